<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<html>
<head><title>Solvolia: CP</title></head>
<body>
<h1>Dades del CP</h1>
<p><a href="menu.action">Menú</a> <a href="llistaCp.action">CPs</a></p>
<p><s:property value="msg"/></p>
<s:actionerror/>
<s:if test="cp != null && cp.id != 0">
	<s:form action="modificarCp">
		<s:hidden name="id" value="%{cp.id}"/>
		<s:textfield name="description" value="%{cp.description}" label="Descripció"/>
		<s:textfield name="ip" value="%{cp.ip}" label="IP"/>
		<s:textfield name="description2" value="%{cp.description2}" label="Descripció 2"/>
		<s:submit value="Desar"/>
	</s:form>
	<h2>Accions</h2>
	<ul>
		<s:iterator value="llistaAccionsCp"><li><s:property value="description"/></li></s:iterator>
	</ul>
	<p><a href="<s:url action="modificaAccionsCp"><s:param name="id" value="cp.id"/></s:url>">Modificar les accions</a></p>
</s:if>
</body>
</html>
