/*
 * Persistence for User records, looked up by user name, with success reported as a boolean.
 */
package solvolia.model.dao;

import solvolia.model.entities.User;

import java.util.ArrayList;

public interface UserDAO {
	public boolean afegir(User user);
	public boolean modificar(User user);
	public boolean eliminar(User user);
	public User cercar(String userName);
	public ArrayList<User> llista();
}
