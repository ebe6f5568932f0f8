/*
 * Two outcomes of an account choice: a chosen account name, or none at all.
 */
package signin;

/**
 * Receives the outcome of the account chooser: onAccountChosen with the chosen account name,
 * onNothingChosen when nothing was chosen.
 */
public interface AccountChoiceCallback {
    void onAccountChosen(String accountName);

    void onNothingChosen();
}
