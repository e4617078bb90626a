<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<html>
<head><title>Solvolia: plantilles</title></head>
<body>
<h1>Plantilles</h1>
<p><a href="menu.action">Menú</a></p>
<p><s:property value="msg"/></p>
<s:actionerror/>
<table border="1">
	<s:iterator value="llistaPlantilla">
	<tr>
		<td><s:property value="description"/></td>
		<td><s:property value="description2"/></td>
		<td><a href="<s:url action="dadesPlantilla"><s:param name="id" value="id"/></s:url>">Dades</a></td>
		<td><a href="<s:url action="eliminarPlantilla"><s:param name="id" value="id"/><s:param name="description" value="description"/></s:url>">Eliminar</a></td>
	</tr>
	</s:iterator>
</table>
<h2>Nova plantilla</h2>
<s:form action="nouPlantilla">
	<s:textfield name="description" value="" label="Descripció"/>
	<s:textfield name="description2" value="" label="Descripció 2"/>
	<s:submit value="Afegir"/>
</s:form>
</body>
</html>
