package alma.obsprep.util;

import alma.ACS.ACSComponentOperations;
import alma.JavaContainerError.wrappers.AcsJContainerServicesEx;
import alma.acs.entityutil.EntityDeserializer;
import alma.acs.entityutil.EntityException;
import alma.acs.entityutil.EntitySerializer;
import alma.xmlentity.XmlEntityStruct;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import org.omg.CORBA.ORB;

/**
 * The tool's access to remote components over CORBA. No container manager is asked: the one
 * component the tool uses, the project repository, is found through its IOR, which the setting
 * {@value #IOR_PROPERTY} gives, either itself or as the name of a file holding it.
 */
public class ServiceProvider {

    /** System property: the project repository's IOR, or the file it is in. */
    public static final String IOR_PROPERTY = "alma.obsprep.projectrepository.ior";

    private static final java.util.logging.Logger LOGGER = java.util.logging.Logger.getLogger("ServiceProvider");
    private static RemoteAPI remoteAPI;

    /** No remote access can be had. */
    public static class RemoteConnectionException extends Exception {
        public RemoteConnectionException(String message, Throwable cause) {
            super(message, cause);
        }
    }

    /** The remote access, made (with its ORB) on the first call. */
    public static synchronized RemoteAPI getRemoteAPI() throws RemoteConnectionException {
        if (System.getProperty(IOR_PROPERTY) == null) {
            throw new RemoteConnectionException("No IOR of the project repository: set " + IOR_PROPERTY, null);
        }
        if (remoteAPI == null) {
            // the IDL helpers use the singleton ORB for their type codes, so it must be JacORB's too
            if (System.getProperty("org.omg.CORBA.ORBClass") == null) {
                System.setProperty("org.omg.CORBA.ORBClass", "org.jacorb.orb.ORB");
                System.setProperty("org.omg.CORBA.ORBSingletonClass", "org.jacorb.orb.ORBSingleton");
            }
            try {
                remoteAPI = new RemoteAPI(ORB.init(new String[0], new Properties()));
            } catch (RuntimeException e) {
                throw new RemoteConnectionException("Cannot start the ORB: " + e.getMessage(), e);
            }
        }
        return remoteAPI;
    }

    public static synchronized boolean hasRemoteAPI() {
        return remoteAPI != null;
    }

    /** Components by their IDL type, and their transparent-XML views. */
    public static class RemoteAPI {
        private final ORB orb;
        private final List<org.omg.CORBA.Object> components = new ArrayList<org.omg.CORBA.Object>();

        RemoteAPI(ORB orb) {
            this.orb = orb;
        }

        /** The component that the IOR setting names; it must be of the IDL type. */
        public synchronized org.omg.CORBA.Object getDefaultComponent(String idlType) throws AcsJContainerServicesEx {
            String setting = System.getProperty(IOR_PROPERTY);
            try {
                String ior = setting.startsWith("IOR:") ? setting
                        : new String(Files.readAllBytes(new File(setting).toPath()), StandardCharsets.US_ASCII).trim();
                org.omg.CORBA.Object ref = orb.string_to_object(ior);
                if (!ref._is_a(idlType)) {
                    throw new AcsJContainerServicesEx("The component at " + setting + " is no " + idlType);
                }
                return ref;
            } catch (IOException | RuntimeException e) {
                throw new AcsJContainerServicesEx("No component " + idlType + " at " + setting + ": " + e, e);
            }
        }

