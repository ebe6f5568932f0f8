// Stands in for a FIAM proto holder; only its nested b_2 (the clicked action's kind) is used.
package tc;

public final class q_2 {
    private q_2() {
    }

    public static final class b_2 {
        public final String name;

        public b_2(String name) {
            this.name = name;
        }
    }
}
