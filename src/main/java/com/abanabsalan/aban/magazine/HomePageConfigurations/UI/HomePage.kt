/*
 * The launcher screen is assembled in onCreate. It applies the stored theme, registers for network
 * changes, wires the preferences popup's buttons, posts HomePageSetupTask with freshly built
 * section adapters and starts loading through loadHomePage. Remote configuration, both banners and
 * the ad session start afterwards; the banners and the session share one AdRequest and see the
 * page through host. onDestroy undoes the network registration and stops the featured slider's
 * job.
 */
package com.abanabsalan.aban.magazine.HomePageConfigurations.UI

import android.accounts.AccountManager
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.os.Bundle
import android.util.Log
import android.view.View
import app.ads.AdRequest
import app.dispatch.DispatchRunnable
import app.dispatch.HomePageBottomAdListener
import app.dispatch.HomePageTopAdListener
import app.dispatch.Host
import app.dispatch.SessionCallback
import app.dispatch.SwitchRunnable
import app.category.ArticleCategoryAdapter
import app.config.ThemeMode
import app.home.ControlClickListener
import app.home.HomeDataCallback
import app.home.HomePageScrollListener
import app.home.loadHomePage
import app.home.recommended.RecommendedAdapter
import app.home.ClickListener
import app.home.HomePageSetupTask
import app.home.SignInListener
import app.homepage.HomePageViewModel
import app.instagram.InstagramStoriesHighlightsAdapter
import app.products.ProductShowcaseAdapter
import app.retrieval.TaskDispatcher
import app.session.Session
import app.update.CommonUtils
import app.update.InAppUpdateListener
import base.BaseActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.firebase.auth.FirebaseAuth
import databinding.HomePageViewBinding
import favorites.FavoritedPostsStore
import listeners.AnimatedClickListener
import listeners.RateLongClickListener
import listeners.ScreenHolder
import listeners.ShareClickListener
import listeners.ShareLongClickListener
import listeners.TaggedClickListener
import listeners.VideoClickListener
import network.NetworkCheckpoint
import network.NetworkConnectionInterface
import network.NetworkConnectionListener
import paging.PagingState
import posts.PostsData
import primarycategory.PrimaryCategoryAdapter
import remoteconfig.RemoteConfigClient
import secondarycategory.SecondaryCategoryAdapter
import signin.AccountChoiceCallback
import signin.AccountHolder
import signin.GoogleSignInAccess
import signin.ScrollOffsetTracker
import signin.SignInClickListener
import signin.UserInformation
import signin.UserSignIn
import slider.ArticlesSliderAdapter
import slider.FeaturedPostsSlider

/**
 * The home page, the app's launcher screen: builds its parts, wires them and loads the sections.
 */
class HomePage : BaseActivity(), NetworkConnectionInterface {

    /**
     * Assigned in onCreate before any listener or task that reads it is created.
     */
    lateinit var homePageViewBinding: HomePageViewBinding

    /** Each home page has its own, so a recreated page (a theme switch) is not handed the last page's posts again. */
    val homePageLiveData: HomePageViewModel by lazy { HomePageViewModel() }

    /**
     * Asked again in networkLost, so a network callback alone does not decide that the page is
     * offline.
     */
    lateinit var networkCheck: NetworkCheckpoint

    lateinit var scrollOffsetTracker: ScrollOffsetTracker

    @JvmField
    val featuredPostsSlider = FeaturedPostsSlider()

    /**
     * Built on first value access, with the application context.
     */
    val favoritedPostsStore: Lazy<FavoritedPostsStore> = lazy { FavoritedPostsStore(applicationContext) }

    /** The theme mode (0 light, 1 dark). */
    val homeSettings: ThemeMode by lazy { ThemeMode(this) }

    /** Featured posts: cleared when a page comes back empty, which ends paging (also on fling). */
    @JvmField
    var canLoadMore = true

    @JvmField
    var specificCategoryRequested = true

    /** Cleared by a reload and set again 15 minutes later; a pull to refresh reloads only when it is set. */
    @JvmField
    var refreshAvailable = true

    @JvmField
    var scrolledToTop = true

