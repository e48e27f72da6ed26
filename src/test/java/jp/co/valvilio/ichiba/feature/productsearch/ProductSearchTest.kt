package jp.co.valvilio.ichiba.feature.productsearch

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.ichiba.feature.search.SearchResultsTest
import jp.co.valvilio.ichiba.framework.navigation.navigator.ProductSearchNavigatorParam
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ProductSearchAdapter

/**
 * Product search: the product search page of a keyword lists the shop server's products whose
 * name, brand or maker hold it, with the prices of the items that offer each; when one product
 * alone matches, the page opens the search result of the items that offer it.
 */
@RunWith(RobolectricTestRunner::class)
class ProductSearchTest {

    @Test
    fun aKeywordListsItsProducts() {
        val activity = open("tea")
        var list: RecyclerView? = null
        for (i in 0 until 250) {
            shadowOf(Looper.getMainLooper()).idle()
            list = SearchResultsTest.find(activity.supportFragmentManager, ProductSearchFragment::class.java)
                ?.view?.findViewById(R.id.recycler_view)
            if ((list?.adapter?.itemCount ?: 0) > 0) break
            Thread.sleep(20)
        }
        val products = (list!!.adapter as ProductSearchAdapter).items.map { it.data }
        assertEquals(listOf("Sencha green tea 100g", "Hojicha roasted green tea 100g", "Earl Grey black tea 20 bags",
            "Porcelain tea mug 250ml"), products.map { it.productName })
        assertEquals(listOf(1200.0, 1100.0, 650.0, 1400.0), products.map { it.minPrice })
    }

    @Test
    fun theOnlyMatchingProductOpensTheItemsThatOfferIt() {
        val activity = open("cotton t-shirt")
        var results = shadowOf(activity).nextStartedActivity
        for (i in 0 until 250) {
            if (results != null) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            results = shadowOf(activity).nextStartedActivity
        }
        // The product's result is sorted by price plus shipping: 1,900 + 550, 3,200 + 0, 2,900 + 550 yen.
        assertEquals(listOf("Basic cotton T-shirt", "Long-sleeve cotton T-shirt", "Pocket T-shirt heavyweight"),
            SearchResultsTest.names(SearchResultsTest.rows(results)))
    }

    private fun open(keyword: String): ProductSearchActivity {
        val intent = ProductSearchNavigatorImpl().createIntent(RuntimeEnvironment.getApplication(),
            ProductSearchNavigatorParam(widgetId = null, keyword = keyword))
        return Robolectric.buildActivity(ProductSearchActivity::class.java, intent).setup().get()
    }
}
