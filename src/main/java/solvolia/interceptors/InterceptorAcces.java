/*
 * Lets a request through only when the session holds a "usuari" entry or the action is login;
 * otherwise the action never runs and the "login" result is returned.
 */
package solvolia.interceptors;

import com.opensymphony.xwork2.ActionContext;
import com.opensymphony.xwork2.ActionInvocation;
import com.opensymphony.xwork2.interceptor.AbstractInterceptor;

public class InterceptorAcces extends AbstractInterceptor{
    
	public String intercept(ActionInvocation actionInvocation) throws Exception {
	        
		String result = "login";
		String actionActual = (String) ActionContext.getContext().get(ActionContext.ACTION_NAME);
		System.out.println("Solvolia: InterceptorAcces: action="+actionActual);

		if (actionInvocation.getInvocationContext().getSession().containsKey("usuari") || actionActual.equals("login")){
			result = actionInvocation.invoke();
		}

		
		return result;
	 }

	}
