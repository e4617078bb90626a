<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<html>
<head><title>Solvolia: usuaris</title></head>
<body>
<h1>Usuaris</h1>
<p><a href="menu.action">Menú</a></p>
<p><s:property value="msg"/></p>
<s:actionerror/>
<table border="1">
	<s:iterator value="llista">
	<tr>
		<td><s:property value="userName"/></td>
		<td><s:property value="type"/></td>
		<td><s:property value="description"/></td>
		<td><a href="<s:url action="dadesUsuari"><s:param name="userName" value="userName"/></s:url>">Dades</a></td>
		<td><a href="<s:url action="eliminarUsuari"><s:param name="userName" value="userName"/></s:url>">Eliminar</a></td>
	</tr>
	</s:iterator>
</table>
<s:if test="user != null && user.userName != null">
	<h2>Dades de l'usuari <s:property value="user.userName"/></h2>
	<s:form action="modificarUsuari">
		<s:hidden name="userName" value="%{user.userName}"/>
		<s:select name="type" list="{'basic','admin'}" value="%{user.type}" label="Tipus"/>
		<s:textfield name="description" value="%{user.description}" label="Descripció"/>
		<s:submit value="Desar"/>
	</s:form>
</s:if>
<h2>Nou usuari</h2>
<s:form action="nouUsuari">
	<s:textfield name="userName" value="" label="Usuari"/>
	<s:password name="password" label="Clau"/>
	<s:password name="repeticio" label="Repetició de la clau"/>
	<s:select name="type" list="{'basic','admin'}" label="Tipus"/>
	<s:textfield name="description" value="" label="Descripció"/>
	<s:submit value="Afegir"/>
</s:form>
</body>
</html>