        /**
         * A view of the component whose methods take and return the Castor binding objects of
         * XML entities where the component's operations (of the operations interface) take and
         * return XmlEntityStructs, and structs of such objects where they take structs of
         * XmlEntityStructs. Each view method calls the operation of the same name.
         */
        public <T> T getTransparentXmlComponent(Class<T> viewInterface, final org.omg.CORBA.Object component,
                final Class<?> operationsInterface) throws AcsJContainerServicesEx {
            if (!operationsInterface.isInstance(component)) {
                throw new AcsJContainerServicesEx("The component is no " + operationsInterface.getName());
            }
            synchronized (this) {
                components.add(component);
            }
            InvocationHandler handler = new InvocationHandler() {
                public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                    if (method.getDeclaringClass() == Object.class) {
                        return "equals".equals(method.getName()) ? proxy == args[0] : method.invoke(this, args);
                    }
                    Method op = null;
                    for (Method m : operationsInterface.getMethods()) {
                        if (m.getName().equals(method.getName()) && m.getParameterCount() == method.getParameterCount()) {
                            op = m;
                        }
                    }
                    Object[] opArgs = new Object[method.getParameterCount()];
                    for (int i = 0; i < opArgs.length; i++) {
                        opArgs[i] = convert(args[i], op.getParameterTypes()[i]);
                    }
                    try {
                        return convert(op.invoke(component, opArgs), method.getReturnType());
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                }
            };
            return viewInterface.cast(Proxy.newProxyInstance(viewInterface.getClassLoader(),
                    new Class<?>[] {viewInterface}, handler));
        }

        /** Releases the components of the given name. */
        public synchronized void releaseComponent(String name) {
            for (Iterator<org.omg.CORBA.Object> it = components.iterator(); it.hasNext();) {
                org.omg.CORBA.Object ref = it.next();
                if (ref instanceof ACSComponentOperations && name.equals(((ACSComponentOperations) ref).name())) {
                    it.remove();
                    ref._release();
                }
            }
        }
    }

    /**
     * A value as the given type: an XmlEntityStruct from a binding object (serialized with its
     * entity struct, get&lt;Class&gt;Entity()) or the other way round (an empty document gives
     * null), arrays element by element, structs field by field; other values as they are. A
     * failing conversion is a MARSHAL error.
     */
    static Object convert(Object value, Class<?> type) {
        if (value == null || type == void.class || type.isPrimitive() || type.isInstance(value)) {
            return value;
        }
        try {
            if (value.getClass().isArray()) {
                Object array = Array.newInstance(type.getComponentType(), Array.getLength(value));
                for (int i = 0; i < Array.getLength(value); i++) {
                    Array.set(array, i, convert(Array.get(value, i), type.getComponentType()));
                }
                return array;
            }
            if (value instanceof XmlEntityStruct) {
                String xml = ((XmlEntityStruct) value).xmlString;
                return xml == null || xml.isEmpty() ? null
                        : EntityDeserializer.getEntityDeserializer(LOGGER).deserializeEntity((XmlEntityStruct) value, type);
            }
            if (type == XmlEntityStruct.class) {
                Object entity = value.getClass().getMethod("get" + value.getClass().getSimpleName() + "Entity")
                        .invoke(value);
                return EntitySerializer.getEntitySerializer(LOGGER).serializeEntity(value, entity);
            }
            // a struct: each field of the target from the source's field of the same name
            Field[] fields = type.getFields();
            Object[] values = new Object[fields.length];
            Class<?>[] types = new Class<?>[fields.length];
            for (int i = 0; i < fields.length; i++) {
                types[i] = fields[i].getType();
                values[i] = convert(value.getClass().getField(fields[i].getName()).get(value), types[i]);
                if (values[i] == null && types[i] == XmlEntityStruct.class) {
                    values[i] = new XmlEntityStruct(); // CORBA structs take no null
                }
            }
            return type.getConstructor(types).newInstance(values);
        } catch (InvocationTargetException e) {
            throw marshalError(value, type, e.getCause());
        } catch (ReflectiveOperationException | EntityException | RuntimeException e) {
            throw marshalError(value, type, e);
        }
    }

    private static org.omg.CORBA.MARSHAL marshalError(Object value, Class<?> type, Throwable cause) {
        org.omg.CORBA.MARSHAL e = new org.omg.CORBA.MARSHAL("Cannot convert a " + value.getClass().getName()
                + " to " + type.getName() + ": " + cause);
        e.initCause(cause);
        return e;
    }
}
