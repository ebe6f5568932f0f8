/*
 * Runs the search popup inside a host activity: it lifts the input above the navigation bar, opens
 * the keyboard and turns a search or Enter key into a query, or into an error when the field is
 * empty. A query goes through SearchRequest on an IO coroutine, and the RawDataCallback answer
 * picks the outcome: a JSON array opens SearchResults, an integer shows an error in the field.
 * Every method works on the views of the same binding. pendingQuery has to be set before
 * setupViews runs if it is to be searched automatically.
 */
package app.search.popup

import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import base.BaseActivity
import com.abanabsalan.aban.magazine.HomePageConfigurations.UI.HomePage
import com.abanabsalan.aban.magazine.R
import com.abanabsalan.aban.magazine.SearchConfigurations.RemoteQuery.UI.SearchRemoteQuery
import com.abanabsalan.aban.magazine.SearchConfigurations.UI.SearchResults
import com.google.firebase.analytics.FirebaseAnalytics
import databinding.SearchPopupUiViewBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import app.rawdata.RawDataCallback
import search.SearchRequest
import app.codec.KeyboardUtils.hideKeyboard
import app.codec.KeyboardUtils.navigationBarHeight
import app.codec.KeyboardUtils.showKeyboard

class SearchPopup(@JvmField val activity: BaseActivity, val binding: SearchPopupUiViewBinding) {

    /**
     * Read only in setupViews. Any non-null value, even an empty one, is searched straight away
     * and skips the empty-query check.
     */
    var pendingQuery: String? = null

    fun setupViews() {
        // Lift the search field and the clear button above the navigation bar.
        binding.searchLayout.updateLayoutParams<ConstraintLayout.LayoutParams> { bottomMargin += navigationBarHeight(activity) }
        binding.clearButton.updateLayoutParams<ConstraintLayout.LayoutParams> { bottomMargin += navigationBarHeight(activity) }
        showKeyboard(activity, binding.searchView)
        binding.searchView.requestFocus()
        if (pendingQuery != null) {
            binding.searchView.setText(pendingQuery)
            search(binding.searchView.text.toString())
        }
        binding.root.setOnClickListener {
            hideKeyboard(activity, binding.searchView)
        }
        binding.clearButton.setOnClickListener {
            binding.searchLayout.error = ""
            binding.searchLayout.isErrorEnabled = false
            binding.searchView.text?.clear()
            showKeyboard(activity, binding.searchView)
        }
        // Because && binds tighter than ||, the event checks apply only to the Enter branch, so
        // IME search and done actions are accepted even when event is null.
        binding.searchView.setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || actionId == EditorInfo.IME_ACTION_DONE
                    || event != null
                    && event.action == KeyEvent.ACTION_DOWN
                    && event.keyCode == KeyEvent.KEYCODE_ENTER) {
                // Shift+Enter from a key event falls through to false, so the key is not consumed
                // here.
                if (event == null || !event.isShiftPressed) {
                    val searchQuery = binding.searchView.text.toString()
                    // Only a zero-length query is rejected; a query of spaces alone still goes to
                    // search.
                    if (searchQuery.isEmpty()) {
                        binding.searchLayout.apply {
                            error = activity.getString(R.string.searchEmpty)
                            isErrorEnabled = true
                        }
                    } else {
                        search(searchQuery)
                    }
                    return@OnEditorActionListener true // consume.
                }
            }
            false // pass on to other listeners.
        })
    }

    fun search(searchQuery: String) {
        hideKeyboard(activity, binding.searchView)
        // The loading view is hidden again in onIntegerReceived, and in onArrayReceived only when
        // the host is HomePage.
        binding.loadingView.visibility = View.VISIBLE
        binding.loadingView.playAnimation()
        binding.searchLayout.error = ""
        binding.searchLayout.isErrorEnabled = false
        val searchRequest = SearchRequest(activity, searchQuery)
        val rawDataCallback = object : RawDataCallback {
            override fun onArrayReceived(rawDataJsonArray: JSONArray) {
                super.onArrayReceived(rawDataJsonArray)
                // Results travel as one serialized JSON string under EXTRA_TEXT, so SearchResults
                // has to parse the string back.
                val intent = Intent(activity, SearchResults::class.java).apply {
                    putExtra(
                        Intent.EXTRA_TEXT,
                        rawDataJsonArray.toString()
                    )
                }
                // The new screen fades in, and the 0 exit animation means the current screen plays
                // no animation.
                activity.startActivity(
                    intent,
                    ActivityOptions.makeCustomAnimation(
                        activity,
                        R.anim.fade_in,
                        0
                    ).toBundle()
                )
                // Which popup gets reset depends on the host type; any other BaseActivity host
                // leaves the loading animation running.
                if (activity is HomePage) {
                    activity.homePageViewBinding.searchPopupInclude.loadingView.cancelAnimation()
                    activity.homePageViewBinding.searchPopupInclude.root.visibility = View.INVISIBLE
                } else if (activity is SearchRemoteQuery) {
                    activity.finish()
                    (activity.binding).searchPopup.loadingView.cancelAnimation()
                }
            }

            // Any integer, null included, is treated as a failed search, and its value is ignored.
            override fun onIntegerReceived(integer: Int?) {
                super.onIntegerReceived(integer)
                binding.loadingView.cancelAnimation()
                binding.loadingView.visibility = View.INVISIBLE
                binding.searchLayout.error = activity.getString(R.string.searchError)
                binding.searchLayout.isErrorEnabled = true
            }

            // Object responses do nothing beyond the default, so the loading view stays visible.
            override fun onObjectReceived(obj: JSONObject) {
                super.onObjectReceived(obj)
            }
        }
        // launch returns at once, so the analytics event below is logged before any result comes
        // back, whatever the outcome.
        CoroutineScope(Dispatchers.IO).launch {
            searchRequest.searchRequestJob(rawDataCallback)
        }

        // Log search events
        val firebaseAnalytics = FirebaseAnalytics.getInstance(activity)
        // The event name is the class's simple name, and the raw query text goes in as its
        // SearchQuery parameter.
        firebaseAnalytics.logEvent(SearchPopup::class.java.simpleName, Bundle().apply {
            putString("SearchQuery", searchQuery)
        })
    }
}
