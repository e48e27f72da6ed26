/*
 * Drives the shop section of an item detail screen. Item callbacks store the loaded item and show
 * the in-shop search and item list entries only when it has a shop code. They also disable the
 * add-to-my-shop button when MyShopManager already holds the shop. Click handlers log a tracking
 * event and then open search, web pages, reviews or a share intent built from the stored item, so
 * an item callback must run before any click. isMyShop is shared state: onItemLoaded sets it from
 * the manager, and addToMyShop updates it after a save.
 */
package jp.co.valvilio.android.item.uicontroller;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import androidx.fragment.app.FragmentActivity;

import butterknife.InjectView;
import butterknife.OnClick;

import javax.inject.Inject;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.FunctionUtils;
import jp.co.valvilio.android.common.WebOpenUtil;
import jp.co.valvilio.android.common.bean.ItemInfo;
import jp.co.valvilio.android.common.bean.SearchParam;
import jp.co.valvilio.android.common.bean.SearchSourceType;
import jp.co.valvilio.android.common.message.Messages;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectClickPointEnum;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectPointEnum;
import jp.co.valvilio.android.common.sitecatalyst.AppMeasurementWrapper;
import jp.co.valvilio.android.common.view.ListItemActionIconView;
import jp.co.valvilio.android.config.manager.IchibaAppInfo;
import jp.co.valvilio.android.item.repository.IchibaAdItemCallback;
import jp.co.valvilio.android.item.repository.IchibaItemCallback;
import jp.co.valvilio.android.myshop.manager.MyShopInfo;
import jp.co.valvilio.android.myshop.manager.MyShopManager;
import jp.co.valvilio.android.review.ShopReviewActivity;
import jp.co.valvilio.android.search.SearchResultActivity;
import jp.co.valvilio.android.webview.WebViewActivity;
import jp.co.valvilio.api.app.ichiba.model.IchibaAdItem;
import jp.co.valvilio.api.app.ichiba.model.IchibaItem;
import jp.co.valvilio.api.app.ichiba.model.IchibaItemDetail;
import jp.co.valvilio.api.app.ichiba.model.IchibaSearchItem;

