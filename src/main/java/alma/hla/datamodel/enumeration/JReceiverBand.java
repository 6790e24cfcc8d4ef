package alma.hla.datamodel.enumeration;

import alma.ACSErrTypeCommon.wrappers.AcsJBadParameterEx;
import alma.ReceiverBandMod.ReceiverBand;

/**
 * Converts the name of a ReceiverBand constant, as written in scheduling-block XML, to the constant.
 */
public class JReceiverBand {

    public static ReceiverBand newReceiverBand(String name) throws AcsJBadParameterEx {
        return EnumNames.find(name, ReceiverBand::from_int, "ReceiverBand");
    }
}
