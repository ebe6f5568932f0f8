package app.imageload;

import com.bumptech.glide.load.EncodeStrategy;

import m5.v_2;

/**
 * File encoder for v_2 resources that also chooses an EncodeStrategy from the options.
 */
public interface EncoderProvider<T>
extends FileEncoder<v_2<T>> {
  public EncodeStrategy getEncoder(Options options);
}
