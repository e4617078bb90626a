/*
 * Tests sending commands. After the setup, a basic user lists the CPs, opens the chosen one to see
 * its actions and runs one. The user then gets a message built from the action description, the CP
 * description and its ip.
 */
package solvolia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

public class OrdresTest extends SolvoliaTestCase {
	/**
	 * Id of the CP built in preparaUnCp, kept as text for request parameters.
	 */
	private String cp;

	// Un CP amb una acció, preparat per l'admin; les ordres les envia un usuari bàsic
	@Before
	public void preparaUnCp() throws Exception {
		entra("admin", "admin");
		cp = nouId("cp.id", "/nouCp.action", "type", "cp", "description", "Forn", "ip", "10.2.2.2", "description2", "");
		String accio = nouId("accio.id", "/nouAccio.action", "description", "Escalfar");
		executa("/afegirAccioCp.action", "id", cp, "accio1.id", accio);
		// Uses nouUsuari directly rather than afegeixUsuari, so no success message is checked.
		executa("/nouUsuari.action", "userName", "operari", "password", "o1", "repeticio", "o1", "type", "basic");
		entra("operari", "o1");
	}

	@Test
	public void triarUnCpIExecutarUnaAccio() throws Exception {
		assertTrue(llista("/llistaOrdres.action", "llistaCp.{description}").contains("Forn"));
		executa("/cpDadesOrdres.action", "id", cp);
		assertEquals("[Escalfar]", findValueAfterExecute("llistaAccionsCp.{description}").toString());
		// The single action's id is read from the list just shown rather than kept from setup.
		String accio = findValueAfterExecute("llistaAccionsCp[0].id").toString();
		executa("/executaAccio.action", "id", cp, "accio.id", accio);
		assertEquals("Escalfar Forn. Enviant senyal a l'adreça 10.2.2.2", findValueAfterExecute("msg"));
	}

	@Test
	public void errors() throws Exception {
		// An accio id of 0 returns to ordres with the no-action error, and the CP's action list is
		// still shown.
		assertEquals("/ordres.jsp", executa("/executaAccio.action", "id", cp, "accio.id", "0"));
		assertEquals("[ERROR: no hi cap accio seleccionada]", getAction().getActionErrors().toString());
		assertEquals("[Escalfar]", findValueAfterExecute("llistaAccionsCp.{description}").toString());
		// With no id, cpDadesOrdres reports that no CP is selected.
		executa("/cpDadesOrdres.action");
		assertEquals("[ERROR: no hi cap CP seleccionat]", getAction().getActionErrors().toString());
	}
}
