package alma.hla.datamodel.enumeration;

import alma.ACSErrTypeCommon.wrappers.AcsJBadParameterEx;
import alma.SidebandProcessingModeMod.SidebandProcessingMode;

/**
 * Converts the name of a SidebandProcessingMode constant, as written in scheduling-block XML, to the constant.
 */
public class JSidebandProcessingMode {

    public static SidebandProcessingMode newSidebandProcessingMode(String name) throws AcsJBadParameterEx {
        return EnumNames.find(name, SidebandProcessingMode::from_int, "SidebandProcessingMode");
    }
}
