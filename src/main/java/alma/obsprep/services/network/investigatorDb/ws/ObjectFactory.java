package alma.obsprep.services.network.investigatorDb.ws;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    /**
     * Every element shares one namespace. The local names must match the service's element names
     * exactly, since XML names are case sensitive.
     */
    private static final QName _IsAlive_QNAME = new QName("http://server.ws.userdb.ot.obsprep.alma/", "isAlive");
    private static final QName _MatchName_QNAME = new QName("http://server.ws.userdb.ot.obsprep.alma/", "matchName");
    /**
     * Fault elements and QueryResults start with an uppercase letter, unlike the operation
     * elements. Keep that case when adding or renaming entries.
     */
    private static final QName _InvalidArgumentException_QNAME = new QName("http://server.ws.userdb.ot.obsprep.alma/", "InvalidArgumentException");
    private static final QName _MatchUids_QNAME = new QName("http://server.ws.userdb.ot.obsprep.alma/", "matchUids");
    private static final QName _MatchUidsResponse_QNAME = new QName("http://server.ws.userdb.ot.obsprep.alma/", "matchUidsResponse");
    private static final QName _MatchEmailsResponse_QNAME = new QName("http://server.ws.userdb.ot.obsprep.alma/", "matchEmailsResponse");
    private static final QName _QueryResults_QNAME = new QName("http://server.ws.userdb.ot.obsprep.alma/", "QueryResults");
    private static final QName _MatchEmail_QNAME = new QName("http://server.ws.userdb.ot.obsprep.alma/", "matchEmail");
    private static final QName _MatchEmailResponse_QNAME = new QName("http://server.ws.userdb.ot.obsprep.alma/", "matchEmailResponse");
    private static final QName _MatchNameResponse_QNAME = new QName("http://server.ws.userdb.ot.obsprep.alma/", "matchNameResponse");
    private static final QName _MatchNames_QNAME = new QName("http://server.ws.userdb.ot.obsprep.alma/", "matchNames");
    private static final QName _InvestigatorDatabaseException_QNAME = new QName("http://server.ws.userdb.ot.obsprep.alma/", "InvestigatorDatabaseException");
    private static final QName _MatchUidResponse_QNAME = new QName("http://server.ws.userdb.ot.obsprep.alma/", "matchUidResponse");
    private static final QName _MatchEmails_QNAME = new QName("http://server.ws.userdb.ot.obsprep.alma/", "matchEmails");
    private static final QName _MatchNamesResponse_QNAME = new QName("http://server.ws.userdb.ot.obsprep.alma/", "matchNamesResponse");
    private static final QName _CommunicationException_QNAME = new QName("http://server.ws.userdb.ot.obsprep.alma/", "CommunicationException");
    private static final QName _IsAliveResponse_QNAME = new QName("http://server.ws.userdb.ot.obsprep.alma/", "isAliveResponse");
    private static final QName _MatchUid_QNAME = new QName("http://server.ws.userdb.ot.obsprep.alma/", "matchUid");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: alma.obsprep.services.network.investigatorDb.ws
     *
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link User }
     *
     */
    public User createUser() {
        return new User();
    }

    /**
     * Create an instance of {@link MatchName }
     *
     */
    public MatchName createMatchName() {
        return new MatchName();
    }

    /**
     * Create an instance of {@link MatchEmails }
     *
     */
    public MatchEmails createMatchEmails() {
        return new MatchEmails();
    }

    /**
     * Create an instance of {@link IsAliveResponse }
     *
     */
    public IsAliveResponse createIsAliveResponse() {
        return new IsAliveResponse();
    }

    /**
     * Create an instance of {@link MatchNamesResponse }
     *
     */
    public MatchNamesResponse createMatchNamesResponse() {
        return new MatchNamesResponse();
    }

    /**
     * Create an instance of {@link MatchEmailResponse }
     *
     */
    public MatchEmailResponse createMatchEmailResponse() {
        return new MatchEmailResponse();
    }

    /**
     * Create an instance of {@link InvalidArgumentException }
     *
     */
    public InvalidArgumentException createInvalidArgumentException() {
        return new InvalidArgumentException();
    }

    /**
     * Create an instance of {@link MatchNameResponse }
     *
     */
    public MatchNameResponse createMatchNameResponse() {
        return new MatchNameResponse();
    }

    /**
     * Create an instance of {@link QueryResults }
     *
     */
    public QueryResults createQueryResults() {
        return new QueryResults();
    }

    /**
     * Create an instance of {@link MatchUidResponse }
     *
     */
    public MatchUidResponse createMatchUidResponse() {
        return new MatchUidResponse();
    }

    /**
     * Create an instance of {@link CommunicationException }
     *
     */
    public CommunicationException createCommunicationException() {
        return new CommunicationException();
    }

    /**
     * Create an instance of {@link MatchUids }
     *
     */
    public MatchUids createMatchUids() {
        return new MatchUids();
    }

    /**
     * Create an instance of {@link IsAlive }
     *
     */
    public IsAlive createIsAlive() {
        return new IsAlive();
    }

    /**
     * Create an instance of {@link MatchUidsResponse }
     *
     */
    public MatchUidsResponse createMatchUidsResponse() {
        return new MatchUidsResponse();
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
     * Create an instance of {@link MatchEmail }
     *
     */
    public MatchEmail createMatchEmail() {
        return new MatchEmail();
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
     * Create an instance of {@link JAXBElement }{@code <}{@link IsAlive }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://server.ws.userdb.ot.obsprep.alma/", name = "isAlive")
    public JAXBElement<IsAlive> createIsAlive(IsAlive value) {
        // The no-argument createIsAlive returns the bare bean. This overload wraps a given bean
        // with the isAlive element name so it can be marshalled as a top-level element. A null
        // scope marks the declaration as global rather than local to another type.
        return new JAXBElement<IsAlive>(_IsAlive_QNAME, IsAlive.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MatchName }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://server.ws.userdb.ot.obsprep.alma/", name = "matchName")
    public JAXBElement<MatchName> createMatchName(MatchName value) {
        // The QName constant and the name in @XmlElementDecl must name the same element. If they
        // differ, what is marshalled through this method will not match what JAXB expects when
        // reading.
        return new JAXBElement<MatchName>(_MatchName_QNAME, MatchName.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link InvalidArgumentException }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://server.ws.userdb.ot.obsprep.alma/", name = "InvalidArgumentException")
    public JAXBElement<InvalidArgumentException> createInvalidArgumentException(InvalidArgumentException value) {
        // The fault is declared as its own global element so it can be read from a fault detail.
        // Its QName keeps the exception's class-style capitalisation.
        return new JAXBElement<InvalidArgumentException>(_InvalidArgumentException_QNAME, InvalidArgumentException.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MatchUids }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://server.ws.userdb.ot.obsprep.alma/", name = "matchUids")
    public JAXBElement<MatchUids> createMatchUids(MatchUids value) {
        // Request elements come in singular and plural pairs, such as matchUid and matchUids. Each
        // pair has its own response element, so adding a new operation means adding a request
        // name, a response name and both create methods.
        return new JAXBElement<MatchUids>(_MatchUids_QNAME, MatchUids.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MatchUidsResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://server.ws.userdb.ot.obsprep.alma/", name = "matchUidsResponse")
    public JAXBElement<MatchUidsResponse> createMatchUidsResponse(MatchUidsResponse value) {
        // Response wrappers use the request's local name with "Response" appended. Keep that
        // suffix consistent with the request entries above.
        return new JAXBElement<MatchUidsResponse>(_MatchUidsResponse_QNAME, MatchUidsResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MatchEmailsResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://server.ws.userdb.ot.obsprep.alma/", name = "matchEmailsResponse")
    public JAXBElement<MatchEmailsResponse> createMatchEmailsResponse(MatchEmailsResponse value) {
        return new JAXBElement<MatchEmailsResponse>(_MatchEmailsResponse_QNAME, MatchEmailsResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link QueryResults }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://server.ws.userdb.ot.obsprep.alma/", name = "QueryResults")
    public JAXBElement<QueryResults> createQueryResults(QueryResults value) {
        // QueryResults is a declared element as well as a type, which is why it has both a plain
        // constructor method and this wrapping overload.
        return new JAXBElement<QueryResults>(_QueryResults_QNAME, QueryResults.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MatchEmail }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://server.ws.userdb.ot.obsprep.alma/", name = "matchEmail")
    public JAXBElement<MatchEmail> createMatchEmail(MatchEmail value) {
        return new JAXBElement<MatchEmail>(_MatchEmail_QNAME, MatchEmail.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MatchEmailResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://server.ws.userdb.ot.obsprep.alma/", name = "matchEmailResponse")
    public JAXBElement<MatchEmailResponse> createMatchEmailResponse(MatchEmailResponse value) {
        return new JAXBElement<MatchEmailResponse>(_MatchEmailResponse_QNAME, MatchEmailResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MatchNameResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://server.ws.userdb.ot.obsprep.alma/", name = "matchNameResponse")
    public JAXBElement<MatchNameResponse> createMatchNameResponse(MatchNameResponse value) {
        return new JAXBElement<MatchNameResponse>(_MatchNameResponse_QNAME, MatchNameResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MatchNames }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://server.ws.userdb.ot.obsprep.alma/", name = "matchNames")
    public JAXBElement<MatchNames> createMatchNames(MatchNames value) {
        return new JAXBElement<MatchNames>(_MatchNames_QNAME, MatchNames.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link InvestigatorDatabaseException }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://server.ws.userdb.ot.obsprep.alma/", name = "InvestigatorDatabaseException")
    public JAXBElement<InvestigatorDatabaseException> createInvestigatorDatabaseException(InvestigatorDatabaseException value) {
        // Like the other fault elements, this one uses an uppercase local name and the shared
        // namespace.
        return new JAXBElement<InvestigatorDatabaseException>(_InvestigatorDatabaseException_QNAME, InvestigatorDatabaseException.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MatchUidResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://server.ws.userdb.ot.obsprep.alma/", name = "matchUidResponse")
    public JAXBElement<MatchUidResponse> createMatchUidResponse(MatchUidResponse value) {
        return new JAXBElement<MatchUidResponse>(_MatchUidResponse_QNAME, MatchUidResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MatchEmails }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://server.ws.userdb.ot.obsprep.alma/", name = "matchEmails")
    public JAXBElement<MatchEmails> createMatchEmails(MatchEmails value) {
        return new JAXBElement<MatchEmails>(_MatchEmails_QNAME, MatchEmails.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MatchNamesResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://server.ws.userdb.ot.obsprep.alma/", name = "matchNamesResponse")
    public JAXBElement<MatchNamesResponse> createMatchNamesResponse(MatchNamesResponse value) {
        return new JAXBElement<MatchNamesResponse>(_MatchNamesResponse_QNAME, MatchNamesResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CommunicationException }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://server.ws.userdb.ot.obsprep.alma/", name = "CommunicationException")
    public JAXBElement<CommunicationException> createCommunicationException(CommunicationException value) {
        // This completes the set of three fault elements: InvalidArgumentException,
        // InvestigatorDatabaseException and CommunicationException.
        return new JAXBElement<CommunicationException>(_CommunicationException_QNAME, CommunicationException.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IsAliveResponse }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://server.ws.userdb.ot.obsprep.alma/", name = "isAliveResponse")
    public JAXBElement<IsAliveResponse> createIsAliveResponse(IsAliveResponse value) {
        return new JAXBElement<IsAliveResponse>(_IsAliveResponse_QNAME, IsAliveResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MatchUid }{@code >}
     *
     */
    @XmlElementDecl(namespace = "http://server.ws.userdb.ot.obsprep.alma/", name = "matchUid")
    public JAXBElement<MatchUid> createMatchUid(MatchUid value) {
        return new JAXBElement<MatchUid>(_MatchUid_QNAME, MatchUid.class, null, value);
    }

}
