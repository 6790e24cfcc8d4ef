package alma.obsprep.ot.userdb.ldap;

import alma.obsprep.ot.userdb.Executive;
import alma.obsprep.ot.userdb.QueryResults;
import alma.obsprep.ot.userdb.User;
import alma.obsprep.ot.userdb.UserDatabase;
import alma.obsprep.ot.userdb.exceptions.CommunicationException;
import alma.obsprep.ot.userdb.exceptions.InvalidArgumentException;
import alma.obsprep.ot.userdb.exceptions.InvestigatorDatabaseException;
import alma.userrepository.errors.InvalidSearchFilterException;
import alma.userrepository.errors.UserRepositoryException;
import alma.userrepository.shared.DirectorySessionFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Queries the LDAP user repository to find investigator(s)
 * data based on name, uid and email.
 */
public class UserRepositoryDatabase implements UserDatabase {

  private static final InstitutionNameResolver resolver;
  static {
    String serverUrl = System.getProperty("alma.archive.institutionserver", "http://localhost:8888");
    resolver = new InstitutionNameResolver(serverUrl);
  }

  private static final Logger logger = Logger.getLogger("InvestigatorDbImpl");

  private static final List<String> ATTRIBUTES = new ArrayList<String>();

  private static final String FIRST_NAME = "givenName";
  private static final String SURNAME = "sn";
  private static final String FULL_NAME = "cn";
  private static final String UID = "uid";
  private static final String EMAIL = "mail";
  private static final String TELEPHONE = "telephoneNumber";
  private static final String AFFILIATION_CODE = "ou";
  private static final String EXECUTIVE = "almaPreference2";
  
  static {
    ATTRIBUTES.add(UID);
    ATTRIBUTES.add(FULL_NAME);
    ATTRIBUTES.add(FIRST_NAME);
    ATTRIBUTES.add(SURNAME);
    ATTRIBUTES.add(AFFILIATION_CODE);
    ATTRIBUTES.add(EMAIL);
    ATTRIBUTES.add(TELEPHONE);
    ATTRIBUTES.add(EXECUTIVE);
  }

  @Override
  public boolean isAlive() { 
    return DirectorySessionFactory.getInstance(logger).isAlive();
  }

  @Override
  public QueryResults matchEmail(String email) throws CommunicationException, InvestigatorDatabaseException {
    return submitQuery(getEmailFilter(email));
  }

  @Override
  public QueryResults matchEmail(List<String> emails) throws
    InvalidArgumentException, CommunicationException, InvestigatorDatabaseException {
    return sortByEmail(submitQuery(getEmailFilter(emails)), emails);
  }

  @Override
  public QueryResults matchName(String fullName) 
	  throws CommunicationException, InvestigatorDatabaseException {
    return submitQuery(getNameFilter(fullName));
  }

  @Override
  public QueryResults matchName(List<String> fullNames) throws CommunicationException, InvestigatorDatabaseException {
    return submitQuery(getNameFilter(fullNames));
  }

  @Override
  public QueryResults matchUid(String uid) throws CommunicationException, InvestigatorDatabaseException {
    return submitQuery(getUidFilter(uid));
  }

  @Override
  public QueryResults matchUid(List<String> uids) throws CommunicationException, InvestigatorDatabaseException {
    return sortByUid(submitQuery(getUidFilter(uids)), uids);
  }

  /**
   * Reorder the list of QueryResults so that the User object order
   * matches the order of the requested uids.
   */
  private QueryResults sortByUid(QueryResults orig, List<String> uidlist) {
	  List<User> users = orig.getMatches();
	  /** reorder QueryResults users List */
	  List<User> ordered = new ArrayList<User>();
	  for (String s : uidlist) {
		  for(User u : users) {
			  if (u.getUid().equals(s) && !ordered.contains(u)) {
				  ordered.add(u);
			  }
		  }
	  }
	  /** append the remaining users in their original order */
	  users.removeAll(ordered);
	  ordered.addAll(users);
	  return new QueryResults(ordered);
  }
  
  /** Reorder the users to match the order of the requested emails. */
  private QueryResults sortByEmail(QueryResults orig, List<String> emailist) {
	  List<User> users = orig.getMatches();
	  List<User> ordered = new ArrayList<User>();
	  
	  for (String se : emailist) {
		  for (User u : users) {
			  if (u.getEmail().equals(se) && !ordered.contains(u)) {
				  ordered.add(u);
			  }
		  }
	  }
	  /** append the remaining users in their original order */
	  users.removeAll(ordered);
	  ordered.addAll(users);
	  return new QueryResults(ordered);
  }
  
