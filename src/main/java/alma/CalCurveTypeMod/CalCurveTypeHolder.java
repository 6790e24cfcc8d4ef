/*
 * Holds a mutable CalCurveType for CORBA out and inout arguments, delegating reading, writing and
 * the TypeCode to CalCurveTypeHelper.
 */
package alma.CalCurveTypeMod;

public final class CalCurveTypeHolder implements org.omg.CORBA.portable.Streamable{

    /**
     * Null until set, so _write on a null value fails when the helper calls value().
     */
    public alma.CalCurveTypeMod.CalCurveType value = null;
    public CalCurveTypeHolder (){
    }

    public CalCurveTypeHolder(alma.CalCurveTypeMod.CalCurveType initialValue){
        value = initialValue;
    }

    public void _read (org.omg.CORBA.portable.InputStream i){
        value = alma.CalCurveTypeMod.CalCurveTypeHelper.read(i);
    }

    public void _write (org.omg.CORBA.portable.OutputStream o){
        alma.CalCurveTypeMod.CalCurveTypeHelper.write(o,value);
    }
    public org.omg.CORBA.TypeCode _type (){
        return alma.CalCurveTypeMod.CalCurveTypeHelper.type();
    }
} // class CalCurveTypeHolder