public class ShopMenuController extends AbsItemDetailUiControllerWithItemInfo
        implements IchibaAdItemCallback, IchibaItemCallback, ConfigAware {

    /**
     * Filled by the injection adapter; queried to see whether the shop is already saved, and used
     * to save it.
     */
    @Inject
    MyShopManager myShopManager;

    @InjectView(R.id.shop_menu_in_shop_search_container)
    View mInShopSearchBarContainer;

    @InjectView(R.id.shop_menu_item_list)
    View mItemListSearch;

    @InjectView(R.id.shop_menu_add_my_shop)
    View mAddMyShopButton;

    @InjectView(R.id.shop_menu_review)
    View mShopMenuReview;

    /**
     * Title row; its text becomes the shop name when an item with a non-empty shop name loads.
     */
    @InjectView(R.id.item_shop_menu_title)
    ListItemActionIconView mShopMenuTitle;

    /**
     * Last item from onItemLoaded or onSearchItemLoaded; every click handler reads the shop code,
     * name or URL from it.
     */
    private IchibaItem item;
    /**
     * Replaced only by a non-null callback value, so a later null keeps the earlier ad; its
     * advertising URL goes with every web page this controller opens.
     */
    private IchibaAdItem adItem;
    /**
     * True once the shop is known to be saved; it stops addToMyShop from saving again and gates
     * the bookmark toast.
     */
    private boolean isMyShop;

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onDropView() {
        mAddMyShopButton = null;
    }

    @Override
    public void onTearDown() {
    }

    @Override
    public void onItemLoaded(IchibaItem item) {
        this.item = item;
        // The manager is checked before the views update, so a shop that is already saved starts
        // with the add button disabled.
        isMyShop = myShopManager.containsShop(item.getShopCode());
        if (isMyShop) {
            disableAddButton();
        }
        updateShopViews(item);
        // TextUtils.isEmpty also covers null, so the title keeps its previous text when the shop
        // name is missing.
        if (!TextUtils.isEmpty(this.item.getShopName())) {
            mShopMenuTitle.setTitle(this.item.getShopName());
        }
    }

    @Override
    public void onSearchItemLoaded(IchibaSearchItem item) {
        // Unlike onItemLoaded, this path does not consult MyShopManager, so isMyShop and the add
        // button keep their current state.
        super.onSearchItemLoaded(item);
        this.item = item;
        updateShopViews(item);
        markReady();
    }

    @Override
    public void onSearchError(@Nullable Exception e) {
        mShopMenuReview.setVisibility(View.GONE);

        // With no item, or an item lacking a shop code or name, the add button is disabled,
        // because addToMyShop would build the saved shop from those values.
        if (this.item == null || TextUtils.isEmpty(this.item.getShopCode())
                || TextUtils.isEmpty(this.item.getShopName())) {
            disableAddButton();
        }

        markReady();
    }

    @Override
    public void onItemDetailLoaded(IchibaItemDetail item) {
        super.onItemDetailLoaded(item);
        // itemDetail is read right after the parent handles the new detail; the review entry is
        // hidden when the item is not available for mobile.
        if (!itemDetail.get().isAvailableForMobile()) {
            mShopMenuReview.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemDetailError(@Nullable Exception e) {
    }

    @Override
    public void onConfigLoaded(IchibaAppInfo appInfo) {
        // The review entry is hidden only when the loaded item detail is not available for mobile
        if (!itemDetail.isPresent() || itemDetail.get().isAvailableForMobile()) {
            // With no detail loaded yet, the entry is shown; a detail arriving later can still
            // hide it through onItemDetailLoaded.
            mShopMenuReview.setVisibility(View.VISIBLE);
        } else {
            mShopMenuReview.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAdItemLoaded(@Nullable IchibaAdItem adItem) {
        if (adItem != null) {
            this.adItem = adItem;
        }
    }

    @OnClick(R.id.shop_menu_in_shop_search_container)
    public void onInShopSearchClick() {
        trackClick(AppEffectClickPointEnum.ITEM_IN_SHOP_SEARCH);
        // Using the in-shop search also saves the shop, unless it is already saved.
        addToMyShop();

        Bundle appSearchData = new Bundle();
        SearchParam searchParam = new SearchParam();
        searchParam.setShopCode(item.getShopCode());
        searchParam.setShopName(item.getShopName());
        appSearchData.putParcelable("searchParam", searchParam);
        // The shop code and name travel in the app search data bundle under key searchParam; there
        // is no initial query, and global search is off.
        getActivity().startSearch(null, false, appSearchData, false);
    }

    @OnClick(R.id.shop_menu_item_list)
    public void onItemListClick() {
        trackClick(AppEffectClickPointEnum.ITEM_SHOP_MENU_BROWSE_ITEMS);
        addToMyShop();

        // start shop search
        Intent intent = new Intent(getActivity().getApplicationContext(),
                SearchResultActivity.class);
        // The explicit activity class and this action, together with the IN_SHOP_ITEMS search
        // type, open a listing limited to the shop's code.
        intent.setAction("co.jp.rakuten.search.ShopSearch");
        SearchParam searchParam = new SearchParam();
        searchParam.setShopCode(item.getShopCode());
        searchParam.setShopName(item.getShopName());
        searchParam.setTypeOfSearch(SearchSourceType.IN_SHOP_ITEMS);
        intent.putExtra("searchParam", searchParam);

        getActivity().startActivity(intent);
    }

    @OnClick(R.id.shop_menu_top_page)
    public void onShopTopPageClick() {
        trackClick(AppEffectClickPointEnum.ITEM_SHOP_MENU_SHOP_TOP);
        String shopPageUrl = item.getShopUrl();
        // No page opens for an empty or null shop URL, though the click was already tracked.
        if (!TextUtils.isEmpty(shopPageUrl)) {
            openWebView(WebOpenUtil.appendScid(shopPageUrl,
                    "wi_ich_androidapp_shop_top", true), getAdUrl());
        }
    }

    @OnClick(R.id.shop_menu_item_category)
    public void onShopMenuItemCategoryClick() {
        trackClick(AppEffectClickPointEnum.ITEM_SHOP_MENU_CATEGORY_LIST);
        String shopCode = item.getShopCode();
        if (!TextUtils.isEmpty(shopCode)) {
            final String url = getActivity().getResources()
                    .getString(R.string.item_shop_menu_category_url_format);
            // String.format puts the shop code into the resource's format string before the scid
            // is appended.
            openWebView(WebOpenUtil.appendScid(String.format(url, shopCode),
                    "wi_ich_androidapp_shop_category_list", true), getAdUrl());
        }
    }

    @OnClick(R.id.shop_menu_review)
    public void onShopReviewClick() {
        trackClick(AppEffectClickPointEnum.ITEM_SHOP_MENU_SEE_REVIEW);

        // Open Shop Review Page
        Intent intent = new Intent(getActivity(), ShopReviewActivity.class);
        // FunctionUtils.toItemInfo converts the search item held by the parent; the casts to
        // ItemInfo and then Parcelable select putExtra's Parcelable overload.
        intent.putExtra("ItemInfo", (Parcelable) (ItemInfo) FunctionUtils.toItemInfo.apply(searchItem.get()));
        intent.putExtra("RevTabId", 1);
        getActivity().startActivity(intent);
    }

    @OnClick(R.id.shop_menu_share)
    public void onShopShareClick() {
        trackClick(AppEffectClickPointEnum.ITEM_SHOP_MENU_SHARE);
        // Nothing launches when the share helper returns an empty Optional.
        getHelperProvider().getShareHelper().createShopShareIntent(item).ifPresent(this::launchIntent);
    }

    private void launchIntent(Intent shareIntent) {
        getActivity().startActivity(shareIntent);
    }

    @OnClick(R.id.shop_menu_company_info)
    public void onCompanyInfoClick() {
        trackClick(AppEffectClickPointEnum.ITEM_SHOP_MENU_INFO);
        String shopInfoPageUrl = item.getShopUrl();
        if (!TextUtils.isEmpty(shopInfoPageUrl)) {
            // The path is joined by plain concatenation, unlike the other pages that go through
            // appendScid; for example, a shop URL ending in /abc/ becomes
            // /abc/info.html?scid=wi_ich_androidapp_shop_info.
            shopInfoPageUrl += "info.html?scid=wi_ich_androidapp_shop_info";
            openWebView(shopInfoPageUrl, getAdUrl());
        }
    }

    @OnClick(R.id.shop_menu_add_my_shop)
    public void onAddSearchShopList() {
        trackClick(AppEffectClickPointEnum.ITEM_SHOP_MENU_ADD_BOOKMARK);
        // The event and toast show only when this click performed a successful save. Example: a
        // shop already saved makes addToMyShop return false, so nothing shows. An attempted save
        // that fails returns true but leaves isMyShop false, so again nothing shows.
        if (addToMyShop() && isMyShop) {
            AppMeasurementWrapper.create().trackParams(AppEffectPointEnum.SHOP_SHOP_BOOKMARK);
            Messages.create(getActivity()).setMessageResId(R.string.toast_myshop_add)
                    .show((FragmentActivity) getActivity());
        }
    }

    private void updateShopViews(IchibaItem item) {
        // Both entries depend only on a non-empty shop code, because their handlers search by that
        // code.
        updateInShopSearchVisibility(item);
        updateItemListVisibility(item);
    }

    private void updateInShopSearchVisibility(IchibaItem item) {
        if (TextUtils.isEmpty(item.getShopCode())) {
            mInShopSearchBarContainer.setVisibility(View.GONE);
        } else {
            mInShopSearchBarContainer.setVisibility(View.VISIBLE);
        }
    }

    private void updateItemListVisibility(IchibaItem item) {
        if (TextUtils.isEmpty(item.getShopCode())) {
            mItemListSearch.setVisibility(View.GONE);
        } else {
            mItemListSearch.setVisibility(View.VISIBLE);
        }
    }

    /**
     * @return true if the shop was not saved before and saving it was attempted. {@literal false}, otherwise.
     */
    private boolean addToMyShop() {
        if (isMyShop) {
            return false;
        } else {
            MyShopInfo shopInfo = MyShopInfo.create(item.getShopCode(), item.getShopName());
            // saveShop's result becomes the new isMyShop, so a failed save leaves the flag false
            // and the next click tries again.
            isMyShop = myShopManager.saveShop(shopInfo);
            if (isMyShop) {
                disableAddButton();
            }
            return true;
        }
    }

    private void disableAddButton() {
        // The button is never re-enabled anywhere in this controller, so it stays disabled once
        // the shop is saved.
        mAddMyShopButton.setEnabled(false);
    }

    @Nullable
    private String getAdUrl() {
        return adItem != null ? adItem.getAdvertisingUrl() : null;
    }

    private void openWebView(String url, @Nullable String adItemUrl) {
        final Intent intent = new Intent(getActivity().getApplicationContext(),
                WebViewActivity.class);
        intent.putExtra("CalledURL", url);
        // The ad URL extra is always set and is null when no ad item has loaded.
        intent.putExtra("adItemURL", adItemUrl);
        getActivity().startActivity(intent);
    }
}
