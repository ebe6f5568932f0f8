package app.snackbar;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

/**
 * The base callback class of Snack Bar.
 */
public final class SnackbarCallback extends BaseTransientBottomBar.BaseCallback<Snackbar> {


    /**
     * Initialize SnackbarCallback class's attributes.
     * @param snackbarActionHandlerInterface snackBar action and dismissal Handler {@link SnackbarActionHandler}.
     * @param snackbar snackbar to show to user.
     */
    public SnackbarCallback(
            SnackbarActionHandler snackbarActionHandlerInterface, Snackbar snackbar) {
        super();
        this.snackbarActionHandlerInterface = snackbarActionHandlerInterface;
        this.snackbar = snackbar;
    }

    @Override
    public void onDismissed(Snackbar transientBottomBar, int event) {
        // The event code and the passed bar are both unused. Every event reaches onDismissed with
        // the stored snackbar.
        Snackbar snackbar = (Snackbar) transientBottomBar;
        snackbarActionHandlerInterface.onDismissed(this.snackbar);
    }

    @Override
    public void onShown(Snackbar transientBottomBar) {
        // The passed bar is unused. onShown always gets the snackbar given to the constructor.
        Snackbar snackbar = (Snackbar) transientBottomBar;
        snackbarActionHandlerInterface.onShown(this.snackbar);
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
