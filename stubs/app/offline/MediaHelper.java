// Stands in for a media library marker interface CodecUtil implements (library unsure, not served).
package app.offline;

public interface MediaHelper {
}
