package alma.obsprep.ot.userdb.ws.server;

import javax.xml.ws.WebFault;

/**
 * The Java representation of the Web Service Exception
 *
 */
@WebFault(name = "InvestigatorDatabaseException", targetNamespace = "http://server.ws.userdb.ot.obsprep.alma/")
public class InvestigatorDatabaseException_Exception extends Exception {

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private InvestigatorDatabaseException faultInfo;

    /**
     * 
     * @param message
     * @param faultInfo
     */
    public InvestigatorDatabaseException_Exception(String message, InvestigatorDatabaseException faultInfo) {
        // faultInfo is the bean read from the SOAP fault detail. It is this package's
        // InvestigatorDatabaseException, not the local one of the same simple name.
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @param message
     * @param faultInfo
     * @param cause
     */
    public InvestigatorDatabaseException_Exception(String message, InvestigatorDatabaseException faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: InvestigatorDatabaseException
     */
    public InvestigatorDatabaseException getFaultInfo() {
        // Every query operation except isAlive can raise this.
        return faultInfo;
    }

}
