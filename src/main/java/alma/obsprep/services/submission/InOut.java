package alma.obsprep.services.submission;

import alma.obsprep.ot.gui.toplevel.UserAuthenticator;

import java.io.File;
import java.io.IOException;

import org.apache.commons.httpclient.HttpStatus;
import org.apache.commons.httpclient.methods.multipart.StringPart;

/**
 * The client side of the submission service: sends a request of each kind as a multipart POST
 * (with the user's name and credentials) and decodes the response. The status of the response is
 * the HTTP status; what the body holds depends on it.
 */
public class InOut {

    /** The request did not reach the server, or no response came back. */
    public static class SendingException extends Exception {
        public SendingException(Throwable cause) {
            super(cause.getMessage(), cause);
        }
    }

    /** The body of the response could not be decoded. */
    public static class DecodingException extends Exception {
        public DecodingException(Throwable cause) {
            super(cause.getMessage(), cause);
        }
    }

    /** The request could not be assembled, e.g. a file to send is unreadable. */
    public static class EncodingException extends Exception {
        public EncodingException(Throwable cause) {
            super(cause.getMessage(), cause);
        }
    }

    private static final String LOGIN = "The archive takes no request without a valid login.\n\n"
            + "Please log in with your user name and password.";

    private final UserAuthenticator authenticator;

    /** The authenticator may be null; the user name and password are then empty. */
    public InOut(UserAuthenticator authenticator) {
        this.authenticator = authenticator;
    }

    public Data.QueryResponseData sendQuery(String url, Data.QueryRequestData request)
            throws SendingException, DecodingException {
        Codecs.PostEncoder post = post(url, request);
        post.add("predicate", request.predicate);
        send(post, "query", request);
        Codecs.ResponseDecoder decoder = new Codecs.ResponseDecoder(post.getResponse());
        if (post.statusCode != Data.ResponseData.SC_OK) {
            return new Data.QueryResponseData(post.statusCode, new String[0], decoder.decodeAsHtml());
        }
        try {
            return new Data.QueryResponseData(post.statusCode, decoder.decodeAsXml(), null);
        } catch (IOException e) {
            throw new DecodingException(e);
        }
    }

    public Data.RetrieveResponseData sendRetrieve(String url, Data.RetrieveRequestData request)
            throws SendingException, DecodingException {
        Codecs.PostEncoder post = post(url, request);
        post.add("projectId", request.projectId);
        send(post, "retrieve", request);
        Codecs.ResponseDecoder decoder = new Codecs.ResponseDecoder(post.getResponse());
        return post.statusCode == Data.ResponseData.SC_OK
                ? new Data.RetrieveResponseData(post.statusCode, decoder.decodeAsFile(), null)
                : new Data.RetrieveResponseData(post.statusCode, null, decoder.decodeAsHtml());
    }

    public Data.DeleteResponseData sendDelete(String url, Data.DeleteRequestData request)
            throws SendingException, DecodingException {
        Codecs.PostEncoder post = post(url, request);
        post.add("projectId", request.projectId);
        send(post, "delete", request);
        String text = new Codecs.ResponseDecoder(post.getResponse()).decodeAsHtml();
        return post.statusCode == Data.ResponseData.SC_OK ? new Data.DeleteResponseData(post.statusCode, text, null)
                : new Data.DeleteResponseData(post.statusCode, null, text);
    }

    public Data.StoreResponseData sendStore(String url, Data.StoreRequestData request)
            throws EncodingException, SendingException, DecodingException {
        Codecs.PostEncoder post = post(url, request);
        post.add("store", request.store);
        try {
            for (File f : request.files) {
                post.add(f);
            }
        } catch (IOException e) {
            throw new EncodingException(e);
        }
        send(post, "store", request);
        Codecs.ResponseDecoder decoder = new Codecs.ResponseDecoder(post.getResponse());
        boolean stored = post.statusCode == Data.ResponseData.SC_OK
                || post.statusCode == Data.StoreResponseData.SC_VALIDATION_WARNINGS;
        return stored ? new Data.StoreResponseData(post.statusCode, decoder.decodeAsFile(), null)
                : new Data.StoreResponseData(post.statusCode, null, decoder.decodeAsHtml());
    }

    /** An encoder for the URL that carries the user's name. */
    private Codecs.PostEncoder post(String url, Data.RequestData request) {
        request.userName = authenticator == null ? "" : authenticator.getUsername();
        Codecs.PostEncoder post = new Codecs.PostEncoder(url);
        post.add("userName", request.userName);
        return post;
    }

    /**
     * Sends the request; while the server answers 401 it asks for a login and sends the request
     * again as the user given (Cancel leaves the 401).
     */
    private void send(Codecs.PostEncoder post, String action, Data.RequestData request) throws SendingException {
        try {
            post.send(action, request.userName, authenticator == null ? "" : authenticator.getPassword());
            while (post.statusCode == HttpStatus.SC_UNAUTHORIZED && authenticator != null
                    && authenticator.launchPasswordDialog(LOGIN) == UserAuthenticator.PERM.GIVEN) {
                request.userName = authenticator.getUsername();
                post.partsV.set(0, new StringPart("userName", request.userName, "utf-8"));
                post.send(action, request.userName, authenticator.getPassword());
            }
        } catch (IOException | IllegalArgumentException | IllegalStateException e) {
            throw new SendingException(e);
        }
    }
}
