/*
 * Contract for writing a value of type T to a File under given Options, with a boolean result.
 */
package app.imageload;

import java.io.File;

public interface FileEncoder<T> {
  public boolean encode(T data, File file, Options options);
}
