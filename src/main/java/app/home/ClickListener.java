/*
 * Opens an outside screen when a view is clicked, with the action fixed by kind at construction.
 * Kinds 0 and 1 send a view intent for the website link or the pinterest link string resource as a
 * new task. Any other kind opens Wi-Fi settings for a result and then finishes the activity. host
 * must have the type that kind expects, or the cast in onClick throws ClassCastException.
 */
package app.home;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.abanabsalan.aban.magazine.HomePageConfigurations.UI.HomePage;
import com.abanabsalan.aban.magazine.R;

import network.NetworkConnectionListener;
import listeners.ScreenHolder;

public final class ClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Held as Object and cast only inside onClick, so a mismatch with kind shows up on the first
     * click rather than at construction.
     */
    public final Object host;

    /**
     * kind selects the host type: 0 is HomePage, 1 is ScreenHolder, and any other value is
     * NetworkConnectionListener.
     */
    public ClickListener(Object host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            case 0:
                {
                    // HomePage itself is the Activity that resolves the string and starts the
                    // intent.
                    final Activity activity = (HomePage) this.host;
                    // 268435456 is FLAG_ACTIVITY_NEW_TASK.
                    activity.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse(activity.getString(R.string.websiteLink))).addFlags(268435456));
                    return;
                }
            case 1:
                {
                    final ScreenHolder socialLinks = (ScreenHolder) this.host;
                    // The holder's activity field, not the holder, resolves the link and starts
                    // the intent.
                    socialLinks.activity.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse(socialLinks.activity.getString(R.string.pinterestLink))).addFlags(268435456));
                    return;
                }
            default:
                {
                    final NetworkConnectionListener networkCheck = (NetworkConnectionListener) this.host;
                    // 111 is the request code. The activity is finished right after settings are
                    // opened.
                    networkCheck.activity.startActivityForResult(new Intent("android.settings.WIFI_SETTINGS").addFlags(268435456), 111);
                    networkCheck.activity.finish();
                    return;
                }
        }
    }
}
