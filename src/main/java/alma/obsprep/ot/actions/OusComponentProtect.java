package alma.obsprep.ot.actions;

/**
 * Whether ObsUnitSets and their scheduling blocks are read-only unless unlocked (the user's
 * "OUS write protection" preference).
 */
public class OusComponentProtect {

    private static volatile boolean protect;

    public static void setOusComponentProtectPreference(boolean value) {
        protect = value;
    }
}
