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

    var job: Job? = null
    var currentPosition: Int = 0
    var range: IntRange = 0..0

    fun startSliding(recyclerView: RecyclerView, range: IntRange): Deferred<Unit> {
        return CoroutineScope(Dispatchers.Main).async {
            Log.d(this@FeaturedPostsSlider.javaClass.simpleName, "Slider Range ${range}")
            // This wait plus the per-step one means the first index is reached after 7158 ms, each
            // later one 3579 ms apart.
            delay(3579L)
            range.forEach { index ->
                Log.d(this@FeaturedPostsSlider.javaClass.simpleName, "Going To New Position: $index")
                delay(3579L)
                currentPosition = index
                recyclerView.h0(index)
                // After the last item, cancel the previous run and start over from the first position
                if (index == range.last) {
                    Log.d(FeaturedPostsSlider::class.java.simpleName, "Sliding Reset")
                    job?.cancel()
                    currentPosition = 0
                    recyclerView.h0(0)
                    // Later passes always start at 0, whatever first value the caller gave, and
                    // the new run is kept in job so the next reset cancels it.
                    job = startSliding(recyclerView, 0..range.last)
                    job?.start()
                }
            }
        }
    }
}
