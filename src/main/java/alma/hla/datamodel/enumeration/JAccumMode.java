package alma.hla.datamodel.enumeration;

import alma.ACSErrTypeCommon.wrappers.AcsJBadParameterEx;
import alma.AccumModeMod.AccumMode;

/**
 * Converts the name of a AccumMode constant, as written in scheduling-block XML, to the constant.
 */
public class JAccumMode {

    public static AccumMode newAccumMode(String name) throws AcsJBadParameterEx {
        return EnumNames.find(name, AccumMode::from_int, "AccumMode");
    }
}
