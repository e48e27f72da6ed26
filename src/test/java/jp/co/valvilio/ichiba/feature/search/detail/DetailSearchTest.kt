package jp.co.valvilio.ichiba.feature.search.detail

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import java.time.Duration
import jp.co.valvilio.android.R
import jp.co.valvilio.ichiba.feature.search.SearchNavigatorImpl
import jp.co.valvilio.ichiba.feature.search.SearchResultsTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Detailed search: a keyword with a highest price on the detailed search page opens the
 * search result, which lists only the shop server's items of that keyword within the price.
 */
@RunWith(RobolectricTestRunner::class)
class DetailSearchTest {

    @Test
    fun aPriceLimitNarrowsTheKeywordsItems() {
        val intent = SearchNavigatorImpl().createDetailSearchIntent(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(DetailSearchActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        activity.findViewById<EditText>(R.id.keyword)!!.setText("tea")
        activity.findViewById<EditText>(R.id.max_price)!!.setText("1200")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The search button is the one inside the page's search button view.
        val searchButton = activity.findViewById<ViewGroup>(R.id.search_button)!!
        (0 until searchButton.childCount).firstNotNullOf { searchButton.getChildAt(it).findViewById<View>(R.id.search_button) }
            .performClick()

        // The catalogue's teas at 1,200 yen or less; the others (1,300 to 4,200 yen) are left out.
        assertEquals(listOf("Organic sencha green tea 100g", "Genmaicha roasted rice green tea 200g",
            "Hojicha roasted green tea 100g", "Earl Grey black tea 20 bags"),
            SearchResultsTest.names(SearchResultsTest.rows(shadowOf(activity).nextStartedActivity)))
    }
}
