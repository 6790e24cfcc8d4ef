package alma.hla.datamodel.enumeration;

import alma.ACSErrTypeCommon.wrappers.AcsJBadParameterEx;
import alma.CorrelationBitMod.CorrelationBit;

/**
 * Converts the name of a CorrelationBit constant, as written in scheduling-block XML, to the constant.
 */
public class JCorrelationBit {

    public static CorrelationBit newCorrelationBit(String name) throws AcsJBadParameterEx {
        return EnumNames.find(name, CorrelationBit::from_int, "CorrelationBit");
    }
}
