/*
 * Shows recommended items for a source item, either from a list handed in through the arguments or
 * fetched from RecommendService. The newInstance factories write a Bundle, onCreate copies it into
 * a ViewModel, and onViewCreated decides which source to use. A fetch result goes through
 * handleResponse, which fills the adapter, sets the count label and builds and sends the page-view
 * tracking parameter. Item clicks open the item detail screen. A bookmark that needs a login is
 * stored in the ViewModel and completed in onActivityResult. The grid's column count is only set
 * once the list has a measured width.
 */
package jp.co.valvilio.android.recommend;

import jp.co.valvilio.android.prefecture.provider.DefaultPrefectureProvider;
import androidx.core.content.ContextCompat;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.JsonArray;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import java8.util.Optional;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.account.login.IchibaInAppLoginManager;
import jp.co.valvilio.android.common.decorator.VerticalGridItemDecoration;
import jp.co.valvilio.android.common.di.SingletonComponentFactory;
import jp.co.valvilio.android.common.listener.OnItemClickListener;
import jp.co.valvilio.android.common.tracking.BaseTrackingFragment;
import jp.co.valvilio.android.rat.PageViewTrackerParam;
import jp.co.valvilio.android.rat.RatUtils;
import jp.co.valvilio.android.recommend.service.RecommendService;
import jp.co.valvilio.android.rx.EmptyDisposable;
import jp.co.valvilio.android.rx.Transformers;
import jp.co.valvilio.ichiba.api.common.item.IchibaItem;
import jp.co.valvilio.ichiba.api.common.item.IchibaItemWithShopId;
import jp.co.valvilio.ichiba.api.common.kotlin.CollectionsKt;
import jp.co.valvilio.ichiba.api.common.response.BookmarkedStatefulItemWrapper;
import jp.co.valvilio.ichiba.api.recommend.RecommendItem;
import jp.co.valvilio.ichiba.api.recommend.RecommendItemMediaType;
import jp.co.valvilio.ichiba.api.recommend.RecommendItemResponse;
import jp.co.valvilio.ichiba.bookmark.repository.BookmarkRepository;
import jp.co.valvilio.ichiba.common.rat.gesture.TransitionTrackerParam;
import jp.co.valvilio.ichiba.common.rat.impl.RatFullSectionTrackable;
import jp.co.valvilio.ichiba.common.rat.model.RatTrackerParam;
import jp.co.valvilio.ichiba.common.rat.utils.RatFormatter;
import jp.co.valvilio.ichiba.common.utils.ViewModeType;
import jp.co.valvilio.ichiba.item.launcher.ItemDetailBuilder;
import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher;
import jp.co.valvilio.ichiba.legacy.mvp.model.BookmarkItem;
import jp.co.valvilio.ichiba.viewmodels.common.FactoryManager;
import jp.co.valvilio.ichiba.viewmodels.recommend.RecommendListFragmentViewModel;
import jp.co.valvilio.ichiba.views.EmptyRecyclerView;
import android.widget.Toast;
import jp.co.valvilio.ichiba.widget.popupmenu.CommonPopupMenu;
import jp.co.valvilio.ichiba.widget.popupmenu.CommonPopupMenuListenerFactory;
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemListener;


