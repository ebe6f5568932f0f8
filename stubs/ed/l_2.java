// Stands in for FIAM's click-listener runnable: hands the message and action to one listener.
package ed;

public final class l_2 implements Runnable {
    private final m_2.c_2 listener;
    private final Object message;
    private final Object action;

    public l_2(m_2.c_2 listener, Object message, Object action) {
        this.listener = listener;
        this.message = message;
        this.action = action;
    }

    @Override
    public void run() {
        listener.handle(message, action);
    }
}
