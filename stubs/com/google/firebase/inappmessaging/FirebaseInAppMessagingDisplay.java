// Stands in for FIAM's FirebaseInAppMessagingDisplay interface.
package com.google.firebase.inappmessaging;

public interface FirebaseInAppMessagingDisplay {
    void displayMessage(id.InAppMessage message, analytics.DisplayCallbacks callbacks);
}
