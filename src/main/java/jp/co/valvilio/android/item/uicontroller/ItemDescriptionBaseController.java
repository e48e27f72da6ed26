package jp.co.valvilio.android.item.uicontroller;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import butterknife.InjectView;

import java8.util.Optional;

import javax.inject.Inject;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.view.CardTitleView;
import jp.co.valvilio.android.common.view.HtmlCaptionView;
import jp.co.valvilio.android.config.manager.IchibaAppInfo;
import jp.co.valvilio.android.config.manager.SpecialGenresManager;
import jp.co.valvilio.android.item.repository.IchibaItemCallback;
import jp.co.valvilio.api.app.ichiba.model.IchibaAdItem;
import jp.co.valvilio.api.app.ichiba.model.IchibaItem;
import jp.co.valvilio.api.app.ichiba.model.IchibaItemDetail;
import jp.co.valvilio.api.app.ichiba.model.IchibaSearchItem;

/**
 * A shared base controller that displays the item description.
 * The whole view is hidden when the item is not available for mobile.
 */
public abstract class ItemDescriptionBaseController extends AbsItemDetailUiControllerWithItemInfo implements
        IchibaItemCallback, ConfigAware {

    private View captionView;

    @InjectView(R.id.item_caption_title)
    CardTitleView mCaptionTitleView;
    @InjectView(R.id.item_caption_content)
    HtmlCaptionView mHtmlCaptionView;

    @Inject
    protected SpecialGenresManager specialGenresManager;

    /**
     * Creates ItemDescriptionBaseController
     */
    public ItemDescriptionBaseController() {
        super();
    }

    @Nullable
    @Override
    public View createView(final Context context) {
        // captionView is kept for the later callbacks, which show or hide it and depend on
        // createView having run first.
        captionView = super.createView(context);

        mCaptionTitleView.setSeparatorVisibility(View.INVISIBLE);
        if (getActivity() != null) {
            mHtmlCaptionView.setUp(getActivity());
        }
        return captionView;
    }

    @Override
    public void onSaveInstanceState(Bundle data) {
        // No-op
    }

    @Override
    public void onDropView() {
        mCaptionTitleView = null;
        // destroy is called while the reference still exists and before it is cleared.
        mHtmlCaptionView.webView.destroy();
        mHtmlCaptionView = null;
        captionView = null;
    }

    /**
     * Subclass needs to return a string that represents the
     * content that will show up in the description
     * @param itemDetail item detail data
     * @return The displayed string or null if there's no data to display
     */
    protected abstract String getContent(final IchibaItemDetail itemDetail);

    /**
     * Subclass needs to return a string that represents the
     * title of the description view
     * @param itemDetail item detail data
     * @return Display string or null if there's no data to display
     */
    protected abstract String getTitle(final IchibaItemDetail itemDetail);

    @Override
    public void onItemLoaded(IchibaItem itemModel) {
        // No-Op
    }

    @Override
    public void onSearchItemLoaded(IchibaSearchItem ichibaSearchItem) {
        // No-Op
    }

    @Override
    public void onSearchError(@Nullable Exception exception) {
        captionView.setVisibility(View.GONE);
        markReady();
    }

    @Override
    public void onItemDetailLoaded(IchibaItemDetail ichibaItemDetail) {
        itemDetail = Optional.ofNullable(ichibaItemDetail);

        if (getActivity() != null) {
            // Content is passed through even when it is empty or null.
            mHtmlCaptionView.showHtml(getActivity(), getContent(itemDetail.get()), null);
        }
        // getContent may return null, and TextUtils.isEmpty treats null as empty. A title is set
        // only when there is content.
        if (!TextUtils.isEmpty(getContent(itemDetail.get()))) {
            mCaptionTitleView.setTitle(getTitle(itemDetail.get()));
            captionView.setVisibility(View.VISIBLE);
        } else {
            captionView.setVisibility(View.GONE);
        }
        // This runs after the content branch, so getView() stays hidden for items not available
        // for mobile even when content exists.
        if (!itemDetail.get().isAvailableForMobile()) {
            getView().setVisibility(View.GONE);
        }
        // Success and both error callbacks all end in markReady.
        markReady();
    }

    @Override
    public void onItemDetailError(@Nullable Exception exception) {
        captionView.setVisibility(View.GONE);
        markReady();
    }

    @Override
    public void onAdItemLoaded(@Nullable IchibaAdItem result) {
        // No-Op
    }

    @Override
    public void onConfigLoaded(IchibaAppInfo appInfo) {
            // Reapplies the same mobile-availability rule as onItemDetailLoaded whenever config is
            // loaded.
            if (itemDetail.isPresent() && !itemDetail.get().isAvailableForMobile()) {
                getView().setVisibility(View.GONE);
            } else {
                getView().setVisibility(View.VISIBLE);
            }
    }
}
