/*
 * Represents one of ten correlator names as a fixed set of shared instances, each pairing an int
 * code from 0 to 9 with a public constant. from_int maps a code to its shared instance and value
 * maps back, so the int is what gets written to streams while Java code compares the shared
 * objects. toString gives the constant's name, and readResolve keeps deserialized copies mapped
 * onto the same shared instances.
 */
package alma.CorrelatorNameMod;

/**
 * Define a name for different Correlator
 */
public final class CorrelatorName implements org.omg.CORBA.portable.IDLEntity
{
    /**
     * Holds the code; it starts at -1, but the constructor overwrites it, and every instance built
     * here gets a code from 0 to 9.
     */
    private        int __value = -1;

    /**
     * Each int code pairs with the instance declared after it, and the codes run from 0 to 9
     * without gaps; the helper's type code lists the names in this same order, so a new entry must
     * keep both in step.
     */
    public static final int _ALMA_ACA = 0;
    public static final alma.CorrelatorNameMod.CorrelatorName ALMA_ACA = new alma.CorrelatorNameMod.CorrelatorName(_ALMA_ACA);
    public static final int _ALMA_BASELINE = 1;
    public static final alma.CorrelatorNameMod.CorrelatorName ALMA_BASELINE = new alma.CorrelatorNameMod.CorrelatorName(_ALMA_BASELINE);
    public static final int _ALMA_BASELINE_ATF = 2;
    public static final alma.CorrelatorNameMod.CorrelatorName ALMA_BASELINE_ATF = new alma.CorrelatorNameMod.CorrelatorName(_ALMA_BASELINE_ATF);
    public static final int _ALMA_BASELINE_PROTO_OSF = 3;
    public static final alma.CorrelatorNameMod.CorrelatorName ALMA_BASELINE_PROTO_OSF = new alma.CorrelatorNameMod.CorrelatorName(_ALMA_BASELINE_PROTO_OSF);
    public static final int _HERSCHEL = 4;
    public static final alma.CorrelatorNameMod.CorrelatorName HERSCHEL = new alma.CorrelatorNameMod.CorrelatorName(_HERSCHEL);
    public static final int _IRAM_PDB = 5;
    public static final alma.CorrelatorNameMod.CorrelatorName IRAM_PDB = new alma.CorrelatorNameMod.CorrelatorName(_IRAM_PDB);
    public static final int _IRAM_30M_VESPA = 6;
    public static final alma.CorrelatorNameMod.CorrelatorName IRAM_30M_VESPA = new alma.CorrelatorNameMod.CorrelatorName(_IRAM_30M_VESPA);
    public static final int _IRAM_WILMA = 7;
    public static final alma.CorrelatorNameMod.CorrelatorName IRAM_WILMA = new alma.CorrelatorNameMod.CorrelatorName(_IRAM_WILMA);
    public static final int _NRAO_VLA = 8;
    public static final alma.CorrelatorNameMod.CorrelatorName NRAO_VLA = new alma.CorrelatorNameMod.CorrelatorName(_NRAO_VLA);
    public static final int _NRAO_WIDAR = 9;
    public static final alma.CorrelatorNameMod.CorrelatorName NRAO_WIDAR = new alma.CorrelatorNameMod.CorrelatorName(_NRAO_WIDAR);

    public int value ()
    {
        return __value;
    }

    /**
     * Returns the shared instance for a code, so two calls with the same code give the same
     * object; a code outside 0 to 9, such as -1 or 10, throws BAD_PARAM instead of returning null.
     */
    public static alma.CorrelatorNameMod.CorrelatorName from_int (int value)
    {
        switch (value)
        {
            case _ALMA_ACA :
                return ALMA_ACA;
            case _ALMA_BASELINE :
                return ALMA_BASELINE;
            case _ALMA_BASELINE_ATF :
                return ALMA_BASELINE_ATF;
            case _ALMA_BASELINE_PROTO_OSF :
                return ALMA_BASELINE_PROTO_OSF;
            case _HERSCHEL :
                return HERSCHEL;
            case _IRAM_PDB :
                return IRAM_PDB;
            case _IRAM_30M_VESPA :
                return IRAM_30M_VESPA;
            case _IRAM_WILMA :
                return IRAM_WILMA;
            case _NRAO_VLA :
                return NRAO_VLA;
            case _NRAO_WIDAR :
                return NRAO_WIDAR;
            default :
                throw new org.omg.CORBA.BAD_PARAM ();
        }
    }

    /**
     * Returns the constant's name, for example HERSCHEL for code 4; it throws BAD_PARAM for a code
     * outside 0 to 9, which none of the shared instances holds.
     */
    public String toString ()
    {
        switch (__value)
        {
            case _ALMA_ACA :
                return "ALMA_ACA";
            case _ALMA_BASELINE :
                return "ALMA_BASELINE";
            case _ALMA_BASELINE_ATF :
                return "ALMA_BASELINE_ATF";
            case _ALMA_BASELINE_PROTO_OSF :
                return "ALMA_BASELINE_PROTO_OSF";
            case _HERSCHEL :
                return "HERSCHEL";
            case _IRAM_PDB :
                return "IRAM_PDB";
            case _IRAM_30M_VESPA :
                return "IRAM_30M_VESPA";
            case _IRAM_WILMA :
                return "IRAM_WILMA";
            case _NRAO_VLA :
                return "NRAO_VLA";
            case _NRAO_WIDAR :
                return "NRAO_WIDAR";
            default :
                throw new org.omg.CORBA.BAD_PARAM ();
        }
    }

    /**
     * Only code in this package can call this, so outside callers get instances only through the
     * constants or from_int.
     */
    protected CorrelatorName (int value)
    {
        __value = value;
    }

    /**
     * Java deserialization builds a fresh object, and returning the shared instance for its code
     * keeps == comparisons with the constants working; a stored code outside 0 to 9 fails here
     * with BAD_PARAM.
     */
    Object readResolve () throws java.io.ObjectStreamException
    {
        return from_int (value ());
    }
} // class CorrelatorName
