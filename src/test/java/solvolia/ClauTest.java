/*
 * Checks the password change as a basic user. A valid change makes only the new password work. A
 * wrong old password or a mismatched repeat leaves the old password in force.
 */
package solvolia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

public class ClauTest extends SolvoliaTestCase {

	@Before
	public void entraComAdmin() throws Exception {
		entra("admin", "admin");
	}

	@Test
	public void canviarLaClau() throws Exception {
		afegeixUsuari("berta", "b1", "basic");
		entra("berta", "b1");
		assertEquals("/clau.jsp", executa("/clau.action"));
		// antiga is the current password, nova the new one, and repeticio is the repeat of nova.
		executa("/modificarClau.action", "userName", "berta", "antiga", "b1", "nova", "b2", "repeticio", "b2");
		assertEquals("Clau modificada correctament", findValueAfterExecute("msg"));
		executa("/logout.action");
		assertEquals("/login.jsp", executa("/login.action", "userName", "berta", "password", "b1"));
		assertEquals("/menu.jsp", executa("/login.action", "userName", "berta", "password", "b2"));
	}

	@Test
	public void unaClauAntigaDolentaOClausDiferentsNoCanvienRes() throws Exception {
		afegeixUsuari("carles", "c1", "basic");
		entra("carles", "c1");
		executa("/modificarClau.action", "userName", "carles", "antiga", "mal", "nova", "c2", "repeticio", "c3");
		// With both mistakes present, the page returns to clau with a field error on each field.
		assertEquals("/clau.jsp", response.getForwardedUrl());
		assertTrue(getAction().getFieldErrors().containsKey("antiga"));
		assertTrue(getAction().getFieldErrors().containsKey("repeticio"));
		executa("/modificarClau.action", "userName", "carles", "antiga", "c1", "nova", "c2", "repeticio", "c3");
		// Once the old password is right, only the repeat mismatch remains.
		assertEquals("[repeticio]", getAction().getFieldErrors().keySet().toString());
		executa("/logout.action");
		// The old password still logs in, so neither failed attempt saved anything.
		assertEquals("/menu.jsp", executa("/login.action", "userName", "carles", "password", "c1"));
	}
}
