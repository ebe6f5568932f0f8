package app.snackbar;

import com.google.android.material.snackbar.Snackbar;

/**
 * The snack bar action handler interface out of all possible action follow-ups, dismissal and show
 * callback flows.
 */
public interface SnackbarActionHandler {
    /**
     * Define what needs to be done on the action button click.
     *
     * @param snackbar The snack bar instance {@link Snackbar}.
     */
    void onAction(Snackbar snackbar);
    /**
     * Define what needs to be done on the snack bar dismissal.
     *
     * @param snackbar The snack bar instance {@link Snackbar}.
     */
    void onDismissed(Snackbar snackbar);

    /**
     * Define what needs to be done on the snack bar being shown.
     *
     * @param snackbar The snack bar instance {@link Snackbar}.
     */
    void onShown(Snackbar snackbar);
}
