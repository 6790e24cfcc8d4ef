/*
 * Answers user lookups from an in-memory list of User records, with no external connection
 * involved. A static list, filled once by the class's static initializer, is shared by every
 * instance; each single-value query scans it in insertion order and wraps the hits in a
 * QueryResults. Each list-taking query calls its single-value form once per entry and merges the
 * hits through an insertion-ordered set, so a user found by several entries appears once, at its
 * first position. Names are compared as substrings after accent stripping and lower-casing, uids
 * as whole values ignoring case, and emails exactly after a validity check. setTestUsers replaces
 * the shared contents for all instances at once.
 */
package alma.obsprep.ot.userdb.offline;

import alma.obsprep.ot.userdb.EmailAddress;
import alma.obsprep.ot.userdb.Executive;
import alma.obsprep.ot.userdb.QueryResults;
import alma.obsprep.ot.userdb.User;
import alma.obsprep.ot.userdb.UserDatabase;
import alma.obsprep.ot.userdb.exceptions.InvalidArgumentException;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * A database to provide offline user identity queries functionality.
 */
public class OfflineDatabase implements UserDatabase {

	/**
	 * The one store behind every query. Being static, it is shared by all OfflineDatabase
	 * instances and lives as long as the class, and its order is the order results come back in.
	 * It is initialised here, ahead of the static block below, because static initialisers run in
	 * textual order and the block's adds need the list to exist already.
	 */
	private static final List<User> db = new  ArrayList<User>();


	
	/**
	 * Always reports the database as available, since lookups read only the in-memory list and
	 * have no connection that could drop.
	 */
	@Override
	public boolean isAlive() {
		return true;
	}

	@Override
	public QueryResults matchEmail(String email)
			throws InvalidArgumentException {
		if (!EmailAddress.isValidText(email)) {
			// The message is fixed text and does not include the rejected address.
			throw new InvalidArgumentException("Invalid email address");
		}
		// A fresh list per call, so the returned QueryResults is built from a new list rather than
		// from the shared store.
		List<User> matches = new ArrayList<User>();
		for (User user : db) {
			if (user.getEmail().equals(email)) {
				matches.add(user);
			}
		}
		return new QueryResults(matches);
	}

	/**
	 * Runs the single-address query once per entry and unions the hits. Any invalid address throws
	 * out of the loop at once, so hits gathered for earlier entries are discarded and no partial
	 * result is returned. An empty list yields an empty result, and a null list throws
	 * NullPointerException from the for-each.
	 */
	@Override
	public QueryResults matchEmail(List<String> emails)
			throws InvalidArgumentException {
		Set<User> found = new LinkedHashSet<User>();
		for (String email: emails) {
			found.addAll(matchEmail(email).getMatches());
		}
		// The set is copied into a list because QueryResults is built from a List here; the set's
		// iteration order becomes the list order.
		List<User> matches = new ArrayList<User>();
		matches.addAll(found);
		return new QueryResults(matches);
	}

	/**
	 * Matches by substring, not equality: the query and each user's first name, surname and full
	 * name all pass through removeAccents, so the test ignores case and accents. A hit on any one
	 * of the three fields is enough, and a user is added once even when several fields match. An
	 * empty name is contained in every string, so it returns every stored user; a null name fails
	 * inside Normalizer.normalize with NullPointerException.
	 */
	@Override
	public QueryResults matchName(String name) {
		// The query is normalised once, outside the loop; the user fields are normalised on every
		// iteration, so each call costs three normalisations per stored user.
		String normalized = removeAccents(name);
		List<User> matches = new ArrayList<User>();
		for (User user : db) {
			// The short-circuit || stops at the first field that contains the query, so the later
			// fields are normalised only when the earlier ones miss.
			if (removeAccents(user.getFirstName()).contains(normalized) ||
					removeAccents(user.getSurname()).contains(normalized) ||
					removeAccents(user.getFullName()).contains(normalized)) {
				matches.add(user);
			}
		}
		return new QueryResults(matches);
	}

	/**
	 * Same union-and-deduplicate pattern as the list email query but with no validation step, so
	 * it never throws InvalidArgumentException. Each entry follows matchName's rules, so one empty
	 * string in the list makes the result contain every stored user.
	 */
	@Override
	public QueryResults matchName(List<String> names) {
		Set<User> found = new LinkedHashSet<User>();
		for (String name: names) {
			found.addAll(matchName(name).getMatches());
		}
		List<User> matches = new ArrayList<User>();
		matches.addAll(found);
		return new QueryResults(matches);
	}

