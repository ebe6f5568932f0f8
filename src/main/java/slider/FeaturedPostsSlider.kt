/*
 * Auto-scrolls a RecyclerView through a range of positions on the main thread, pausing 3579 ms
 * before the loop and before each step; at the last reachable index it scrolls back to 0 and
 * starts a new run over 0..last, which it keeps in job.
 */
package slider

import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay

class FeaturedPostsSlider {

    @JvmField
    var job: Job? = null
    @JvmField
    var currentPosition: Int = 0
    @JvmField
    var range: IntRange = 0..0

    fun startSliding(recyclerView: RecyclerView, range: IntRange): Deferred<Unit> {
        return CoroutineScope(Dispatchers.Main).async {
            Log.d(this@FeaturedPostsSlider.javaClass.simpleName, "Slider Range ${range}")
            delay(3579L)
            // The range may end past the adapter; the last item ends it.
            val last = minOf(range.last, (recyclerView.adapter?.itemCount ?: 0) - 1)
            (range.first..last).forEach { index ->
                Log.d(this@FeaturedPostsSlider.javaClass.simpleName, "Going To New Position: $index")
                delay(3579L)
                // currentPosition is set before the scroll call, so it holds the target index as
                // soon as the step begins.
                currentPosition = index
                recyclerView.smoothScrollToPosition(index)
                // After the last item, cancel the previous run and start over from the first position
                if (index == last) {
                    Log.d(FeaturedPostsSlider::class.java.simpleName, "Sliding Reset")
                    job?.cancel()
                    currentPosition = 0
                    recyclerView.smoothScrollToPosition(0)
                    // Later cycles always start at 0, even if the first range began higher.
                    job = startSliding(recyclerView, 0..last)
                    job?.start()
                }
            }
        }
    }
}
