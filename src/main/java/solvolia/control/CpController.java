package solvolia.control;

import com.opensymphony.xwork2.ActionContext;
import com.opensymphony.xwork2.ActionSupport;
import com.opensymphony.xwork2.ModelDriven;

import solvolia.model.dao.AccioDAO;
import solvolia.model.dao.AccioDAOImpl;
import solvolia.model.dao.CpDAO;
import solvolia.model.dao.CpDAOImpl;
import solvolia.model.entities.Accio;
import solvolia.model.entities.Plantilla;
import solvolia.model.entities.Programable;

import java.util.ArrayList;

/**
 * Request parameters such as id, description, ip and description2 are set on the cp object
 * returned by getModel().
 */
public class CpController  extends ActionSupport implements ModelDriven<Programable> {
	private static final long serialVersionUID = 1L;
	private Programable cp = new Programable();
	private Accio accio1 = new Accio();
	private Accio accio2 = new Accio();
	private Plantilla plantilla = new Plantilla();
	private ArrayList<Programable> llistaCp = new ArrayList<>();
	private ArrayList<Accio> llistaAccionsCp = new ArrayList<>();
	private ArrayList<Accio> llistaAccions = new ArrayList<>();
	private CpDAO cpDAO;
	private AccioDAO accioDAO;
	
	private String msg = "";
	
	public CpController() {
		this.cpDAO = new CpDAOImpl();
		this.accioDAO = new AccioDAOImpl();
	}
	
	public void validate() {
		// An id of 0 means no CP was chosen. Errors stop the action method from running, so
		// llistar() at the end keeps the CP list filled for the page shown instead.
		String actionActual = (String) ActionContext.getContext().get(ActionContext.ACTION_NAME);
		// Per accedir a les dades del cp el controlador ha de tenir un cp seleccionat
		if (actionActual.equals("dadesCp")&&(cp.getId()==0)) {
			addActionError("ERROR: no hi cap CP seleccionat");
		}
		// Per accedir a la pàgina d'accions del cp el controlador ha de tenir un cp seleccionat
		if (actionActual.equals("modificaAccionsCp")&&(cp.getId()==0)) {
			addActionError("ERROR: no hi cap CP seleccionat");
		}
		// Si volemdesar una nova descripció del Cp s'ha d'introduir alguna cosa
    	if (actionActual.equals("nouCp")&&cp.getDescription().equals("")) {
    		addActionError("ERROR: El camp descripció no pot estar buit");
    	}
    	llistar();
	}
	
	// Copiar en un nou CP les dades de la plantilla
	public String copiarPlantilla() {
		// plantilla has no setter, so a posted plantilla.id is set on this existing instance
		// through getPlantilla(). A null result means nothing was copied.
		cp = cpDAO.copiarPlantilla(plantilla.getId());
		if (cp == null) {
			msg = "Error al copiar plantilla.";
			return INPUT;
		}
		// dades() clears msg, so the success message must be set after it.
		dades();
		msg = "Plantilla copiada en cp correctament.";
		return SUCCESS;
	}
	
	// Cercar les dades del cp per visualitzar a la pàgina 'Dades del CP'
		public String dades() {
			cp = cercar(cp.getId());
			llistaAccionsCp = cpDAO.llistaAccions(cp);
			llistar();
			msg = "";
			return SUCCESS;
		}
	
	// Modificar les dades del cp (pàgina 'Dades del CP')
	public String modificarDades() {
		Programable cpModificat = new Programable();
		// Posted values are read first because cercar() overwrites cp with the stored record.
		String description = cp.getDescription();
		String ip = cp.getIp();
		String description2 = cp.getDescription2();
		cpModificat = cercar(cp.getId());
		cpModificat.setDescription(description);
		cpModificat.setIp(ip);
		cpModificat.setDescription2(description2);
		if (modificar(cpModificat)) {
			// dades() resets msg here too, so the message follows it.
			dades();
			msg = "Dades modificades correctament.";
		} else {
			msg = "ERROR al modificar les dades.";
		}
		return SUCCESS;
	}
	
	// Afegir CP
	public String afegir() {
		if (cpDAO.afegir(cp)) {
			msg = "Cp afegit correctament.";
		} else {
			msg = "Error al afegir cp.";
		}
		llistar();
		return SUCCESS;
	}
	
	// Modificar CP
	public boolean modificar(Programable cp) {
		if (cpDAO.modificar(cp)) {
			return true;
		} else {
			return false;
		}
	}
	
	// Eliminar CP
	public String eliminar() {
		if (cpDAO.eliminar(cp)) {
			// Built before cp is cleared, using the posted description.
			msg = "Cp "+cp.getDescription()+" eliminat correctament.";
			cp = null;
		} else {
			msg = "Error al eliminar cp.";
		}
		llistar();
		return SUCCESS;
	}
	
	// Afegir accions al CP (pàgina d'accions del CP)
	public String afegirAccio() {
		// accio1 carries the action to add. eliminarAccio() uses accio2.
		if (cpDAO.afegirAccio(cp.getId(), accio1.getId())) {
			msg = "Accio afegida correctament.";
		} else {
			msg = "Error al afegir accio.";
		}
		llistarAccionsCp();
		return SUCCESS;
	}
	
	// Eliminar accions (pàgina d'accions del CP)
	public String eliminarAccio() {
		if (cpDAO.eliminarAccio(cp.getId(), accio2.getId())) {
			msg = "Accio "+accio2.getDescription()+" eliminada correctament.";
		} else {
			msg = "Error al eliminar accio.";
		}
		llistarAccionsCp();
		return SUCCESS;
	}
	
	// Llistar els CP (pàgina de CP general)
	public String llistar() {
		llistaCp = cpDAO.llista();
		return SUCCESS;
	}
	
	//  Llistar accions del CP (pàgina d'accions del CP)
	public String llistarAccionsCp() {
		// Loads the CP's own actions and also every action, so the page has both lists.
		cp = cercar(cp.getId());
		llistaAccionsCp = cpDAO.llistaAccions(cp);
		llistaAccions = accioDAO.llista();
		msg = "";
		return SUCCESS;
	}
	
	// Cercar el CP
	public Programable cercar(int id) {
		// Replaces the cp field and sets msg as side effects.
		cp = cpDAO.cercar(id);
		if (cp == null) {
			msg = "Error: el cp no existeix.";
		} else {
			msg = "Cp trobat";
		}
		return cp;
	}

	public Programable getCp() {
		return cp;
	}

	public void setCp(Programable cp) {
		this.cp = cp;
	}

	public ArrayList<Programable> getLlistaCp() {
		return llistaCp;
	}
	
	public ArrayList<Accio> getLlistaAccionsCp() {
		return llistaAccionsCp;
	}
	
	public ArrayList<Accio> getLlistaAccions() {
		return llistaAccions;
	}
	
	public String getMsg() {
		return msg;
	}
	
	@Override
	public Programable getModel() {
		return cp;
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
	
	public Plantilla getPlantilla() {
		return plantilla;
	}
	
}
