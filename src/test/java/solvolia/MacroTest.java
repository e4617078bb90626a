/*
 * Tests macros, which are Programable rows of type macro, mostly through MacroDAOImpl directly. It
 * checks that the macro list page shows macros and not CPs, that llistaCps returns a macro's
 * linked actions, and that modificar works on an object read by another DAO instance.
 */
package solvolia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

import solvolia.model.dao.AccioDAOImpl;
import solvolia.model.dao.MacroDAO;
import solvolia.model.dao.MacroDAOImpl;
import solvolia.model.entities.Accio;
import solvolia.model.entities.Programable;

public class MacroTest extends SolvoliaTestCase {

	/**
	 * Builds an unsaved macro with no actions. The tests read its generated id from this same
	 * object after afegir.
	 */
	private Programable macro(String description, String ip) {
		Programable macro = new Programable();
		macro.setType("macro");
		macro.setDescription(description);
		macro.setIp(ip);
		return macro;
	}

	@Test
	public void laPaginaDeMacrosLlistaLesMacrosINoElsCps() throws Exception {
		MacroDAO macroDAO = new MacroDAOImpl();
		assertTrue(macroDAO.afegir(macro("Matí", "10.3.3.1")));
		assertTrue(macroDAO.afegir(macro("Nit", "10.3.3.2")));
		// The macros go in through the DAO directly; the login comes before the page requests that
		// follow.
		entra("admin", "admin");
		executa("/nouCp.action", "type", "cp", "description", "Un CP", "ip", "10.3.3.3", "description2", "");
		// Joining description and ip checks each macro by both fields at once.
		List<?> macros = llista("/llistaMacro.action", "llistaMacro.{description + ' ' + ip}");
		assertTrue(macros.contains("Matí 10.3.3.1"));
		assertTrue(macros.contains("Nit 10.3.3.2"));
		// A cp-type row added through the CP page must not show up among macros.
		assertFalse(macros.contains("Un CP 10.3.3.3"));
		assertEquals("/programa.jsp", executa("/programa.action"));
	}

	@Test
	public void llistaCpsRetornaLesAccionsDUnaMacro() {
		Accio accio = new Accio();
		accio.setDescription("Tot apagat");
		// The action is stored first, so the macro links to a saved row.
		new AccioDAOImpl().afegir(accio);
		Programable macro = macro("Sortida", "10.3.3.4");
		macro.getAccions().add(accio);
		MacroDAO macroDAO = new MacroDAOImpl();
		macroDAO.afegir(macro);
		// The macro is read back by id before llistaCps. The single linked action must come back
		// with its description.
		List<Accio> accions = macroDAO.llistaCps(macroDAO.cercar(macro.getId()));
		assertEquals(1, accions.size());
		assertEquals("Tot apagat", accions.get(0).getDescription());
	}

	// modificar no depèn d'un cercar anterior del mateix DAO
	@Test
	public void modificarAmbUnDAONou() {
		Programable macro = macro("Vespre", "10.3.3.5");
		new MacroDAOImpl().afegir(macro);
		macro = new MacroDAOImpl().cercar(macro.getId());
		macro.setIp("10.3.3.6");
		assertTrue(new MacroDAOImpl().modificar(macro));
		assertEquals("10.3.3.6", new MacroDAOImpl().cercar(macro.getId()).getIp());
	}
}
