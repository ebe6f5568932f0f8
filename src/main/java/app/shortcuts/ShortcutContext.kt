package app.shortcuts

import android.app.Activity

/**
 * The screen the shortcuts are built from.
 */
class ShortcutContext(val activity: Activity)
