package alma.standins;

import java.io.InputStream;
import java.net.InetAddress;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;
import com.unboundid.ldif.LDIFReader;

/**
 * Stands in for the LDAP user directory (users, their institutions and executives, and the role
 * trees under ou=roles): an UnboundID in-memory directory server on 127.0.0.1, loaded with
 * {@code alma/standins/users.ldif}. Anonymous reads and simple binds with userPassword work.
 */
public class LdapDirectory {

    /** The port of the launcher's directory; the user-repository stand-in's default URL points at it. */
    public static final int PORT = Integer.getInteger("alma.standins.ldapport", 10389);

    /**
     * Starts the directory on the port (0: a free one, see {@code getListenPort()}).
     */
    public static InMemoryDirectoryServer start(int port) throws Exception {
        InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig("dc=alma,dc=info");
        config.setSchema(null); // almaUser and almaPreference2 are not standard schema
        config.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("ldap",
                InetAddress.getByName("127.0.0.1"), port, null));
        InMemoryDirectoryServer server = new InMemoryDirectoryServer(config);
        try (InputStream in = LdapDirectory.class.getResourceAsStream("users.ldif")) {
            server.importFromLDIF(true, new LDIFReader(in));
        }
        server.startListening();
        return server;
    }
}
