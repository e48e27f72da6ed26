package jp.co.valvilio.android.item.uicontroller;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.InjectView;
import butterknife.OnClick;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.FunctionUtils;
import jp.co.valvilio.android.common.bean.ItemInfo;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectClickPointEnum;
import jp.co.valvilio.android.item.repository.IchibaItemCallback;
import jp.co.valvilio.android.review.ReviewActivity;
import jp.co.valvilio.android.webview.WebViewActivity;
import jp.co.valvilio.api.app.ichiba.model.IchibaAdItem;
import jp.co.valvilio.api.app.ichiba.model.IchibaItem;
import jp.co.valvilio.api.app.ichiba.model.IchibaSearchItem;

/**
 * The share and review row of the oldest item screen: shares the item (to any app, LINE or ROOM)
 * through the share helper, opens the item's reviews and the review writing page. The LINE button
 * shows only when LINE is installed.
 */
public class ShareReviewViewController extends AbsItemDetailUiControllerWithItemInfo implements IchibaItemCallback {

    @InjectView(R.id.item_detail_line_button)
    View mLineButton;

    private IchibaItem item;

    @Override
    public void onSaveInstanceState(Bundle bundle) {}

    @Override
    public void onDropView() {
        mLineButton = null;
    }

    @Override
    public void onTearDown() {
        super.onTearDown();
        item = null;
    }

    @Override
    public void onItemLoaded(IchibaItem item) {
        this.item = item;
    }

    @Override
    public void onSearchItemLoaded(IchibaSearchItem item) {
        super.onSearchItemLoaded(item);
        this.item = item;
        mLineButton.setVisibility(getHelperProvider().getShareHelper().isLineInstalled() ? View.VISIBLE : View.GONE);
        markReady();
    }

    @Override
    public void onSearchError(@Nullable Exception exception) {
        markReady();
    }

    @Override
    public void onItemDetailError(@Nullable Exception exception) {}

    @Override
    public void onAdItemLoaded(@Nullable IchibaAdItem adItem) {}

    @OnClick(R.id.item_detail_share_button)
    public void onShareClick() {
        trackClick(AppEffectClickPointEnum.ITEM_SHARE);
        getHelperProvider().getShareHelper().createItemShareIntent(item).ifPresent(this::launchIntent);
    }

    @OnClick(R.id.item_detail_line_button)
    public void onLineShareClick() {
        trackClick(AppEffectClickPointEnum.ITEM_LINE_SHARE);
        getHelperProvider().getShareHelper().createLineShareIntent(item).ifPresent(this::launchIntent);
    }

    @OnClick(R.id.item_detail_room_button)
    public void onRoomShareClick() {
        trackClick(AppEffectClickPointEnum.ITEM_ROOM_SHARE);
        getHelperProvider().getShareHelper().createRoomShareIntent(item).ifPresent(this::launchIntent);
    }

    @OnClick(R.id.item_detail_view_reviews)
    public void onViewReviewsClick() {
        trackClick(AppEffectClickPointEnum.ITEM_CHECK_REVIEW);
        // The item's own review tab (the shop review screen opens tab 1).
        Intent intent = new Intent(getActivity(), ReviewActivity.class);
        intent.putExtra("ItemInfo", (Parcelable) toItemInfo());
        intent.putExtra("RevTabId", 0);
        launchIntent(intent);
    }

    @OnClick(R.id.item_detail_write_review)
    public void onWriteReviewClick() {
        trackClick(AppEffectClickPointEnum.ITEM_WRITE_REVIEW);
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        intent.putExtra("CalledURL", getHelperProvider().getShareHelper().getWriteReviewUri(toItemInfo()).toString());
        launchIntent(intent);
    }

    private ItemInfo toItemInfo() {
        return (ItemInfo) FunctionUtils.toItemInfo.apply(searchItem.get());
    }

    private void launchIntent(Intent intent) {
        getActivity().startActivity(intent);
    }
}
