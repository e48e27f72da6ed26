/*
 * Supplies ordered lists of home sections, navigation drawer items and tabs for each login state.
 * Subclasses implement the three fetch methods and deliver each list through the given consumer,
 * which HomeHelperManager turns into helpers in list order for the home sections. The
 * package-private getters build fixed built-in orders, returning a new ArrayList on every call, so
 * a caller may modify the result without affecting later calls.
 */
package jp.co.valvilio.android.home;

import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import java8.util.function.Consumer;

public abstract class HomeMappingService {

    /**
     * Logged-out order with 10 entries; HomeHelperManager builds the helpers and reports them in
     * this order.
     */
    List<HomeHelperType> getDefaultHelperTypes() {
        List<HomeHelperType> list = new ArrayList<>();
        list.add(HomeHelperType.EMERGENCY_INFO);
        list.add(HomeHelperType.TOP_BANNER);
        list.add(HomeHelperType.SEARCH);
        list.add(HomeHelperType.MEMBER_INFO);
        list.add(HomeHelperType.CAMPAIGN);
        list.add(HomeHelperType.FASHION);
        list.add(HomeHelperType.RANKING);
        list.add(HomeHelperType.LUCKY_KUJI);
        list.add(HomeHelperType.SETTINGS);
        list.add(HomeHelperType.MAINTENANCE_INFO);
        return list;
    }

    /**
     * Logged-in order with 14 entries: the 10 logged-out types plus BROWSING_HISTORY, BOOKMARK,
     * SMART_COUPON and GENRE, with shared types keeping their relative order.
     */
    List<HomeHelperType> getLoggedInHelperTypes() {
        List<HomeHelperType> list = new ArrayList<>();
        list.add(HomeHelperType.EMERGENCY_INFO);
        list.add(HomeHelperType.TOP_BANNER);
        list.add(HomeHelperType.SEARCH);
        list.add(HomeHelperType.MEMBER_INFO);
        list.add(HomeHelperType.CAMPAIGN);
        list.add(HomeHelperType.BROWSING_HISTORY);
        list.add(HomeHelperType.BOOKMARK);
        list.add(HomeHelperType.SMART_COUPON);
        list.add(HomeHelperType.FASHION);
        list.add(HomeHelperType.RANKING);
        list.add(HomeHelperType.LUCKY_KUJI);
        list.add(HomeHelperType.GENRE);
        list.add(HomeHelperType.SETTINGS);
        list.add(HomeHelperType.MAINTENANCE_INFO);
        return list;
    }

    /**
     * Logged-out drawer with 13 entries, in display order.
     */
    List<NaviDrawerItemType> getDefaultNaviDrawerItems() {
        List<NaviDrawerItemType> list = new ArrayList<>();
        list.add(NaviDrawerItemType.HOME);
        list.add(NaviDrawerItemType.PRODUCT_SEARCH);
        list.add(NaviDrawerItemType.GENRE_SEARCH);
        list.add(NaviDrawerItemType.CAMPAIGN);
        list.add(NaviDrawerItemType.RANKING);
        list.add(NaviDrawerItemType.BOOKMARK);
        list.add(NaviDrawerItemType.PURCHASE_HISTORY);
        list.add(NaviDrawerItemType.BROWSING_HISTORY);
        list.add(NaviDrawerItemType.OSHIRASE);
        list.add(NaviDrawerItemType.SETTINGS);
        list.add(NaviDrawerItemType.HELP);
        list.add(NaviDrawerItemType.RAKUTEN_GROUP_APPS);
        list.add(NaviDrawerItemType.ADVICE);
        return list;
    }

    /**
     * Logged-in drawer with 15 entries: the 13 logged-out entries plus two more, one of them
     * LOGOUT, placed at the end.
     */
    List<NaviDrawerItemType> getLoggedInNaviDrawerItems() {
        List<NaviDrawerItemType> list = new ArrayList<>();
        list.add(NaviDrawerItemType.HOME);
        list.add(NaviDrawerItemType.PRODUCT_SEARCH);
        list.add(NaviDrawerItemType.GENRE_SEARCH);
        list.add(NaviDrawerItemType.CAMPAIGN);
        list.add(NaviDrawerItemType.RANKING);
        list.add(NaviDrawerItemType.BOOKMARK);
        list.add(NaviDrawerItemType.PURCHASE_HISTORY);
        list.add(NaviDrawerItemType.BROWSING_HISTORY);
        list.add(NaviDrawerItemType.OSHIRASE);
        list.add(NaviDrawerItemType.SETTINGS);
        list.add(NaviDrawerItemType.HELP);
        list.add(NaviDrawerItemType.MY_RAKUTEN);
        list.add(NaviDrawerItemType.RAKUTEN_GROUP_APPS);
        list.add(NaviDrawerItemType.ADVICE);
        list.add(NaviDrawerItemType.LOGOUT);
        return list;
    }

    /**
     * Both tab lists have 5 entries; the logged-out list holds LOGIN_BOOKMARK and LOGIN_PURCHASE
     * in the last two slots, where the logged-in list holds BOOKMARK and PURCHASE_HISTORY.
     */
    List<HomeTabType> getDefaultTabs() {
        List<HomeTabType> list = new ArrayList<>();
        list.add(HomeTabType.HOME);
        list.add(HomeTabType.SEARCH);
        list.add(HomeTabType.CAMPAIGN);
        list.add(HomeTabType.LOGIN_BOOKMARK);
        list.add(HomeTabType.LOGIN_PURCHASE);
        return list;
    }

    List<HomeTabType> getLoggedInTabs() {
        List<HomeTabType> list = new ArrayList<>();
        list.add(HomeTabType.HOME);
        list.add(HomeTabType.SEARCH);
        list.add(HomeTabType.CAMPAIGN);
        list.add(HomeTabType.BOOKMARK);
        list.add(HomeTabType.PURCHASE_HISTORY);
        return list;
    }

    /**
     * HomeHelperManager stores the delivered list by reference and creates helpers from it, so
     * delivering an empty list leaves no helpers and causes the next load for that state to fetch
     * again.
     */
    public abstract void fetchHelperTypes(boolean loggedIn, @NonNull Consumer<List<HomeHelperType>> consumer);
    public abstract void fetchNaviDrawerItems(boolean loggedIn, @NonNull Consumer<List<NaviDrawerItemType>> dataConsumer);
    public abstract void fetchTabs(boolean loggedIn, @NonNull Consumer<List<HomeTabType>> dataConsumer);
}
