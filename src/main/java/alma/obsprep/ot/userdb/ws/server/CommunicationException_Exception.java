package alma.obsprep.ot.userdb.ws.server;

import javax.xml.ws.WebFault;

/**
 * The Java representation of the Web Service Exception
 *
 */
@WebFault(name = "CommunicationException", targetNamespace = "http://server.ws.userdb.ot.obsprep.alma/")
public class CommunicationException_Exception extends Exception {

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private CommunicationException faultInfo;

    /**
     * 
     * @param message
     * @param faultInfo
     */
    public CommunicationException_Exception(String message, CommunicationException faultInfo) {
        // message is the fault string. faultInfo is the bean read from the SOAP fault detail
        // element. It is this package's CommunicationException, not the one in userdb.exceptions.
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @param message
     * @param faultInfo
     * @param cause
     */
    public CommunicationException_Exception(String message, CommunicationException faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: CommunicationException
     */
    public CommunicationException getFaultInfo() {
        // WebServiceUserDatabase does not read this bean; it wraps the whole exception instead.
        return faultInfo;
    }

}
