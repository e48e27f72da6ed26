/*
 * Backs a tabbed pager from a list of TabConfig entries. addFragment records a fragment's class,
 * arguments, name and title as a new tab, and getItem builds a fresh fragment from that class and
 * those arguments whenever the state pager needs one. instantiateItem and destroyItem keep the
 * fragments map in step with the live pages, so getFragment returns the live fragment for a
 * position, or null. Each tab also records the hash code of its latest fragment.
 */
package jp.co.valvilio.android.common.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.google.auto.factory.AutoFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.valvilio.android.common.tracking.BaseTabTrackingFragment;

@Deprecated
@AutoFactory(className = "SimpleFragmentPagerAdapterFactory")
public class SimpleFragmentPagerAdapter
        extends FragmentStatePagerAdapter
        implements BaseTabTrackingFragment.TrackablePagerAdapter {

    public Context context;
    public int containerId;
    public List<TabConfig> tabs;
    /**
     * Keyed by page position; an entry exists only between instantiateItem and destroyItem for
     * that position.
     */
    public Map<Integer, Fragment> fragments;

    public static class TabConfig {
        public String title;
        public Bundle arguments;
        public Class<? extends Fragment> fragmentClass;
        public int fragmentHashCode;
        public String fragmentName;

        /**
         * Equality uses the class, name and title only, not arguments or fragmentHashCode;
         * hashCode combines the same three fields, so equal tabs hash alike.
         */
        @Override
        public boolean equals(Object tabConfig) {
            if (this == tabConfig) {
                return true;
            }

            if (!(tabConfig instanceof TabConfig)) {
                return false;
            }

            TabConfig other = (TabConfig) tabConfig;

            if (fragmentClass != null ? !fragmentClass.equals(other.fragmentClass)
                    : other.fragmentClass != null) {
                return false;
            }
            if (fragmentName != null ? !fragmentName.equals(other.fragmentName)
                    : other.fragmentName != null) {
                return false;
            }
            if (title != null ? !title.equals(other.title) : other.title != null) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            // Example: name "a" with null title and class gives 97, then 31*97 = 3007, then
            // 31*3007 = 93217.
            int result = fragmentName != null ? fragmentName.hashCode() : 0;
            result = 31 * result + (title != null ? title.hashCode() : 0);
            result = 31 * result
                    + (fragmentClass != null ? fragmentClass.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            // fragmentClass must not be null here, since its name is read.
            return "Fragment name: " + fragmentName + ", Class: "
                    + fragmentClass.getName() + ", HashCode: " + fragmentHashCode;
        }

    }

    protected SimpleFragmentPagerAdapter() {
        super(null);
    }

    public SimpleFragmentPagerAdapter(Context context, FragmentManager fm) {
        this(context, fm, 3);
    }

    /**
     * @param initialCapacity the number of tabs expected
     */
    public SimpleFragmentPagerAdapter(Context context, FragmentManager fm, int initialCapacity) {
        super(fm);
        this.context = context;
        // The capacity only sizes the list and map; more tabs can still be added.
        tabs = new ArrayList<>(initialCapacity);
        fragments = new HashMap<>(initialCapacity);
    }

    public List<TabConfig> getTabs() {
        return tabs;
    }

    /**
     * Adds a tab after the others. The pager builds the tab's fragment again from the given
     * fragment's class and arguments whenever it needs one.
     *
     * @param name     the tab's name
     * @param title    the tab's title
     * @param fragment the tab's fragment
     */
    public void addFragment(String name, String title, Fragment fragment) {
        TabConfig tab = new TabConfig();
        tab.fragmentName = name;
        tab.title = title;
        // Only the class and arguments are kept, not the instance, so state on the passed fragment
        // outside its arguments is not carried over.
        tab.fragmentClass = fragment.getClass();
        tab.arguments = fragment.getArguments();
        tabs.add(tab);
        // Tells the pager the count changed so the new tab appears.
        notifyDataSetChanged();
    }

    @Override
    public Fragment getFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
        // Removing the entry keeps getFragment from returning a destroyed fragment.
        fragments.remove(position);
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public Fragment getItem(int position) {
        TabConfig tab = tabs.get(position);
        String className = tab.fragmentClass.getName();
        Fragment fragment = Fragment.instantiate(
                context, className, tab.arguments);

        // instantiateItem overwrites this with the fragment the pager actually uses, which may be
        // a restored one instead of this one.
        tabs.get(position).fragmentHashCode = fragment.hashCode();
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabs.get(position).title;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // Remembers the ID of the container the pager last placed a page in.
        containerId = container.getId();

        Object item = super.instantiateItem(container, position);
        if (item instanceof Fragment) {

            Fragment fragment = (Fragment) item;

            tabs.get(position).fragmentHashCode = fragment.hashCode();
            fragments.put(position, fragment);

        }
        return item;

    }

}
