package app.imageload;

import com.bumptech.glide.load.EncodeStrategy;

import com.bumptech.glide.load.engine.Resource;

/**
 * File encoder for Glide Resources that also chooses an EncodeStrategy from the options.
 */
public interface EncoderProvider<T>
extends FileEncoder<Resource<T>> {
  public EncodeStrategy getEncoder(Options options);
}
