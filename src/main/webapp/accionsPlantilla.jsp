<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<html>
<head><title>Solvolia: accions de la plantilla</title></head>
<body>
<h1>Accions de la plantilla <s:property value="plantilla.description"/></h1>
<p><a href="menu.action">Menú</a> <a href="<s:url action="dadesPlantilla"><s:param name="id" value="plantilla.id"/></s:url>">Dades de la plantilla</a></p>
<p><s:property value="msg"/></p>
<s:actionerror/>
<s:if test="plantilla != null && plantilla.id != 0">
	<table border="1">
		<s:iterator value="llistaAccionsPlantilla">
		<tr>
			<td><s:property value="description"/></td>
			<td><a href="<s:url action="eliminarAccioPlantilla"><s:param name="id" value="plantilla.id"/><s:param name="accio2.id" value="id"/><s:param name="accio2.description" value="description"/></s:url>">Treure</a></td>
		</tr>
		</s:iterator>
	</table>
	<s:form action="afegirAccioPlantilla">
		<s:hidden name="id" value="%{plantilla.id}"/>
		<s:select name="accio1.id" list="llistaAccions" listKey="id" listValue="description" label="Acció"/>
		<s:submit value="Afegir"/>
	</s:form>
</s:if>
</body>
</html>
