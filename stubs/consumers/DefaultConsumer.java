// Stands in for RxJava's empty consumer.
package consumers;

import io.reactivex.functions.Consumer;

public final class DefaultConsumer implements Consumer<Object> {
    public static final DefaultConsumer INSTANCE = new DefaultConsumer();

    @Override
    public void accept(Object value) {
    }
}
