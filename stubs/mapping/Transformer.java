// Bridges RxJava's functions.Function under an invented name: fetchCampaigns = apply.
package mapping;

import io.reactivex.functions.Function;

public interface Transformer<T, R> extends Function<T, R> {
    R fetchCampaigns(T value);

    @Override
    default R apply(T value) {
        return fetchCampaigns(value);
    }
}
