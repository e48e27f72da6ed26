package unnamed

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.SearchNavigator
import jp.co.valvilio.ichiba.framework.ui.viewpager.TabInfoHolder
import jp.co.valvilio.lib.ui.TitleableAdapter

/**
 * The search result page's tabs: one result fragment a tab, made by the search navigator and given
 * the tab's bundle (its tab key and the store id) as arguments; the tab's title comes from its Tab.
 */
class SearchTabAdapter(
    private val fragment: Fragment,
    private val navigatorFactory: NavigatorFactory
) : FragmentStateAdapter(fragment), TitleableAdapter {

    private val items = mutableListOf<TabInfoHolder>()

    /**
     * The manager that holds the tab fragments (the host fragment's child fragments); null once
     * the host is detached.
     */
    val fragmentManager: FragmentManager?
        get() = if (fragment.isAdded) fragment.childFragmentManager else null

    fun setItems(newItems: List<TabInfoHolder>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    fun getAdapterItem(position: Int): TabInfoHolder? = items.getOrNull(position)

    /**
     * The fragment shown at the position, found by the tag the state adapter gives it ("f" + item
     * id); null while it is not made.
     */
    fun getFragment(position: Int): Fragment? =
        fragmentManager?.findFragmentByTag("f${getItemId(position)}")

    override fun getItemCount(): Int = items.size

    override fun createFragment(position: Int): Fragment {
        val fragment = navigatorFactory.get(SearchNavigator::class.java)?.createResultFragment()
            ?: Fragment()
        fragment.arguments = items.getOrNull(position)?.bundle
        return fragment
    }

    override fun getTitle(context: Context, position: Int): String =
        items.getOrNull(position)?.tab?.getTitle(context).orEmpty()
}
