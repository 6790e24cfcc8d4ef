/*
 * Models four scheduler modes as shared singleton objects, each wrapping an int code from 0 to 3.
 * from_int maps a code back to its singleton, and toString returns the mode's name. readResolve
 * makes deserialized copies collapse to the same singletons, so comparing modes with == keeps
 * working.
 */
package alma.SchedulerModeMod;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

public final class SchedulerMode implements IDLEntity {

  private int __value = -1;
  public final static int _DYNAMIC = 0;

  public final static SchedulerMode DYNAMIC =
    new SchedulerMode(SchedulerMode._DYNAMIC);
  public final static int _INTERACTIVE = 1;

  public final static SchedulerMode INTERACTIVE =
    new SchedulerMode(SchedulerMode._INTERACTIVE);
  public final static int _MANUAL = 2;

  public final static SchedulerMode MANUAL =
    new SchedulerMode(SchedulerMode._MANUAL);
  public final static int _QUEUED = 3;

  public final static SchedulerMode QUEUED =
    new SchedulerMode(SchedulerMode._QUEUED);
  public int value() { return this.__value; }

  /**
   * Rejects any code outside 0 to 3 with BAD_PARAM. For example, from_int(3) returns QUEUED, while
   * from_int(4) or from_int(-1) throws.
   */
  public static SchedulerMode from_int(final int i) {
    switch(i) {
      case 0: return DYNAMIC;
      case 1: return INTERACTIVE;
      case 2: return MANUAL;
      case 3: return QUEUED;
      default:
        throw new BAD_PARAM();
    }
  }

  public String toString() {
    switch(this.__value) {
      case _DYNAMIC: return "DYNAMIC";
      case _INTERACTIVE: return "INTERACTIVE";
      case _MANUAL: return "MANUAL";
      case _QUEUED: return "QUEUED";
      default:
        throw new BAD_PARAM();
    }
  }

  protected SchedulerMode(int value) {
    this.__value = value;
  }

  /**
   * Returns the matching constant in place of the fresh copy that Java deserialization creates.
   */
  Object readResolve() throws ObjectStreamException {
    return from_int (value());
  }
} // SchedulerMode
