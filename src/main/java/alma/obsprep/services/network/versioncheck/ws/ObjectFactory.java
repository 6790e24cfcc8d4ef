package alma.obsprep.services.network.versioncheck.ws;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface in this package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content can
 * consist of schema derived interfaces and Java objects.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * These names must match the XmlElementDecl annotations below and the wrapper names declared
     * on VersionCheck.
     */
    private final static QName _VersionCheckResult_QNAME = new QName("http://obsprep_submission.alma/", "VersionCheckResult");
    private final static QName _CheckResponse_QNAME = new QName("http://obsprep_submission.alma/", "checkResponse");
    private final static QName _Check_QNAME = new QName("http://obsprep_submission.alma/", "check");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema
     * derived classes for this package.
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link VersionCheckResult }
     * 
     */
    public VersionCheckResult createVersionCheckResult() {
        // No-argument creators for the three wrapper types, one per schema type.
        return new VersionCheckResult();
    }

    /**
     * Create an instance of {@link CheckResponse }
     * 
     */
    public CheckResponse createCheckResponse() {
        return new CheckResponse();
    }

    /**
     * Create an instance of {@link Check }
     * 
     */
    public Check createCheck() {
        return new Check();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link VersionCheckResult }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://obsprep_submission.alma/", name = "VersionCheckResult")
    public JAXBElement<VersionCheckResult> createVersionCheckResult(VersionCheckResult value) {
        // A null scope makes this a global element declaration rather than one local to another
        // type.
        return new JAXBElement<VersionCheckResult>(_VersionCheckResult_QNAME, VersionCheckResult.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CheckResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://obsprep_submission.alma/", name = "checkResponse")
    public JAXBElement<CheckResponse> createCheckResponse(CheckResponse value) {
        return new JAXBElement<CheckResponse>(_CheckResponse_QNAME, CheckResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Check }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://obsprep_submission.alma/", name = "check")
    public JAXBElement<Check> createCheck(Check value) {
        return new JAXBElement<Check>(_Check_QNAME, Check.class, null, value);
    }

}
