/*
 * Pairs an activity with its session. session stays null until a caller assigns it.
 */
package app.dispatch;

import android.app.Activity;

import app.session.Session;

/**
 * The screen that shows ads, with the interstitial session it holds once one connects.
 */
public final class Host {
    public final Activity page;
    public Session session;

    public Host(Activity page) {
        this.page = page;
    }
}
