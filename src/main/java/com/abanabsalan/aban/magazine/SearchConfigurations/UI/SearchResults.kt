/*
 * Parses the posts array from the intent, passes it with the view model to PrepareRawDataCoroutine
 * along with Dispatchers.IO, and shows what the view model publishes through MultiStepHandler in a
 * PostsAdapter.
 */
package com.abanabsalan.aban.magazine.SearchConfigurations.UI

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import ae.w1_2
import app.adapters.PostsAdapter
import app.categories.CategoryPostsViewModel
import app.categories.PrepareRawDataCoroutine
import app.home.TaskRunnable
import app.retrieval.MultiStepHandler
import base.BaseActivity
import databinding.SearchResultsViewBinding
import kotlinx.coroutines.Dispatchers
import org.json.JSONArray

/**
 * Lists the posts a search found. The posts array arrives as JSON text under EXTRA_TEXT; its
 * posts go through the posts view model to MultiStepHandler, which fills the results list.
 */
class SearchResults : BaseActivity() {

    lateinit var binding: SearchResultsViewBinding

    /**
     * A CategoryPostsViewModel used here for search results, made fresh with each screen.
     */
    val searchResultsViewModel = CategoryPostsViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SearchResultsViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.resultsList.layoutManager = LinearLayoutManager(this)
        // Starts the loading animation once the screen is laid out.
        binding.root.post(TaskRunnable(this, 2))

        searchResultsViewModel.liveData.d(this, MultiStepHandler(this, PostsAdapter(this), 0))
        // A missing extra is read as "[]", an empty list; text that is not a JSON array makes the
        // JSONArray constructor throw JSONException.
        val searchResultsJsonArray = JSONArray(intent.getStringExtra(Intent.EXTRA_TEXT) ?: "[]")
        w1_2.m(w1_2.a(Dispatchers.IO), null, 0,
            PrepareRawDataCoroutine(searchResultsJsonArray, searchResultsViewModel, null), 3, null)
    }

    companion object {
        /** Read by other classes only to load this one. */
        @JvmField
        var searchState = 0
    }
}
