package alma.obops.userrepository.domain;

import java.util.HashMap;

/**
 * An institution: an id, up to three name parts (e.g. institution, site, city), a country and
 * a state.
 */
public class Institution {

	private final int id;
	private final String name1;
	private final String name2;
	private final String name3;
	private final String country;
	private final String state;

	public Institution(int id, String name1, String name2, String name3, String country, String state) {
		this.id = id;
		this.name1 = name1;
		this.name2 = name2;
		this.name3 = name3;
		this.country = country;
		this.state = state;
	}

	public int getId() { return id; }
	public String getName1() { return name1; }
	public String getName2() { return name2; }
	public String getName3() { return name3; }
	public String getCountry() { return country; }
	public String getState() { return state; }

	/**
	 * The XML-RPC form: "id", "name1", "country" and "state" always; "name2" and "name3" only
	 * when they are not empty.
	 */
	public HashMap<String, Object> toHashMap() {
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("id", id);
		map.put("name1", name1);
		if (name2.length() > 0) map.put("name2", name2);
		if (name3.length() > 0) map.put("name3", name3);
		map.put("country", country);
		map.put("state", state);
		return map;
	}
}
