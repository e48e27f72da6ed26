package jp.co.valvilio.ichiba.feature.search.filter.screens.genre

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import jp.co.valvilio.android.R
import jp.co.valvilio.ichiba.feature.search.SearchNavigatorImpl
import jp.co.valvilio.ichiba.feature.search.SearchResultsTest
import jp.co.valvilio.ichiba.feature.search.filter.screens.genre.child.GenreSearchChildFragment
import jp.co.valvilio.ichiba.feature.search.filter.screens.genre.child.recyclerview.GenreSearchChildAdapterItem
import jp.co.valvilio.ichiba.feature.search.filter.screens.genre.navigation.GenreSearchNavigatorImpl
import jp.co.valvilio.ichiba.feature.search.filter.screens.genre.navigation.GenreSearchNavigatorParam
import jp.co.valvilio.ichiba.feature.search.filter.screens.genre.navigation.GenreSearchNavigatorResult
import jp.co.valvilio.ichiba.feature.search.filter.screens.genre.root.GenreSearchRootFragment
import jp.co.valvilio.ichiba.feature.search.filter.screens.genre.root.recyclerview.GenreSearchRootAdapterItem
import jp.co.valvilio.ichiba.framework.navigation.navigator.SearchNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.SearchNavigatorParam
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Genres: the genre selection page lists the shop server's top genres; a top genre lists the
 * genres under it with the count of their items, the most first; the genre chosen there is the
 * page's result, and its search lists that genre's items.
 */
@RunWith(RobolectricTestRunner::class)
class GenreSearchTest {

    @Test
    fun theGenreTreeLeadsToAGenresItems() {
        val app = RuntimeEnvironment.getApplication()
        val intent = GenreSearchNavigatorImpl().createIntent(app, GenreSearchNavigatorParam(null, null, null))
        val activity = Robolectric.buildActivity(GenreSearchActivity::class.java, intent).setup().get()

        val root = list(activity, GenreSearchRootFragment::class.java)
        assertEquals(listOf("Food", "Fashion", "Kitchen"),
            (root.adapter as SimpleAdapter<*>).items.map { (it as GenreSearchRootAdapterItem).genre.name })
        // The header row comes first; "Food" is the next row.
        root.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        val child = list(activity, GenreSearchChildFragment::class.java)
        val genres = (child.adapter as SimpleAdapter<*>).items.map { (it as GenreSearchChildAdapterItem).data }
        assertEquals(listOf("Tea" to 7, "Coffee" to 5, "Sweets" to 3), genres.map { it.name to it.count })
        child.findViewHolderForAdapterPosition(2)!!.itemView.performClick()

        val coffee = shadowOf(activity).resultIntent.getParcelableExtra<GenreSearchNavigatorResult>("EXTRA_RESULT")!!.option
        assertEquals("Coffee", coffee.name)
        val results = SearchNavigatorImpl().createResultIntent(app, SearchNavigatorParam.DataParam(
            genreId = coffee.id, genreName = coffee.name, entryPoint = SearchNavigator.EntryPoint.Keyboard))
        assertEquals(listOf("House blend coffee beans 500g", "Ethiopia Yirgacheffe coffee beans 200g",
            "Colombia Supremo coffee beans 200g", "Decaf Brazil coffee beans 200g", "Drip bag coffee assortment 30 bags"),
            SearchResultsTest.names(SearchResultsTest.rows(results)))
    }

    /** The list of the page's fragment of the type, once it shows rows (and a second has passed, as its rows ask). */
    private fun list(activity: FragmentActivity, type: Class<out androidx.fragment.app.Fragment>): RecyclerView {
        var list: RecyclerView? = null
        for (i in 0 until 250) {
            shadowOf(Looper.getMainLooper()).idle()
            list = SearchResultsTest.find(activity.supportFragmentManager, type)?.view?.findViewById(R.id.recycler_view)
            if (((list?.adapter as? SimpleAdapter<*>)?.items?.size ?: 0) > 0) break
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return list!!
    }
}
