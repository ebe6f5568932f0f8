/*
 * Parses a JSON array of product objects into ProductDataItem entries and publishes them through a
 * LiveData that screens can observe. parseProducts reads the fields of each element, builds one
 * item per element in array order, and assigns the finished list in one step, so observers never
 * see a partly built list.
 */
package app.product

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import org.json.JSONArray
import org.json.JSONObject

class ProductsViewModel : ViewModel() {

    /**
     * Created on first read by ProductsStoreFactory, and lazy keeps it to one instance per view
     * model.
     */
    val productsData: MutableLiveData<ArrayList<ProductDataItem>> by lazy(ProductsStoreFactory)

    fun parseProducts(data: JSONArray) {
        var products: ArrayList<ProductDataItem> = ArrayList()
        for (i in 0 until data.length()){
            val product = data.get(i) as JSONObject
            val productId = product.getString("id")
            val productName = product.getString("name")
            val productImages = product.getJSONArray("images")
            // Only the first image's src becomes the main picture, so an empty images array makes
            // get(0) throw and the whole parse stops.
            val productImage = (productImages.get(0) as JSONObject).getString("src")
            val productImages2 = product.getJSONArray("images")

            val productDescription = product.getString("description")
            val productShortDescription = product.getString("short_description")
            val productPrice = product.getString("regular_price")
            val productOnSale = product.getBoolean("on_sale")
            val productSalePrice = product.getString("sale_price")
            val productExternalUrl = product.getString("external_url")
            val productCategories = product.getJSONArray("categories")
            val productTags = product.getJSONArray("tags")
            val productRelatedIds = product.getJSONArray("related_ids")

            products.add(ProductDataItem(
                productId, productName, productShortDescription, productDescription, productPrice,
                productOnSale, productSalePrice, productExternalUrl, productImage,
                productImages2, productTags, productCategories, productRelatedIds
            ))
            Log.d(ProductsViewModel::class.java.simpleName, "Product: " + product.getString("name"))

        }
        // This uses setValue, so parseProducts must run on the main thread, and an empty input
        // array publishes an empty list.
        productsData.value = products
    }

    object ProductsStoreFactory : (
        ) -> MutableLiveData<ArrayList<ProductDataItem>> {
        override fun invoke(): MutableLiveData<ArrayList<ProductDataItem>> {
            return MutableLiveData()
        }
    }

}
