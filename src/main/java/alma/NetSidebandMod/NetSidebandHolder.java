/*
 * Carries a NetSideband reference for CORBA out and inout parameters, delegating stream reads,
 * writes and the TypeCode to NetSidebandHelper.
 */
package alma.NetSidebandMod;

/**
 * Holder class for NetSideband
 * @see NetSideband
 *
 */

public final class NetSidebandHolder implements org.omg.CORBA.portable.Streamable
{
    /**
     * Null until set; _write with a null value fails inside the helper's write.
     */
    public NetSideband value = null;
    
    public NetSidebandHolder ()
    {
    }
    
    public NetSidebandHolder (NetSideband initial)
    {
        value = initial;
    }
    
    public org.omg.CORBA.TypeCode _type ()
    {
        return NetSidebandHelper.type();
    }
    public void _read (org.omg.CORBA.portable.InputStream i)
    {
        value = NetSidebandHelper.read(i);
    }
    public void _write (org.omg.CORBA.portable.OutputStream o)
    {
        NetSidebandHelper.write(o,value);
    }
}
