/*
 * Runs the recently viewed items card on the home screen. The constructor builds the adapter with
 * this object as its callback, an error interceptor, the card view and a first-page request.
 * getView and onReload call load, which starts an asynchronous fetch through
 * BrowsingHistoryService only when no earlier fetch is still running. A response goes to
 * bindResponse, which fills or hides the card, while a failure goes to responseStore, which logs
 * it and keeps it. When setActive(true) later polls that failure, a retryable error triggers
 * another load, and onPause cancels the fetch in flight.
 */
package jp.co.valvilio.android.home.browsinghistory;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;

import java.util.List;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.browsinghistory.BrowsingHistoryListActivity;
import jp.co.valvilio.android.browsinghistory.BrowsingHistoryParam;
import jp.co.valvilio.android.browsinghistory.service.BrowsingHistoryService;
import jp.co.valvilio.android.common.ErrorUtils;
import jp.co.valvilio.android.common.adapter.HorizontalScrollViewItemAdapterWithSeeMoreView;
import jp.co.valvilio.android.common.async.Async;
import jp.co.valvilio.android.common.log.state.StateLog;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectClickPointEnum;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectPointEnum;
import jp.co.valvilio.android.common.sitecatalyst.AppMeasurementWrapper;
import jp.co.valvilio.android.common.view.CardWithHorizontalScrollView;
import jp.co.valvilio.android.common.view.SmartProgressView;
import jp.co.valvilio.android.home.HomeHelper;
import jp.co.valvilio.android.home.HomeHelperCallback;
import jp.co.valvilio.android.home.ResponseStoreInterceptor;
import jp.co.valvilio.android.item.ItemDetailActivity;
import jp.co.valvilio.api.app.ichiba.model.BrowsingHistoryItem;
import jp.co.valvilio.api.app.ichiba.model.BrowsingHistoryResponse;
import jp.co.valvilio.sdtd.user.LoginService;

/**
 * Browsing history section helper
 */
