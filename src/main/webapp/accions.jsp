<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<html>
<head><title>Solvolia: accions</title></head>
<body>
<h1>Accions</h1>
<p><a href="menu.action">Menú</a></p>
<p><s:property value="msg"/></p>
<s:actionerror/>
<table border="1">
	<s:iterator value="llistaAccions">
	<tr>
		<td><s:property value="description"/></td>
		<td><a href="<s:url action="dadesAccio"><s:param name="id" value="id"/></s:url>">Dades</a></td>
		<td><a href="<s:url action="eliminarAccio"><s:param name="id" value="id"/><s:param name="description" value="description"/></s:url>">Eliminar</a></td>
	</tr>
	</s:iterator>
</table>
<s:if test="accio != null && accio.id != 0">
	<h2>Dades de l'acció</h2>
	<s:form action="modificarAccio">
		<s:hidden name="id" value="%{accio.id}"/>
		<s:textfield name="description" value="%{accio.description}" label="Descripció"/>
		<s:submit value="Desar"/>
	</s:form>
</s:if>
<h2>Nova acció</h2>
<s:form action="nouAccio">
	<s:textfield name="description" value="" label="Descripció"/>
	<s:submit value="Afegir"/>
</s:form>
</body>
</html>
