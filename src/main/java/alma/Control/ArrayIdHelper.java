package alma.Control;

/**
 * ArrayId is an alias of string naming an array. Only the TypeCode is used; the value travels
 * inline as a string.
 */
public final class ArrayIdHelper
{
  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (id (), "ArrayId", org.omg.CORBA.ORB.init ().create_string_tc (0));
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:alma/Control/ArrayId:1.0";
  }

}
