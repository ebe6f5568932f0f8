/*
 * Turns one ShortcutInfo into an Android dynamic launcher shortcut on the activity that
 * ShortcutContext holds; its intent opens AllCategoryPosts with the category's id and name under
 * the keys that screen reads back.
 */
package app.shortcuts

import android.content.Intent
import android.content.pm.ShortcutManager
import com.abanabsalan.aban.magazine.CategoriesConfigurations.UI.AllCategoryPosts

/**
 * Publishes the category as a dynamic launcher shortcut that opens its posts. Categories past the
 * launcher's shortcut limit get none.
 */
fun createShortcut(context: ShortcutContext, shortcutInfo: ShortcutInfo) {
    val activity = context.activity
    val shortcutManager = activity.getSystemService(ShortcutManager::class.java) ?: return
    // index serves as both the rank and the limit check: with a limit of 4, indices 0 to 3 are
    // published and 4 and up return here.
    if (shortcutInfo.index >= shortcutManager.maxShortcutCountPerActivity) return
    val intent = Intent(activity, AllCategoryPosts::class.java)
        .setAction(Intent.ACTION_VIEW)
        .putExtra(AllCategoryPosts.CATEGORY_ID, shortcutInfo.id)
        .putExtra(AllCategoryPosts.CATEGORY_NAME, shortcutInfo.name)
    // The long label is the description, or the name when the description is null or blank.
    val shortcut = android.content.pm.ShortcutInfo.Builder(activity, shortcutInfo.id)
        .setShortLabel(shortcutInfo.name)
        .setLongLabel(shortcutInfo.description?.ifBlank { null } ?: shortcutInfo.name)
        .setIcon(shortcutInfo.icon)
        .setRank(shortcutInfo.index)
        .setIntent(intent)
        .build()
    shortcutManager.addDynamicShortcuts(listOf(shortcut))
}
