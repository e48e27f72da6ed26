package jp.co.valvilio.ichiba.feature.ranking.item

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import jp.co.valvilio.android.R
import jp.co.valvilio.ichiba.feature.main.MainActivity
import jp.co.valvilio.ichiba.feature.ranking.item.common.RankingItemFragment
import jp.co.valvilio.ichiba.feature.ranking.item.common.recyclerview.RankingItemAdapterItem
import jp.co.valvilio.ichiba.feature.ranking.item.genre.RankingItemGenreActivity
import jp.co.valvilio.ichiba.feature.ranking.item.genre.main.RankingItemGenreMainFragment
import jp.co.valvilio.ichiba.feature.ranking.item.weekly.RankingItemWeeklyFragment
import jp.co.valvilio.ichiba.feature.search.SearchResultsTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Item ranking: a ranking link that picks a period and a genre opens the Home tab's ranking
 * on that period, which lists the genre's items of the shop server ranked by their sales in the
 * period.
 */
@RunWith(RobolectricTestRunner::class)
class RankingItemTest {

    @Test
    fun theRankingListsTheGenresItemsBySalesInThePeriodPicked() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("shop-app://app.shop.example/ranking?period=weekly&genreId=110"))
            .setClass(RuntimeEnvironment.getApplication(), MainActivity::class.java)
        val main = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()

        var names: List<String> = emptyList()
        for (i in 0 until 250) {
            shadowOf(Looper.getMainLooper()).idle()
            val ranking = SearchResultsTest.find(main.supportFragmentManager, RankingItemWeeklyFragment::class.java) as RankingItemFragment?
            names = ranking?.adapter?.items.orEmpty().filterIsInstance<RankingItemAdapterItem.Item>().map { it.data.itemName!! }
            if (names.isNotEmpty()) break
            Thread.sleep(20)
        }
        // The tea genre's items by their weekly sales (data/sales.json): 234, 200, 134, 118, 103, ...
        assertEquals(listOf("Hojicha roasted green tea 100g", "Earl Grey black tea 20 bags", "Organic sencha green tea 100g",
            "First flush Darjeeling black tea 100g", "Ceremonial matcha green tea powder 30g"), names.take(5))
    }

    @Test
    fun theGenrePickersRootShowsTheCart() {
        val controller = Robolectric.buildActivity(RankingItemGenreActivity::class.java)
        val picker = controller.setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val page = SearchResultsTest.find(picker.supportFragmentManager, RankingItemGenreMainFragment::class.java)!!
        // With no genre chosen only the root list shows, and the cart stands where the close button would.
        assertEquals(View.VISIBLE, page.requireView().findViewById<View>(R.id.cart_button)!!.visibility)
        controller.pause().stop().destroy()
    }
}
