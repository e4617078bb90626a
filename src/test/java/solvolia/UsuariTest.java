/*
 * Runs user management as admin. It adds, lists, reads, modifies and deletes users, and rejects
 * mismatched passwords, an empty name and deleting admin. It also updates a User read by a
 * different UserDAOImpl.
 */
package solvolia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

import solvolia.model.dao.UserDAOImpl;
import solvolia.model.entities.User;

public class UsuariTest extends SolvoliaTestCase {

	@Before
	public void entraComAdmin() throws Exception {
		entra("admin", "admin");
	}

	private List<?> noms() throws Exception {
		// Projects the listed users onto their names.
		return llista("/llistaUsuaris.action", "llista.{userName}");
	}

	@Test
	public void afegirILlistar() throws Exception {
		afegeixUsuari("marta", "m1", "basic");
		assertTrue(noms().contains("marta"));
	}

	@Test
	public void dadesIModificar() throws Exception {
		afegeixUsuari("pau", "p1", "basic");
		// The type changes to admin and a description is set through the form; no password is
		// sent.
		executa("/modificarUsuari.action", "userName", "pau", "type", "admin", "description", "Cap");
		assertEquals("Dades modificades correctament.", findValueAfterExecute("msg"));
		executa("/dadesUsuari.action", "userName", "pau");
		assertEquals("admin", findValueAfterExecute("user.type"));
		assertEquals("Cap", findValueAfterExecute("user.description"));
	}

	@Test
	public void eliminar() throws Exception {
		afegeixUsuari("lluc", "l1", "basic");
		executa("/eliminarUsuari.action", "userName", "lluc");
		assertEquals("Usuari lluc eliminat correctament.", findValueAfterExecute("msg"));
		assertFalse(noms().contains("lluc"));
	}

	@Test
	public void errorsEnAfegirIEliminar() throws Exception {
		// A mismatched repeat and an empty name each give their own error.
		executa("/nouUsuari.action", "userName", "rosa", "password", "r1", "repeticio", "r2", "type", "basic");
		assertEquals("[ERROR: Les claus no coincideixen]", getAction().getActionErrors().toString());
		executa("/nouUsuari.action", "userName", "", "password", "r1", "repeticio", "r1", "type", "basic");
		assertEquals("[ERROR: El nom de usuari no pot estar buit]", getAction().getActionErrors().toString());
		// rosa is checked after both failed adds, so neither attempt left her stored.
		assertFalse(noms().contains("rosa"));
		// Deleting admin is refused on the users page, and the account stays listed.
		assertEquals("/usuaris.jsp", executa("/eliminarUsuari.action", "userName", "admin"));
		// Only the first action error is compared, after its surrounding whitespace is trimmed.
		assertEquals("ERROR: L'usuari admin no es pot eliminar", getAction().getActionErrors().iterator().next().trim());
		assertTrue(noms().contains("admin"));
	}

	// modificar no depèn d'un cercar anterior del mateix DAO
	@Test
	public void modificarAmbUnDAONou() throws Exception {
		afegeixUsuari("nil", "n1", "basic");
		// cercar returns null for a missing name, so this depends on afegeixUsuari having saved
		// nil.
		User user = new UserDAOImpl().cercar("nil");
		user.setDescription("Nou");
		// modificar calls update on an object read by another instance, which attaches it by its
		// userName key.
		assertTrue(new UserDAOImpl().modificar(user));
		assertEquals("Nou", new UserDAOImpl().cercar("nil").getDescription());
	}
}
