package jp.co.valvilio.android.common.adapter;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import jp.co.valvilio.android.common.tracking.BaseTabTrackingFragment;
import jp.co.valvilio.android.search.SearchResultFragment;
import jp.co.valvilio.ichiba.api.eventsettings.response.tabs.EventSettingsTab;
import jp.co.valvilio.ichiba.common.utils.ViewModeType;
import jp.co.valvilio.ichiba.viewmodels.search.models.SearchParam;
import jp.co.valvilio.ichiba.viewmodels.search.models.SearchParamTag;

/**
 * Pages of the search results: one SearchResultFragment per event tab, or a single page without
 * tabs. Each page searches with a copy of the param narrowed to its tab: the tab's event statuses
 * during a sale, its tag ids otherwise. The pages that exist are kept by position.
 */
public abstract class TabPagerAdapter extends FragmentStatePagerAdapter
        implements BaseTabTrackingFragment.TrackablePagerAdapter {

    public SearchParam searchParam;
    public ViewModeType viewMode;
    public final List<EventSettingsTab> tabs;
    public final boolean isSale;
    public final SparseArray<Fragment> registeredFragments = new SparseArray<>();
    public Fragment primaryFragment;

    public TabPagerAdapter(FragmentManager fragmentManager, SearchParam searchParam, ViewModeType viewMode,
                           List<EventSettingsTab> tabs, boolean isSale) {
        super(fragmentManager);
        this.searchParam = searchParam;
        this.viewMode = viewMode;
        this.tabs = tabs == null ? new ArrayList<>() : tabs;
        this.isSale = isSale;
    }

    @Override
    public int getCount() {
        return Math.max(tabs.size(), 1);
    }

    /**
     * Each page keeps its own view model, keyed by its position.
     */
    @Override
    public Fragment getItem(int position) {
        SearchResultFragment fragment = SearchResultFragment.newInstance(createTabParam(position), viewMode);
        fragment.setTabKey("SearchResultFragmentViewModel" + position);
        return fragment;
    }

    /**
     * A copy of the current param narrowed to the tab at the position.
     */
    public SearchParam createTabParam(int position) {
        SearchParam param = searchParam.clone();
        if (position < tabs.size()) {
            EventSettingsTab tab = tabs.get(position);
            if (isSale) {
                param.setEventStatus(new HashSet<>(tab.getEventStatus()));
            } else {
                List<SearchParamTag> tabTags = new ArrayList<>();
                for (Integer tagId : tab.getEventTags()) {
                    tabTags.add(new SearchParamTag(tagId, null, 0));
                }
                param.setTabTagSearchList(tabTags);
            }
        }
        return param;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object item = super.instantiateItem(container, position);
        if (item instanceof Fragment) {
            registeredFragments.put(position, (Fragment) item);
        }
        return item;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        registeredFragments.remove(position);
        super.destroyItem(container, position, object);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        primaryFragment = object instanceof Fragment ? (Fragment) object : null;
    }

    @Override
    public Fragment getFragment(int index) {
        return registeredFragments.get(index);
    }

    public Fragment getRegisteredFragment(int position) {
        return registeredFragments.get(position);
    }

    public List<Fragment> getFragments() {
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < registeredFragments.size(); i++) {
            fragments.add(registeredFragments.valueAt(i));
        }
        return fragments;
    }

    public Fragment getPrimaryFragment() {
        return primaryFragment;
    }

    /**
     * Pages created from now on start from this param.
     */
    public void setSearchParam(SearchParam searchParam) {
        this.searchParam = searchParam;
    }

    /**
     * The pages that exist take the param too, each narrowed to its own tab.
     */
    public void updateSearchParam(SearchParam searchParam) {
        this.searchParam = searchParam;
        for (int i = 0; i < registeredFragments.size(); i++) {
            Fragment fragment = registeredFragments.valueAt(i);
            if (fragment instanceof SearchResultFragment) {
                ((SearchResultFragment) fragment).updateSearchParam(createTabParam(registeredFragments.keyAt(i)));
            }
        }
    }

    public void setViewMode(ViewModeType viewMode) {
        this.viewMode = viewMode;
    }
}
