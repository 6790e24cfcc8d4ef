/*
 * Boxes a CalType for CORBA out and inout parameters, forwarding stream reads, writes and the
 * TypeCode to CalTypeHelper.
 */
package alma.CalTypeMod;

public final class CalTypeHolder implements org.omg.CORBA.portable.Streamable{

    /**
     * Null until assigned, so _write fails on value() until then.
     */
    public alma.CalTypeMod.CalType value = null;
    public CalTypeHolder (){
    }

    public CalTypeHolder(alma.CalTypeMod.CalType initialValue){
        value = initialValue;
    }

    public void _read (org.omg.CORBA.portable.InputStream i){
        value = alma.CalTypeMod.CalTypeHelper.read(i);
    }

    public void _write (org.omg.CORBA.portable.OutputStream o){
        alma.CalTypeMod.CalTypeHelper.write(o,value);
    }
    public org.omg.CORBA.TypeCode _type (){
        return alma.CalTypeMod.CalTypeHelper.type();
    }
} // class CalTypeHolder