	/**
	 * Whole-value match, ignoring case: "USER001" and "user001" both find the record whose
	 * getUid() equals user001 ignoring case, while "user00" finds nothing, unlike the substring
	 * name search. The query first goes through removeAccents, so accented letters in it compare
	 * as their ASCII base letters and characters with no ASCII form are dropped before the
	 * comparison.
	 */
	@Override
	public QueryResults matchUid(String uid) {
		String normalized = removeAccents(uid);
		List<User> matches = new ArrayList<User>();
		for (User user : db) {
			// Only the query is normalised; the stored uid is compared as stored, apart from case,
			// which equalsIgnoreCase already ignores.
			if (user.getUid().equalsIgnoreCase(normalized)) {
				matches.add(user);
			}
		}
		return new QueryResults(matches);
	}

	/**
	 * Same union-and-deduplicate pattern as the other list queries, applied to uids; since each
	 * uid lookup is a whole-value match, duplicates here come only from repeated or case-variant
	 * entries such as "user001" and "USER001".
	 */
	@Override
	public QueryResults matchUid(List<String> uids) {
		Set<User> found = new LinkedHashSet<User>();
		for(String uid: uids) {
			found.addAll(matchUid(uid).getMatches());
		}
		List<User> matches = new ArrayList<User>();
		matches.addAll(found);
		return new QueryResults(matches);
	}


	/**
	 * Strips diacritics and non-ASCII characters and lower-cases the text.
	 */
	private String removeAccents(String text) {
		// NFKD splits precomposed letters into a base letter plus combining marks and turns
		// compatibility characters such as ligatures into their plain forms; the regex then
		// deletes every character outside the ASCII range, which removes those marks along with
		// any character that has no ASCII decomposition. Example: "Müller" becomes "Mu", U+0308,
		// "ller", then "Muller", then "muller". The final toLowerCase uses the default locale.
		return Normalizer.normalize(text, Normalizer.Form.NFKD).replaceAll("[^\\p{ASCII}]", "").toLowerCase();
	}

