// Stands in for the R8 name of Continuation.resumeWith that CodecUtil calls on plain continuations: f = resumeWith.
package hg

import kotlin.coroutines.Continuation

fun Continuation<*>.f(result: Any?) = d_2.resume(this, result)
