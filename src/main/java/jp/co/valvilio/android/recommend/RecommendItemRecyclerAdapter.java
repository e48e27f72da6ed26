/*
 * Adapts a list of bookmark-aware item wrappers to recycler rows for recommended items. The
 * factory named in the annotation builds it from a popup menu and resources. onCreateViewHolder
 * inflates the shared row layout, and the holder expands three view stubs before binding its
 * views. onBindViewHolder fills each row from the RecommendItem inside its wrapper, and tapping a
 * row's overflow icon builds a fresh menu of six entries from that item and shows it through the
 * weakly held popup. applyGridSize redraws the rows only when the grid size actually changes.
 */
package jp.co.valvilio.android.recommend;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;

import com.google.auto.factory.AutoFactory;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.adapter.BaseItemListRecyclerAdapter;
import jp.co.valvilio.ichiba.api.common.item.CreditCard;
import jp.co.valvilio.ichiba.api.common.response.BookmarkedStatefulItemWrapper;
import jp.co.valvilio.ichiba.api.common.type.Postage;
import jp.co.valvilio.ichiba.api.recommend.RecommendItem;
import jp.co.valvilio.ichiba.api.recommend.RecommendItemMediaType;
import jp.co.valvilio.ichiba.common.utils.gridview.SizeAwareAdapter;
import jp.co.valvilio.ichiba.widget.popupmenu.CommonPopupMenu;
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemBookmarkItemAdd;
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemItemsInShop;
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemPostToRoom;
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemRelatedItems;
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemReviewItem;
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemShareItem;

@AutoFactory(className = "RecommendListRecyclerAdapterFactory")
public class RecommendItemRecyclerAdapter
        extends BaseItemListRecyclerAdapter<BookmarkedStatefulItemWrapper,
                    RecommendItemRecyclerAdapter.ListItemHolder>
        implements SizeAwareAdapter {

    public Resources mResources;
    /**
     * The popup is held weakly so the adapter does not keep it alive; get() returns null once the
     * popup has been collected.
     */
    public WeakReference<CommonPopupMenu> popupMenu;
    /**
     * This is the last grid size applied. Width starts at 0 and height at 1, so the first call
     * with any other size counts as a change.
     */
    public int width;
    public int height = 1;

    public RecommendItemRecyclerAdapter(CommonPopupMenu popupMenu,
            Resources resources) {
        super(resources);
        mResources = resources;
        this.popupMenu = new WeakReference<>(popupMenu);
    }

    /**
     * Row holder that adds credit card, free shipping and overflow menu views to the base item
     * row.
     */
    public static class ListItemHolder extends IchibaItemListHolder {

        @InjectView(R.id.creditCardFlag)
        public ImageView mCreditCardFlag = null;
        @InjectView(R.id.freeShipping)
        public TextView mFreeShipping = null;
        @InjectView(R.id.overflow_menu)
        public ImageView mOverflowMenu = null;

        /**
         * The three stubs are inflated in the constructor, so their views exist before bindViews
         * or the view injector look them up by id.
         */
        public ListItemHolder(View view) {
            super(view);
            ((ViewStub) view.findViewById(R.id.card_icon_stub)).inflate();
            ((ViewStub) view.findViewById(R.id.freeshipping_stub)).inflate();
            ((ViewStub) view.findViewById(R.id.overflow_menu_stub)).inflate();
        }
    }

    @Override
    public void applyGridSize(int width, int height) {
        // Example: with the stored size 0×1, applyGridSize(300, 400) differs, so it stores
        // 300×400, passes the size to the base and redraws every row. A second identical call
        // stores the same values and skips the redraw.
        boolean sizeWasDifferent = width != this.width || height != this.height;
        this.width = width;
        this.height = height;
        if (sizeWasDifferent) {
            super.applyGridSize(width, height);
            notifyDataSetChanged();
        }
    }

    @Override
    public ListItemHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        final View view =
                LayoutInflater.from(context).inflate(R.layout.ichiba_item_list_row, parent, false);
        ListItemHolder holder = new ListItemHolder(view);
        holder.bindViews();
        return holder;
    }

    @Override
    public ListItemHolder newHolder(View view) {
        return new ListItemHolder(view);
    }

    @Override
    public void onBindViewHolder(ListItemHolder holder, int position) {
        // The base holder fills the common row fields, and the code below then sets visibility for
        // the recommend-specific views. Every wrapper in the list must hold a RecommendItem, or
        // the cast throws.
        holder.bind((RecommendItem) getItem(position).getItem(), mResources, itemClickListener,
                imageClickListener);

        BookmarkedStatefulItemWrapper wrapper =
                items.get(position);
        // The item is kept in a final local so the click listener below captures this row's item.
        final RecommendItem item = (RecommendItem)wrapper.getItem();

        // Hide postage.
        holder.mPostageFlag.setVisibility(View.GONE);

        // ShowFreeShipping?
        boolean isShowFreeShipingIcon = item.getPostage() instanceof Postage.Included;
        // Free shipping shows only when postage is the Included variant. Any other postage,
        // including null, hides the label.
        holder.mFreeShipping.setVisibility(isShowFreeShipingIcon ? View.VISIBLE : View.GONE);

        // Visible card flag
        boolean isVisibleCard = (item.getCreditCard() == CreditCard.AVAILABLE);
        holder.mCreditCardFlag.setVisibility(isVisibleCard ? View.VISIBLE : View.GONE);
        // The point rate container follows the same rule as the card icon and is visible only when
        // the credit card value is AVAILABLE.
        holder.mPointRateContainer.setVisibility(isVisibleCard ? View.VISIBLE : View.GONE);

        // Set popup menu.
        holder.mOverflowMenu.setVisibility(View.VISIBLE);
        // Each bind replaces the previous listener, so a recycled holder opens the menu for the
        // item it currently shows.
        holder.mOverflowMenu.setOnClickListener(v -> {
            List menuItems = new ArrayList<>();

            // MenuItem:Shop
            menuItems.add(new MenuItemItemsInShop(item.getShopName(), null));

            // MenuItem:RelatedItems
            menuItems.add(MenuItemRelatedItems.INSTANCE);

            // MenuItem:ReviewItem
            String review_url = item.getItemName();
            String imageUrl = item.getImageUrl();
            int    postPrice  = item.getItemPrice();
            Postage   postage = item.getPostage();
            String shopUrl    = item.getShopUrl();

            // The review entry receives the item name as its first argument, then image, price,
            // postage, a null fifth argument, the shop name and the shop URL.
            MenuItemReviewItem reviewMenuItem = new MenuItemReviewItem(
                    review_url, imageUrl, postPrice, postage, null, item.getShopName(), shopUrl);
            menuItems.add(reviewMenuItem);

            // MenuItem:BookmarkItem(Add)
            menuItems.add(new MenuItemBookmarkItemAdd());

            // MenuItem:PostToRoom
            menuItems.add(new MenuItemPostToRoom("wi_ich_androidapp_itemrecommend_roomshare"));

            // MenuItem:ShareItem
            menuItems.add(new MenuItemShareItem(item.getItemName(), item.getItemUrl()));

            // The menu entries are replaced on every tap, so the popup lists the tapped row's
            // entries. It is anchored to the overflow icon and given the shop and item
            // identifiers.
            popupMenu.get().setMenuItems(menuItems);

            // show popup menu.
            popupMenu.get().show(holder.mOverflowMenu, item.getShopId(), item.getShopCode(),
                    item.getItemId(), null);
        });
    }
}
