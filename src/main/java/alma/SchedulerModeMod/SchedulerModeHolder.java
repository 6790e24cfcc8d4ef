/*
 * Wraps a mutable SchedulerMode reference so CORBA out and inout parameters can hand a value back.
 * _read, _write and _type all delegate to SchedulerModeHelper.
 */
package alma.SchedulerModeMod;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class SchedulerModeHolder implements Streamable {
  public SchedulerMode value;
  
  public SchedulerModeHolder() {}
  public SchedulerModeHolder(SchedulerMode v) {
    this.value = v;
  }
  public TypeCode _type()
  {
    return SchedulerModeHelper.type();
  }
  public void _read(InputStream in)
  {
    this.value = SchedulerModeHelper.read(in);
  }
  public void _write(OutputStream out)
  {
    SchedulerModeHelper.write(out, this.value);
  }
}
