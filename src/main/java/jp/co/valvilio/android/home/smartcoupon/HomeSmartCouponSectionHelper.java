/*
 * Shows a horizontally scrolling card of smart coupons on the home screen. onResume starts a task
 * that fetches the home-screen response. The task's result or error goes to responseStore, which
 * forwards it to bindCoupons (fills the card) or onLoadFailed (hides it). loadTask is the shared
 * state: a new fetch starts only once the previous task is done, onPause cancels it, and
 * hasContent reads it. getView must have been called before onResume, since loadData uses cardView
 * without building it. Item taps and see-more actions send click points and open either item
 * detail or the full coupon list.
 */
package jp.co.valvilio.android.home.smartcoupon;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;

import java.util.List;
import java.util.concurrent.Callable;

import java8.util.function.Consumer;
import java8.util.function.Predicate;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.ErrorUtils;
import jp.co.valvilio.android.common.adapter.HorizontalScrollViewItemAdapterWithSeeMoreView;
import jp.co.valvilio.android.common.async.Async;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectClickPointEnum;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectPointEnum;
import jp.co.valvilio.android.common.sitecatalyst.AppMeasurementWrapper;
import jp.co.valvilio.android.common.view.CardWithHorizontalScrollView;
import jp.co.valvilio.android.home.HomeHelper;
import jp.co.valvilio.android.home.HomeHelperCallback;
import jp.co.valvilio.android.home.HomeScreenService;
import jp.co.valvilio.android.home.ResponseStoreInterceptor;
import jp.co.valvilio.android.item.ItemDetailActivity;
import jp.co.valvilio.android.rat.HomeSmartCouponTrackerParam;
import jp.co.valvilio.android.rat.RatTracker;
import jp.co.valvilio.android.smartcoupon.SmartCouponActivity;
import jp.co.valvilio.api.app.ichiba.HomeScreenResponse;
import jp.co.valvilio.api.app.ichiba.model.SmartCoupon;

