package alma.hla.datamodel.enumeration;

import alma.ACSErrTypeCommon.wrappers.AcsJBadParameterEx;
import alma.StokesParameterMod.StokesParameter;

/**
 * Converts the name of a StokesParameter constant, as written in scheduling-block XML, to the constant.
 */
public class JStokesParameter {

    public static StokesParameter newStokesParameter(String name) throws AcsJBadParameterEx {
        return EnumNames.find(name, StokesParameter::from_int, "StokesParameter");
    }
}
