/*
 * Defines a closed set of web submission hosts, each a shared constant that pairs an integer code
 * from 0 to 22 with a URL string. A private static table, built once when the class loads, maps
 * each URL string to its constant. valueOf turns stored text back into the constant, toString
 * gives the text back, and enumerate lists every member. The constructor is private and
 * readResolve swaps deserialized copies for the shared constants, so callers can compare values
 * with == instead of equals.
 */
package alma.obsprep.obstooluserprefs.types;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Instances exist only as the public constants below. Adding a host needs a new code constant, a
 * new instance and a matching put in init, using the same string in both places, or valueOf and
 * deserialization will not find it.
 */
public class WebSubmissionHostType implements Serializable {

    /**
     * Integer codes run from 0 to 22 without gaps and are what getType returns. Nothing here
     * checks that they are unique, so a new host should take the next free number, 23.
     */
    public static final int HTTP___ASA_ALMA_CL_TYPE = 0;

    public static final WebSubmissionHostType HTTP___ASA_ALMA_CL =
        new WebSubmissionHostType(HTTP___ASA_ALMA_CL_TYPE, "http://asa.alma.cl");

    public static final int HTTPS___ASA_ALMA_CL_TYPE = 1;

    public static final WebSubmissionHostType HTTPS___ASA_ALMA_CL =
        new WebSubmissionHostType(HTTPS___ASA_ALMA_CL_TYPE, "https://asa.alma.cl");

    public static final int HTTP___ASAOP_AIV_ALMA_CL_8180_TYPE = 2;

    public static final WebSubmissionHostType HTTP___ASAOP_AIV_ALMA_CL_8180 =
        new WebSubmissionHostType(HTTP___ASAOP_AIV_ALMA_CL_8180_TYPE, "http://asaop.aiv.alma.cl:8180");

    public static final int HTTP___ASAOP8_AIV_ALMA_CL_8180_TYPE = 3;

    public static final WebSubmissionHostType HTTP___ASAOP8_AIV_ALMA_CL_8180 =
        new WebSubmissionHostType(HTTP___ASAOP8_AIV_ALMA_CL_8180_TYPE, "http://asaop8.aiv.alma.cl:8180");

    public static final int HTTP___ASAOP803_OSF_ALMA_CL_8180_TYPE = 4;

    public static final WebSubmissionHostType HTTP___ASAOP803_OSF_ALMA_CL_8180 =
        new WebSubmissionHostType(HTTP___ASAOP803_OSF_ALMA_CL_8180_TYPE, "http://asaop803.osf.alma.cl:8180");

    public static final int HTTP___ASAOPSCO_SCO_ALMA_CL_8180_TYPE = 5;

    public static final WebSubmissionHostType HTTP___ASAOPSCO_SCO_ALMA_CL_8180 =
        new WebSubmissionHostType(HTTP___ASAOPSCO_SCO_ALMA_CL_8180_TYPE, "http://asaopsco.sco.alma.cl:8180");

    public static final int HTTP___ASATFOHG_AIV_ALMA_CL_8180_TYPE = 6;

    public static final WebSubmissionHostType HTTP___ASATFOHG_AIV_ALMA_CL_8180 =
        new WebSubmissionHostType(HTTP___ASATFOHG_AIV_ALMA_CL_8180_TYPE, "http://asatfohg.aiv.alma.cl:8180");

    public static final int HTTP___ASATEST8_AIV_ALMA_CL_8180_TYPE = 7;

    public static final WebSubmissionHostType HTTP___ASATEST8_AIV_ALMA_CL_8180 =
        new WebSubmissionHostType(HTTP___ASATEST8_AIV_ALMA_CL_8180_TYPE, "http://asatest8.aiv.alma.cl:8180");

    public static final int HTTP___ASATEST_AIV_ALMA_CL_8180_TYPE = 8;

    public static final WebSubmissionHostType HTTP___ASATEST_AIV_ALMA_CL_8180 =
        new WebSubmissionHostType(HTTP___ASATEST_AIV_ALMA_CL_8180_TYPE, "http://asatest.aiv.alma.cl:8180");

    public static final int HTTP___GAS01_8180_TYPE = 9;

    public static final WebSubmissionHostType HTTP___GAS01_8180 =
        new WebSubmissionHostType(HTTP___GAS01_8180_TYPE, "http://gas01:8180");

    public static final int HTTP___LOCALHOST_8180_TYPE = 10;

    public static final WebSubmissionHostType HTTP___LOCALHOST_8180 =
        new WebSubmissionHostType(HTTP___LOCALHOST_8180_TYPE, "http://localhost:8180");

    public static final int HTTP___ALMA_ROE_AC_UK_8180_TYPE = 11;

    public static final WebSubmissionHostType HTTP___ALMA_ROE_AC_UK_8180 =
        new WebSubmissionHostType(HTTP___ALMA_ROE_AC_UK_8180_TYPE, "http://alma.roe.ac.uk:8180");

