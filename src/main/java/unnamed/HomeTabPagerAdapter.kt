package unnamed

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.ui.viewpager.TabInfoHolder
import jp.co.valvilio.lib.logger.Logger
import jp.co.valvilio.lib.ui.TaggableAdapter
import jp.co.valvilio.lib.ui.TitleableAdapter
import java.lang.ref.WeakReference

/**
 * The pages of the home screen's tabs: one page a tab, its fragment made by the navigation
 * destination that the tab's target names. Only the current page reaches RESUMED.
 */
class HomeTabPagerAdapter(
    fragmentManager: FragmentManager,
    private val navigatorFactory: NavigatorFactory
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT),
    TitleableAdapter,
    TaggableAdapter {

    private val items = mutableListOf<TabInfoHolder>()

    private val fragments = HashMap<Int, WeakReference<Fragment>>()

    val isEmpty: Boolean
        get() = items.isEmpty()

    operator fun get(position: Int): TabInfoHolder = items[position]

    fun setItems(newItems: List<TabInfoHolder>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    /**
     * The fragment shown at the position, or null while it is not made or after it is gone.
     */
    fun getFragment(position: Int): Fragment? = fragments[position]?.get()

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): Fragment {
        val holder = get(position)
        // An unknown target or a missing navigator falls back to an empty Fragment.
        return NavigationDestination.resolve(holder.tab.target)
            ?.fragmentFactory?.invoke(navigatorFactory, holder.bundle)
            ?: run {
                Logger.w("$holder doesn't provide a fragment, use empty fragment")
                Fragment()
            }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position) as Fragment
        fragments[position] = WeakReference(fragment)
        return fragment
    }

    override fun getTag(position: Int): String = get(position).tab.target.orEmpty()

    override fun getTitle(context: Context, position: Int): String = get(position).tab.getTitle(context)
}
