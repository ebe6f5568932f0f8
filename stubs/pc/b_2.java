// Stands in for FIAM's display-listener runnable: hands the message to one listener.
package pc;

public final class b_2 implements Runnable {
    private final ed.m_2.c_2 listener;
    private final Object message;

    public b_2(ed.m_2.c_2 listener, Object message, int kind) {
        this.listener = listener;
        this.message = message;
    }

    @Override
    public void run() {
        listener.handle(message, null);
    }
}
