package jp.co.valvilio.ichiba.feature.searchsuggestion

import android.os.Looper
import java.time.Duration
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.ichiba.feature.search.SearchResultsTest
import jp.co.valvilio.ichiba.feature.search.result.SearchResultActivity
import jp.co.valvilio.ichiba.framework.navigation.navigator.SearchSuggestionNavigatorParam
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import unnamed.SearchHistoryAdapter
import unnamed.SearchItem

/**
 * Search suggestions: a keyword typed on the suggestion page lists the phrases of the shop
 * server's catalogue that begin with it, the best-selling first, then the genres of the first;
 * choosing one opens the result page, which lists the items that the phrase finds.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the rows' bold font has the bold style (the legacy shadow gives its weight)
class SearchSuggestionTest {

    @Test
    fun aTypedKeywordListsSuggestionsAndTheChosenOneOpensItsResults() {
        val intent = SearchSuggestionNavigatorImpl().createIntent(RuntimeEnvironment.getApplication(),
            SearchSuggestionNavigatorParam(aid = 1))
        val activity = Robolectric.buildActivity(SearchSuggestionActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val page = SearchResultsTest.find(activity.supportFragmentManager, SearchSuggestionFragment::class.java)!!.requireView()
        page.findViewById<EditText>(R.id.keyword)!!.setText("cof")

        val list = page.findViewById<RecyclerView>(R.id.recycler_view)!!
        var rows: List<SearchItem> = emptyList()
        for (i in 0 until 250) {
            shadowOf(Looper.getMainLooper()).idle()
            rows = (list.adapter as SearchHistoryAdapter).items
            if (rows.isNotEmpty()) break
            Thread.sleep(20)
        }
        assertEquals(
            listOf("coffee", "coffee beans", "coffee mug", "coffee grinder", "coffee assortment", "coffee print"),
            rows.filterIsInstance<SearchItem.KeywordItem>().map { it.name })
        assertEquals(listOf("Coffee", "Cookware"), rows.filterIsInstance<SearchItem.GenreItem>().map { it.genre.genreName })

        // The third row, "coffee mug", is chosen (a second after the page opened: the rows take
        // no taps that come quicker).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        val results = shadowOf(activity).nextStartedActivity
        assertEquals(SearchResultActivity::class.java.name, results.component!!.className)
        assertEquals(listOf("Black stoneware coffee mug 350ml", "Insulated travel mug 450ml"),
            SearchResultsTest.names(SearchResultsTest.rows(results)))
    }
}
