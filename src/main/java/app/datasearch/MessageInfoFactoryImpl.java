/*
 * Supplies MessageInfo only for GeneratedLiteMessage subclasses, asking the class's default
 * instance for it through invokeMethod. A single shared INSTANCE is exposed.
 */
package app.datasearch;

public final class MessageInfoFactoryImpl implements MessageInfoFactory {
    public static final MessageInfoFactoryImpl INSTANCE = new MessageInfoFactoryImpl();

    @Override
    public final boolean isSupported(Class<?> cls) {
        return GeneratedLiteMessage.class.isAssignableFrom(cls);
    }

    @Override
    public final MessageInfo messageInfoFor(Class<?> cls) {
        String valueOf;
        String valueOf2;
        // Unsupported classes fail with IllegalArgumentException naming the class.
        if (!GeneratedLiteMessage.class.isAssignableFrom(cls)) {
            String name = cls.getName();
            if (name.length() != 0) {
                valueOf2 = "Unsupported message type: ".concat(name);
            } else {
                valueOf2 = new String("Unsupported message type: ");
            }
            throw new IllegalArgumentException(valueOf2);
        }
        try {
            // invokeMethod is called with 3 and two nulls, and its result is cast to MessageInfo.
            // Any exception, including a failed cast, is rethrown as a RuntimeException that names
            // the class and keeps the original as its cause.
            return (MessageInfo) GeneratedLiteMessage.getDefaultInstance(cls.asSubclass(GeneratedLiteMessage.class)).invokeMethod(3, null, null);
        } catch (Exception e) {
            String name2 = cls.getName();
            if (name2.length() != 0) {
                valueOf = "Unable to get message info for ".concat(name2);
            } else {
            valueOf = new String("Unable to get message info for ");
            }
            throw new RuntimeException(valueOf, e);
        }
    }
}
