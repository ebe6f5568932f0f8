/*
 * Tests for Options, Option and MultiTransformation, driven through small String resources.
 * TextResource records whether it was recycled, and Append builds a new TextResource on each call
 * and keeps it in made, so a test can later check which outputs were recycled. digestOf runs any
 * Key into a fresh SHA-256 digest, which lets the expected bytes be built by hand and compared.
 * The options test covers defaults, copying, equality and digest content; the chain test covers
 * order, recycling and the digest of chained transformations.
 */
package app.imageload;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import com.bumptech.glide.load.engine.Resource;

public class ImageLoadTest {

    /** A resource that remembers whether it was recycled. */
    static final class TextResource implements Resource<String> {
        final String text;
        boolean recycled;

        TextResource(String text) {
            this.text = text;
        }

        @Override
        public Class<String> getResourceClass() {
            return String.class;
        }

        @Override
        public String get() {
            return text;
        }

        @Override
        public int getSize() {
            // Size is the character count, e.g. 3 for "img".
            return text.length();
        }

        @Override
        public void recycle() {
            recycled = true;
        }
    }

    /** Appends its suffix; its digest is the suffix. */
    static final class Append implements Transformation<String> {
        final String suffix;
        final List<TextResource> made = new ArrayList<>();

        Append(String suffix) {
            this.suffix = suffix;
        }

        @Override
        public Resource<String> transform(Context context, Resource<String> resource, int width, int height) {
            // Each call wraps the input text plus the suffix in a new resource and leaves the
            // input untouched; "img" becomes "img-a" for suffix "-a".
            TextResource out = new TextResource(resource.get() + suffix);
            made.add(out);
            return out;
        }

        @Override
        public void updateDiskCacheKey(MessageDigest digest) {
            digest.update(suffix.getBytes(StandardCharsets.UTF_8));
        }
    }

    private static byte[] digestOf(com.bumptech.glide.load.Key key) throws Exception {
        // A fresh digest per call, so the result holds only what this key wrote.
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        key.updateDiskCacheKey(digest);
        return digest.digest();
    }

    @Test
    public void optionsHoldValuesOverDefaultsAndDigestEachEntry() throws Exception {
        Option<Integer> quality = new Option<>("quality", 90,
                (keyBytes, value, digest) -> {
                    digest.update(keyBytes);
                    digest.update(value.byteValue());
                });
        Option<String> format = Option.of("format", "png");
        Options options = new Options();
        // Nothing is stored yet, so getValue falls back to the option's default of 90.
        assertEquals(Integer.valueOf(90), options.getValue(quality));

        options.values.put(quality, 50);
        Options copy = new Options();
        // putAll copies the stored entry for quality; format was never stored, so
        // copy.getValue(format) still yields its default.
        copy.putAll(options);
        assertEquals(Integer.valueOf(50), copy.getValue(quality));
        assertEquals("png", copy.getValue(format));
        assertEquals(options, copy);
        assertEquals(options.hashCode(), copy.hashCode());

        MessageDigest expected = MessageDigest.getInstance("SHA-256");
        expected.update("quality".getBytes(StandardCharsets.UTF_8));
        expected.update((byte) 50);
        // Only stored entries are digested, each through its option's updater: the key bytes, then
        // the value as one byte, 50. The unstored format option adds nothing.
        assertArrayEquals(expected.digest(), digestOf(options));

        copy.values.put(quality, 60);
        assertNotEquals(options, copy);
        // Options compare by key alone: a different default and no updater still make this equal
        // to quality.
        assertEquals(Option.of("quality", 1), quality);
    }

    @Test(expected = IllegalArgumentException.class)
    public void optionNeedsAKey() {
        Option.of("", 1);
    }

    @Test
    public void multiTransformationChainsInOrderAndRecyclesOnlyIntermediates() throws Exception {
        Append a = new Append("-a");
        Append b = new Append("-b");
        Append c = new Append("-c");
        MultiTransformation<String> all = new MultiTransformation<>(a, b, c);
        TextResource input = new TextResource("img");

        // Each step feeds on the previous step's output: "img" to "img-a" to "img-a-b" to
        // "img-a-b-c".
        Resource<String> out = all.transform(null, input, 10, 10);

        assertEquals("img-a-b-c", out.get());
        // The caller's input and the returned resource stay live; only the outputs of a and b,
        // used up inside the chain, are recycled.
        assertFalse(input.recycled);
        assertTrue(a.made.get(0).recycled);
        assertTrue(b.made.get(0).recycled);
        assertFalse(c.made.get(0).recycled);

        MessageDigest expected = MessageDigest.getInstance("SHA-256");
        expected.update("-a-b-c".getBytes(StandardCharsets.UTF_8));
        // The chain's digest is its members' digests in order, here the bytes of "-a-b-c".
        assertArrayEquals(expected.digest(), digestOf(all));
        assertEquals(new MultiTransformation<>(a, b, c), all);
        // Order matters for equality: the same members reversed are not equal.
        assertNotEquals(new MultiTransformation<>(c, b, a), all);
    }

    @Test(expected = IllegalArgumentException.class)
    public void multiTransformationNeedsOneTransformation() {
        new MultiTransformation<String>();
    }
}
