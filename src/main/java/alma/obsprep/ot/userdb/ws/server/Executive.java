package alma.obsprep.ot.userdb.ws.server;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * The Java representation of the Executive enum
 *
 */
@XmlType(name = "executive")
@XmlEnum
public enum Executive {

	/**
	 * Europe
	 */
    EUROPE,
    /**
     * North America
     */
    NORTH_AMERICA,
    /**
     * East Asia
     */
    EAST_ASIA,
    /**
     * Chile
     */
    CHILE,
    /**
     * User does not have a country
     */
    NON_ALMA;

    /**
     * 
     * @return
     */
    public String value() {
        // The XML value is the constant name. Renaming a constant changes the wire format and the
        // by-name mapping to the local Executive enum.
        return name();
    }

    /**
     * 
     * @param v
     * @return
     */
    public static Executive fromValue(String v) {
        // Throws IllegalArgumentException for an unknown value and NullPointerException for null.
        return valueOf(v);
    }

}
