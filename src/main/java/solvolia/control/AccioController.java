/*
 * Struts2 action for managing Accio records through AccioDAO: listing, looking up, adding, editing
 * the description and deleting. Request parameters fill the accio model, validate runs before the
 * action method, and each action method stores a status text in msg and reloads llistaAccions for
 * the view.
 */
package solvolia.control;

import com.opensymphony.xwork2.ActionContext;
import com.opensymphony.xwork2.ActionSupport;
import com.opensymphony.xwork2.ModelDriven;

import solvolia.model.dao.AccioDAO;
import solvolia.model.dao.AccioDAOImpl;
import solvolia.model.entities.Accio;

import java.util.ArrayList;

public class AccioController extends ActionSupport implements ModelDriven<Accio>{
	private static final long serialVersionUID = 1L;
	private Accio accio = new Accio();
	private ArrayList<Accio> llistaAccions = new ArrayList<>();
	private AccioDAO accioDAO;
	private String msg = "";
	
	public AccioController() {
		this.accioDAO = new AccioDAOImpl();
	}
	
    /**
     * Runs before the action method. An action error for nouAccio with an empty description stops
     * the request at the INPUT result, and the list is loaded either way so that page still has
     * it.
     */
    public void validate() {
    	String actionActual = (String) ActionContext.getContext().get(ActionContext.ACTION_NAME);
    	System.out.println(actionActual);
    	// Si volem desar una nova descripció s'ha d'introduir alguna cosa
    	if (actionActual.equals("nouAccio")&&accio.getDescription().equals("")) {
    		addActionError("ERROR: La descripció no pot estar buida");
    	}
    	llistar();
    }
	
	public String dades() {
		accio = cercar(accio.getId());
		llistar();
		msg = "";
		return SUCCESS;
	}

	public String modificarDades() {
		Accio accioModificat = new Accio();
		// The submitted description is read first because cercar replaces the accio field with the
		// stored record. Only the description then changes, and the other stored fields are sent
		// back as loaded.
		String description = accio.getDescription();
		accioModificat = cercar(accio.getId());
		accioModificat.setDescription(description);
		if (modificar(accioModificat)) {
			msg = "Dades modificades correctament.";
		} else {
			msg = "ERROR al modificar les dades.";
		}
		llistar();
		return SUCCESS;
	}
	
	public String afegir() {
		if (accioDAO.afegir(accio)) {
			msg = "Accio afegida correctament.";
		} else {
			msg = "Error al afegir accio.";
		}
		llistar();
		return SUCCESS;
	}
	
	public boolean modificar(Accio accio) {
		if (accioDAO.modificar(accio)) {
			return true;
		} else {
			return false;
		}
	}
	
	public String eliminar() {
		if (accioDAO.eliminar(accio)) {
			// The message reads the description before accio is set to null.
			msg = "Accio "+accio.getDescription()+" eliminada correctament.";
			accio = null;
		} else {
			msg = "Error al eliminar accio.";
		}
		llistar();
		return SUCCESS;
	}
	
	public String llistar() {
		llistaAccions = accioDAO.llista();
		return SUCCESS;
	}
	
	public Accio cercar(int id) {
		accio = accioDAO.cercar(id);
		if (accio == null) {
			msg = "Error: l'accio no existeix.";
		} else {
			msg = "Accio trobat";
		}
		return accio;
	}

	public Accio getAccio() {
		return accio;
	}

	public void setAccio(Accio accio) {
		this.accio = accio;
	}

	public ArrayList<Accio> getLlistaAccions() {
		return llistaAccions;
	}

	public String getMsg() {
		return msg;
	}
	
	@Override
	public Accio getModel() {
		return accio;
	}
	
}
