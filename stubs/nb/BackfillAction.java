// Stands in for IndexBackfiller's transaction lambda: the number of documents written.
package nb;

import lc.IndexBackfiller;

public final class BackfillAction implements qc.l_2<Integer> {
    private final IndexBackfiller backfiller;

    public BackfillAction(IndexBackfiller backfiller) {
        this.backfiller = backfiller;
    }

    @Override
    public Integer get() {
        return backfiller.backfill();
    }
}
