// Stands in for FIAM's FirebaseInAppMessagingDisplayCallbacks (type only).
package analytics;

/**
 * No methods are declared here, unlike FIAM's display callbacks, which report impressions, clicks,
 * dismissals and display errors.
 */
public interface DisplayCallbacks {
}
