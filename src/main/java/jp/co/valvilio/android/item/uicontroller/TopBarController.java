/*
 * Drives the top bar of an item detail screen. It takes the shop name from the loaded item, or
 * from the search item if none is set yet. When the item detail arrives, it shows the super deal
 * banner, the shop point text, or neither. Every detail-loaded branch ends in runAfterTransition,
 * which calls notifyCallbackDone at once or after the container's appearing animation ends. Clicks
 * open the shop page or the banner link, passing the ad item's advertising URL when one is stored.
 * State is shared through shopItem, adItem, the inherited searchItem and itemDetail holders, and
 * an active flag that switches between the animated and the immediate reveal.
 */
package jp.co.valvilio.android.item.uicontroller;

import android.animation.LayoutTransition;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.android.volley.toolbox.ImageLoader;

import javax.inject.Inject;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.WebOpenUtil;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectClickPointEnum;
import jp.co.valvilio.android.common.view.ExtendedNetworkImageView;
import jp.co.valvilio.android.item.repository.IchibaItemCallback;
import jp.co.valvilio.android.item.type.GrantedPointType;
import jp.co.valvilio.api.app.ichiba.model.IchibaAdItem;
import jp.co.valvilio.api.app.ichiba.model.IchibaItem;
import jp.co.valvilio.api.app.ichiba.model.IchibaItemDetail;
import jp.co.valvilio.api.app.ichiba.model.IchibaItemWithPointsAndShopPoints;
import jp.co.valvilio.api.app.ichiba.model.IchibaSearchItem;

/**
 * Shows the shop name, the shop point info and the super deal banner of an item.
 */
public class TopBarController extends AbsItemDetailUiControllerWithItemInfo implements IchibaItemCallback {

    /**
     * Set by the inject adapter; used only to load the super deal banner image.
     */
    @Inject
    ImageLoader imageLoader;

    @InjectView(R.id.top_bar_container) ViewGroup mContainer;
    @InjectView(R.id.ichiba_list_item_title) TextView mShopName;
    @InjectView(R.id.point_info_container) View mPointInfoContainer;
    @InjectView(R.id.point_info_text) TextView mShopPointInfo;
    @InjectView(R.id.super_deal_banner_container) View mSuperDealBannerContainer;
    @InjectView(R.id.super_deal_banner) ExtendedNetworkImageView mSuperDealBanner;

    /**
     * Set in onItemLoaded; used as the shop-link fallback when no search item is present.
     */
    private IchibaItem shopItem;
    /**
     * May stay null; when set, both click handlers add its advertising URL as the "adItemURL"
     * extra.
     */
    private IchibaAdItem adItem;

