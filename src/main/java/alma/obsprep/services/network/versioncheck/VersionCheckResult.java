package alma.obsprep.services.network.versioncheck;

/** The answer of a version check: whether to update, and where the update is. */
public class VersionCheckResult {

    private final UpdateStatus status;
    private final String updateUrl;

    public VersionCheckResult(UpdateStatus status, String updateUrl) {
        this.status = status;
        this.updateUrl = updateUrl;
    }

    public UpdateStatus getStatus() {
        return status;
    }

    /** Where the update can be had; null when there is none. */
    public String getUpdateUrl() {
        return updateUrl;
    }
}
