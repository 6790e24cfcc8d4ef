package alma.xmlstore;

/**
 * Stand-in for the ACS framework type URI (an alias of string). Only the TypeCode is used; the
 * values travel inline.
 */
public final class URIHelper {
    private static org.omg.CORBA.TypeCode _type = null;
    public static org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            _type = org.omg.CORBA.ORB.init().create_alias_tc(id(), "URI",
                org.omg.CORBA.ORB.init().create_string_tc(0));
        }
        return _type;
    }
    public static String id() {
        return "IDL:alma/xmlstore/URI:1.0";
    }
}
