package alma.obsprep.services.submission;

import java.io.File;
import java.util.List;

/**
 * Plain data holders for the submission service's store, query, retrieve and delete operations:
 * one request class and one response class for each, sharing userName or status and message
 * through their base classes. Fields are public and the classes do no checks; the response
 * constructors just copy their three arguments in. The status codes used by the responses are
 * defined here.
 */
public class Data {


    // ================
    // Base objects


    public static class RequestData {
        public String userName;
    }

    public static class StoreRequestData extends RequestData {
        public String store;
        public List<File> files;
    }

    public static class QueryRequestData extends RequestData {
        /**
         * A fixed marker that a query can carry in predicate in place of an ordinary predicate.
         */
        public final static String ALL_MY_PROJECTS = "__ALLMYPIANDCOIPROJECTSPLEASE__";
        public String predicate;
    }

    public static class RetrieveRequestData extends RequestData {
        public String projectId;
    }

    public static class DeleteRequestData extends RequestData {
        public String projectId;
    }


    public static class ResponseData {
        public static final int SC_OK = 200;
        public static final int SC_BAD_REQUEST = 400;
        /**
         * A failure code defined by this service, used next to the standard 200 and 400.
         */
        public static final int SC_SERVER_FAILURE = 555;

        /**
         * One of the SC_ constants, set by each subclass constructor.
         */
        public int status;
        public String message;
    }

    public static class StoreResponseData extends ResponseData {

        public static final int SC_VALIDATION_FAILED = 422;  // 'Unprocessable Entity'
        public static final int SC_VALIDATION_WARNINGS = 201; // 'Created'

        /**
         * Project file bytes returned together with the store result and its status.
         */
        public byte[] projectfile;

        public StoreResponseData(int status, byte[] projectfile, String message) {
            this.status = status;
            this.projectfile = projectfile;
            this.message = message;
        }
    }


    public static class QueryResponseData extends ResponseData {
        /**
         * One entry for each project the query matched.
         */
        public String[] descriptions;

        public QueryResponseData(int status, String[] descriptions, String message) {
            this.status = status;
            this.descriptions = descriptions;
            this.message = message;
        }
    }


    public static class RetrieveResponseData extends ResponseData {
        public byte[] projectfile;

        public RetrieveResponseData(int status, byte[] projectfile, String message) {
            this.status = status;
            this.projectfile = projectfile;
            this.message = message;
        }
    }

    public static class DeleteResponseData extends ResponseData {

        /**
         * Holds the delete outcome as a String rather than a boolean.
         */
        public String success;

        public DeleteResponseData(int status, String success, String message) {
            this.status = status;
            this.success = success;
            this.message = message;
        }
    }
}
