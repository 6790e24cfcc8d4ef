package alma.hla.datamodel.enumeration;

import alma.ACSErrTypeCommon.wrappers.AcsJBadParameterEx;
import alma.NetSidebandMod.NetSideband;

/**
 * Converts the name of a NetSideband constant, as written in scheduling-block XML, to the constant.
 */
public class JNetSideband {

    public static NetSideband newNetSideband(String name) throws AcsJBadParameterEx {
        return EnumNames.find(name, NetSideband::from_int, "NetSideband");
    }
}
