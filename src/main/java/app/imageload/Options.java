/*
 * Map from Option to value that also serves as a cache Key. updateDiskCacheKey passes each
 * option's key bytes and stored value to that option's updater. getValue falls back to the
 * option's default when the map has no entry for it. equals and hashCode use the map alone.
 */
package app.imageload;

import androidx.collection.SimpleArrayMap;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

public final class Options
implements Key {
  /**
   * CachedHashCodeArrayMap keeps its hash code between changes, so hashing the same Options again
   * is cheap.
   */
  public final SimpleArrayMap<Option<?>, Object> values = new CachedHashCodeArrayMap<>();

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    int n = 0;
    while (n < this.values.size()) {
      Option<?> option = this.values.keyAt(n);
      Object object = this.values.valueAt(n);
      Option.CacheKeyUpdater cacheKeyUpdater = option.updater;
      // Key bytes are encoded with Key.CHARSET once per option and kept on the option for later
      // digests.
      if (option.cachedKeyBytes == null) {
        option.cachedKeyBytes = option.key.getBytes(Key.CHARSET);
      }
      cacheKeyUpdater.update(option.cachedKeyBytes, object, messageDigest);
      ++n;
    }
  }

  public <T> T getValue(Option<T> option) {
    // When indexOfKey gives a negative index, the option's defaultValue is returned instead.
    T t = this.values.indexOfKey(option) >= 0 ? (T)this.values.getOrDefault(option, null) : option.defaultValue;
    return t;
  }

  public void putAll(Options options) {
    // Entries from the argument overwrite entries here that have the same option key.
    this.values.putAll(options.values);
  }

  @Override
  public boolean equals(Object object) {
    if (object instanceof Options) {
      Options other = (Options)object;
      return this.values.equals(other.values);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return this.values.hashCode();
  }

  public String toString() {
    StringBuilder stringBuilder = new StringBuilder("Options{values=");
    stringBuilder.append(this.values);
    stringBuilder.append('}');
    return stringBuilder.toString();
  }
}
