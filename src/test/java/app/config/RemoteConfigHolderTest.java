/*
 * Robolectric tests of RemoteConfigHolder. They cover checkUpdateFlag with a Play review manager,
 * forced and unforced, and its record in the ".Updated" file. They also cover the fallback to the
 * store link when the review request fails, and parse reading a JSON config.
 */
package app.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.abanabsalan.aban.magazine.R;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.testing.FakeReviewManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.FileOutputStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import app.offline.CommonConfig;
import app.offline.ConfigAction;

import base.BaseActivity;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigHolderTest {
    private BaseActivity activity;

    /** The served fake store, counting the review flows it shows. */
    static final class CountingReviewManager extends FakeReviewManager {
        int launched;

        CountingReviewManager(Activity activity) {
            super(activity);
        }

        @Override
        public Task<Void> launchReviewFlow(Activity activity, ReviewInfo info) {
            launched++;
            return super.launchReviewFlow(activity, info);
        }
    }

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
    }

    @Test
    public void forcedPromptRunsTheReviewFlowAndMarksItAsked() throws Exception {
        CountingReviewManager store = new CountingReviewManager(activity);
        // The forced check must launch the flow once and leave exactly "69", with no newline, in
        // ".Updated".
        new RemoteConfigHolder(activity, store, null, 0).checkUpdateFlag(true);
        // Idling the main looper runs the review Task callbacks queued on it.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, store.launched);
        assertEquals("69", new String(Files.readAllBytes(activity.getFileStreamPath(".Updated").toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void unforcedPromptReadsTheUpdatedFileWithItsNewline() throws Exception {
        // Mode 0 is MODE_PRIVATE, which replaces the file. It is written before the holder is
        // built.
        try (FileOutputStream out = activity.openFileOutput(".Updated", 0)) {
            out.write("70\n".getBytes(StandardCharsets.UTF_8));
        }
        CountingReviewManager store = new CountingReviewManager(activity);
        new RemoteConfigHolder(activity, store, null, 0).checkUpdateFlag(false);
        shadowOf(Looper.getMainLooper()).idle();

        // With "70\n" already stored, the unforced check launches nothing, so the trailing newline
        // must not spoil the value read.
        assertEquals(0, store.launched);
    }

    @Test
    public void failingReviewOpensTheStoreLink() {
        FakeReviewManager failing = new FakeReviewManager(activity) {
            @Override
            public Task<ReviewInfo> requestReviewFlow() {
                // Only the review request fails; the holder must respond by opening the store page
                // instead.
                return Tasks.forException(new IllegalStateException("Play Store not found"));
            }
        };
        new RemoteConfigHolder(activity, failing, null, 0).checkUpdateFlag(true);
        shadowOf(Looper.getMainLooper()).idle();

        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(activity.getString(R.string.playStoreLink), opened.getDataString());
        // getNextStartedActivity removes the intent it returns, so null here means exactly one
        // activity was started.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void parsedConfigSkipsOtherKeysAndLaterResponses() throws Exception {
        // Two responses and one actions list. Only the first response should be read.
        RemoteConfigHolder config = RemoteConfigHolder.parse(new StringReader("{\"version\":2,"
                + "\"responses\":[{\"ad_configs\":[{\"id\":\"a\"}],\"common\":{\"ttl\":5}},{\"ad_configs\":[]}],"
                + "\"actions\":[{\"name\":\"open\",\"info\":{\"x\":1}}]}"));

        // The one entry comes from the first ad_configs; the second response's empty list is
        // ignored.
        assertEquals(1, ((List<?>) config.name).size());
        // values holds the first response's common object as a CommonConfig.
        assertEquals(5, ((CommonConfig) config.values).json.getInt("ttl"));
        // weights holds the actions, each parsed into a ConfigAction with its name.
        assertEquals("open", ((ConfigAction) ((List<?>) config.weights).get(0)).name);
    }
}
