/*
 * Defines thirty-two direction reference codes as a fixed set of shared instances, each holding an
 * int from 0 to 31. from_int turns a code received from a stream into the matching instance, and
 * value gives the code back. toString yields the constant's name, and readResolve restores the
 * shared instance after Java deserialization. The helper and holder in this package depend on this
 * numbering when marshalling, and any code without a constant raises BAD_PARAM.
 */
package alma.DirectionReferenceCodeMod;

public final class DirectionReferenceCode implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * The default of -1 matches no case; the constructor replaces it, and every constant here passes
   * a code from 0 to 31.
   */
  private        int value = -1;

  /**
   * Codes run from 0 to 31 without gaps. from_int, toString and the helper's name array all depend
   * on this numbering, so a new code must be added to each of them at the same position.
   */
  public static final int _J2000 = 0;
  /**
   * Each constant is built once when the class is initialized, and from_int hands back these same
   * objects, so == comparison works for instances obtained here.
   */
  public static final alma.DirectionReferenceCodeMod.DirectionReferenceCode J2000 = new alma.DirectionReferenceCodeMod.DirectionReferenceCode(_J2000);
  public static final int _JMEAN = 1;
  public static final alma.DirectionReferenceCodeMod.DirectionReferenceCode JMEAN = new alma.DirectionReferenceCodeMod.DirectionReferenceCode(_JMEAN);
  public static final int _JTRUE = 2;
  public static final alma.DirectionReferenceCodeMod.DirectionReferenceCode JTRUE = new alma.DirectionReferenceCodeMod.DirectionReferenceCode(_JTRUE);
  public static final int _APP = 3;
  public static final alma.DirectionReferenceCodeMod.DirectionReferenceCode APP = new alma.DirectionReferenceCodeMod.DirectionReferenceCode(_APP);
  public static final int _B1950 = 4;
  public static final alma.DirectionReferenceCodeMod.DirectionReferenceCode B1950 = new alma.DirectionReferenceCodeMod.DirectionReferenceCode(_B1950);
  public static final int _B1950_VLA = 5;
  public static final alma.DirectionReferenceCodeMod.DirectionReferenceCode B1950_VLA = new alma.DirectionReferenceCodeMod.DirectionReferenceCode(_B1950_VLA);
  public static final int _BMEAN = 6;
  public static final alma.DirectionReferenceCodeMod.DirectionReferenceCode BMEAN = new alma.DirectionReferenceCodeMod.DirectionReferenceCode(_BMEAN);
  public static final int _BTRUE = 7;
  public static final alma.DirectionReferenceCodeMod.DirectionReferenceCode BTRUE = new alma.DirectionReferenceCodeMod.DirectionReferenceCode(_BTRUE);
  public static final int _GALACTIC = 8;
  public static final alma.DirectionReferenceCodeMod.DirectionReferenceCode GALACTIC = new alma.DirectionReferenceCodeMod.DirectionReferenceCode(_GALACTIC);
  public static final int _HADEC = 9;
  public static final alma.DirectionReferenceCodeMod.DirectionReferenceCode HADEC = new alma.DirectionReferenceCodeMod.DirectionReferenceCode(_HADEC);
  public static final int _AZELSW = 10;
  public static final alma.DirectionReferenceCodeMod.DirectionReferenceCode AZELSW = new alma.DirectionReferenceCodeMod.DirectionReferenceCode(_AZELSW);
  public static final int _AZELSWGEO = 11;
  public static final alma.DirectionReferenceCodeMod.DirectionReferenceCode AZELSWGEO = new alma.DirectionReferenceCodeMod.DirectionReferenceCode(_AZELSWGEO);
  public static final int _AZELNE = 12;
  public static final alma.DirectionReferenceCodeMod.DirectionReferenceCode AZELNE = new alma.DirectionReferenceCodeMod.DirectionReferenceCode(_AZELNE);
  public static final int _AZELNEGEO = 13;
  public static final alma.DirectionReferenceCodeMod.DirectionReferenceCode AZELNEGEO = new alma.DirectionReferenceCodeMod.DirectionReferenceCode(_AZELNEGEO);
  public static final int _JNAT = 14;
  public static final alma.DirectionReferenceCodeMod.DirectionReferenceCode JNAT = new alma.DirectionReferenceCodeMod.DirectionReferenceCode(_JNAT);
  public static final int _ECLIPTIC = 15;
  public static final alma.DirectionReferenceCodeMod.DirectionReferenceCode ECLIPTIC = new alma.DirectionReferenceCodeMod.DirectionReferenceCode(_ECLIPTIC);
  public static final int _MECLIPTIC = 16;
  public static final alma.DirectionReferenceCodeMod.DirectionReferenceCode MECLIPTIC = new alma.DirectionReferenceCodeMod.DirectionReferenceCode(_MECLIPTIC);
  public static final int _TECLIPTIC = 17;
  public static final alma.DirectionReferenceCodeMod.DirectionReferenceCode TECLIPTIC = new alma.DirectionReferenceCodeMod.DirectionReferenceCode(_TECLIPTIC);
  public static final int _SUPERGAL = 18;
  public static final alma.DirectionReferenceCodeMod.DirectionReferenceCode SUPERGAL = new alma.DirectionReferenceCodeMod.DirectionReferenceCode(_SUPERGAL);
  public static final int _ITRF = 19;
  public static final alma.DirectionReferenceCodeMod.DirectionReferenceCode ITRF = new alma.DirectionReferenceCodeMod.DirectionReferenceCode(_ITRF);
  public static final int _TOPO = 20;
  public static final alma.DirectionReferenceCodeMod.DirectionReferenceCode TOPO = new alma.DirectionReferenceCodeMod.DirectionReferenceCode(_TOPO);
  /**
   * ICRS is code 21: from_int(21) returns this object, and toString on it returns "ICRS".
   */
  public static final int _ICRS = 21;
  public static final alma.DirectionReferenceCodeMod.DirectionReferenceCode ICRS = new alma.DirectionReferenceCodeMod.DirectionReferenceCode(_ICRS);
  public static final int _MERCURY = 22;
  public static final alma.DirectionReferenceCodeMod.DirectionReferenceCode MERCURY = new alma.DirectionReferenceCodeMod.DirectionReferenceCode(_MERCURY);
  public static final int _VENUS = 23;
  public static final alma.DirectionReferenceCodeMod.DirectionReferenceCode VENUS = new alma.DirectionReferenceCodeMod.DirectionReferenceCode(_VENUS);
  public static final int _MARS = 24;
  public static final alma.DirectionReferenceCodeMod.DirectionReferenceCode MARS = new alma.DirectionReferenceCodeMod.DirectionReferenceCode(_MARS);
  public static final int _JUPITER = 25;
  public static final alma.DirectionReferenceCodeMod.DirectionReferenceCode JUPITER = new alma.DirectionReferenceCodeMod.DirectionReferenceCode(_JUPITER);
  public static final int _SATURN = 26;
  public static final alma.DirectionReferenceCodeMod.DirectionReferenceCode SATURN = new alma.DirectionReferenceCodeMod.DirectionReferenceCode(_SATURN);
  public static final int _URANUS = 27;
  public static final alma.DirectionReferenceCodeMod.DirectionReferenceCode URANUS = new alma.DirectionReferenceCodeMod.DirectionReferenceCode(_URANUS);
  public static final int _NEPTUNE = 28;
  public static final alma.DirectionReferenceCodeMod.DirectionReferenceCode NEPTUNE = new alma.DirectionReferenceCodeMod.DirectionReferenceCode(_NEPTUNE);
  public static final int _PLUTO = 29;
  public static final alma.DirectionReferenceCodeMod.DirectionReferenceCode PLUTO = new alma.DirectionReferenceCodeMod.DirectionReferenceCode(_PLUTO);
  public static final int _SUN = 30;
  public static final alma.DirectionReferenceCodeMod.DirectionReferenceCode SUN = new alma.DirectionReferenceCodeMod.DirectionReferenceCode(_SUN);
  /**
   * MOON, code 31, is the highest code, so from_int rejects 32 and above.
   */
  public static final int _MOON = 31;
  public static final alma.DirectionReferenceCodeMod.DirectionReferenceCode MOON = new alma.DirectionReferenceCodeMod.DirectionReferenceCode(_MOON);

  /**
   * Returns the code that the helper writes as a CORBA long.
   */
  public int value ()
  {
    return value;
  }

  /**
   * Resolves a code with a switch over the 32 constants. An unknown value, such as -1 or 32, falls
   * to the default branch and throws BAD_PARAM rather than returning null.
   */
  public static alma.DirectionReferenceCodeMod.DirectionReferenceCode from_int (int value)
  {
    switch (value)
    {
    case _J2000:
      return J2000;
    case _JMEAN:
      return JMEAN;
    case _JTRUE:
      return JTRUE;
    case _APP:
      return APP;
    case _B1950:
      return B1950;
    case _B1950_VLA:
      return B1950_VLA;
    case _BMEAN:
      return BMEAN;
    case _BTRUE:
      return BTRUE;
    case _GALACTIC:
      return GALACTIC;
    case _HADEC:
      return HADEC;
    case _AZELSW:
      return AZELSW;
    case _AZELSWGEO:
      return AZELSWGEO;
    case _AZELNE:
      return AZELNE;
    case _AZELNEGEO:
      return AZELNEGEO;
    case _JNAT:
      return JNAT;
    case _ECLIPTIC:
      return ECLIPTIC;
    case _MECLIPTIC:
      return MECLIPTIC;
    case _TECLIPTIC:
      return TECLIPTIC;
    case _SUPERGAL:
      return SUPERGAL;
    case _ITRF:
      return ITRF;
    case _TOPO:
      return TOPO;
    case _ICRS:
      return ICRS;
    case _MERCURY:
      return MERCURY;
    case _VENUS:
      return VENUS;
    case _MARS:
      return MARS;
    case _JUPITER:
      return JUPITER;
    case _SATURN:
      return SATURN;
    case _URANUS:
      return URANUS;
    case _NEPTUNE:
      return NEPTUNE;
    case _PLUTO:
      return PLUTO;
    case _SUN:
      return SUN;
    case _MOON:
      return MOON;
    // This is the only exit for codes outside 0 to 31, so a reader that meets an unexpected code
    // on a stream gets an exception.
    default:
      throw new org.omg.CORBA.BAD_PARAM ();
    }
  }

  /**
   * Returns the constant's name spelled exactly as in the helper's TypeCode member list; for
   * example, code 8 gives GALACTIC.
   */
  public java.lang.String toString ()
  {
    switch (value)
    {
    case _J2000:
      return "J2000";
    case _JMEAN:
      return "JMEAN";
    case _JTRUE:
      return "JTRUE";
    case _APP:
      return "APP";
    case _B1950:
      return "B1950";
    case _B1950_VLA:
      return "B1950_VLA";
    case _BMEAN:
      return "BMEAN";
    case _BTRUE:
      return "BTRUE";
    case _GALACTIC:
      return "GALACTIC";
    case _HADEC:
      return "HADEC";
    case _AZELSW:
      return "AZELSW";
    case _AZELSWGEO:
      return "AZELSWGEO";
    case _AZELNE:
      return "AZELNE";
    case _AZELNEGEO:
      return "AZELNEGEO";
    case _JNAT:
      return "JNAT";
    case _ECLIPTIC:
      return "ECLIPTIC";
    case _MECLIPTIC:
      return "MECLIPTIC";
    case _TECLIPTIC:
      return "TECLIPTIC";
    case _SUPERGAL:
      return "SUPERGAL";
    case _ITRF:
      return "ITRF";
    case _TOPO:
      return "TOPO";
    case _ICRS:
      return "ICRS";
    case _MERCURY:
      return "MERCURY";
    case _VENUS:
      return "VENUS";
    case _MARS:
      return "MARS";
    case _JUPITER:
      return "JUPITER";
    case _SATURN:
      return "SATURN";
    case _URANUS:
      return "URANUS";
    case _NEPTUNE:
      return "NEPTUNE";
    case _PLUTO:
      return "PLUTO";
    case _SUN:
      return "SUN";
    case _MOON:
      return "MOON";
    // Reached only by an instance whose code has no case, which the constants here never produce.
    default:
      throw new org.omg.CORBA.BAD_PARAM ();
    }
  }

  /**
   * A final class with a protected constructor means only code in this package can create
   * instances; outside callers must use the constants or from_int.
   */
  protected DirectionReferenceCode (int value)
  {
    this.value = value;
  }

/**
 * Java serialization calls this after reading an instance, since IDLEntity is Serializable. It
 * replaces the new copy with the shared constant of the same code, which keeps == valid, and it
 * throws BAD_PARAM for an unknown code.
 */
java.lang.Object readResolve() throws java.io.ObjectStreamException
{
    return from_int(value());
}

} // class DirectionReferenceCode
