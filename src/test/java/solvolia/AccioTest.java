/*
 * Runs the action pages as admin: it adds, lists, reads, changes and deletes an Accio, and checks
 * that an empty description is rejected. It also updates an Accio through a fresh AccioDAOImpl.
 */
package solvolia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

import solvolia.model.dao.AccioDAOImpl;
import solvolia.model.entities.Accio;

public class AccioTest extends SolvoliaTestCase {

	/**
	 * Runs before every test, so each one starts logged in as admin.
	 */
	@Before
	public void entraComAdmin() throws Exception {
		entra("admin", "admin");
	}

	private Object afegeix(String description) throws Exception {
		assertEquals("/accions.jsp", executa("/nouAccio.action", "description", description));
		assertEquals("Accio afegida correctament.", findValueAfterExecute("msg"));
		// The new id is read back from the action after nouAccio. It is an Integer, which
		// modificarAmbUnDAONou casts directly.
		return findValueAfterExecute("accio.id");
	}

	/**
	 * The OGNL projection {description} turns the listed Accio objects into a list of their
	 * descriptions. Checks use contains, so rows left by other tests do not matter.
	 */
	private List<?> descripcions() throws Exception {
		return llista("/llistaAccions.action", "llistaAccions.{description}");
	}

	@Test
	public void afegirILlistar() throws Exception {
		afegeix("Obrir");
		assertTrue(descripcions().contains("Obrir"));
	}

	@Test
	public void dadesIModificar() throws Exception {
		String id = afegeix("Tancar").toString();
		executa("/dadesAccio.action", "id", id);
		assertEquals("Tancar", findValueAfterExecute("accio.description"));
		executa("/modificarAccio.action", "id", id, "description", "Tancar del tot");
		assertEquals("Dades modificades correctament.", findValueAfterExecute("msg"));
		executa("/dadesAccio.action", "id", id);
		assertEquals("Tancar del tot", findValueAfterExecute("accio.description"));
	}

	@Test
	public void eliminar() throws Exception {
		String id = afegeix("Parar").toString();
		executa("/eliminarAccio.action", "id", id, "description", "Parar");
		assertEquals("Accio Parar eliminada correctament.", findValueAfterExecute("msg"));
		assertFalse(descripcions().contains("Parar"));
	}

	@Test
	public void unaDescripcioBuidaNoSAfegeix() throws Exception {
		// Counting before and after proves the empty description stored nothing, not just that an
		// error message appeared.
		int abans = descripcions().size();
		assertEquals("/accions.jsp", executa("/nouAccio.action", "description", ""));
		assertEquals("[ERROR: La descripció no pot estar buida]", getAction().getActionErrors().toString());
		assertEquals(abans, descripcions().size());
	}

	// modificar no depèn d'un cercar anterior del mateix DAO
	@Test
	public void modificarAmbUnDAONou() throws Exception {
		// The id from the page is used to read the Accio with its own DAO instance, and a second
		// new instance then updates it.
		Accio accio = new AccioDAOImpl().cercar((Integer) afegeix("Pujar"));
		accio.setDescription("Pujar del tot");
		assertTrue(new AccioDAOImpl().modificar(accio));
		assertTrue(descripcions().contains("Pujar del tot"));
	}
}
