/*
 * Defines three spectral resolution types as singleton objects holding int codes 0 to 2. value()
 * yields a constant's code, from_int resolves a code back to its constant, and toString returns
 * the constant's name. readResolve sends deserialized instances through from_int so they become
 * the shared constants again.
 */
package alma.SpectralResolutionTypeMod;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

public final class SpectralResolutionType implements IDLEntity
{
    private        int __value = -1;

    public static final int _CHANNEL_AVERAGE = 0;
    public static final SpectralResolutionType CHANNEL_AVERAGE = new SpectralResolutionType(_CHANNEL_AVERAGE);
    public static final int _BASEBAND_WIDE = 1;
    public static final SpectralResolutionType BASEBAND_WIDE = new SpectralResolutionType(_BASEBAND_WIDE);
    public static final int _FULL_RESOLUTION = 2;
    public static final SpectralResolutionType FULL_RESOLUTION = new SpectralResolutionType(_FULL_RESOLUTION);

    public int value()
    {
        return __value;
    }

    /**
     * Returns one of the three constants for 0, 1 or 2; for example, 1 gives BASEBAND_WIDE. Any
     * other code throws BAD_PARAM rather than returning null.
     */
    public static SpectralResolutionType from_int(int value)
    {
        switch (value)
        {
            case _CHANNEL_AVERAGE:
                return CHANNEL_AVERAGE;
            case _BASEBAND_WIDE:
                return BASEBAND_WIDE;
            case _FULL_RESOLUTION:
                return FULL_RESOLUTION;
            default:
                throw new BAD_PARAM();
        }
    }
    
    public String toString() {
    	switch (__value) {
    	case _CHANNEL_AVERAGE:
    		return "CHANNEL_AVERAGE";
    	case _BASEBAND_WIDE:
    		return "BASEBAND_WIDE";
    	case _FULL_RESOLUTION:
    		return "FULL_RESOLUTION";
    	default:
    		throw new BAD_PARAM();
    	}
    }

    /**
     * Reachable only from this package, since the final class can have no subclasses.
     */
    protected SpectralResolutionType(int value)
    {
        __value = value;
    }

    Object readResolve() throws ObjectStreamException
    {
        return from_int(value());
    }
} // class SpectralResolutionType
