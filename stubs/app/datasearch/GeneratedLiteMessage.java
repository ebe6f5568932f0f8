// Stands in for protobuf-lite's GeneratedMessageLite (protobuf-javalite keeps these members protected or package-private):
// one default instance per message class, the dynamic method dispatch and the unknown fields.
package app.datasearch;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class GeneratedLiteMessage {
    private static final Map<Class<?>, GeneratedLiteMessage> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    public UnknownFieldSet unknownFields = UnknownFieldSet.EMPTY;

    // Answers one of the message's generated methods (message info, new instance, builder, ...).
    public abstract Object invokeMethod(int method, Object arg0, Object arg1);

    @SuppressWarnings("unchecked")
    public static <T extends GeneratedLiteMessage> T getDefaultInstance(Class<T> messageClass) {
        GeneratedLiteMessage instance = DEFAULT_INSTANCES.get(messageClass);
        if (instance == null) {
            try {
                // A missing default instance is built through the no-argument constructor, where
                // protobuf-lite first initializes the class so that its static block registers
                // one.
                instance = messageClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No default instance of " + messageClass.getName(), e);
            }
            GeneratedLiteMessage previous = DEFAULT_INSTANCES.putIfAbsent(messageClass, instance);
            if (previous != null) {
                instance = previous;
            }
        }
        return (T) instance;
    }
}
