/*
 * Handles user administration requests: form fields fill the user model, validate checks new-user
 * and delete requests, and each action calls UserDAO, sets a status text in msg and reloads the
 * full user list for the page. cercar replaces the user field with the stored record, so a caller
 * must read any submitted values it still needs before calling it.
 */
package solvolia.control;

import com.opensymphony.xwork2.ActionContext;
import com.opensymphony.xwork2.ActionSupport;
import com.opensymphony.xwork2.ModelDriven;

import solvolia.model.dao.UserDAO;
import solvolia.model.dao.UserDAOImpl;
import solvolia.model.entities.User;

import java.util.ArrayList;

public class UsuariController extends ActionSupport implements ModelDriven<User>{	
	private static final long serialVersionUID = 1L;
	private User user = new User();
	private ArrayList<User> llista = new ArrayList<User>();
	private UserDAO userDAO;
	private String msg="";
	String repeticio="";
	
	public UsuariController(){
		userDAO = new UserDAOImpl();
	}
	
	/**
	 * Only nouUsuari and eliminarUsuari are checked; llistar runs for every action so the list is
	 * set even when errors are added.
	 */
	public void validate(){
		String actionActual = (String) ActionContext.getContext().get(ActionContext.ACTION_NAME);
		if (actionActual.equals("nouUsuari")){
			if(!user.getPassword().equals(repeticio))
				addActionError("ERROR: Les claus no coincideixen");
			if(user.getUserName().equals(""))
				addActionError("ERROR: El nom de usuari no pot estar buit");
		}
		if(actionActual.equals("eliminarUsuari") && user.getUserName().equals("admin"))
			addActionError("ERROR: L'usuari admin no es pot eliminar ");		
		
		llistar();
	}
	
	public String dades() {
		user=cercar(user.getUserName());
		llistar();
		// Clears the "Usuari trobat" text that cercar has just set.
		msg="";
		return SUCCESS;
	}
	
	public String modificarDades() {
		User userModificat = new User();
		// The submitted type and description are read first, because cercar overwrites the user
		// field with the stored record.
		String type = user.getType();
		String description = user.getDescription();
		userModificat = cercar(user.getUserName());
		userModificat.setType(type);
		userModificat.setDescription(description);
		if(modificar(userModificat))
			msg = "Dades modificades correctament.";
		else
			msg = "ERROR al modificar les dades.";
		llistar();
		return SUCCESS;	
	}
		
	
	public String afegir() {
		
		if(userDAO.afegir(user))
			msg = "Usuari afegit correctament.";
		else
			msg = "Error al afegir usuari.";
		llistar();
		return SUCCESS;
	}
	
	public boolean modificar(User user) {
		
		if(userDAO.modificar(user))
			return true;	
		else
			return false;
	}
		
	public String eliminar() {
				
		if(userDAO.eliminar(user)){
			msg="Usuari "+user.getUserName()+" eliminat correctament.";
			user = null;
		}
		else
			msg = "Error al eliminar usuari.";
		
		llistar();
		return SUCCESS;		
	}
	
	public String llistar() {
		
		llista = userDAO.llista();
		return SUCCESS;
	}

	/**
	 * Sets both the user field and msg as side effects, and returns null when the name is not
	 * found.
	 */
	public User cercar(String userName) {
		
		user=userDAO.cercar(userName);
		
		if(user==null)
			msg = "Error: l'usuari no existeix.";
		else
			msg = "Usuari trobat";
		
		return user;
	}
	

	public User getUser() {
		return user;
	}

	public void setUser(User user) {
		this.user = user;
	}
	
	public ArrayList<User> getLlista() {
		return llista;
	}
	

	public String getMsg() {
		return msg;
	}
	
	/**
	 * Struts fills request parameters into the object returned here.
	 */
	@Override
	public User getModel() {
		return user;
	}
	
	public void setRepeticio(String repeticio) {
		this.repeticio = repeticio;
	}

}
