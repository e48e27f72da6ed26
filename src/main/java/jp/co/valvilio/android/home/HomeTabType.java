/*
 * Lists the home screen's tabs. Each tab ties together a fragment name string, a title string
 * resource, the fragment class to show and a tracking function name. getArguments builds the
 * Bundle for a tab's fragment: SEARCH gets fixed search arguments, the two login-prompt tabs get a
 * LoginPromptFragment.Builder bundle chosen per tab, and every other tab gets an empty Bundle.
 * Both static lookups scan values() in declaration order and fall back to UNKNOWN.
 */
package jp.co.valvilio.android.home;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import androidx.fragment.app.Fragment;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.bookmark.BookmarkListFragment;
import jp.co.valvilio.android.home.campaign.CampaignFragment;
import jp.co.valvilio.android.purchasehistory.PurchaseHistoryListFragment;
import jp.co.valvilio.android.search.detailed.DetailedSearchFragment;

public enum HomeTabType {

    HOME("home", R.string.home, RakutenHomeFragment.class, "homeHomeTab"),
    CAMPAIGN("campaign", R.string.home_campaign, CampaignFragment.class, "homeCampaignTab"),

    SEARCH("search", R.string.home_item_search, DetailedSearchFragment.class, "homeSearchTab"),
    BOOKMARK("bookmark", R.string.home_bookmark, BookmarkListFragment.class, "homeBookmarkTab"),
    PURCHASE_HISTORY("purchase_history", R.string.home_purchase_history, PurchaseHistoryListFragment.class, "homePurchaseHistoryTab"),

    /**
     * Shares its title and function name with BOOKMARK but shows the login prompt fragment;
     * LOGIN_PURCHASE pairs with PURCHASE_HISTORY in the same way.
     */
    LOGIN_BOOKMARK("login_bookmark", R.string.home_bookmark, LoginPromptFragment.class, "homeBookmarkTab"),
    LOGIN_PURCHASE("login_purchase_history", R.string.home_purchase_history, LoginPromptFragment.class, "homePurchaseHistoryTab"),
    /**
     * Returned by both lookups when nothing matches; it opens the same home fragment as HOME.
     */
    UNKNOWN("UNKNOWN", R.string.unknown, RakutenHomeFragment.class, "UNKNOWN");

    private String mFragmentName;

    private int mTitleId;

    private Class<? extends Fragment> mClazz;

    private String mFunctionName;

    private HomeTabType(final String fragmentName, @StringRes final int titleId,
                        final Class<? extends Fragment> clazz, final String functionName) {
        mFragmentName = fragmentName;
        mTitleId = titleId;
        mClazz = clazz;
        mFunctionName = functionName;
    }

    public String getFragmentName() {
        return mFragmentName;
    }

    public int getTitleId() {
        return mTitleId;
    }

    public Class<? extends Fragment> getClazz() {
        return mClazz;
    }

    public String getFunctionName() {
        return mFunctionName;
    }

    public Bundle getArguments(final Context context) {
        return getArguments(context, null);
    }

    /**
     * For the login and default cases, parameters are merged over the built bundle, so a caller
     * key replaces a builder key of the same name. For SEARCH, parameters are not used.
     */
    public Bundle getArguments(final Context context, @Nullable final Bundle parameters) {
        Bundle arguments;
        switch (this) {
            case SEARCH:
                arguments = DetailedSearchFragment.newArguments(null, true, false);
                break;
            case LOGIN_BOOKMARK:
            case LOGIN_PURCHASE:
                // The tab value written here is the constant's own fragment name, which
                // LoginPromptFragment compares to pick its tracking points.
                arguments = new LoginPromptFragment.Builder()
                    .setTitle(context.getString(R.string.login_prompt_message_title))
                    .setMessage(context.getString(this == LOGIN_BOOKMARK
                        ? R.string.login_prompt_message_favorites
                        : R.string.login_prompt_message_purchases))
                    .setIconResId(this == LOGIN_BOOKMARK ? R.drawable.ic_home_tab_favorite_empty :
                        R.drawable.ic_home_tab_purchase_history_empty)
                    .setTab(this == LOGIN_BOOKMARK ? HomeTabType.LOGIN_BOOKMARK.getFragmentName() :
                        HomeTabType.LOGIN_PURCHASE.getFragmentName())
                    .build();
                if (parameters != null) {
                    arguments.putAll(parameters);
                }
                break;
            default:
                arguments = new Bundle();
                if (parameters != null) {
                    arguments.putAll(parameters);
                }
        }

        return arguments;
    }

    /**
     * Titles are shared, so the first declared constant wins. For example, home_bookmark returns
     * BOOKMARK and never LOGIN_BOOKMARK.
     */
    public static HomeTabType getTabTypeByTitleId(final int titleId) {

        for (HomeTabType tabType : HomeTabType.values()) {
            if (tabType.getTitleId() == titleId) {
                return tabType;
            }
        }

        return UNKNOWN;
    }


    /**
     * equals is called on the constant's non-null name, so a null argument matches nothing and
     * yields UNKNOWN. Matching is case-sensitive.
     */
    public static HomeTabType getTabTypeByFragmentName(final String fragmentName) {

        for (HomeTabType tabType : HomeTabType.values()) {
            if (tabType.getFragmentName().equals(fragmentName)) {
                return tabType;
            }
        }

        return UNKNOWN;
    }
}
