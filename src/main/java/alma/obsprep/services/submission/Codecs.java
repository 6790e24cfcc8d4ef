/*
 * Carries data between the client and the submission servlet over HTTP. On the client, PostEncoder
 * collects string fields and files into a multipart POST, sends it with credentials, and keeps the
 * status code and body. ResponseDecoder then reads that body as raw bytes, as text, or as a MIME
 * multipart of XML strings. On the servlet, PostDecoder splits the incoming multipart request into
 * form fields and uploaded files, and ResponseEncoder writes results back as XML parts, binary
 * bytes or a text message. Callers use add before send and read the results afterwards, and they
 * call receive before the other PostDecoder methods.
 */
package alma.obsprep.services.submission;

import alma.obsprep.ot.gui.toplevel.InitServices;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import javax.mail.BodyPart;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.Session;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamSource;

import org.apache.commons.fileupload.FileItem;
import org.apache.commons.fileupload.FileUploadException;
import org.apache.commons.fileupload.disk.DiskFileItemFactory;
import org.apache.commons.fileupload.servlet.ServletFileUpload;
import org.apache.commons.httpclient.Credentials;
import org.apache.commons.httpclient.Header;
import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpException;
import org.apache.commons.httpclient.HttpStatus;
import org.apache.commons.httpclient.UsernamePasswordCredentials;
import org.apache.commons.httpclient.auth.AuthScope;
import org.apache.commons.httpclient.methods.PostMethod;
import org.apache.commons.httpclient.methods.multipart.FilePart;
import org.apache.commons.httpclient.methods.multipart.MultipartRequestEntity;
import org.apache.commons.httpclient.methods.multipart.Part;
import org.apache.commons.httpclient.methods.multipart.StringPart;
import org.apache.commons.httpclient.params.HttpClientParams;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * <b>Overview</b>
 * <p/>
 * Encode / decode requests to / from the servlet that includes files, and encode / decode
 * multiple xml strings in one http response.
 * </p>
 */
class Codecs {


	static class PostEncoder {

		/**
		 * Built once per encoder, so each request from it carries the same User-Agent header.
		 */
		Header userAgentHeader = Codecs.getUserAgentHeader();

		String urlString;

		public PostEncoder(String servletUrlString) {
			urlString = servletUrlString;
		}


		/**
		 * Filled by the add methods in call order; send does not clear it, so a second send
		 * resends every part added so far.
		 */
		ArrayList<Part> partsV = new ArrayList<Part>();
		/**
		 * Stays 0 until send gets a reply, so isOk is false before then or after a failed send.
		 */
		int statusCode;
		/**
		 * Null until send completes; after a 401 it holds the status line text rather than a body.
		 */
		byte[] response;

		/**
		 * add arg
		 */
		public void add(File arg) throws FileNotFoundException {
			partsV.add(new FilePart(arg.getName(), arg));
		}

		/**
		 * add param
		 */
		public void add(String name, String value) {
			partsV.add(new StringPart(name, value, "utf-8"));
		}

		/**
		 * send to servlet
		 */
		public void send(String methodName, String userName, String hashedPassword) throws HttpException, IOException {
			// The servlet action is chosen by a query parameter, for example methodName "store"
			// gives urlString + "?action=store".
			String methodq = "?action=" + methodName;
			PostMethod filePost = new PostMethod(urlString + methodq);

			filePost.setRequestHeader(userAgentHeader);

			Part[] parts = partsV.toArray(new Part[partsV.size()]);
			filePost.setRequestEntity(new MultipartRequestEntity(parts, filePost.getParams()));

			HttpClientParams clientparams = new HttpClientParams();
			// Wait at most 30000 ms for a connection from the pool.
			clientparams.setConnectionManagerTimeout(30000); // 30 sec
			// A read that stays silent for 90000 ms fails with a timeout.
			clientparams.setSoTimeout(90000);    // 90 sec
			// Credentials go out with the first request instead of after a 401 challenge, so each
			// call is one round trip.
			clientparams.setAuthenticationPreemptive(true);
			HttpClient client = new HttpClient(clientparams);

			Credentials defaultcreds = new UsernamePasswordCredentials(userName, hashedPassword);
			// AuthScope.ANY applies the credentials to any host, port and realm the request
			// reaches.
			client.getState().setCredentials(new AuthScope(AuthScope.ANY), defaultcreds);

			try {
			statusCode = client.executeMethod(filePost);

			// On 401 the status line is stored as bytes so decodeAsHtml can show the user
			// something readable.
			if (statusCode == HttpStatus.SC_UNAUTHORIZED) {
				response = filePost.getStatusLine().toString().getBytes();
			} else {
				response = filePost.getResponseBody();
			}


			} finally {
				// Returns the connection even when executeMethod or reading the body throws.
				filePost.releaseConnection();
			}
		}

