package alma.obsprep.ot.userdb.ws.server;

import javax.xml.ws.WebFault;

/**
 * The Java representation of the Web Service Exception
 *
 */
@WebFault(name = "InvalidArgumentException", targetNamespace = "http://server.ws.userdb.ot.obsprep.alma/")
public class InvalidArgumentException_Exception extends Exception {

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private InvalidArgumentException faultInfo;

    /**
     * 
     * @param message
     * @param faultInfo
     */
    public InvalidArgumentException_Exception(String message, InvalidArgumentException faultInfo) {
        // faultInfo is the bean read from the SOAP fault detail. It is this package's
        // InvalidArgumentException, not the local one in userdb.exceptions.
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @param message
     * @param faultInfo
     * @param cause
     */
    public InvalidArgumentException_Exception(String message, InvalidArgumentException faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: InvalidArgumentException
     */
    public InvalidArgumentException getFaultInfo() {
        // Only the email operations declare this exception.
        return faultInfo;
    }

}
