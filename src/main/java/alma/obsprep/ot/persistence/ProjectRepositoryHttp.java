/*
 * Carries out the repository operations as HTTP requests to a submission web service. Each request
 * goes through InOut, and the status code of the reply becomes either a result or a
 * PersistenceException. urlString stays null until setUrl builds it from a base address; prepare,
 * isPrepared and teardown keep no connection state. Client-side failures are raised through
 * ClientErrors and server statuses through ServerErrors, and handleCommonErrors maps every status
 * an operation does not handle itself. Projects travel as exported project files: store writes one
 * to a temporary file, and both retrieve and store import the file the server sends back.
 */
package alma.obsprep.ot.persistence;

import alma.entity.xmlbinding.obsproject.ObsProject;
import alma.hla.runtime.obsprep.util.Log;
import alma.hla.runtime.obsprep.util.UnknownEntityException;
import alma.obsprep.ot.gui.toplevel.InitServices;
import alma.obsprep.ot.gui.toplevel.UserAuthenticator;
import alma.obsprep.services.submission.Data;
import alma.obsprep.services.submission.InOut;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.logging.Level;

import org.exolab.castor.xml.XMLException;

public class ProjectRepositoryHttp implements IProjectRepository
{
	/**
	 * Path of the submission service, appended to the base URL given to setUrl.
	 */
	private final String HTTP_WEBAPP_URL = "/ObsprepSubmissionService/SubmissionService";

	private String urlString;

	private InOut inout;

	/**
	 * Failures on the client side; each constant names the activity that failed and an optional
	 * hint for the user, which stays null where none is given.
	 */
	private enum ClientErrors {
		UnknownFailure("continue", "This is presumably a bug. Please send a bug report."),

		AssembleRequest_IOError("assemble request", null),
		AssembleRequest_EntityError("assemble request", null),
		TalkToServer_IOError("talk to server", "Check your connection settings. If they are correct, the server might be down."),
		DecodeResponse_StrangeType("decode server response", "Check you have the latest OT version"),
		ProcessResponse_XMLError("process response", null),
		ProcessResponse_IOError("process response", null);

		String activity;
		String suggestion;
		ClientErrors(String activity, String suggestion) {
			this.activity = activity;
			this.suggestion = suggestion;
		}
		/**
		 * Always throws, with a message of the form "Couldn't <activity> (<cause message>)", so
		 * code after a raise call runs only if nothing was raised.
		 */
		void raise(Exception trigger) throws PersistenceException {
			throw new PersistenceException("Couldn't "+activity+" ("+trigger.getMessage()+")", trigger, suggestion);
		}
	}

	/**
	 * Error statuses reported by the server; meaning becomes the headline of the exception and
	 * suggestion the advice shown to the user.
	 */
	private enum ServerErrors {
		InternalServerError("Server Error", "If the problem persists, contact the support team"),
		ServerFailure("Server-side failure", "If the problem persists, contact the support team"),
		BadRequest("Server complaint", "Try to follow the Server's suggestion (if one was given)"),
		ValidationFailed("Server complains project is invalid", "Make sure your project complies to the latest requirements"),
		Unauthorized("Could not login to server", "Check your username and password settings in the Connection settings"),
		VersionMismatch("Server will not serve this version of the Observing Tool", "Make sure you are using the latest version of the OT"),
		Unavailable("Server is momentarily down", "If the problem persists, contact the support team."),
		NotFound("Server not found at specified location", "Check your connection settings. If they are correct, the server might be down.");

		String meaning;
		String suggestion;
		ServerErrors(String meaning, String suggestion) {
			this.meaning = meaning;
			this.suggestion = suggestion;
		}

		void raise(String serverMessage) throws PersistenceException {
			raise(serverMessage, null);
		}

		void raise(String serverMessage, String explanation) throws PersistenceException {
			// The server's text is prefixed with "The Server replied:"; explanation is null when
			// the one-argument raise is used.
			throw new PersistenceException(meaning, null, suggestion, "The Server replied:\n"+serverMessage, explanation);
		}
	}

	private Log.Logger logger = Log.logger(this);

	ProjectRepositoryHttp(UserAuthenticator ua) {
		inout = new InOut(ua);
	}

