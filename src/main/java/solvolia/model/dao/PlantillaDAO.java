package solvolia.model.dao;

import solvolia.model.entities.Accio;
import solvolia.model.entities.Plantilla;

import java.util.ArrayList;

public interface PlantillaDAO {
	public boolean afegir(Plantilla macro);
	public boolean modificar(Plantilla macro);
	public boolean eliminar(Plantilla macro);
	public Plantilla cercar(int id);
	public ArrayList<Plantilla> llista();			
	public ArrayList<Accio> llistaAccions(Plantilla macro);
	public boolean afegirAccio(int idMacro, int idAccio);
	public boolean eliminarAccio(int idMacro, int idAccio);
}