    public static final int HTTPS___ALMA_ROE_AC_UK_8543_TYPE = 12;

    public static final WebSubmissionHostType HTTPS___ALMA_ROE_AC_UK_8543 =
        new WebSubmissionHostType(HTTPS___ALMA_ROE_AC_UK_8543_TYPE, "https://alma.roe.ac.uk:8543");

    public static final int HTTP___NGAS02_HQ_ESO_ORG_8180_TYPE = 13;

    public static final WebSubmissionHostType HTTP___NGAS02_HQ_ESO_ORG_8180 =
        new WebSubmissionHostType(HTTP___NGAS02_HQ_ESO_ORG_8180_TYPE, "http://ngas02.hq.eso.org:8180");

    public static final int HTTP___WSOP_SCO_ALMA_CL_8180_TYPE = 14;

    public static final WebSubmissionHostType HTTP___WSOP_SCO_ALMA_CL_8180 =
        new WebSubmissionHostType(HTTP___WSOP_SCO_ALMA_CL_8180_TYPE, "http://wsop.sco.alma.cl:8180");

    public static final int HTTP___WSDEV_SCO_ALMA_CL_8180_TYPE = 15;

    public static final WebSubmissionHostType HTTP___WSDEV_SCO_ALMA_CL_8180 =
        new WebSubmissionHostType(HTTP___WSDEV_SCO_ALMA_CL_8180_TYPE, "http://wsdev.sco.alma.cl:8180");

    public static final int HTTP___WSOP_OSF_ALMA_CL_8180_TYPE = 16;

    public static final WebSubmissionHostType HTTP___WSOP_OSF_ALMA_CL_8180 =
        new WebSubmissionHostType(HTTP___WSOP_OSF_ALMA_CL_8180_TYPE, "http://wsop.osf.alma.cl:8180");

    public static final int HTTP___WSDEV_OSF_ALMA_CL_8180_TYPE = 17;

    public static final WebSubmissionHostType HTTP___WSDEV_OSF_ALMA_CL_8180 =
        new WebSubmissionHostType(HTTP___WSDEV_OSF_ALMA_CL_8180_TYPE, "http://wsdev.osf.alma.cl:8180");

    public static final int HTTP___TFENG_WSOP_OSF_ALMA_CL_8180_TYPE = 18;

    public static final WebSubmissionHostType HTTP___TFENG_WSOP_OSF_ALMA_CL_8180 =
        new WebSubmissionHostType(HTTP___TFENG_WSOP_OSF_ALMA_CL_8180_TYPE,
                                  "http://tfeng-wsop.osf.alma.cl:8180");

    public static final int HTTP___TFENG_WSDEV_OSF_ALMA_CL_8180_TYPE = 19;

    public static final WebSubmissionHostType HTTP___TFENG_WSDEV_OSF_ALMA_CL_8180 =
        new WebSubmissionHostType(HTTP___TFENG_WSDEV_OSF_ALMA_CL_8180_TYPE,
                                  "http://tfeng-wsdev.osf.alma.cl:8180");

    public static final int HTTP___TFOHG_WSOP_OSF_ALMA_CL_8180_TYPE = 20;

    public static final WebSubmissionHostType HTTP___TFOHG_WSOP_OSF_ALMA_CL_8180 =
        new WebSubmissionHostType(HTTP___TFOHG_WSOP_OSF_ALMA_CL_8180_TYPE, "http://tfohg-wsop.osf.alma.cl:8180");

    public static final int HTTP___TFOHG_WSDEV_OSF_ALMA_CL_8180_TYPE = 21;

    public static final WebSubmissionHostType HTTP___TFOHG_WSDEV_OSF_ALMA_CL_8180 =
        new WebSubmissionHostType(HTTP___TFOHG_WSDEV_OSF_ALMA_CL_8180_TYPE,
                                  "http://tfohg-wsdev.osf.alma.cl:8180");

    public static final int HTTP___OSF_WS_OSF_ALMA_CL_8180_TYPE = 22;

    public static final WebSubmissionHostType HTTP___OSF_WS_OSF_ALMA_CL_8180 =
        new WebSubmissionHostType(HTTP___OSF_WS_OSF_ALMA_CL_8180_TYPE, "http://osf-ws.osf.alma.cl:8180");

    /**
     * The constructor always overwrites both defaults, so -1 and null never appear on a
     * constructed constant.
     */
    private int type = -1;
    private String stringValue = null;
    /**
     * This field must stay after every constant, because static initializers run in textual order
     * and init needs fully built constants. If it moved above them, init would pass null values to
     * Hashtable.put, which throws NullPointerException and makes class loading fail.
     */
    private static Hashtable _memberTable = init();

    /**
     * Private so no code outside this class can create further members. The only other source of
     * instances is deserialization, which readResolve handles.
     */
    private WebSubmissionHostType(int type, String value) {
        this.type = type;
        this.stringValue = value;
    }

