package app.imageload;

import android.content.Context;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;

/**
 * Produces a resource for the given width and height. As a Key it also feeds a digest.
 */
public interface Transformation<T>
extends Key {
  public Resource<T> transform(Context context, Resource<T> resource, int width, int height);
}
