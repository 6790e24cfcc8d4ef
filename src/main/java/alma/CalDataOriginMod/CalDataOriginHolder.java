/*
 * Gives CalDataOrigin a mutable box for CORBA out and inout parameters. _read and _write forward
 * to CalDataOriginHelper, and _type returns its cached TypeCode.
 */
package alma.CalDataOriginMod;

public final class CalDataOriginHolder implements org.omg.CORBA.portable.Streamable{

    /**
     * Null after the no-argument constructor, so set it before _write, which dereferences it.
     */
    public alma.CalDataOriginMod.CalDataOrigin value = null;
    public CalDataOriginHolder (){
    }

    public CalDataOriginHolder(alma.CalDataOriginMod.CalDataOrigin initialValue){
        value = initialValue;
    }

    public void _read (org.omg.CORBA.portable.InputStream i){
        value = alma.CalDataOriginMod.CalDataOriginHelper.read(i);
    }

    public void _write (org.omg.CORBA.portable.OutputStream o){
        alma.CalDataOriginMod.CalDataOriginHelper.write(o,value);
    }
    public org.omg.CORBA.TypeCode _type (){
        return alma.CalDataOriginMod.CalDataOriginHelper.type();
    }
} // class CalDataOriginHolder
