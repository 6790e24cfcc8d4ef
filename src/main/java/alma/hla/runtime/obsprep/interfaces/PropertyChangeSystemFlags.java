package alma.hla.runtime.obsprep.interfaces;

/** Switches the property-change notification of all business objects on or off. */
public class PropertyChangeSystemFlags {
    private static volatile boolean notificationEnabled = true;

    public static boolean isNotificationEnabled() {
        return notificationEnabled;
    }

    public static void setNotificationEnabled(boolean enabled) {
        notificationEnabled = enabled;
    }
}
