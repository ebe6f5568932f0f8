// Stands in for FIAM's ProtoStorageClient: holds the last message written; b(msg).d(action) = write(msg).doOnComplete(action).
package inappmessaging;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.functions.Action;

import protobuf.GeneratedMessage;
import reactive.Deferred;

public class ProtoStorageClient {
    /**
     * The message is held in memory only, unlike FIAM's client, which writes it to a file in app
     * storage.
     */
    public GeneratedMessage stored;
    public int writes;

    public Completable write(GeneratedMessage message) {
        return Completable.fromAction(() -> {
            stored = message;
            writes++;
        });
    }

    public Pending b(GeneratedMessage message) {
        return new Pending(write(message));
    }

    // Reads the stored message of the parser's (default instance's) class; empty when none is stored.
    public Deferred read(GeneratedMessage defaultInstance) {
        return new Deferred<>(Maybe.fromCallable(() ->
                stored != null && defaultInstance.getClass().isInstance(stored) ? stored : null));
    }

    public static final class Pending {
        private final Completable write;

        Pending(Completable write) {
            this.write = write;
        }

        public Completable d(Action onComplete) {
            return write.doOnComplete(onComplete);
        }
    }
}
