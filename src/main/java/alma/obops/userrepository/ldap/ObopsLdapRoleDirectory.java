package alma.obops.userrepository.ldap;

import alma.obops.userrepository.UserRepositoryEx;
import alma.obops.userrepository.domain.Role;
import alma.userrepository.errors.UserRepositoryException;
import alma.userrepository.roledirectory.ldap.LdapRoleDirectorySession;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Logger;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

/**
 * Opsla-specific methods.
 */
public class ObopsLdapRoleDirectory extends LdapRoleDirectorySession
	implements ObopsRoleDirectory
{
	public ObopsLdapRoleDirectory(DirContext context, Logger logger)
		throws UserRepositoryException
	{
		super(context, logger);
		this.context = context;
	}	
	
	/**
	 * Returns a list containing the UIDs of those users who have the specified role.
	 * 
	 * @param role
	 * @return List<String>
	 */
	public List<String> findUsers(Role role)
		throws UserRepositoryEx
	{
		final String applicationRoleDN = "ou=" + role.getApplication() + "," + "ou=roles,ou=master,dc=alma,dc=info";
		final String roleFilter = "cn=" + role.getName();
		try {
			final Set<String> memberDNs = findMembers(applicationRoleDN, roleFilter, context);		
			List<String> uids = new ArrayList<String>();  
			for (String dn : memberDNs) {
				String uid = extractUID(dn);

				// special case to exclude user 'nobody'
				if (uid.equals("nobody")) continue;
				
				uids.add(uid);
			}
			return uids;
		}
		catch(NamingException e) {
			throw new UserRepositoryEx(e);
		}
	}
	
	private final static String[] ATTRIBUTES = {"member"};
	
	/**
	 * Implements a recursive search for role members. In general, role members
	 * match one of the following patterns:
	 * <p>
	 * <code>uid=abc,ou=users,ou=master,dc=alma,dc=info</code> (a user)
	 * </br>
	 * <code>cn=Operator,ou=obops,ou=roles,ou=master,dc=alma,dc=info</code> (a role)
	 * 
	 * @param group The DN of a role, e.g. <code>ou=obops,ou=roles,ou=master,dc=alma,dc=info</code>
	 * @param relativeGroup A filter on a child of a role, e.g. <code>cn=Operator</code>
	 * @param context
	 * @return Set<String> the set of member DNs, e.g. <code>uid=abc,ou=users,ou=master,dc=alma,dc=info</code>
	 */
	private static Set<String> findMembers(final String group, final String relativeGroup, DirContext context)
		throws NamingException
	{    
		Set<String> names = new HashSet<String>();
		SearchControls sc = new SearchControls();
		sc.setSearchScope(SearchControls.SUBTREE_SCOPE);
		sc.setReturningAttributes(ATTRIBUTES);
		NamingEnumeration<SearchResult> results = context.search(group, relativeGroup, sc);
		while (results.hasMore()) {
			SearchResult searchResults = results.next();
			Attributes as = searchResults.getAttributes();
			NamingEnumeration<? extends Attribute> ne = as.getAll();
			while (ne.hasMore()) {
				Attribute a = ne.next();
				NamingEnumeration<?> e = a.getAll();
				while (e.hasMore()) {
					String object = (String) e.next();
					if (object.length() == 0) {
						continue;
					}
					else if (object.startsWith("uid=")) {
						names.add(object);
					} else {
						// assume it is a child role
						// <prefix>,<suffix>
						int comma = object.indexOf(",");
						if (comma < 0) throw new RuntimeException("Unsupported member type: " + object);
						String prefix = object.substring(0, comma);
						String suffix = object.substring(comma + 1);
						names.addAll(findMembers(suffix, prefix, context));
					}
				}
			}
		}
		return names;
	}  
	
	/**
	 * Assumes FIRST component is the branch with the UID value
	 */
	private String extractUID(String dn) {
		final String[] components = dn.split(",");
		return components[0].split("=")[1];
	}
	
	private DirContext context;
}
