/*
 * Struts2 action behind the orders page. It lists CPs, shows the actions assigned to a selected CP
 * and executes an action on it. Executing only builds a message naming the action, the CP and its
 * IP. Request parameters fill the cp model and accio, validate checks the selections for each
 * action name, and dades and llistar reload the lists the view reads.
 */
package solvolia.control;

import com.opensymphony.xwork2.ActionContext;
import com.opensymphony.xwork2.ActionSupport;
import com.opensymphony.xwork2.ModelDriven;

import solvolia.model.dao.AccioDAO;
import solvolia.model.dao.AccioDAOImpl;
import solvolia.model.dao.CpDAO;
import solvolia.model.dao.CpDAOImpl;
import solvolia.model.entities.Accio;
import solvolia.model.entities.Programable;

import java.util.ArrayList;

public class OrdresController extends ActionSupport implements ModelDriven<Programable> {
	private static final long serialVersionUID = 1L;
	private Programable cp = new Programable();
	private Accio accio = new Accio();
	private ArrayList<Programable> llistaCp = new ArrayList<>();
	private ArrayList<Accio> llistaAccionsCp = new ArrayList<>();
	private CpDAO cpDAO;
	private AccioDAO accioDAO;

	private String msg = "";

	public OrdresController() {
		this.cpDAO = new CpDAOImpl();
		this.accioDAO = new AccioDAOImpl();
	}

	public void validate() {
		String actionActual = (String) ActionContext.getContext().get(ActionContext.ACTION_NAME);
		// Per accedir a les dades del cp el controlador ha de tenir un cp seleccionat
		if (actionActual.equals("cpDadesOrdres") && (cp.getId() == 0)) {
			addActionError("ERROR: no hi cap CP seleccionat");
		}
		// Per executar una acció s'han de seleccionar un cp i una acció
		if (actionActual.equals("executaAccio")) {
			if (cp.getId() == 0) {
				addActionError("ERROR: no hi cap CP seleccionat");
			} else if (accio.getId() == 0) {
				addActionError("ERROR: no hi cap accio seleccionada");
				// With a CP but no action, dades loads that CP's actions so the INPUT page can
				// still show them.
				dades();
			}
		}
		llistar();
	}

	// Executar accció (pàgina d'ordres)
	public String executaAccio() {
		// Both are reloaded by id, so the description and IP in the message come from storage and
		// not from the request.
		cp = cpDAO.cercar(cp.getId());
		accio = accioDAO.cercar(accio.getId());
		// Cercar accions del cp per dibuixar la pàgina
		dades();
		// The message is built after dades because dades clears msg. Reversing the order would
		// leave it empty.
		msg = accio.getDescription() + " " 
		+ cp.getDescription() +". Enviant senyal a l'adreça " + cp.getIp();
		return SUCCESS;
	}
	
	// Cercar les dades del cp per visualitzar a la pàgina 'Ordres'
	public String dades() {
		cp = cercar(cp.getId());
		llistaAccionsCp = cpDAO.llistaAccions(cp);
		llistar();
		msg = "";
		return SUCCESS;
	}

	public String llistar() {
		llistaCp = cpDAO.llista();
		return SUCCESS;
	}

	public Programable cercar(int id) {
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

	public String getMsg() {
		return msg;
	}

	@Override
	public Programable getModel() {
		return cp;
	}

	public Accio getAccio() {
		return accio;
	}

	public void setAccio(Accio accio) {
		this.accio = accio;
	}
}
