/*
 * Poolable holder for SQL text and typed, one-based bind arguments, which bindTo replays onto a
 * platform statement. obtain reuses a pooled instance whose capacity covers the needed argument
 * count, or creates one. release returns the instance to a shared pool keyed by capacity, which is
 * trimmed when it grows large. Callers obtain, bind, call bindTo, then release.
 */
package sql.statement;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import sql.api.Bindable;
import sql.api.Statement;
import sql.platform.PlatformStatement;

public class PooledStatement implements Statement, Bindable {

    /**
     * Keyed by capacity, so releasing a second instance with the same capacity replaces the first.
     * All access locks on this map.
     */
    public static final TreeMap<Integer, PooledStatement> pool = new TreeMap<>();
    public final int capacity;
    public final int[] bindTypes;
    public final long[] longValues;
    public final double[] doubleValues;
    public final String[] stringValues;
    public final byte[][] blobValues;
    public volatile String sql;
    public int bindCount;

    public PooledStatement(int capacity) {
        this.capacity = capacity;
        // One extra slot in each array because bind indexes start at 1, and bindTo never reads
        // slot 0.
        bindTypes = new int[capacity + 1];
        longValues = new long[capacity + 1];
        doubleValues = new double[capacity + 1];
        stringValues = new String[capacity + 1];
        blobValues = new byte[capacity + 1][];
    }

    public static PooledStatement obtain(String sql, int bindCount) {

        synchronized (pool) {
            // Takes the smallest capacity not below bindCount. For example, with capacities 4 and
            // 10 pooled, a request for 5 receives the 10 and removes it from the pool.
            Map.Entry<Integer, PooledStatement> entry = pool.ceilingEntry(bindCount);
            if (entry != null) {
                pool.remove(entry.getKey());
                PooledStatement statement = entry.getValue();
                statement.sql = sql;
                statement.bindCount = bindCount;

                return statement;
            }
        }

        PooledStatement statement = new PooledStatement(bindCount);
        statement.sql = sql;
        statement.bindCount = bindCount;

        return statement;
    }

    public void release() {
        synchronized (pool) {
            pool.put(capacity, this);

            // Trim the pool back down once it grows too large
            if (pool.size() > 15) {
                // For example, at 16 entries six are removed, leaving 10, starting from the
                // largest capacities.
                int numberToRemove = pool.size() - 10;

                Iterator<Integer> iterator = pool.descendingKeySet().iterator();

                for (; numberToRemove > 0; numberToRemove--) {
                    iterator.next();
                    iterator.remove();
                }
            }
        }
    }

    public void bindLong(int index, long value) {
        bindTypes[index] = 2;
        longValues[index] = value;
    }

    public void bindNull(int index) {
        bindTypes[index] = 1;
    }

    public void bindString(int index, String value) {
        bindTypes[index] = 4;
        stringValues[index] = value;
    }

    @Override
    public void close() {
    }

    @Override
    public String getSql() {
        return sql;
    }

    @Override
    public void bindTo(Bindable receiver) {

        // Only the first bindCount slots are replayed, even when capacity is larger. Codes 1 to 5
        // mean null, long, double, string and blob; any other code, such as 0 for an unbound slot,
        // binds nothing.
        for (int i = 1; i <= bindCount; i++) {
            int bindType = bindTypes[i];

            switch (bindType) {
                case 1: {
                    ((PlatformStatement) receiver).statement.bindNull(i);
                    break;
                }
                case 2: {
                    long v = longValues[i];
                    ((PlatformStatement) receiver).statement.bindLong(i, v);
                    break;
                }
                case 3: {
                    double v = doubleValues[i];
                    ((PlatformStatement) receiver).statement.bindDouble(i, v);
                    break;
                }
                case 5: {
                    byte[] v = blobValues[i];
                    ((PlatformStatement) receiver).statement.bindBlob(i, v);
                    break;
                }
                case 4: {
                    String v = stringValues[i];
                    ((PlatformStatement) receiver).statement.bindString(i, v);
                    break;
                }
            }

        }
    }
}
