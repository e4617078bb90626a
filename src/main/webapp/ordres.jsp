<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<html>
<head><title>Solvolia: ordres</title></head>
<body>
<h1>Ordres</h1>
<p><a href="menu.action">Menú</a></p>
<p><s:property value="msg"/></p>
<s:actionerror/>
<ul>
	<s:iterator value="llistaCp">
		<li><a href="<s:url action="cpDadesOrdres"><s:param name="id" value="id"/></s:url>"><s:property value="description"/></a></li>
	</s:iterator>
</ul>
<s:if test="cp != null && cp.id != 0">
	<h2>CP <s:property value="cp.description"/></h2>
	<s:form action="executaAccio">
		<s:hidden name="id" value="%{cp.id}"/>
		<s:select name="accio.id" list="llistaAccionsCp" listKey="id" listValue="description" headerKey="0" headerValue="-- acció --" label="Acció"/>
		<s:submit value="Executar"/>
	</s:form>
</s:if>
</body>
</html>
