/*
 * Runs the campaign card on the home screen. It builds a horizontally scrolling card around a
 * HomeCampaignAdapter, loads the campaign list from BannerManager through Async, and then fills
 * the card or hides it. getView, setVisible, onResume and onReload all call loadCampaigns, which
 * starts a load only when loadTask is done, so a call made while a load is running does nothing.
 * setActive(true) polls the response interceptor for a stored exception and retries when
 * ErrorUtils says the error is retryable. Taps on items, the action title and the see-more icon
 * first send a click point, then open a URL or switch to the campaign tab through
 * HomeHelperCallback.
 */
package jp.co.valvilio.android.home.campaign;

import android.content.Context;
import android.graphics.Rect;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;

import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.ErrorUtils;
import jp.co.valvilio.android.common.WebOpenUtil;
import jp.co.valvilio.android.common.adapter.HorizontalScrollViewItemAdapterWithSeeMoreView;
import jp.co.valvilio.android.common.async.Async;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectClickPointEnum;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectPointEnum;
import jp.co.valvilio.android.common.sitecatalyst.AppMeasurementWrapper;
import jp.co.valvilio.android.common.view.CardWithHorizontalScrollView;
import jp.co.valvilio.android.common.view.SmartProgressView;
import jp.co.valvilio.android.home.HomeHelper;
import jp.co.valvilio.android.home.HomeHelperCallback;
import jp.co.valvilio.android.home.HomeTabType;
import jp.co.valvilio.android.home.ResponseStoreInterceptor;
import jp.co.valvilio.android.home.banner.service.BannerManager;
import jp.co.valvilio.api.app.ichiba.model.CampaignListResult;
import jp.co.valvilio.api.app.ichiba.model.IchibaCampaignListTargetContents;