	void setUrl(String serverUrl) {
		// Every trailing slash is stripped, so a base ending in "//" loses both before the service
		// path is added, and no double slash appears where they join.
		while (serverUrl.endsWith("/"))
			serverUrl = serverUrl.substring(0, serverUrl.length() - 1);
		urlString = serverUrl + HTTP_WEBAPP_URL;
	}

	public void prepare() throws PersistenceException
	{
		// nothing to do
	}

	public boolean isPrepared()
	{
		return true;
	}

	public void teardown()
	{
		// nothing to do
	}

	public void delete(String projectId) throws PersistenceException
	{
		Data.DeleteResponseData response = null;
		try {
			Data.DeleteRequestData req = new Data.DeleteRequestData();
			req.projectId = projectId;
			// Sending errors and undecodable replies both throw through raise, so response is
			// non-null once execution reaches the status check.
			response = inout.sendDelete(urlString, req);
		} catch (InOut.SendingException e) {
			ClientErrors.TalkToServer_IOError.raise(e);
		} catch (InOut.DecodingException e) {
			ClientErrors.DecodeResponse_StrangeType.raise(new UnsupportedEncodingException("Unknown response format"));
		}

		logger.fine("Request transmitted, response received. Response code: "+response.status);
		// Only 200 counts as success; every other status goes to handleCommonErrors, which always
		// throws.
		switch (response.status) {
		case 200:
			break;
		default:
			handleCommonErrors(response);
		}
	}

	public ObsProject[] query(String predicate) throws PersistenceException {
		Data.QueryResponseData response = null;
		try {
			Data.QueryRequestData request = new Data.QueryRequestData();
			request.predicate = predicate;
			response = inout.sendQuery(urlString, request);
		} catch (InOut.SendingException e) {
			ClientErrors.TalkToServer_IOError.raise(e);
		} catch (InOut.DecodingException e) {
			ClientErrors.DecodeResponse_StrangeType.raise(new UnsupportedEncodingException("Unknown response format"));
		}

		logger.fine("Request transmitted, response received. Response code: "+response.status);
		switch (response.status) {
		case 200:
			ArrayList<ObsProject> projects = new ArrayList<ObsProject>(response.descriptions.length);
			// Each description is unmarshalled on its own; one that fails is logged at FINE and
			// skipped, so the array can be shorter than descriptions.
			for (int i=0; i < response.descriptions.length; i++) {
				ObsProject proj;
				try {
					proj = ObsProject.unmarshalObsProject(new StringReader(response.descriptions[i]));
					projects.add(proj);
				} catch (XMLException e) {
					logger.log(Level.FINE, "project query: couldn't decode returned project description #"+i, e);
				}
			}
			return projects.toArray(new ObsProject[projects.size()]);

		case 401:
			// a 401 response yields an empty result instead of an error
			return new ObsProject[0];

		default:
			handleCommonErrors(response);
		}
		// never happens
		return null;
	}

	public alma.obsprep.bo.obsproject.ObsProject retrieve(String projectId) throws PersistenceException
	{
		Data.RetrieveResponseData response = null;
		try {
			Data.RetrieveRequestData request = new Data.RetrieveRequestData();
			request.projectId = projectId;
			response = inout.sendRetrieve(urlString, request);
		} catch (InOut.SendingException e) {
			ClientErrors.TalkToServer_IOError.raise(e);
		} catch (InOut.DecodingException e) {
			ClientErrors.DecodeResponse_StrangeType.raise(new UnsupportedEncodingException("Unknown response format"));
		}

		logger.fine("Request transmitted, response received. Response code: "+response.status);
		switch (response.status) {
		case 200:
			try {
				// The reply carries a whole project file, imported the same way as a local file.
				return ImpexFactory.importProject(new ByteArrayInputStream(response.projectfile));
			} catch (XMLException e) {
				ClientErrors.ProcessResponse_XMLError.raise(e);
			} catch (IOException e) {
				ClientErrors.ProcessResponse_IOError.raise(e);
			}
			return null;

		default:
			handleCommonErrors(response);
		}
		// never happens
		return null;
	}

