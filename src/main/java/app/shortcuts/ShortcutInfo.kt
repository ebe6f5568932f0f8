package app.shortcuts

import android.graphics.drawable.Icon

/**
 * One category shortcut: its rank, the category id, link, name and description, and its icon.
 */
data class ShortcutInfo(
    val index: Int,
    val id: String,
    val link: String?,
    val name: String,
    val description: String?,
    val icon: Icon
)
