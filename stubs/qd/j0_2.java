// Stands in for firebase-messaging's WithinAppServiceConnection under its obfuscated name; a_2 = BindRequest.
package qd;

import android.content.Intent;

import messagingservice.ServiceBinder;

public final class j0_2 extends ServiceBinder {
    public static final class a_2 extends ServiceBinder.BindRequest {
        public a_2(Intent intent) {
            super(intent);
        }
    }
}