    public TopBarController() {
        // A new controller starts active, so showPointInfo uses the delayed, animated reveal.
        setActive(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // A restored controller becomes inactive, so point info appears at once without
            // waiting for an animation.
            setActive(false);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // no op
    }

    @Override
    public void onDropView() {
        // The delayed showPointContainer may run after this, which is why it checks
        // mPointInfoContainer for null.
        mShopName = null;
        mPointInfoContainer = null;
        mShopPointInfo = null;
        mSuperDealBannerContainer = null;
        mSuperDealBanner = null;
    }

    @Override
    public void onTearDown() {
        shopItem = null;
    }

    @Override
    public void onItemLoaded(IchibaItem item) {
        shopItem = item;
        mShopName.setText(item.getShopName());
        // markReady is reached both here and in onSearchError.
        markReady();
    }

    @Override
    public void onSearchItemLoaded(IchibaSearchItem item) {
        super.onSearchItemLoaded(item);

        // onItemLoaded's shop name takes precedence; the search item only fills an empty title.
        if (TextUtils.isEmpty(mShopName.getText())) {
            mShopName.setText(item.getShopName());
        }

        GrantedPointType pointType = getHelperProvider().getPointHelper().getGrantedPointType(item);

        // points not granted by the shop, hide point info
        if (pointType != GrantedPointType.SHOP) {
            // Hidden early so a non-shop point type never shows the box, before the item detail
            // arrives.
            mPointInfoContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSearchError(@Nullable Exception e) {
        markReady();
    }

    @Override
    public void onItemDetailLoaded(IchibaItemDetail itemDetail) {
        // Every branch below ends in runAfterTransition, either directly or through showPointInfo,
        // hidePointContainer or the delayed showPointContainer.
        super.onItemDetailLoaded(itemDetail);

        // if super deal is available, it takes priority, or display shop point info
        if (this.itemDetail.get().isSuperDealItem()) {
            showSuperDealBanner(this.itemDetail.get());
            runAfterTransition(false);
        } else if (searchItem.isPresent() && getHelperProvider().getPointHelper().getGrantedPointType(searchItem.get()) ==
                GrantedPointType.SHOP) {
            // The cast requires the search item to carry shop points; an empty text result hides
            // both containers instead of showing an empty box.
            getHelperProvider().getPointHelper().getShopPointText((IchibaItemWithPointsAndShopPoints) searchItem.get(), this.itemDetail.get()).ifPresentOrElse(o -> showPointInfo(o), () -> hidePointContainer());
        } else {
            mPointInfoContainer.setVisibility(View.GONE);
            mSuperDealBannerContainer.setVisibility(View.GONE);
            runAfterTransition(false);
        }
    }

    private void showPointInfo(SpannableString shopPointInfo) {
        mShopPointInfo.setText(shopPointInfo);

        if (isActive()) {
            // Active: after 500 ms the container becomes visible and runAfterTransition(true)
            // waits for its appearing animation; inactive: no delay and no wait.
            mPointInfoContainer.postDelayed(() -> showPointContainer(), 500);
        } else {
            mPointInfoContainer.setVisibility(View.VISIBLE);
            runAfterTransition(false);
        }

        // point info and super deal banner are not shown together
        mSuperDealBannerContainer.setVisibility(View.GONE);
    }

    /* package */ final void showPointContainer() {
        // If the view was dropped during the 500 ms delay, nothing is shown and notifyCallbackDone
        // is not called.
        if (mPointInfoContainer != null) {
            mPointInfoContainer.setVisibility(View.VISIBLE);
            runAfterTransition(true);
        }
    }

    /* package */ final void hidePointContainer() {
        mPointInfoContainer.setVisibility(View.GONE);
        mSuperDealBannerContainer.setVisibility(View.GONE);
        runAfterTransition(false);
    }

    private void runAfterTransition(boolean transitionExpected) {
        // notify only after a running layout transition has ended
        LayoutTransition layoutTransition = mContainer.getLayoutTransition();
        // The listener is added only while a transition is already running; otherwise, or when no
        // transition is expected, completion is signalled at once.
        if (transitionExpected && layoutTransition.isRunning()) {
            layoutTransition.addTransitionListener(new LayoutTransition.TransitionListener() {
                @Override
                public void startTransition(LayoutTransition transition, ViewGroup viewGroup, View view, int i) {
                }

                @Override
                public void endTransition(LayoutTransition transition, ViewGroup viewGroup, View view, int i) {
                    // Only the end of an APPEARING change signals completion and detaches the
                    // listener, so other transitions ending on the container are ignored.
                    if (i == LayoutTransition.APPEARING) {
                        notifyCallbackDone();
                        layoutTransition.removeTransitionListener(this);
                    }
                }
            });
        } else {
            notifyCallbackDone();
        }
    }

    @Override
    public void onAdItemLoaded(@Nullable IchibaAdItem adItem) {
        this.adItem = adItem;
    }

    @Override
    public void onItemDetailError(@Nullable Exception e) {
        // A detail error still signals completion, with no banner or point info shown.
        notifyCallbackDone();
    }

    private void showSuperDealBanner(IchibaItemDetail itemDetail) {
        // With an empty image URL the banner container is not made visible, and no point info is
        // shown either.
        if (!TextUtils.isEmpty(itemDetail.getSuperDealBannerImageForSP())) {
            mSuperDealBanner.setAdjustViewBounds(true);
            mSuperDealBanner.setImageUrl(itemDetail.getSuperDealBannerImageForSP(), imageLoader);
            mSuperDealBannerContainer.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.ichiba_list_item_container)
    public void onShopLinkClicked() {
        // The click is tracked before the URL checks, so it is counted even when no page opens.
        trackClick(AppEffectClickPointEnum.ITEM_SHOP_TOP);

        // prefer the search item, fall back to the loaded item
        IchibaItem item;
        // For example, with no search item and shopItem loaded, the link uses shopItem's shop URL;
        // with neither, nothing opens.
        if (searchItem.isPresent()) {
            item = searchItem.get();
        } else {
            item = shopItem;
        }

        if (item != null && !TextUtils.isEmpty(item.getShopUrl())) {
            String url = WebOpenUtil.appendScid(item.getShopUrl(),
                    "wi_ich_androidapp_shop_top_upper", true);
            Intent intent = WebOpenUtil.createWebViewIntent(getActivity(), url);
            if (adItem != null) {
                intent.putExtra("adItemURL",
                        adItem.getAdvertisingUrl());
            }
            if (getActivity() != null) {
                getActivity().startActivity(intent);
            }
        }
    }

    @OnClick(R.id.super_deal_banner_container)
    public void onSuperDealBannerClicked() {
        trackClick(AppEffectClickPointEnum.ITEM_SUPER_DEAL_BANNER);

        if (itemDetail.isPresent()) {
            IchibaItemDetail details = itemDetail.get();

            Intent intent;
            String url = WebOpenUtil.appendScid(details.getSuperDealBannerLinkForSP(),
                    "wi_ich_androidapp_item_headbelt", true);

            // URLs that WebOpenUtil classifies as external open with ACTION_VIEW in another app;
            // all others open in the in-app web view intent.
            if (WebOpenUtil.isExtBrowserUrl(url)) {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            } else {
                intent = WebOpenUtil.createWebViewIntent(getActivity(), url);
            }
            if (adItem != null) {
                intent.putExtra("adItemURL",
                        adItem.getAdvertisingUrl());
            }
            getActivity().startActivity(intent);
        }
    }
}
