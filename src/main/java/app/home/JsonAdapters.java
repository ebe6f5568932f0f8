/*
 * Holds shared callback instances that differ by an integer kind. a parses a JSON object with
 * name, importance and frames into a pb.q_2 and throws if any of them is missing. test negates a
 * Boolean. apply and c map their input to Unit or to a jc.m_2 result. then is used for kind 4 to
 * pass a successful task's result through, or to convert its error into a firestore b_2 exception.
 * It uses rethrowUnchecked so a checked exception can leave a method that declares none. onFailure
 * swallows errors.
 */
package app.home;

import android.util.JsonReader;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

import ge.b1_2;
import ge.c1;
import ge.d1;

import java.io.IOException;
import java.util.Objects;

import kotlin.Unit;

import pb.b0_2;

/**
 * One class serves several roles, chosen by kind. The shared instances cover kinds 0 to 7. c has a
 * case only for kind 3, and then() only for kind 4.
 */
public final class JsonAdapters implements OnFailureListener, qb.a_2.a_3, xb.c_2.a_2.a_3, qc.i_2, Continuation, io.reactivex.functions.Function, io.reactivex.functions.Predicate {
    public static final JsonAdapters adapter0;
    public static final JsonAdapters adapter1;
    public static final JsonAdapters adapter2;
    public static final JsonAdapters adapter3;
    public static final JsonAdapters adapter4;
    public static final JsonAdapters adapter5;
    public static final JsonAdapters adapter6;
    public static final JsonAdapters adapter7;
    /**
     * Set once at construction; it selects the branches of c, apply and then.
     */
    public final int kind;

    static {
        adapter0 = new JsonAdapters(0);
        adapter1 = new JsonAdapters(1);
        adapter2 = new JsonAdapters(2);
        adapter3 = new JsonAdapters(3);
        adapter4 = new JsonAdapters(4);
        adapter5 = new JsonAdapters(5);
        adapter6 = new JsonAdapters(6);
        adapter7 = new JsonAdapters(7);
    }

    public JsonAdapters(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a(final JsonReader reader) throws IOException {
        reader.beginObject();
        String name = null;
        Integer importance = null;
        b0_2 frames = null;
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "frames":
                    // Parsing of the frames value is handed to qb.a_2.c, with j2.a_2.x passed
                    // along.
                    frames = qb.a_2.c(reader, j2.a_2.x);
                    continue;
                case "name":
                    {
                        name = reader.nextString();
                        Objects.requireNonNull(name, "Null name");
                        continue;
                    }
                case "importance":
                    // nextInt fails if the value is not an int, and the exception propagates out
                    // of a.
                    importance = reader.nextInt();
                    continue;
                default:
                    reader.skipValue();
                    continue;
            }
        }
        reader.endObject();
        String missing;
        // Builds the list of absent fields, so an object with only a name gives "Missing required
        // properties: importance frames".
        if (name == null) {
            missing = " name";
        } else {
            missing = "";
        }
        if (importance == null) {
            missing = missing + " importance";
        }
        if (frames == null) {
            missing = missing + " frames";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new pb.q_2(name, importance, frames, null);
    }

    // RxJava's Function runs the same branches as c.
    @Override
    public final Object apply(final Object o) {
        return c(o);
    }

    @Override
    public final Object c(final Object o) {
        switch (this.kind) {
            case 3:
                return ((jc.m_2) o).f();
            default:
                // Every kind except 3 discards its input and returns Unit.INSTANCE.
                return Unit.INSTANCE;
        }
    }

    @Override
    public final boolean test(final Object o) {
        // A null input fails when unboxed; true becomes false and false becomes true.
        return !(Boolean) o;
    }

    @Override
    public final Object then(final Task task) {
        try {
            switch (this.kind) {
                case 4:
                    {
                        // A successful task's result passes through unchanged.
                        if (task.isSuccessful()) {
                            return task.getResult();
                        }
                        Exception error = task.getException();
                        b1_2 status;
                        // c1 and d1 both carry a status in t, and qc.q_2.f turns that status into
                        // the exception used from here on.
                        if (error instanceof c1) {
                            status = ((c1) error).t;
                            error = qc.q_2.f(status);
                        } else if (error instanceof d1) {
                            status = ((d1) error).t;
                            error = qc.q_2.f(status);
                        }
                        // An error that is already a firestore b_2 is rethrown as it is, so it is
                        // not wrapped twice.
                        if (error instanceof com.google.firebase.firestore.b_2) {
                            throw error;
                        }
                        // Any other error is wrapped with code UNKNOWN, keeping its message and
                        // its cause.
                        throw new com.google.firebase.firestore.b_2(error.getMessage(),
                                com.google.firebase.firestore.b_2.a_2.UNKNOWN, error);
                    }
                default:
                    // Every kind other than 4 ignores the task and returns -1 as an Integer.
                    return -1;
            }
        } catch (Throwable thrown) {
            // Lets the checked exceptions above escape then(), which declares none. rethrowUnchecked
            // never returns, so this throw is never reached.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final void onFailure(final Exception ex) {
        // Failures are ignored.
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable thrown) throws T {
        // Because T is erased, the cast is not checked at run time, and the throwable leaves
        // unchanged whatever its type.
        throw (T) thrown;
    }
}