	/**
	 * Returns the shared store itself, not a copy, so changes made through the returned list are
	 * seen by every later query on any instance.
	 */
	public static List<User> getUsers() {
		return db;
	}
	
	
	private static final int MIN_NAME_LENGTH = 3;
	private static final int MIN_UID_MATCH = 3;
	
	
	static {
		// Runs once when the class is initialised, appending 246 records, user001 to user246 in
		// order, all with the same affiliation text and Executive.NON_ALMA; that order is the
		// order every query reports. Because the list is static, these rows stay until
		// setTestUsers clears them.
		db.add(new User ("user001","Test User001","Unknown Affiliation","user001@mail.example",Executive.NON_ALMA));
		db.add(new User ("user002","Test User002","Unknown Affiliation","user002@mail.example",Executive.NON_ALMA));
		db.add(new User ("user003","Test User003","Unknown Affiliation","user003@mail.example",Executive.NON_ALMA));
		db.add(new User ("user004","Test User004","Unknown Affiliation","user004@mail.example",Executive.NON_ALMA));
		db.add(new User ("user005","Test User005","Unknown Affiliation","user005@mail.example",Executive.NON_ALMA));
		db.add(new User ("user006","Test User006","Unknown Affiliation","user006@mail.example",Executive.NON_ALMA));
		db.add(new User ("user007","Test User007","Unknown Affiliation","user007@mail.example",Executive.NON_ALMA));
		db.add(new User ("user008","Test User008","Unknown Affiliation","user008@mail.example",Executive.NON_ALMA));
		db.add(new User ("user009","Test User009","Unknown Affiliation","user009@mail.example",Executive.NON_ALMA));
		db.add(new User ("user010","Test User010","Unknown Affiliation","user010@mail.example",Executive.NON_ALMA));
		db.add(new User ("user011","Test User011","Unknown Affiliation","user011@mail.example",Executive.NON_ALMA));
		db.add(new User ("user012","Test User012","Unknown Affiliation","user012@mail.example",Executive.NON_ALMA));
		db.add(new User ("user013","Test User013","Unknown Affiliation","user013@mail.example",Executive.NON_ALMA));
		db.add(new User ("user014","Test User014","Unknown Affiliation","user014@mail.example",Executive.NON_ALMA));
		db.add(new User ("user015","Test User015","Unknown Affiliation","user015@mail.example",Executive.NON_ALMA));
		db.add(new User ("user016","Test User016","Unknown Affiliation","user016@mail.example",Executive.NON_ALMA));
		db.add(new User ("user017","Test User017","Unknown Affiliation","user017@mail.example",Executive.NON_ALMA));
		db.add(new User ("user018","Test User018","Unknown Affiliation","user018@mail.example",Executive.NON_ALMA));
		db.add(new User ("user019","Test User019","Unknown Affiliation","user019@mail.example",Executive.NON_ALMA));
		db.add(new User ("user020","Test User020","Unknown Affiliation","user020@mail.example",Executive.NON_ALMA));
		db.add(new User ("user021","Test User021","Unknown Affiliation","user021@mail.example",Executive.NON_ALMA));
		db.add(new User ("user022","Test User022","Unknown Affiliation","user022@mail.example",Executive.NON_ALMA));
		db.add(new User ("user023","Test User023","Unknown Affiliation","user023@mail.example",Executive.NON_ALMA));
		db.add(new User ("user024","Test User024","Unknown Affiliation","user024@mail.example",Executive.NON_ALMA));
		db.add(new User ("user025","Test User025","Unknown Affiliation","user025@mail.example",Executive.NON_ALMA));
		db.add(new User ("user026","Test User026","Unknown Affiliation","user026@mail.example",Executive.NON_ALMA));
		db.add(new User ("user027","Test User027","Unknown Affiliation","user027@mail.example",Executive.NON_ALMA));
		db.add(new User ("user028","Test User028","Unknown Affiliation","user028@mail.example",Executive.NON_ALMA));
		db.add(new User ("user029","Test User029","Unknown Affiliation","user029@mail.example",Executive.NON_ALMA));
		db.add(new User ("user030","Test User030","Unknown Affiliation","user030@mail.example",Executive.NON_ALMA));
		db.add(new User ("user031","Test User031","Unknown Affiliation","user031@mail.example",Executive.NON_ALMA));
		db.add(new User ("user032","Test User032","Unknown Affiliation","user032@mail.example",Executive.NON_ALMA));
		db.add(new User ("user033","Test User033","Unknown Affiliation","user033@mail.example",Executive.NON_ALMA));
		db.add(new User ("user034","Test User034","Unknown Affiliation","user034@mail.example",Executive.NON_ALMA));
		db.add(new User ("user035","Test User035","Unknown Affiliation","user035@mail.example",Executive.NON_ALMA));
		db.add(new User ("user036","Test User036","Unknown Affiliation","user036@mail.example",Executive.NON_ALMA));
		db.add(new User ("user037","Test User037","Unknown Affiliation","user037@mail.example",Executive.NON_ALMA));
		db.add(new User ("user038","Test User038","Unknown Affiliation","user038@mail.example",Executive.NON_ALMA));
		db.add(new User ("user039","Test User039","Unknown Affiliation","user039@mail.example",Executive.NON_ALMA));
		db.add(new User ("user040","Test User040","Unknown Affiliation","user040@mail.example",Executive.NON_ALMA));
		db.add(new User ("user041","Test User041","Unknown Affiliation","user041@mail.example",Executive.NON_ALMA));
		db.add(new User ("user042","Test User042","Unknown Affiliation","user042@mail.example",Executive.NON_ALMA));
		db.add(new User ("user043","Test User043","Unknown Affiliation","user043@mail.example",Executive.NON_ALMA));
		db.add(new User ("user044","Test User044","Unknown Affiliation","user044@mail.example",Executive.NON_ALMA));
		db.add(new User ("user045","Test User045","Unknown Affiliation","user045@mail.example",Executive.NON_ALMA));
		db.add(new User ("user046","Test User046","Unknown Affiliation","user010@mail.example",Executive.NON_ALMA));
		db.add(new User ("user047","Test User047","Unknown Affiliation","user047@mail.example",Executive.NON_ALMA));
		db.add(new User ("user048","Test User048","Unknown Affiliation","user048@mail.example",Executive.NON_ALMA));
		db.add(new User ("user049","Test User049","Unknown Affiliation","user049@mail.example",Executive.NON_ALMA));
		db.add(new User ("user050","Test User050","Unknown Affiliation","user050@mail.example",Executive.NON_ALMA));
		db.add(new User ("user051","Test User051","Unknown Affiliation","user051@mail.example",Executive.NON_ALMA));
		db.add(new User ("user052","Test User052","Unknown Affiliation","user052@mail.example",Executive.NON_ALMA));
		db.add(new User ("user053","Test User053","Unknown Affiliation","user053@mail.example",Executive.NON_ALMA));
		db.add(new User ("user054","Test User054","Unknown Affiliation","user054@mail.example",Executive.NON_ALMA));
		db.add(new User ("user055","Test User055","Unknown Affiliation","user055@mail.example",Executive.NON_ALMA));
		db.add(new User ("user056","Test User056","Unknown Affiliation","user056@mail.example",Executive.NON_ALMA));
		db.add(new User ("user057","Test User057","Unknown Affiliation","user057@mail.example",Executive.NON_ALMA));
		db.add(new User ("user058","Test User058","Unknown Affiliation","user058@mail.example",Executive.NON_ALMA));
		db.add(new User ("user059","Test User059","Unknown Affiliation","user059@mail.example",Executive.NON_ALMA));
		db.add(new User ("user060","Test User060","Unknown Affiliation","user060@mail.example",Executive.NON_ALMA));
		db.add(new User ("user061","Test User061","Unknown Affiliation","user061@mail.example",Executive.NON_ALMA));
		db.add(new User ("user062","Test User062","Unknown Affiliation","user062@mail.example",Executive.NON_ALMA));
		db.add(new User ("user063","Test User063","Unknown Affiliation","user063@mail.example",Executive.NON_ALMA));
		db.add(new User ("user064","Test User064","Unknown Affiliation","user064@mail.example",Executive.NON_ALMA));
		db.add(new User ("user065","Test User065","Unknown Affiliation","user065@mail.example",Executive.NON_ALMA));
		db.add(new User ("user066","Test User066","Unknown Affiliation","user066@mail.example",Executive.NON_ALMA));
		db.add(new User ("user067","Test User067","Unknown Affiliation","user067@mail.example",Executive.NON_ALMA));
		db.add(new User ("user068","Test User068","Unknown Affiliation","user068@mail.example",Executive.NON_ALMA));
		db.add(new User ("user069","Test User069","Unknown Affiliation","user069@mail.example",Executive.NON_ALMA));
		db.add(new User ("user070","Test User070","Unknown Affiliation","user070@mail.example",Executive.NON_ALMA));
		db.add(new User ("user071","Test User071","Unknown Affiliation","user071@mail.example",Executive.NON_ALMA));
		db.add(new User ("user072","Test User072","Unknown Affiliation","user072@mail.example",Executive.NON_ALMA));
		db.add(new User ("user073","Test User073","Unknown Affiliation","user073@mail.example",Executive.NON_ALMA));
		db.add(new User ("user074","Test User074","Unknown Affiliation","user074@mail.example",Executive.NON_ALMA));
		db.add(new User ("user075","Test User075","Unknown Affiliation","user075@mail.example",Executive.NON_ALMA));
		db.add(new User ("user076","Test User076","Unknown Affiliation","user076@mail.example",Executive.NON_ALMA));
		db.add(new User ("user077","Test User077","Unknown Affiliation","user077@mail.example",Executive.NON_ALMA));
		db.add(new User ("user078","Test User078","Unknown Affiliation","user078@mail.example",Executive.NON_ALMA));
		db.add(new User ("user079","Test User079","Unknown Affiliation","user079@mail.example",Executive.NON_ALMA));
		db.add(new User ("user080","Test User080","Unknown Affiliation","user080@mail.example",Executive.NON_ALMA));
		db.add(new User ("user081","Test User081","Unknown Affiliation","user081@mail.example",Executive.NON_ALMA));
		db.add(new User ("user082","Test User082","Unknown Affiliation","user082@mail.example",Executive.NON_ALMA));
		db.add(new User ("user083","Test User083","Unknown Affiliation","user083@mail.example",Executive.NON_ALMA));
		db.add(new User ("user084","Test User084","Unknown Affiliation","user084@mail.example",Executive.NON_ALMA));
		db.add(new User ("user085","Test User085","Unknown Affiliation","user085@mail.example",Executive.NON_ALMA));
		db.add(new User ("user086","Test User086","Unknown Affiliation","user086@mail.example",Executive.NON_ALMA));
		db.add(new User ("user087","Test User087","Unknown Affiliation","user087@mail.example",Executive.NON_ALMA));
		db.add(new User ("user088","Test User088","Unknown Affiliation","user088@mail.example",Executive.NON_ALMA));
		db.add(new User ("user089","Test User089","Unknown Affiliation","user089@mail.example",Executive.NON_ALMA));
		db.add(new User ("user090","Test User090","Unknown Affiliation","user090@mail.example",Executive.NON_ALMA));
		db.add(new User ("user091","Test User091","Unknown Affiliation","user091@mail.example",Executive.NON_ALMA));
		db.add(new User ("user092","Test User092","Unknown Affiliation","user092@mail.example",Executive.NON_ALMA));
		db.add(new User ("user093","Test User093","Unknown Affiliation","user093@mail.example",Executive.NON_ALMA));
		db.add(new User ("user094","Test User094","Unknown Affiliation","user094@mail.example",Executive.NON_ALMA));
		db.add(new User ("user095","Test User095","Unknown Affiliation","user095@mail.example",Executive.NON_ALMA));
		db.add(new User ("user096","Test User096","Unknown Affiliation","user096@mail.example",Executive.NON_ALMA));
		db.add(new User ("user097","Test User097","Unknown Affiliation","user097@mail.example",Executive.NON_ALMA));
		db.add(new User ("user098","Test User098","Unknown Affiliation","user098@mail.example",Executive.NON_ALMA));
		db.add(new User ("user099","Test User099","Unknown Affiliation","user099@mail.example",Executive.NON_ALMA));
		db.add(new User ("user100","Test User100","Unknown Affiliation","user100@mail.example",Executive.NON_ALMA));
		db.add(new User ("user101","Test User101","Unknown Affiliation","user101@mail.example",Executive.NON_ALMA));
		db.add(new User ("user102","Test User102","Unknown Affiliation","user102@mail.example",Executive.NON_ALMA));
		db.add(new User ("user103","Test User103","Unknown Affiliation","user103@mail.example",Executive.NON_ALMA));
		db.add(new User ("user104","Test User104","Unknown Affiliation","user104@mail.example",Executive.NON_ALMA));
		db.add(new User ("user105","Test User105","Unknown Affiliation","user105@mail.example",Executive.NON_ALMA));
		db.add(new User ("user106","Test User106","Unknown Affiliation","user106@mail.example",Executive.NON_ALMA));
		db.add(new User ("user107","Test User107","Unknown Affiliation","user107@mail.example",Executive.NON_ALMA));
		db.add(new User ("user108","Test User108","Unknown Affiliation","user108@mail.example",Executive.NON_ALMA));
		db.add(new User ("user109","Test User109","Unknown Affiliation","user109@mail.example",Executive.NON_ALMA));
		db.add(new User ("user110","Test User110","Unknown Affiliation","user110@mail.example",Executive.NON_ALMA));
		db.add(new User ("user111","Test User111","Unknown Affiliation","user111@mail.example",Executive.NON_ALMA));
		db.add(new User ("user112","Test User112","Unknown Affiliation","user112@mail.example",Executive.NON_ALMA));
		db.add(new User ("user113","Test User113","Unknown Affiliation","user113@mail.example",Executive.NON_ALMA));
		db.add(new User ("user114","Test User114","Unknown Affiliation","user114@mail.example",Executive.NON_ALMA));
		db.add(new User ("user115","Test User115","Unknown Affiliation","user115@mail.example",Executive.NON_ALMA));
		db.add(new User ("user116","Test User116","Unknown Affiliation","user116@mail.example",Executive.NON_ALMA));
		db.add(new User ("user117","Test User117","Unknown Affiliation","user117@mail.example",Executive.NON_ALMA));
		db.add(new User ("user118","Test User118","Unknown Affiliation","user118@mail.example",Executive.NON_ALMA));
		db.add(new User ("user119","Test User119","Unknown Affiliation","user119@mail.example",Executive.NON_ALMA));
		db.add(new User ("user120","Test User120","Unknown Affiliation","user120@mail.example",Executive.NON_ALMA));
		db.add(new User ("user121","Test User121","Unknown Affiliation","user121@mail.example",Executive.NON_ALMA));
		db.add(new User ("user122","Test User122","Unknown Affiliation","user122@mail.example",Executive.NON_ALMA));
		db.add(new User ("user123","Test User123","Unknown Affiliation","user123@mail.example",Executive.NON_ALMA));
		db.add(new User ("user124","Test User124","Unknown Affiliation","user124@mail.example",Executive.NON_ALMA));
		db.add(new User ("user125","Test User125","Unknown Affiliation","user125@mail.example",Executive.NON_ALMA));
		db.add(new User ("user126","Test User126","Unknown Affiliation","user126@mail.example",Executive.NON_ALMA));
		db.add(new User ("user127","Test User127","Unknown Affiliation","user127@mail.example",Executive.NON_ALMA));
		db.add(new User ("user128","Test User128","Unknown Affiliation","user128@mail.example",Executive.NON_ALMA));
		db.add(new User ("user129","Test User129","Unknown Affiliation","user129@mail.example",Executive.NON_ALMA));
		db.add(new User ("user130","Test User130","Unknown Affiliation","user130@mail.example",Executive.NON_ALMA));
		db.add(new User ("user131","Test User131","Unknown Affiliation","user131@mail.example",Executive.NON_ALMA));
		db.add(new User ("user132","Test User132","Unknown Affiliation","user132@mail.example",Executive.NON_ALMA));
		db.add(new User ("user133","Test User133","Unknown Affiliation","user133@mail.example",Executive.NON_ALMA));
		// These two records reuse user035's address, so an email lookup on it yields three users
		// in the order user035, user134, user135; user135 also repeats the second argument given
		// for user035.
		db.add(new User ("user134","Test User134","Unknown Affiliation","user035@mail.example",Executive.NON_ALMA));
		db.add(new User ("user135","Test User035","Unknown Affiliation","user035@mail.example",Executive.NON_ALMA));

		db.add(new User ("user136","Test User136","Unknown Affiliation","user136@mail.example",Executive.NON_ALMA));
		db.add(new User ("user137","Test User137","Unknown Affiliation","user137@mail.example",Executive.NON_ALMA));
		db.add(new User ("user138","Test User138","Unknown Affiliation","user138@mail.example",Executive.NON_ALMA));
		db.add(new User ("user139","Test User139","Unknown Affiliation","user139@mail.example",Executive.NON_ALMA));
		db.add(new User ("user140","Test User140","Unknown Affiliation","user140@mail.example",Executive.NON_ALMA));
		db.add(new User ("user141","Test User141","Unknown Affiliation","user141@mail.example",Executive.NON_ALMA));
		db.add(new User ("user142","Test User142","Unknown Affiliation","user142@mail.example",Executive.NON_ALMA));
		db.add(new User ("user143","Test User143","Unknown Affiliation","user143@mail.example",Executive.NON_ALMA));
		db.add(new User ("user144","Test User144","Unknown Affiliation","user144@mail.example",Executive.NON_ALMA));
		db.add(new User ("user145","Test User145","Unknown Affiliation","user145@mail.example",Executive.NON_ALMA));
		db.add(new User ("user146","Test User146","Unknown Affiliation","user146@mail.example",Executive.NON_ALMA));
		db.add(new User ("user147","Test User147","Unknown Affiliation","user147@mail.example",Executive.NON_ALMA));
		db.add(new User ("user148","Test User148","Unknown Affiliation","user148@mail.example",Executive.NON_ALMA));
		db.add(new User ("user149","Test User149","Unknown Affiliation","user149@mail.example",Executive.NON_ALMA));
		db.add(new User ("user150","Test User150","Unknown Affiliation","user150@mail.example",Executive.NON_ALMA));
		db.add(new User ("user151","Test User151","Unknown Affiliation","user151@mail.example",Executive.NON_ALMA));
		db.add(new User ("user152","Test User152","Unknown Affiliation","user152@mail.example",Executive.NON_ALMA));
		db.add(new User ("user153","Test User153","Unknown Affiliation","user153@mail.example",Executive.NON_ALMA));
		db.add(new User ("user154","Test User154","Unknown Affiliation","user154@mail.example",Executive.NON_ALMA));
		db.add(new User ("user155","Test User155","Unknown Affiliation","user155@mail.example",Executive.NON_ALMA));
		db.add(new User ("user156","Test User156","Unknown Affiliation","user156@mail.example",Executive.NON_ALMA));
		db.add(new User ("user157","Test User157","Unknown Affiliation","user157@mail.example",Executive.NON_ALMA));
		db.add(new User ("user158","Test User158","Unknown Affiliation","user158@mail.example",Executive.NON_ALMA));
		db.add(new User ("user159","Test User159","Unknown Affiliation","user159@mail.example",Executive.NON_ALMA));
		db.add(new User ("user160","Test User160","Unknown Affiliation","user160@mail.example",Executive.NON_ALMA));
		db.add(new User ("user161","Test User161","Unknown Affiliation","user161@mail.example",Executive.NON_ALMA));
		db.add(new User ("user162","Test User162","Unknown Affiliation","user162@mail.example",Executive.NON_ALMA));
		db.add(new User ("user163","Test User163","Unknown Affiliation","user163@mail.example",Executive.NON_ALMA));
		db.add(new User ("user164","Test User164","Unknown Affiliation","user164@mail.example",Executive.NON_ALMA));
		// The second argument repeats the one given for user086, so these two records differ in
		// uid and address but not in that argument.
		db.add(new User ("user165","Test User086","Unknown Affiliation","user165@mail.example",Executive.NON_ALMA));

		db.add(new User ("user166","Test User166","Unknown Affiliation","user166@mail.example",Executive.NON_ALMA));
		db.add(new User ("user167","Test User167","Unknown Affiliation","user167@mail.example",Executive.NON_ALMA));
		// Likewise the second argument repeats the one given for user159, while the uid and
		// address are this record's own.
		db.add(new User ("user168","Test User159","Unknown Affiliation","user168@mail.example",Executive.NON_ALMA));
		db.add(new User ("user169","Test User169","Unknown Affiliation","user169@mail.example",Executive.NON_ALMA));
		db.add(new User ("user170","Test User170","Unknown Affiliation","user170@mail.example",Executive.NON_ALMA));
		db.add(new User ("user171","Test User171","Unknown Affiliation","user171@mail.example",Executive.NON_ALMA));
		db.add(new User ("user172","Test User172","Unknown Affiliation","user172@mail.example",Executive.NON_ALMA));
		db.add(new User ("user173","Test User173","Unknown Affiliation","user173@mail.example",Executive.NON_ALMA));
		db.add(new User ("user174","Test User174","Unknown Affiliation","user174@mail.example",Executive.NON_ALMA));
		db.add(new User ("user175","Test User175","Unknown Affiliation","user175@mail.example",Executive.NON_ALMA));
		db.add(new User ("user176","Test User176","Unknown Affiliation","user176@mail.example",Executive.NON_ALMA));
		db.add(new User ("user177","Test User177","Unknown Affiliation","user177@mail.example",Executive.NON_ALMA));
		db.add(new User ("user178","Test User178","Unknown Affiliation","user178@mail.example",Executive.NON_ALMA));
		db.add(new User ("user179","Test User179","Unknown Affiliation","user179@mail.example",Executive.NON_ALMA));
		db.add(new User ("user180","Test User180","Unknown Affiliation","user180@mail.example",Executive.NON_ALMA));
		db.add(new User ("user181","Test User181","Unknown Affiliation","user181@mail.example",Executive.NON_ALMA));
		// Reuses user160's address, so an email lookup on it returns user160 and then user182.
		db.add(new User ("user182","Test User182","Unknown Affiliation","user160@mail.example",Executive.NON_ALMA));
		db.add(new User ("user183","Test User183","Unknown Affiliation","user183@mail.example",Executive.NON_ALMA));
		db.add(new User ("user184","Test User184","Unknown Affiliation","user184@mail.example",Executive.NON_ALMA));
		db.add(new User ("user185","Test User185","Unknown Affiliation","user185@mail.example",Executive.NON_ALMA));
		db.add(new User ("user186","Test User186","Unknown Affiliation","user186@mail.example",Executive.NON_ALMA));
		db.add(new User ("user187","Test User187","Unknown Affiliation","user187@mail.example",Executive.NON_ALMA));
		db.add(new User ("user188","Test User188","Unknown Affiliation","user188@mail.example",Executive.NON_ALMA));
		db.add(new User ("user189","Test User189","Unknown Affiliation","user189@mail.example",Executive.NON_ALMA));
		db.add(new User ("user190","Test User190","Unknown Affiliation","user190@mail.example",Executive.NON_ALMA));
				
		db.add(new User ("user191","Test User191","Unknown Affiliation","user191@mail.example",Executive.NON_ALMA));
		db.add(new User ("user192","Test User192","Unknown Affiliation","user192@mail.example",Executive.NON_ALMA));
		db.add(new User ("user193","Test User193","Unknown Affiliation","user193@mail.example",Executive.NON_ALMA));
		// Repeats both the second argument and the address given for user192, so only the uid
		// tells these records apart; matchUid("user194") returns just this one, while the email
		// lookup returns both.
		db.add(new User ("user194","Test User192","Unknown Affiliation","user192@mail.example",Executive.NON_ALMA));
		db.add(new User ("user195","Test User195","Unknown Affiliation","user195@mail.example",Executive.NON_ALMA));
		db.add(new User ("user196","Test User196","Unknown Affiliation","user196@mail.example",Executive.NON_ALMA));
		db.add(new User ("user197","Test User197","Unknown Affiliation","user197@mail.example",Executive.NON_ALMA));
		db.add(new User ("user198","Test User198","Unknown Affiliation","MAIL",Executive.NON_ALMA));
		db.add(new User ("user199","Test User199","Unknown Affiliation","user199@mail.example",Executive.NON_ALMA));
		db.add(new User ("user200","Test User200","Unknown Affiliation","user200@mail.example",Executive.NON_ALMA));
		
		db.add(new User ("user201","Test User201","Unknown Affiliation","user201@mail.example",Executive.NON_ALMA));
		db.add(new User ("user202","Test User202","Unknown Affiliation","user202@mail.example",Executive.NON_ALMA));
		db.add(new User ("user203","Test User203","Unknown Affiliation","user203@mail.example",Executive.NON_ALMA));
		db.add(new User ("user204","Test User204","Unknown Affiliation","user204@mail.example",Executive.NON_ALMA));
		db.add(new User ("user205","Test User205","Unknown Affiliation","user205@mail.example",Executive.NON_ALMA));
		db.add(new User ("user206","Test User206","Unknown Affiliation","user206@mail.example",Executive.NON_ALMA));
		db.add(new User ("user207","Test User207","Unknown Affiliation","user207@mail.example",Executive.NON_ALMA));
		db.add(new User ("user208","Test User208","Unknown Affiliation","user208@mail.example",Executive.NON_ALMA));
		db.add(new User ("user209","Test User209","Unknown Affiliation","user209@mail.example",Executive.NON_ALMA));
		db.add(new User ("user210","Test User210","Unknown Affiliation","user210@mail.example",Executive.NON_ALMA));
		db.add(new User ("user211","Test User211","Unknown Affiliation","user211@mail.example",Executive.NON_ALMA));
		db.add(new User ("user212","Test User212","Unknown Affiliation","user212@mail.example",Executive.NON_ALMA));
		db.add(new User ("user213","Test User213","Unknown Affiliation","user213@mail.example",Executive.NON_ALMA));
		db.add(new User ("user214","Test User214","Unknown Affiliation","user214@mail.example",Executive.NON_ALMA));
		db.add(new User ("user215","Test User215","Unknown Affiliation","user215@mail.example",Executive.NON_ALMA));
		db.add(new User ("user216","Test User216","Unknown Affiliation","user216@mail.example",Executive.NON_ALMA));
		db.add(new User ("user217","Test User217","Unknown Affiliation","user217@mail.example",Executive.NON_ALMA));
		db.add(new User ("user218","Test User218","Unknown Affiliation","user218@mail.example",Executive.NON_ALMA));
		db.add(new User ("user219","Test User219","Unknown Affiliation","user219@mail.example",Executive.NON_ALMA));
		// Reuses user210's address, so that lookup returns user210 and then user220.
		db.add(new User ("user220","Test User220","Unknown Affiliation","user210@mail.example",Executive.NON_ALMA));
		db.add(new User ("user221","Test User221","Unknown Affiliation","user221@mail.example",Executive.NON_ALMA));
		db.add(new User ("user222","Test User222","Unknown Affiliation","user222@mail.example",Executive.NON_ALMA));
		db.add(new User ("user223","Test User223","Unknown Affiliation","user223@mail.example",Executive.NON_ALMA));
		db.add(new User ("user224","Test User224","Unknown Affiliation","user224@mail.example",Executive.NON_ALMA));
		db.add(new User ("user225","Test User225","Unknown Affiliation","user225@mail.example",Executive.NON_ALMA));
		db.add(new User ("user226","Test User226","Unknown Affiliation","user226@mail.example",Executive.NON_ALMA));
		db.add(new User ("user227","Test User227","Unknown Affiliation","user227@mail.example",Executive.NON_ALMA));
		db.add(new User ("user228","Test User228","Unknown Affiliation","user228@mail.example",Executive.NON_ALMA));
	
		db.add(new User ("user229","Test User229","Unknown Affiliation","user229@mail.example",Executive.NON_ALMA));
		// Reuses user029's address; since list order is kept, a lookup on it returns user029
		// before user230.
		db.add(new User ("user230","Test User230","Unknown Affiliation","user029@mail.example",Executive.NON_ALMA));

		db.add(new User ("user231","Test User231","Unknown Affiliation","user231@mail.example",Executive.NON_ALMA));
		db.add(new User ("user232","Test User232","Unknown Affiliation","user232@mail.example",Executive.NON_ALMA));
		db.add(new User ("user233","Test User233","Unknown Affiliation","user233@mail.example",Executive.NON_ALMA));
		db.add(new User ("user234","Test User234","Unknown Affiliation","user234@mail.example",Executive.NON_ALMA));
		db.add(new User ("user235","Test User235","Unknown Affiliation","user235@mail.example",Executive.NON_ALMA));
		db.add(new User ("user236","Test User236","Unknown Affiliation","user236@mail.example",Executive.NON_ALMA));
		db.add(new User ("user237","Test User237","Unknown Affiliation","user237@mail.example",Executive.NON_ALMA));
		db.add(new User ("user238","Test User238","Unknown Affiliation","user238@mail.example",Executive.NON_ALMA));
		db.add(new User ("user239","Test User239","Unknown Affiliation","user239@mail.example",Executive.NON_ALMA));
		db.add(new User ("user240","Test User240","Unknown Affiliation","user240@mail.example",Executive.NON_ALMA));
		db.add(new User ("user241","Test User241","Unknown Affiliation","user241@mail.example",Executive.NON_ALMA));
		db.add(new User ("user242","Test User242","Unknown Affiliation","user242@mail.example",Executive.NON_ALMA));
		db.add(new User ("user243","Test User243","Unknown Affiliation","user243@mail.example",Executive.NON_ALMA));
		db.add(new User ("user244","Test User244","Unknown Affiliation","user244@mail.example",Executive.NON_ALMA));
		// Reuses user244's address, so that lookup returns user244 and then user245.
		db.add(new User ("user245","Test User245","Unknown Affiliation","user244@mail.example",Executive.NON_ALMA));
		db.add(new User ("user246","Test User246","Unknown Affiliation","user246@mail.example",Executive.NON_ALMA));
	}

	/**
	 * Replaces the whole shared store whichever instance it is called on, so it affects every
	 * OfflineDatabase and discards the 246 built-in records for the life of the class. The
	 * iteration order of the given collection becomes the result order. An empty collection leaves
	 * the store empty and every query then returns no matches; a null argument throws
	 * NullPointerException from addAll after the store has already been cleared.
	 */
	public void setTestUsers(Collection<User> users){
		// Clearing first leaves only the new users; without it they would be appended after the
		// existing records and queries would return both sets.
		db.clear();
		db.addAll(users);
	}
}
