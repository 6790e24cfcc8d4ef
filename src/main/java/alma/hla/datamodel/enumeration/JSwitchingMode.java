package alma.hla.datamodel.enumeration;

import alma.ACSErrTypeCommon.wrappers.AcsJBadParameterEx;
import alma.SwitchingModeMod.SwitchingMode;

/**
 * Converts the name of a SwitchingMode constant, as written in scheduling-block XML, to the constant.
 */
public class JSwitchingMode {

    public static SwitchingMode newSwitchingMode(String name) throws AcsJBadParameterEx {
        return EnumNames.find(name, SwitchingMode::from_int, "SwitchingMode");
    }
}
