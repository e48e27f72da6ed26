/*
 * Shows up to twelve shop featured items in a grid inside a full-screen bottom-sheet dialog with a
 * toolbar. onCreate builds the view model from the fragment arguments and creates the presenter.
 * onViewCreated then runs refresh, which sets up the adapter, layout and popup menu and asks the
 * presenter to load items; the presenter answers through showFeaturedItems. Row taps and overflow
 * taps go from the adapter to the presenter. The presenter calls back onFeaturedItemClicked to
 * build and show the item menu. A bookmark request that needs login saves the pending item in the
 * view model, starts login with request code 602, and onActivityResult completes the bookmark on
 * success.
 */
package jp.co.valvilio.android.item.shoppage.recyclerview.medama.seemore;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.InjectView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.account.login.IchibaInAppLoginManager;
import jp.co.valvilio.android.common.base.FullScreenBottomSheetDialogFragmentWithToolbar;
import jp.co.valvilio.android.common.di.SingletonComponentFactory;
import jp.co.valvilio.android.common.listener.OnItemPopupMenuClickListener;
import jp.co.valvilio.android.prefecture.provider.DefaultPrefectureProvider;
import jp.co.valvilio.android.rat.PageViewTrackerParam;
import jp.co.valvilio.ichiba.api.common.response.BookmarkedStatefulItemWrapper;
import jp.co.valvilio.ichiba.api.itemscreen.shopinfo.ItemScreenShopFeaturedItem;
import jp.co.valvilio.ichiba.bookmark.repository.BookmarkRepository;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.common.rat.model.RatTrackerParam;
import jp.co.valvilio.ichiba.common.rat.utils.RatFormatter;
import jp.co.valvilio.ichiba.item.iteminfo.sections.top.gallery.GalleryUtil;
import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher;
import jp.co.valvilio.ichiba.legacy.mvp.model.BookmarkItem;
import jp.co.valvilio.ichiba.viewmodels.shoppage.ShopFeaturedItemPopupFragmentViewModel;
import jp.co.valvilio.ichiba.widget.popupmenu.CommonPopupMenu;
import jp.co.valvilio.ichiba.widget.popupmenu.CommonPopupMenuListenerFactory;
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemBookmarkItemAdd;
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemItemsInShop;
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemListener;
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemPostToRoom;
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemRelatedItems;
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemReviewItem;
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemShareItem;

/**
 * Fragment to show the shop featured items in a popup layout
 */
