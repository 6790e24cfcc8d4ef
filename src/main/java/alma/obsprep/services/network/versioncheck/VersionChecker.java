package alma.obsprep.services.network.versioncheck;

import java.io.IOException;

/** Asks whether a newer version of the tool exists. */
public interface VersionChecker {

    VersionCheckResult check(String version) throws IOException;
}
