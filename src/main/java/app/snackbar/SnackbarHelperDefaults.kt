package app.snackbar

import android.view.ViewGroup
import com.abanabsalan.aban.magazine.R
import com.google.android.material.snackbar.Snackbar

/**
 * The instance form of [SnackbarHelper.showSnackbar] for Kotlin callers, with its optional
 * arguments defaulted as the static form's defaults mask does.
 */
fun SnackbarHelper.showSnackbar(
    parent: ViewGroup,
    message: String,
    duration: Int = Snackbar.LENGTH_LONG,
    buttonText: Int = android.R.string.ok,
    messageColor: Int = context.getColor(R.color.light),
    actionColor: Int = context.getColor(R.color.pink),
    backgroundTint: Int = context.getColor(R.color.default_color_dark),
    snackbarActionHandler: SnackbarActionHandler
): Snackbar = SnackbarHelper.showSnackbar(
    this, parent, message, duration, buttonText, messageColor, actionColor, backgroundTint,
    snackbarActionHandler, 0
)
