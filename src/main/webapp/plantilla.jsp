<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<html>
<head><title>Solvolia: plantilla</title></head>
<body>
<h1>Dades de la plantilla</h1>
<p><a href="menu.action">Menú</a> <a href="llistaPlantilla.action">Plantilles</a></p>
<p><s:property value="msg"/></p>
<s:actionerror/>
<s:if test="plantilla != null && plantilla.id != 0">
	<s:form action="modificarPlantilla">
		<s:hidden name="id" value="%{plantilla.id}"/>
		<s:textfield name="description" value="%{plantilla.description}" label="Descripció"/>
		<s:textfield name="description2" value="%{plantilla.description2}" label="Descripció 2"/>
		<s:submit value="Desar"/>
	</s:form>
	<h2>Accions</h2>
	<ul>
		<s:iterator value="llistaAccionsPlantilla"><li><s:property value="description"/></li></s:iterator>
	</ul>
	<p><a href="<s:url action="modificaAccionsPlantilla"><s:param name="id" value="plantilla.id"/></s:url>">Modificar les accions</a></p>
	<s:form action="copiarPlantilla">
		<s:hidden name="plantilla.id" value="%{plantilla.id}"/>
		<s:submit value="Copiar en un CP nou"/>
	</s:form>
</s:if>
</body>
</html>
