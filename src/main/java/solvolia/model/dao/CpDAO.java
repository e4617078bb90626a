/*
 * Persistence for Programable records of the cp kind, including adding and removing linked Accio
 * entries by id and creating a new cp from a Plantilla.
 */
package solvolia.model.dao;

import solvolia.model.entities.Accio;
import solvolia.model.entities.Programable;

import java.util.ArrayList;

public interface CpDAO {
	public boolean afegir(Programable cp);
	public boolean modificar(Programable cp);
	public boolean eliminar(Programable cp);
	public Programable cercar(int id);
	public ArrayList<Programable> llista();		
	public ArrayList<Accio> llistaAccions(Programable cp);
	public boolean afegirAccio(int idCP, int idAccio);
	public boolean eliminarAccio(int idCP, int idAccio);
	public Programable copiarPlantilla(int idPlantilla);
}
