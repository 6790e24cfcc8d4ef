/*
 * Adapts the remote investigator-matching SOAP service to the local UserDatabase interface.
 * Construction builds a JAX-WS service client from a WSDL location; each query then obtains a port
 * proxy, applies the connect and read timeouts to it, makes one remote call and turns the reply
 * into local User objects. Checked faults from the service become the matching local exceptions,
 * and transport failures and read timeouts become CommunicationException. Any other
 * WebServiceException passes through unchanged. The two timeout values are static, so they are
 * shared by every instance and read again on each call.
 */
package alma.obsprep.ot.userdb.ws;

import alma.obsprep.ot.userdb.Executive;
import alma.obsprep.ot.userdb.QueryResults;
import alma.obsprep.ot.userdb.User;
import alma.obsprep.ot.userdb.UserDatabase;
import alma.obsprep.ot.userdb.exceptions.CommunicationException;
import alma.obsprep.ot.userdb.exceptions.InvalidArgumentException;
import alma.obsprep.ot.userdb.exceptions.InvestigatorDatabaseException;
import alma.obsprep.ot.userdb.ws.server.CommunicationException_Exception;
import alma.obsprep.ot.userdb.ws.server.InvalidArgumentException_Exception;
import alma.obsprep.ot.userdb.ws.server.InvestigatorDatabaseException_Exception;
import alma.obsprep.ot.userdb.ws.server.MatchInvestigators;
import alma.obsprep.ot.userdb.ws.server.MatchInvestigatorsService;

import com.sun.xml.ws.client.ClientTransportException;

import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;

/**
 * The implementation of the InvestigatorDB using a web service.
 * 
 * 
 */
public class WebServiceUserDatabase implements UserDatabase {

	/**
	 * Set once in the constructor; every query takes a fresh port proxy from it rather than
	 * keeping one.
	 */
	private final MatchInvestigatorsService service;
	/**
	 * Static, so a value set through any instance applies to all instances; 4000 means 4 seconds.
	 */
	private static int REQUEST_TIMEOUT = 4000;
	private static int CONNECT_TIMEOUT = 4000;

	/**
	 * No argument constructor. Uses a default wsdl url to try to create the
	 * service.
	 * 
	 * @throws MalformedURLException
	 *             if the default URL fails
	 * @throws CommunicationException
	 *             if the default URL fails
	 * 
	 */
	public WebServiceUserDatabase() throws MalformedURLException,
			CommunicationException {
		// A null URL makes the main constructor fall back to its built-in endpoint.
		this(null);
	}

	/**
	 * 
	 * Sets the Request timeout.
	 * 
	 * @param timeout
	 *            A 'time to wait' in milliseconds for a request to get results
	 *            (socket read timeout).
	 */
	public void setRequestTimeout(int timeout) {
		// Takes effect from the next query, because setPortTimeout reads the field on every call.
		REQUEST_TIMEOUT = timeout;
	}

	/**
	 * 
	 * Sets the Connect timeout.
	 * 
	 * @param timeout
	 *            A 'time to wait' in milliseconds for a request to connect
	 *            (socket connection timeout).
	 */
	public void setConnectTimeout(int timeout) {
		CONNECT_TIMEOUT = timeout;
	}

	/**
	 * Constructor that takes a url for the wsdl.
	 * 
	 * @param wsdlURL
	 *            the url to the wsdl
	 * @throws CommunicationException
	 *             if the url fails
	 */
	public WebServiceUserDatabase(URL wsdlURL) throws CommunicationException {
		// Only a null argument is replaced; a caller's URL is used as given.
		if (null == wsdlURL) {
			try {
				wsdlURL = new URL(
						"https://investigators.example/InvestigatorDbWS/MatchInvestigators");
			} catch (MalformedURLException e) {
				// Unlikely, won't happen.
			}
		}
		// The service QName is read from the @WebServiceClient annotation on the generated client
		// class, so it keeps matching the name and namespace that class declares.
		WebServiceClient anno = MatchInvestigatorsService.class
				.getAnnotation(WebServiceClient.class);
		final QName name = new QName(anno.targetNamespace(), anno.name());
		try {
			// A JAX-WS Service reads the WSDL while it is being constructed, so a missing or
			// invalid document fails here rather than on the first query.
			service = new MatchInvestigatorsService(wsdlURL, name);
		} catch (final RuntimeException e) {
			// The runtime failure is wrapped with the URL in the message, giving callers one
			// checked exception for a bad endpoint.
			throw new CommunicationException("No web service found at "
					+ wsdlURL.toString(), e);
		}
	}