public class ShopFeaturedItemPopupFragment extends FullScreenBottomSheetDialogFragmentWithToolbar
        implements ShopFeaturedItemPopupFragmentView, OnItemPopupMenuClickListener<BookmarkedStatefulItemWrapper<ItemScreenShopFeaturedItem>> {

    /**
     * Set by the matching view injector from the inflated content layout.
     */
    @InjectView(R.id.recycler_view)
    public RecyclerView mRecyclerView;

    /**
     * The injected fields are filled by injectDependencies through the item-detail component and
     * are later handed to the popup menu and the presenter.
     */
    @Inject
    public DefaultPrefectureProvider prefectureProvider;

    @Inject
    public BookmarkRepository bookmarkRepository;

    @Inject
    public IchibaInAppLoginManager loginManager;

    @Inject
    public ItemScreenLauncher itemScreenLauncher;

    /**
     * adapter and layoutManager are replaced on every refresh. popupMenuListenerFactory is kept so
     * that onActivityResult can add the bookmark after login.
     */
    public ShopFeaturedItemListAdapter adapter;
    public CommonPopupMenu popupMenu;
    public CommonPopupMenuListenerFactory popupMenuListenerFactory;
    public GridLayoutManager layoutManager;
    public ShopFeaturedItemPopupFragmentPresenter presenter;
    /**
     * Held by the fragment's ViewModelProvider, so it outlives configuration changes; it carries
     * the pending bookmark across the login screen.
     */
    public ShopFeaturedItemPopupFragmentViewModel viewModel;

    @Override
    public void injectDependencies() {
        super.injectDependencies();
        // The base class's dependencies are injected before this fragment's own fields are filled
        // from the component.
        SingletonComponentFactory.getSubcomponent().itemDetailComponent().injectShopFeaturedItemPopupFragment(this);
    }

    /**
     * Page type, name, section and version 2 identify this popup in page-view tracking.
     */
    @Override
    public RatTrackerParam getRatTrackerParam() {
        PageViewTrackerParam param = new PageViewTrackerParam();
        param.setPageType("shop_item");
        param.setPageName(getRatPgn());
        param.setSsc(getRatSsc());
        param.setVersion(2L);

        return param;
    }

    /**
     * The bundle becomes the fragment arguments, which the system keeps across recreation and
     * createPresenter reads back.
     */
    public static ShopFeaturedItemPopupFragment newInstance(Bundle args) {
        ShopFeaturedItemPopupFragment popupFragment = new ShopFeaturedItemPopupFragment();
        popupFragment.setArguments(args);
        return popupFragment;
    }

    @NonNull
    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.full_screen_list_view_layout, container, false);
    }

    @Override
    public void showFeaturedItems(List<BookmarkedStatefulItemWrapper<ItemScreenShopFeaturedItem>> modelList) {
        // maximum 12 items to display in the popup view
        if (modelList.size() > 12) {
            // subList gives the first twelve entries of the given list, so a list of 15 shows
            // items 0 to 11; this matches the adapter's own cap.
            modelList = modelList.subList(0, 12);
        }
        adapter.replaceAll(modelList);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter must exist before onViewCreated calls refresh, because refresh calls
        // presenter.loadItems.
        presenter = createPresenter();
    }

    @Override
    public void onViewCreated(View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        refresh();

        // The grid width is known only after layout, so the column count is set in a one-shot
        // global-layout listener rather than here.
        mRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int gridWidth = mRecyclerView.getWidth();

                // The column count comes from the recycler view's measured width and the popup
                // item width dimension.
                int scaleFactor = GalleryUtil
                        .computeScaleFactor(getResources()
                                        .getDimensionPixelOffset(R.dimen.item_detail_featured_item_popup_view_width),
                                gridWidth);
                // layoutManager was created by refresh, which ran earlier in onViewCreated, so it
                // is already set here.
                getLayoutManager(ShopFeaturedItemPopupFragment.this).setSpanCount(scaleFactor);

                // Vertical separators between columns are added only when the grid has more than
                // one column.
                if (scaleFactor > 1) {
                    DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.HORIZONTAL);
                    itemDecoration.setDrawable(getResources().getDrawable(R.drawable.bg_tabs));
                    mRecyclerView.addItemDecoration(itemDecoration);
                }
                // The listener removes itself after its first run, so later layouts do not change
                // the span count again or stack extra separators.
                mRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

    }

    public static GridLayoutManager getLayoutManager(ShopFeaturedItemPopupFragment fragment) {
        return fragment.layoutManager;
    }

    @Override
    public void refresh() {
        if (getContext() != null) {
            // Setting the same value for the maximum and minimum title text size pins the title at
            // the medium size.
            mTitleView.setMaxTextSize(getContext().getResources()
                    .getDimension(R.dimen.text_size_medium));
            mTitleView.setMinTextSize(getContext().getResources()
                    .getDimension(R.dimen.text_size_medium));
        }
        mTitleView.setText(R.string.featured_item_section_title);
        mTitleView.setTextAppearance(getActivity(), R.style.CustomFont_Bold);
        // The adapter and its click listener must be in place before loadItems, because loadItems
        // calls showFeaturedItems straight away, and that call fills this adapter.
        adapter = new ShopFeaturedItemListAdapter(getContext());
        adapter.setMenuClickListener(this);
        presenter.loadItems();

        // Starts with one column; the layout listener set in onViewCreated adjusts the span count
        // once the width is known.
        layoutManager = new GridLayoutManager(getContext(), 1);

        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(layoutManager);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.bg_tabs));
        mRecyclerView.addItemDecoration(itemDecoration);

        // The recycler view is passed as the anchor for the popup menu's listener factory.
        setupPopupMenu(getContext(), mRecyclerView);
    }

    @Override
    public void onItemClick(int position, BookmarkedStatefulItemWrapper<ItemScreenShopFeaturedItem> wrapper) {
        presenter.openItemDetail(position, wrapper);
    }

    @Override
    public void onItemPopupMenuClick(View view, int position, final BookmarkedStatefulItemWrapper<ItemScreenShopFeaturedItem> item) {
        presenter.showItemMenu(view, position, item);
    }

    public final void setupPopupMenu(final Context context, final View anchor) {
        // Joins this fragment's section and page names so that clicks on menu entries are tracked
        // under this popup.
        final String sscPgn = RatFormatter.joinSscAndPgn(getRatSsc(), getRatPgn());
        final RatTracker ratTracker = SingletonComponentFactory.getAppComponent().getRatTracker();
        final MenuItemListener menuItemListener = new MenuItemListener(ratTracker, sscPgn);
        popupMenuListenerFactory = new CommonPopupMenuListenerFactory
                (context, prefectureProvider, bookmarkRepository, menuItemListener, anchor);
        popupMenu = new CommonPopupMenu
                (context, ratTracker, popupMenuListenerFactory, "actionmenu", loginManager);
        // When the menu reports a shop and item ID through this callback, it goes to
        // addBookmarkAndRequestLogin.
        popupMenu.setListener((shopId, itemId) -> addBookmarkAndRequestLogin(shopId, itemId));
    }

    private void addBookmarkAndRequestLogin(Long shopId, Long itemId) {
        // check for null values.
        if (shopId == null || itemId == null) {
            return;
        }

        if (viewModel != null) {
            // Save the shopId, itemId mapping.
            // After login is successful, it will be used to add and item bookmark
            // in this fragment's onActivityResult
            viewModel.setBookmarkItem(new BookmarkItem(shopId, itemId));
        }
        // Login starts even when viewModel is null, but then nothing is stored, so no bookmark is
        // added after login; 602 is the request code that onActivityResult checks.
        startActivityForResult(loginManager.createLoginIntent(), 602);
    }

    @Override
    public void onFeaturedItemClicked(BookmarkedStatefulItemWrapper wrapper, View anchor, int position) {
        // The wrapper arrives untyped, so this check rejects both a null item and an item of
        // another type before the cast.
        if (!(wrapper.getItem() instanceof ItemScreenShopFeaturedItem)) {
            return;
        }
        ItemScreenShopFeaturedItem featuredItem = (ItemScreenShopFeaturedItem) wrapper.getItem();
        // The menu lists, in order: items in shop, related items, review, add bookmark, post to
        // room, and share.
        List menuItems = new ArrayList<>();
        menuItems.add(new MenuItemItemsInShop(featuredItem.getShopName(), null));
        menuItems.add(MenuItemRelatedItems.INSTANCE);
        menuItems.add(new MenuItemReviewItem(featuredItem.getItemName(),
                featuredItem.getImageUrl(), featuredItem.getItemPrice(), featuredItem.getPostage(),
                null, featuredItem.getShopName(), featuredItem.getShopUrl()));
        menuItems.add(MenuItemBookmarkItemAdd.create(featuredItem.getShopUrl()));
        menuItems.add(new MenuItemPostToRoom("wi_ich_androidapp_item_roomshare"));
        menuItems.add(new MenuItemShareItem(featuredItem.getItemName(), featuredItem.getItemUrl()));
        popupMenu.setMenuItems(menuItems);
        // The menu opens on the tapped row's overflow anchor and carries the item's shop ID, shop
        // code and item ID for the entries' actions.
        popupMenu.show(
                anchor,
                featuredItem.getShopId(),
                featuredItem.getShopCode(),
                featuredItem.getItemId(),
                null);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Ignore results that are not OK
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // Only a successful result for request 602 with a pending item adds a bookmark; the
        // pending item is cleared afterwards so a later result cannot add it twice.
        if (requestCode == 602 && viewModel != null && viewModel.getBookmarkItem() != null) {
            BookmarkItem bookmarkItem = viewModel.getBookmarkItem();
            popupMenuListenerFactory.addBookmarkItem(bookmarkItem.getShopId(), bookmarkItem.getItemId());
            viewModel.setBookmarkItem(null); // reset.
        }
    }

    /**
     * This page name and the section name below feed both the page-view tracking and the joined
     * name used for menu tracking.
     */
    @Override
    public String getRatPgn() {
        return "shop_medama";
    }

    @Override
    public String getRatSsc() {
        return "shop";
    }

    public ShopFeaturedItemPopupFragmentPresenter createPresenter() {
        // Scoping the view model to this fragment returns the same instance after recreation.
        // Assigning the field here is what the bookmark and login flow later depends on.
        viewModel = new ViewModelProvider(this).get(ShopFeaturedItemPopupFragmentViewModel.class);
        viewModel.restoreFromBundle(getArguments());
        // The presenter gets the same view model, so items loaded here and the pending bookmark
        // live in one place.
        return new ShopFeaturedItemPopupFragmentPresenter(getContext(), this, viewModel, itemScreenLauncher);
    }
}
