/*
 * Presenter that reads the fragment's arguments into Optionals and, when an item is present,
 * pushes its images and details to the view. getItem and getTrackerParam expose the stored values,
 * which the fragment uses to build tracking parameters.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.bto.childitem;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import java8.util.Optional;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import jp.co.valvilio.ichiba.bff.itemx.features.bundleinfo.BundleItemsItem;
import jp.co.valvilio.ichiba.common.rat.gesture.TransitionTrackerParam;
import jp.co.valvilio.ichiba.legacy.mvp.presenter.BasePresenter;
import jp.co.valvilio.ichiba.legacy.mvp.view.BaseView;

public class ItemBtoChildItemPresenter extends BasePresenter<ItemBtoChildItemPresenter.ItemBtoChildItemView> {

    public interface ItemBtoChildItemView extends BaseView {
        void showItemInfo(@NonNull BundleItemsItem item, boolean isHideProductButton);
        void showImages(@NonNull List<String> images);
    }

    public Optional<BundleItemsItem> item = Optional.empty();
    public Optional<TransitionTrackerParam> trackerParam = Optional.empty();

    public static final String ARG_BTO_BUNDLE_ITEM_INFO = "ARG_BTO_BUNDLE_ITEM_INFO";
    public static final String ARG_IS_SEARCH_HIDDEN = "ARG_IS_SEARCH_HIDDEN";
    public static final String ARG_TRANS_PARAM = "ARG_TRANS_PARAM";

    public ItemBtoChildItemPresenter(@NonNull ItemBtoChildItemView fragment) {
        super(fragment);
    }

    public Optional<BundleItemsItem> getItem() {
        return item;
    }

    public Optional<TransitionTrackerParam> getTrackerParam() { return trackerParam; }

    public void readArguments(@NonNull Bundle args) {
        // An absent flag defaults to true, which hides the product button.
        boolean isSearchHidden = args.getBoolean(ARG_IS_SEARCH_HIDDEN, true);
        // A missing parcelable leaves the Optional empty; then nothing is bound, and the fragment
        // keeps the empty state set by refresh.
        item = Optional.ofNullable((BundleItemsItem) args.getParcelable(ARG_BTO_BUNDLE_ITEM_INFO));
        trackerParam = Optional.ofNullable((TransitionTrackerParam) args.getParcelable(ARG_TRANS_PARAM));

        item.ifPresent((bundleItem) -> bindItem(isSearchHidden, bundleItem));

    }

    private void bindItem(boolean isSearchHidden, BundleItemsItem item) {

        // Keeps the catalog order and drops null entries and entries with an empty URL; a null
        // catalog list yields null, which is handled below.
        final List<String> imageUrls = item.getCatalogImages() != null ? StreamSupport.stream(item.getCatalogImages())
                .filter((catalogImages) -> catalogImages != null && !TextUtils.isEmpty(catalogImages.getImageUrl()))
                .map((catalogImages) -> {
                    return catalogImages.getImageUrl();
                })
                .collect(Collectors.toList())
                  : null;
        ItemBtoChildItemView view = (ItemBtoChildItemView) this.view;
        // Without any catalog image a single empty page is still shown
        view.showImages((imageUrls == null || imageUrls.isEmpty()) ? new ArrayList<String>(){
            {
                add(null);
            }
        } : imageUrls);
        // The search-hidden flag becomes the view's second parameter, which decides whether the
        // product button is shown.
        view.showItemInfo(item, isSearchHidden);
    }
}
