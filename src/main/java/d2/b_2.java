package d2;

/**
 * Receives the outcome of the account chooser: b with the chosen account name, a when nothing was
 * chosen.
 */
public interface b_2 {
    void b(String accountName);

    void a();
}
