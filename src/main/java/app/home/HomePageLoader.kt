/*
 * Starts the home screen's data loading. When the device is online, it launches independent
 * background requests for a chosen category, the newest posts, categories, products, tag-based
 * posts and story highlights. Each request answers through a RawDataCallback that passes the JSON
 * to HomePageViewModel, and after the requests it wires the in-app update check. Every request is
 * launched in its own scope on Dispatchers.Default, so results may arrive in any order and none
 * waits for another. When offline, nothing is requested and a persistent snackbar offers to open
 * Wi-Fi settings.
 */
@file:JvmName("HomePageLoader")

package app.home

import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.util.Log
import callbacks.Callbacks
import app.retrieval.AppContextHolder
import app.endpoints.CategoriesEndpointsFactory
import com.abanabsalan.aban.magazine.HomePageConfigurations.UI.HomePage
import com.abanabsalan.aban.magazine.R
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.material.snackbar.Snackbar
import app.config.AppConfig
import databinding.HomePageViewBinding
import app.codec.ScreenUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.posts.NewestPostsRetrieval
import app.endpoints.PostsEndpointsFactory
import org.json.JSONArray
import org.json.JSONObject
import org.jsoup.Jsoup
import app.endpoints.CategoryEndpoints
import app.product.ProductDataItem
import app.rawdata.RawDataCallback
import app.config.RemoteConfigHolder
import app.showcase.ProductShowcaseRetrieval
import app.snackbar.SnackbarActionHandler
import app.snackbar.SnackbarHelper
import app.snackbar.showSnackbar
import app.categories.SpecificCategoryRetriever
import app.rentanex.ContextHolder
import storyhighlightsdata.StoryHighlight
import app.sort.EntryValueComparator
import app.update.InAppUpdateListener
import variables.HomeVariables
import paging.PagingState
import androidx.lifecycle.s_2
import app.homepage.HomePageViewModel

/**
 * Requests one page of posts for HomeVariables.specificCategoryId and hands the array to the view
 * model's prepareSpecificCategoryData off the main thread. It can be called alone for later pages;
 * loadHomePage passes PagingState.specificCategoryPage.
 */
fun fetchSpecificCategory(
    context: Context,
    homePageViewBinding: HomePageViewBinding,
    homePageLiveData: HomePageViewModel,
    page: Int
) {
    // For example, if columnCount returns 3, perPage below is 6.
    val retriever = SpecificCategoryRetriever(context)
    // Two rows of as many 190 dp items as fit across the screen; WordPress allows at most 100.
    val perPage = ScreenUtils.columnCount(context, 190) * 2
    // A stored "2052" is kept; any other stored value, or no value at all, falls back to "2418".
    val language = context.getSharedPreferences("UserPreferences", Context.MODE_PRIVATE)
        .getString("Language", "2418").let { if (it == "2052") "2052" else "2418" }

    // Posts come ordered by id, with category 150 excluded from the results.
    retriever.fetchPosts(
        CategoryEndpoints(
            baseUrl = AppConfig.site(context),
            categories = HomeVariables.specificCategoryId,
            page = page,
            perPage = perPage,
            orderBy = "id",
            excludeCategories = 150,
            language = language,
        ),
        object : RawDataCallback {
            override fun onArrayReceived(data: JSONArray) {
                super.onArrayReceived(data)
                homePageLiveData.run {
                    // Preparing the data runs in a fresh Default-dispatcher scope, so this
                    // callback returns at once whatever thread delivers it.
                    CoroutineScope(Job() + Dispatchers.Default).launch { prepareSpecificCategoryData(data) }
                }
            }

            // Only code 400 reaches the view model, as null passed to specificPosts; any other
            // code, or null, is just logged.
            override fun onIntegerReceived(code: Int?) {
                Log.d("Specific Category Retrieval", code.toString())
                if (code == 400) {
                    homePageLiveData.specificPosts.j(null)
                }
            }
        }
    )
}

/**
 * Reads its connection state, flags, binding, view model and tag preferences from the HomePage
 * activity, so it expects those to be set up before it runs.
 */
