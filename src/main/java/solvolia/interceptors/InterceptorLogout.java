package solvolia.interceptors;

import com.opensymphony.xwork2.ActionInvocation;
import com.opensymphony.xwork2.interceptor.AbstractInterceptor;

public class InterceptorLogout extends AbstractInterceptor{

	private static final long serialVersionUID = 1L;
    
	public String intercept(ActionInvocation invocation) throws Exception {
		throw new Error("Unresolved compilation problem: \n\tThe method confirm(String) is undefined for the type InterceptorLogout\n");
	}
}
