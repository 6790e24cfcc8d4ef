package alma.hla.datamodel.enumeration;

import alma.ACSErrTypeCommon.wrappers.AcsJBadParameterEx;
import alma.WindowFunctionMod.WindowFunction;

/**
 * Converts the name of a WindowFunction constant, as written in scheduling-block XML, to the constant.
 */
public class JWindowFunction {

    public static WindowFunction newWindowFunction(String name) throws AcsJBadParameterEx {
        return EnumNames.find(name, WindowFunction::from_int, "WindowFunction");
    }
}
