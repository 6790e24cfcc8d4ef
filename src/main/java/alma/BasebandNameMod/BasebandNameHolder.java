/*
 * Holds a mutable BasebandName so it can serve as a CORBA out or inout parameter, delegating
 * _type, _read and _write to BasebandNameHelper; _read overwrites value with the decoded constant.
 */
package alma.BasebandNameMod;

/** 
 * Baseband Name channel names
 */
public final class BasebandNameHolder implements org.omg.CORBA.portable.Streamable {

    // instance
    public BasebandName value;


    // constructors
    public BasebandNameHolder () {}
    public BasebandNameHolder (BasebandName initial) { 
        value = initial; 
    }


    // type
    public org.omg.CORBA.TypeCode _type () {
        return BasebandNameHelper.type();
    }


    // read
    public void _read(org.omg.CORBA.portable.InputStream istream) {
        value = BasebandNameHelper.read(istream);
    }


    // write
    public void _write(org.omg.CORBA.portable.OutputStream ostream) {
        BasebandNameHelper.write(ostream, value);
    }

}
