/*
 * Checks under Robolectric that the app-link listeners, each built on a ScreenHolder around a
 * fully set-up BaseActivity, start the right intents. Sharing sends plain text holding the store
 * link, rating opens the store page and shows a five-star toast, and the video listener opens the
 * channel link. Each test calls a listener directly with a null view and then reads what it
 * started from the activity's shadow. The listeners therefore must not touch the view they are
 * handed.
 */
package listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.abanabsalan.aban.magazine.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import base.BaseActivity;

@RunWith(RobolectricTestRunner.class)
public class AppLinkListenersTest {
    private BaseActivity activity;
    private ScreenHolder holder;

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so its resources and its
        // activity-starting shadow are ready before any listener runs.
        activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // The second constructor argument is null, so these listeners must not need it.
        holder = new ScreenHolder(activity, null);
    }

    @Test
    public void shareTheAppSendsTheStoreLinkOnClickAndLongPress() {
        String storeLink = activity.getString(R.string.playStoreLink);
        new ShareClickListener(holder).onClick(null);
        // getNextStartedActivity removes the intent from the shadow's queue, so the read after the
        // long press sees only the intent that the long press started.
        Intent shared = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertEquals("text/plain", shared.getType());
        // The store link must stand on its own line, with a newline on each side, not merely
        // appear somewhere in the text.
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).contains("\n" + storeLink + "\n"));

        // A long press must return true, which marks it as consumed, and must share exactly the
        // same text as the click.
        assertTrue(new ShareLongClickListener(holder).onLongClick(null));
        assertEquals(shared.getStringExtra(Intent.EXTRA_TEXT), shadowOf(activity).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateOpensTheStorePageAfterAskingForFiveStars() {
        assertTrue(new RateLongClickListener(holder).onLongClick(null));
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(activity.getString(R.string.playStoreLink), rate.getDataString());
        // Besides starting the store intent, the listener must show a toast whose text equals the
        // rateFiveStars string.
        assertEquals(activity.getString(R.string.rateFiveStars), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void videoOpensTheYoutubeChannel() {
        new VideoClickListener(holder).onClick(null);
        Intent video = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        assertEquals(activity.getString(R.string.youtubeLink), video.getDataString());
    }
}
