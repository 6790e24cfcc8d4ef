package alma.hla.datamodel.enumeration;

import alma.ACSErrTypeCommon.wrappers.AcsJBadParameterEx;
import alma.BasebandNameMod.BasebandName;

/**
 * Converts the name of a BasebandName constant, as written in scheduling-block XML, to the constant.
 */
public class JBasebandName {

    public static BasebandName newBasebandName(String name) throws AcsJBadParameterEx {
        return EnumNames.find(name, BasebandName::from_int, "BasebandName");
    }
}
