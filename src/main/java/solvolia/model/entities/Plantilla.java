/*
 * Persistent template with a generated id, two descriptions and a set of Accio linked
 * many-to-many.
 */
package solvolia.model.entities;

import java.util.HashSet;
import java.util.Set;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToMany;

@Entity
public class Plantilla {
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private int id;
	private String description;
	private String description2;
	/**
	 * EAGER fetching loads the actions along with the template, so they can still be read after
	 * the reading session ends. The set starts empty rather than null, and getAccions hands out
	 * the live set, so callers add or remove actions on it directly.
	 */
	@ManyToMany(fetch = FetchType.EAGER)
	private Set<Accio> accions = new HashSet<>();

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getDescription2() {
		return description2;
	}

	public void setDescription2(String description2) {
		this.description2 = description2;
	}

	public Set<Accio> getAccions() {
		return accions;
	}
}
