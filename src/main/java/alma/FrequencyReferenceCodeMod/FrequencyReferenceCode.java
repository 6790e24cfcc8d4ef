/*
 * Represents eight frequency reference codes as shared instances holding the codes 0 through 7
 * that travel over CORBA. from_int maps a received code to its instance and toString gives the
 * member name. readResolve swaps a deserialized copy for the shared instance, so comparison with
 * == stays valid.
 */
package alma.FrequencyReferenceCodeMod;

/**
 * Enumeration FrequencyReferenceCode
 */
public final class FrequencyReferenceCode implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * Integer code of this instance, fixed at construction and used by value, toString and
   * serialization.
   */
  private        int __value;

  public static final int _LABREST = 0;
  public static final FrequencyReferenceCode LABREST = new FrequencyReferenceCode(_LABREST);
  public static final int _LSRD = 1;
  public static final FrequencyReferenceCode LSRD = new FrequencyReferenceCode(_LSRD);
  public static final int _LSRK = 2;
  public static final FrequencyReferenceCode LSRK = new FrequencyReferenceCode(_LSRK);
  public static final int _BARY = 3;
  public static final FrequencyReferenceCode BARY = new FrequencyReferenceCode(_BARY);
  public static final int _REST = 4;
  public static final FrequencyReferenceCode REST = new FrequencyReferenceCode(_REST);
  public static final int _GEO = 5;
  public static final FrequencyReferenceCode GEO = new FrequencyReferenceCode(_GEO);
  public static final int _GALACTO = 6;
  public static final FrequencyReferenceCode GALACTO = new FrequencyReferenceCode(_GALACTO);
  public static final int _TOPO = 7;
  public static final FrequencyReferenceCode TOPO = new FrequencyReferenceCode(_TOPO);

  public int value ()
  {
    return __value;
  }

  /**
   * Each code from 0 to 7 returns its instance; for example, 3 returns BARY and 7 returns TOPO. A
   * negative code or one above 7 throws BAD_PARAM.
   */
  public static FrequencyReferenceCode from_int (int value)
  {
    switch (value)
      {
      case _LABREST:
	return LABREST;
      case _LSRD:
	return LSRD;
      case _LSRK:
	return LSRK;
      case _BARY:
	return BARY;
      case _REST:
	return REST;
      case _GEO:
	return GEO;
      case _GALACTO:
	return GALACTO;
      case _TOPO:
	return TOPO;
      default:
	throw new org.omg.CORBA.BAD_PARAM ();
      }
  }

  public String toString ()
  {
    switch (__value) 
      {
      case _LABREST:
	return "LABREST";
      case _LSRD:
	return "LSRD";
      case _LSRK:
	return "LSRK";
      case _BARY:
	return "BARY";
      case _REST:
	return "REST";
      case _GEO:
	return "GEO";
      case _GALACTO:
	return "GALACTO";
      case _TOPO:
	return "TOPO";
      default:
	throw new org.omg.CORBA.BAD_PARAM ();
      }
  }

  protected FrequencyReferenceCode (int value)
  {
    __value = value;
  }

  /**
   * Without this, Java deserialization would create a second LSRK, for example, that is not == to
   * the shared one.
   */
  java.lang.Object readResolve () throws java.io.ObjectStreamException
  {
    return from_int (value ());
  }
}
