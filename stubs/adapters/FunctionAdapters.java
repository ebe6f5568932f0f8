// Stands in for RxJava's Functions.toFunction(BiFunction).
package adapters;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

public final class FunctionAdapters {
    private FunctionAdapters() {
    }

    public static final class PairFunction<T1, T2, R> implements Function<Object[], R> {
        private final BiFunction<T1, T2, R> function;

        public PairFunction(BiFunction<T1, T2, R> function) {
            this.function = function;
        }

        @Override
        @SuppressWarnings("unchecked")
        public R apply(Object[] values) throws Exception {
            if (values.length != 2) {
                throw new IllegalArgumentException("Array of size 2 expected but got " + values.length);
            }
            return function.apply((T1) values[0], (T2) values[1]);
        }
    }
}
