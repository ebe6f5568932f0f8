package app.snackbar;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * The snack bar action Listener to apply the required callbacks for the snack bar creation flows.
 */
public final class SnackbarActionClickListener implements View.OnClickListener {


    /**
     * Initialize the SnackbarActionClickListener Class's attributes.
     * @param snackbarActionHandlerInterface snackBar action and dismissal Handler {@link SnackbarActionHandler}.
     * @param snackbar snackbar to show to user.
     */
    public SnackbarActionClickListener(
            SnackbarActionHandler snackbarActionHandlerInterface, Snackbar snackbar) {
        // The handler and snackbar are fixed here and never change, so one listener serves a
        // single snackbar.
        this.snackbarActionHandlerInterface = snackbarActionHandlerInterface;
        this.snackbar = snackbar;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is ignored. The handler always gets the snackbar stored at
        // construction.
        SnackbarActionHandler $snackbarActionHandlerInterface = this.snackbarActionHandlerInterface;
        Snackbar $snackbar = this.snackbar;
        $snackbarActionHandlerInterface.onAction($snackbar);
    }

    /**
     * The snack bar action handler interface. {@link SnackbarActionHandler}.
     */
    public final SnackbarActionHandler snackbarActionHandlerInterface;

    /**
     * The snack bar instance to be presented.
     */
    public final Snackbar snackbar;
}