		public boolean isOk() {
			// Only 200 counts as success; any other code, 201 included, gives false.
			return statusCode == HttpStatus.SC_OK;
		}

		/**
		 * @return value received in response (if any)
		 */
		public byte[] getResponse() {
			return response;
		}
	}

	static class PostDecoder {

		/**
		 * Uploaded (non-field) parts, written out later by writeFiles.
		 */
		List<FileItem> fileItems;
		/**
		 * Form fields from the multipart body, keyed by field name.
		 */
		Hashtable<String, String> strings;
		Map<?,?> parameters;


		/**
		 * collect request args from servlet environment
		 */
		public void receive(HttpServletRequest request) throws IOException {
			try {
				// Taken before the body is parsed, so query-string values such as action are
				// available through getParameter.
				parameters = request.getParameterMap();
				fileItems = new ArrayList<FileItem>();
				// The collections are reset first, so even a rejected request leaves them empty
				// rather than holding a previous request's data.
				strings = new Hashtable<String, String>();

				if (!ServletFileUpload.isMultipartContent(request)) throw new FileUploadException("not a multipart-request");
				DiskFileItemFactory factory = new DiskFileItemFactory();
				ServletFileUpload upload = new ServletFileUpload(factory);
				List<FileItem> items = upload.parseRequest(request);
				for (FileItem item : items) {
					if (item.isFormField()) {
						String key = item.getFieldName();
						String value = item.getString();
						// A repeated field name keeps only its last value.
						strings.put(key, value);
					} else {
						fileItems.add(item);
					}
				}
			} catch (FileUploadException e) {
				throw new IOException(e);
			}
		}

		/**
		 * produce java.io.File args from Codecs strtructure
		 */
		public List<File> writeFiles(File directory) throws Exception {
			ArrayList<File> rv = new ArrayList<File>();
			// Needs receive to have run, since fileItems is null before that.
			for (FileItem item : fileItems) {
				String name = item.getName();
				// keep only the last path component so the file stays inside the directory
				File wf = new File(directory, new File(name).getName());
				// A failed write stops the loop; files written earlier stay on disk.
				item.write(wf);
				System.out.println("written file " + wf.getAbsolutePath());
				rv.add(wf);
			}
			return rv;
		}

		/**
		 * namevalue pair args from servlet request
		 */
		public String get(String key) {
			return strings.get(key);
		}


		/**
		 * get request parameter from servlet request parameters
		 */
		public String getParameter(String key) {
			// Servlet parameter maps hold String[] values, so only the first is returned, for
			// example ?a=1&a=2 gives "1".
			Object obj = parameters.get(key);
			if (obj == null)
				return null;
			if (obj instanceof String[])
				return ((String[]) obj)[0];
			// Falls back to toString for values of any other type.
			String value = obj.toString();
			return value;
		}

	}


	static class ResponseEncoder {

		/**
		 * encode results into mulitpart containing sequence of xml strings
		 */
		public void send(String[] strings, HttpServletResponse servletResponse) throws IOException {
			try {
				ServletOutputStream outS = servletResponse.getOutputStream();
				// An empty array writes no body and sets no content type, which decodeAsXml reads
				// back as an empty array.
				if (strings.length > 0) {
					int total = 0;
					MimeMultipart mmp = new MimeMultipart();
					for (String xmlS : strings) {
						BodyPart bp = new MimeBodyPart();
						// Each string becomes its own text/xml part, in array order.
						bp.setContent(xmlS, "text/xml; charset=utf-8");
						mmp.addBodyPart(bp);
						total+=xmlS.length();
					}
					servletResponse.setContentType("multi-part/mime");
					Session m = null;
					// A MimeMessage with a null session serves only as a container that writes
					// MIME headers plus the multipart body onto the stream.
					Message msg = new MimeMessage(m);
					msg.setContent(mmp);
					msg.writeTo(outS);
				}
				outS.flush();
			} catch (MessagingException e) {
				throw new IOException(e);
			}
		}


		/**
		 * transmit non-xml binary result to OT
		 */
		public void send(byte[] bytes, HttpServletResponse servletResponse) throws IOException {
			// Content length comes from the byte count, so the client knows the exact size of the
			// binary result.
			servletResponse.setContentType("x-application/aot-file");
			servletResponse.setContentLength(bytes.length);
			ServletOutputStream servletOutputStream = servletResponse.getOutputStream();
			servletOutputStream.write(bytes);
			servletOutputStream.flush();
		}


