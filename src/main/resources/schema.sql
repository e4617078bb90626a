CREATE TABLE IF NOT EXISTS accio (id INT AUTO_INCREMENT PRIMARY KEY, description VARCHAR(255));
CREATE TABLE IF NOT EXISTS plantilla (id INT AUTO_INCREMENT PRIMARY KEY, description VARCHAR(255), description2 VARCHAR(255));
CREATE TABLE IF NOT EXISTS programable (id INT AUTO_INCREMENT PRIMARY KEY, type VARCHAR(255), ip VARCHAR(255), description VARCHAR(255), description2 VARCHAR(255));
CREATE TABLE IF NOT EXISTS plantilla_accio (plantilla_id INT NOT NULL REFERENCES plantilla(id), accions_id INT NOT NULL REFERENCES accio(id), PRIMARY KEY (plantilla_id, accions_id));
CREATE TABLE IF NOT EXISTS programable_accio (programable_id INT NOT NULL REFERENCES programable(id), accions_id INT NOT NULL REFERENCES accio(id), PRIMARY KEY (programable_id, accions_id));
CREATE TABLE IF NOT EXISTS usuari (userName VARCHAR(255) PRIMARY KEY, password VARCHAR(255), type VARCHAR(255), description VARCHAR(255));
-- L'administrador només s'afegeix si no hi és, perquè una clau canviada es mantingui
INSERT INTO usuari SELECT 'admin', 'admin', 'admin', 'Administrador' WHERE NOT EXISTS (SELECT 1 FROM usuari WHERE userName = 'admin');
