/*
 * Defines each entry of the navigation drawer as a constant that bundles a label string, the
 * section it belongs to, the action run when it is picked, an optional activity class, an optional
 * web address and a click-tracking point. Code that handles a tap reads the action type through
 * the getters and then uses the class or the address that action needs. The same constant also
 * builds its own row view for the drawer adapter through the shared content provider interface,
 * always from one common item layout.
 */
package jp.co.valvilio.android.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import javax.annotation.Nullable;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.browsinghistory.BrowsingHistoryListActivity;
import jp.co.valvilio.android.common.WebOpenUtil;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectClickPointEnum;
import jp.co.valvilio.android.config.AppConfigActivity;
import jp.co.valvilio.android.help.RakutenHelpActivity;
import jp.co.valvilio.android.notification.NotificationActivity;
import jp.co.valvilio.android.ranking.RankingActivity;

/**
 * Side Navigator Drawer Item Types.
 *
 */
public enum  NaviDrawerItemType implements HomeNaviDrawerItemAdapter.NaviDrawerContentProvider {

    // items definition
    HOME(R.string.home, NaviDrawerCategoryType.HEADER_ITEM,
            NaviDrawerActionType.SWITCH_TAB, null, null,
            AppEffectClickPointEnum.NAVI_HOME_BUTTON),
    PRODUCT_SEARCH(R.string.home_item_search, NaviDrawerCategoryType.HEADER_ITEM,
            NaviDrawerActionType.SWITCH_TAB, null, null,
            AppEffectClickPointEnum.NAVI_SEARCH_MENU_BUTTON),
    /**
     * GENRE_SEARCH is the only entry whose action is POP_FRAGMENT.
     */
    GENRE_SEARCH(R.string.genre_search, NaviDrawerCategoryType.HEADER_ITEM,
            NaviDrawerActionType.POP_FRAGMENT, null, null,
            AppEffectClickPointEnum.NAVI_GENRE_SEARCH_BUTTON),
    CAMPAIGN(R.string.home_campaign, NaviDrawerCategoryType.HEADER_ITEM,
            NaviDrawerActionType.SWITCH_TAB, null, null,
            AppEffectClickPointEnum.NAVI_CAMPAIGN_BUTTON),
    /**
     * Ranking uses its own launch action rather than LAUNCH_ACTIVITY, while still carrying the
     * activity class to start.
     */
    RANKING(R.string.ranking, NaviDrawerCategoryType.HEADER_ITEM,
            NaviDrawerActionType.LAUNCH_RANKING_ACTIVITY, RankingActivity.class, null,
            AppEffectClickPointEnum.NAVI_RANKING_BUTTON),

    /**
     * The entries from here through OSHIRASE are grouped under the FUNCTIONALITY section; the five
     * above are grouped under HEADER_ITEM.
     */
    BOOKMARK(R.string.home_bookmark, NaviDrawerCategoryType.FUNCTIONALITY,
            NaviDrawerActionType.SWITCH_TAB, null, null,
            AppEffectClickPointEnum.NAVI_FAVORITE_BUTTON),
    PURCHASE_HISTORY(R.string.home_purchase_history,
            NaviDrawerCategoryType.FUNCTIONALITY,
            NaviDrawerActionType.SWITCH_TAB, null, null,
            AppEffectClickPointEnum.NAVI_PURCHASE_BUTTON),
    BROWSING_HISTORY(R.string.browsing_history, NaviDrawerCategoryType.FUNCTIONALITY,
            NaviDrawerActionType.LAUNCH_ACTIVITY,
            BrowsingHistoryListActivity.class, null,
            AppEffectClickPointEnum.NAVI_BROWSING_BUTTON),
    OSHIRASE(R.string.oshirase, NaviDrawerCategoryType.FUNCTIONALITY,
            NaviDrawerActionType.LAUNCH_ACTIVITY,
            NotificationActivity.class, null,
            AppEffectClickPointEnum.NAVI_OSIRASE_BUTTON),

