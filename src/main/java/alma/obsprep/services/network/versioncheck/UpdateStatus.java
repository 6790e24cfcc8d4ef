package alma.obsprep.services.network.versioncheck;

/** Whether the checked version is current. */
public enum UpdateStatus {
    UP_TO_DATE, UPDATE_AVAILABLE, UPDATE_REQUIRED;

    /** The status of the web-service answer. */
    public static UpdateStatus toPojo(alma.obsprep.services.network.versioncheck.ws.UpdateStatus status) {
        return status == null ? null : valueOf(status.name());
    }
}
