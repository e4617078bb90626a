package solvolia.interceptors;

import com.opensymphony.xwork2.ActionInvocation;
import com.opensymphony.xwork2.interceptor.AbstractInterceptor;

import org.apache.struts2.dispatcher.SessionMap;

public class InterceptorLogout extends AbstractInterceptor{

	private static final long serialVersionUID = 1L;
    
	/**
	 * Never invokes the action. It always ends the session and returns "login". The cast requires
	 * the session map to be a SessionMap.
	 */
	public String intercept(ActionInvocation invocation) throws Exception {
		// Tancar la sessió de l'usuari i tornar a la pàgina de login
		((SessionMap<String, Object>) invocation.getInvocationContext().getSession()).invalidate();
		return "login";
	}
}
