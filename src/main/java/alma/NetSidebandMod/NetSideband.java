/*
 * Represents the four sideband choices NOSB, LSB, USB and DSB as CORBA enum values with codes 0 to
 * 3, each a shared constant. from_int turns a received code into its constant, value gives the
 * code back, and toString gives the member name, so all three mappings must agree.
 */
package alma.NetSidebandMod;

/**
 * The NetSideband defines the names of the four possible sideband values.
 *
 *
 */
public final  class NetSideband implements org.omg.CORBA.portable.IDLEntity {
    private        int __value;
    
    public static final int _NOSB = 0;
    public static final NetSideband NOSB = new NetSideband(_NOSB);
    public static final int _LSB = 1;
    public static final NetSideband LSB = new NetSideband(_LSB);
    public static final int _USB = 2;
    public static final NetSideband USB = new NetSideband(_USB);
    public static final int _DSB = 3;
    public static final NetSideband DSB = new NetSideband(_DSB);
    
    
    public int value ()
    {
        return __value;
    }
    
    public static NetSideband from_int (int value)
    {
        // A code outside 0..3, for example 4 from a stream, raises BAD_PARAM.
        switch (value) {
        case 0:
            return NOSB;
        case 1:
            return LSB;
        case 2:
            return USB;
        case 3:
            return DSB;
        default:
            throw new org.omg.CORBA.BAD_PARAM();
        }
    }
    
    public String toString ()
    {
        switch (__value) {
        case 0:
            return "NOSB";
        case 1:
            return "LSB";
        case 2:
            return "USB";
        case 3:
            return "DSB";
        default:
            throw new org.omg.CORBA.BAD_PARAM();
        }
    }
    
    protected NetSideband (int value)
    {
        __value = value;
    }
    
    /**
     * Replaces a deserialized copy with the shared constant of the same code, so identity
     * comparisons still hold.
     */
    Object readResolve () throws java.io.ObjectStreamException
    {
        return from_int(value());
    }
}
