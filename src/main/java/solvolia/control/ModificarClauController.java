/*
 * Struts2 action for changing a user's password, with the lookup and the save delegated to a
 * UsuariController. Request parameters fill the user model's userName and the antiga, nova and
 * repeticio fields. validate then replaces user with the stored record and checks the old password
 * and the repetition. execute writes nova into that record and saves it.
 */
package solvolia.control;

import com.opensymphony.xwork2.ActionContext;
import com.opensymphony.xwork2.ActionSupport;
import com.opensymphony.xwork2.ModelDriven;

import solvolia.model.entities.User;

public class ModificarClauController extends ActionSupport implements ModelDriven<User> {

	private static final long serialVersionUID = 1L;
	private UsuariController usuariController = new UsuariController();
	private User user = new User();
	String antiga;
	String nova;
	String repeticio;
	String msg;

	/**
	 * Validation for introduced data.
	 */
	public void validate() {
		// Actual user logged
		user = usuariController.cercar(user.getUserName());
		// Introduced previous password is correct and new passwords are the same
		String actionActual = (String) ActionContext.getContext().get(ActionContext.ACTION_NAME);
		System.out.println(actionActual);
		// The checks apply only to modificarClau, so inici can show the form without password
		// parameters.
		if (actionActual.equals("modificarClau")) {
			// A null user, meaning an unknown user name, is caught before getPassword is called
			// and reports the same error as a wrong password.
			if ((user==null)||!user.getPassword().equals(antiga)) {
				addFieldError("antiga", "La clau antiga no és correcta.");
				System.out.println("Clau antiga no correcta");
			}
			if (!repeticio.equals(nova)) {
				addFieldError("repeticio", "Les claus noves no coincideixen");
				System.out.println("Les claus noves no coinciden");
			}
		}
	}

	public String inici() {
		return SUCCESS;
	}
	
	/**
	 * Modify password for a user
	 */
	public String execute() throws Exception {	
		// Set new password
		user.setPassword(nova);
		// Update password
		if (usuariController.modificar(user)) {
			// Reached when usuariController.modificar accepts the record loaded in validate, which
			// now carries nova as its password.
			msg = "Clau modificada correctament";
		} else {
			msg = "Error al desar les dades";
		}
		return SUCCESS;
	}
	
	public void setAntiga(String antiga) {
		this.antiga = antiga;
	}

	public void setNova(String nova) {
		this.nova = nova;
	}

	public void setRepeticio(String repeticio) {
		this.repeticio = repeticio;
	}

	public User getUser() {
		return user;
	}

	public void setUser(User user) {
		this.user = user;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	@Override
	public User getModel() {
		return user;
	}

}