	public alma.obsprep.bo.obsproject.ObsProject store(alma.obsprep.bo.obsproject.ObsProject project, Variant variant) throws PersistenceException
	{
		File f = null;
		try {
			// The export goes to a temporary .aot file that is removed when the JVM exits; the
			// stream is closed in finally even when the export fails.
			f= File.createTempFile("tmp", ".aot");
			f.deleteOnExit();
			OutputStream os = new FileOutputStream(f);
			try {
				ImpexFactory.exportProject(project, os);
			} finally {
				os.close();
			}
		} catch (IOException e) {
			ClientErrors.AssembleRequest_IOError.raise(e);
		} catch (UnknownEntityException e) {
			ClientErrors.AssembleRequest_EntityError.raise(e);
		}

		Data.StoreResponseData response = null;
		try {
			Data.StoreRequestData request = new Data.StoreRequestData();
			// The variant is sent as its toString text in the store field, next to the single
			// exported file.
			request.store = variant.toString();
			request.files = Collections.singletonList(f);
			response = inout.sendStore(urlString, request);
		} catch (InOut.EncodingException e) {
			ClientErrors.AssembleRequest_IOError.raise(e);
		} catch (InOut.SendingException e) {
			ClientErrors.TalkToServer_IOError.raise(e);
		} catch (InOut.DecodingException e) {
			ClientErrors.DecodeResponse_StrangeType.raise(new UnsupportedEncodingException("Unknown response format"));
		}

		logger.fine("Request transmitted, response received. Response code: "+response.status);
		switch (response.status) {
		// 200 and 201 are both handled as success, and the project the server returns is imported
		// as the result.
		case 200:
		case 201:
			try {
				return ImpexFactory.importProject(new ByteArrayInputStream(response.projectfile));
			} catch (XMLException e) {
				ClientErrors.ProcessResponse_XMLError.raise(e);
			} catch (IOException e) {
				ClientErrors.ProcessResponse_IOError.raise(e);
			}
			break;
		case 422:
			ServerErrors.ValidationFailed.raise(response.message);
			break;
		case 401:
			// A 401 on store gets its own account advice rather than the generic Unauthorized
			// message that handleCommonErrors would give.
			throw new PersistenceException("", null,
					"Check your username and password\n"+
					"If you do not yet have an ALMA account, register at http://asa.alma.cl",
					"Storing a project requires a valid ALMA username and password",
					null);
		default:
			handleCommonErrors(response);
		}
		// never happens
		return null;
	}

	/*
	 * Raises the error that matches the status code of the response;
	 * unknown status codes are reported as an undecodable response.
	 */
	private void handleCommonErrors(Data.ResponseData response)
	throws PersistenceException {
		// give out something explicit, using the server message hoping it's useful
		switch (response.status) {
		// Each raise throws, so control never runs into the next case; for 500 the fixed text
		// stands in as the server message and the server's text becomes the explanation.
		case 500:
			ServerErrors.InternalServerError.raise("(See the Technical Details)", response.message);
		case 555:
			ServerErrors.ServerFailure.raise(response.message);
		case 400:
			ServerErrors.BadRequest.raise(response.message);
		case 401:
			ServerErrors.Unauthorized.raise(response.message);
		// 403 is reported as a login failure with a fixed message, because the reply's text is not
		// used.
		case 403:
			ServerErrors.Unauthorized.raise("HTTP/1.1 403 Forbidden");
		case 406:
			// The client's full version is put into the message so that the rejected version is
			// visible.
			ServerErrors.VersionMismatch.raise("Unacceptable client version ("+InitServices.getFullAlmaVersion()+')');
		case 503:
			ServerErrors.Unavailable.raise(response.message);
		case 404:
			ServerErrors.NotFound.raise(response.message);
		}
		// anything goes wrong here: failback
		ClientErrors.DecodeResponse_StrangeType.raise(new UnsupportedEncodingException("Unknown response type "+response.status));
	}

	/**
	 * Checks whether the stack of Throwables associated with an exception contain 
	 * (in order, from top to bottom) the classes specified in the arguments.
	 */
	static boolean match(Throwable t, Class<? extends Exception>... sig) {
		// i indexes the signature while t walks down the cause chain; for an IOException caused by
		// a ConnectException, the signature (Exception, IOException) matches at both levels and
		// returns true.
		int i = 0;
		while (i < sig.length && t != null) {
			// isAssignableFrom lets a listed class match any subclass, so IOException also matches
			// a ConnectException.
			if (!sig[i].isAssignableFrom(t.getClass())) {
				return false;
			}
			i++;
			t = t.getCause();
			// A chain that ends before the signature does fails, so a signature with three classes
			// never matches a chain of two. An empty signature skips the loop and matches
			// anything.
			if (t == null && i < sig.length)
				return false;
		}
		return true;
	}
}
