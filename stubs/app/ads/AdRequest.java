// Stands in for the AdMob AdRequest (not served); only passed through.
package app.ads;

public final class AdRequest {
}