    /**
     * SETTINGS through LOGOUT are grouped under the OTHERS section.
     */
    SETTINGS(R.string.settings, NaviDrawerCategoryType.OTHERS,
            NaviDrawerActionType.LAUNCH_ACTIVITY,
            AppConfigActivity.class, null,
            AppEffectClickPointEnum.NAVI_SETTINGS_BUTTON),
    HELP(R.string.help, NaviDrawerCategoryType.OTHERS,
            NaviDrawerActionType.LAUNCH_ACTIVITY,
            RakutenHelpActivity.class, null,
            AppEffectClickPointEnum.NAVI_HELP_BUTTON),
    /**
     * The address is built once, when the enum class is initialised, by passing the base address,
     * a tracking code and a flag to WebOpenUtil.appendScid; the result is stored as this
     * constant's URL.
     */
    MY_RAKUTEN(R.string.my_rakuten, NaviDrawerCategoryType.OTHERS,
            NaviDrawerActionType.OPEN_WEB_VIEW,
            null,
            WebOpenUtil.appendScid("https://my.shop.example/?scid=wi_ich_androidapp_myshop",
                    "wi_ich_androidapp_myshop_drawer",
                    true),
            AppEffectClickPointEnum.NAVI_MY_RAKUTEN_BUTTON
    ),
    // open the group apps page
    RAKUTEN_GROUP_APPS (R.string.rakuten_group_apps, NaviDrawerCategoryType.OTHERS,
            NaviDrawerActionType.OPEN_WEB_VIEW, null,
            WebOpenUtil.appendScid("http://www.shop.example/sitemap/sp/app.html",
                    "wi_ich_androidapp_groupapp_drawer",
                    true),
            AppEffectClickPointEnum.NAVI_GROUP_APPS_BUTTON),
    ADVICE(R.string.advice, NaviDrawerCategoryType.OTHERS,
            NaviDrawerActionType.OPEN_WEB_VIEW, null,
            WebOpenUtil.appendScid("http://event.shop.example/smart/form/input/and_form03.html",
                    "wi_ich_androidapp_survey_drawer",
                    true),
            AppEffectClickPointEnum.NAVI_USER_FEEDBACK_BUTTON),
    /**
     * LOGOUT is the only entry with UPDATE_STATUS and carries neither a class nor an address.
     */
    LOGOUT(R.string.logout, NaviDrawerCategoryType.OTHERS,
            NaviDrawerActionType.UPDATE_STATUS, null, null,
            AppEffectClickPointEnum.NAVI_LOGOUT_BUTTON);

    int mResId;
    NaviDrawerCategoryType mCategory;
    NaviDrawerActionType mActionType;
    /**
     * Non-null only for the LAUNCH_ACTIVITY entries and for RANKING; null for every other
     * constant.
     */
    Class<?> mClazz;
    /**
     * Non-null only for the three OPEN_WEB_VIEW entries and null elsewhere, so callers should read
     * it only for that action.
     */
    String mUrl;
    // SiteCatalyst menu click effect point
    AppEffectClickPointEnum mScEnumType;

    /**
     * constructor
     *
     * @param resId            Resource Id (R.string.xxx)
     * @param category         category for items
     * @param actionType       action type when item is selected
     * @param clazz            class type used for LAUNCH_ACTIVITY action type
     * @param url              url used for OPEN_WEB_VIEW action type
     * @param scEnumType       SiteCatalyst menu click effectPoint data type
     */
    NaviDrawerItemType(final int resId,
                       final NaviDrawerCategoryType category,
                       final NaviDrawerActionType actionType,
                       final @Nullable Class<?> clazz,
                       final @Nullable String url,
                       final AppEffectClickPointEnum scEnumType) {
        // Stores the values as given; nothing here ties the class or the address to the action
        // type, so that pairing holds only because the constants above are written that way.
        this.mResId = resId;
        this.mCategory = category;
        this.mClazz = clazz;
        this.mActionType = actionType;
        this.mUrl = url;
        this.mScEnumType = scEnumType;
    }

    public int getResId() {
        return mResId;
    }

    public NaviDrawerCategoryType getCategory() {
        return mCategory;
    }

    public Class<?> getClazz() {
        return mClazz;
    }

    public NaviDrawerActionType getActionType() {
        return mActionType;
    }

    public String getUrl() {
        return mUrl;
    }

    public AppEffectClickPointEnum getScEnumType() {
        return mScEnumType;
    }

    /**
     * create content view (drawer item)
     *
     * @param context context
     * @param convertView convertView
     * @param parent parent view
     * @return created view object
     */
    @Override
    public View getContentView(final Context context, final View convertView, final ViewGroup parent) {

        // Unlike the section rows, every item uses the same layout; a missing convertView is
        // inflated and tagged with a new view holder, while a passed one is reused as is.
        View resultContentView = convertView;

        if (resultContentView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            resultContentView = inflater.inflate(R.layout.home_drawer_item_view, parent, false);
            HomeNaviDrawerItemAdapter.ViewHolder viewHolder
                    = new HomeNaviDrawerItemAdapter.ViewHolder(resultContentView);
            resultContentView.setTag(viewHolder);
        }

        HomeNaviDrawerItemAdapter.ViewHolder viewHolder =
                (HomeNaviDrawerItemAdapter.ViewHolder) resultContentView.getTag();
        // The label is filled in only when the holder exposes a text view.
        if (viewHolder != null && viewHolder.mRowTextView != null) {
            viewHolder.mRowTextView.setText(context.getString(mResId));
        }

        // The clickable state is left untouched here, unlike the section rows, which clear it on
        // every call.
        return resultContentView;
    }

}
