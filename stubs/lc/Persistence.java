// Stands in for Firestore's Persistence: runs each transaction's work and keeps the labels it ran.
package lc;

import java.util.ArrayList;
import java.util.List;

public final class Persistence {
    public final List<String> transactions = new ArrayList<>();

    public synchronized <T> T runTransaction(String label, qc.l_2<T> work) {
        transactions.add(label);
        return work.get();
    }

    public synchronized void P(String label, Runnable work) {
        transactions.add(label);
        work.run();
    }
}
