/*
 * Unit tests of CodecUtil's helpers. They cover AAC AudioSpecificConfig parsing, AVC and HEVC
 * codec strings, ASCII-only case folding and a case-insensitive header-name match. They also cover
 * collection helpers that follow iteration rather than size(), and a wait on a future that ignores
 * interrupts.
 */
package app.codec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.common.collect.HashMultiset;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import org.junit.Test;

import app.offline.AacConfig;
import app.offline.BitReader;
import app.offline.MediaParseException;

public class CodecUtilTest {

    private static byte[] bytes(int... values) {
        byte[] out = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            out[i] = (byte) values[i];
        }
        return out;
    }

    @Test
    public void parsesAudioSpecificConfigs() throws Exception {
        // AAC LC, 44.1 kHz, stereo.
        AacConfig lc = CodecUtil.parseAacConfig(bytes(0x12, 0x10));
        // The bytes read 00010 = object type 2, 0100 = frequency index 4 and 0010 = channel
        // setting 2.
        assertEquals(44100, lc.sampleRateHz);
        assertEquals(2, lc.channelCount);
        assertEquals("mp4a.40.2", lc.codecs);

        // HE-AAC (type 5) at 24 kHz with an extension rate of 48 kHz: the extension rate wins, the
        // codecs string keeps the first type.
        AacConfig he = CodecUtil.parseAacConfig(bytes(0x2B, 0x11, 0x88));
        // The bits read type 00101 = 5, index 0110 = 6, channels 0010 = 2, then extension index
        // 0011 = 3.
        assertEquals(48000, he.sampleRateHz);
        assertEquals("mp4a.40.5", he.codecs);

        // Object type escape 31 adds 32 to the next six bits.
        assertEquals(34, CodecUtil.readAudioObjectType(new BitReader(bytes(0xF8, 0x40), 2)));

        // For the escape case above, 0xF8 0x40 begins 11111 = 31 and then 000010 = 2, giving 32 +
        // 2 = 34. Here, 0x16 0x80 gives type 00010 and then index 1101 = 13.
        try {
            // Index 13 has no sampling rate in the table, so the parse must fail with the content
            // marked malformed.
            CodecUtil.parseAacConfig(bytes(0x16, 0x80)); // sample rate index 13
            fail("index 13 accepted");
        } catch (MediaParseException e) {
            assertTrue(e.contentIsMalformed);
        }
    }

    @Test
    public void buildsCodecStringsAndFoldsAsciiCase() {
        // Profile 100 and level 40 are 0x64 and 0x28, with a constraint byte of 00 between them.
        assertEquals("avc1.640028", CodecUtil.buildAvcCodecString(100, 0, 40));
        // Profile space 0 adds no letter, tier false gives L before level 93, and trailing zero
        // constraint bytes are dropped, leaving .90.
        assertEquals("hvc1.1.6.L93.90", CodecUtil.buildHevcCodecString(0, false, 1, 6, new int[]{0x90, 0, 0, 0, 0, 0}, 93));
        // Profile space 1 puts A before profile 2, tier true gives H, and the constraint bytes
        // stop after 01.
        assertEquals("hvc1.A2.4.H120.B0.01", CodecUtil.buildHevcCodecString(1, true, 2, 4, new int[]{0xB0, 1, 0, 0, 0, 0}, 120));

        String lower = "already lower";
        // A string that is already lowercase comes back as the same instance.
        assertSame(lower, CodecUtil.toLowerAscii(lower));
        // Only A to Z change case. Ä and ä are left as they are.
        assertEquals("mixed-Ä case", CodecUtil.toLowerAscii("MiXeD-Ä Case"));
        assertEquals("MIXED-ä CASE", CodecUtil.toUpperAscii("mixed-ä Case"));

        assertTrue(CodecUtil.isContentLengthHeader("", "Content-Length"));
        // Any CharSequence is accepted and case is ignored. An underscore or an extra character
        // fails the match.
        assertTrue(CodecUtil.isContentLengthHeader("", new StringBuilder("CONTENT-LENGTH")));
        assertFalse(CodecUtil.isContentLengthHeader("", "Content_Length"));
        assertFalse(CodecUtil.isContentLengthHeader("", "Content-Length2"));
    }

    /** A collection whose size() is out of date with what it iterates. */
    private static AbstractCollection<Object> reporting(int size, Object... elements) {
        return new AbstractCollection<Object>() {
            @Override
            public Iterator<Object> iterator() {
                return Arrays.asList(elements).iterator();
            }

            @Override
            public int size() {
                return size;
            }
        };
    }

    @Test
    public void collectionStaticsFollowTheElementsTheyIterate() {
        assertArrayEquals(new Object[]{1, 2, 3, 4, 5}, CodecUtil.collectionToArray(reporting(2, 1, 2, 3, 4, 5)));
        // The array follows the iterated elements, whether size() reports too few or too many.
        assertArrayEquals(new Object[]{1, 2}, CodecUtil.collectionToArray(reporting(5, 1, 2)));
        Object[] room = {"x", "x", "x", "x"};
        // An array with room is reused. The slot after the last element becomes null, and later
        // slots keep their values.
        assertSame(room, CodecUtil.collectionToArray(reporting(2, 1, 2), room));
        assertArrayEquals(new Object[]{1, 2, null, "x"}, room);

        Set<Object> set = new HashSet<>(Arrays.asList("a", "b", "c"));
        assertEquals("a".hashCode() + "b".hashCode() + "c".hashCode(), CodecUtil.hashCodeOf(set));
        // Returns true because a and b were removed, leaving only c. A collection sharing no
        // elements removes nothing and returns false.
        assertTrue(CodecUtil.removeAllOf(set, HashMultiset.create(Arrays.asList("a", "a", "b"))));
        assertEquals(new HashSet<>(Arrays.asList("c")), set);
        assertFalse(CodecUtil.removeAllOf(set, new HashSet<>(Arrays.asList("x", "y"))));
    }

    @Test
    public void getUninterruptiblyWaitsThroughAnInterruptAndKeepsIt() throws Exception {
        CompletableFuture<String> future = new CompletableFuture<>();
        new Thread(() -> {
            try {
                Thread.sleep(100);
            } catch (InterruptedException ignored) {
            }
            future.complete("done");
        }).start();
        // The test thread interrupts itself before waiting, while the other thread completes the
        // future after 100 ms.
        Thread.currentThread().interrupt();

        assertEquals("done", CodecUtil.getUninterruptibly(future));
        // Thread.interrupted both checks and clears the flag, so this shows the interrupt was
        // restored after the wait.
        assertTrue(Thread.interrupted());
    }
}
