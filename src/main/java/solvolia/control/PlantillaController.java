/*
 * Struts2 action for templates (plantilla). It lists, shows, creates, edits and deletes templates,
 * and adds or removes the Accio entries that belong to one. Request parameters fill the plantilla
 * model, accio1 carries the action to add and accio2 the one to remove. validate runs first, and
 * each action method sets msg and refreshes the lists the view reads.
 */
package solvolia.control;

import com.opensymphony.xwork2.ActionContext;
import com.opensymphony.xwork2.ActionSupport;
import com.opensymphony.xwork2.ModelDriven;

import solvolia.model.dao.AccioDAO;
import solvolia.model.dao.AccioDAOImpl;
import solvolia.model.dao.PlantillaDAO;
import solvolia.model.dao.PlantillaDAOImpl;
import solvolia.model.entities.Accio;
import solvolia.model.entities.Plantilla;

import java.util.ArrayList;

public class PlantillaController extends ActionSupport implements ModelDriven<Plantilla>{
	private static final long serialVersionUID = 1L;
	private Plantilla plantilla = new Plantilla();
	/**
	 * Set from request parameters. accio1 is used only by afegirAccio and accio2 only by
	 * eliminarAccio.
	 */
	private Accio accio1 = new Accio();
	private Accio accio2 = new Accio();
	private ArrayList<Plantilla> llistaPlantilla = new ArrayList<>();
	private ArrayList<Accio> llistaAccionsPlantilla = new ArrayList<>();
	private ArrayList<Accio> llistaAccions = new ArrayList<>();
	private PlantillaDAO plantillaDAO;
	private AccioDAO accioDAO;
	private String msg = "";
	
	public PlantillaController() {
		this.plantillaDAO = new PlantillaDAOImpl();
		this.accioDAO = new AccioDAOImpl();
	}
	
    public void validate() {
    	String actionActual = (String) ActionContext.getContext().get(ActionContext.ACTION_NAME);
		// Aquestes pàgines necessiten una plantilla seleccionada
		if ((actionActual.equals("dadesPlantilla")||actionActual.equals("modificaAccionsPlantilla")||actionActual.equals("copiarPlantilla")||actionActual.equals("eliminarPlantilla"))&&plantilla.getId()==0) {
    		addActionError("ERROR: no hi ha cap plantilla seleccionada");
    	}
    	// A part no s'ha d'introduir una plantilla amb la descripció buida
    	if ((actionActual.equals("nouPlantilla")||actionActual.equals("modificarPlantilla"))&&plantilla.getDescription().equals("")) {
    		addActionError("ERROR: El camp descripció no pot estar buit");
    	}
    	// The template list is loaded even when validation fails, so the INPUT page can still show
    	// it.
    	llistar();
	}
	
	// Cercar les dades de la plantilla per visualitzar a la pàgina 'Dades plantilla'
	public String dades() {
		// cercar reassigns both plantilla and msg, which is why msg is cleared afterwards.
		plantilla = cercar(plantilla.getId());
		llistaAccionsPlantilla = plantillaDAO.llistaAccions(plantilla);
		llistar();
		msg = "";
		return SUCCESS;
	}
	
	// Modificar les dades de la plantilla (pàgina 'Dades plantilla')
	public String modificarDades() {
		Plantilla plantillaModificada = new Plantilla();
		// The submitted descriptions are read before cercar replaces plantilla with the stored
		// record. Only these two fields change, and the rest are saved as loaded.
		String description = plantilla.getDescription();
		String description2 = plantilla.getDescription2();
		plantillaModificada = cercar(plantilla.getId());
		plantillaModificada.setDescription(description);
		plantillaModificada.setDescription2(description2);
		if (modificar(plantillaModificada)) {
			// dades runs before msg is set because dades clears msg.
			dades();
			msg = "Dades modificades correctament.";
		} else {
			// On failure dades is not called, so llistaAccionsPlantilla keeps its empty starting
			// value while llistaPlantilla still holds what validate loaded.
			msg = "ERROR al modificar les dades.";
		}
		return SUCCESS;
	}
	
