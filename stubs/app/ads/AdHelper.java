// Stands in for an ads library marker interface CodecUtil implements (not served).
package app.ads;

public interface AdHelper {
}
