<%@ page contentType="text/html; charset=UTF-8" %>
<html>
<head><title>Solvolia: accés denegat</title></head>
<body>
<h1>Accés denegat</h1>
<p>Aquesta pàgina només és per a administradors.</p>
<p><a href="menu.action">Menú</a></p>
</body>
</html>
