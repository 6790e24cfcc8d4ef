/*
 * Enumerates the five executives for JAXB XML binding, using each constant's own name as its XML
 * value.
 */
package alma.obsprep.services.network.investigatorDb.ws;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "executive")
@XmlEnum
public enum Executive {

    EUROPE,
    NORTH_AMERICA,
    EAST_ASIA,
    CHILE,
    NON_ALMA;

    public String value() {
        return name();
    }

    /**
     * Unknown strings throw IllegalArgumentException.
     */
    public static Executive fromValue(String v) {
        return valueOf(v);
    }

}
