/*
 * onCreate inflates the layout, prepares the products list with an AllProductsAdapter through
 * DispatchRunnable and wires the search icon and the search box's editor action. It then asks
 * ProductShowcaseRetrieval for every product, and ResultsListener receives the results along with
 * this screen.
 */
package com.abanabsalan.aban.magazine.ProductShowcaseConfigurations.UI

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.home.ControlClickListener
import app.product.ProductsViewModel
import app.showcase.ProductShowcaseRetrieval
import app.store.ResultsListener
import app.store.SearchActionListener
import base.BaseActivity
import databinding.OnlineStoreViewBinding
import listeners.DispatchRunnable
import app.products.AllProductsAdapter

/**
 * The site's store: lists every product, and the search icon opens a search box whose query
 * lists the matching products instead.
 */
class OnlineStore : BaseActivity() {

    lateinit var onlineStoreLayoutBinding: OnlineStoreViewBinding

    val productsHandler = ProductsViewModel()

    @JvmField
    val productShowcaseRetrievalDelegate: Lazy<ProductShowcaseRetrieval> = lazy { ProductShowcaseRetrieval(applicationContext) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onlineStoreLayoutBinding = OnlineStoreViewBinding.inflate(layoutInflater)
        setContentView(onlineStoreLayoutBinding.root)
        // The layout manager is set first, since a RecyclerView lays out nothing without one.
        onlineStoreLayoutBinding.productsList.layoutManager = LinearLayoutManager(this)

        // run() is called directly, so this runs synchronously inside onCreate and is not posted.
        DispatchRunnable(this, AllProductsAdapter(this), 1).run()
        onlineStoreLayoutBinding.searchIcon.setOnClickListener(ControlClickListener(this, 2))
        onlineStoreLayoutBinding.searchView.setOnEditorActionListener(SearchActionListener(this))

        productShowcaseRetrievalDelegate.value.fetchAllProducts(ResultsListener(this))
    }
}
