package app.imageload;

import android.content.Context;

import m5.v_2;

/**
 * Produces a resource for the given width and height. As a CacheKey it also feeds a digest.
 */
public interface Transformation<T>
extends CacheKey {
  public v_2<T> transform(Context context, v_2<T> resource, int width, int height);
}
