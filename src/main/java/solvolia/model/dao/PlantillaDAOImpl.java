/*
 * Stores and reads Plantilla entities and their Accio collection through Hibernate. Each method
 * takes the current session, wraps one operation in its own transaction and commits. Failures are
 * rolled back and turned into false or null, so no exception reaches the caller. The links edited
 * here are what CpDAOImpl.copiarPlantilla copies into a new cp.
 */
package solvolia.model.dao;

import solvolia.model.entities.Accio;
import solvolia.model.entities.Plantilla;

import java.util.ArrayList;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.Transaction;

public class PlantillaDAOImpl implements PlantillaDAO{
	
	/**
	 * Holds the last begun transaction, shared between calls on this instance; the null check in
	 * each catch covers only a failure before the first one.
	 */
	Transaction transaction = null;
	Session session;
	
	public PlantillaDAOImpl(){
		
	}
			
	@Override
	public boolean afegir(Plantilla plantilla) throws HibernateException{				
		try{
			session = HibernateUtil.getSessionFactory().getCurrentSession();
			transaction = session.beginTransaction();
			session.save(plantilla);
			transaction.commit();
			
			return true;
		}catch(Exception e){
			if(transaction != null){transaction.rollback();}
			return false;
		}
	}

	@Override
	public boolean modificar(Plantilla plantilla) throws HibernateException {
		
		try{
			session = HibernateUtil.getSessionFactory().getCurrentSession();
			transaction = session.beginTransaction();
			session.update(plantilla);
			transaction.commit();
			return true;
		}catch(Exception e){
			if(transaction != null){transaction.rollback();}
			System.out.println(e); 
			return false;
		}		
	}

	@Override
	public boolean eliminar(Plantilla plantilla) throws HibernateException {
		
		try{
			session = HibernateUtil.getSessionFactory().getCurrentSession();
			transaction = session.beginTransaction();
			session.delete(plantilla);
			transaction.commit();
			
			return true;
		}catch(Exception e){
			if(transaction != null){transaction.rollback();}
			return false;
		}		
	}

	@Override
	public Plantilla cercar(int id) throws HibernateException {
		
		try{			
			session = HibernateUtil.getSessionFactory().getCurrentSession();			
			transaction = session.beginTransaction();
			// Returns null both when no Plantilla has this id and when the lookup fails.
			Plantilla plantilla = session.get(Plantilla.class, id);
			transaction.commit();
			
			return plantilla;
		}catch(Throwable e){
			if(transaction != null){transaction.rollback();}
			return null;
		}		
	}

	@Override
	public ArrayList<Plantilla> llista() throws HibernateException {
		
		try{			
			session = HibernateUtil.getSessionFactory().getCurrentSession();
			ArrayList<Plantilla> llista = new ArrayList<Plantilla>();
			transaction = session.beginTransaction();
			// Loads every Plantilla row, unfiltered and unordered.
			llista = (ArrayList<Plantilla>) session.createQuery("from Plantilla").list();
			transaction.commit();
			
			return llista;
		}catch(Exception e){
			if(transaction != null){transaction.rollback();}
			return null;
		}
	}	
	
	@Override
	public ArrayList<Accio> llistaAccions(Plantilla plantilla) throws HibernateException {
		
		try{			
			session = HibernateUtil.getSessionFactory().getCurrentSession();
			transaction = session.beginTransaction();		
			// The Accio collection is copied inside the transaction, so the caller gets its own
			// list.
			ArrayList<Accio> llistaAccions = new ArrayList<Accio>(plantilla.getAccions());			
			System.out.println(llistaAccions);			
			transaction.commit();
			
			return llistaAccions;
		}catch(Exception e){
			if(transaction != null){transaction.rollback();}
			return null;
		}
	}
	
	public boolean afegirAccio(int idPlantilla, int idAccio) throws HibernateException{
		try{			
			session = HibernateUtil.getSessionFactory().getCurrentSession();
			transaction = session.beginTransaction();			
			// load does not query; an unknown id shows up as an exception once the collection is
			// read, and the method returns false.
			Plantilla plantilla = session.load(Plantilla.class, idPlantilla);			
			Accio acció = session.load(Accio.class, idAccio);			
			// The Plantilla is managed by this session, so the added link is written at commit
			// without an update call.
			plantilla.getAccions().add(acció);			
			transaction.commit();
			
			return true;
		}catch(Throwable e){
			if(transaction != null){transaction.rollback();}
			return false;
		}
	}
	
	public boolean eliminarAccio(int idPlantilla, int idAccio) throws HibernateException{
		try{			
			session = HibernateUtil.getSessionFactory().getCurrentSession();
			transaction = session.beginTransaction();			
			Plantilla plantilla = session.load(Plantilla.class, idPlantilla);			
			Accio acció = session.load(Accio.class, idAccio);			
			// Removing an Accio that is not linked leaves the collection as it is and still
			// returns true.
			plantilla.getAccions().remove(acció);			
			transaction.commit();
			
			return true;
		}catch(Throwable e){
			if(transaction != null){transaction.rollback();}
			return false;
		}
	}
}
