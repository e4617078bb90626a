<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<html>
<head><title>Solvolia</title></head>
<body>
<h1>Solvolia</h1>
<s:actionerror/>
<s:form action="login" namespace="/">
	<s:textfield name="userName" label="Usuari"/>
	<s:password name="password" label="Clau"/>
	<s:submit value="Entrar"/>
</s:form>
</body>
</html>
