/*
 * Handles the action of a HomePage snackbar. When the network check reports no connection, the
 * action opens Wi-Fi settings with request code 111; otherwise it dismisses the snackbar. The
 * shown and dismissed callbacks only null-check their argument.
 */
package app.home;

import android.content.Intent;

import app.snackbar.SnackbarActionHandler;

import com.abanabsalan.aban.magazine.HomePageConfigurations.UI.HomePage;
import com.google.android.material.snackbar.Snackbar;

import util.Checks;

public final class HomeSnackbarCallback implements SnackbarActionHandler {
    public final HomePage homePage;

    public HomeSnackbarCallback(HomePage homePage) {
        this.homePage = homePage;
    }

    @Override
    public void onShown(com.google.android.material.snackbar.Snackbar snackbar) {
        Checks.checkNotNullParameter(snackbar, "snackbar");
    }

    @Override
    public void onAction(com.google.android.material.snackbar.Snackbar snackbar) {
        if (!homePage.getNetworkCheck().isConnected()) {
            // FLAG_ACTIVITY_NEW_TASK starts the settings screen in a task of its own.
            homePage.startActivityForResult(new Intent("android.settings.WIFI_SETTINGS").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), 111);
        } else {
            snackbar.dismiss();
        }
    }

    @Override
    public void onDismissed(com.google.android.material.snackbar.Snackbar snackbar) {
        Checks.checkNotNullParameter(snackbar, "snackbar");
    }
}
