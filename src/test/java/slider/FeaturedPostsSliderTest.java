/*
 * Checks FeaturedPostsSlider's auto-scroll on a horizontal RecyclerView with three blank items,
 * with time driven by Robolectric's main looper. startSliding returns a Job, which the test stores
 * in the slider's job field. The test then advances the clock in fixed steps and samples
 * currentPosition after each one. On passing the last item the slider must put a new run in job,
 * and the test cancels that run at the end.
 */
package slider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.ranges.IntRange;
import kotlinx.coroutines.Job;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FeaturedPostsSliderTest {

    @Test
    public void slidesItemByItemAndStartsOverAfterTheLastItemEvenWhenTheRangeRunsPastIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new View(parent.getContext())) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        });
        // IntRange(0, 3) is inclusive, so it reaches 3, one past the last index 2. The slider must
        // stop at the item count and not scroll to a position that does not exist.
        FeaturedPostsSlider slider = new FeaturedPostsSlider();
        // A range ending at the item count, as the featured section has passed it.
        Job first = slider.startSliding(recyclerView, new IntRange(0, 3));
        // The test assigns job itself, so the later assertNotSame proves that the slider replaced
        // it when it started over.
        slider.job = first;

        List<Integer> positions = new ArrayList<>();
        for (int step = 0; step < 6; step++) {
            // The first wait is 7158 ms and each later one is 3579 ms, so the samples fall at
            // 7158, 10737, 14316, 17895, 21474 and 25053 ms.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step == 0 ? 7158 : 3579));
            positions.add(slider.currentPosition);
        }

        // 0, 1, then 2 is the last item: the slide starts over at 0 in a new run (which waits
        // before its first step) and never goes to 3.
        assertEquals(List.of(0, 1, 0, 0, 0, 1), positions);
        assertNotSame(first, slider.job);
        // The cast picks the Job.cancel(CancellationException) overload, and null gives the
        // default cause. This stops the replacement run from scheduling further steps after the
        // test.
        slider.job.cancel((CancellationException) null);
    }
}