@AutoFactory
public class HomeSmartCouponSectionHelper implements
        HorizontalScrollViewItemAdapterWithSeeMoreView.HorizontalAdapterCallback,
        CardWithHorizontalScrollView.ActionTitleCallback, HomeHelper {

    /**
     * Created in the constructor with this helper as its callback, so item clicks and see-more
     * events from the adapter come back here.
     */
    private final HorizontalSmartCouponAdapter adapter;

    private final HomeScreenService screenService;

    private final Context context;

    private final HomeHelperCallback callback;

    RatTracker tracker;

    ResponseStoreInterceptor<HomeScreenResponse> responseStore;

    CardWithHorizontalScrollView cardView;

    /**
     * Starts as an already completed task, so the first loadData finds it done and starts a fetch.
     * Until then, hasContent reports false.
     */
    Async.Cancelable loadTask;

    public HomeSmartCouponSectionHelper(
            @Provided HorizontalSmartCouponAdapterFactory adapterFactory,
            @Provided HomeScreenService screenService,
            Context context, RatTracker tracker, HomeHelperCallback callback) {
        this.context = context;
        this.screenService = screenService;
        this.adapter = adapterFactory.createAdapter(context, this);
        this.tracker = tracker;
        this.callback = callback;
        this.loadTask = Async.completed();
        // responseStore acts as both listener and error listener of each fetch task. It forwards
        // results to bindCoupons and errors to onLoadFailed, and also lets setActive and
        // openSmartCouponList poll for an exception or a response later.
        responseStore = new ResponseStoreInterceptor<>(new Async.Listener<HomeScreenResponse>() {
            @Override
            public void onResult(HomeScreenResponse response) {
                bindCoupons(response);
            }
        }, new Async.ErrorListener() {
            @Override
            public void onError(Exception exception) {
                onLoadFailed(exception);
            }
        });
    }

    @Override
    public View getView() {
        // Built lazily on the first call, then the same card is returned on every later call.
        if (cardView == null) {
            buildView();
        }
        return cardView;
    }

    private void buildView() {
        Resources res = context.getResources();
        cardView = new CardWithHorizontalScrollView(context);
        cardView.setActionTitleCallback(this);
        cardView.setCardTitle(res.getString(R.string.smart_coupon_title_short));
        cardView.setAdapter(adapter);
        final int mediumSpacing = res.getDimensionPixelSize(R.dimen.spacing_medium);
        final int smallSpacing = res.getDimensionPixelSize(R.dimen.spacing_small);
        // Body height is the image size plus one medium and three small spacings. For example, an
        // image of 100 px, medium 16 and small 8 gives 100 + 16 + 16 + 8 = 140 px.
        int bodyHeight = res.getDimensionPixelSize(R.dimen.home_smart_coupon_image_size)
            + mediumSpacing + (smallSpacing * 2) + smallSpacing;
        cardView.setBodyHeight(bodyHeight);
        cardView.setRecyclerViewItemDecoration(new RecyclerView.ItemDecoration() {

            // Captures the medium spacing so every offset below uses the same value.
            final int spacing = mediumSpacing;

            @Override
            public void getItemOffsets(final Rect outRect, final View view,
                                    final RecyclerView parent,
                                    final RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int pos = parent.getChildAdapterPosition(view);
                // Every item gets the same bottom gap of small plus medium spacing.
                outRect.bottom = smallSpacing + spacing;

                // Inner items get half the medium spacing on each side, so neighbours end up a
                // full spacing apart (16 px gives 8 + 8). The first item's left offset becomes the
                // card body's left margin plus the full spacing, and the last item's right offset
                // is set the same way. A lone item matches the first branch only, so its right
                // offset stays at half spacing.
                outRect.left = outRect.right = spacing / 2;
                if (pos == 0) {
                    outRect.left = cardView.getBodyLayoutParams().leftMargin + spacing;
                } else if (pos == parent.getAdapter().getItemCount() - 1) {
                    outRect.right = cardView.getBodyLayoutParams().rightMargin + spacing;
                }
            }
        });
    }

    @Override
    public void onResume() {
        // Runs on every resume, but loadData ignores the call while an earlier fetch is still
        // running.
        loadData();
    }

    @Override
    public void onPause() {
        // Cancels the current fetch task, if one is pending.
        loadTask.cancel();
    }

    @Override
    public boolean hasContent() {
        // True only while a fetch task is still running. Once the task is done it is false,
        // whether or not coupons were found.
        return !loadTask.isDone();
    }

    @Override
    public void setVisible(final boolean visible) {
        // Refreshes all adapter items on any visibility change. The visible flag itself is not
        // used.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setActive(final boolean active) {
        // On activation, an exception held by responseStore that passes isRetryable is taken out
        // and handed to handleLoadError. Nothing happens on deactivation.
        if (active) {
            responseStore.pollException(new Predicate<Exception>() {
                        @Override
                        public boolean test(final Exception exception) {
                            return isRetryable(exception);
                        }
                    })
                    .ifPresent(new Consumer<Exception>() {
                        @Override
                        public void accept(final Exception exception) {
                            handleLoadError(exception);
                        }
                    });
        }
    }

    static boolean isRetryable(Exception exception) {
        return true;
    }

    private void handleLoadError(Exception exception) {
        // Refetches only when ErrorUtils classifies the error as retryable. Otherwise the card
        // stays as onLoadFailed left it.
        if (ErrorUtils.analyze(exception).isRetryable()) {
            loadData();
        }
    }

    private void loadData() {
        // Guards against overlapping fetches. The loading state is shown and the action title
        // cleared before the task starts, so a stale coupon count does not stay visible during the
        // reload.
        if (loadTask.isDone()) {
            cardView.setLoading(true);
            cardView.setActionTitle(null);
            loadTask = Async.task(new Callable<HomeScreenResponse>() {
                @Override
                public HomeScreenResponse call() throws Exception {
                    return fetchScreenData();
                }
            })
            .listener(responseStore)
            .errorListener(responseStore)
            .start();
            // Tells the host the section changed once the new task has been started.
            callback.onRefresh();
        }
    }

    /**
     * Called from the task's Callable. Any exception it throws is left to the task to report.
     */
    final HomeScreenResponse fetchScreenData() throws Exception {
        return screenService.fetchHomeScreen();
    }

    private void bindCoupons(HomeScreenResponse response) {
        // Hides the whole card when the response is null, has no coupon list, has null items or
        // has an empty item list, and then stops without tracking.
        if (response == null || response.getCouponList() == null
                || response.getCouponList().getItems() == null
                || response.getCouponList().getItems().size() == 0) {
            cardView.setVisibility(View.GONE);
            return;
        }

        List<SmartCoupon> removedCoupons;
        List<SmartCoupon> coupons = response.getCouponList().getItems();
        // At most ten coupons go to the adapter, but the title and see-more text use the full
        // count. With 14 coupons, the first 10 are shown and the text is built from 14. subList
        // returns a view of the response's list, not a copy.
        if (coupons.size() > 10) {
            removedCoupons = coupons.subList(0, 10);
        } else {
            removedCoupons = coupons;
        }
        // The action title and the see-more message are built from the same string resource and
        // the same total count.
        cardView.setActionTitle(context.getString(R.string.home_smart_coupon_see_more, coupons.size()));
        adapter.setSeeMoreType(coupons.size(), false);
        adapter.setSeeMoreMessage(context.getString(R.string.home_smart_coupon_see_more, coupons.size()), false);
        adapter.setSeeMoreTextVisible(false, false);
        adapter.setItems(removedCoupons, true);
        cardView.refreshSeeMoreVisibility();
        callback.onRefresh();
        cardView.setVisibility(View.VISIBLE);
        cardView.setLoading(false);

        // track coupons
        HomeSmartCouponTrackerParam.Builder builder = new HomeSmartCouponTrackerParam.Builder();
        // Tracking receives only the coupons handed to the adapter, never the ones past the tenth.
        HomeSmartCouponTrackerParam param = builder.setCoupons(removedCoupons).build();
        tracker.track(param);
    }

    /**
     * Notifies the host, clears the action title and hides the card, so a failed load shows
     * nothing.
     */
    private void onLoadFailed(Exception exception) {
        callback.onRefresh();
        cardView.setActionTitle(null);
        cardView.setVisibility(View.GONE);
    }

    @Override
    public void onActionClicked() {
        // A tap on the card's action title is reported as the text variant of see-more.
        onSeeMoreToggled(true);
    }

    @Override
    public void onItemClicked(int position, Object item) {
        // The adapter is expected to pass SmartCoupon items here. Any other type fails this cast.
        SmartCoupon coupon = (SmartCoupon) item;

        Intent intent = new ItemDetailActivity.Builder()
                .setSmartCoupon(coupon)
                .setSearchFrom(17)
                .build(context);
        callback.startActivityForResult(intent, -1);

        // The clicked position is sent as a string alongside the click point.
        AppMeasurementWrapper.create().sendClickPoint(AppEffectPointEnum.HOME_HOME_TAB,
                AppEffectClickPointEnum.ITEM_SMART_COUPON, String.valueOf(position));
    }

    @Override
    public void onSeeMoreToggled(boolean byText) {
        // byText only picks which click point is sent. Both paths open the same coupon list.
        if (byText) {
            AppMeasurementWrapper.create().sendClickPoint(AppEffectPointEnum.HOME_HOME_TAB,
                    AppEffectClickPointEnum.HORIZONTAL_SMART_COUPON_SEE_ALL_TEXT);
        } else {
            AppMeasurementWrapper.create().sendClickPoint(AppEffectPointEnum.HOME_HOME_TAB,
                    AppEffectClickPointEnum.HORIZONTAL_SMART_COUPON_SEE_ALL_ICON);
        }
        openSmartCouponList();
    }

    @Override
    public void onSeeMore() {
        // Flips the action title's visibility and passes the new state to the adapter, so the
        // see-more text follows the title.
        cardView.setActionTitleVisibility(!cardView.isActionTitleVisible());
        adapter.setSeeMoreTextVisible(cardView.isActionTitleVisible(), true);
    }

    private void openSmartCouponList() {
        Intent intent = SmartCouponActivity.createIntent(context,
                responseStore.pollResponse(new Predicate<HomeScreenResponse>() {
                    @Override public boolean test(HomeScreenResponse response) {
                        return isValidResponse(response);
                    }
                }).get().getCouponList().getItems(), AppEffectPointEnum.HOME_SMART_COUPON);
        // Started on the context directly, not through the callback, so no result is routed back
        // to the host.
        context.startActivity(intent);
    }

    private static boolean isValidResponse(HomeScreenResponse response) {
        return false;
    }

}