	@Override
	public boolean isAlive() {
		if (null == service) {
			return false;
		}
		try {
			final MatchInvestigators port = service
					.getMatchInvestigatorsPort();
			// Must run before the remote call, since the timeouts are taken from the proxy's
			// request context when the request is sent.
			setPortTimeout(port);
			return port.isAlive();
		} catch (final Exception e) {
			// Any failure, a timeout included, is reported as not alive instead of being thrown.
			return false;
		}
	}

	/**
	 * Single-pattern email search; it differs from the list form only in the remote operation it
	 * calls.
	 */
	@Override
	public QueryResults matchEmail(final String emailPattern)
			throws CommunicationException, InvestigatorDatabaseException,
			InvalidArgumentException {
		try {
			final MatchInvestigators port = service
					.getMatchInvestigatorsPort();
			setPortTimeout(port);
			return convertWSQueryResults(port.matchEmail(emailPattern));
		} catch (final InvalidArgumentException_Exception e) {
			throw new InvalidArgumentException(e);
		} catch (final CommunicationException_Exception e) {
			throw new CommunicationException(e);
		} catch (final InvestigatorDatabaseException_Exception e) {
			throw new InvestigatorDatabaseException(e);
		} catch (final ClientTransportException e) {
			// ClientTransportException is caught before the more general WebServiceException; only
			// its cause is kept in the CommunicationException.
			throw new CommunicationException(e.getCause());
		} catch (final WebServiceException e) {
			// A read that runs past REQUEST_TIMEOUT arrives as a WebServiceException whose cause
			// is a SocketTimeoutException and is turned into a checked CommunicationException.
			if (e.getCause() instanceof SocketTimeoutException) {
				throw new CommunicationException(e.getCause());
			} else {
				// Other web service failures stay unchecked and reach the caller unchanged.
				throw e;
			}
		}
	}

	/**
	 * Sends the whole list in one matchEmails request, so a single round trip and a single timeout
	 * cover every pattern.
	 */
	@Override
	public QueryResults matchEmail(final List<String> emailPatterns)
			throws CommunicationException, InvestigatorDatabaseException,
			InvalidArgumentException {
		try {
			final MatchInvestigators port = service
					.getMatchInvestigatorsPort();
			setPortTimeout(port);
			return convertWSQueryResults(port.matchEmails(emailPatterns));
		} catch (final InvalidArgumentException_Exception e) {
			throw new InvalidArgumentException(e);
		} catch (final CommunicationException_Exception e) {
			throw new CommunicationException(e);
		} catch (final InvestigatorDatabaseException_Exception e) {
			throw new InvestigatorDatabaseException(e);
		} catch (final ClientTransportException e) {
			throw new CommunicationException(e.getCause());
		} catch (final WebServiceException e) {
			if (e.getCause() instanceof SocketTimeoutException) {
				throw new CommunicationException(e.getCause());
			} else {
				throw e;
			}
		}
	}

	/**
	 * The remote name operations declare no InvalidArgumentException fault, so this method has one
	 * checked fault type fewer to translate than the email ones.
	 */
	@Override
	public QueryResults matchName(final String namePattern)
			throws CommunicationException, InvestigatorDatabaseException {
		try {
			final MatchInvestigators port = service
					.getMatchInvestigatorsPort();
			setPortTimeout(port);
			return convertWSQueryResults(port.matchName(namePattern));
		} catch (final CommunicationException_Exception e) {
			throw new CommunicationException(e);
		} catch (final InvestigatorDatabaseException_Exception e) {
			throw new InvestigatorDatabaseException(e);
		} catch (final ClientTransportException e) {
			throw new CommunicationException(e.getCause());
		} catch (final WebServiceException e) {
			if (e.getCause() instanceof SocketTimeoutException) {
				throw new CommunicationException(e.getCause());
			} else {
				throw e;
			}
		}
	}

