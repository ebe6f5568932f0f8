// Stands in for an R8-merged runnable; kind 3 is a Firestore stream's idle timer: it clears the scheduled task and closes the stream.
package androidx.emoji2.text;

public final class l_2 implements Runnable {
    private final Object target;
    private final int kind;

    public l_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 3 && target instanceof pc.StreamConnection) {
            pc.StreamConnection stream = (pc.StreamConnection) target;
            stream.scheduledTask = null;
            stream.state = pc.StreamState.Initial;
        }
    }
}
