<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<html>
<head><title>Solvolia: CPs</title></head>
<body>
<h1>CPs</h1>
<p><a href="menu.action">Menú</a></p>
<p><s:property value="msg"/></p>
<s:actionerror/>
<table border="1">
	<s:iterator value="llistaCp">
	<tr>
		<td><s:property value="description"/></td>
		<td><s:property value="ip"/></td>
		<td><a href="<s:url action="dadesCp"><s:param name="id" value="id"/></s:url>">Dades</a></td>
		<td><a href="<s:url action="eliminarCp"><s:param name="id" value="id"/><s:param name="description" value="description"/></s:url>">Eliminar</a></td>
	</tr>
	</s:iterator>
</table>
<h2>Nou CP</h2>
<s:form action="nouCp">
	<s:hidden name="type" value="cp"/>
	<s:textfield name="description" value="" label="Descripció"/>
	<s:textfield name="ip" value="" label="IP"/>
	<s:textfield name="description2" value="" label="Descripció 2"/>
	<s:submit value="Afegir"/>
</s:form>
</body>
</html>
