/*
 * Saves, updates, deletes, reads and lists User rows through Hibernate. Each method takes the
 * factory's current session, runs its single operation inside its own transaction and commits.
 * When something is thrown it rolls back if a transaction was begun, then reports failure by
 * returning false or null instead of throwing. The session and transaction fields are reassigned
 * at the start of every call.
 */
package solvolia.model.dao;

import solvolia.model.entities.User;

import java.util.ArrayList;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.Transaction;

public class UserDAOImpl implements UserDAO{
	
	/**
	 * Null until the first beginTransaction, which is why each catch checks it before calling
	 * rollback.
	 */
	Transaction transaction = null;
	Session session;
	public UserDAOImpl(){
		
	}
				
	@Override
	public boolean afegir(User user) throws HibernateException{				
		try{
			session = HibernateUtil.getSessionFactory().getCurrentSession();
			transaction = session.beginTransaction();
			session.save(user);
			transaction.commit();
			
			return true;
		}catch(Exception e){
			if(transaction != null){transaction.rollback();}
			return false;
		}
	}

	@Override
	public boolean modificar(User user) throws HibernateException {
		
		try{
			session = HibernateUtil.getSessionFactory().getCurrentSession();
			transaction = session.beginTransaction();
			// update attaches a User object by its userName key even if a different DAO instance
			// read it, which UsuariTest's modificarAmbUnDAONou relies on.
			session.update(user);
			transaction.commit();
			return true;
		}catch(Exception e){
			if(transaction != null){transaction.rollback();}
			// Only modificar prints the exception; the other methods fail silently with false or
			// null.
			System.out.println(e); 
			return false;
		}		
	}

	@Override
	public boolean eliminar(User user) throws HibernateException {
		
		try{
			session = HibernateUtil.getSessionFactory().getCurrentSession();
			transaction = session.beginTransaction();
			session.delete(user);
			transaction.commit();
			
			return true;
		}catch(Exception e){
			if(transaction != null){transaction.rollback();}
			return false;
		}		
	}

	// Retorna null si l'usuari no existeix
	@Override
	public User cercar(String userName) throws HibernateException {
		
		try{			
			session = HibernateUtil.getSessionFactory().getCurrentSession();			
			transaction = session.beginTransaction();
			// get looks up by primary key, here userName. It returns null when no row matches, and
			// LoginController treats that as a failed login.
			User user = session.get(User.class, userName);
			transaction.commit();
			
			return user;
		}catch(Throwable e){
			if(transaction != null){transaction.rollback();}
			return null;
		}		
	}

	@Override
	public ArrayList<User> llista() throws HibernateException {
		
		try{			
			session = HibernateUtil.getSessionFactory().getCurrentSession();
			ArrayList<User> llista = new ArrayList<User>();
			transaction = session.beginTransaction();
			// The HQL "from User" selects every row of the usuari table; the empty list built
			// above is replaced by the query result.
			llista = (ArrayList<User>) session.createQuery("from User").list();
			transaction.commit();
			
			return llista;
		}catch(Exception e){
			if(transaction != null){transaction.rollback();}
			return null;
		}
	}	
}
