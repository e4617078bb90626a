/*
 * Struts2 action that shows the list of macros. Both validate and llistar load llistaMacro from
 * MacroDAO, and the view reads it through getLlistaMacro. The model is a Programable that request
 * parameters can fill.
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
import solvolia.model.entities.Accio;
import solvolia.model.entities.Programable;

import java.util.ArrayList;

public class MacroController extends ActionSupport implements ModelDriven<Programable>{
	private static final long serialVersionUID = 1L;
	private Programable macro = new Programable();
	private ArrayList<Programable> llistaMacro = new ArrayList<>();
	private ArrayList<Accio> llistaCpMacro = new ArrayList<>();
	private ArrayList<Accio> llistaAccions = new ArrayList<>();
	private MacroDAO macroDAO;
	private CpDAO cpDAO;
	private AccioDAO accioDAO;
	private String msg = "";
	
	public MacroController() {
		this.macroDAO = new MacroDAOImpl();
		this.cpDAO = new CpDAOImpl();
		this.accioDAO = new AccioDAOImpl();
	}
	
	public void validate() {
		// Loading the list here means the page has it even when the request ends at INPUT and
		// llistar is not called.
		llistar();
	}
	
	
	public String llistar() {
		llistaMacro = macroDAO.llista();
		return SUCCESS;
	}
	
	public ArrayList<Programable> getLlistaMacro() {
		return llistaMacro;
	}
	
	@Override
	public Programable getModel() {
		return macro;
	}
	
	
}
