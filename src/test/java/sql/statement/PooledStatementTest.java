/*
 * Tests PooledStatement, which records the bind arguments for a SQL string and is reused through a
 * static pool sorted by capacity. The first test binds a long, a string and a null, then replays
 * them onto a real SQLiteStatement through PlatformStatement and reads the inserted row back. The
 * second test checks two rules. obtain must take the smallest pooled statement with enough
 * capacity, and release must keep only the ten smallest capacities.
 */
package sql.statement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sql.platform.PlatformStatement;

@RunWith(RobolectricTestRunner.class)
public class PooledStatementTest {

    @Test
    public void boundArgumentsReachThePlatformStatement() {
        // create(null) opens an in-memory database that lasts until close.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE post (id INTEGER, title TEXT, excerpt TEXT)");
        String sql = "INSERT INTO post (id, title, excerpt) VALUES (?, ?, ?)";

        PooledStatement query = PooledStatement.obtain(sql, 3);
        query.bindLong(1, 42);
        query.bindString(2, "Title");
        query.bindNull(3);
        SQLiteStatement insert = db.compileStatement(query.getSql());
        // bindTo copies the three recorded bindings onto the compiled statement. release runs only
        // after the insert has executed.
        query.bindTo(new PlatformStatement(insert));
        insert.executeInsert();
        query.release();

        try (Cursor cursor = db.rawQuery("SELECT id, title, excerpt FROM post", null)) {
            assertTrue(cursor.moveToFirst());
            assertEquals(42, cursor.getLong(0));
            assertEquals("Title", cursor.getString(1));
            // bindNull at index 3 must arrive as SQL NULL.
            assertTrue(cursor.isNull(2));
        }
        db.close();
    }

    @Test
    public void obtainReusesTheSmallestPooledStatementThatFitsAndTrimsTheLargest() {
        // The pool is static and shared between tests, so it is emptied first to make the sizes
        // predictable.
        PooledStatement.pool.clear();
        PooledStatement two = PooledStatement.obtain("a", 2);
        PooledStatement five = PooledStatement.obtain("b", 5);
        two.release();
        five.release();

        // Pooled capacities are 2 and 5. A request for 3 skips 2 as too small and reuses 5,
        // setting its sql to "c" and its bindCount to 3.
        PooledStatement three = PooledStatement.obtain("c", 3);
        assertSame(five, three);
        assertEquals("c", three.getSql());
        assertEquals(3, three.bindCount);
        // With 5 taken and 2 still too small for 9, obtain must create a new statement.
        assertNotSame(two, PooledStatement.obtain("d", 9));

        PooledStatement.pool.clear();
        // Sixteen releases, capacities 100 to 115, must leave ten pooled, and the largest is 109.
        // So the ten kept are 100 to 109, and the larger ones are dropped.
        for (int capacity = 100; capacity < 116; capacity++) {
            new PooledStatement(capacity).release();
        }
        assertEquals(10, PooledStatement.pool.size());
        assertEquals(Integer.valueOf(109), PooledStatement.pool.lastKey());
    }
}
