package alma.hla.datamodel.enumeration;

import alma.ACSErrTypeCommon.wrappers.AcsJBadParameterEx;
import alma.CorrelationModeMod.CorrelationMode;

/**
 * Converts the name of a CorrelationMode constant, as written in scheduling-block XML, to the constant.
 */
public class JCorrelationMode {

    public static CorrelationMode newCorrelationMode(String name) throws AcsJBadParameterEx {
        return EnumNames.find(name, CorrelationMode::from_int, "CorrelationMode");
    }
}
