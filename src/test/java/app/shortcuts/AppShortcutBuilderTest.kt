/*
 * Checks that AppShortcutBuilder turns category items into dynamic launcher shortcuts, one per
 * category id. Icons are written as 8×8 PNGs named Icon plus the id into a cache directory. That
 * directory's file URI is saved as SiteAddress, so the builder loads the icons from disk. build
 * runs under runBlocking, but the shortcuts may appear only later, so the test polls the
 * ShortcutManager for up to 15 seconds while idling the main looper.
 */
package app.shortcuts

import android.content.pm.ShortcutManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import app.categories.CategoryItemData
import base.BaseActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AppShortcutBuilderTest {

    @Test
    fun categoriesProduceDynamicShortcuts() {
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        // The site's category icons, served here from files.
        val site = File(activity.cacheDir, "site").apply { mkdirs() }
        for (id in listOf("7", "9")) {
            File(site, "Icon$id").outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        activity.getSharedPreferences("UserPreferences", 0).edit().putString("SiteAddress", Uri.fromFile(site).toString()).commit()
        val categories = arrayListOf(
            CategoryItemData("https://magazine.example/category/fashion", "7", "Fashion", "Fashion posts"),
            CategoryItemData("https://magazine.example/category/beauty", "9", "Beauty", "")
        )

        runBlocking { AppShortcutBuilder("Category", categories, ShortcutContext(activity)).build() }

        val shortcutManager = activity.getSystemService(ShortcutManager::class.java)!!
        val deadline = System.currentTimeMillis() + 15_000
        while (shortcutManager.dynamicShortcuts.size < 2 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val shortcuts = shortcutManager.dynamicShortcuts.associateBy { it.id }
        // Shortcut ids are the category ids.
        assertEquals(setOf("7", "9"), shortcuts.keys)
        assertEquals("Fashion", shortcuts.getValue("7").shortLabel)
        // Beauty's description is empty, and its long label is its name.
        assertEquals("Beauty", shortcuts.getValue("9").longLabel)
        // The shortcut's intent carries the category id under CategoryId.
        assertEquals("9", shortcuts.getValue("9").intent!!.getStringExtra("CategoryId"))
    }
}
