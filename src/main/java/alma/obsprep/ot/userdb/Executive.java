/*
 * Defines the executives as JAXB-bound constants, each holding a short LDAP attribute code and a
 * display name. fromLdapAttribute maps a code back to its constant by scanning a cached set of all
 * constants.
 */
package alma.obsprep.ot.userdb;

import java.util.Collection;
import java.util.EnumSet;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * The list of ALMA executives.
 */
@XmlEnum
@XmlType(name = "executive")
public enum Executive {

    /**
     * The XML value is the constant name, not the LDAP code, so XML carries "EUROPE" while LDAP
     * carries "eu".
     */
    @XmlEnumValue(value = "EUROPE")
    EUROPE("eu", "Europe"),

    @XmlEnumValue(value = "NORTH_AMERICA")
    NORTH_AMERICA("na", "North America"),

    @XmlEnumValue(value = "EAST_ASIA")
    EAST_ASIA("ea", "East Asia"),

    @XmlEnumValue(value = "CHILE")
    CHILE("cl", "Chile"),

    @XmlEnumValue(value = "NON_ALMA")
	NON_ALMA("NoA", "Non-ALMA");
    
    ;
    
    /**
     * EnumSet iterates in declaration order, so lookups test EUROPE first.
     */
    private static final Collection<Executive> executives = EnumSet.allOf(Executive.class);

    private final String ldapAttribute;
    private final String description;

    Executive(String ldapAttribute, String description) {
        this.ldapAttribute = ldapAttribute;
        this.description = description;
    }

    public String getLdapAttribute() {
        return this.ldapAttribute;
    }

    public String getDescription() {
        return this.description;
    }

    /**
     * Matching is exact and case-sensitive: "na" gives NORTH_AMERICA, but "NA", an unknown code or
     * null returns null instead of throwing.
     */
    public static Executive fromLdapAttribute(String ldapAttribute) {
        for (Executive executive : executives) {
            if (executive.getLdapAttribute().equals(ldapAttribute)) {
                return executive;
            }
        }
        return null;
    }
}
