/*
 * Static helpers for several unrelated areas: precondition checks, ASCII case conversion and
 * header-name matching, collection-to-array and set-removal helpers, coroutine resumption,
 * toggling ad debug logging, and building media codec strings. The AAC path starts at
 * parseAacConfig, which wraps bytes in a BitReader and hands it to parseAudioSpecificConfig. That
 * method reads fields in stream order through readAudioObjectType and readSampleRate, then maps
 * the channel configuration through a fixed table into an AacConfig. The instance methods return
 * fixed answers for the interfaces the class implements: no-op seeking, unknown duration and a
 * single stream extractor. The only state lives in companion constants, and collectionToArray may
 * write into an array the caller passes in.
 */
package app.codec

import android.content.Context
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewParent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.appcompat.widget.WithHint
import app.ads.AdHelper
import app.ads.AdLogger
import app.ads.DebugSettingsTask
import app.update.CommonUtils
import app.config.ConfigFlags
import app.flags.FlagSupplier
import app.offline.AacConfig
import app.offline.BitReader
import app.offline.ConfigFlag
import app.offline.ContainerExtractor
import app.offline.DebugFlags
import app.offline.DebugLogState
import app.offline.EngineFactory
import app.offline.ExecutorHolder
import app.offline.ExtractorFactory
import app.offline.FixedSeekMap
import app.offline.Formats
import app.offline.InputSource
import app.offline.LockHolder
import app.offline.MarkerSymbol
import app.offline.MediaHelper
import app.offline.MediaParseException
import app.offline.ReleaseCallback
import app.offline.Releasable
import app.offline.SeekMapping
import app.offline.StreamExtractor
import app.offline.StreamSeeker
import app.offline.ValueHolder
import app.tasks.TaskLogging
import com.google.common.collect.Multiset
import hg.f
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.util.Arrays
import java.util.Objects
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future

