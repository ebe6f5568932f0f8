// Stands in for FIAM's fresh-install / test-device flags.
package inapp;

public final class FetchFlags {
    public final boolean isFreshInstall;
    public final boolean isTestDevice;

    public FetchFlags(boolean isFreshInstall, boolean isTestDevice) {
        this.isFreshInstall = isFreshInstall;
        this.isTestDevice = isTestDevice;
    }
}
