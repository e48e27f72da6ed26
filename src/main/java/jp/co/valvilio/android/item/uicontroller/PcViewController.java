/*
 * Shows a button that opens the item's web page, with force-site=pc added, in WebViewActivity. The
 * controller hides itself when the item detail reports that the item is not available for mobile.
 * The item comes from onItemLoaded or onSearchItemLoaded and the ad URL from onAdItemLoaded, and
 * visitPcPage combines them into the intent. Readiness is marked on search success or failure, and
 * visibility is decided again on each config load.
 */
package jp.co.valvilio.android.item.uicontroller;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.OnClick;

import jp.co.valvilio.android.R;

import jp.co.valvilio.android.common.sitecatalyst.AppEffectClickPointEnum;
import jp.co.valvilio.android.config.manager.IchibaAppInfo;
import jp.co.valvilio.android.item.repository.IchibaItemCallback;
import jp.co.valvilio.android.webview.WebViewActivity;
import jp.co.valvilio.api.app.ichiba.model.IchibaAdItem;
import jp.co.valvilio.api.app.ichiba.model.IchibaItem;
import jp.co.valvilio.api.app.ichiba.model.IchibaItemDetail;
import jp.co.valvilio.api.app.ichiba.model.IchibaSearchItem;

public class PcViewController extends AbsItemDetailUiControllerWithItemInfo implements IchibaItemCallback, ConfigAware {

    /**
     * The base ichiba item.
     */
    private IchibaItem item;

    /**
     * The ad item, if one was loaded.
     */
    private IchibaAdItem adItem;

    /**
     * No instance state is stored by this controller.
     */
    @Override
    public void onSaveInstanceState(Bundle bundle) {}

    @Override
    public void onDropView() {}

    @Override
    public void onTearDown() {
        // Clearing item makes later visitPcPage calls return right after tracking the click;
        // adItem is left as it is.
        item = null;
    }

    @OnClick(R.id.visit_pc_page)
    public void visitPcPage() {
        // The click is tracked before the null check, so it is counted even when no item has
        // loaded.
        trackClick(AppEffectClickPointEnum.ITEM_PC_VIEW);

        if (item == null) {
            return;
        }

        // Inject a force-site=pc
        Uri.Builder builder = Uri.parse(item.getItemUrl()).buildUpon();
        Uri pcUrl = builder.appendQueryParameter("force-site", "pc")
                .appendQueryParameter("scid", "wi_ich_androidapp_item_pcview")
                .build();

        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        intent.putExtra("CalledURL", pcUrl.toString());
        // The ad URL extra is only added once an ad item has been loaded.
        if (adItem != null) {
            intent.putExtra("adItemURL", adItem.getAdvertisingUrl());
        }

        getActivity().startActivity(intent);
    }

    @Override
    public void onItemLoaded(IchibaItem item) {
        // The item is stored without markReady; only the search callbacks mark this controller
        // ready.
        this.item = item;
    }

    @Override
    public void onSearchItemLoaded(IchibaSearchItem item) {
        this.item = item;
        markReady();
    }

    @Override
    public void onSearchError(@Nullable Exception exception) {
        // Readiness is marked on failure too, while item stays unset, so visitPcPage returns
        // early.
        markReady();
    }

    @Override
    public void onItemDetailLoaded(IchibaItemDetail itemDetail) {
        super.onItemDetailLoaded(itemDetail);
        if (!itemDetail.isAvailableForMobile()) {
            getView().setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemDetailError(@Nullable Exception exception) {
    }

    @Override
    public void onConfigLoaded(IchibaAppInfo configInfo) {
        // The view stays visible unless the item detail has loaded and reports the item as
        // unavailable for mobile, so a config load before the detail arrives shows the view.
        boolean available = true;
        if (itemDetail.isPresent() && !itemDetail.get().isAvailableForMobile()) {
            available = false;
        }

        if (available) {
            getView().setVisibility(View.VISIBLE);
        } else {
            getView().setVisibility(View.GONE);
        }
    }

    @Override
    public void onAdItemLoaded(@Nullable IchibaAdItem adItem) {
        this.adItem = adItem;
    }
}