    @JvmField
    var contentUpdateAllowed = true

    @JvmField
    var contentUpdatePending = true

    val contentPreferences: Preferences by lazy { Preferences(applicationContext) }

    val tagsPreferences: Preferences by lazy { Preferences(applicationContext) }

    @JvmField
    val firebaseAuth = FirebaseAuth()

    /**
     * These helpers are constructed with the page as field initializers, so they exist before
     * onCreate has inflated any view.
     */
    @JvmField
    val userSignIn = UserSignIn(this)

    @JvmField
    val userInformation = UserInformation(this)

    @JvmField
    val accountHolder = AccountHolder(this)

    /** Receives the account chosen in the account chooser (request 101). */
    @JvmField
    var signInCallback: AccountChoiceCallback? = null

    fun signInStatus(): UserSignIn = userSignIn

    /**
     * Returns a new GoogleSignInAccess on every call.
     */
    fun googleSignInAccess(): GoogleSignInAccess = GoogleSignInAccess(this)

    fun I(): UserSignIn = userSignIn

    lateinit var screenHolder: ScreenHolder

    /** The page as its banners and interstitial see it. */
    @JvmField
    val host = Host(this)

    lateinit var inAppUpdateListener: InAppUpdateListener

    private lateinit var networkConnectionListener: NetworkConnectionListener

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so this activity is created already in the stored mode rather
        // than recreated after it starts.
        CommonUtils.applyHomePageTheme(this)
        super.onCreate(savedInstanceState)
        homePageViewBinding = HomePageViewBinding.inflate(layoutInflater)
        setContentView(homePageViewBinding.root)

        scrollOffsetTracker = ScrollOffsetTracker(homePageViewBinding)

        networkCheck = NetworkCheckpoint(applicationContext)
        // The listener is handed this page as the NetworkConnectionInterface whose networkLost it
        // can call; onDestroy unregisters the same instance, so this field must not be replaced.
        networkConnectionListener = NetworkConnectionListener(this, homePageViewBinding.rootView, networkCheck, this)
        (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
            .registerNetworkCallback(NetworkRequest.Builder().build(), networkConnectionListener)

        inAppUpdateListener = InAppUpdateListener(this, homePageViewBinding.rootView)

        // All popup buttons but update act through this one ScreenHolder; update goes to
        // inAppUpdateListener, which is why that listener is built above.
        screenHolder = ScreenHolder(this, homePageViewBinding.preferencesPopup)
        homePageViewBinding.preferencesPopup.run {
            modeAnimation.setOnClickListener(ControlClickListener(screenHolder, 1))
            signInButton.setOnClickListener(SignInClickListener(screenHolder, 1))
            rateButton.setOnClickListener(AnimatedClickListener(screenHolder, 0))
            rateButton.setOnLongClickListener(RateLongClickListener(screenHolder))
            shareButton.setOnClickListener(ShareClickListener(screenHolder))
            shareButton.setOnLongClickListener(ShareLongClickListener(screenHolder))
            updateButton.setOnClickListener(TaggedClickListener(inAppUpdateListener, 1))
            instagramButton.setOnClickListener(TaggedClickListener(screenHolder, 0))
            youtubeButton.setOnClickListener(VideoClickListener(screenHolder))
            pinterestButton.setOnClickListener(ClickListener(screenHolder, 1))
        }

        // Kept in a local because HomePageSetupTask and the highlights observer below must share
        // the same adapter instance.
        val instagramHighlightsAdapter = InstagramStoriesHighlightsAdapter(this)
        // Posted to the root view, so the setup runs on the main thread after onCreate returns,
        // not inside it.
        homePageViewBinding.rootView.post(
            HomePageSetupTask(
                this,
                ArticleCategoryAdapter(this),
                ArticlesSliderAdapter(this),
                PrimaryCategoryAdapter(this),
                SecondaryCategoryAdapter(this),
                ProductShowcaseAdapter(this),
                RecommendedAdapter(this),
                instagramHighlightsAdapter
            )
        )
        homePageLiveData.rentaNexData.observe(this) { highlights ->
            instagramHighlightsAdapter.items.clear()
            // Every delivery replaces the items and sets the adapter again, which makes the list
            // rebind; an empty list hides the whole row.
            instagramHighlightsAdapter.items.addAll(highlights)
            homePageViewBinding.instagramHighlightsRecyclerView.adapter = instagramHighlightsAdapter
            homePageViewBinding.instagramHighlightsRecyclerView.visibility = if (highlights.isEmpty()) View.GONE else View.VISIBLE
        }

        // Every home page shows the featured category from its first page.
        PagingState.specificCategoryPage = 1
        // Loading starts only after the featured category's paging is reset, because PagingState
        // is shared by every page instance and a recreated page would otherwise continue where the
        // last one stopped.
        loadHomePage(this)

        homePageViewBinding.featuredPostsRecyclerView.addOnScrollListener(HomePageScrollListener(this, homePageLiveData))
        homePageViewBinding.scrollView.setOnScrollChangeListener(TaskDispatcher(this, 0))

        // The remote content date is checked once the page is shown, since a newer one reveals the refresh overlay.
        homePageViewBinding.rootView.post {
            val remoteConfigClient = RemoteConfigClient(this)
            // The callback gets the client, the page and a PostsData, and runs when
            // fetchAndActivate completes, whether it succeeded or failed.
            remoteConfigClient.fetchAndActivate().addOnCompleteListener(HomeDataCallback(remoteConfigClient, this, PostsData(this)))
        }

        // One AdRequest is shared by both banner listeners, both first loads and the session load.
        val adRequest = AdRequest()
        homePageViewBinding.topBanner.setAdListener(HomePageTopAdListener(host, homePageViewBinding.topBanner, adRequest))
        homePageViewBinding.bottomBanner.setAdListener(HomePageBottomAdListener(host, homePageViewBinding.bottomBanner, adRequest))
        homePageViewBinding.topBanner.post(SwitchRunnable(homePageViewBinding.topBanner, adRequest, 0))
        homePageViewBinding.bottomBanner.post(DispatchRunnable(homePageViewBinding.bottomBanner, adRequest, 0))
        Session.load(this, adRequest, SessionCallback(host))
    }

