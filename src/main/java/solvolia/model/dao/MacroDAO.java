/*
 * Persistence for Programable records of the macro kind; llistaCps returns a macro's linked Accio
 * entries.
 */
package solvolia.model.dao;

import solvolia.model.entities.Accio;
import solvolia.model.entities.Programable;

import java.util.ArrayList;

public interface MacroDAO {
	public boolean afegir(Programable macro);
	public boolean modificar(Programable macro);
	public boolean eliminar(Programable macro);
	public Programable cercar(int id);
	public ArrayList<Programable> llista();
	public ArrayList<Accio> llistaCps(Programable macro);
}
