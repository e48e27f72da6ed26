/*
 * Runs the favorite-bookmark card on the home tab. It builds a CardWithHorizontalScrollView that
 * holds a HomeBookmarkAdapter, and whenever the view is requested or reloaded it fetches the first
 * page of up to 30 bookmarks in the background, then fills the card or hides it. The same object
 * serves as the adapter's and the card's callback: an item tap opens either the item's URL or an
 * item detail screen, and see-more or action-title taps switch to the bookmark tab. Load errors go
 * to responseStore, which is built with logError. When setActive(true) is called, it polls that
 * store and reloads if the exception is retryable.
 */
package jp.co.valvilio.android.home.bookmark;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.bookmark.BookmarkParam;
import jp.co.valvilio.android.bookmark.service.BookmarkService;
import jp.co.valvilio.android.common.ErrorUtils;
import jp.co.valvilio.android.common.WebOpenUtil;
import jp.co.valvilio.android.common.adapter.HorizontalScrollViewItemAdapterWithSeeMoreView;
import jp.co.valvilio.android.common.async.Async;
import jp.co.valvilio.android.common.bean.ItemAvailabilityType;
import jp.co.valvilio.android.common.bean.SearchParam;
import jp.co.valvilio.android.common.log.state.StateLog;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectClickPointEnum;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectPointEnum;
import jp.co.valvilio.android.common.sitecatalyst.AppMeasurementWrapper;
import jp.co.valvilio.android.common.sitecatalyst.Measurement;
import jp.co.valvilio.android.common.view.CardWithHorizontalScrollView;
import jp.co.valvilio.android.common.view.SmartProgressView;
import jp.co.valvilio.android.home.HomeHelper;
import jp.co.valvilio.android.home.HomeHelperCallback;
import jp.co.valvilio.android.home.HomeTabType;
import jp.co.valvilio.android.home.ResponseStoreInterceptor;
import jp.co.valvilio.android.item.ItemDetailActivity;
import jp.co.valvilio.api.app.ichiba.model.CampaignListResult;
import jp.co.valvilio.api.app.ichiba.model.FavoriteBookmarkItem;
import jp.co.valvilio.api.app.ichiba.model.IchibaPaginatedResult;
import jp.co.valvilio.api.app.ichiba.model.type.BookmarkItemType;
import jp.co.valvilio.api.app.ichiba.model.type.ItemType;
import jp.co.valvilio.sdtd.user.LoginService;

/**
 * Home tab: bookmark view
 */