    /**
     * The Hashtable's elements come back in hash order, not in declaration or code order. Callers
     * that need a stable order must sort them, for instance by getType.
     */
    public static Enumeration enumerate() {
        return (_memberTable.elements());
    }

    /**
     * Returns the fixed integer code, for example 1 for HTTPS___ASA_ALMA_CL. This lets callers
     * switch on the matching *_TYPE constants.
     */
    public int getType() {
        return (this.type);
    }

    /**
     * Keys are the same strings passed to the constructors. A duplicate key would silently replace
     * the earlier entry and leave that constant unreachable through valueOf.
     */
    private static Hashtable init() {
        Hashtable table = new Hashtable();
        table.put("http://asa.alma.cl", HTTP___ASA_ALMA_CL);
        table.put("https://asa.alma.cl", HTTPS___ASA_ALMA_CL);
        table.put("http://asaop.aiv.alma.cl:8180", HTTP___ASAOP_AIV_ALMA_CL_8180);
        table.put("http://asaop8.aiv.alma.cl:8180", HTTP___ASAOP8_AIV_ALMA_CL_8180);
        table.put("http://asaop803.osf.alma.cl:8180", HTTP___ASAOP803_OSF_ALMA_CL_8180);
        table.put("http://asaopsco.sco.alma.cl:8180", HTTP___ASAOPSCO_SCO_ALMA_CL_8180);
        table.put("http://asatfohg.aiv.alma.cl:8180", HTTP___ASATFOHG_AIV_ALMA_CL_8180);
        table.put("http://asatest8.aiv.alma.cl:8180", HTTP___ASATEST8_AIV_ALMA_CL_8180);
        table.put("http://asatest.aiv.alma.cl:8180", HTTP___ASATEST_AIV_ALMA_CL_8180);
        table.put("http://gas01:8180", HTTP___GAS01_8180);
        table.put("http://localhost:8180", HTTP___LOCALHOST_8180);
        table.put("http://alma.roe.ac.uk:8180", HTTP___ALMA_ROE_AC_UK_8180);
        table.put("https://alma.roe.ac.uk:8543", HTTPS___ALMA_ROE_AC_UK_8543);
        table.put("http://ngas02.hq.eso.org:8180", HTTP___NGAS02_HQ_ESO_ORG_8180);
        table.put("http://wsop.sco.alma.cl:8180", HTTP___WSOP_SCO_ALMA_CL_8180);
        table.put("http://wsdev.sco.alma.cl:8180", HTTP___WSDEV_SCO_ALMA_CL_8180);
        table.put("http://wsop.osf.alma.cl:8180", HTTP___WSOP_OSF_ALMA_CL_8180);
        table.put("http://wsdev.osf.alma.cl:8180", HTTP___WSDEV_OSF_ALMA_CL_8180);
        table.put("http://tfeng-wsop.osf.alma.cl:8180", HTTP___TFENG_WSOP_OSF_ALMA_CL_8180);
        table.put("http://tfeng-wsdev.osf.alma.cl:8180", HTTP___TFENG_WSDEV_OSF_ALMA_CL_8180);
        table.put("http://tfohg-wsop.osf.alma.cl:8180", HTTP___TFOHG_WSOP_OSF_ALMA_CL_8180);
        table.put("http://tfohg-wsdev.osf.alma.cl:8180", HTTP___TFOHG_WSDEV_OSF_ALMA_CL_8180);
        table.put("http://osf-ws.osf.alma.cl:8180", HTTP___OSF_WS_OSF_ALMA_CL_8180);

        // After this the table is only read, by enumerate and valueOf, so its contents stay fixed
        // for the life of the class.
        return (table);
    }

    // Map deserialized instances back onto the shared constants.
    private java.lang.Object readResolve() {
        // The lookup uses the serialized string. If a stream holds a string that is no longer in
        // the table, valueOf throws IllegalArgumentException and deserialization fails.
        return (valueOf(this.stringValue));
    }

    /**
     * Returns exactly the string used as the table key, so valueOf(x.toString()) gives back x
     * itself for every member.
     */
    public String toString()  {
        return (this.stringValue);
    }

    /**
     * Matching is exact and case-sensitive, with no trimming. For example, the localhost string
     * with a trailing slash, or written in upper case, is rejected.
     */
    public static WebSubmissionHostType valueOf(String str) {
        Object obj = null;

        // Hashtable.get(null) would throw NullPointerException, so null skips the lookup. It then
        // falls through to the IllegalArgumentException below, whose message quotes 'null'.
        if (str != null) {
            obj = _memberTable.get(str);
        }

        // Any string that is not a key ends here, including an empty one. Code that reads saved
        // preferences has to catch IllegalArgumentException if it wants to fall back to a default
        // host.
        if (obj == null) {
            String msg = "'" + str + "' is not a valid WebSubmissionHostType";

            throw new IllegalArgumentException(msg);
        }

        return ((WebSubmissionHostType)obj);
    }

}
