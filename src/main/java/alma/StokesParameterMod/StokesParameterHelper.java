/*
 * Marshals StokesParameter for CORBA. Values travel as their int code in a CORBA long, read
 * rebuilds them through from_int, and insert and extract route the same calls through an Any's
 * streams. type() builds the enum TypeCode once and keeps it in a static field for later calls.
 */
package alma.StokesParameterMod;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 *   	Enumeration giving the polarisation parameters.
 * These parameters may be either Stokes parameters, Hermetian products, 
 * or antenna polarisation products.
 */
public final class StokesParameterHelper {

	private static TypeCode _type = null;
	public static TypeCode type () {
		if (_type == null) {
			ORB orb = ORB.init();
			_type = orb.create_enum_tc(alma.StokesParameterMod.StokesParameterHelper.id(),"StokesParameter",
				new String[] { "I","Q","U","V","RR","RL","LR","LL","XX","XY","YX","YY","RX","RY","LX","LY","XR","XL","YR","YL","PP","PQ","QP","QQ","RCIRCULAR","LCIRCULAR","LINEAR","PTOTAL","PLINEAR","PFTOTAL","PFLINEAR","PANGLE"});
		}
		return _type;
	}

	public static void insert (Any a, StokesParameter that) {
		a.type (type ());
		write (a.create_output_stream (), that);
	}

	public static StokesParameter extract (Any a) {
		return read (a.create_input_stream ());
	}

	public static String id () {
		return "IDL:alma/StokesParameterMod/StokesParameter:1.0";
	}

	public static StokesParameter read (InputStream istream) {
		return StokesParameter.from_int(istream.read_long());
	}

	public static void write (OutputStream ostream, StokesParameter value) {
		ostream.write_long(value.value());
	}

}
