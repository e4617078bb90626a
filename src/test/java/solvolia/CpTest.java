/*
 * Runs the CP pages as admin. It adds, lists, reads, modifies and deletes a CP, links and unlinks
 * actions, and checks errors for an empty description or a missing id. It also updates a CP
 * through separate CpDAOImpl instances. nouCp adds a Programable of type cp and returns its id as
 * text for later request parameters.
 */
package solvolia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

import solvolia.model.dao.CpDAOImpl;
import solvolia.model.entities.Programable;

public class CpTest extends SolvoliaTestCase {

	@Before
	public void entraComAdmin() throws Exception {
		entra("admin", "admin");
	}

	private String nouCp(String description) throws Exception {
		// Every CP gets the same ip, so the tests tell CPs apart by description.
		return nouId("cp.id", "/nouCp.action", "type", "cp", "description", description, "ip", "10.1.1.1", "description2", "");
	}

	@Test
	public void afegirILlistar() throws Exception {
		nouCp("Porta");
		assertEquals("Cp afegit correctament.", findValueAfterExecute("msg"));
		assertTrue(llista("/llistaCp.action", "llistaCp.{description}").contains("Porta"));
	}

	@Test
	public void dadesIModificar() throws Exception {
		String id = nouCp("Llum");
		// The change sends every editable field, and dadesCp then reads each one back.
		executa("/modificarCp.action", "id", id, "description", "Llum sala", "ip", "10.1.1.2", "description2", "Sostre");
		assertEquals("Dades modificades correctament.", findValueAfterExecute("msg"));
		assertEquals("/cp.jsp", executa("/dadesCp.action", "id", id));
		assertEquals("Llum sala", findValueAfterExecute("cp.description"));
		assertEquals("10.1.1.2", findValueAfterExecute("cp.ip"));
		assertEquals("Sostre", findValueAfterExecute("cp.description2"));
	}

	@Test
	public void eliminar() throws Exception {
		String id = nouCp("Reg");
		executa("/eliminarCp.action", "id", id, "description", "Reg");
		assertEquals("Cp Reg eliminat correctament.", findValueAfterExecute("msg"));
		assertFalse(llista("/llistaCp.action", "llistaCp.{description}").contains("Reg"));
	}

	@Test
	public void afegirITreureAccions() throws Exception {
		String id = nouCp("Persiana");
		String accio = nouId("accio.id", "/nouAccio.action", "description", "Pujar");
		// accio1.id names the action to link and accio2.id the one to unlink. modificaAccionsCp
		// exposes llistaAccions, while dadesCp exposes the CP's own llistaAccionsCp.
		executa("/afegirAccioCp.action", "id", id, "accio1.id", accio);
		assertTrue(llista("/modificaAccionsCp.action", "llistaAccions.{description}", "id", id).contains("Pujar"));
		// The CP is new, so its own list must be exactly [Pujar], not merely contain it.
		assertEquals("[Pujar]", llista("/dadesCp.action", "llistaAccionsCp.{description}", "id", id).toString());
		executa("/eliminarAccioCp.action", "id", id, "accio2.id", accio);
		assertEquals("[]", llista("/dadesCp.action", "llistaAccionsCp.{description}", "id", id).toString());
	}

	@Test
	public void errors() throws Exception {
		// The row count taken before the empty-description attempt shows afterwards that nothing
		// was stored.
		int abans = llista("/llistaCp.action", "llistaCp").size();
		assertEquals("/cps.jsp", executa("/nouCp.action", "type", "cp", "description", "", "ip", "10.1.1.3"));
		assertEquals("[ERROR: El camp descripció no pot estar buit]", getAction().getActionErrors().toString());
		assertEquals(abans, llista("/llistaCp.action", "llistaCp").size());
		// With no id, dadesCp and modificaAccionsCp each stay on their page with the no-CP error
		// instead of failing.
		assertEquals("/cp.jsp", executa("/dadesCp.action"));
		assertEquals("[ERROR: no hi cap CP seleccionat]", getAction().getActionErrors().toString());
		assertEquals("/accionsCp.jsp", executa("/modificaAccionsCp.action"));
		assertEquals("[ERROR: no hi cap CP seleccionat]", getAction().getActionErrors().toString());
	}

	// modificar no depèn d'un cercar anterior del mateix DAO
	@Test
	public void modificarAmbUnDAONou() throws Exception {
		// nouCp returns text, so it is parsed into the DAO's int key. Each step uses its own DAO
		// instance.
		Programable cp = new CpDAOImpl().cercar(Integer.parseInt(nouCp("Finestra")));
		cp.setIp("10.1.1.3");
		assertTrue(new CpDAOImpl().modificar(cp));
		assertEquals("10.1.1.3", new CpDAOImpl().cercar(cp.getId()).getIp());
	}
}
