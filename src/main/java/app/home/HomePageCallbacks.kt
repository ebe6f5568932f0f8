/*
 * Handles completion, filtering, mapping and success events for several unrelated callers, and
 * what each method does depends on the runtime type of the single `target` object it was built
 * with. Each method casts `target` to the type it expects and throws ClassCastException if it gets
 * a different type. The campaign filter decides how long cached campaigns stay valid, and `run`
 * records an impression before notifying listeners. `onSuccess` starts the signed-in user's
 * profile image load and then asks the cloud store for that user's favorited posts.
 */
package app.home

import android.graphics.drawable.Drawable
import android.util.Log

import callbacks.Callbacks

import cloud.FirestoreConfigurations
import com.abanabsalan.aban.magazine.AbanMagazinePhoneApplication
import com.abanabsalan.aban.magazine.HomePageConfigurations.UI.HomePage
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskExecutors

import ed.r_2
import ed.u0

import favorites.FavoritedPostsStore

import java.io.File
import java.util.Objects
import java.util.concurrent.TimeUnit

import qd.j0_2

/**
 * Shared callback whose behaviour depends on the kind of object it was created with.
 */
class HomePageCallbacks(
    val target: Any?
) : OnSuccessListener<Any?>, io.reactivex.functions.Predicate<Any?>, io.reactivex.functions.Action, io.reactivex.functions.Function<Any?, Any?>, jd.a_2.a_3<Any?>, OnCompleteListener<Any?> {
    /**
     * The task's result and error are never read, so success and failure both end in the same call
     * to `a()` on the target.
     */
    override fun onComplete(task: Task<Any?>) {
        (target as j0_2.a_2).a()
    }

    // Cached campaigns stay valid until their expiration, or for a day after the cache file was written.
    override fun test(response: Any): Boolean {
        // The file path below is rebuilt on each call from the application's files directory.
        val cacheClient = target as ed.g_2
        val campaigns = response as zd.e_2
        val expiration = campaigns.F()
        val now = cacheClient.c.a()
        val cacheFile = File(cacheClient.b.applicationContext.filesDir, "fiam_eligible_campaigns_cache_file")
        var valid = false
        // When an expiration is set, only that expiration counts and the file's age is ignored;
        // for example, `now` 5000 with `expiration` 4000 gives false.
        if (expiration != 0L) {
            if (now < expiration) {
                valid = true
            }
        } else {
            // No expiration and no cache file is treated as valid.
            if (!cacheFile.exists()) {
                return true
            }
            val lastModified = cacheFile.lastModified()
            // Example: a file last modified at T stays valid until T + 86,400,000 ms.
            if (now < TimeUnit.DAYS.toMillis(1L) + lastModified) {
                valid = true
            }
        }
        return valid
    }

    /**
     * Each call overwrites the target's `a` with the provider's current value.
     */
    override fun b(provider: jd.b_2<Any?>) {
        (target as u0).a = provider.get()
    }

    // Logs the impression unless it is a test message, then hands the message to every registered listener.
    override fun run() {
        val task = target as r_2
        val messageHandler = task.f
        val message = task.h
        // Logging and the conversion decision run only when `message.b.c` is false, but the
        // listener loop below runs either way.
        if (!message.b.c) {
            messageHandler.c.b().g(app.retrieval.MultiStepHandler(messageHandler, message, 5) as com.google.android.gms.tasks.OnSuccessListener<String>)
            var countAsConversion = false
            val action: id.a_2
            // The message kind is matched by its enum name. An unknown kind logs an error, and the
            // impression is recorded without counting as a conversion.
            when (message.a.name) {
                "CARD" -> {
                    val cardMessage = message as id.f_2
                    // A card counts as a conversion only when both of its actions fail the `b`
                    // check.
                    val primaryMissing = !messageHandler.b(cardMessage.f)
                    val secondaryMissing = !messageHandler.b(cardMessage.g)
                    if (primaryMissing && secondaryMissing) {
                        countAsConversion = true
                    }
                }
                "MODAL" -> {
                    action = (message as id.j_2).f
                    // Example: a modal whose action fails `messageHandler.b` is counted as a
                    // conversion.
                    countAsConversion = !messageHandler.b(action)
                }
                "BANNER" -> {
                    action = (message as id.c_2).f
                    countAsConversion = !messageHandler.b(action)
                }
                "IMAGE_ONLY" -> {
                    action = (message as id.h_2).d
                    countAsConversion = !messageHandler.b(action)
                }
                else -> {
                    Log.e("FIAM.Headless", "Unable to determine if impression should be counted as conversion.")
                }
            }
            messageHandler.c(message, "fiam_impression", countAsConversion)
        }
        // Each listener gets its own runnable on the shared executor, so the order and thread of
        // delivery follow that executor.
        for (listener in messageHandler.f.d.values) {
            val executor = ed.m_2.f
            executor.execute(pc.b_2(listener, message, 3))
        }
    }

    /**
     * The input value is ignored, and the same target is returned for every call; a null target
     * passes the nullable cast.
     */
    override fun apply(value: Any): Any? {
        return target as yd.c_2?
    }

    // Stores the signed-in user, loads the profile picture and fetches the user's favorited posts.
    override fun onSuccess(result: Any?) {
        val homePage = target as HomePage
        val currentUser = homePage.firebaseAuth.f
        // Nothing at all happens when no user is signed in.
        if (currentUser != null) {
            // The same identifier is saved, registered and used to build the cloud collection
            // path.
            val userId = currentUser.H().toString()
            homePage.userInformation.saveUserIdentifier(userId)
            homePage.userSignIn.registerUser(userId)
            val requestBuilder: RequestBuilder<Drawable> =
                Glide.with(homePage.applicationContext).asDrawable()
            // The current user is read again here, and the safe call passes null to load if it has
            // gone.
            val signedInUser = homePage.firebaseAuth.f
            requestBuilder.load(signedInUser?.J())
                .transform(CenterCrop(), CircleCrop())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .listener(HomePageImageListener(homePage))
                .submit()
            val favoritedPostsStore = FavoritedPostsStore(homePage.applicationContext)
            val application = homePage.application as AbanMagazinePhoneApplication
            // The configuration is only checked here: a null value throws NullPointerException
            // before the query starts, and the value is not used.
            Objects.requireNonNull(application.firestoreConfigurations.value as FirestoreConfigurations?)
            // Example: user id "abc" gives the collection path "abc/Favorited/Posts".
            val favoritedPostsPath = "$userId/Favorited/Posts"
            val firestoreDatabase = (homePage.application as AbanMagazinePhoneApplication).firestoreDatabase
            // The favorited posts are read from the user's collection in the cloud store.
            val favoritedPostsTask = firestoreDatabase.collection(favoritedPostsPath).get()
            // The fetched posts go to a store built on the application context, not the activity.
            val favoritedPostsListener = FetchCallbacks(homePage, favoritedPostsStore)
            val mainThreadExecutor = TaskExecutors.MAIN_THREAD
            // Success and failure are both delivered on the main thread.
            favoritedPostsTask.addOnSuccessListener(mainThreadExecutor, favoritedPostsListener)
            favoritedPostsTask.addOnFailureListener(mainThreadExecutor, Callbacks.errorHandler)
        }
    }
}
