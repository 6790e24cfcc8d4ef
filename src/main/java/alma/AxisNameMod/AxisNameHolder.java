/*
 * Wraps a mutable AxisName so it can be passed as a CORBA out or inout parameter; _read, _write
 * and _type all delegate to AxisNameHelper, and _read replaces value with the decoded constant.
 */
package alma.AxisNameMod;

/** 
 * AxisName enum {TIM,BAL,ANT,BAB,SPW,SIB,SUB,BIN,APC,SPP,POL,STO,HOL};
 */
public final class AxisNameHolder implements org.omg.CORBA.portable.Streamable {

    // instance
    public AxisName value;


    // constructors
    public AxisNameHolder () {}
    public AxisNameHolder (AxisName initial) { 
        value = initial; 
    }


    // type
    public org.omg.CORBA.TypeCode _type () {
        return AxisNameHelper.type();
    }


    // read
    public void _read(org.omg.CORBA.portable.InputStream istream) {
        value = AxisNameHelper.read(istream);
    }


    // write
    public void _write(org.omg.CORBA.portable.OutputStream ostream) {
        AxisNameHelper.write(ostream, value);
    }

}
