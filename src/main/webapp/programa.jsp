<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<html>
<head><title>Solvolia: programa</title></head>
<body>
<h1>Programa</h1>
<p><a href="menu.action">Menú</a></p>
<s:actionerror/>
</body>
</html>
