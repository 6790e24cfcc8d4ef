/*
 * Declares the remote check operation as a JAX-WS endpoint interface: one version string goes in
 * as a wrapped request and a result object comes back.
 */
package alma.obsprep.services.network.versioncheck.ws;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(name = "VersionCheck", targetNamespace = "http://obsprep_submission.alma/")
@XmlSeeAlso({ ObjectFactory.class })
public interface VersionCheck {

	// The wrapper annotations name the request and response element classes that JAXB uses to
	// marshal the single version argument.
	@WebMethod
	@WebResult(targetNamespace = "")
	@RequestWrapper(localName = "check", targetNamespace = "http://obsprep_submission.alma/", className = "alma.obsprep.services.network.versioncheck.ws.Check")
	@ResponseWrapper(localName = "checkResponse", targetNamespace = "http://obsprep_submission.alma/", className = "alma.obsprep.services.network.versioncheck.ws.CheckResponse")
	public VersionCheckResult check(@WebParam(name = "version", targetNamespace = "") String version);
}
