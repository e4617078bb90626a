/*
 * Uses the same session and transaction pattern as the other DAOs, applied to Programable entities
 * of type "macro". Each method opens a transaction on the current session and commits, and on
 * error rolls back and returns false or null. afegirAccio and eliminarAccio are not declared in
 * MacroDAO, so they are reachable only through a MacroDAOImpl reference.
 */
package solvolia.model.dao;

import solvolia.model.entities.Accio;
import solvolia.model.entities.Programable;

import java.util.ArrayList;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.Transaction;

public class MacroDAOImpl implements MacroDAO{
	
	/**
	 * Kept across calls; null only until the first beginTransaction.
	 */
	Transaction transaction = null;
	Session session;
	
	public MacroDAOImpl(){		
	}
			
	public boolean afegir(Programable macro) throws HibernateException{				
		try{
			session = HibernateUtil.getSessionFactory().getCurrentSession();
			transaction = session.beginTransaction();
			session.save(macro);
			transaction.commit();
			return true;
		}catch(Exception e){
			if(transaction != null){transaction.rollback();}
			return false;
		}
	}

	public boolean modificar(Programable macro) throws HibernateException {
		
		try{
			session = HibernateUtil.getSessionFactory().getCurrentSession();
			transaction = session.beginTransaction();
			session.update(macro);
			transaction.commit();
			return true;
		}catch(Exception e){
			if(transaction != null){transaction.rollback();}
			System.out.println(e); 
			return false;
		}		
	}

	public boolean eliminar(Programable macro) throws HibernateException {
		
		try{
			session = HibernateUtil.getSessionFactory().getCurrentSession();
			transaction = session.beginTransaction();
			session.delete(macro);
			transaction.commit();
			return true;
		}catch(Exception e){
			if(transaction != null){transaction.rollback();}
			return false;
		}		
	}

	public Programable cercar(int id) throws HibernateException {
		
		try{			
			session = HibernateUtil.getSessionFactory().getCurrentSession();			
			transaction = session.beginTransaction();
			// Looks up any Programable by id, whatever its type, and returns null when none
			// exists.
			Programable macro = session.get(Programable.class, id);
			transaction.commit();
			return macro;
		}catch(Throwable e){
			if(transaction != null){transaction.rollback();}
			return null;
		}		
	}

	public ArrayList<Programable> llista() throws HibernateException {
		
		try{			
			session = HibernateUtil.getSessionFactory().getCurrentSession();
			ArrayList<Programable> llista = new ArrayList<Programable>();
			transaction = session.beginTransaction();
			// Matches only rows whose type equals macro, since the pattern has no wildcard.
			llista = (ArrayList<Programable>) session.createQuery("from Programable where type like'macro'").list();
			transaction.commit();
			return llista;
		}catch(Exception e){
			if(transaction != null){transaction.rollback();}
			return null;
		}
	}	
	
	public ArrayList<Accio> llistaCps(Programable macro) throws HibernateException {
		
		try{			
			session = HibernateUtil.getSessionFactory().getCurrentSession();
			transaction = session.beginTransaction();		
			// Returns the macro's Accio collection, copied into a new list while the transaction
			// is open.
			ArrayList<Accio> llistaAccions = new ArrayList<Accio>(macro.getAccions());			
			System.out.println(llistaAccions);			
			transaction.commit();
			return llistaAccions;
		}catch(Exception e){
			if(transaction != null){transaction.rollback();}
			return null;
		}
	}
	
	public boolean afegirAccio(int idMacro, int idAccio) throws HibernateException{
		try{			
			session = HibernateUtil.getSessionFactory().getCurrentSession();
			transaction = session.beginTransaction();			
			// load returns references without a query; an unknown id fails when the collection is
			// used, and the method returns false.
			Programable macro = session.load(Programable.class, idMacro);			
			Accio acció = session.load(Accio.class, idAccio);			
			// The macro is managed by the session, so commit writes the new link without an update
			// call.
			macro.getAccions().add(acció);			
			transaction.commit();
			return true;
		}catch(Throwable e){
			if(transaction != null){transaction.rollback();}
			return false;
		}
	}
	
	public boolean eliminarAccio(int idMacro, int idAccio) throws HibernateException{
		try{			
			session = HibernateUtil.getSessionFactory().getCurrentSession();
			transaction = session.beginTransaction();			
			Programable macro = session.load(Programable.class, idMacro);			
			Accio acció = session.load(Accio.class, idAccio);			
			// If the Accio is not linked, remove does nothing and true is still returned.
			macro.getAccions().remove(acció);			
			transaction.commit();
			return true;
		}catch(Throwable e){
			if(transaction != null){transaction.rollback();}
			return false;
		}
	}
}
