/*
 * Encodes three source models as singleton objects with int codes 0 to 2. value() and from_int
 * convert between code and object, and toString gives each model's name. readResolve maps
 * deserialized copies back to the singletons.
 */
package alma.SourceModelMod;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

public final class SourceModel implements IDLEntity
{
    private int __value = -1;

    public static final int _GAUSSIAN = 0;
    public static final SourceModel GAUSSIAN = new SourceModel(_GAUSSIAN);
    public static final int _POINT = 1;
    public static final SourceModel POINT = new SourceModel(_POINT);
    public static final int _DISK = 2;
    public static final SourceModel DISK = new SourceModel(_DISK);

    public int value()
    {
        return __value;
    }

    /**
     * Returns POINT for 1, for example, while an unknown code such as 3 throws BAD_PARAM.
     */
    public static SourceModel from_int(int value)
    {
        switch (value)
        {
            case _GAUSSIAN: 
                return GAUSSIAN;
            case _POINT: 
                return POINT;
            case _DISK: 
                return DISK;
            default:
                throw new BAD_PARAM();
        }
    }
    
    public String toString ()
    {
    	switch (__value)
    	{
    		case _GAUSSIAN: 
    			return "GAUSSIAN";
       		case _POINT: 
    			return "POINT";
      		case _DISK: 
    			return "DISK";
       		default:
    			throw new BAD_PARAM();
    	}
    }

    protected SourceModel(int value)
    {
        __value = value;
    }

    /**
     * Without this, Java deserialization would produce a new instance that fails an == comparison
     * against the constants.
     */
    Object readResolve() throws ObjectStreamException
    {
        return from_int(value());
    }
} // class SourceModel
