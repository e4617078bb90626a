/*
 * Persistence operations for Accio records, looked up by integer id, with success reported as a
 * boolean.
 */
package solvolia.model.dao;

import solvolia.model.entities.Accio;

import java.util.ArrayList;

public interface AccioDAO {
	public boolean afegir(Accio acció);
	public boolean modificar(Accio acció);
	public boolean eliminar(Accio acció);
	public Accio cercar(int id);
	public ArrayList<Accio> llista();
}