@AutoFactory
public class HomeBrowsingHistorySectionHelper implements HorizontalScrollViewItemAdapterWithSeeMoreView
        .HorizontalAdapterCallback, CardWithHorizontalScrollView.ActionTitleCallback,
        SmartProgressView.SmartProgressViewCallback, HomeHelper {
    final Context context;
    final HomeHelperCallback callback;
    final BrowsingHistoryService service;
    CardWithHorizontalScrollView cardView;
    BrowsingHistoryParam param;
    HomeBrowsingHistoryAdapter adapter;
    /**
     * Starts as an already completed task, so the first isDone check in load passes.
     */
    Async.Cancelable pendingLoad = Async.completed();
    /**
     * Acts as the error listener of every fetch; each failure is logged at once through
     * logLoadFailure and kept until setActive polls it.
     */
    ResponseStoreInterceptor<List<BrowsingHistoryItem>> responseStore;
    LoginService loginService;
    StateLog stateLog;

    public HomeBrowsingHistorySectionHelper(@Provided HomeBrowsingHistoryAdapterFactory
                                                    adapterFactory, @Provided BrowsingHistoryService
                                                    service, @Provided LoginService loginService,
                                            @Provided StateLog stateLog, Context context,
                                            HomeHelperCallback callback) {
        this.context = context;
        this.callback = callback;
        this.service = service;
        this.loginService = loginService;
        this.stateLog = stateLog;
        // Passing this makes the helper receive the adapter's callbacks, such as onItemClicked.
        adapter = adapterFactory.createAdapter(this);
        responseStore = new ResponseStoreInterceptor<List<BrowsingHistoryItem>>(null, e -> {
            logLoadFailure(e);
        });
        // The adapter must exist before setupCardView, because that method attaches it to the
        // card.
        setupCardView();
        initParam();

    }

    private void setupCardView() {
        cardView = new CardWithHorizontalScrollView(context);
        cardView.setActionTitleCallback(this);
        cardView.setCardTitle(context.getResources().getString(R.string
                .recently_viewed_items));
        cardView.setAdapter(adapter);
        cardView.setActionTitle(context.getResources().getString(R.string
                .view_others));
        cardView.setBodyHeight(context.getResources().getDimensionPixelSize(R.dimen
                .home_browsing_scroll_view_height));
        // Sets the spacing around each item in the horizontal list. For example, with spacing 16
        // and body margins of 8, ordinary items get a left offset of 8 and the first item gets 24.
        // The see-more item gets a left offset of 8, a right offset of 24 and a bottom offset of
        // 32.
        cardView.setRecyclerViewItemDecoration(new RecyclerView.ItemDecoration() {
            final int spacing = context.getResources().getDimensionPixelSize(R
                    .dimen.spacing_medium);

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State
                    state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);

                // The minimum width is applied again on every offset pass, so each child is at
                // least as wide as the history image size.
                view.setMinimumWidth(context.getResources().getDimensionPixelSize(R.dimen
                        .home_browsing_history_image_size));

                outRect.left = spacing / 2;

                // The first item and the see-more item get the card body margins in addition
                if (position == 0) {
                    // If position 0 is also the see-more position, only this branch runs and the
                    // see-more right and bottom offsets are not added.
                    outRect.left = cardView.getBodyLayoutParams().leftMargin +
                            spacing;
                } else if (((HomeBrowsingHistoryAdapter) parent
                        .getAdapter()).isSeeMorePosition(position)) {
                    outRect.right = cardView.getBodyLayoutParams().rightMargin + spacing;
                    outRect.bottom = spacing * 2;
                }
            }
        });
    }

    private void initParam() {
        param = new BrowsingHistoryParam();
        // Only the first page is requested; nothing in this class moves to another page.
        param.setPage(1);
    }

    @Override
    public View getView() {
        if (cardView == null) {
            setupCardView();
        }
        // Every call may start a fetch, but load ignores it while one is still pending, so
        // repeated getView calls do not stack requests.
        load();
        return cardView;
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {
        // Cancels any fetch still in flight when the home screen pauses.
        pendingLoad.cancel();
    }

    @Override
    public boolean hasContent() {
        return false;
    }

    @Override
    // Clears the adapter items
    public void setVisible(boolean isVisible) {
        adapter.clearItems();
    }

    @Override
    public void setActive(boolean isActive) {
        if (isActive) {
            // Takes the stored failure only if shouldRetry accepts it, then passes it to
            // handleLoadError; if no failure is stored, nothing happens.
            responseStore.pollException(o -> shouldRetry((Exception) o)).ifPresent(o -> {
                handleLoadError((Exception) o);
            });
        }
    }

    /**
     * Returns true for every exception, so setActive takes out any stored failure.
     */
    static boolean shouldRetry(Exception e) {
        return true;
    }

    private void handleLoadError(Exception e) {
        // A non-retryable error is dropped here after being polled, and the card stays as it was.
        if (ErrorUtils.analyze(e).isRetryable()) {
            load();
        }
    }

    private void load() {
        // A new task is created only after the previous one is done, so the calls that go through
        // load run at most one fetch at a time.
        if (pendingLoad.isDone()) {
            pendingLoad = Async.task(() -> {
                return fetchHistory();
            }).listener(o -> {
                bindResponse((BrowsingHistoryResponse) o);

            }).errorListener(responseStore).start();
            // Notifies the host as soon as the fetch starts, before any result arrives.
            callback.onRefresh();
        }
    }

    /**
     * Called from the Async task; any exception the service throws reaches responseStore.
     */
    final BrowsingHistoryResponse fetchHistory() throws Exception {
        return service.fetchHistory(param);
    }

    private void bindResponse(BrowsingHistoryResponse response) {
        // A null response, a null item list or an empty list all hide the card, so a user with no
        // viewed items sees no section.
        if (response != null && response.getItems() != null && response.getItems()
                .size() != 0) {

            List<BrowsingHistoryItem> list = response.getItems();
            callback.onRefresh();
            cardView.setActionTitle(context.getResources().getString(R.string
                    .view_others));
            // The see-more entry is set up from the item count (5 items pass 5), and its text
            // stays hidden until onSeeMore toggles it.
            adapter.setSeeMoreType(list.size(), false);
            adapter.setSeeMoreMessage(context.getResources().getString(R.string
                    .view_others), false);
            adapter.setSeeMoreTextVisible(false, false);
            adapter.setItems(list, true);
            cardView.refreshSeeMoreVisibility();
            callback.onRefresh();
            // The card is shown and its loading state cleared only after the items are in place.
            cardView.setVisibility(View.VISIBLE);
            cardView.setLoading(false);
        } else {
            cardView.setVisibility(View.GONE);
        }
    }


    private void logLoadFailure(Exception e) {
        // Records the login state as a breadcrumb before the error, so the log shows whether the
        // failure happened while signed in.
        stateLog.logBreadcrumb("isLoggedIn : " + loginService.isLoggedIn());
        stateLog.logError("Exception is occurred", e);
        // The host is notified after a failure as well as after a success.
        callback.onRefresh();

    }

    @Override
    public void onReload() {
        load();
    }

    /**
     * Browsing history item clicked
     */
    @Override
    public void onItemClicked(int position, Object item) {
        // Send tracking
        AppMeasurementWrapper.create().sendClickPoint(AppEffectPointEnum.HOME_HOME_TAB,
                AppEffectClickPointEnum.HOME_BROWSING_ITEM_POS, String.valueOf(position));
        // The position is sent to tracking as text, and the item is cast to BrowsingHistoryItem,
        // the type NormalViewHolder passes.
        Intent intent = new ItemDetailActivity.Builder().setItem((BrowsingHistoryItem) item)
                .setSearchFrom(10).build(context);
        callback.startActivityForResult(intent, -1);
    }

    /**
     * Opens browsing history list activity.
     */
    @Override
    public void onSeeMoreToggled(boolean toggle) {
        // Send tracking
        AppMeasurementWrapper.create().sendClickPoint
                (AppEffectPointEnum.HOME_HOME_TAB,
                        AppEffectClickPointEnum.HOME_BROWSING_MORE_ICON);
        // The toggle argument is not read; every call records the icon click point and opens the
        // full list through the Context.
        Intent intent = new Intent(context, BrowsingHistoryListActivity.class);
        context.startActivity(intent);
    }

    /**
     * Toggles the action title and the see-more text visibility.
     */
    @Override
    public void onSeeMore() {
        // The new title visibility is read back after it is set, so the adapter's see-more text
        // ends up in the same state as the action title.
        cardView.setActionTitleVisibility(!cardView.isActionTitleVisible());
        adapter.setSeeMoreTextVisible(cardView.isActionTitleVisible(), true);
    }

    /**
     * View others is clicked, Opens browsing history list activity.
     */
    @Override
    public void onActionClicked() {
        // Send tracking
        AppMeasurementWrapper.create().sendClickPoint
                (AppEffectPointEnum.HOME_HOME_TAB,
                        AppEffectClickPointEnum.HOME_BROWSING_MORE);
        Intent intent = new Intent(context, BrowsingHistoryListActivity.class);
        // This method and onSeeMoreToggled open the same list and differ only in the click point
        // they record.
        context.startActivity(intent);
    }
}
