// Stands in for FIAM's id/token combiner: the pair (installation id, auth token).
package combiners;

import io.reactivex.functions.BiFunction;

import java.util.AbstractMap;

public final class TokenCombiner implements BiFunction<Object, Object, Object> {
    public static final TokenCombiner INSTANCE = new TokenCombiner();

    @Override
    public Object apply(Object id, Object token) {
        return new AbstractMap.SimpleImmutableEntry<>(id, token);
    }
}
