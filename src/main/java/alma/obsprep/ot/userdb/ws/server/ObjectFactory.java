package alma.obsprep.ot.userdb.ws.server;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the alma.obsprep.ot.userdb.ws.server package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _IsAlive_QNAME = new QName("http://server.ws.userdb.ot.obsprep.alma/", "isAlive");
    private final static QName _MatchName_QNAME = new QName("http://server.ws.userdb.ot.obsprep.alma/", "matchName");
    /**
     * Local names are case-sensitive. The exception names and QueryResults start with a capital
     * letter, while the operation names start in lower case, and each must stay as the schema
     * spells it.
     */
    private final static QName _InvalidArgumentException_QNAME = new QName("http://server.ws.userdb.ot.obsprep.alma/", "InvalidArgumentException");
    private final static QName _MatchUids_QNAME = new QName("http://server.ws.userdb.ot.obsprep.alma/", "matchUids");
    private final static QName _MatchUidsResponse_QNAME = new QName("http://server.ws.userdb.ot.obsprep.alma/", "matchUidsResponse");
    private final static QName _MatchEmailsResponse_QNAME = new QName("http://server.ws.userdb.ot.obsprep.alma/", "matchEmailsResponse");
    private final static QName _QueryResults_QNAME = new QName("http://server.ws.userdb.ot.obsprep.alma/", "QueryResults");
    private final static QName _MatchEmail_QNAME = new QName("http://server.ws.userdb.ot.obsprep.alma/", "matchEmail");
    private final static QName _MatchEmailResponse_QNAME = new QName("http://server.ws.userdb.ot.obsprep.alma/", "matchEmailResponse");
    private final static QName _MatchNameResponse_QNAME = new QName("http://server.ws.userdb.ot.obsprep.alma/", "matchNameResponse");
    private final static QName _MatchNames_QNAME = new QName("http://server.ws.userdb.ot.obsprep.alma/", "matchNames");
    private final static QName _InvestigatorDatabaseException_QNAME = new QName("http://server.ws.userdb.ot.obsprep.alma/", "InvestigatorDatabaseException");
    private final static QName _MatchUidResponse_QNAME = new QName("http://server.ws.userdb.ot.obsprep.alma/", "matchUidResponse");
    private final static QName _MatchEmails_QNAME = new QName("http://server.ws.userdb.ot.obsprep.alma/", "matchEmails");
    private final static QName _MatchNamesResponse_QNAME = new QName("http://server.ws.userdb.ot.obsprep.alma/", "matchNamesResponse");
    private final static QName _CommunicationException_QNAME = new QName("http://server.ws.userdb.ot.obsprep.alma/", "CommunicationException");
    private final static QName _IsAliveResponse_QNAME = new QName("http://server.ws.userdb.ot.obsprep.alma/", "isAliveResponse");
    private final static QName _MatchUid_QNAME = new QName("http://server.ws.userdb.ot.obsprep.alma/", "matchUid");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: alma.obsprep.ot.userdb.ws.server
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link MatchEmailResponse }
     * 
     */
    public MatchEmailResponse createMatchEmailResponse() {
        // JAXB finds this @XmlRegistry when a context is built from the package name. The return
        // types of these no-argument factories are what bring the classes into that context, so
        // removing one can drop its class from binding.
        return new MatchEmailResponse();
    }

    /**
     * Create an instance of {@link MatchNames }
     * 
     */
    public MatchNames createMatchNames() {
        return new MatchNames();
    }

    /**
     * Create an instance of {@link MatchEmailsResponse }
     * 
     */
    public MatchEmailsResponse createMatchEmailsResponse() {
        return new MatchEmailsResponse();
    }

    /**
     * Create an instance of {@link IsAliveResponse }
     * 
     */
    public IsAliveResponse createIsAliveResponse() {
        return new IsAliveResponse();
    }

    /**
     * Create an instance of {@link InvalidArgumentException }
     * 
     */
    public InvalidArgumentException createInvalidArgumentException() {
        return new InvalidArgumentException();
    }

    /**
     * Create an instance of {@link MatchUids }
     * 
     */
    public MatchUids createMatchUids() {
        return new MatchUids();
    }

    /**
     * Create an instance of {@link MatchUidResponse }
     * 
     */
    public MatchUidResponse createMatchUidResponse() {
        return new MatchUidResponse();
    }

    /**
     * Create an instance of {@link IsAlive }
     * 
     */
    public IsAlive createIsAlive() {
        return new IsAlive();
    }

    /**
     * Create an instance of {@link User }
     * 
     */
    public User createUser() {
        // User gets only a plain factory. There is no element declaration below for it, unlike the
        // other types.
        return new User();
    }

    /**
     * Create an instance of {@link MatchEmails }
     * 
     */
    public MatchEmails createMatchEmails() {
        return new MatchEmails();
    }

    /**
     * Create an instance of {@link QueryResults }
     * 
     */
    public QueryResults createQueryResults() {
        // This creates the bean. The overload taking a QueryResults wraps one as the
        // "QueryResults" element instead.
        return new QueryResults();
    }

    /**
     * Create an instance of {@link CommunicationException }
     * 
     */
    public CommunicationException createCommunicationException() {
        return new CommunicationException();
    }

    /**
     * Create an instance of {@link MatchEmail }
     * 
     */
    public MatchEmail createMatchEmail() {
        return new MatchEmail();
    }

    /**
     * Create an instance of {@link MatchNameResponse }
     * 
     */
    public MatchNameResponse createMatchNameResponse() {
        return new MatchNameResponse();
    }

    /**
     * Create an instance of {@link MatchUid }
     * 
     */
    public MatchUid createMatchUid() {
        return new MatchUid();
    }

    /**
     * Create an instance of {@link InvestigatorDatabaseException }
     * 
     */
    public InvestigatorDatabaseException createInvestigatorDatabaseException() {
        return new InvestigatorDatabaseException();
    }

    /**
     * Create an instance of {@link MatchNamesResponse }
     * 
     */
    public MatchNamesResponse createMatchNamesResponse() {
        return new MatchNamesResponse();
    }

    /**
     * Create an instance of {@link MatchName }
     * 
     */
    public MatchName createMatchName() {
        return new MatchName();
    }

    /**
     * Create an instance of {@link MatchUidsResponse }
     * 
     */
    public MatchUidsResponse createMatchUidsResponse() {
        return new MatchUidsResponse();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IsAlive }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://server.ws.userdb.ot.obsprep.alma/", name = "isAlive")
    public JAXBElement<IsAlive> createIsAlive(IsAlive value) {
        // Each one-argument overload wraps a bean in its global element. The null scope argument
        // makes JAXBElement record the declaration as global. A null value is accepted and makes
        // isNil() true. The factory wraps the given instance and does not copy it.
        return new JAXBElement<IsAlive>(_IsAlive_QNAME, IsAlive.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MatchName }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://server.ws.userdb.ot.obsprep.alma/", name = "matchName")
    public JAXBElement<MatchName> createMatchName(MatchName value) {
        return new JAXBElement<MatchName>(_MatchName_QNAME, MatchName.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link InvalidArgumentException }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://server.ws.userdb.ot.obsprep.alma/", name = "InvalidArgumentException")
    public JAXBElement<InvalidArgumentException> createInvalidArgumentException(InvalidArgumentException value) {
        // This is the element for the InvalidArgumentException bean. Its local name keeps the
        // capital letter of the type name.
        return new JAXBElement<InvalidArgumentException>(_InvalidArgumentException_QNAME, InvalidArgumentException.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MatchUids }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://server.ws.userdb.ot.obsprep.alma/", name = "matchUids")
    public JAXBElement<MatchUids> createMatchUids(MatchUids value) {
        return new JAXBElement<MatchUids>(_MatchUids_QNAME, MatchUids.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MatchUidsResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://server.ws.userdb.ot.obsprep.alma/", name = "matchUidsResponse")
    public JAXBElement<MatchUidsResponse> createMatchUidsResponse(MatchUidsResponse value) {
        // This is the response element whose single optional "return" child carries the
        // QueryResults.
        return new JAXBElement<MatchUidsResponse>(_MatchUidsResponse_QNAME, MatchUidsResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MatchEmailsResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://server.ws.userdb.ot.obsprep.alma/", name = "matchEmailsResponse")
    public JAXBElement<MatchEmailsResponse> createMatchEmailsResponse(MatchEmailsResponse value) {
        return new JAXBElement<MatchEmailsResponse>(_MatchEmailsResponse_QNAME, MatchEmailsResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link QueryResults }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://server.ws.userdb.ot.obsprep.alma/", name = "QueryResults")
    public JAXBElement<QueryResults> createQueryResults(QueryResults value) {
        // The element name "QueryResults" is the same as its type name, and it uses the same
        // namespace as the operation elements.
        return new JAXBElement<QueryResults>(_QueryResults_QNAME, QueryResults.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MatchEmail }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://server.ws.userdb.ot.obsprep.alma/", name = "matchEmail")
    public JAXBElement<MatchEmail> createMatchEmail(MatchEmail value) {
        return new JAXBElement<MatchEmail>(_MatchEmail_QNAME, MatchEmail.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MatchEmailResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://server.ws.userdb.ot.obsprep.alma/", name = "matchEmailResponse")
    public JAXBElement<MatchEmailResponse> createMatchEmailResponse(MatchEmailResponse value) {
        return new JAXBElement<MatchEmailResponse>(_MatchEmailResponse_QNAME, MatchEmailResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MatchNameResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://server.ws.userdb.ot.obsprep.alma/", name = "matchNameResponse")
    public JAXBElement<MatchNameResponse> createMatchNameResponse(MatchNameResponse value) {
        return new JAXBElement<MatchNameResponse>(_MatchNameResponse_QNAME, MatchNameResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MatchNames }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://server.ws.userdb.ot.obsprep.alma/", name = "matchNames")
    public JAXBElement<MatchNames> createMatchNames(MatchNames value) {
        return new JAXBElement<MatchNames>(_MatchNames_QNAME, MatchNames.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link InvestigatorDatabaseException }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://server.ws.userdb.ot.obsprep.alma/", name = "InvestigatorDatabaseException")
    public JAXBElement<InvestigatorDatabaseException> createInvestigatorDatabaseException(InvestigatorDatabaseException value) {
        // This is the InvestigatorDatabaseException element, with a capitalised local name like
        // the other exception elements.
        return new JAXBElement<InvestigatorDatabaseException>(_InvestigatorDatabaseException_QNAME, InvestigatorDatabaseException.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MatchUidResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://server.ws.userdb.ot.obsprep.alma/", name = "matchUidResponse")
    public JAXBElement<MatchUidResponse> createMatchUidResponse(MatchUidResponse value) {
        return new JAXBElement<MatchUidResponse>(_MatchUidResponse_QNAME, MatchUidResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MatchEmails }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://server.ws.userdb.ot.obsprep.alma/", name = "matchEmails")
    public JAXBElement<MatchEmails> createMatchEmails(MatchEmails value) {
        return new JAXBElement<MatchEmails>(_MatchEmails_QNAME, MatchEmails.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MatchNamesResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://server.ws.userdb.ot.obsprep.alma/", name = "matchNamesResponse")
    public JAXBElement<MatchNamesResponse> createMatchNamesResponse(MatchNamesResponse value) {
        return new JAXBElement<MatchNamesResponse>(_MatchNamesResponse_QNAME, MatchNamesResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CommunicationException }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://server.ws.userdb.ot.obsprep.alma/", name = "CommunicationException")
    public JAXBElement<CommunicationException> createCommunicationException(CommunicationException value) {
        // This is the CommunicationException element. Its local name must match the declaration
        // exactly.
        return new JAXBElement<CommunicationException>(_CommunicationException_QNAME, CommunicationException.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IsAliveResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://server.ws.userdb.ot.obsprep.alma/", name = "isAliveResponse")
    public JAXBElement<IsAliveResponse> createIsAliveResponse(IsAliveResponse value) {
        return new JAXBElement<IsAliveResponse>(_IsAliveResponse_QNAME, IsAliveResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MatchUid }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://server.ws.userdb.ot.obsprep.alma/", name = "matchUid")
    public JAXBElement<MatchUid> createMatchUid(MatchUid value) {
        // This is the "matchUid" request element, paired with matchUidResponse above, so the
        // singular and plural forms each have their own QName.
        return new JAXBElement<MatchUid>(_MatchUid_QNAME, MatchUid.class, null, value);
    }

}
