// Stands in for Firestore's ActivityScope: a(cls, fragment, tag) = castFragment; c_2 = the on-stop fragment, b_2 = its callbacks.
package jc;

import android.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public final class a_2 {
    private a_2() {
    }

    public static Object a(Class<?> type, Object fragment, String tag) {
        try {
            return type.cast(fragment);
        } catch (ClassCastException e) {
            throw new IllegalStateException("Fragment with tag '" + tag + "' is a " + fragment.getClass().getName()
                    + " but should be a " + type.getName());
        }
    }

    public static final class b_2 {
        public final List<Runnable> a = new ArrayList<>();

        // Runs and drops the callbacks.
        public synchronized void run() {
            for (Runnable callback : a) {
                callback.run();
            }
            a.clear();
        }
    }

    public static final class c_2 extends Fragment {
        public final b_2 t = new b_2();

        @Override
        public void onStop() {
            super.onStop();
            t.run();
        }
    }
}
