<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<html>
<head><title>Solvolia: menú</title></head>
<body>
<h1>Menú</h1>
<p>Usuari: <s:property value="#session.usuari"/></p>
<ul>
	<li><a href="llistaAccions.action">Accions</a></li>
	<li><a href="llistaCp.action">CPs</a></li>
	<li><a href="llistaPlantilla.action">Plantilles</a></li>
	<li><a href="llistaOrdres.action">Ordres</a></li>
	<li><a href="llistaUsuaris.action">Usuaris</a></li>
	<li><a href="llistaMacro.action">Macros</a></li>
	<li><a href="programa.action">Programa</a></li>
	<li><a href="clau.action">Canviar la clau</a></li>
	<li><a href="logout.action">Sortir</a></li>
</ul>
</body>
</html>
