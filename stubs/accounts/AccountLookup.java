// Stands in for the Play services account-picker helper (not served under this name): the list of account types.
package accounts;

import java.util.Arrays;
import java.util.List;

public final class AccountLookup {
    private AccountLookup() {
    }

    public static List<String> listOf(String... accountTypes) {
        return Arrays.asList(accountTypes);
    }
}
