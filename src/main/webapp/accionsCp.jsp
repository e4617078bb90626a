<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<html>
<head><title>Solvolia: accions del CP</title></head>
<body>
<h1>Accions del CP <s:property value="cp.description"/></h1>
<p><a href="menu.action">Menú</a> <a href="<s:url action="dadesCp"><s:param name="id" value="cp.id"/></s:url>">Dades del CP</a></p>
<p><s:property value="msg"/></p>
<s:actionerror/>
<s:if test="cp != null && cp.id != 0">
	<table border="1">
		<s:iterator value="llistaAccionsCp">
		<tr>
			<td><s:property value="description"/></td>
			<td><a href="<s:url action="eliminarAccioCp"><s:param name="id" value="cp.id"/><s:param name="accio2.id" value="id"/><s:param name="accio2.description" value="description"/></s:url>">Treure</a></td>
		</tr>
		</s:iterator>
	</table>
	<s:form action="afegirAccioCp">
		<s:hidden name="id" value="%{cp.id}"/>
		<s:select name="accio1.id" list="llistaAccions" listKey="id" listValue="description" label="Acció"/>
		<s:submit value="Afegir"/>
	</s:form>
</s:if>
</body>
</html>