	// Afegir plantilla
	public String afegir() {
		if (plantillaDAO.afegir(plantilla)) {
			msg = "Plantilla afegit correctament.";
		} else {
			msg = "Error al afegir plantilla.";
		}
		llistar();
		return SUCCESS;
	}
	
	// Afegir accions de la plantilla (pàgina d'accions de la plantilla)
	public String afegirAccio() {
		// Only the two ids are passed to the DAO to link the action to the template.
		if (plantillaDAO.afegirAccio(plantilla.getId(), accio1.getId())) {
			msg = "Accio afegida correctament.";
		} else {
			msg = "Error al afegir accio.";
		}
		llistarAccionsPlantilla();
		return SUCCESS;
	}

	// Modificar plantilla
	public boolean modificar(Plantilla plantilla) {
		if (plantillaDAO.modificar(plantilla)) {
			return true;
		} else {
			return false;
		}
	}
	
	// Eliminar plantilla
	public String eliminar() {
		if (plantillaDAO.eliminar(plantilla)) {
			// The description is read before plantilla is set to null.
			msg = "Plantilla "+plantilla.getDescription()+" eliminada correctament.";
			plantilla = null;
		} else {
			msg = "Error al eliminar plantilla.";
		}
		llistar();
		return SUCCESS;
	}
	
	// Eliminar accions de la plantilla (pàgina d'accions de la plantilla)
	public String eliminarAccio() {
		if (plantillaDAO.eliminarAccio(plantilla.getId(), accio2.getId())) {
			// The description shown is whatever the request supplied for accio2, since accio2 is
			// never reloaded from storage.
			msg = "Accio "+accio2.getDescription()+" eliminada correctament.";
		} else {
			msg = "Error al eliminar accio.";
		}
		llistarAccionsPlantilla();
		return SUCCESS;
	}

	// Llistar plantilles (pàgina de plantilla general)
	public String llistar() {
		llistaPlantilla = plantillaDAO.llista();
		return SUCCESS;
	}
	
	//  Llistar accions de la plantilla (pàgina d'accions de la plantilla)
	public String llistarAccionsPlantilla() {
		// Loads the template's own actions and the full action list, so the page can show what is
		// assigned next to what can be added.
		plantilla = cercar(plantilla.getId());
		llistaAccionsPlantilla = plantillaDAO.llistaAccions(plantilla);
		llistaAccions = accioDAO.llista();
		msg = "";
		return SUCCESS;
	}
	
	// Cercar la plantilla
	public Plantilla cercar(int id) {
		plantilla = plantillaDAO.cercar(id);
		// A null from the DAO is reported as not found, and the plantilla field becomes null as
		// well.
		if (plantilla == null) {
			msg = "Error: la plantilla no existeix.";
		} else {
			msg = "Plantilla trobada";
		}
		return plantilla;
	}

	public Plantilla getPlantilla() {
		return plantilla;
	}

	public void setPlantilla(Plantilla plantilla) {
		this.plantilla = plantilla;
	}

	public ArrayList<Plantilla> getLlistaPlantilla() {
		return llistaPlantilla;
	}
	
	public ArrayList<Accio> getLlistaAccionsPlantilla() {
		return llistaAccionsPlantilla;
	}
	
	public ArrayList<Accio> getLlistaAccions() {
		return llistaAccions;
	}
	
	public String getMsg() {
		return msg;
	}
	
	@Override
	public Plantilla getModel() {
		return plantilla;
	}
	
	public Accio getAccio1() {
		return accio1;
	}

	public void setAccio1(Accio accio1) {
		this.accio1 = accio1;
	}

	public Accio getAccio2() {
		return accio2;
	}

	public void setAccio2(Accio accio2) {
		this.accio2 = accio2;
	}
	
}
