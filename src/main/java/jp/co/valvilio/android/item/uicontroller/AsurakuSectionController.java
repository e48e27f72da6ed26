/*
 * Controls the asuraku section of the item detail screen. When an item detail loads, the section
 * view is shown if the detail's getAsurakuDelvId value is non-empty and hidden otherwise. A search
 * or detail error hides the whole root view instead, and each of these three paths calls
 * markReady. After an item loads, a click on the section opens a web view on the item URL, with an
 * scid query from the current fragment's search-from label and the #asurakuBlock anchor; the ad
 * URL is passed along once an ad item has arrived. Config loading hides the view when the detail
 * is not available for mobile.
 */
package jp.co.valvilio.android.item.uicontroller;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import butterknife.InjectView;

import java8.util.Optional;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectClickPointEnum;
import jp.co.valvilio.android.config.manager.IchibaAppInfo;
import jp.co.valvilio.android.item.ItemDetailActivity;
import jp.co.valvilio.android.item.ItemDetailFragment;
import jp.co.valvilio.android.item.repository.IchibaItemCallback;
import jp.co.valvilio.android.webview.WebViewActivity;
import jp.co.valvilio.api.app.ichiba.model.IchibaAdItem;
import jp.co.valvilio.api.app.ichiba.model.IchibaItem;
import jp.co.valvilio.api.app.ichiba.model.IchibaItemDetail;

public class AsurakuSectionController extends AbsItemDetailUiControllerWithItemInfo implements IchibaItemCallback, ConfigAware {

    @InjectView(R.id.item_cap_asuraku) View mAsurakuView;

    private View rootView;
    private IchibaAdItem adItem;
    /**
     * Holds its own copy of the detail: onItemDetailLoaded here replaces the parent's version
     * without calling it, so the inherited itemDetail is not written by it.
     */
    private Optional<IchibaItemDetail> itemDetail2 = Optional.empty();

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Nullable
    @Override
    public View createView(Context context) {
        // Keeps the view returned by the base class, which is null when no ViewProvider is set.
        rootView = super.createView(context);
        return rootView;
    }

    @Override
    public void onDropView() {
        mAsurakuView = null;
        rootView = null;
    }

    /**
     * Left empty, so the inherited searchItem and itemDetail are not cleared at teardown.
     */
    @Override
    public void onTearDown() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void handleAsurakuClick(IchibaItem item, View view) {
        onAsurakuClick(item);
    }

    @Override
    public void onItemLoaded(final IchibaItem item) {
        // mAsurakuView is bound only between createView and onDropView, so this must run in that
        // window; a later item replaces the listener with one for that item.
        mAsurakuView.setOnClickListener(v -> handleAsurakuClick(item, v));
    }

    @Override
    public void onAdItemLoaded(@Nullable IchibaAdItem adItem) {
        this.adItem = adItem;
    }

    @Override
    public void onSearchError(@Nullable Exception error) {
        rootView.setVisibility(View.GONE);
        markReady();
    }

    @Override
    public void onItemDetailLoaded(IchibaItemDetail itemDetail) {
        // ofNullable turns a null detail into an empty Optional, which takes the branch that hides
        // the section.
        itemDetail2 = Optional.ofNullable(itemDetail);
        if (itemDetail2.isPresent() && !TextUtils.isEmpty(itemDetail2.get().getAsurakuDelvId())) {
            mAsurakuView.setVisibility(View.VISIBLE);
        } else {
            mAsurakuView.setVisibility(View.GONE);
        }
        markReady();
    }

    @Override
    public void onItemDetailError(@Nullable Exception error) {
        rootView.setVisibility(View.GONE);
        markReady();
    }

    @Override
    public void onConfigLoaded(IchibaAppInfo ichibaAppInfo) {
        // Example: a detail whose isAvailableForMobile is false hides the view; before any detail
        // loads itemDetail2 is empty, so the view is shown.
        if (itemDetail2.isPresent() && !itemDetail2.get().isAvailableForMobile()) {
            getView().setVisibility(View.GONE);
        } else {
            getView().setVisibility(View.VISIBLE);
        }
    }

    // open web view with item url + #asurakuBlock
    private void onAsurakuClick(IchibaItem ichibaItem) {
        trackClick(AppEffectClickPointEnum.ITEM_ASURAKU);
        if(getActivity() != null) {
            // Casts the activity to ItemDetailActivity to reach the current fragment, whose
            // search-from label feeds the scid parameter.
            ItemDetailFragment fragment = ((ItemDetailActivity)getActivity()).getCurrentFragment();
            String searchFrom = fragment.getSearchFromLabel(fragment.getSearchFrom());

            // Example: item URL u and label L give u?scid=L#asurakuBlock.
            String calledUrl = ichibaItem.getItemUrl()
                    + "?scid="
                    + searchFrom
                    + "#asurakuBlock";
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            intent.putExtra("CalledURL", calledUrl);
            if (adItem != null) {
                intent.putExtra("adItemURL", adItem.getAdvertisingUrl());
            }
            getActivity().startActivity(intent);
        }
    }
}