		/**
		 * transmit short text message
		 */
		public void send(String statusMessage, HttpServletResponse servletResponse) throws IOException {
			servletResponse.setContentType("text/html");
			servletResponse.setContentLength(statusMessage.length());
			PrintWriter writer = servletResponse.getWriter();
			writer.print(statusMessage);
			writer.flush();
		}


	}

	static class ResponseDecoder {
		byte[] response;

		public ResponseDecoder(byte[] response) {
			this.response = response;
		}

		/**
		 * @return the raw response bytes
		 */
		public byte[] decodeAsFile() {
			return response;
		}

		/**
		 * unpack status messages to present to user
		 */
		public String decodeAsHtml() {
			// Null or empty input gives "", and other bytes are decoded with the platform's
			// default charset.
			if ((response==null) || (response.length==0)) return new String();
			String rv = new String(response);
			return rv;
		}


		/**
		 * unpack mulitpart containing mulitple xml strings
		 */
		public String[] decodeAsXml() throws IOException {
			// Empty input gives an empty array, matching what ResponseEncoder sends for no
			// strings.
			if ((response==null) || (response.length==0)) return new String[0];
			try {
				ByteArrayInputStream bais = new ByteArrayInputStream(response);
				Session m = null;
				// Parses the bytes as a MIME message whose headers were written by
				// ResponseEncoder's writeTo.
				Message msg = new MimeMessage(m,bais);
				Object content = msg.getContent();
				// A body that does not parse as multipart gives an empty array instead of an
				// error.
				if (content instanceof Multipart) {
					Multipart mp = (Multipart)msg.getContent();
					String[] rv = new String[mp.getCount()];
					for (int i=0; i<rv.length; i++) {
						BodyPart bp = mp.getBodyPart(i);
						Object bpc = bp.getContent();
						// A text/xml part may arrive as a StreamSource; it is parsed and
						// serialized back to text so every element of the result is a String.
						if (bpc instanceof StreamSource) {
							try {
								Document doc = readXml((StreamSource)bpc);
								String string = getStringFromDocument(doc);
								rv[i] = string;
							} catch (SAXException e) {
								throw new IOException(e);
							} catch (ParserConfigurationException e) {
								throw new IOException(e);
							} catch (TransformerException e) {
								throw new IOException(e);
							}
						} else {
							rv[i]= bp.getContent().toString();   // It is a string
						}
					}
					return rv;
				} else {
					return new String[0];
				}
			} catch (MessagingException e) {
				throw new IOException(e);
			}

		}
	}



	/** parse the xml of the given source into a DOM document */
	public static Document readXml (StreamSource src) throws SAXException, IOException, ParserConfigurationException {
		// use a DocumentBuilder to build the document object
		DocumentBuilder parser = null;
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// The parser is non-validating and namespace-aware, and it resolves external entities
		// through NullResolver.
		factory.setValidating(false);
		factory.setIgnoringComments(false);
		factory.setIgnoringElementContentWhitespace(true);
		factory.setNamespaceAware(true);
		parser = factory.newDocumentBuilder();
		parser.setEntityResolver(new NullResolver());

		InputSource input = new InputSource();
		// Both streams are copied over; by the SAX InputSource rules a non-null character stream
		// is used before the byte stream.
		input.setSystemId(src.getSystemId());
		input.setByteStream(src.getInputStream());
		input.setCharacterStream(src.getReader());
		return parser.parse(input);
	}


	/**
	 * util to map xml unmarshaller results back into xml text
	 */
	public static String getStringFromDocument(Document doc) throws TransformerException {
		javax.xml.transform.Source source = new DOMSource(doc);
		java.io.StringWriter stringWriter = new java.io.StringWriter();
		javax.xml.transform.Result result = new javax.xml.transform.stream.StreamResult(stringWriter);
		TransformerFactory fact = TransformerFactory.newInstance();
		// The default transformer is an identity copy, so the DOM is written back out as XML text.
		Transformer t = fact.newTransformer();
		t.transform(source, result);
		return stringWriter.toString();
	}

	/**
	 * util to get an http header for OT request
	 */
	public static Header getUserAgentHeader() {
		// For example, a full version string V gives the header value "ALMA-OT/V".
		return new Header("User-Agent", "ALMA-OT/"+InitServices.getFullAlmaVersion());
	}

}
