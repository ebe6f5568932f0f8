/*
 * Covers two pool classes of this package. SynchronizedPool is checked against the androidx
 * Pools.Pool contract: the last released object is reused first, the pool holds at most its size,
 * and a double release is refused. SimplePool is used as a task continuation. Its then takes a
 * Task of an xi1 and sends that xi1 the e5_2 message and flow code the pool was built with.
 */
package pool;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import androidx.core.util.Pools;

import com.google.android.gms.tasks.Tasks;

import org.junit.Test;

import app.offline.e5_2;
import app.offline.xi1;

public class PoolsTest {

    @Test
    public void poolHandsBackTheLastReleasedInstanceAndKeepsAtMostItsSize() {
        // Capacity 2: the third release, of an object not yet pooled, returns false instead of
        // throwing.
        Pools.Pool<Object> pool = new SynchronizedPool<>(2);
        Object first = new Object();
        Object second = new Object();
        assertNull(pool.acquire());
        assertTrue(pool.release(first));
        assertTrue(pool.release(second));
        assertFalse(pool.release(new Object()));
        // Releasing an object that is still in the pool must throw IllegalStateException, not
        // return false.
        try {
            pool.release(second);
            fail("released twice");
        } catch (IllegalStateException expected) {
        }
        // Acquire is last-in first-out: second, then first, then null once the pool is empty.
        assertSame(second, pool.acquire());
        assertSame(first, pool.acquire());
        assertNull(pool.acquire());
    }

    @Test
    public void messageFormLogsTheMessageOnceTheLoggerTaskSucceeded() throws Exception {
        byte[] bytes = {1, 2, 3};
        // The pool holds the payload {1, 2, 3} and flow code 7, and each successful then sends one
        // record with exactly these values.
        SimplePool<Object> logging = new SimplePool<>(new e5_2(bytes), 7);
        xi1 logger = new xi1(true);

        // With an enabled logger, then returns TRUE and exactly one record reaches logger.a.sent.
        assertEquals(Boolean.TRUE, logging.then(Tasks.forResult(logger)));
        assertEquals(1, logger.a.sent.size());
        assertArrayEquals(bytes, logger.a.sent.get(0).payload);
        assertEquals(7, logger.a.sent.get(0).flowCode);

        xi1 disabled = new xi1(false);
        // A logger built with false receives nothing, yet then still returns TRUE. Only a failed
        // task yields FALSE.
        assertEquals(Boolean.TRUE, logging.then(Tasks.forResult(disabled)));
        assertTrue(disabled.a.sent.isEmpty());
        assertEquals(Boolean.FALSE, logging.then(Tasks.forException(new Exception("no logger"))));
    }
}
