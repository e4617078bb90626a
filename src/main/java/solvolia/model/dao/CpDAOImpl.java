/*
 * Stores and reads Programable entities of type "cp" and manages their Accio collection through
 * Hibernate. Every method takes the current session, runs one unit of work in its own transaction
 * and commits; on any error it rolls back and returns false or null. copiarPlantilla builds a new
 * cp from a Plantilla, and afegirAccio and eliminarAccio change links by id.
 */
package solvolia.model.dao;

import solvolia.model.entities.Accio;
import solvolia.model.entities.Plantilla;
import solvolia.model.entities.Programable;

import java.util.ArrayList;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.Transaction;

public class CpDAOImpl implements CpDAO{
	
	/**
	 * Instance state shared by all methods; the null checks in the catch blocks cover only the
	 * case before the first transaction.
	 */
	Transaction transaction = null;
	Session session;
	
	public CpDAOImpl(){
		
	}
			
	@Override
	public boolean afegir(Programable cp) throws HibernateException{				
		try{
			session = HibernateUtil.getSessionFactory().getCurrentSession();
			transaction = session.beginTransaction();
			session.save(cp);
			transaction.commit();
			
			return true;
		}catch(Exception e){
			if(transaction != null){transaction.rollback();}
			return false;
		}
	}

	@Override
	public boolean modificar(Programable cp) throws HibernateException {
		
		try{
			session = HibernateUtil.getSessionFactory().getCurrentSession();
			transaction = session.beginTransaction();
			session.update(cp);
			transaction.commit();
			return true;
		}catch(Exception e){
			if(transaction != null){transaction.rollback();}
			System.out.println(e); 
			return false;
		}		
	}

	@Override
	public boolean eliminar(Programable cp) throws HibernateException {
		
		try{
			session = HibernateUtil.getSessionFactory().getCurrentSession();
			transaction = session.beginTransaction();
			session.delete(cp);
			transaction.commit();
			
			return true;
		}catch(Exception e){
			if(transaction != null){transaction.rollback();}
			return false;
		}		
	}

	@Override
	public Programable cercar(int id) throws HibernateException {
		
		try{			
			session = HibernateUtil.getSessionFactory().getCurrentSession();			
			transaction = session.beginTransaction();
			// get searches all Programable rows with no type filter, so the id of a macro also
			// returns a result here.
			Programable cp = session.get(Programable.class, id);
			transaction.commit();
			
			return cp;
		}catch(Throwable e){
			if(transaction != null){transaction.rollback();}
			return null;
		}		
	}

	@Override
	public ArrayList<Programable> llista() throws HibernateException {
		
		try{			
			session = HibernateUtil.getSessionFactory().getCurrentSession();
			ArrayList<Programable> llista = new ArrayList<Programable>();
			transaction = session.beginTransaction();
			// like with no wildcard acts as an equality test on type.
			llista = (ArrayList<Programable>) session.createQuery("from Programable where type like'cp'").list();
			transaction.commit();
			
			return llista;
		}catch(Exception e){
			if(transaction != null){transaction.rollback();}
			return null;
		}
	}	
	
	@Override
	public ArrayList<Accio> llistaAccions(Programable cp) throws HibernateException {
		
		try{			
			session = HibernateUtil.getSessionFactory().getCurrentSession();
			transaction = session.beginTransaction();		
			// Copies the collection into a new list while the transaction is open, so the result
			// is a separate list from cp's own collection.
			ArrayList<Accio> llistaAccions = new ArrayList<Accio>(cp.getAccions());			
			System.out.println(llistaAccions);			
			transaction.commit();
			
			return llistaAccions;
		}catch(Exception e){
			if(transaction != null){transaction.rollback();}
			return null;
		}
	}
	
	public boolean afegirAccio(int idCP, int idAccio) throws HibernateException{
		try{			
			session = HibernateUtil.getSessionFactory().getCurrentSession();
			transaction = session.beginTransaction();			
			// load returns references without reading the rows; a missing id surfaces as an
			// exception when the collection is touched, and the catch turns that into false.
			Programable cp = session.load(Programable.class, idCP);			
			Accio acció = session.load(Accio.class, idAccio);			
			// No update call is needed: cp is managed by the session, so the changed collection is
			// written at commit.
			cp.getAccions().add(acció);			
			transaction.commit();
			
			return true;
		}catch(Throwable e){
			if(transaction != null){transaction.rollback();}
			return false;
		}
	}
	
	public boolean eliminarAccio(int idCP, int idAccio) throws HibernateException{
		try{			
			session = HibernateUtil.getSessionFactory().getCurrentSession();
			transaction = session.beginTransaction();			
			Programable cp = session.load(Programable.class, idCP);			
			Accio acció = session.load(Accio.class, idAccio);			
			// Removing an Accio that is not in the collection changes nothing, and the method
			// still returns true.
			cp.getAccions().remove(acció);			
			transaction.commit();
			
			return true;
		}catch(Throwable e){
			if(transaction != null){transaction.rollback();}
			return false;
		}
	}
	
	public Programable copiarPlantilla(int idPlantilla){
		try{			
			session = HibernateUtil.getSessionFactory().getCurrentSession();
			transaction = session.beginTransaction();			
			Plantilla plantilla = session.load(Plantilla.class, idPlantilla);
			Programable cp = new Programable();
			// The new record always gets type cp, the fixed ip text and both descriptions of the
			// template.
			cp.setType("cp");
			cp.setIp("xxx.xxx.xxx.xxx");
			cp.setDescription(plantilla.getDescription());
			cp.setDescription2(plantilla.getDescription2());
			// The template's Accio entities are added by reference, not duplicated, so the new cp
			// links to the same Accio rows.
			cp.getAccions().addAll(plantilla.getAccions());
			session.save(cp);
			transaction.commit();
			// Returns the saved entity, whose id save has assigned.
			return cp;
		}catch(Exception e){
			if(transaction != null){transaction.rollback();}
			return null;
		}
	}
}
