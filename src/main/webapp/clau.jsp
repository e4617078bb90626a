<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<html>
<head><title>Solvolia: canviar la clau</title></head>
<body>
<h1>Canviar la clau</h1>
<p><a href="menu.action">Menú</a></p>
<p><s:property value="msg"/></p>
<s:actionerror/>
<s:form action="modificarClau">
	<s:hidden name="userName" value="%{#session.usuari}"/>
	<s:password name="antiga" label="Clau antiga"/>
	<s:password name="nova" label="Clau nova"/>
	<s:password name="repeticio" label="Repetició de la clau nova"/>
	<s:submit value="Canviar"/>
</s:form>
</body>
</html>
