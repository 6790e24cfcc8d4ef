package alma.hla.runtime.obsprep.bo;

import alma.entities.commonentity.EntityRefT;
import alma.hla.runtime.obsprep.util.UnknownEntityException;
import alma.hla.runtime.obsprep.util.UnknownEntityPartException;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Finds the entities of the session by their archive id, and the parts of an entity by their part
 * id. An entity is known once it has been registered; a later entity with the same id replaces it.
 */
public class IdObjectRegistry {

    private static final IdObjectRegistry instance = new IdObjectRegistry();
    private static final AtomicLong counter = new AtomicLong();
    /** Ids made in this session start with this; they are not archive ids. */
    private static final String LOCAL_PREFIX = "uid://X0/X" + Long.toHexString(System.currentTimeMillis()) + "/X";
    private final Map<String, Entity> entities = new ConcurrentHashMap<String, Entity>();

    public static IdObjectRegistry getInstance() {
        return instance;
    }

    /** A new id for an entity made in this session. */
    public static String newEntityId() {
        return LOCAL_PREFIX + Long.toHexString(counter.incrementAndGet());
    }

    /** A new id for a part of an entity. */
    public static String newPartId() {
        return "X" + Long.toHexString(counter.incrementAndGet());
    }

    public void register(Entity entity) {
        if (entity.getEntityID() != null) {
            entities.put(entity.getEntityID(), entity);
        }
    }

    public Entity getEntity(String entityId) throws UnknownEntityException {
        Entity entity = entityId == null ? null : entities.get(entityId);
        if (entity == null) {
            throw new UnknownEntityException("No entity " + entityId);
        }
        return entity;
    }

    public Entity getEntity(EntityRefT ref) throws UnknownEntityException {
        return getEntity(ref.getEntityId());
    }

    /**
     * The Castor object of the part a reference names: searched in the referenced entity, or in
     * the owner when the reference names no entity.
     */
    public Object getEntityPart(BusinessObject owner, EntityRefT ref) throws UnknownEntityPartException {
        Object root;
        try {
            root = ref.getEntityId() == null && owner != null
                    ? ((BusinessObject) owner.findEntity()).getCastorObject()
                    : getEntity(ref).getCastorObject();
        } catch (UnknownEntityException | ClassCastException | NullPointerException e) {
            throw new UnknownEntityPartException("No entity for part " + ref.getPartId());
        }
        Object part = findPart(root, ref.getPartId(), new IdentityHashMap<Object, Object>());
        if (part == null) {
            throw new UnknownEntityPartException("No part " + ref.getPartId() + " in " + ref.getEntityId());
        }
        return part;
    }

    /** Walks the binding objects below root for one whose entityPartId is the given id. */
    private static Object findPart(Object node, String partId, Map<Object, Object> seen) {
        if (node == null || seen.put(node, node) != null || !node.getClass().getName().startsWith("alma.entit")) {
            return null;
        }
        List<Object> next = new ArrayList<Object>();
        for (Method m : node.getClass().getMethods()) {
            if (m.getParameterCount() != 0 || !m.getName().startsWith("get") || m.getName().endsWith("List")) {
                continue;
            }
            try {
                Object value = m.invoke(node);
                if (m.getName().equals("getEntityPartId") && partId != null && partId.equals(value)) {
                    return node;
                }
                if (value instanceof Object[]) {
                    for (Object o : (Object[]) value) {
                        next.add(o);
                    }
                } else {
                    next.add(value);
                }
            } catch (ReflectiveOperationException e) {
                // not a plain getter
            }
        }
        for (Object child : next) {
            Object part = findPart(child, partId, seen);
            if (part != null) {
                return part;
            }
        }
        return null;
    }
}