@AutoFactory
public class HomeBookmarkSectionHelper implements HomeHelper
        , HorizontalScrollViewItemAdapterWithSeeMoreView.HorizontalAdapterCallback
        , CardWithHorizontalScrollView.ActionTitleCallback
        , SmartProgressView.SmartProgressViewCallback {

    final HomeHelperCallback callback;

    private final Context context;

    final BookmarkService bookmarkService;

    HomeBookmarkAdapter adapter;

    CardWithHorizontalScrollView bookmarkCardView;

    LoginService loginService;

    StateLog stateLog;

    /**
     * Starts out completed, so the first loadBookmarks call passes its isDone check and starts a
     * load.
     */
    Async.Cancelable loadCancelable = Async.completed();

    ResponseStoreInterceptor<CampaignListResult> responseStore;

    public HomeBookmarkSectionHelper(@Provided HomeBookmarkAdapterFactory adapterFactory
            , @Provided BookmarkService bookmarkService
            , @Provided LoginService loginService
            , @Provided StateLog stateLog
            , Context applicationContext
            , HomeHelperCallback homeHelperCallback) {
        context = applicationContext;
        callback = homeHelperCallback;
        this.bookmarkService = bookmarkService;
        this.loginService = loginService;

        /* Setup log parameter */
        responseStore = new ResponseStoreInterceptor<CampaignListResult>(null,
                this::logError);
        this.stateLog = stateLog;

        /* Initialize adapter */
        this.adapter = adapterFactory.create(this);

        // Must come after the adapter is created, because setupView hands the adapter to the new
        // card.
        setupView();
    }

    @Override
    public View getView() {
        // The card is built only if it is missing, but every call to getView starts a load unless
        // one is still running.
        if(bookmarkCardView == null)
            setupView();

        loadBookmarks();

        return bookmarkCardView;
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
        // Cancels the load in progress, so its result listener should not update the card after
        // the pause.
        loadCancelable.cancel();
    }

    @Override
    public boolean hasContent() {
        // Always reports no content, whatever has been loaded.
        return false;
    }

    @Override
    public void setVisible(boolean visible) {
        // Ignores the visible flag and clears the items in either case.
        adapter.clearItems();
    }

    @Override
    public void setActive(boolean calledWhenFragmentIsActive) {
        if(calledWhenFragmentIsActive) {
            // shouldRetry accepts every exception, so any stored one is taken from the store.
            // handleError then reloads only when ErrorUtils classes it as retryable.
            responseStore.pollException(e -> shouldRetry((Exception)e))
                    .ifPresent(e -> handleError((Exception)e));
        }
    }

    private static boolean shouldRetry(Exception e) {
        return true;
    }

    private void handleError(Exception e) {
        if (ErrorUtils.analyze(e).isRetryable()) {
            loadBookmarks();
        }
    }

    @Override
    public void onReload() {
        loadBookmarks();
    }

    /**
     * Setup bookmark card view
     */
    private void setupView() {
        // Each call creates a new card, which replaces any earlier one along with its title,
        // adapter and decoration.
        bookmarkCardView = new CardWithHorizontalScrollView(context);
        bookmarkCardView.setActionTitleCallback(this);
        bookmarkCardView.setCardTitle(context.getResources().getString(R.string.favorite_bookmark));
        bookmarkCardView.setAdapter(adapter);
        bookmarkCardView.setActionTitle(context.getResources().getString(R.string.view_others));
        bookmarkCardView.setBodyHeight(context.getResources().getDimensionPixelSize(R.dimen.home_bookmark_scroll_view_height));
        bookmarkCardView.setRecyclerViewItemDecoration(
                new RecyclerView.ItemDecoration() {
                    // The spacing is read once when the decoration is created, not on every layout
                    // pass.
                    private final int spacing = context.getResources().getDimensionPixelSize(R.dimen.spacing_medium);
                    @Override
                    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);
                        int position = parent.getChildAdapterPosition(view);

                        // Every child gets the same minimum width, including the see-more cell.
                        view.setMinimumWidth(context.getResources().getDimensionPixelSize(R.dimen.home_bookmark_image_size));

                        // Set as margin between items
                        outRect.left = spacing / 2;

                        // Suppose spacing is 15 and the body margins are 24. The first item then
                        // gets a left offset of 39 and the others get 7, from integer division.
                        // The see-more cell also gets a right offset of 39 and a bottom offset of
                        // 22. The cast assumes the recycler's adapter is the HomeBookmarkAdapter
                        // set above.
                        if (position == 0) {
                            // Align the first item with the body's left margin
                            outRect.left = bookmarkCardView.getBodyLayoutParams().leftMargin + spacing;
                        } else if (((HomeBookmarkAdapter) parent.getAdapter()).isSeeMorePosition(position)) {
                            outRect.right = bookmarkCardView.getBodyLayoutParams().rightMargin + spacing;
                            outRect.bottom = spacing + spacing/2;
                        }
                    }
                });
    }

    /**
     * Load bookmark from server
     */
    private void loadBookmarks() {
        /* Only start loading when no previous load is running,
         * so bookmarks are loaded only once at one time.
         * */
        if (loadCancelable.isDone()) {
            // The query asks for page 1 with 30 bookmarks of every item type, so at most that many
            // items ever reach the card.
            BookmarkParam queryParams = new BookmarkParam();

            queryParams.setPage(1);
            queryParams.setCount(30);

            queryParams.setItemType(BookmarkItemType.ALL);

            // fetchBookmarks runs in the background. A result is cast to the bookmark item type
            // before it is shown, and failures go to responseStore rather than to the listener.
            loadCancelable = Async.task(() -> fetchBookmarks(queryParams))
                    .listener(results -> {
                        showBookmarks((IchibaPaginatedResult<FavoriteBookmarkItem>) results);
                    })
                    .errorListener(responseStore)
                    .start();
        }
    }

    /**
     * Returns the raw paginated result from the service, and any exception it throws propagates to
     * the task's error listener.
     */
    private IchibaPaginatedResult fetchBookmarks(BookmarkParam params) throws Exception {
        return bookmarkService.listBookmarks(params);
    }

    private void showBookmarks(IchibaPaginatedResult<FavoriteBookmarkItem> results) {
        List<FavoriteBookmarkItem> items;

        // A null result, a null item list or an empty list hides the card and returns early. The
        // adapter's old items and the loading state are left as they were.
        if ((results == null || results.getItems() == null) || (results.getItems().size() == 0)) {
            bookmarkCardView.setVisibility(View.GONE);
            return;
        }

        items = results.getItems();

        // The host is told to refresh both before and after the adapter and card change.
        callback.onRefresh();

        bookmarkCardView.setActionTitle(context.getResources().getString(R.string.view_others));
        // The see-more settings are reset on each successful load, using the item count, the same
        // view_others text and hidden see-more text.
        adapter.setSeeMoreType(items.size(), false);
        adapter.setSeeMoreMessage(context.getResources().getString(R.string.view_others), false);
        adapter.setSeeMoreTextVisible(false, false);

        // Items are set before refreshSeeMoreVisibility, so the card reads the new item count.
        adapter.setItems(items, true);

        bookmarkCardView.refreshSeeMoreVisibility();

        // The second refresh comes after the items and the see-more state are in place.
        callback.onRefresh();

        // Only the success path makes the card visible and turns off its loading view, because the
        // empty case has already returned.
        bookmarkCardView.setVisibility(View.VISIBLE);

        /* Hide the loading progress view */
        bookmarkCardView.setLoading(false);
    }

    /**
     * Log load error
     */
    private void logError(Exception e) {
        // Records whether the user is logged in as a breadcrumb just before the error, so both
        // appear together in the log.
        stateLog.logBreadcrumb("isLoggedIn : " + loginService.isLoggedIn());
        stateLog.logError("Exception is occurred", e);

        // The host refreshes even when a load fails, so its layout can change without this card's
        // data.
        callback.onRefresh();
    }

    @Override
    public void onItemClicked(int index, Object object) {
        // The item's index is sent as the click point's value.
        Measurement appMeasurementWrapper = AppMeasurementWrapper.create();
        appMeasurementWrapper.sendClickPoint(AppEffectPointEnum.HOME_HOME_TAB, AppEffectClickPointEnum.HOME_FAVORITE_ITEM_POS, String.valueOf(index));

        FavoriteBookmarkItem favorite = (FavoriteBookmarkItem)object;

        /*
         * A Rakuten product with a URL opens that link; any other item opens
         * the item detail page
         * */
        String url = favorite.getItemUrl();
        // The URL path applies only when the URL is non-null, is not blank once trimmed, and the
        // item has the product type. Any other item goes to the detail screen.
        if (url != null && ! "".equals(url.trim()) && favorite.getItemType() == ItemType.RAKUTEN_PRODUCT) {
            String scIdBookmarkProduct = context.getResources().getString(R.string.scid_bookmark_product);

            /* Handle external links to product pages */
            try {
                // The scid value is URL-encoded before it is appended to the item's URL.
                String encodeScid = URLEncoder.encode(scIdBookmarkProduct, "UTF-8");

                String urlWithTrackingFields = WebOpenUtil.appendScid(url, encodeScid, true);
                callback.openUrl(urlWithTrackingFields);
            }  catch (UnsupportedEncodingException ignored) {
                // Should never happen
            }
        } else {
            /* Navigate to the product details page */
            SearchParam searchParams = new SearchParam();
            searchParams.setItemCodes(new ArrayList<>(Arrays.asList(favorite.getItemCode())));
            searchParams.setAvailability(ItemAvailabilityType.NONE);


            // The detail screen is built straight from the bookmarked item, with a fixed
            // search-source value.
            Intent intent = new ItemDetailActivity.Builder()
                                    .setItem(favorite)
                                    .setSearchFrom(8)
                                    .build(context);

            callback.startActivityForResult(intent, -1);
        }

    }

    @Override
    public void onSeeMoreToggled(boolean expand) {
        /* Move to another tab */
        Measurement appMeasurementWrapper = AppMeasurementWrapper.create();
        // Shares its destination with onActionClicked but records a different click point.
        appMeasurementWrapper.sendClickPoint(AppEffectPointEnum.HOME_HOME_TAB, AppEffectClickPointEnum.HOME_FAVORITE_MORE_ICON);

        callback.selectTab(HomeTabType.BOOKMARK, true);
    }

    @Override
    public void onSeeMore() {
        // Flips the action title and gives the see-more text the opposite state, so whenever one
        // of them is visible the other is hidden.
        bookmarkCardView.setActionTitleVisibility(!bookmarkCardView.isActionTitleVisible());
        adapter.setSeeMoreTextVisible(!bookmarkCardView.isActionTitleVisible(), true);
    }

    @Override
    public void onActionClicked() {
        /* Move to another tab */
        Measurement appMeasurementWrapper = AppMeasurementWrapper.create();
        // The action title and the see-more toggle both go to the bookmark tab, and each records
        // its own click point.
        appMeasurementWrapper.sendClickPoint(AppEffectPointEnum.HOME_HOME_TAB, AppEffectClickPointEnum.HOME_FAVORITE_MORE);

        callback.selectTab(HomeTabType.BOOKMARK, true);
    }
}
