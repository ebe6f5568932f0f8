package x4;

public class g_2 {
    public final q.e_2<String, s4.g_2> a;

    /**
     * Single shared instance. Values are stored by string key through a.
     */
    public static final g_2 b = new g_2();

    public g_2() {
        a = new q.e_2<>(20);
    }

    public void a(String key, s4.g_2 value) {
        a.c(key, value);
    }
}
