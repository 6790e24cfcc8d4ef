package alma.userrepository.shared;

import java.util.Hashtable;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;

import alma.userrepository.addressbook.AddressBookSession;

/**
 * Stand-in for the user-repository client library (alma.userrepository): opens sessions on the
 * LDAP directory given by the system property <code>alma.userrepository.ldapurl</code>
 * (default <code>ldap://127.0.0.1:10389</code>, the LDAP directory stand-in).
 */
public class DirectorySessionFactory {

    public static final String LDAP_URL_PROPERTY = "alma.userrepository.ldapurl";
    public static final String DEFAULT_LDAP_URL = "ldap://127.0.0.1:10389";

    private final Logger logger;
    private final String url;

    private DirectorySessionFactory(Logger logger, String url) {
        this.logger = logger;
        this.url = url;
    }

    public static DirectorySessionFactory getInstance(Logger logger) {
        return new DirectorySessionFactory(logger, System.getProperty(LDAP_URL_PROPERTY, DEFAULT_LDAP_URL));
    }

    /** True if an anonymous connection to the directory can be made. */
    public boolean isAlive() {
        try {
            connect(url, null, null).close();
            return true;
        } catch (NamingException e) {
            logger.log(Level.FINE, "LDAP directory not reachable at " + url, e);
            return false;
        }
    }

    /** A session bound as the user, or anonymous when the user is null. */
    public AddressBookSession newAddressBookSession(String user, String password) {
        return new AddressBookSession(url, user, password);
    }

    /** A JNDI LDAP context on the URL (no base DN), bound as the DN or anonymous. */
    public static DirContext connect(String url, String dn, String password) throws NamingException {
        Hashtable<String, Object> env = new Hashtable<String, Object>();
        env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
        env.put(Context.PROVIDER_URL, url);
        env.put("com.sun.jndi.ldap.connect.timeout", "10000");
        env.put("com.sun.jndi.ldap.read.timeout", "30000");
        if (dn != null) {
            env.put(Context.SECURITY_AUTHENTICATION, "simple");
            env.put(Context.SECURITY_PRINCIPAL, dn);
            env.put(Context.SECURITY_CREDENTIALS, password);
        }
        return new InitialDirContext(env);
    }
}