    override fun onDestroy() {
        // job is null until the slider starts one; cancelling keeps it from running past this
        // page.
        featuredPostsSlider.job?.cancel()
        (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).unregisterNetworkCallback(networkConnectionListener)
        super.onDestroy()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request codes not listed below are only logged.
        when (requestCode) {
            // Account chooser: the chosen account name goes to the waiting sign-in callback.
            101 -> if (resultCode == Activity.RESULT_OK) {
                // A cancelled result, a null intent or account name, or no waiting callback all
                // end here without effect.
                data?.getStringExtra(AccountManager.KEY_ACCOUNT_NAME)?.let { signInCallback?.onAccountChosen(it) }
            }
            // Google sign-in: the account goes on to the Firebase sign-in.
            103 -> GoogleSignIn.getSignedInAccountFromIntent(data).addOnSuccessListener(SignInListener(this))
            // Back from the Wi-Fi settings that the offline snackbar opened.
            111 -> loadHomePage(this)
            else -> Log.d(HomePage::class.java.simpleName, "Activity Result $requestCode: $resultCode")
        }
    }

    /** A lost network shows the offline snackbar once the device is really offline. */
    override fun networkLost() {
        // A lost network while the device is still connected through another one leaves the page
        // as it is.
        if (!networkCheck.isConnected()) {
            loadHomePage(this)
        }
    }

    /** The home page's stored settings. */
    class Preferences(@JvmField val context: Context) {
        /**
         * Writes asynchronously with apply(); every Preferences instance writes the same
         * "LastUpdateTime" key in the same "PostsInformation" file.
         */
        fun setLastUpdateTime(time: Long) {
            context.getSharedPreferences("PostsInformation", Context.MODE_PRIVATE).edit().putLong("LastUpdateTime", time).apply()
        }
    }

    companion object {
        /** Read by the observers only to make sure this class is initialised. */
        @JvmField
        var classInitMarker: Int = 0
    }
}
