/*
 * Pairs each supported file type with its dot-prefixed suffix, which toString returns.
 */
package app.network;

public enum FileExtension {
	JSON(".json"),
	ZIP(".zip");

	public final String extension;

	FileExtension(String extension) {
		this.extension = extension;
	}

	@Override
	public String toString() {
		return extension;
	}
}
