package alma.acs.entityutil;

import java.io.Reader;
import java.io.StringReader;
import java.lang.reflect.InvocationTargetException;
import java.util.logging.Logger;

import alma.xmlentity.XmlEntityStruct;

/**
 * Stand-in for the ACS entity deserializer: turns the XML of an XmlEntityStruct into the Castor
 * binding object of the given class, by the class's static unmarshal&lt;ClassName&gt;(Reader).
 */
public class EntityDeserializer {

    private final Logger logger;

    private EntityDeserializer(Logger logger) {
        this.logger = logger;
    }

    public static EntityDeserializer getEntityDeserializer(Logger logger) {
        return new EntityDeserializer(logger);
    }

    public Object deserializeEntity(XmlEntityStruct entityStruct, Class<?> entityClass) throws EntityException {
        try {
            return entityClass.getMethod("unmarshal" + entityClass.getSimpleName(), Reader.class).invoke(null,
                    new StringReader(entityStruct.xmlString));
        } catch (InvocationTargetException e) {
            logger.fine("cannot deserialize " + entityStruct.entityId + ": " + e.getCause());
            throw new EntityException("Cannot deserialize entity " + entityStruct.entityId + ": " + e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new EntityException("Not an entity class: " + entityClass.getName());
        }
    }
}