  private QueryResults submitQuery(String filter) throws CommunicationException, InvestigatorDatabaseException {
    try {
      final List<Map<String, String>> results = DirectorySessionFactory
          .getInstance(logger).newAddressBookSession(null, null).searchGetAttributes(filter, ATTRIBUTES);

      return convertLdapResults(results); 
    }
    catch (InvalidSearchFilterException e) {
      Logger.getLogger(UserRepositoryDatabase.class.getName()).log(Level.INFO, null, e);
      return new QueryResults();
    } catch (alma.userrepository.errors.CommunicationException e) {
      Logger.getLogger(UserRepositoryDatabase.class.getName()).log(Level.SEVERE, null, e);
      throw new CommunicationException("Error communicating with user repository: " + e, e);
    } catch (UserRepositoryException e) {
      Logger.getLogger(UserRepositoryDatabase.class.getName()).log(Level.SEVERE, null, e);
      throw new InvestigatorDatabaseException("Unexpected error while searching for '" + filter + "':" + e, e);
    }
  }

  private QueryResults convertLdapResults(List<Map<String, String>> ldapResults) {
    List<User> users = new ArrayList<User>();

    for (Map<String, String> map : ldapResults) {
      users.add(convertMapToUser(map));
    }

    return new QueryResults(users);
  }

  private User convertMapToUser(Map<String,String> attributes) {
    User user = new User();

    user.setUid(attributes.get(UID));
    user.setFullName(attributes.get(FULL_NAME));
    user.setFirstName(attributes.get(FIRST_NAME));
    user.setSurname(attributes.get(SURNAME));
    user.setEmail(attributes.get(EMAIL));
    user.setTelephone(attributes.get(TELEPHONE));
    user.setExecutive(Executive.fromLdapAttribute(attributes.get(EXECUTIVE)));
    String institutionName;
    try {
      String ou = attributes.get(AFFILIATION_CODE);
      Integer institutionId = Integer.parseInt(ou);
      institutionName = resolver.getInstitutionName(institutionId);
    } catch(NumberFormatException ex) {
      institutionName = "N/A";
    }

    user.setAffiliation(institutionName);

    return user;
  }

  /**
   * Escapes the LDAP filter special characters (RFC 4515) in a value;
   * null is returned unchanged.
   */
  private static String escapeFilterValue(String value) {
    if (value == null) {
      return null;
    }
    StringBuilder escaped = new StringBuilder();
    for (char c : value.toCharArray()) {
      switch (c) {
        case '\\': escaped.append("\\5c"); break;
        case '*': escaped.append("\\2a"); break;
        case '(': escaped.append("\\28"); break;
        case ')': escaped.append("\\29"); break;
        case '\u0000': escaped.append("\\00"); break;
        default: escaped.append(c);
      }
    }
    return escaped.toString();
  }

  private String getNameFilter(String nameToSearch) {
    String name = new StringBuilder("*").append(escapeFilterValue(nameToSearch)).append("*").toString();
    StringBuilder ldapQuery = new StringBuilder();

    ldapQuery.append("(&(objectClass=almaUser)(")
    .append("|(").append(FULL_NAME).append("=").append(name).append(")")
    .append("(").append(FIRST_NAME).append("=").append(name).append(")")
    .append("(").append(SURNAME).append("=").append(name).append("))")
    .append(")");

    return ldapQuery.toString();
  }

  private String getNameFilter(List<String> namesToSearch) {
    StringBuilder ldapQuery = new StringBuilder();

    ldapQuery.append("(&(objectClass=almaUser)(|");

    for (String nameToSearch : namesToSearch) {
      String name = escapeFilterValue(nameToSearch);
      ldapQuery.append("(|(").append(FULL_NAME).append("=*").append(name).append("*)")
      .append("(").append(FIRST_NAME).append("=*").append(name).append("*)")
      .append("(").append(SURNAME).append("=*").append(name).append("*))");
    }

    ldapQuery.append("))");

    return ldapQuery.toString();
  }

  private String getEmailFilter(String emailToSearch) {
    return "(&(objectClass=almaUser)(" + EMAIL + "=" + escapeFilterValue(emailToSearch) + "))";
  }

  private String getEmailFilter(List<String> emailsToSearch) {
    StringBuilder ldapQuery = new StringBuilder();

    ldapQuery.append("(&(objectClass=almaUser)(|");

    for (String email : emailsToSearch) {
      ldapQuery.append("(" + EMAIL + "=" + escapeFilterValue(email) + ")");
    }

    ldapQuery.append("))");

    return ldapQuery.toString();
  }

  private String getUidFilter(String uid) {
    return "(&(objectClass=almaUser)(" + UID + "=" + escapeFilterValue(uid) + "))";
  }

  private String getUidFilter(List<String> uids) {
    StringBuilder ldapQuery = new StringBuilder();

    ldapQuery.append("(&(objectClass=almaUser)(|");

    for (String uid : uids) {
      ldapQuery.append("(" + UID + "=" + escapeFilterValue(uid) + ")");
    }

    ldapQuery.append("))");

    return ldapQuery.toString();
  }

}
