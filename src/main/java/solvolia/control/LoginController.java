/*
 * Handles the login form. Struts fills userName and password through the setters. execute then
 * looks the user up by name and compares the stored password as plain text. On a match it records
 * the user in the HTTP session and returns SUCCESS; otherwise it adds an action error and returns
 * LOGIN.
 */
package solvolia.control;

import com.opensymphony.xwork2.ActionContext;
import com.opensymphony.xwork2.ActionSupport;

import solvolia.model.dao.UserDAO;
import solvolia.model.dao.UserDAOImpl;
import solvolia.model.entities.User;

import java.util.Map;

public class LoginController extends ActionSupport {
	private static final long serialVersionUID = 1L;
	private UserDAO userDAO;
	private String userName;
	private String password;

	public LoginController() {
		this.userDAO = new UserDAOImpl();
	}

	// Comprovar usuari i clau; InterceptorAcces i InterceptorAdmin llegeixen la sessió
	public String execute() {
		User user = userDAO.cercar(userName);
		// An unknown name gives a null user, as does any failure inside cercar. Either way the
		// result is the same error as a wrong password, so the page never reveals which part was
		// wrong.
		if (user == null || !user.getPassword().equals(password)) {
			addActionError("ERROR: Usuari o clau incorrectes");
			return LOGIN;
		}
		Map<String, Object> session = ActionContext.getContext().getSession();
		session.put("usuari", user.getUserName());
		// Removing the admin key for non-admin users means a later basic login in the same session
		// drops the admin rights left by an earlier admin login.
		if (user.getType().equals("admin")) {
			session.put("usuariAdmin", user.getUserName());
		} else {
			session.remove("usuariAdmin");
		}
		return SUCCESS;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setPassword(String password) {
		this.password = password;
	}
}
