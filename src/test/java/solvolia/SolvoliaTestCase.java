package solvolia;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.apache.struts2.StrutsJUnit4TestCase;

import com.opensymphony.xwork2.ActionContext;
import com.opensymphony.xwork2.ActionSupport;

// Executa les accions amb el struts.xml real; la sessió es manté d'una petició a la següent
public abstract class SolvoliaTestCase extends StrutsJUnit4TestCase<ActionSupport> {

	// Retorna la pàgina que mostra l'acció; params són parells nom, valor
	protected String executa(String uri, String... params) throws Exception {
		// Ends the previous request, so one test can run several actions in a row.
		finishExecution();
		// Com al servidor, cada petició comença amb una pila de valors nova
		ActionContext.setContext(null);
		// Params go in name, value pairs. An odd count throws ArrayIndexOutOfBoundsException.
		for (int i = 0; i < params.length; i += 2) {
			request.setParameter(params[i], params[i + 1]);
		}
		executeAction(uri);
		// The JSP that the result forwarded to.
		return response.getForwardedUrl();
	}

	protected void entra(String userName, String password) throws Exception {
		executa("/login.action", "userName", userName, "password", password);
	}

	// Executa l'acció i retorna la llista que en llegeix l'expressió
	protected List<?> llista(String uri, String expressio, String... params) throws Exception {
		executa(uri, params);
		// The expression must give a List, or the cast throws.
		return (List<?>) findValueAfterExecute(expressio);
	}

	// Afegeix un element des de la seva pàgina i en retorna l'id, llegit amb l'expressió donada
	protected String nouId(String expressio, String uri, String... params) throws Exception {
		executa(uri, params);
		// toString turns an int id into request text, for example 7 into "7".
		return findValueAfterExecute(expressio).toString();
	}

	// Com a admin, afegeix un usuari des de la pàgina d'usuaris
	protected void afegeixUsuari(String userName, String password, String type) throws Exception {
		// The key is sent twice, as password and repeticio, so the two always match.
		executa("/nouUsuari.action", "userName", userName, "password", password, "repeticio", password, "type", type);
		assertEquals("Usuari afegit correctament.", findValueAfterExecute("msg"));
	}
}
