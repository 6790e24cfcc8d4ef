/*
 * Each query operation hands its database call to answer, which copies every match into a service
 * User (the executive by its enum name) and turns the database's communication and
 * invalid-argument exceptions into the matching SOAP faults, and any other exception into an
 * investigator-database fault. Operations whose signature declares no invalid-argument fault
 * rethrow one as IllegalStateException; isAlive asks the database directly.
 */
package alma.obsprep.ot.userdb.ws.server;

import java.util.List;

import javax.jws.WebService;
import javax.xml.ws.Endpoint;

import alma.obsprep.ot.userdb.UserDatabase;
import alma.obsprep.ot.userdb.ldap.UserRepositoryDatabase;
import alma.obsprep.ot.userdb.offline.OfflineDatabase;
import alma.standins.WebServer;

/**
 * Stands in for the SOAP user-database service (InvestigatorDbWS/MatchInvestigators): answers
 * every operation from a user database of the project, by default the LDAP one
 * ({@link UserRepositoryDatabase} over the directory stand-in); the setting
 * <code>alma.standins.userdb=offline</code> picks {@link OfflineDatabase} instead.
 */
@WebService(endpointInterface = "alma.obsprep.ot.userdb.ws.server.MatchInvestigators",
        targetNamespace = "http://server.ws.userdb.ot.obsprep.alma/",
        serviceName = "MatchInvestigatorsService", portName = "MatchInvestigatorsPort")
public class MatchInvestigatorsImpl implements MatchInvestigators {

    public static final String PATH = "/InvestigatorDbWS/MatchInvestigators";

    private final UserDatabase db;

    public MatchInvestigatorsImpl(UserDatabase db) {
        this.db = db;
    }

    /** Publishes the service over the database at {@link #PATH} of the web server. */
    public static Endpoint start(WebServer web, UserDatabase db) throws Exception {
        return web.publish(PATH, new MatchInvestigatorsImpl(db));
    }

    /** Publishes the service over the database the setting alma.standins.userdb names. */
    public static Endpoint start(WebServer web) throws Exception {
        String kind = System.getProperty("alma.standins.userdb", "ldap");
        return start(web, kind.equals("offline") ? new OfflineDatabase() : new UserRepositoryDatabase());
    }

    /** The query of one operation, run against the database. */
    private interface Query {
        alma.obsprep.ot.userdb.QueryResults run() throws Exception;
    }

    private static QueryResults answer(Query query) throws CommunicationException_Exception,
            InvalidArgumentException_Exception, InvestigatorDatabaseException_Exception {
        try {
            QueryResults results = new QueryResults();
            for (alma.obsprep.ot.userdb.User u : query.run().getMatches()) {
                User user = new User();
                user.setAffiliation(u.getAffiliation());
                user.setEmail(u.getEmail());
                user.setExecutive(u.getExecutive() == null ? null : Executive.fromValue(u.getExecutive().name()));
                user.setFirstName(u.getFirstName());
                user.setFullName(u.getFullName());
                user.setSurname(u.getSurname());
                user.setTelephone(u.getTelephone());
                user.setUid(u.getUid());
                results.getMatches().add(user);
            }
            return results;
        } catch (alma.obsprep.ot.userdb.exceptions.CommunicationException e) {
            CommunicationException bean = new CommunicationException();
            bean.setMessage(e.getMessage());
            throw new CommunicationException_Exception(e.getMessage(), bean);
        } catch (alma.obsprep.ot.userdb.exceptions.InvalidArgumentException e) {
            InvalidArgumentException bean = new InvalidArgumentException();
            bean.setMessage(e.getMessage());
            throw new InvalidArgumentException_Exception(e.getMessage(), bean);
        } catch (Exception e) {
            InvestigatorDatabaseException bean = new InvestigatorDatabaseException();
            bean.setMessage(e.getMessage());
            throw new InvestigatorDatabaseException_Exception(e.getMessage(), bean);
        }
    }

    @Override
    public QueryResults matchName(String name)
            throws CommunicationException_Exception, InvestigatorDatabaseException_Exception {
        try {
            return answer(() -> db.matchName(name));
        } catch (InvalidArgumentException_Exception e) {
            throw new IllegalStateException(e); // the name queries declare none
        }
    }

    @Override
    public QueryResults matchNames(List<String> names)
            throws CommunicationException_Exception, InvestigatorDatabaseException_Exception {
        try {
            return answer(() -> db.matchName(names));
        } catch (InvalidArgumentException_Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public QueryResults matchEmail(String email) throws CommunicationException_Exception,
            InvalidArgumentException_Exception, InvestigatorDatabaseException_Exception {
        return answer(() -> db.matchEmail(email));
    }

    @Override
    public QueryResults matchEmails(List<String> addresses) throws CommunicationException_Exception,
            InvalidArgumentException_Exception, InvestigatorDatabaseException_Exception {
        return answer(() -> db.matchEmail(addresses));
    }

    @Override
    public QueryResults matchUid(String uid)
            throws CommunicationException_Exception, InvestigatorDatabaseException_Exception {
        try {
            return answer(() -> db.matchUid(uid));
        } catch (InvalidArgumentException_Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public QueryResults matchUids(List<String> uids)
            throws CommunicationException_Exception, InvestigatorDatabaseException_Exception {
        try {
            return answer(() -> db.matchUid(uids));
        } catch (InvalidArgumentException_Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public boolean isAlive() {
        return db.isAlive();
    }
}
