/*
 * Runs the template pages as admin. It adds, lists, deletes, reads and modifies a Plantilla, and
 * links and unlinks actions. It also copies a template into a new CP, rejects missing selections
 * and empty descriptions, and updates through separate PlantillaDAOImpl instances.
 */
package solvolia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

import solvolia.model.dao.PlantillaDAOImpl;
import solvolia.model.entities.Plantilla;

public class PlantillaTest extends SolvoliaTestCase {

	@Before
	public void entraComAdmin() throws Exception {
		entra("admin", "admin");
	}

	private String novaPlantilla(String description) throws Exception {
		// Every template gets description2 "Model", which copiarEnUnCpNou expects to find in the
		// copied CP.
		return nouId("plantilla.id", "/nouPlantilla.action", "description", description, "description2", "Model");
	}

	@Test
	public void afegirLlistarIEliminar() throws Exception {
		String id = novaPlantilla("Garatge");
		assertEquals("Plantilla afegit correctament.", findValueAfterExecute("msg"));
		assertTrue(llista("/llistaPlantilla.action", "llistaPlantilla.{description}").contains("Garatge"));
		// The delete sends both the id and the description, and the message then names the
		// template.
		executa("/eliminarPlantilla.action", "id", id, "description", "Garatge");
		assertEquals("Plantilla Garatge eliminada correctament.", findValueAfterExecute("msg"));
		assertFalse(llista("/llistaPlantilla.action", "llistaPlantilla.{description}").contains("Garatge"));
	}

	@Test
	public void dadesIModificar() throws Exception {
		String id = novaPlantilla("Jardí");
		executa("/modificarPlantilla.action", "id", id, "description", "Jardí gran", "description2", "Reg");
		assertEquals("/plantilla.jsp", executa("/dadesPlantilla.action", "id", id));
		assertEquals("Jardí gran", findValueAfterExecute("plantilla.description"));
		assertEquals("Reg", findValueAfterExecute("plantilla.description2"));
	}

	@Test
	public void afegirITreureAccions() throws Exception {
		String id = novaPlantilla("Cuina");
		String accio = nouId("accio.id", "/nouAccio.action", "description", "Extractor");
		executa("/afegirAccioPlantilla.action", "id", id, "accio1.id", accio);
		assertEquals("[Extractor]", llista("/dadesPlantilla.action", "llistaAccionsPlantilla.{description}", "id", id).toString());
		executa("/eliminarAccioPlantilla.action", "id", id, "accio2.id", accio);
		// Unlinking is checked on the modificaAccionsPlantilla page, while linking was checked on
		// dadesPlantilla.
		assertEquals("[]", llista("/modificaAccionsPlantilla.action", "llistaAccionsPlantilla", "id", id).toString());
	}

	@Test
	public void copiarEnUnCpNou() throws Exception {
		String id = novaPlantilla("Alarma");
		String accio = nouId("accio.id", "/nouAccio.action", "description", "Activar");
		executa("/afegirAccioPlantilla.action", "id", id, "accio1.id", accio);
		// The copy takes the parameter plantilla.id instead of id, and it lands on the CP page
		// showing the new CP.
		assertEquals("/cp.jsp", executa("/copiarPlantilla.action", "plantilla.id", id));
		assertEquals("Alarma", findValueAfterExecute("cp.description"));
		assertEquals("Model", findValueAfterExecute("cp.description2"));
		// The copied CP gets this fixed ip text rather than any value from the template.
		assertEquals("xxx.xxx.xxx.xxx", findValueAfterExecute("cp.ip"));
		// The template's action set is carried over to the CP.
		assertEquals("[Activar]", findValueAfterExecute("llistaAccionsCp.{description}").toString());
		// The new CP appears in the CP list, so the copy was saved and not only shown.
		assertTrue(llista("/llistaCp.action", "llistaCp.{description}").contains("Alarma"));
	}

	@Test
	public void errors() throws Exception {
		// Each of these actions, run with no id, must report the same no-selection error.
		String[] senseSeleccio = {"/eliminarPlantilla.action", "/dadesPlantilla.action", "/modificaAccionsPlantilla.action"};
		for (String uri : senseSeleccio) {
			executa(uri);
			// The uri is passed as the assert message, so a failure names the action that broke.
			assertEquals(uri, "[ERROR: no hi ha cap plantilla seleccionada]", getAction().getActionErrors().toString());
		}
		executa("/nouPlantilla.action", "description", "", "description2", "x");
		assertEquals("[ERROR: El camp descripció no pot estar buit]", getAction().getActionErrors().toString());
	}

	// modificar no depèn d'un cercar anterior del mateix DAO
	@Test
	public void modificarAmbUnDAONou() throws Exception {
		// novaPlantilla returns text, so it is parsed into the int key. Reading, updating and
		// rereading each use a new DAO instance.
		Plantilla plantilla = new PlantillaDAOImpl().cercar(Integer.parseInt(novaPlantilla("Porxo")));
		plantilla.setDescription2("Tendal");
		assertTrue(new PlantillaDAOImpl().modificar(plantilla));
		assertEquals("Tendal", new PlantillaDAOImpl().cercar(plantilla.getId()).getDescription2());
	}
}
