/*
 * Persistence for Plantilla records looked up by integer id, including listing their Accio entries
 * and linking or unlinking an Accio by the two ids.
 */
package solvolia.model.dao;

import solvolia.model.entities.Accio;
import solvolia.model.entities.Plantilla;

import java.util.ArrayList;

public interface PlantillaDAO {
	public boolean afegir(Plantilla plantilla);
	public boolean modificar(Plantilla plantilla);
	public boolean eliminar(Plantilla plantilla);
	public Plantilla cercar(int id);
	public ArrayList<Plantilla> llista();			
	public ArrayList<Accio> llistaAccions(Plantilla plantilla);
	public boolean afegirAccio(int idPlantilla, int idAccio);
	public boolean eliminarAccio(int idPlantilla, int idAccio);
}
