/*
 * Stores and reads Accio entities through Hibernate; each method takes the factory's current
 * session, wraps one operation in its own transaction and commits. Errors are caught and rolled
 * back, so callers get false or null instead of an exception.
 */
package solvolia.model.dao;

import solvolia.model.entities.Accio;

import java.util.ArrayList;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.Transaction;

public class AccioDAOImpl implements AccioDAO{
	
	/**
	 * Shared by all calls on this instance; it holds the last begun transaction, and is null only
	 * before the first one.
	 */
	Transaction transaction = null;
	Session session;
	public AccioDAOImpl(){
		
	}
				
	@Override
	public boolean afegir(Accio acció) throws HibernateException{				
		try{
			session = HibernateUtil.getSessionFactory().getCurrentSession();
			transaction = session.beginTransaction();
			session.save(acció);
			transaction.commit();
			
			return true;
		}catch(Exception e){
			// Rolling back leaves no partial save in the database.
			if(transaction != null){transaction.rollback();}
			return false;
		}
	}

	@Override
	public boolean modificar(Accio acció) throws HibernateException {
		
		try{
			session = HibernateUtil.getSessionFactory().getCurrentSession();
			transaction = session.beginTransaction();
			session.update(acció);
			transaction.commit();
			return true;
		}catch(Exception e){
			if(transaction != null){transaction.rollback();}
			System.out.println(e); 
			return false;
		}		
	}

	@Override
	public boolean eliminar(Accio acció) throws HibernateException {
		
		try{
			session = HibernateUtil.getSessionFactory().getCurrentSession();
			transaction = session.beginTransaction();
			session.delete(acció);
			transaction.commit();
			
			return true;
		}catch(Exception e){
			if(transaction != null){transaction.rollback();}
			return false;
		}		
	}

	@Override
	public Accio cercar(int id) throws HibernateException {
		
		try{			
			session = HibernateUtil.getSessionFactory().getCurrentSession();			
			transaction = session.beginTransaction();
			// get returns null when no row has this id, so a null result means either not found or
			// a failure.
			Accio acció = session.get(Accio.class, id);
			transaction.commit();
			
			return acció;
		}catch(Throwable e){
			if(transaction != null){transaction.rollback();}
			return null;
		}		
	}

	@Override
	public ArrayList<Accio> llista() throws HibernateException {
		
		try{			
			session = HibernateUtil.getSessionFactory().getCurrentSession();
			ArrayList<Accio> llista = new ArrayList<Accio>();
			transaction = session.beginTransaction();
			// The HQL loads every Accio row, with no filter or order.
			llista = (ArrayList<Accio>) session.createQuery("from Accio").list();
			transaction.commit();
			
			return llista;
		}catch(Exception e){
			if(transaction != null){transaction.rollback();}
			return null;
		}
	}	
}
