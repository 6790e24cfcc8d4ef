/*
 * Declares the lookups of the users who may be investigators of a proposal. These are a liveness
 * check and matches by e-mail, by name and by uid. Each match comes in a single-value form and a
 * list form, and each returns the matched users as QueryResults.
 */
package alma.obsprep.ot.userdb;

import java.util.List;

import alma.obsprep.ot.userdb.exceptions.CommunicationException;
import alma.obsprep.ot.userdb.exceptions.InvalidArgumentException;
import alma.obsprep.ot.userdb.exceptions.InvestigatorDatabaseException;

/**
 * A database of the users who can be investigators of a proposal.
 */
public interface UserDatabase {

    boolean isAlive();

    /**
     * Only the e-mail lookups declare InvalidArgumentException; the name and uid lookups declare
     * only communication and database errors.
     */
    QueryResults matchEmail(String email)
            throws InvalidArgumentException, CommunicationException, InvestigatorDatabaseException;

    QueryResults matchEmail(List<String> emails)
            throws InvalidArgumentException, CommunicationException, InvestigatorDatabaseException;

    QueryResults matchName(String name) throws CommunicationException, InvestigatorDatabaseException;

    QueryResults matchName(List<String> names) throws CommunicationException, InvestigatorDatabaseException;

    QueryResults matchUid(String uid) throws CommunicationException, InvestigatorDatabaseException;

    QueryResults matchUid(List<String> uids) throws CommunicationException, InvestigatorDatabaseException;
}
