/*
 * Wraps SearchPopup in an activity: onCreate binds the popup layout, hands it any incoming text as
 * the pending query and sets it up, and Back goes to the popup's own close action.
 */
package com.abanabsalan.aban.magazine.SearchConfigurations.RemoteQuery.UI

import android.content.Intent
import android.os.Bundle
import app.home.ActionClickListener
import app.search.popup.SearchPopup
import base.BaseActivity
import databinding.SearchRemoteQueryViewBinding

/**
 * A screen that holds only the search popup. A query handed in under EXTRA_TEXT is searched
 * right away; Back shrinks the popup away and finishes.
 */
class SearchRemoteQuery : BaseActivity() {

    lateinit var binding: SearchRemoteQueryViewBinding

    lateinit var searchPopup: SearchPopup

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SearchRemoteQueryViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        searchPopup = SearchPopup(this, binding.searchPopup)
        // Assigned before setupViews so the query is in place when the views are set up; without
        // the extra it stays null.
        searchPopup.pendingQuery = intent.getStringExtra(Intent.EXTRA_TEXT)
        searchPopup.setupViews()
    }

    override fun onBackPressed() {
        // super.onBackPressed is not called, so the activity leaves only through what this
        // listener does.
        ActionClickListener(searchPopup, 1).onClick(binding.searchPopup.root)
    }
}
