/*
 * Struts2 action whose validate is empty and whose llistar returns SUCCESS without loading any
 * data, so a request only renders the result view. Request parameters can fill the Programable
 * model returned by getModel.
 */
package solvolia.control;

import com.opensymphony.xwork2.ActionSupport;
import com.opensymphony.xwork2.ModelDriven;

import solvolia.model.dao.AccioDAO;
import solvolia.model.dao.AccioDAOImpl;
import solvolia.model.dao.CpDAO;
import solvolia.model.dao.CpDAOImpl;
import solvolia.model.dao.MacroDAO;
import solvolia.model.dao.MacroDAOImpl;
import solvolia.model.entities.Programable;

public class ProgramaController extends ActionSupport implements ModelDriven<Programable>{
	private static final long serialVersionUID = 1L;
	private Programable programable = new Programable();
	private MacroDAO macroDAO;
	private CpDAO cpDAO;
	private AccioDAO accioDAO;
	private String msg = "";
	
	public ProgramaController() {
		this.macroDAO = new MacroDAOImpl();
		this.cpDAO = new CpDAOImpl();
		this.accioDAO = new AccioDAOImpl();
	}
	
	public void validate() {
	}
	
	@Override
	public Programable getModel() {
		return programable;
	}

	public String llistar() {
		return SUCCESS;
	}
}
