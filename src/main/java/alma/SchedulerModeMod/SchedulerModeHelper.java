/*
 * Converts SchedulerMode to and from the CORBA wire form and Any containers. write sends the int
 * code as an IDL long, and read turns it back through from_int. insert and extract apply that pair
 * to an Any's streams, with insert first tagging the Any with the enum TypeCode.
 */
package alma.SchedulerModeMod;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class SchedulerModeHelper {
  private static TypeCode _type = null;

  /**
   * Builds the enum TypeCode on the first call and caches it. The member names must stay in the
   * order of codes 0 to 3.
   */
  public static TypeCode type() {
    if (_type == null) {
      ORB orb = ORB.init();
      _type = orb.create_enum_tc(id(), "SchedulerMode",
        new String[] { "DYNAMIC", "INTERACTIVE", "MANUAL", "QUEUED" });
    }
    return _type;
  }
  public static void insert(Any any, SchedulerMode value) {
    any.type(type());
    write(any.create_output_stream(), value);
  }
  public static SchedulerMode extract(Any any) {
    return read(any.create_input_stream());
  }
  public static String id() {
    return "IDL:alma/SchedulerModeMod/SchedulerMode:1.0";
  }
  public static SchedulerMode read(InputStream in) {
    return SchedulerMode.from_int(in.read_long());
  }
  public static void write(OutputStream out, SchedulerMode value) {
    out.write_long(value.value());
  }
}
