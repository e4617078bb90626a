/*
 * Blocks the actions named in the comma-separated actionsAdmin parameter for sessions without a
 * "usuariAdmin" entry, answering with the "denegat" result; every other request runs normally.
 */
package solvolia.interceptors;

import com.opensymphony.xwork2.ActionContext;
import com.opensymphony.xwork2.ActionInvocation;
import com.opensymphony.xwork2.interceptor.AbstractInterceptor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class InterceptorAdmin extends AbstractInterceptor{

	private static final long serialVersionUID = 1L;
	private String actionsAdmin;
	private List<String> actionsFiltrats = new ArrayList<String>();
    
    @Override
    public void init(){
       // The split keeps spaces, so "a, b" gives " b", which never matches an action name;
       // actionsAdmin must be set before init runs.
       actionsFiltrats = Arrays.asList(actionsAdmin.split(","));
    }
    
   @ Override
    public String intercept(ActionInvocation actionInvocation) throws Exception {
    	
    	String actionActual = (String) ActionContext.getContext().get(ActionContext.ACTION_NAME);
		System.out.println("Solvolia: InterceptorAdmin: action="+actionActual);
		System.out.println("\t       Llista de accions filtrades: "+actionsAdmin);
		String result;
		
		if(! ( actionInvocation.getInvocationContext().getSession().containsKey("usuariAdmin"))
				 && actionsFiltrats.contains(actionActual)){
			
			System.out.println("\t       usuari basic filtrat");
			result = "denegat";
		
		}else{
			result = actionInvocation.invoke();
			// Printed after the action has run, including for admins on filtered actions.
			System.out.println("\t       action no filtrada");
		}
		
        return result;
    }
    
    public void setActionsAdmin(String actionsAdmin){
      this.actionsAdmin = actionsAdmin;
    }  
	
}
