/*
 * Builds one Hibernate SessionFactory when the class is first loaded and registers the four
 * annotated entities on it. DAOs such as UserDAOImpl get their sessions from getSessionFactory.
 */
package solvolia.model.dao;

import solvolia.model.entities.Accio;
import solvolia.model.entities.Plantilla;
import solvolia.model.entities.Programable;
import solvolia.model.entities.User;

import org.hibernate.SessionFactory;
import org.hibernate.cfg.Configuration;

// La connexió es configura a hibernate.properties
public class HibernateUtil {

	/**
	 * An entity left out of this chain is not mapped, so queries such as "from User" depend on its
	 * entry. If building throws, the class fails to initialise and every later use fails.
	 */
	private static final SessionFactory sessionFactory = new Configuration()
			.addAnnotatedClass(Accio.class)
			.addAnnotatedClass(Plantilla.class)
			.addAnnotatedClass(Programable.class)
			.addAnnotatedClass(User.class)
			.buildSessionFactory();

	public static SessionFactory getSessionFactory() {
		return sessionFactory;
	}
}
