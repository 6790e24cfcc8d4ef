package alma.acs.entityutil;

import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.InvocationTargetException;
import java.util.logging.Logger;

import alma.xmlentity.XmlEntityStruct;

/**
 * Stand-in for the ACS entity serializer: turns the Castor binding object of an XML entity into
 * the XmlEntityStruct it travels in, with the id, type name and schema version of its entity
 * struct (an object with getEntityId(), getEntityTypeName() and getSchemaVersion()).
 */
public class EntitySerializer {

    private final Logger logger;

    private EntitySerializer(Logger logger) {
        this.logger = logger;
    }

    public static EntitySerializer getEntitySerializer(Logger logger) {
        return new EntitySerializer(logger);
    }

    /** The struct of the object, marshalled by its own marshal(Writer). */
    public XmlEntityStruct serializeEntity(Object castorObj, Object entityT) throws EntityException {
        if (castorObj == null || entityT == null) {
            throw new EntityException("An entity and its entity struct are needed");
        }
        try {
            StringWriter xml = new StringWriter();
            castorObj.getClass().getMethod("marshal", Writer.class).invoke(castorObj, xml);
            return new XmlEntityStruct(text(entityT, "getEntityId"), text(entityT, "getEntityTypeName"),
                    text(entityT, "getSchemaVersion"), xml.toString(), "");
        } catch (InvocationTargetException e) {
            logger.fine("cannot serialize " + castorObj.getClass().getName() + ": " + e.getCause());
            throw new EntityException("Cannot serialize the entity: " + e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new EntityException("Not an entity: " + e);
        }
    }

    private static String text(Object entityT, String getter) throws ReflectiveOperationException {
        Object value = entityT.getClass().getMethod(getter).invoke(entityT);
        return value == null ? "" : value.toString();
    }
}
