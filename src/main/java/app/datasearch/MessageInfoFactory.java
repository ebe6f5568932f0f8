package app.datasearch;

/**
 * Tells whether a class is supported and gives its MessageInfo.
 */
public interface MessageInfoFactory {
    boolean isSupported(Class<?> cls);

    MessageInfo messageInfoFor(Class<?> cls);
}