public class RecommendItemFragment extends BaseTrackingFragment
        implements OnItemClickListener<IchibaItem> {

    /**
     * Tag for Recommend Fragment
     */
    public static final String FRAGMENT_RECOMMEND_ITEM_TAG = "fragment_recommend_item";

    /**
     * These keys are shared with RecommendItemActivity, which writes intent extras under the same
     * names and reads them back in loadFragment to build these arguments, so both sides must keep
     * using identical strings.
     */
    static final String ARG_ALL_RECOMMENDED_ITEMS = "all_recommended_items";
    static final String ARG_RECOMMEND_ITEM_MEDIA_TYPE = "media_type";
    static final String ARG_SHOP_ID = "ARG_SHOP_ID";
    static final String ARG_ITEM_ID = "ARG_ITEM_ID";
    static final String ARG_ITEM_WITH_SHOP = "extra_item_with_shop_id";
    static final String ARG_TRACKING_TAG = "tracking_tag";

    /**
     * All of these fields are set in injectDependencies. They must be in place before onCreate
     * runs setupPopupMenu, which reads prefectureProvider, bookmarkRepository and loginManager,
     * and before onCreateView uses adapterFactory.
     */
    @Inject public RecommendService recommendService;
    @Inject public FactoryManager factoryManager;
    @Inject public BookmarkRepository bookmarkRepository;
    @Inject public IchibaInAppLoginManager loginManager;
    @Inject public ItemScreenLauncher itemScreenLauncher;
    @Inject public RecommendListRecyclerAdapterFactory adapterFactory;
    @Inject public DefaultPrefectureProvider prefectureProvider;

    /**
     * Scoped to this fragment through ViewModelProviders, so the arguments, the fetched items and
     * any pending bookmark live here rather than in fragment fields.
     */
    public RecommendListFragmentViewModel viewModel;
    public CommonPopupMenu popupMenu;
    public CommonPopupMenuListenerFactory popupMenuListenerFactory;

    public RecommendItemRecyclerAdapter adapter;
    public GridLayoutManager layoutManager;
    public RecyclerView.ItemDecoration itemDecoration;
    /**
     * Holds the running fetch and also acts as its guard: loadItems only subscribes when this
     * reports disposed, and onDestroyView disposes it.
     */
    public Disposable disposable = new EmptyDisposable();

    /**
     * Built at most once by initTrackerParam. Later calls keep the first value, even if they pass
     * different items.
     */
    public PageViewTrackerParam trackerParam;

    @InjectView(R.id.recommend_items) public EmptyRecyclerView mRecyclerView;
    @InjectView(R.id.facet_count) public TextView mFacetCount;

    @InjectView(R.id.empty_state_container) public View mEmptyStateView;
    @InjectView(R.id.empty_state_linear_layout) public LinearLayout mEmptyStateContainer;
    @InjectView(R.id.login_or_empty_prompt_ic) public ImageView mEmptyStateIcon;
    @InjectView(R.id.login_or_empty_prompt_message_title) public TextView mEmptyStateMessageTitle;
    @InjectView(R.id.login_or_empty_prompt_message) public TextView mEmptyStateMessage;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The decoration is built here because the divider drawable needs a context, but it is
        // only added to the list in updateSpanCountOnLayout, once the width is known.
        VerticalGridItemDecoration gridItemDecoration = new VerticalGridItemDecoration();
        gridItemDecoration.setDivider(ContextCompat.getDrawable(getActivity(),
                R.drawable.recycler_item_decorator));
        itemDecoration = gridItemDecoration;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = ViewModelProviders.of(this).get(RecommendListFragmentViewModel.class);

        // When there are no arguments, the ViewModel keeps its defaults and onViewCreated falls
        // through to the error path.
        Bundle args = getArguments();
        if (args != null) {
            viewModel.setMediaType((RecommendItemMediaType) args.getSerializable(ARG_RECOMMEND_ITEM_MEDIA_TYPE));
            // getParcelableArrayList returns null for an absent key, so the id-only and
            // item-with-shop factories leave the items null here.
            viewModel.setItems(args.getParcelableArrayList(ARG_ALL_RECOMMENDED_ITEMS));
            viewModel.setShopItem(Optional.ofNullable(
                    (IchibaItemWithShopId) args.getParcelable(ARG_ITEM_WITH_SHOP)));
            viewModel.setLabel(args.getString(ARG_TRACKING_TAG));
            // The ids are copied only when present, because getLong would otherwise give 0.
            // onViewCreated needs both ids to be above 0.
            if (args.containsKey(ARG_SHOP_ID)) {
                viewModel.setShopId(args.getLong(ARG_SHOP_ID));
            }
            if (args.containsKey(ARG_ITEM_ID)) {
                // The item id is stored as the source id. That pair (shop id, source id) is what
                // gets fetched and tracked.
                viewModel.setSourceId(args.getLong(ARG_ITEM_ID));
            }
        }

        // Must run in onCreate so that popupMenu exists before onCreateView passes it to
        // adapterFactory.create.
        setupPopupMenu();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_recommend_list, container, false);
        ButterKnife.inject(this, view);
        //setting up recyclerview
        layoutManager = new GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false);
        // The grid starts with a single column. updateSpanCountOnLayout replaces the span count
        // after the first layout pass that has a width.
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setEmptyView(mEmptyStateView);

        adapter = adapterFactory.create(popupMenu, getResources());
        adapter.setItemClickListener(this);
        mRecyclerView.setAdapter(adapter);

        // Measuring with UNSPECIFIED gives the label's natural height before any layout has
        // happened. The bottom padding is that height plus twice the spacing dimen, which is
        // truncated to int before doubling: a 40 px label and 8.5 px spacing give 40 + 8 × 2 = 56.
        mFacetCount.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        mRecyclerView.setPadding(0, 0, 0,
                mFacetCount.getMeasuredHeight() + (int) getResources().getDimension(
                        R.dimen.facet_count_bottom_spacing) * 2);
        updateSpanCountOnLayout();
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The order decides the source: a non-empty preloaded list is shown directly, otherwise an
        // IchibaItemWithShopId is fetched, otherwise both ids must be positive. An empty list
        // falls through to the fetch branches.
        if ((viewModel.getItems() != null) && (!viewModel.getItems().isEmpty())) {
            //Item List Mode
            showItems();
        } else if ((viewModel.getShopItem() != null) && (viewModel.getShopItem().isPresent())) {
            // The shop id goes into loadItems' first parameter and the item id into its second,
            // which is the order fetchRecommendItems receives them in.
            viewModel.getShopItem().ifPresent(
                    shopItem -> loadItems(shopItem.getShopId(), shopItem.getItemId()));
        } else if ((viewModel.getShopId() != null) && (viewModel.getShopId() > 0)
                && (viewModel.getSourceId() != null && viewModel.getSourceId() > 0)) {
            // Example: shop id 0 with item id 5 fails this branch and ends in the empty state.
            loadItems(viewModel.getShopId(), viewModel.getSourceId());
        } else {
            //Anything else
            handleError(new IllegalArgumentException("Cannot retrieve data"));
        }
    }

    @Override
    public void onDestroyView() {
        // Disposing before the view goes away stops a late response from reaching handleResponse
        // or handleError, which both touch views.
        disposable.dispose();
        super.onDestroyView();
    }

    @Override
    public void injectDependencies() {
        super.injectDependencies();
        // Fills the @Inject fields from the recommend item subcomponent of the app singleton
        // component.
        SingletonComponentFactory.getAppComponent().recommendItemComponent().inject(this);
    }

    @Override
    public RatTrackerParam getRatTrackerParam() {
        // Reads the top back stack entry. The method returns null if there is no activity, the
        // stack is empty or the entry has no name.
        FragmentManager fragmentManager = getActivity() != null ? getActivity().getSupportFragmentManager() : null;
        int fragmentTransCount = getActivity() != null ? getActivity().getSupportFragmentManager().getBackStackEntryCount() : 0;
        FragmentManager.BackStackEntry recommendEntry = fragmentManager != null && fragmentTransCount > 0 ? fragmentManager.getBackStackEntryAt(fragmentTransCount - 1) : null;
        if (recommendEntry == null || TextUtils.isEmpty(recommendEntry.getName())) {
            return null;
        }

        // The fragment counts as current only when it is visible and the top entry's name is the
        // tag RecommendItemActivity.loadFragment builds, for example "fragment_recommend_item"
        // followed by this fragment's hash code 12345.
        boolean isCurrent = this.isUserVisible() && recommendEntry.getName().equals(FRAGMENT_RECOMMEND_ITEM_TAG + this.hashCode());
        boolean hasItem =  !(viewModel.getItems() == null || viewModel.getItems().isEmpty());
        // No parameter is returned before items exist. Once built, the same trackerParam instance
        // is returned every time.
        if (isCurrent && hasItem) {
            initTrackerParam(viewModel.getSourceId(), viewModel.getShopId(), viewModel.getItems(), viewModel.getLabel());
            return trackerParam;
        }

        return null;
    }

    @Nullable
    public RatTrackerParam getTrackerParam() {
        return trackerParam;
    }

    /**
     * Loads items using shop and item ids
     */
    public final void loadItems(long sourceId, long itemId) {
        // While a fetch is still subscribed, repeated calls are ignored rather than starting a
        // second request.
        if (!disposable.isDisposed()) {
            return;
        }

        // fromCallable makes the call run only on subscription, and any exception it throws is
        // routed to handleError. The third argument is always 0L.
        disposable = Single.fromCallable(() -> recommendService.fetchRecommendItems(sourceId, itemId, 0L,
                viewModel.getMediaType()))
                .compose(Transformers.defaultAndroidSingle())
                .subscribe(this::handleResponse,
                        this::handleError);
    }

    /**
     * When having items, shows the items
     */
    public final void showItems() {
        // A null list leaves the adapter untouched. An empty list replaces the contents with
        // nothing.
        List<RecommendItem> items = viewModel.getItems();
        if (items == null) {
            return;
        }

        List<BookmarkedStatefulItemWrapper<?>> statefulItems = new ArrayList<>();
        // Each recommended item is wrapped so the adapter can track its bookmark state. replaceAll
        // swaps in the whole list at once.
        StreamSupport.stream(items).map(BookmarkedStatefulItemWrapper::new).forEach(statefulItems::add);

        adapter.replaceAll(statefulItems);

        int itemCount = statefulItems.size();
        // Counts below 1000 are shown exactly. Larger counts are rounded down to whole thousands
        // with integer division: 999 shows 999, 2345 becomes 2 × 1000 = 2000.
        if (itemCount < 1000) {
            mFacetCount.setText(getString(R.string.facet_count_below_thousand, itemCount));
        } else {
            itemCount = (itemCount / 1000) * 1000;
            mFacetCount.setText(getString(R.string.facet_count_above_thousand, itemCount));
        }
    }

    /**
     * Called when an error occurred
     */
    public void handleError(Throwable error) {
        // The throwable is not inspected, so every failure ends the same way: an empty adapter and
        // the empty state.
        adapter.clear();
        showEmptyState();
        mRecyclerView.setEmptyView(mEmptyStateView);
    }

    /**
     * When having no items, shows the empty state
     */
    public final void showEmptyState() {
        // The empty state hides the detail message with INVISIBLE, which keeps its space, and
        // removes the count label with GONE.
        mEmptyStateContainer.setBackgroundResource(R.drawable.background_fake_card_no_padding);
        mEmptyStateIcon.setImageResource(R.drawable.ic_relateditem_erroremptycases);
        mEmptyStateMessageTitle.setText(R.string.empty_state_recommend_item_message_title);
        mEmptyStateMessage.setVisibility(View.INVISIBLE);
        mFacetCount.setVisibility(View.GONE);
    }

    public final void setupPopupMenu() {
        // The popup position is the section name joined with the section id ("recommend_item").
        // ratTracker comes from the base class.
        String popupPosition = RatFormatter.joinSscAndPgn(getSectionName(), getSectionId());
        MenuItemListener menuItemListener = new MenuItemListener(ratTracker,
                popupPosition);

        popupMenuListenerFactory = new CommonPopupMenuListenerFactory(getActivity(), prefectureProvider,
                bookmarkRepository, menuItemListener, null);

        popupMenu = new CommonPopupMenu(getActivity(), ratTracker, popupMenuListenerFactory, getSectionId(),
                loginManager);

        // The listener gets a reference to this fragment, so menu actions can call back into it,
        // for example to handleBookmarkClick.
        popupMenu.setListener(new RecommendItemPopupMenuListener(this));
    }

    /**
     * Called when the response succeeds
     */
    public void handleResponse(RecommendItemResponse response) {
        // A null response and an empty item list are treated alike: empty state, a toast, and no
        // tracking. The duration 1 equals Toast.LENGTH_LONG.
        if (response == null || CollectionsKt.isNullOrEmpty(response.getItemList())) {
            showEmptyState();
            Toast.makeText(context, R.string.toast_notfound_recommend,
                    1).show();
            mFacetCount.setVisibility(View.GONE);
        } else {
            // The items and label are stored in the ViewModel so that getRatTrackerParam and
            // onItemClick see the fetched data. Tracking is sent right after the list is shown.
            viewModel.setItems(response.getItemList());
            viewModel.setLabel(response.getTrackingTag());
            showItems();
            initTrackerParam(viewModel.getSourceId(), viewModel.getShopId(), response.getItemList(), response.getTrackingTag());
            sendTracking(trackerParam);
        }
    }

    /**
     * Does nothing once trackerParam exists. Otherwise it builds the page-view parameter from the
     * section id, the source pair and at most 50 recommended pairs.
     */
    public final void initTrackerParam(Long sourceItemId, Long shopId, List<RecommendItem> recommendItems, String label) {
        if (trackerParam == null) {
            trackerParam = new PageViewTrackerParam();
            trackerParam.setPageName(getSectionId());
            JsonArray array = new JsonArray();
            // A null list yields an empty "ritemid" array. More than 50 items are cut with
            // subList, so 80 items give the first 50.
            if (recommendItems == null) {
                recommendItems = new ArrayList<>();
            } else if (recommendItems.size() > 50) {// truncate array if more than 50 result
                recommendItems = recommendItems.subList(0, 50);
            }
            // The filter runs after truncation, so items missing a shop id or item id are dropped
            // and fewer than 50 entries can remain. Each entry is "shop/item", for example shop 10
            // and item 200 give "10/200".
            StreamSupport.stream(recommendItems)
                    .filter(it -> it.getItemId() != null && it.getShopId() != null)
                    .map(it -> String.valueOf(it.getShopId()) + "/" + String.valueOf(it.getItemId()))
                    .forEach(array::add);

            // "itemid" is only set when both source ids are known, in the same "shop/item" format.
            if (sourceItemId != null && shopId != null) {
                trackerParam.putParam("itemid", String.valueOf(shopId) + "/" + String.valueOf(sourceItemId));
            }
            trackerParam.putParam("ritemid", array);
            // An empty label is stored as null rather than as an empty string.
            trackerParam.putParam("rtg", TextUtils.isEmpty(label) ? null : label);
        }
    }

    @Override
    public String getSectionId() {
        // This value serves as the tracking page name, the popup position suffix and the section
        // id given to the popup menu.
        return "recommend_item";
    }

    /**
     * Move to item detail page and pass the relate type and label for tracking purpose
     * @param position      index in list
     * @param item          item object
     */
    @Override
    public void onItemClick(int position, IchibaItem item) {
        // The full section name and id mirror the section name and id.
        TransitionTrackerParam trackerParam = RatUtils.createTrackablePageViewParam(context, new RatFullSectionTrackable() {
            @Override
            public String getSectionId() {
                return RecommendItemFragment.this.getSectionId();
            }
            @Override
            public String getSectionName() {
                return RecommendItemFragment.this.getSectionName();
            }
            @Override
            public String getFullSectionName() {
                return getSectionName();
            }
            @Override
            public String getFullSectionId() {
                return getSectionId();
            }
        }, position);
        // The same label that was tracked for the page view is attached to the click transition.
        trackerParam.putParam("rtg", viewModel.getLabel());
        Intent intent = new ItemDetailBuilder()
                .setItem(item)
                .setItemId(item.getItemId())
                .setItemUrl(item.getItemUrl())
                .setItemCode(item.getItemCode())
                .setSearchFrom(3)
                .setTrackingParam(trackerParam)
                .setShopName(item.getShopName())
                .setItemName(item.getItemName())
                .buildIntent(context);

        // Launching needs an attached activity. Without one, the click is ignored after the intent
        // has been built.
        if (getActivity() != null) {
            itemScreenLauncher.launch(getActivity(), intent);
        }

    }

    /**
     * Create a new instance.
     * <p>
     * Instantiation methods
     *  1. With both shop and item ids provided, recommended items will be retrieved
     *  2. With an IchibaItemWithShopId object, recommended items will be retrieved for it
     *  3. With a list of recommend items, UI will be populated immediately
     *
     * @param mediaType      the media type requested.
     * @param shopId         the source shop id.
     * @param itemId         the source item id.
     * @param recommendItems the recommended items.
     * @param label          the tracking tag.
     * @return the new instance of this fragment.
     */
    public static RecommendItemFragment newInstance(@Nullable RecommendItemMediaType mediaType,
            @Nullable Long shopId, @Nullable Long itemId,
            @Nullable ArrayList<RecommendItem> recommendItems,
            @Nullable String label) {
        // The list is always written, even when null. The ids are written only when non-null, so
        // onCreate can tell an absent id from 0.
        RecommendItemFragment fragment = new RecommendItemFragment();

        Bundle args = new Bundle();
        args.putSerializable(ARG_RECOMMEND_ITEM_MEDIA_TYPE, mediaType);
        args.putParcelableArrayList(ARG_ALL_RECOMMENDED_ITEMS, recommendItems);
        args.putString(ARG_TRACKING_TAG, label);
        if (shopId != null) {
            args.putLong(ARG_SHOP_ID, shopId);
        }
        if (itemId != null) {
            args.putLong(ARG_ITEM_ID, itemId);
        }
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Creates a new instance for the given item with its shop id
     *
     * @param mediaType       the media type requested.
     * @param itemWithShopId  ichiba item with shop id
     * @return the new instance of this fragment
     */
    public static RecommendItemFragment newInstanceWithItem(@Nullable RecommendItemMediaType mediaType,
            @Nullable IchibaItemWithShopId itemWithShopId) {
        RecommendItemFragment fragment = new RecommendItemFragment();

        Bundle args = new Bundle();
        args.putSerializable(ARG_RECOMMEND_ITEM_MEDIA_TYPE, mediaType);
        // A null item is written as is. onCreate wraps it with Optional.ofNullable, so
        // onViewCreated treats it as absent.
        args.putParcelable(ARG_ITEM_WITH_SHOP, itemWithShopId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Creates a new instance that will call an api in order to retrieve list of suggested items
     * for the specified item.
     *
     * @param mediaType the media type requested.
     * @param shopId  shop id
     * @param itemId item id
     * @return the new instance of this fragment
     */
    public static RecommendItemFragment newInstanceWithIds(@Nullable RecommendItemMediaType mediaType,
                                                              Long shopId, Long itemId) {
        RecommendItemFragment fragment = new RecommendItemFragment();

        Bundle args = new Bundle();
        args.putSerializable(ARG_RECOMMEND_ITEM_MEDIA_TYPE, mediaType);
        // putLong unboxes both Long values, so neither may be null here.
        args.putLong(ARG_SHOP_ID, shopId);
        args.putLong(ARG_ITEM_ID, itemId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Remember the item to bookmark and start login activity.
     */
    public void handleBookmarkClick(Long shopId, Long itemId) {
        // Nothing happens unless both ids are present. The pending bookmark is kept in the
        // ViewModel so it survives until the login result arrives under request code 602.
        if (shopId != null && itemId != null) {
            if (viewModel != null) {
                viewModel.setBookmarkItem(new BookmarkItem(shopId, itemId));
            }
            startActivityForResult(loginManager.createLoginIntent(), 602);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK for request 602 with a stored item adds the bookmark and then clears it.
        // A cancelled login leaves the stored item in place.
        switch (resultCode) {
            case Activity.RESULT_OK:
                if (requestCode == 602) {
                    if (viewModel != null && viewModel.getBookmarkItem() != null) {
                        BookmarkItem item = viewModel.getBookmarkItem();
                        // addBookmarkItem takes the shop id first, then the item id.
                        popupMenuListenerFactory.addBookmarkItem(item.getShopId(), item.getItemId());
                        viewModel.setBookmarkItem(null);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Registers a global layout listener that sets the span count of the layoutManager
     * once the width of the list is known
     */
    public final void updateSpanCountOnLayout() {
        // Registering needs the injected list. The listener checks again because it can fire after
        // the view fields are gone.
        if (mRecyclerView == null) {
            return;
        }
        mRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (mRecyclerView == null) {
                            return;
                        }
                        int containerWidth = mRecyclerView.getWidth();
                        ViewTreeObserver viewTreeObserver = mRecyclerView
                                .getViewTreeObserver();
                        // The width is 0 until layout. The listener stays registered until a
                        // positive width appears, then removes itself, so the column count and the
                        // decoration are applied only once.
                        if (containerWidth > 0) {
                            viewTreeObserver.removeOnGlobalLayoutListener(this);

                            // The column count comes from the LIST view mode spec for the measured
                            // width. The decoration is added only here, so repeated layout passes
                            // do not stack it.
                            int numberOfColumns = ViewModeType.LIST.getColumnSpec()
                                    .getColumnCount(context, containerWidth);
                            layoutManager.setSpanCount(numberOfColumns);

                            mRecyclerView.addItemDecoration(itemDecoration);
                            mRecyclerView.requestLayout();
                        }
                    }
                });
    }
}
