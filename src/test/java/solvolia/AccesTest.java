/*
 * Checks through real Struts requests that a good login reaches the menu and a bad one returns to
 * login with an error. It also checks that a missing or ended session sends the menu back to
 * login, and that only admin-type users reach the user list.
 */
package solvolia;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AccesTest extends SolvoliaTestCase {

	@Test
	public void loginAmbLaClauCorrectaMostraElMenu() throws Exception {
		assertEquals("/menu.jsp", executa("/login.action", "userName", "admin", "password", "admin"));
		assertEquals("admin", request.getSession().getAttribute("usuari"));
		// The session kept by the base class carries the login into this next request.
		assertEquals("/menu.jsp", executa("/menu.action"));
	}

	@Test
	public void loginAmbUnaClauDolentaTornaAlLoginAmbUnError() throws Exception {
		assertEquals("/login.jsp", executa("/login.action", "userName", "admin", "password", "dolenta"));
		assertEquals("[ERROR: Usuari o clau incorrectes]", getAction().getActionErrors().toString());
		// An unknown user name fails exactly like a wrong password.
		assertEquals("/login.jsp", executa("/login.action", "userName", "ningu", "password", "admin"));
		// Neither failed login put usuari into the session, so the menu sends the user back to
		// login.
		assertEquals("/login.jsp", executa("/menu.action"));
	}

	@Test
	public void senseSessioEsDemanaElLogin() throws Exception {
		assertEquals("/login.jsp", executa("/menu.action"));
	}

	@Test
	public void despresDeSortirEsDemanaElLogin() throws Exception {
		entra("admin", "admin");
		assertEquals("/login.jsp", executa("/logout.action"));
		assertEquals("/login.jsp", executa("/menu.action"));
	}

	@Test
	public void nomesElsAdministradorsEntrenALesPaginesDAdministrador() throws Exception {
		entra("admin", "admin");
		afegeixUsuari("adminDos", "a2", "admin");
		afegeixUsuari("basic", "b1", "basic");
		// Logging in as basic within the same session replaces the admin login. The admin page is
		// then denied while the menu stays open.
		entra("basic", "b1");
		assertEquals("/denegat.jsp", executa("/llistaUsuaris.action"));
		assertEquals("/menu.jsp", executa("/menu.action"));
		entra("adminDos", "a2");
		assertEquals("/usuaris.jsp", executa("/llistaUsuaris.action"));
	}
}
