/*
 * Tests both kinds of OfflinePingHelper. One is built over a ByteBuffer and feeds byte ranges into
 * digests. The other is built over PositionSource loaders; it reports their least position and
 * drives their draining. Loader is a minimal PositionSource that moves by a fixed step on each
 * drain and counts its drains.
 */
package app.offline;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import org.junit.Test;

public class OfflinePingHelperTest {

    /** A loader at a position that moves by step on each drain until it reaches its end. */
    static final class Loader implements PositionSource {
        long position;
        final long step;
        final long end;
        int drains;

        Loader(long position, long step, long end) {
            this.position = position;
            this.step = step;
            this.end = end;
        }

        @Override
        public long getMinPosition() {
            return position;
        }

        @Override
        public boolean drainUntil(long limit) {
            drains++;
            // Long.MIN_VALUE marks a loader with nothing to drain; a loader also stops at its end
            // or once it reaches the limit, returning false without moving.
            if (position == Long.MIN_VALUE || position >= end || position >= limit) {
                return false;
            }
            position += step;
            return true;
        }
    }

    @Test
    public void bufferKindDigestsTheRequestedRange() throws Exception {
        byte[] data = new byte[20];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) i;
        }
        ByteBuffer buffer = ByteBuffer.wrap(data);
        buffer.position(4);
        OfflinePingHelper source = new OfflinePingHelper(buffer);
        MessageDigest sha = MessageDigest.getInstance("SHA-256");
        MessageDigest md5 = MessageDigest.getInstance("MD5");
        MessageDigest head = MessageDigest.getInstance("SHA-256");
        // Offsets count from position 4, so offset 2 with length 3 digests bytes 6, 7 and 8.
        source.updateDigests(new MessageDigest[]{head}, 2, 3);
        assertArrayEquals(MessageDigest.getInstance("SHA-256").digest(new byte[]{6, 7, 8}), head.digest());

        // The next range starts past the end of the first one.
        source.updateDigests(new MessageDigest[]{sha, md5}, 10, 5);

        // Offsets count from the buffer's position when the helper was built: bytes 14 to 18.
        byte[] range = {14, 15, 16, 17, 18};
        assertArrayEquals(MessageDigest.getInstance("SHA-256").digest(range), sha.digest());
        assertArrayEquals(MessageDigest.getInstance("MD5").digest(range), md5.digest());
        // 16 equals the 20 minus 4 bytes that lay past the buffer's position when the helper was
        // built.
        assertEquals(16, source.getMinPosition());
    }

    @Test
    public void loaderKindTracksTheLeastPositionAndDrainsTheLoadersThere() {
        Loader a = new Loader(5, 3, 11);
        Loader idle = new Loader(Long.MIN_VALUE, 1, 0);
        Loader b = new Loader(3, 2, 9);
        OfflinePingHelper loaders = new OfflinePingHelper(new PositionSource[]{a, idle, b}, 0);
        // The idle loader's Long.MIN_VALUE is passed over, so the least position is b's 3.
        assertEquals(3, loaders.getMinPosition());

        assertTrue(loaders.drainUntil(100));
        // One call drains each loader to its end: a moves 5, 8, 11 and b moves 3, 5, 7, 9; the
        // limit of 100 is never reached.
        assertEquals(11, a.position);
        assertEquals(9, b.position);
        // The idle loader is never drained at all.
        assertEquals(0, idle.drains);
        // No loader can move any more, so the call reports false.
        assertFalse(loaders.drainUntil(100));

        OfflinePingHelper none = new OfflinePingHelper(new PositionSource[]{idle}, 0);
        // With only an idle loader, the least position is Long.MIN_VALUE and there is nothing to
        // drain.
        assertEquals(Long.MIN_VALUE, none.getMinPosition());
        assertFalse(none.drainUntil(100));
    }
}
