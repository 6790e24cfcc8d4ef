package alma.entity.xmlbinding.obsproject;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;

import org.exolab.castor.mapping.Mapping;
import org.exolab.castor.mapping.MappingException;
import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.xml.sax.InputSource;

/**
 * Marshals and unmarshals the entity bindings through their Castor mapping
 * (<code>alma/entity/xmlbinding/obsproject-mapping.xml</code>).
 */
public class EntityXml {

    private static Mapping mapping;

    /** The mapping, loaded once. */
    public static synchronized Mapping mapping() {
        if (mapping == null) {
            Mapping m = new Mapping(EntityXml.class.getClassLoader());
            m.loadMapping(new InputSource(EntityXml.class.getResource(
                    "/alma/entity/xmlbinding/obsproject-mapping.xml").toExternalForm()));
            mapping = m;
        }
        return mapping;
    }

    public static void marshal(Object entity, Writer out) throws MarshalException, ValidationException {
        try {
            Marshaller marshaller = new Marshaller(out);
            marshaller.setMapping(mapping());
            marshaller.marshal(entity);
        } catch (IOException | MappingException e) {
            throw new MarshalException(e);
        }
    }

    public static <T> T unmarshal(Class<T> type, Reader reader) throws MarshalException, ValidationException {
        try {
            Unmarshaller unmarshaller = new Unmarshaller(type);
            unmarshaller.setMapping(mapping());
            return type.cast(unmarshaller.unmarshal(reader));
        } catch (MappingException e) {
            throw new MarshalException(e);
        }
    }
}