class CodecUtil : EngineFactory,
    ExtractorFactory,
    AdHelper,
    StreamSeeker,
    MediaHelper,
    ReleaseCallback,
    FlagSupplier {
    companion object {
        @JvmField val UNIT_HOLDER: ScreenUtils = ScreenUtils()
        @JvmField val REMOVED_TASK: MarkerSymbol = MarkerSymbol("REMOVED_TASK", 1)
        @JvmField val CLOSED_EMPTY: MarkerSymbol = MarkerSymbol("CLOSED_EMPTY", 1)
        @JvmField val ZERO_HOLDER: ValueHolder = ValueHolder(0)
        @JvmField val INSTANCE: CodecUtil = CodecUtil()
        @JvmField val START_CODE: ByteArray = byteArrayOf(0, 0, 0, 1)
        /**
         * Indexed by profileSpace in buildHevcCodecString, so only 0 to 3 are valid; profile space
         * 0 adds no letter before the profile number.
         */
        @JvmField val PROFILE_PREFIXES: Array<String> = arrayOf("", "A", "B", "C")
        @JvmField val LOCK_HOLDER: LockHolder = LockHolder(5)
        @JvmField val EXECUTOR_HOLDER: ExecutorHolder = ExecutorHolder(3)
        /**
         * Indexed by a 4-bit sampling frequency index, so indexes 0 to 12 are valid; for example,
         * index 4 gives 44100 and index 11 gives 8000.
         */
        @JvmField val SAMPLE_RATES: IntArray = intArrayOf(
            96000,
            88200,
            64000,
            48000,
            44100,
            32000,
            24000,
            22050,
            16000,
            12000,
            11025,
            8000,
            7350,
        )
        /**
         * Used by parseAudioSpecificConfig as a channel count table indexed by the 4-bit channel
         * configuration: 0 to 6 map to themselves, 7 gives 8, 11 gives 7, 12 and 14 give 8, and -1
         * marks values that are rejected as malformed.
         */
        @JvmField val SAMPLING_FREQUENCY_INDEX_MAP: IntArray =
            intArrayOf(0, 1, 2, 3, 4, 5, 6, 8, -1, -1, -1, 7, 8, -1, 8, -1)
        @JvmField val UNDEFINED: MarkerSymbol = MarkerSymbol("UNDEFINED", 1)
        @JvmField val REUSABLE_CLAIMED: MarkerSymbol = MarkerSymbol("REUSABLE_CLAIMED", 1)
        @JvmField val DEFAULT_INSTANCE: CodecUtil = CodecUtil()
        /**
         * Shared zero-length result that the first collectionToArray returns for empty
         * collections, so no new array is allocated on that path.
         */
        @JvmField val EMPTY_ARRAY: Array<Any?> = arrayOfNulls(0)

        @JvmStatic
        fun resumeCancellable(
            continuation: kotlin.coroutines.Continuation<Any?>,
            result: Any?,
            onCancellation: ((Throwable) -> Unit)?,
        ) {
            // Only hg.d_2 continuations take the branches below; any other continuation is resumed
            // directly through f with the raw result, and onCancellation is not used for it.
            if (continuation is hg.d_2<*>) {
                val dispatched = continuation as hg.d_2<Any?>
                // The combined state from CommonUtils.resultOf is what gets stored in y on the two
                // deferred paths, while the inline path delivers the raw result.
                val state = CommonUtils.resultOf(result, onCancellation)
                // When w.h0 returns true for the context, the state is stored with v set to 1 and
                // the continuation object itself is handed to w.g0; nothing else runs in this
                // call.
                if (dispatched.w.h0(dispatched.context)) {
                    dispatched.y = state
                    dispatched.v = 1
                    dispatched.w.g0(dispatched.context, dispatched)
                } else {
                    val eventLoop = fg.o1_2.a()
                    // When m0 reports true, the same state and mode are stored and the
                    // continuation is handed to eventLoop.k0 instead of running here.
                    if (eventLoop.m0()) {
                        dispatched.y = state
                        dispatched.v = 1
                        eventLoop.k0(dispatched)
                    } else {
                        // Each l0(true) is matched by an i0(true), both after a normal run and
                        // before rethrowing from the error handler.
                        eventLoop.l0(true)
                        try {
                            val context = dispatched.context
                            val job = context.get(fg.y0_2.b_2.t)
                            val cancelled: Boolean
                            // A job that is present and whose c() is false stops the normal
                            // resume: its K() cause goes to the state's b callback when the state
                            // is an fg.p_2, and the continuation receives a failure built from
                            // that cause instead of the result.
                            if (job != null && !job.c()) {
                                val cause = job.K()
                                if (state is fg.p_2) {
                                    state.b.invoke(cause)
                                }
                                dispatched.f(KeyboardUtils.createFailure(cause))
                                cancelled = true
                            } else {
                                cancelled = false
                            }
                            if (!cancelled) {
                                val delegate = dispatched.x
                                val countOrElement = dispatched.z
                                val delegateContext = delegate.context
                                // The value from hg.p_2.b is restored by hg.p_2.a in the finally
                                // block. When it is not hg.p_2.a_5, restoring also depends on T()
                                // of the object that fg.v_2.b returns.
                                val oldValue = hg.p_2.b(delegateContext, countOrElement)
                                val undispatched = if (oldValue !== hg.p_2.a_5) {
                                    fg.v_2.b(delegate, delegateContext, oldValue)
                                } else {
                                    null
                                }
                                try {
                                    dispatched.x.f(result)
                                } finally {
                                    if (undispatched == null || undispatched.T()) {
                                        hg.p_2.a(delegateContext, oldValue)
                                    }
                                }
                            }
                            // Drain events queued on the unconfined loop.
                            while (eventLoop.n0()) {
                            }
                        } catch (e: Throwable) {
                            // Any throwable from the inline run is passed to g with a null second
                            // argument; if g throws as well, i0 still runs before that throwable
                            // propagates.
                            try {
                                dispatched.g(e, null)
                            } catch (e1: Throwable) {
                                eventLoop.i0(true)
                                throw e1
                            }
                        }
                        eventLoop.i0(true)
                    }
                }
            } else {
                continuation.f(result)
            }
        }

        @JvmStatic
        fun resumeCancellableDefault(
            continuation: kotlin.coroutines.Continuation<Any?>,
            result: Any?,
            onCancellation: ((Throwable) -> Unit)?,
            mask: Int,
        ) {
            resumeCancellable(continuation, result, null)
        }

        @JvmStatic
        fun updateAdDebugLogging(context: Context) {
            // Developer options are only checked while this flag is on; a failure to read the
            // setting is logged and treated as developer mode being off.
            val flagEnabled = DebugFlags.UPDATE_LOGGING.get() as Boolean
            var developerMode = false
            if (flagEnabled) {
                try {
                    if (Settings.Global.getInt(context.contentResolver, "development_settings_enabled", 0) != 0) {
                        developerMode = true
                    }
                } catch (e: Exception) {
                    AdLogger.warn("Fail to determine debug setting.", e)
                }
            }
            if (!developerMode) {
                return
            }
            // The enabled flag is read under DebugLogState.LOCK. The task is started only when
            // logging is currently off, and its failures are reported through TaskLogging.
            val loggingEnabled = synchronized(DebugLogState.LOCK) {
                DebugLogState.enabled
            }
            if (!loggingEnabled) {
                val task = DebugSettingsTask(context).start()
                AdLogger.info("Updating ad debug logging enablement.")
                TaskLogging.logFailures(task, "AdDebugLogUpdater.updateEnablement")
            }
        }

        @JvmStatic
        fun addNonEmpty(
            list: MutableList<Any?>,
            flag: ConfigFlag,
        ) {
            // TextUtils.isEmpty treats both null and "" as empty, so neither is added to the list.
            val value = flag.get() as String?
            if (!TextUtils.isEmpty(value)) {
                list.add(value)
            }
        }

        // Case-insensitive ASCII comparison of the header name against "content-length".
        @JvmStatic
        fun isContentLengthHeader(
            value: CharSequence,
            name: CharSequence,
        ): Boolean {
            // The identity check is a shortcut only; equal strings held in other instances are
            // handled by the loop below.
            if (name === "content-length") {
                return true
            }
            // Any length other than 14 is rejected before comparing characters.
            if (14 == name.length) {
                for (i in 0 until 14) {
                    val expected = "content-length"[i]
                    val actual = name[i]
                    if (expected != actual) {
                        // Characters that differ are folded by OR-ing with 0x20 and subtracting
                        // 'a'. The folded expected character must be a letter (under 26) and equal
                        // the folded actual one, so 'C' matches 'c'. For '-', folding gives a
                        // negative value that wraps to a large char, so non-letters must match
                        // exactly.
                        val folded = ((expected.code or 0x20) - 97).toChar()
                        if (folded >= '\u001a' || folded != ((actual.code or 0x20) - 97).toChar()) {
                            return false
                        }
                    }
                }
                return true
            }
            return false
        }

        @JvmStatic
        fun removeAllFrom(
            set: MutableSet<Any?>,
            iterator: Iterator<*>,
        ): Boolean {
            var changed = false
            while (iterator.hasNext()) {
                // The non-short-circuit or keeps calling remove for every element after the first
                // success, and the result is true if any removal changed the set.
                changed = changed or set.remove(iterator.next())
            }
            return changed
        }

        @JvmStatic
        @Throws(MediaParseException::class)
        fun readSampleRate(reader: BitReader): Int {
            // Index 15 is an escape, so the next 24 bits hold the rate itself. Indexes 13 and 14
            // have no table entry and are reported as malformed.
            val index = reader.readBits(4)
            val sampleRate: Int
            if (index == 15) {
                sampleRate = reader.readBits(24)
            } else {
                if (index >= 13) {
                    throw MediaParseException.createMalformed(null, null)
                }
                sampleRate = SAMPLE_RATES[index]
            }
            return sampleRate
        }

        @JvmStatic
        fun checkArgument(
            expression: Boolean,
            errorMessage: Any?,
        ) {
            if (!expression) {
                // The message is converted to a string only on failure; a null message becomes the
                // text "null".
                throw IllegalArgumentException(errorMessage.toString())
            }
        }

        @JvmStatic
        fun checkNonNegative(value: Int): Int {
            if (value < 0) {
                throw IllegalArgumentException()
            }
            return value
        }

        @JvmStatic
        fun checkNonNegative(
            value: Int,
            errorMessage: String,
        ): Int {
            if (value < 0) {
                throw IllegalArgumentException(errorMessage)
            }
            return value
        }

        @JvmStatic
        fun requireNonNullWith(
            reference: Any?,
            errorMessage: Any?,
        ): Any? {
            if (reference == null) {
                throw NullPointerException(errorMessage.toString())
            }
            return reference
        }

        @JvmStatic
        fun checkState(
            expression: Boolean,
            errorMessage: String,
        ) {
            if (!expression) {
                throw IllegalStateException(errorMessage)
            }
        }

        // Copies a hint from an enclosing hint-providing view into the editor info.
        @JvmStatic
        fun fillHintText(
            connection: InputConnection?,
            info: EditorInfo,
            view: View,
        ): InputConnection? {
            // Nothing changes when there is no connection or a hint is already set; in every case
            // the same connection is returned.
            if (connection != null && info.hintText == null) {
                var parent: ViewParent? = view.parent
                // The walk climbs ancestors while they are Views, takes the hint of the first
                // WithHint it finds, and stops at the first non-View parent without setting
                // anything.
                while (parent is View) {
                    if (parent is WithHint) {
                        info.hintText = parent.hint
                        return connection
                    }
                    parent = parent.parent
                }
                return connection
            }
            return connection
        }

        @JvmStatic
        fun collectionToArray(collection: Collection<*>): Array<Any?> {
            val size = collection.size
            // Elements are written as the iterator yields them, so a size that disagrees with the
            // iterator is handled. Extra elements grow the array and fewer elements trim it.
            if (size != 0) {
                val iterator = collection.iterator()
                if (iterator.hasNext()) {
                    var result = arrayOfNulls<Any>(size)
                    var i = 0
                    while (true) {
                        val next = i + 1
                        result[i] = iterator.next()
                        if (next >= result.size) {
                            if (!iterator.hasNext()) {
                                return result
                            }
                            // Growth is about 1.5 times: a collection reporting size 4 whose
                            // iterator yields 5 grows to (4*3+1)>>>1 = 6 and is then trimmed to 5.
                            // If the product overflows, the new size is capped at 2147483645, or
                            // OutOfMemoryError is thrown once that cap is reached.
                            var newSize = (next * 3 + 1) ushr 1
                            if (newSize <= next) {
                                if (next >= 2147483645) {
                                    throw OutOfMemoryError()
                                }
                                newSize = 2147483645
                            }
                            result = Arrays.copyOf(result, newSize)
                        } else if (!iterator.hasNext()) {
                            return Arrays.copyOf(result, next)
                        }
                        i = next
                    }
                }
            }
            return EMPTY_ARRAY
        }

        @JvmStatic
        fun collectionToArray(
            collection: Collection<*>,
            array: Array<Any?>,
        ): Array<Any?> {
            val size = collection.size
            var i = 0
            if (size == 0) {
                if (array.size > 0) {
                    array[0] = null
                }
            } else {
                val iterator = collection.iterator()
                if (iterator.hasNext()) {
                    // The caller's array is reused when it can hold the reported size; otherwise a
                    // new array of the same component type is created with that size.
                    var result: Array<Any?> = if (size <= array.size) {
                        array
                    } else {
                        java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
                    }
                    while (true) {
                        val next = i + 1
                        result[i] = iterator.next()
                        if (next >= result.size) {
                            if (!iterator.hasNext()) {
                                return result
                            }
                            var newSize = (next * 3 + 1) ushr 1
                            if (newSize <= next) {
                                if (next >= 2147483645) {
                                    throw OutOfMemoryError()
                                }
                                newSize = 2147483645
                            }
                            result = Arrays.copyOf(result, newSize)
                        } else if (!iterator.hasNext()) {
                            // When the caller's array has spare room, a null is written just after
                            // the last element and the same array is returned. The else branch
                            // guarantees that index exists.
                            if (result === array) {
                                array[next] = null
                                return array
                            }
                            return Arrays.copyOf(result, next)
                        }
                        i = next
                    }
                }
                // An empty iterator from a non-empty collection is handled like size 0: slot 0 of
                // a non-empty array is cleared and the array is returned.
                if (array.size > 0) {
                    array[0] = null
                }
            }
            return array
        }

        @JvmStatic
        fun hashCodeOf(set: Set<*>): Int {
            var hash = 0
            for (element in set) {
                // Hashes are summed with null counting as 0, so the result does not depend on
                // iteration order; overflow wraps.
                hash += element?.hashCode() ?: 0
            }
            return hash
        }

        @JvmStatic
        @Throws(MediaParseException::class)
        fun parseAacConfig(bytes: ByteArray): AacConfig {
            return parseAudioSpecificConfig(BitReader(bytes, bytes.size), false)
        }

        @JvmStatic
        @Throws(ExecutionException::class)
        fun getUninterruptibly(future: Future<*>): Any? {
            var interrupted = false
            while (true) {
                val result: Any?
                try {
                    // An interrupt while waiting is remembered and the wait is retried. The
                    // interrupt flag is restored before returning or rethrowing, so the caller
                    // still sees it.
                    result = future.get()
                } catch (e: InterruptedException) {
                    interrupted = true
                    continue
                } catch (e: Throwable) {
                    if (interrupted) {
                        Thread.currentThread().interrupt()
                    }
                    throw e
                }
                if (interrupted) {
                    Thread.currentThread().interrupt()
                }
                return result
            }
        }

        @JvmStatic
        fun buildAvcCodecString(
            profileIdc: Int,
            constraintsFlagsAndReservedZero2Bits: Int,
            levelIdc: Int,
        ): String {
            // Each argument is printed as two uppercase hex digits; for example, profile 100,
            // constraints 0 and level 40 give "avc1.640028".
            return String.format("avc1.%02X%02X%02X", profileIdc, constraintsFlagsAndReservedZero2Bits, levelIdc)
        }

        @JvmStatic
        fun toLowerAscii(value: String): String {
            val length = value.length
            var i = 0
            while (i < length) {
                val charAt = value[i]
                // The string is copied only from the first uppercase letter onward; a string with
                // none is returned as the same instance. Flipping bit 0x20 turns A to Z into a to
                // z, and non-ASCII characters are left as they are.
                if (charAt >= 'A' && charAt <= 'Z') {
                    val chars = value.toCharArray()
                    while (i < length) {
                        val c = chars[i]
                        if (c >= 'A' && c <= 'Z') {
                            chars[i] = (c.code xor 0x20).toChar()
                        }
                        i++
                    }
                    return String(chars)
                }
                i++
            }
            return value
        }

        @JvmStatic
        @Throws(MediaParseException::class)
        fun parseAudioSpecificConfig(
            reader: BitReader,
            forceReadToEnd: Boolean,
        ): AacConfig {
            var audioObjectType = readAudioObjectType(reader)
            var sampleRate = readSampleRate(reader)
            var channelConfiguration = reader.readBits(4)
            // The codec string uses the first object type read. For types 5 and 29 it therefore
            // names that type even after audioObjectType is replaced by the type that follows.
            val codecs = "mp4a.40.$audioObjectType"
            // Starting at 22 means that when the object type is 22, the extension check further
            // down matches none of 17, 19, 20 or 23, and no extra 3 bits are skipped.
            var extensionObjectType = 22
            if (audioObjectType == 5 || audioObjectType == 29) {
                // For types 5 and 29, a second sample rate and a second object type follow. The
                // second rate replaces the first, and the channel configuration is read again only
                // when the new type is 22.
                sampleRate = readSampleRate(reader)
                audioObjectType = readAudioObjectType(reader)
                if (audioObjectType == 22) {
                    channelConfiguration = reader.readBits(4)
                }
            }
            if (forceReadToEnd) {
                var epConfig = 3
                // Object types 1 to 4, 6, 7, 17 and 19 to 23 are accepted here; any other type is
                // reported as unsupported before more bits are read.
                if (audioObjectType != 1 && audioObjectType != 2 && audioObjectType != 3 &&
                    audioObjectType != 4 && audioObjectType != 6 && audioObjectType != 7 &&
                    audioObjectType != 17
                ) {
                    when (audioObjectType) {
                        19, 20, 21, 22, 23 -> {
                        }
                        else -> throw MediaParseException.createUnsupported(
                            "Unsupported audio object type: $audioObjectType"
                        )
                    }
                }
                if (reader.readBit()) {
                    Log.w("AacUtil", "Unexpected frameLengthFlag = 1")
                }
                // When this bit is set, 14 bits are skipped before the extension flag, so the flag
                // is read at the correct position.
                if (reader.readBit()) {
                    reader.skipBits(14)
                }
                val extensionFlag = reader.readBit()
                // A channel configuration of 0 is accepted only when the bits are not read to the
                // end; in that case the table gives 0 channels.
                if (channelConfiguration == 0) {
                    throw UnsupportedOperationException()
                }
                // Types 6 and 20 carry 3 more bits at this point, which are skipped.
                if (audioObjectType != 6) {
                    if (audioObjectType == 20) {
                        audioObjectType = 20
                        reader.skipBits(3)
                    }
                } else {
                    reader.skipBits(3)
                }
                if (extensionFlag) {
                    if (audioObjectType == 22) {
                        reader.skipBits(16)
                    } else {
                        extensionObjectType = audioObjectType
                    }
                    if (extensionObjectType == 17 || extensionObjectType == 19 ||
                        extensionObjectType == 20 || extensionObjectType == 23
                    ) {
                        reader.skipBits(3)
                    }
                    reader.skipBits(1)
                }
                // For types 17 and 19 to 23, a 2-bit value is read: 0 and 1 pass, and 2 and 3 are
                // reported as unsupported.
                when (audioObjectType) {
                    17, 19, 20, 21, 22, 23 -> {
                        val readConfig = reader.readBits(2)
                        if (readConfig != 2) {
                            if (readConfig == 3) {
                                throw MediaParseException.createUnsupported("Unsupported epConfig: $epConfig")
                            }
                        } else {
                            epConfig = readConfig
                            throw MediaParseException.createUnsupported("Unsupported epConfig: $epConfig")
                        }
                    }
                    else -> {
                    }
                }
            }
            // For example, a channel configuration of 7 yields 8 channels, while 8, 9, 10, 13 and
            // 15 are rejected as malformed.
            val channelCount = SAMPLING_FREQUENCY_INDEX_MAP[channelConfiguration]
            if (channelCount == -1) {
                throw MediaParseException.createMalformed(null, null)
            }
            return AacConfig(sampleRate, channelCount, codecs)
        }

        @JvmStatic
        fun buildHevcCodecString(
            profileSpace: Int,
            tierFlag: Boolean,
            profileIdc: Int,
            profileCompatibilityFlags: Int,
            constraintBytes: IntArray,
            levelIdc: Int,
        ): String {
            // For example, profile space 0, low tier, profile 1, compatibility flags 6 and level
            // 93 give "hvc1.1.6.L93". A profileSpace outside 0 to 3 makes the prefix lookup throw.
            val builder = StringBuilder(
                Formats.formatInvariant(
                    "hvc1.%s%d.%X.%c%d",
                    PROFILE_PREFIXES[profileSpace],
                    profileIdc,
                    profileCompatibilityFlags,
                    if (tierFlag) 'H' else 'L',
                    levelIdc,
                )
            )
            // Trailing zero constraint bytes are omitted.
            var count = 6
            // The first six constraint bytes are scanned from the end, so the array needs at least
            // six entries; constraints 0x90 followed by five zeros add only ".90".
            while (count > 0) {
                if (constraintBytes[count - 1] != 0) {
                    break
                }
                count--
            }
            for (i in 0 until count) {
                builder.append(String.format(".%02X", constraintBytes[i]))
            }
            return builder.toString()
        }

        @JvmStatic
        fun toUpperAscii(value: String): String {
            val length = value.length
            var i = 0
            while (i < length) {
                val charAt = value[i]
                // Mirrors toLowerAscii: only a to z are flipped, copying starts at the first
                // lowercase letter, and a string with none comes back as the same instance.
                if (charAt >= 'a' && charAt <= 'z') {
                    val chars = value.toCharArray()
                    while (i < length) {
                        val c = chars[i]
                        if (c >= 'a' && c <= 'z') {
                            chars[i] = (c.code xor 0x20).toChar()
                        }
                        i++
                    }
                    return String(chars)
                }
                i++
            }
            return value
        }

        @JvmStatic
        fun removeAllOf(
            set: MutableSet<Any?>,
            elements: Collection<Any?>,
        ): Boolean {
            var collection = elements
            Objects.requireNonNull(collection)
            // A Multiset is reduced to its distinct elements, so each value is looked up or
            // removed only once.
            if (collection is Multiset<Any?>) {
                collection = collection.elementSet()
            }
            // When the other collection is a Set larger than this one, this set is iterated and
            // checked against it instead. For example, a 3-element set against a 100-element set
            // costs 3 lookups rather than 100 removals.
            if (collection is Set<*> && collection.size > set.size) {
                val iterator = set.iterator()
                var changed = false
                while (iterator.hasNext()) {
                    if (collection.contains(iterator.next())) {
                        iterator.remove()
                        changed = true
                    }
                }
                return changed
            }
            return removeAllFrom(set, collection.iterator())
        }

        @JvmStatic
        fun readAudioObjectType(reader: BitReader): Int {
            val audioObjectType = reader.readBits(5)
            // The value 31 is an escape: 6 more bits are read and offset by 32, giving types 32 to
            // 95. For example, an escaped value of 10 yields 42.
            if (audioObjectType == 31) {
                return reader.readBits(6) + 32
            }
            return audioObjectType
        }
    }

    override fun getValue(): Any? {
        return ConfigFlags.CURRENT.getValue().flagValue()
    }

    @Throws(NoSuchAlgorithmException::class)
    override fun getKeyFactory(
        algorithm: String?,
        provider: Provider?,
    ): Any {
        // A null provider makes the lookup use the installed providers in preference order;
        // otherwise only the given provider is asked. An unknown algorithm throws
        // NoSuchAlgorithmException.
        return if (provider == null) KeyFactory.getInstance(algorithm) else KeyFactory.getInstance(algorithm, provider)
    }

    override fun getSeekMap(): SeekMapping {
        return FixedSeekMap(-9223372036854775807L, 0L)
    }

    override fun getDurationUs(input: InputSource?): Long {
        // Duration is reported as -1 whatever the input, including null.
        return -1L
    }

    override fun seek(position: Long) {
    }

    /**
     * The target must be a Releasable; any other value, including null, makes the cast throw.
     */
    override fun release(target: Any?) {
        (target as Releasable).release()
    }

    override fun createExtractors(): Array<ContainerExtractor> {
        // A new one-element array holding a fresh StreamExtractor is built on every call, so
        // callers never share the array or the extractor.
        return arrayOf<ContainerExtractor>(StreamExtractor(0))
    }
}
