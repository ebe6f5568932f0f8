/*
 * Checks two classes of this package against Lottie. d_2 must hash exactly like Lottie's
 * FontCharacter built with the same arguments. g_2 must keep only the twenty most recently added
 * compositions, dropping the oldest one when the twenty-first arrives.
 */
package x4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.FontCharacter;

import java.util.Collections;

import org.junit.Test;

public class FontModelTest {

    @Test
    public void fontCharacterHashesLikeLottiesAndTellsCharactersApart() {
        d_2 a = new d_2(Collections.emptyList(), 'A', 12, 8, "Bold", "Roboto");

        assertEquals(new FontCharacter(Collections.emptyList(), 'A', 12, 8, "Bold", "Roboto").hashCode(), a.hashCode());
        // The shape list and the two numbers do not affect the hash: null, 1 and 1 in place of the
        // empty list, 12 and 8 give the same value.
        assertEquals(new d_2(null, 'A', 1, 1, "Bold", "Roboto").hashCode(), a.hashCode());
        // Changing the character from 'A' to 'B', or the family from Roboto to Serif, must change
        // the hash.
        assertNotEquals(new d_2(null, 'B', 12, 8, "Bold", "Roboto").hashCode(), a.hashCode());
        assertNotEquals(new d_2(null, 'A', 12, 8, "Bold", "Serif").hashCode(), a.hashCode());
    }

    @Test
    public void compositionCacheKeepsTheTwentyLatest() {
        g_2 cache = new g_2();
        LottieComposition first = new LottieComposition();
        cache.a("anim-0", first);
        assertSame(first, cache.a.get("anim-0"));
        // Twenty more entries after anim-0 make twenty-one, so anim-0, the oldest, is dropped and
        // the size stays at twenty.
        for (int i = 1; i <= 20; i++) {
            cache.a("anim-" + i, new LottieComposition());
        }
        assertNull(cache.a.get("anim-0"));
        assertEquals(20, cache.a.size());
    }
}