@AutoFactory
public class HomeCampaignSectionHelper implements HorizontalScrollViewItemAdapterWithSeeMoreView.HorizontalAdapterCallback,
        CardWithHorizontalScrollView.ActionTitleCallback, SmartProgressView.SmartProgressViewCallback, HomeHelper {

    final Context context;

    final BannerManager bannerManager;
    HomeCampaignAdapter adapter;
    final HomeHelperCallback callback;
    List<IchibaCampaignListTargetContents> targetContents = new ArrayList<>();
    /**
     * Starts as an already completed task, so the first loadCampaigns call sees isDone() and
     * begins a load.
     */
    Async.Cancelable loadTask = Async.completed();
    ResponseStoreInterceptor<CampaignListResult> responseInterceptor;
    CardWithHorizontalScrollView cardView;


    public HomeCampaignSectionHelper(@Provided HomeCampaignAdapterFactory adapterFactory,
            @Provided BannerManager bannerManager,
            Context context, final HomeHelperCallback callback) {
        this.context = context;
        this.bannerManager = bannerManager;

        // Passing this helper as the adapter's callback routes item taps and see-more events back
        // to the methods below.
        adapter = adapterFactory.create(this);
        this.callback = callback;

        // loadCampaigns attaches this interceptor as the task's error listener, and onLoadFailed
        // is handed to it here.
        this.responseInterceptor = new ResponseStoreInterceptor<>(null,
                this::onLoadFailed);

        // The card is built in the constructor, so getView can return it straight away.
        setupCard();
    }

    private void setupCard() {
        cardView = new CardWithHorizontalScrollView(context);
        cardView.setActionTitleCallback(this);
        cardView.setCardTitle(context.getResources().getString(R.string.campaign_events));
        cardView.setAdapter(adapter);
        cardView.setActionTitle(context.getResources().getString(R.string.view_others));
        cardView.setBodyHeight(context.getResources().getDimensionPixelSize(
                R.dimen.home_campaign_scroll_view_height));
        // Example with a spacing of 16 px and body margins of 8 px. The first item gets a left
        // offset of 24, middle items get 8 on the left, and the last item gets 8 on the left, 24
        // on the right and 16 at the bottom. With a single item only the position 0 branch
        // applies, so that item gets no extra right or bottom offset.
        cardView.setRecyclerViewItemDecoration(new RecyclerView.ItemDecoration() {
            final int spacing = context.getResources().getDimensionPixelSize(
                    R.dimen.spacing_medium);
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                    RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                outRect.left = spacing / 2;
                if (position == 0) {
                    outRect.left = cardView.getBodyLayoutParams().leftMargin + spacing;
                } else if (position == parent.getAdapter().getItemCount() - 1) {
                    outRect.right = cardView.getBodyLayoutParams().rightMargin + spacing;
                    outRect.bottom = spacing;
                }
            }
        });
    }

    @Override
    public View getView() {
        // Rebuilds the card if cardView is null, then tries to start a load before returning the
        // card.
        if (cardView == null) {
            setupCard();
        }
        loadCampaigns();
        return cardView;
    }

    @Override
    public void setVisible(boolean isVisible) {
        loadCampaigns();
    }

    @Override
    public void onResume() {
        loadCampaigns();
    }

    @Override
    public void onPause() {
        // Cancels the running load while paused, and onResume calls loadCampaigns again.
        loadTask.cancel();
    }

    @Override
    public boolean hasContent() {
        // true while a load is still running
        return !loadTask.isDone();
    }

    @Override
    public void setActive(boolean isActive) {
        // Only on activation, asks the interceptor for an exception that passes isRecoverable and
        // hands any such exception to onLoadError.
        if (isActive) {
            this.responseInterceptor.pollException(e -> {
                return isRecoverable(e);
            })
            .ifPresent(e -> {
                        onLoadError(e);
                    }
            );
        }
    }

    /**
     * Accepts every exception, which leaves the retry decision to ErrorUtils in onLoadError.
     */
    static boolean isRecoverable(Exception e) {
        return true;
    }

    private void onLoadError(Exception e) {

        // Retry loading when the error allows it.
        if (ErrorUtils.analyze(e).isRetryable()) {
            loadCampaigns();
        }
    }

    private void loadCampaigns() {
        // always make sure cardview is visible
        cardView.setVisibility(View.VISIBLE);

        if (loadTask.isDone()) {
            // Only start a new load when no load is running
            loadTask = Async.task(bannerManager::getCampaignList)
                    .listener(this::onCampaignsLoaded)
                    .errorListener(responseInterceptor).start();

            // The host is told to refresh as soon as a load starts, before any result arrives.
            callback.onRefresh();
        }
    }

    /**
     * Example: a result with 12 campaigns sets the see-more type from 12, loads those 12 items
     * into the adapter, shows the card and clears its loading state. An empty list hides the card
     * and leaves the loading state as it was.
     */
    private void onCampaignsLoaded(CampaignListResult campaignListResult) {

        // Runs for every result, including an empty one, and a non-empty result triggers a second
        // refresh once the card is filled.
        callback.onRefresh();
        if (campaignListResult.getTargetContent().isEmpty()) {
            cardView.setVisibility(View.GONE);
        } else {
            adapter.setSeeMoreType(campaignListResult.getTargetContent().size(), false);

            adapter.setSeeMoreMessage(context.getResources().getString(R.string.view_others),
                    false);
            // Makes the adapter's see-more text follow whether the card's action title is
            // currently shown.
            adapter.setSeeMoreTextVisible(cardView.isActionTitleVisible(), false);
            adapter.setItems(campaignListResult.getTargetContent(), true);

            cardView.refreshSeeMoreVisibility();

            this.callback.onRefresh();
            cardView.setVisibility(View.VISIBLE);
            cardView.setLoading(false);
        }
    }

    /**
     * A failed load only asks the host to refresh, and the card keeps whatever it showed before.
     */
    private void onLoadFailed(Exception e) {

        this.callback.onRefresh();
    }

    @Override
    public void onReload() {
        loadCampaigns();
    }

    /**
     * Opens the campaign tab from the card's action title.
     */
    @Override
    public void onActionClicked() {
        AppMeasurementWrapper.create().sendClickPoint(AppEffectPointEnum.HOME_HOME_TAB,
                AppEffectClickPointEnum.HOME_EVENT_MORE);
        callback.selectTab(HomeTabType.CAMPAIGN, true);
    }

    /**
     * Tap individual event
     */
    @Override
    public void onItemClicked(final int position, Object item) {
        // The tapped position is sent as a string along with the click point.
        AppMeasurementWrapper.create().sendClickPoint(AppEffectPointEnum.HOME_HOME_TAB,
                AppEffectClickPointEnum.HOME_EVENT_ITEM_POS, String.valueOf(position));

        // Items come from CampaignListResult.getTargetContent via setItems, so the cast matches
        // what NormalViewHolder passes in.
        final IchibaCampaignListTargetContents content = (IchibaCampaignListTargetContents) item;
        final String url = content.getLandingUrl();
        // Appends the scid value for this entry point to the landing URL before the host opens it.
        String campaignUrl = WebOpenUtil.appendScid(url,
                "wi_ich_androidapp_homeHomeTab_event", false);

        callback.openUrl(campaignUrl);
    }

    @Override
    public void onSeeMoreToggled(final boolean isVisible) {
        // Taps on the see-more icon send their own click point, then open the campaign tab just as
        // the action title does.
        AppMeasurementWrapper.create().sendClickPoint(AppEffectPointEnum.HOME_HOME_TAB,
                AppEffectClickPointEnum.HOME_EVENT_MORE_ICON);
        callback.selectTab(HomeTabType.CAMPAIGN, true);
    }

    @Override
    public void onSeeMore() {
        // Flips the action title's visibility, then gives the adapter's see-more text the same
        // state so the two agree.
        cardView.setActionTitleVisibility(!cardView.isActionTitleVisible());
        adapter.setSeeMoreTextVisible(cardView.isActionTitleVisible(), true);
    }
}
