/*
 * Creates launcher shortcuts for category items once each category's icon has loaded. build waits
 * three seconds, then, only when type is "Category", submits one Glide request per item. Each
 * successful load is combined with the item's id, link, name, description and list position and
 * passed to createShortcut on a new IO coroutine. Requests finish concurrently, so shortcuts may
 * be created in any order, and any other type does nothing.
 */
package app.shortcuts

import android.graphics.drawable.Drawable
import android.graphics.drawable.Icon
import app.categories.CategoryItemData
import app.config.AppConfig
import app.update.drawableToBitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AppShortcutBuilder(
    private val type: String,
    private val items: ArrayList<CategoryItemData>,
    private val context: ShortcutContext
) {

    suspend fun build(){
        // build returns after this pause and after all requests are submitted, not after the
        // shortcuts exist.
        delay(3000)
        when(type){
            "Category"-> {
                val shortcuts = ArrayList<ShortcutInfo>()
                // Each category icon is loaded first; the shortcut is created once the icon is ready
                items.forEachIndexed { index, categoryItem ->
                    Glide.with(context.activity)
                        .asDrawable()
                        .load("${AppConfig.site(context.activity)}/Icon${categoryItem.categoryId}")
                        .transform(CenterCrop(), CircleCrop())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .addListener(object :RequestListener<Drawable>{
                            // Returning true marks the failure as handled, and that item gets no
                            // shortcut.
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>?,
                                isFirstResource: Boolean
                            ): Boolean = true

                            override fun onResourceReady(
                                resource: Drawable?,
                                model: Any?,
                                target: Target<Drawable>?,
                                dataSource: DataSource?,
                                isFirstResource: Boolean
                            ): Boolean {
                                resource?.let {
                                    // index is the item's position in items, so the third category
                                    // always carries 2 whatever order the loads finish in.
                                    val shortcutInfo = ShortcutInfo(
                                        index,
                                        categoryItem.categoryId,
                                        categoryItem.categoryLink,
                                        categoryItem.categoryName,
                                        categoryItem.categoryDescription,
                                        icon = Icon.createWithBitmap(drawableToBitmap(resource))
                                    )
                                    // Each launch gets its own scope with no parent job, so
                                    // cancelling the coroutine that called build does not cancel
                                    // it.
                                    CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
                                        createShortcut(
                                            context,
                                            shortcutInfo
                                        )
                                    }
                                }
                                // Returning true tells Glide that the resource was consumed here,
                                // so the submitted target is not given it.
                                return true
                            }
                        }).submit()
                }
            }
        }
    }

}
