/*
 * Persistent account keyed by userName, holding a password, a type and a description, and stored
 * in the usuari table.
 */
package solvolia.model.entities;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

// "user" és una paraula reservada a H2
@Entity
@Table(name = "usuari")
public class User {
	/**
	 * No generated value, so the caller must set userName before saving; UserDAOImpl.cercar finds
	 * users by this key.
	 */
	@Id
	private String userName;
	private String password;
	/**
	 * LoginController grants admin session rights only when this equals "admin" exactly.
	 */
	private String type;
	private String description;

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
