package alma.hla.datamodel.enumeration;

import java.util.function.IntFunction;

import alma.ACSErrTypeCommon.wrappers.AcsJBadParameterEx;

/**
 * Finds the IDL enumeration constant with a given name by running through its values with
 * from_int until it passes the last one.
 */
final class EnumNames {

    private EnumNames() {
    }

    static <T> T find(String name, IntFunction<T> fromInt, String type) throws AcsJBadParameterEx {
        try {
            for (int i = 0; ; i++) {
                T value = fromInt.apply(i);
                if (value.toString().equals(name)) {
                    return value;
                }
            }
        } catch (org.omg.CORBA.BAD_PARAM end) {
            throw new AcsJBadParameterEx(name + " is not a " + type);
        }
    }
}
