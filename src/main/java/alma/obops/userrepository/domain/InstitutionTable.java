package alma.obops.userrepository.domain;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TreeSet;

/**
 * An in-memory table of institutions, loaded from a CSV file with one institution per line:
 * <code>id;name1;name2;name3;country;state</code> (UTF-8; empty lines and lines starting with
 * '#' are skipped).
 */
public class InstitutionTable {

	private final List<Institution> institutions = new ArrayList<Institution>();

	public InstitutionTable() {
	}

	public void load(String path) throws IOException {
		InputStream in = new FileInputStream(path);
		try {
			load(in);
		} finally {
			in.close();
		}
	}

	public void load(InputStream stream) throws IOException {
		BufferedReader reader = new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8));
		String line;
		while ((line = reader.readLine()) != null) {
			if (line.trim().length() == 0 || line.startsWith("#")) continue;
			String[] f = line.split(";", -1);
			if (f.length != 6) throw new IOException("Expected 6 fields in institutions line: " + line);
			try {
				institutions.add(new Institution(Integer.parseInt(f[0].trim()),
						f[1].trim(), f[2].trim(), f[3].trim(), f[4].trim(), f[5].trim()));
			} catch (NumberFormatException e) {
				throw new IOException("Invalid institution id in line: " + line);
			}
		}
	}

	/**
	 * @return the institution with the id, or null
	 */
	public Institution queryById(int id) {
		for (Institution i : institutions) {
			if (i.getId() == id) return i;
		}
		return null;
	}

	/**
	 * @return the institutions with the text in one of their names, ignoring case
	 */
	public InstitutionTable queryByName(String text) {
		return queryByCountryStateName(null, null, text);
	}

	/**
	 * @return the institutions of the country and state with the text in one of their names;
	 *         a null or empty argument matches all
	 */
	public InstitutionTable queryByCountryStateName(String country, String state, String text) {
		String t = text == null ? "" : text.toLowerCase(Locale.ROOT);
		InstitutionTable result = new InstitutionTable();
		for (Institution i : institutions) {
			if ((isEmpty(country) || country.equalsIgnoreCase(i.getCountry()))
					&& (isEmpty(state) || state.equalsIgnoreCase(i.getState()))
					&& (i.getName1().toLowerCase(Locale.ROOT).contains(t)
							|| i.getName2().toLowerCase(Locale.ROOT).contains(t)
							|| i.getName3().toLowerCase(Locale.ROOT).contains(t))) {
				result.institutions.add(i);
			}
		}
		return result;
	}

	/**
	 * @return the live list of institutions
	 */
	public List<Institution> getInstitutions() {
		return institutions;
	}

	/**
	 * @return the countries, distinct and sorted
	 */
	public String[] getCountries() {
		TreeSet<String> countries = new TreeSet<String>();
		for (Institution i : institutions) {
			if (i.getCountry().length() > 0) countries.add(i.getCountry());
		}
		return countries.toArray(new String[0]);
	}

	/**
	 * @return the states of the country, distinct and sorted
	 */
	public String[] getStates(String country) {
		TreeSet<String> states = new TreeSet<String>();
		for (Institution i : institutions) {
			if (i.getCountry().equalsIgnoreCase(country) && i.getState().length() > 0) states.add(i.getState());
		}
		return states.toArray(new String[0]);
	}

	/**
	 * Adds the institution a user gave as the answer to "what is your institution?", unless an
	 * institution of that name is already known. The table is not persistent.
	 *
	 * @return the id of the (new or known) institution, or -1 for an empty answer
	 */
	public int addUserInstitution(String uid, String answer) {
		if (isEmpty(answer)) return -1;
		int maxId = 0;
		for (Institution i : institutions) {
			if (i.getName1().equalsIgnoreCase(answer.trim())) return i.getId();
			maxId = Math.max(maxId, i.getId());
		}
		institutions.add(new Institution(maxId + 1, answer.trim(), "", "", "", ""));
		return maxId + 1;
	}

	private static boolean isEmpty(String s) {
		return s == null || s.trim().length() == 0;
	}
}
