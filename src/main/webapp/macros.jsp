<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<html>
<head><title>Solvolia: macros</title></head>
<body>
<h1>Macros</h1>
<p><a href="menu.action">Menú</a></p>
<s:actionerror/>
<table border="1">
	<s:iterator value="llistaMacro">
	<tr>
		<td><s:property value="description"/></td>
		<td><s:property value="ip"/></td>
	</tr>
	</s:iterator>
</table>
</body>
</html>
