/*
 * Declares the remote operations of the investigator-matching service as a JAX-WS service endpoint
 * interface, and a proxy of this type is what the generated client hands back. There are seven
 * operations: single and list forms of name, email and uid matching, plus isAlive. Each call is
 * carried in wrapper beans named by its RequestWrapper and ResponseWrapper; for matchEmail the
 * reply arrives as a MatchEmailResponse whose return element holds the QueryResults. Service
 * faults reach Java as the checked _Exception classes, and only the two email operations can raise
 * InvalidArgumentException_Exception. The WebParam names are the XML element names, with an empty
 * namespace, in the request wrappers.
 */
package alma.obsprep.ot.userdb.ws.server;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * The Java representation of the Web Service interface
 *
 */
@WebService(name = "MatchInvestigators", targetNamespace = "http://server.ws.userdb.ot.obsprep.alma/")
@XmlSeeAlso({
    // Makes JAXB include ObjectFactory when it builds the binding context for this interface, so
    // the types that class refers to can be marshalled and unmarshalled.
    ObjectFactory.class
})
public interface MatchInvestigators {

    /**
     * 
     * @param name
     * @return
     *     returns alma.obsprep.ot.userdb.ws.server.QueryResults
     * @throws CommunicationException_Exception
     * @throws InvestigatorDatabaseException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "matchName", targetNamespace = "http://server.ws.userdb.ot.obsprep.alma/", className = "alma.obsprep.ot.userdb.ws.server.MatchName")
    @ResponseWrapper(localName = "matchNameResponse", targetNamespace = "http://server.ws.userdb.ot.obsprep.alma/", className = "alma.obsprep.ot.userdb.ws.server.MatchNameResponse")
    public QueryResults matchName(
        @WebParam(name = "name", targetNamespace = "")
        String name)
        throws CommunicationException_Exception, InvestigatorDatabaseException_Exception
    ;

    /**
     * 
     * @param names
     * @return
     *     returns alma.obsprep.ot.userdb.ws.server.QueryResults
     * @throws CommunicationException_Exception
     * @throws InvestigatorDatabaseException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "matchNames", targetNamespace = "http://server.ws.userdb.ot.obsprep.alma/", className = "alma.obsprep.ot.userdb.ws.server.MatchNames")
    @ResponseWrapper(localName = "matchNamesResponse", targetNamespace = "http://server.ws.userdb.ot.obsprep.alma/", className = "alma.obsprep.ot.userdb.ws.server.MatchNamesResponse")
    public QueryResults matchNames(
        @WebParam(name = "names", targetNamespace = "")
        List<String> names)
        throws CommunicationException_Exception, InvestigatorDatabaseException_Exception
    ;

    /**
     * 
     * @param email
     * @return
     *     returns alma.obsprep.ot.userdb.ws.server.QueryResults
     * @throws CommunicationException_Exception
     * @throws InvalidArgumentException_Exception
     * @throws InvestigatorDatabaseException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "matchEmail", targetNamespace = "http://server.ws.userdb.ot.obsprep.alma/", className = "alma.obsprep.ot.userdb.ws.server.MatchEmail")
    @ResponseWrapper(localName = "matchEmailResponse", targetNamespace = "http://server.ws.userdb.ot.obsprep.alma/", className = "alma.obsprep.ot.userdb.ws.server.MatchEmailResponse")
    public QueryResults matchEmail(
        @WebParam(name = "email", targetNamespace = "")
        String email)
        throws CommunicationException_Exception, InvalidArgumentException_Exception, InvestigatorDatabaseException_Exception
    ;

    /**
     * 
     * @param addresses
     * @return
     *     returns alma.obsprep.ot.userdb.ws.server.QueryResults
     * @throws CommunicationException_Exception
     * @throws InvalidArgumentException_Exception
     * @throws InvestigatorDatabaseException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "matchEmails", targetNamespace = "http://server.ws.userdb.ot.obsprep.alma/", className = "alma.obsprep.ot.userdb.ws.server.MatchEmails")
    @ResponseWrapper(localName = "matchEmailsResponse", targetNamespace = "http://server.ws.userdb.ot.obsprep.alma/", className = "alma.obsprep.ot.userdb.ws.server.MatchEmailsResponse")
    public QueryResults matchEmails(
        @WebParam(name = "addresses", targetNamespace = "")
        List<String> addresses)
        throws CommunicationException_Exception, InvalidArgumentException_Exception, InvestigatorDatabaseException_Exception
    ;

    /**
     * 
     * @param uid
     * @return
     *     returns alma.obsprep.ot.userdb.ws.server.QueryResults
     * @throws CommunicationException_Exception
     * @throws InvestigatorDatabaseException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "matchUid", targetNamespace = "http://server.ws.userdb.ot.obsprep.alma/", className = "alma.obsprep.ot.userdb.ws.server.MatchUid")
    @ResponseWrapper(localName = "matchUidResponse", targetNamespace = "http://server.ws.userdb.ot.obsprep.alma/", className = "alma.obsprep.ot.userdb.ws.server.MatchUidResponse")
    public QueryResults matchUid(
        @WebParam(name = "uid", targetNamespace = "")
        String uid)
        throws CommunicationException_Exception, InvestigatorDatabaseException_Exception
    ;

    /**
     * 
     * @param uids
     * @return
     *     returns alma.obsprep.ot.userdb.ws.server.QueryResults
     * @throws CommunicationException_Exception
     * @throws InvestigatorDatabaseException_Exception
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "matchUids", targetNamespace = "http://server.ws.userdb.ot.obsprep.alma/", className = "alma.obsprep.ot.userdb.ws.server.MatchUids")
    @ResponseWrapper(localName = "matchUidsResponse", targetNamespace = "http://server.ws.userdb.ot.obsprep.alma/", className = "alma.obsprep.ot.userdb.ws.server.MatchUidsResponse")
    public QueryResults matchUids(
        @WebParam(name = "uids", targetNamespace = "")
        List<String> uids)
        throws CommunicationException_Exception, InvestigatorDatabaseException_Exception
    ;

    /**
     * 
     * @return
     *     returns boolean
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "isAlive", targetNamespace = "http://server.ws.userdb.ot.obsprep.alma/", className = "alma.obsprep.ot.userdb.ws.server.IsAlive")
    @ResponseWrapper(localName = "isAliveResponse", targetNamespace = "http://server.ws.userdb.ot.obsprep.alma/", className = "alma.obsprep.ot.userdb.ws.server.IsAliveResponse")
    public boolean isAlive();

}
