package alma.entity.xmlbinding;

import java.io.Reader;
import java.io.Writer;
import java.net.URL;

import org.exolab.castor.mapping.Mapping;
import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationContext;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;
import org.exolab.castor.xml.XMLContext;

/**
 * The Castor mapping of the XML binding classes (alma.entity.xmlbinding.*), loaded once from the
 * mapping files on the classpath, and the marshalling, unmarshalling and validation that use it.
 */
public final class BindingMapping {

    /** The mapping files, as classpath resources; each part of the binding lists its own. */
    private static final String[] RESOURCES = {
        "/alma/entity/xmlbinding/obsproject-mapping.xml",
        "/alma/entity/xmlbinding/schedblock-mapping.xml",
    };

    private static Mapping mapping;
    private static XMLContext context;

    private BindingMapping() {
    }

    /** Returns the mapping of all binding classes; a mapping file that cannot be read is an error of the build. */
    public static synchronized Mapping getMapping() {
        if (mapping == null) {
            Mapping m = new Mapping(BindingMapping.class.getClassLoader());
            for (String resource : RESOURCES) {
                URL url = BindingMapping.class.getResource(resource);
                if (url == null) {
                    throw new IllegalStateException("mapping " + resource + " not on the classpath");
                }
                try {
                    m.loadMapping(url);
                } catch (Exception e) {
                    throw new IllegalStateException("cannot load mapping " + resource, e);
                }
            }
            mapping = m;
        }
        return mapping;
    }

    private static synchronized XMLContext getContext() throws MarshalException {
        if (context == null) {
            XMLContext c = new XMLContext();
            try {
                c.addMapping(getMapping());
            } catch (org.exolab.castor.mapping.MappingException e) {
                throw new MarshalException(e);
            }
            context = c;
        }
        return context;
    }

    /** Writes a binding object as an XML document. */
    public static void marshal(Object object, Writer out) throws MarshalException, ValidationException {
        Marshaller marshaller = getContext().createMarshaller();
        try {
            marshaller.setWriter(out);
        } catch (java.io.IOException e) {
            throw new MarshalException(e);
        }
        marshaller.marshal(object);
    }

    /** Reads an XML document into a binding object of the given class. */
    public static <T> T unmarshal(Class<T> type, Reader reader) throws MarshalException, ValidationException {
        Unmarshaller unmarshaller = getContext().createUnmarshaller();
        unmarshaller.setClass(type);
        return type.cast(unmarshaller.unmarshal(reader));
    }

    /** Checks a binding object against the mapping (required fields ...). */
    public static void validate(Object object) throws ValidationException {
        ValidationContext validation = new ValidationContext();
        try {
            validation.setInternalContext(getContext().getInternalContext());
        } catch (MarshalException e) {
            throw new ValidationException(e.getMessage(), e);
        }
        new Validator().validate(object, validation);
    }
}
