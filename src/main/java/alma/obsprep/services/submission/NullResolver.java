package alma.obsprep.services.submission;

import java.io.StringReader;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

/** Resolves every external entity (such as a DTD) to nothing, so that parsing fetches none. */
public class NullResolver implements EntityResolver {

    public NullResolver() {
    }

    public InputSource resolveEntity(String publicId, String systemId) {
        return new InputSource(new StringReader(""));
    }
}
