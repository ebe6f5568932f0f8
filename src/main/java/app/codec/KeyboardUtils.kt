/*
 * Wraps the input method manager and the system's navigation bar dimension, and forwards result
 * checks to t1_2.
 */
package app.codec

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Soft keyboard and navigation bar helpers, with the Result checks the coroutine bodies use.
 */
object KeyboardUtils {

    @JvmStatic
    fun showKeyboard(context: Context, view: View) {
        // The keyboard is shown for the focused view, so focus is taken first. SHOW_IMPLICIT marks
        // the request as one the user did not ask for explicitly.
        view.requestFocus()
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    @JvmStatic
    fun hideKeyboard(context: Context, view: View) {
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun navigationBarHeight(context: Context): Int {
        // The dimension is looked up by name in the system's resources. When it is not found, the
        // id is 0 and the height reported is 0.
        val resourceId = context.resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (resourceId > 0) context.resources.getDimensionPixelSize(resourceId) else 0
    }

    @JvmStatic
    fun throwOnFailure(result: Any?) {
        t1_2.s(result)
    }

    /**
     * Makes the same call as throwOnFailure, so the two behave alike.
     */
    @JvmStatic
    fun checkResult(result: Any?) {
        t1_2.s(result)
    }

    @JvmStatic
    fun createFailure(exception: Throwable): Any = t1_2.createFailure(exception)
}
