/*
 * Turns the popup's view-model data into calls on the fragment's view interface. loadItems wraps
 * each featured item and sends the list to the view. openItemDetail builds an item-detail intent
 * with click tracking and launches it. showItemMenu sets the wrapper's bookmarked flag from the
 * view model and asks the view to show the menu. The fragment creates this presenter in its
 * onCreate and calls it from refresh and from its row and overflow click handlers.
 */
package jp.co.valvilio.android.item.shoppage.recyclerview.medama.seemore;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import java8.util.stream.StreamSupport;

import jp.co.valvilio.android.rat.RatUtils;
import jp.co.valvilio.ichiba.api.common.response.BookmarkedStatefulItemWrapper;
import jp.co.valvilio.ichiba.api.itemscreen.asurakuinfo.ItemScreenAsurakuInfoPrefecture;
import jp.co.valvilio.ichiba.api.itemscreen.shopinfo.ItemScreenShopFeaturedItem;
import jp.co.valvilio.ichiba.common.rat.gesture.ClickTrackerParam;
import jp.co.valvilio.ichiba.common.rat.gesture.TransitionTrackerParam;
import jp.co.valvilio.ichiba.common.rat.impl.RatFullSectionTrackable;
import jp.co.valvilio.ichiba.item.launcher.ItemDetailBuilder;
import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher;
import jp.co.valvilio.ichiba.legacy.mvp.presenter.BasePresenter;
import jp.co.valvilio.ichiba.viewmodels.shoppage.ShopFeaturedItemPopupFragmentViewModel;

/**
 *
 * Presenter for {@link ShopFeaturedItemPopupFragment}.
 *
 */
public class ShopFeaturedItemPopupFragmentPresenter extends BasePresenter<ShopFeaturedItemPopupFragmentView> {

    public Context context;
    public ShopFeaturedItemPopupFragmentViewModel viewModel;
    public ItemScreenLauncher itemScreenLauncher;

    public ShopFeaturedItemPopupFragmentPresenter(Context context, @NonNull ShopFeaturedItemPopupFragmentView view, ShopFeaturedItemPopupFragmentViewModel viewModel, ItemScreenLauncher itemScreenLauncher) {
        super(view);
        this.viewModel = viewModel;
        this.context = context;
        this.itemScreenLauncher = itemScreenLauncher;
    }

    /**
     * Set by showItemMenu to the last item whose menu was opened.
     */
    public ItemScreenShopFeaturedItem selectedItem;

    /**
     * Supplies the section ID and section name used to build the tracking parameters for item
     * opens.
     */
    public RatFullSectionTrackable trackable = new RatFullSectionTrackable() {
        @Override
        public String getFullSectionId() {
            return "";
        }

        @Override
        public String getFullSectionName() {
            return "";
        }

        @Override
        public String getSectionId() {
            return "shop_medama";
        }

        @Override
        public String getSectionName() {
            return "shop";
        }
    };

    public void openItemDetail(int position, BookmarkedStatefulItemWrapper<ItemScreenShopFeaturedItem> wrapper) {
        // A null wrapper or item leaves the screen unchanged.
        if (wrapper == null || wrapper.getItem() == null) {
            return;
        }
        final ItemScreenShopFeaturedItem item = wrapper.getItem();
        // The row position goes into the tracking parameters, and the action is then marked as an
        // open click before the intent is built.
        final TransitionTrackerParam trackerParam = RatUtils.createTrackablePageViewParam(context, trackable, position);
        // The prefecture restored into the view model is passed to the item screen along with the
        // item's own IDs, code, URL and names.
        ItemScreenAsurakuInfoPrefecture prefecture = viewModel.getPrefecture();
        //Log as Click action
        trackerParam.setSectionClickTarget(trackable, ClickTrackerParam.RatClickTrackerActionType.OPEN, null);
        Intent intent = new ItemDetailBuilder()
                .setShopId(item.getShopId())
                .setItemId(item.getItemId())
                .setItemUrl(item.getItemUrl())
                .setItemCode(item.getItemCode())
                .setSearchFrom(23)
                .setTrackingParam(trackerParam)
                .setPrefecture(prefecture)
                .setShopName(item.getShopName())
                .setItemName(item.getItemName())
                .buildIntent(context);
        itemScreenLauncher.launch(context, intent);
    }

    public void showItemMenu(@NonNull View anchor,
                      int menuTouchPosition,
                      @NonNull final BookmarkedStatefulItemWrapper<ItemScreenShopFeaturedItem> wrapper) {
        if (wrapper == null) {
            return;
        }

        ItemScreenShopFeaturedItem item = wrapper.getItem();
        if (item != null) {
            // The bookmarked flag is refreshed from the view model's item codes each time the menu
            // opens, and only then is the view called; a null item does nothing.
            wrapper.setBookmarked(viewModel.containsItemCode(item.getItemCode()));
            selectedItem = item;
            this.view.onFeaturedItemClicked(wrapper, anchor, menuTouchPosition);
        }
    }

    public void loadItems() {
        List<ItemScreenShopFeaturedItem> featuredItems = viewModel.getFeaturedItems();
        // A null or empty list returns without calling the view, so the adapter keeps whatever it
        // already holds.
        if (featuredItems == null || featuredItems.size() == 0) {
            return;
        }
        final List<BookmarkedStatefulItemWrapper<ItemScreenShopFeaturedItem>> wrapperList = new ArrayList<>();
        // Each item gets its own wrapper in the same order; three items become three wrappers,
        // which the view then trims to twelve if needed.
        StreamSupport.stream(featuredItems)
                .map(BookmarkedStatefulItemWrapper::new)
                .forEach(wrapperList::add);

        view.showFeaturedItems(wrapperList);
    }

}