	@Override
	public QueryResults matchName(final List<String> namePatterns)
			throws CommunicationException, InvestigatorDatabaseException {
		try {
			final MatchInvestigators port = service
					.getMatchInvestigatorsPort();
			setPortTimeout(port);
			return convertWSQueryResults(port.matchNames(namePatterns));
		} catch (final CommunicationException_Exception e) {
			throw new CommunicationException(e);
		} catch (final InvestigatorDatabaseException_Exception e) {
			throw new InvestigatorDatabaseException(e);
		} catch (final ClientTransportException e) {
			throw new CommunicationException(e.getCause());
		} catch (final WebServiceException e) {
			if (e.getCause() instanceof SocketTimeoutException) {
				throw new CommunicationException(e.getCause());
			} else {
				throw e;
			}
		}
	}

	@Override
	public QueryResults matchUid(final String uidPattern)
			throws CommunicationException, InvestigatorDatabaseException {
		try {
			final MatchInvestigators port = service
					.getMatchInvestigatorsPort();
			setPortTimeout(port);
			return convertWSQueryResults(port.matchUid(uidPattern));
		} catch (final CommunicationException_Exception e) {
			throw new CommunicationException(e);
		} catch (final InvestigatorDatabaseException_Exception e) {
			throw new InvestigatorDatabaseException(e);
		} catch (final ClientTransportException e) {
			throw new CommunicationException(e.getCause());
		} catch (final WebServiceException e) {
			if (e.getCause() instanceof SocketTimeoutException) {
				throw new CommunicationException(e.getCause());
			} else {
				throw e;
			}
		}
	}

	@Override
	public QueryResults matchUid(final List<String> uidPatterns)
			throws CommunicationException, InvestigatorDatabaseException {
		try {
			final MatchInvestigators port = service
					.getMatchInvestigatorsPort();
			setPortTimeout(port);
			return convertWSQueryResults(port.matchUids(uidPatterns));
		} catch (final CommunicationException_Exception e) {
			throw new CommunicationException(e);
		} catch (final InvestigatorDatabaseException_Exception e) {
			throw new InvestigatorDatabaseException(e);
		} catch (final ClientTransportException e) {
			throw new CommunicationException(e.getCause());
		} catch (final WebServiceException e) {
			if (e.getCause() instanceof SocketTimeoutException) {
				throw new CommunicationException(e.getCause());
			} else {
				throw e;
			}
		}
	}

	/**
	 * Converts QueryResults returned by the web service to locally make
	 * QueryResults that conforms to the UserDatabase interface.
	 * 
	 * @param ws
	 *            the QueryResults returned by the web service call
	 * @return local QueryResults
	 */
	public QueryResults convertWSQueryResults(final alma.obsprep.ot.userdb.ws.server.QueryResults ws) {
		// Copies each service-side user field by field into a new local User, keeping the
		// service's order.
		final List<alma.obsprep.ot.userdb.ws.server.User> wsMatches = ws
				.getMatches();
		final List<User> users = new ArrayList<User>();
		// An empty match list yields a QueryResults with an empty list.
		for (final alma.obsprep.ot.userdb.ws.server.User wsUser : wsMatches) {
			final User user = new User();
			user.setAffiliation(wsUser.getAffiliation());
			user.setEmail(wsUser.getEmail());
			user.setFirstName(wsUser.getFirstName());
			user.setFullName(wsUser.getFullName());
			user.setSurname(wsUser.getSurname());
			user.setTelephone(wsUser.getTelephone());
			user.setUid(wsUser.getUid());
			final alma.obsprep.ot.userdb.ws.server.Executive exec = wsUser
					.getExecutive();
			// A user without an executive keeps the local default, because the setter is skipped.
			if (null != exec) {
				// The executive is matched by constant name through Enum.valueOf, which throws
				// IllegalArgumentException when the local enum has no constant of that name.
				user.setExecutive(Executive.valueOf(Executive.class,
						exec.value()));
			}
			users.add(user);

		}
		return new QueryResults(users);
	}

	/**
	 * Writes both timeouts into the given proxy's request context; every query and isAlive call it
	 * before calling the service.
	 */
	private void setPortTimeout(MatchInvestigators port) {
		// JAX-WS port proxies implement BindingProvider, which makes this cast succeed for proxies
		// from getMatchInvestigatorsPort.
		BindingProvider provider = (BindingProvider) port;
		Map<String, Object> rc = provider.getRequestContext();
		// These keys are read by the JAX-WS RI (jaxws-rt). Both values are in
		// milliseconds.
		rc.put("com.sun.xml.ws.connect.timeout", CONNECT_TIMEOUT);
		rc.put("com.sun.xml.ws.request.timeout", REQUEST_TIMEOUT);
	}
}
