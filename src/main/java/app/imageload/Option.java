/*
 * Named option with a default value and a hook that writes its value into a disk-cache digest. Two
 * options are equal when their keys are equal, whatever their defaults or updaters. Options reads
 * the key's bytes through cachedKeyBytes, which it fills on first use.
 */
package app.imageload;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.util.Objects;

public final class Option<T> {
    /**
     * Updater used by of(); it adds nothing to the digest, so such options leave the cache key
     * unchanged.
     */
    public static final CacheKeyUpdater<Object> NO_OP = new CacheKeyUpdater<Object>(){

        @Override
        public void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {
        }
    };
    public final T defaultValue;
    public final String key;
    public final CacheKeyUpdater<T> updater;
    /**
     * Starts null; Options.updateDiskCacheKey fills it from key.
     */
    public volatile byte[] cachedKeyBytes;

    public static <T> Option<T> of(String key, T defaultValue) {
        return new Option<T>(key, defaultValue, (CacheKeyUpdater<T>)NO_OP);
    }

    public Option(String key, T defaultValue, CacheKeyUpdater<T> updater) {
        // A null or empty key throws IllegalArgumentException, and a null updater fails in
        // requireNonNull.
        if (!TextUtils.isEmpty(key)) {
            this.key = key;
            this.defaultValue = defaultValue;
            this.updater = Objects.requireNonNull(updater, "Argument must not be null");
            return;
        }
        throw new IllegalArgumentException("Must not be null or empty");
    }

    public boolean equals(Object object) {
        if (object instanceof Option) {
            Option<?> other = (Option<?>)object;
            return this.key.equals(other.key);
        }
        return false;
    }

    public int hashCode() {
        return this.key.hashCode();
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("Option{key='");
        stringBuilder.append(this.key);
        stringBuilder.append('\'');
        stringBuilder.append('}');
        return stringBuilder.toString();
    }

    public static interface CacheKeyUpdater<T> {
        public void update(byte[] keyBytes, T value, MessageDigest messageDigest);
    }
}
