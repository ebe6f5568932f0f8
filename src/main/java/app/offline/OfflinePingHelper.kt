/*
 * Combines many callback interfaces in one class whose only field, payload, is cast in each method
 * to the type that method needs. Those types are a ByteBuffer for digests, an array of
 * PositionSource for positions and draining, a Context for the SIM country, a WindowManager for
 * display updates and a DatabaseTask for database work. The kind value picks the branch only
 * inside handle and getMinPosition. A payload of the wrong type fails as a ClassCastException.
 */
package app.offline

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.telephony.TelephonyManager
import android.view.Display
import android.view.WindowManager
import app.callbacks.OptionalCallback
import app.components.ComponentSet
import app.display.DisplayRequest
import app.handlers.OptionalHandler
import app.logging.ClientLogger
import app.source.SourceSpec
import app.split.IteratorFactory
import app.text.TextSplitter
import java.nio.ByteBuffer
import java.security.MessageDigest

/*
 * Shared implementation of several callbacks; [kind] selects which behaviour
 * applies to the object held in [payload].
 */
class OfflinePingHelper(@JvmField var payload: Any?, val kind: Int) :
    DigestUpdatable, PositionSource, ResultHandler, DatabaseAction,
    ErrorHandler, IteratorFactory, DisplayHandler, CompletionListener, CompletionNotifier {

    /**
     * Kind 1 holds a string builder seeded with the posts endpoint, asking for as many posts as the
     * site serves a page (100), so query parameters can be appended to it.
     */
    constructor(siteAddress: String) : this(StringBuilder("$siteAddress/wp-json/wp/v2/posts?per_page=100&"), 1)
    constructor(context: Context):this(context, 2)
    /**
     * Storing a slice makes index 0 the buffer's current position and gives the payload its own
     * position and limit, so updateDigests never moves the caller's buffer.
     */
    constructor(buf: ByteBuffer):this(buf.slice(), 4)

    companion object {

        @JvmStatic
        fun buildDefault(): ComponentSet = ComponentSet(
            DefaultParser(), DefaultLoader(), SourceAdapter(SourceSpec(), 1), DefaultCache(), OptionalHandler(null), OptionalCallback(null)
        )
    }

    /**
     * Hashes bytes l until l + i into every digest. For example, l = 10 and i = 5 give limit 15,
     * position 10 and a 5-byte slice. The lock guards the shared position and limit, and hashing
     * then runs outside the lock on the private slice.
     */
    override fun updateDigests(digests: Array<MessageDigest>, l: Long, i: Int) {
        val dup: ByteBuffer
        synchronized(payload as ByteBuffer) {
            // The limit is set first, so a range past the previous one can take its position.
            (payload as ByteBuffer).limit((l + i).toInt())
            (payload as ByteBuffer).position(l.toInt())
            dup = (payload as ByteBuffer).slice()
        }
        for (digest in digests) {
            // Each update consumes the view up to its limit, so rewinding gives every digest the
            // same bytes.
            dup.position(0)
            digest.update(dup)
        }
    }

    override fun handle(o: Any?) {
        when(kind){
            8 -> {
                val engine = o as JsEngine?
                ClientLogger.debug("Getting a new session for JS Engine.")
                val holder: SessionHolder = payload as JsSessionHolder
                // For kind 8, a fresh session goes to the holder's listener; a null engine throws
                // here.
                val session = engine!!.newSession()
                val js_fd = holder.listener as SessionListener
                js_fd.onSession(session)
            }
            10 -> {
                val listenerHandle = payload as ListenerHandle
                (o as ListenerHost).attach(listenerHandle)
            }
            else -> {
                o as AsyncResult?
            }
        }
    }

    /**
     * Kind 4 answers with the buffer's capacity. Otherwise the result is the smallest minimum
     * among the sources, skipping Long.MIN_VALUE. For example, 7, Long.MIN_VALUE and 3 give 3, and
     * an empty array gives Long.MIN_VALUE.
     */
    override fun getMinPosition(): Long {
        return when(kind){
            4 -> {
                (payload as ByteBuffer).capacity().toLong()
            }
            else -> {
                var min = Long.MAX_VALUE
                for (positionSource in payload as Array<PositionSource>) {
                    val minPositionOrMax = positionSource.getMinPosition()
                    if (minPositionOrMax != Long.MIN_VALUE) {
                        min = min.coerceAtMost(minPositionOrMax)
                    }
                }
                if (min == Long.MAX_VALUE) Long.MIN_VALUE else min
            }
        }
    }

    /**
     * Each round drains only the sources sitting at the current minimum, then recomputes it.
     * Rounds stop when no position remains or no source drains, and the result tells whether any
     * round drained.
     */
    override fun drainUntil(l: Long): Boolean {
        val sources = payload as Array<PositionSource>
        var anyDrained = false
        while (true) {
            val min = getMinPosition()
            if (min == Long.MIN_VALUE) break
            var drained = false
            for (source in sources) {
                if (source.getMinPosition() == min) {
                    drained = drained or source.drainUntil(l)
                }
            }
            if (!drained) break
            anyDrained = true
        }
        return anyDrained
    }

    fun getSimCountry():String{
        var simCountry="Undefined"
        try {
            val tel = (payload as Context).getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val getSimCountry: String = tel.simCountryIso
            // Codes shorter than two characters, such as an empty one, keep "Undefined", as does
            // any exception above.
            simCountry=if(getSimCountry.length>=2) getSimCountry else simCountry
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return simCountry
    }

    override fun applyDisplay(s: DisplayRequest) {
        val defaultDisplay: Display = (payload as WindowManager).defaultDisplay
        DisplayTracker.update(s.target as DisplayTracker, defaultDisplay)
    }

    override fun onError(throwable: Throwable) {
        // A null message becomes the text "null" here, so it is still appended.
        val msg:String= throwable.message.toString()
        ClientLogger.error(if(msg.isNotEmpty()) "Failed to get offline buffered ping database: $msg" else "Failed to get offline buffered ping database: ")
    }

    override fun createIterator(e: TextSplitter, sequence: CharSequence): Iterator<Any?> {
        return SplitIterator(this, e, sequence)
    }

    override fun onComplete() {
    }

    override fun executeOnDatabase(o: Any?) {
        (o as SQLiteDatabase?)
        // Runs the stored task on the given database, and failures are only logged, not rethrown.
        try {
            (payload as DatabaseTask).execute(o)
        } catch (e: Exception) {
            val msg:String = e.message.toString()
            ClientLogger.error(if(msg.isNotEmpty()) "Error executing function on offline buffered ping database: $msg" else "Error executing function on offline buffered ping database: ")
        }
    }
}
