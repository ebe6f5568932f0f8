// Stands in for Crashlytics' CrashlyticsNativeComponent (type only).
package kb;

public final class a_2 {
}