fun loadHomePage(homePage: HomePage) {
    val config = AppConfig()

    // The connection is checked once here; a later loss of network does not stop requests already
    // launched.
    if (homePage.networkCheck.isConnected()) {
        // The specific category is fetched only when the activity asked for it; every other
        // section below is requested on each online load.
        if (homePage.specificCategoryRequested) {
            fetchSpecificCategory(
                homePage.applicationContext,
                homePage.homePageViewBinding,
                homePage.homePageLiveData,
                PagingState.specificCategoryPage
            )
        }

        val newestPostsStore = NewestPostsRetrieval(homePage.applicationContext)
        // Page 1, ten posts, newest first by date, in the configured language.
        val newestPostsQuery = PostsEndpointsFactory(
            config.siteAddress(homePage.applicationContext),
            1,
            10,
            "date",
            "desc",
            config.languageId(homePage.applicationContext)
        )
        val newestPostsCallback = object : RawDataCallback {
            override fun onArrayReceived(data: JSONArray) {
                super.onArrayReceived(data)
                homePage.homePageLiveData.run {
                    CoroutineScope(Job() + Dispatchers.Default).launch { prepareNewestPostsData(data) }
                }
            }
        }
        // Launched without awaiting, so the categories, products and highlights requests below
        // start right after it.
        CoroutineScope(Dispatchers.Default).launch { newestPostsStore.retrieve(newestPostsQuery, newestPostsCallback) }

        val appContextHolder = AppContextHolder(homePage.applicationContext)
        // Category query built from a fixed id list, 100 per page, ordered by count.
        val categoriesQuery = CategoriesEndpointsFactory(
            config.siteAddress(homePage.applicationContext),
            "199,1034,150",
            100,
            "count"
        )
        val categoriesCallback = object : RawDataCallback {
            override fun onArrayReceived(data: JSONArray) {
                super.onArrayReceived(data)
                homePage.homePageLiveData.run {
                    CoroutineScope(Job() + Dispatchers.Default).launch { prepareCategoriesData(data) }
                }
            }
        }
        CoroutineScope(Dispatchers.Default).launch { appContextHolder.retrieve(categoriesQuery, categoriesCallback) }

        // Unlike the other sections, the product list is built inside the callback itself rather
        // than in a view model prepare method.
        ProductShowcaseRetrieval(homePage.applicationContext).fetchAllProducts(
            object : RawDataCallback {
                override fun onArrayReceived(data: JSONArray) {
                    super.onArrayReceived(data)
                    homePage.homePageLiveData.run {
                        // Each product becomes one ProductDataItem, in array order, and the
                        // finished list is handed to featuredPostsData only after the loop ends.
                        val productDataList = mutableListOf<ProductDataItem>()
                        for (i in 0 until data.length()) {
                            val item = data[i] as JSONObject

                            // getString and getJSONArray throw JSONException when a key is
                            // missing, which abandons the whole list rather than skipping the
                            // item.
                            val productId = item.getString("id")
                            val productName = item.getString("name")

                            val imagesArray = item.getJSONArray("images")
                            // The first image's src becomes the display image; an empty images
                            // array throws here. The full array is still stored on the item.
                            val productImage = imagesArray.get(0) as JSONObject
                            val productImageUrl = productImage.getString("src")

                            val productData = ProductDataItem(
                                productId,
                                productName,
                                item.getString("short_description"),
                                item.getString("description"),
                                item.getString("regular_price"),
                                item.getBoolean("on_sale"),
                                item.getString("sale_price"),
                                item.getString("external_url"),
                                productImageUrl,
                                imagesArray,
                                item.getJSONArray("tags"),
                                item.getJSONArray("categories"),
                                item.getJSONArray("related_ids")
                            )
                            productDataList.add(productData)
                        }
                        (featuredPostsData.value as s_2<Any>).j(productDataList)
                    }
                }
            }
        )

        val tagsPreferences = homePage.tagsPreferences
        // Tags are only requested when the prefs hold at least one entry.
        val tagsAvailable = !tagsPreferences.context.getSharedPreferences("Tags", Context.MODE_PRIVATE).all.isNullOrEmpty()
        // Reading the "Tags" preferences again below gives the same entries this check saw, unless
        // they change in between.
        if (tagsAvailable) {
            val tagsStore = NewestPostsRetrieval(homePage.applicationContext)
            // Saved tags, most counted first, at most five of them
            val savedTags = homePage.tagsPreferences.context.getSharedPreferences("Tags", Context.MODE_PRIVATE).all.entries
                .sortedWith(EntryValueComparator())
            // Caps the query at five tags; with eight entries only the first five after sorting
            // are sent.
            val topTags = savedTags.subList(0, if (savedTags.size <= 5) savedTags.size else 5)
            // Builds a comma-separated list of tag keys, for example keys a and b give "a,b,".
            val tagsCsv = StringBuilder()
            topTags.forEach { tagsCsv.append(it.key + ",") }
            // The removeRange drops the final character, the trailing comma, so "a,b," becomes
            // "a,b". The check above guarantees at least one key, so the string is never empty
            // here.
            val tagsQuery = PostsEndpointsFactory(
                siteAddress = config.siteAddress(homePage.applicationContext),
                tags = tagsCsv.toString().removeRange(tagsCsv.toString().length - 1, tagsCsv.toString().length)
            )
            val tagsCallback = object : RawDataCallback {
                override fun onArrayReceived(data: JSONArray) {
                    super.onArrayReceived(data)
                    homePage.homePageLiveData.run {
                        CoroutineScope(Job() + Dispatchers.Default).launch { prepareTagsData(data) }
                    }
                }
            }
            CoroutineScope(Dispatchers.Default).launch { tagsStore.retrieve(tagsQuery, tagsCallback) }
        }

        val contextHolder = ContextHolder(homePage.applicationContext)
        // Receives a single JSON object whose content.rendered HTML holds the highlight links.
        val rentaNexCallback = object : RawDataCallback {
            override fun onObjectReceived(data: JSONObject) {
                super.onObjectReceived(data)
                homePage.homePageLiveData.run {
                    val htmlContent = data.getJSONObject("content").getString("rendered")

                    val storyHighlightDataList = mutableListOf<StoryHighlight>()
                    val document = Jsoup.parse(htmlContent)
                    // Walks every element of the parsed HTML, and each anchor found yields one
                    // StoryHighlight in document order.
                    document.allElements.forEachIndexed { _, element ->
                        if (element.`is`("a")) {
                            Log.d(HomePageViewModel::class.java.simpleName, "Link $element")

                            // Re-parses the anchor's own HTML to get a standalone element whose
                            // absolute href can be read.
                            val childElement = Jsoup.parse(element.toString()).select("a").first()

                            val highlightUrl = childElement!!.attr("abs:href")
                            // The image URL is the site address plus a fixed path plus the href
                            // with the highlights prefix removed and every slash stripped. For
                            // example, a trailing "123/" after the prefix gives "123".
                            val imageUrl = config.siteAddress(homePage.applicationContext) + "/ExampleRentaNex" + highlightUrl.replace(
                                "https://www.instagram.com/stories/highlights/",
                                ""
                            ).replace("/", "")

                            // The anchor's visible text becomes the highlight title.
                            val highlightData = StoryHighlight(highlightUrl, element.text(), imageUrl)
                            storyHighlightDataList.add(highlightData)
                        }
                    }

                    // The list is handed over only after every element has been visited, even when
                    // it is empty.
                    rentaNexData.j(storyHighlightDataList)
                }
            }
        }
        CoroutineScope(Dispatchers.Default).launch { contextHolder.retrieve(rentaNexCallback) }

        // The listener is registered with the update manager before the update info is requested,
        // so it can receive state changes from any update that follows.
        InAppUpdateListener(homePage, homePage.homePageViewBinding.rootView).run {
            appUpdateManager.registerListener(this)
            appUpdateManager.appUpdateInfo.apply {
                // Both outcomes of the update-info task are delivered on the main thread.
                addOnSuccessListener(TaskExecutors.MAIN_THREAD, TaskCallbacks(this@run))
                addOnFailureListener(TaskExecutors.MAIN_THREAD, Callbacks.errorHandler)
            }
        }
        RemoteConfigHolder(homePage).checkUpdateFlag(false)
    } else {
        Log.d("HomePage", "No Network Connection")

        // LENGTH_INDEFINITE keeps the message up until the action or code dismisses it.
        SnackbarHelper(homePage.applicationContext).showSnackbar(
            homePage.homePageViewBinding.rootView,
            homePage.getString(R.string.noInternetConnectionText),
            Snackbar.LENGTH_INDEFINITE,
            R.string.turnOnText,
            snackbarActionHandler = object : SnackbarActionHandler {
                override fun onShown(snackbar: Snackbar) {}
                override fun onAction(snackbar: Snackbar) {
                    // Connectivity is checked again when tapped: if still offline it opens Wi-Fi
                    // settings, and if the network has come back it only dismisses the snackbar
                    // without reloading.
                    if (!homePage.networkCheck.isConnected()) {
                        // The activity result arrives with request code 111.
                        homePage.startActivityForResult(
                            Intent(Settings.ACTION_WIFI_SETTINGS).apply {
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            },
                            111
                        )
                    } else {
                        snackbar.dismiss()
                    }
                }

                override fun onDismissed(snackbar: Snackbar) {}
            }
        )
    }
}
