package jp.co.valvilio.android.common.adapter;

import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.collection.SparseArrayCompat;

import com.google.auto.factory.AutoFactory;

import java.util.List;

/**
 * A SimpleFragmentPagerAdapter with the ability to change out the TabConfigs showing in the ViewPager
 */
@AutoFactory
public class ReplaceableFragmentPagerAdapter extends SimpleFragmentPagerAdapter {

    /**
     * removed TabConfigs, keyed by the hash code of their fragment
     */
    private SparseArrayCompat<TabConfig> tabConfigs = new SparseArrayCompat<>(5);

    /**
     * Constructor
     *
     * @param context the context
     * @param fm the FragmentManager
     * @param initialCapacity passed on to SimpleFragmentPagerAdapter
     */
    public ReplaceableFragmentPagerAdapter(Context context, FragmentManager fm, int initialCapacity) {
        super(context, fm, initialCapacity);
    }

    /**
     * Overriding getItemPosition to tell the ViewPager that a tab (fragment) in the set of Tabs that are displayed
     * has been replaced.
     *
     * {@inheritDoc}
     */
    @Override
    public int getItemPosition(Object object) {
        // Only fragments whose hash code was recorded by replaceTabAt or removeTabAt are reported
        // here. POSITION_NONE makes the ViewPager destroy that page and ask again for the item at
        // its position. Any other fragment falls through to the super behaviour.
        if (object instanceof Fragment) {
            Fragment fragment = (Fragment) object;
            // check whether the fragment's hash code is among the removed tabs; if so, drop it from the
            // removal cache
            if (tabConfigs.get(fragment.hashCode()) != null) {
                tabConfigs.remove(fragment.hashCode());
                // tell the view to reload the fragments and pick up the new TabConfig
                return POSITION_NONE;
            }
        }
        // if the fragment in question hasn't been replaced, let the super handle it.
        return super.getItemPosition(object);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void notifyDataSetChanged() {
        // Order matters: the ViewPager calls getItemPosition for each page from within this call,
        // so the removal cache must still hold its entries. Clearing it first would make replaced
        // pages look unchanged.
        super.notifyDataSetChanged();
        // if a complete notification is made, clear the removal cache
        tabConfigs.clear();
    }

    /**
     * Replaces out a previous TabConfig with a specified new TabConfig in the order in which they they were initially
     * added
     *
     * @param previous the previous TabConfig
     * @param latest the new TabConfig to replace the previous TabConfig
     */
    public void replaceTab(TabConfig previous, TabConfig latest) {
        // If previous is not in the list, indexOf gives -1, which replaceTabAt ignores, so nothing
        // happens.
        replaceTabAt(getTabs().indexOf(previous), latest);
    }

    /**
     * Replaces out a previous TabConfig at the specified position with a specified new TabConfig
     *
     * @param position the position of the TabConfig to replace
     * @param latest the new TabConfig
     */
    public void replaceTabAt(int position, TabConfig latest) {
        List<TabConfig> tabs = getTabs();
        // Positions outside the list are ignored silently. The change only shows once
        // notifyDataSetChanged is called.
        if (position >= 0 && position <= tabs.size() - 1) {
            TabConfig removed = tabs.remove(position);
            // Keyed by the removed tab's fragmentHashCode. This must equal hashCode() of the
            // fragment the pager holds, or getItemPosition will never see the replacement.
            tabConfigs.put(removed.fragmentHashCode, removed);
            tabs.add(position, latest);
        }
    }

    /**
     * Removes a TabConfig from the order at which they were initially added
     *
     * @param tabConfig the TabConfig to remove
     */
    public void removeTab(TabConfig tabConfig) {
        // An unknown tabConfig gives -1 and is ignored by removeTabAt.
        removeTabAt(getTabs().indexOf(tabConfig));
    }

    /**
     * Removes a TabConfig from the order at which they were initially added
     *
     * @param position the position in which the fragment is located
     */
    public void removeTabAt(int position) {
        List<TabConfig> tabs = getTabs();
        if (position >= 0 && position <= tabs.size() - 1) {
            TabConfig removed = tabs.remove(position);
            tabConfigs.put(removed.fragmentHashCode, removed);
        }
    }
}
