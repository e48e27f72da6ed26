/*
 * Shows the home tab's campaign screen as a single ListView whose adapter draws the shared rows
 * list. That list holds a recommendation section (header, then fashion ad rows or a progress or
 * reload row, then an end row) at the top, and a campaign section (header, then campaign rows or a
 * progress, reload or empty row, then an end row) after it. Campaigns come from BannerManager.
 * Fashion ads are fetched for the member's gender once MemberInfoService answers, or for an
 * unknown gender when logged out or on error. Each load is tracked by an Async.Cancelable, so a
 * new load starts only after the previous one has finished or, for fashion, been cancelled. Ad
 * rows are cut by column count, which needs the list width, so they are built only after the
 * layout listener has recorded it.
 */
package jp.co.valvilio.android.home.campaign;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.account.member.MemberInfoService;
import jp.co.valvilio.android.common.WebOpenUtil;
import jp.co.valvilio.android.common.async.Async;
import jp.co.valvilio.android.common.bean.AdModel;
import jp.co.valvilio.android.common.bean.GenderType;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectClickPointEnum;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectPointEnum;
import jp.co.valvilio.android.common.sitecatalyst.AppMeasurementWrapper;
import jp.co.valvilio.android.home.HomeTabTrackingFragment;
import jp.co.valvilio.android.home.HomeTrackingManager;
import jp.co.valvilio.android.home.banner.service.BannerManager;
import jp.co.valvilio.android.rat.PageViewTrackerParam;
import jp.co.valvilio.ichiba.common.rat.model.RatTrackerParam;
import jp.co.valvilio.api.app.ichiba.model.CampaignListResult;
import jp.co.valvilio.api.app.ichiba.model.IchibaCampaignListTargetContents;
import jp.co.valvilio.api.app.ichiba.model.MemberBasicInfo;
import jp.co.valvilio.sdtd.user.LoginService;

public class CampaignFragment extends HomeTabTrackingFragment
        implements BannerImageRowAdapter.BannerImageRowAdapterCallback {

    /**
     * Section numbering: a header takes 10 or 20, its end row header+1, its progress row +2, its
     * reload row +3 and its empty row +4. computeScrollIndex and onReloadRequested use these
     * values to tell which section a special row belongs to.
     */
    final static int CAMPAIGN_HEADER_INDEX = 10;
    final static int RECOMMENDATION_HEADER_INDEX = 20;
    final static int CAMPAIGN_PROGRESS_INDEX = 12;
    final static int CAMPAIGN_RELOAD_INDEX = 13;
    final static int CAMPAIGN_EMPTY_INDEX = 14;
    final static int FASHION_PROGRESS_INDEX = 22;
    final static int FASHION_RELOAD_INDEX = 23;
    final static int FASHION_EMPTY_INDEX = 24;

    @Inject
    BannerManager bannerManager;

    @Inject
    MemberInfoService memberInfoService;

    @Inject
    LoginService loginService;

    @Inject
    BannerImageRowAdapterFactory adapterFactory;

    @Inject
    HomeTrackingManager homeTrackingManager;

    /**
     * Scrollable target section index for restoring scroll position.
     */
    int scrollTarget = CAMPAIGN_HEADER_INDEX;

    @Override
    public void onStart() {
        // onStart replaces the field's initial CAMPAIGN_HEADER_INDEX with the stored value. If
        // nothing is stored, the value falls back to RECOMMENDATION_HEADER_INDEX.
        super.onStart();
        // retrieve scroll location
        scrollTarget = loadScrollIndex();
    }

    @Override
    public void onStop() {
        // The position is taken from the first visible row at stop time and read back in onStart.
        super.onStop();
        // save scroll location
        saveScrollIndex();
    }

    @Override
    protected RatTrackerParam getRatTrackerParam() {
        // Page-view tracking parameters, with a fixed account id, page name and site section.
        return new PageViewTrackerParam.Builder()
                .setAccountId(1L)
                .setPageName("event_top")
                .setSiteSection("event")
                .build();
    }

    /**
     * Null while logged out, before member info has arrived, or after a member info error. When it
     * is set, its gender chooses the fashion feed. It is saved under the "gender" key.
     */
    MemberBasicInfo memberInfo;

    /**
     * State of the campaign section: its header, the loaded campaigns, the rows built from them,
     * and its own progress, reload, empty and end rows.
     */
    class CampaignViewHolder {
        /**
         * Campaign events header.
         */
        HeaderRowImageType campaignHeader;
        /**
         * Number of ads in each row.
         */
        int size;
        /**
         * Campaign events.
         */
        List<IchibaCampaignListTargetContents> campaigns = new ArrayList<>();

        EndRowImageType endRow;

        List<BannerImageRow> campaignRows;
        /**
         * Init progress row.
         */
        ProgressRowImageType progressRow;

        /**
         * Init reload row.
         */
        ReloadRowImageType reloadRow;

        /**
         * Init empty row.
         */
        EmptyRowImageType emptyRow;

        CampaignViewHolder(int progressIndex, int reloadIndex, int emptyIndex) {
            this.campaignRows = new ArrayList<>();
            this.progressRow = new ProgressRowImageType(progressIndex);
            this.reloadRow = new ReloadRowImageType(reloadIndex);
            this.emptyRow = new EmptyRowImageType(emptyIndex);
            // The end row takes index 11 (CAMPAIGN_HEADER_INDEX + 1).
            this.endRow = new EndRowImageType(CAMPAIGN_HEADER_INDEX + 1);
        }
    }

    /**
     * recommendationSection always holds exactly the rows that setFashionRows last inserted into
     * rows, so they can be removed as a group before the next insert or by hideFashion.
     */
    class RecommendationViewHolder {
        List<BannerImageRow> recommendationSection;
        /**
         * Special recommendation header.
         */
        HeaderRowImageType recommendationHeader;

        EndRowImageType fashionEndRow;

        /**
         * Number of ads in each row.
         */
        int size;
        /**
         * Fashion ads.
         */
        List<AdModel> fashion;

        List<BannerImageRow> fashionRows;
        /**
         * Init progress row.
         */
        ProgressRowImageType progressRow;

        /**
         * Init reload row.
         */
        ReloadRowImageType reloadRow;

        /**
         * Init empty row.
         */
        EmptyRowImageType emptyRow;

        RecommendationViewHolder(int progressIndex, int reloadIndex, int emptyIndex) {
            this.fashion = new ArrayList<>();
            this.recommendationSection = new ArrayList<>();
            this.fashionRows = new ArrayList<>();
            this.progressRow = new ProgressRowImageType(progressIndex);
            this.reloadRow = new ReloadRowImageType(reloadIndex);
            this.emptyRow = new EmptyRowImageType(emptyIndex);
            this.fashionEndRow = new EndRowImageType(RECOMMENDATION_HEADER_INDEX + 1);
        }
    }

    /**
     * Each section builds its own progress, reload and empty rows with separate indices, so
     * rows.remove and indexOf on one section never touch the other.
     */
    CampaignViewHolder events = new CampaignViewHolder(CAMPAIGN_PROGRESS_INDEX, CAMPAIGN_RELOAD_INDEX,
            CAMPAIGN_EMPTY_INDEX);
    RecommendationViewHolder recommendations = new RecommendationViewHolder(FASHION_PROGRESS_INDEX,
            FASHION_RELOAD_INDEX, FASHION_EMPTY_INDEX);

    /**
     * The same list instance is handed to the adapter in onCreateView. Every change is followed by
     * adapter.setRows so the list redraws.
     */
    List<BannerImageRow> rows = new ArrayList<>();
    /**
     * Global UI list.
     */
    @InjectView(R.id.home_scroll)
    ListView mCampaignListView;

    /**
     * Listview width.
     */
    int listWidth = -1;
    /**
     * Last listview width for the layout.
     */
    int lastLayoutWidth = -1;

    /**
     * Listview layout observer.
     */
    ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            // Runs only when the width differs from lastLayoutWidth. It records the width, tells
            // the adapter, rebuilds the rows, and then detaches itself so later layouts do not
            // rebuild again.
            if (lastLayoutWidth != mCampaignListView.getWidth()) {
                listWidth = mCampaignListView.getWidth();
                adapter.setWidth(listWidth);
                refreshRows();
                removeLayoutListener();
            }
        }
    };

    BannerImageRowAdapter adapter;

    /**
     * These start out completed, so the first isDone check in each request method lets a load
     * start.
     */
    Async.Cancelable bannerRequest = Async.completed();
    Async.Cancelable memberRequest = Async.completed();
    Async.Cancelable fashionRequest = Async.completed();


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.campaign_fragment, container, false);

        // Inject views.
        ButterKnife.inject(this, view);
        // The adapter draws the shared rows list and reports clicks and reload taps back through
        // this fragment's callback methods.
        adapter = adapterFactory.create(rows, this);
        mCampaignListView.setAdapter(adapter);
        mCampaignListView.setDivider(null);
        mCampaignListView.setVerticalScrollBarEnabled(false);
        // The width is unknown until the first layout pass, so column counts are computed from
        // this listener and not here.
        mCampaignListView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        return view;
    }

    @Override
    public void onSaveLocalState(Bundle outState) {
        super.onSaveLocalState(outState);
        // save UI lists
        outState.putParcelableArrayList("campaigns", new ArrayList<>(events.campaigns));
        outState.putParcelable("gender", memberInfo);
        outState.putParcelableArrayList("fashion", new ArrayList<>(recommendations.fashion));
    }

    @Override
    public void onRestoreLocalState(Bundle savedState) {
        // Restores the cached lists so onResume can rebuild from them without a new campaign
        // request. ensureHeaders makes sure both sections exist in rows first.
        super.onRestoreLocalState(savedState);
        // retrieve and init UI lists
        events.campaigns.clear();
        ArrayList<IchibaCampaignListTargetContents> campaigns = savedState.
                getParcelableArrayList("campaigns");
        events.campaigns.addAll(campaigns);
        memberInfo = savedState.getParcelable("gender");
        recommendations.fashion.clear();
        ArrayList<AdModel> fashion = savedState.getParcelableArrayList("fashion");
        recommendations.fashion.addAll(fashion);
        ensureHeaders();
    }

    protected void onRefresh() {
        // Only rebuilds when a section header is missing from rows. Otherwise the current rows
        // stay as they are.
        ensureHeaders();
    }

    /**
     * Save current scroll index into the fragment arguments.
     */
    private void saveScrollIndex() {
        int index = computeScrollIndex();
        // This assumes the fragment was given an arguments bundle, since getArguments() is used
        // without a null check.
        getArguments().putInt("scrollIndex", index);
    }

    private int loadScrollIndex() {
        return getArguments().getInt("scrollIndex", RECOMMENDATION_HEADER_INDEX);
    }


    /**
     * Capture current scroll position.
     *
     * @return scroll index.
     */
    private int computeScrollIndex() {
        // Maps the first visible row to the header index of its section. Rows that match no case
        // below keep the default, RECOMMENDATION_HEADER_INDEX.
        int index = RECOMMENDATION_HEADER_INDEX;
        int currentRow = mCampaignListView.getFirstVisiblePosition();
        if (currentRow < rows.size()) {
            BannerImageRow row = rows.get(currentRow);
            switch (row.getRowType()) {
                // An end row that is directly followed by a header takes that header's index. For
                // example, when the recommendation end row is followed by the campaign header,
                // this returns 10.
                case END: {
                    if (currentRow + 1 < rows.size()) {
                        BannerImageRow nextRow = rows.get(currentRow + 1);
                        if (nextRow instanceof HeaderRowImageType) {
                            index = ((HeaderRowImageType) nextRow).getIndex();
                        }
                    }

                    break;
                }
                case HEADER: {
                    // A header row maps to its own index.
                    index = ((HeaderRowImageType) row).getIndex();
                    break;
                }
                case EMPTY: {
                    EmptyRowImageType emptyRow = (EmptyRowImageType) row;
                    index = emptyRow.getHeight() == CAMPAIGN_EMPTY_INDEX ?
                            CAMPAIGN_HEADER_INDEX : RECOMMENDATION_HEADER_INDEX;
                    break;
                }
                case PROGRESS: {
                    // The row's index (12 or 22) shows whether the placeholder belongs to the
                    // campaign section or the fashion section.
                    ProgressRowImageType progressRow = (ProgressRowImageType) row;
                    index = progressRow.getIndex() == CAMPAIGN_PROGRESS_INDEX ?
                            CAMPAIGN_HEADER_INDEX : RECOMMENDATION_HEADER_INDEX;
                    break;
                }
                case RELOAD: {
                    ReloadRowImageType reloadRow = (ReloadRowImageType) row;
                    index = reloadRow.getIndex() == CAMPAIGN_RELOAD_INDEX ?
                            CAMPAIGN_HEADER_INDEX : RECOMMENDATION_HEADER_INDEX;
                    break;
                }
                case CAMPAIGN_ROW: {
                    // Campaign rows only appear in the campaign section.
                    index = CAMPAIGN_HEADER_INDEX;
                    break;
                }
                case FASHION_ROW: {
                    // A fashion row directly before an end row maps to the campaign header index.
                    // Any other fashion row keeps the default.
                    if (currentRow + 1 < rows.size()) {
                        BannerImageRow nextRow = rows.get(currentRow + 1);
                        if (nextRow instanceof EndRowImageType) {
                            index = CAMPAIGN_HEADER_INDEX;
                        }
                    }

                    break;
                }
            }
        }
        return index;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any pending load when the fragment is destroyed.
        bannerRequest.cancel();
        fashionRequest.cancel();
        memberRequest.cancel();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Member info is always requested, and that request in turn drives the fashion load.
        // Campaigns are fetched only if none are cached, for example after restoring saved state.
        requestMemberInfo();

        // refresh from cache or request
        if (events.campaigns.isEmpty()) {
            requestBanners();
        } else {
            refreshRows();
        }
    }

    @Override
    public void onLoginStateChanged(boolean isLoggedIn) {
        // Campaigns are reloaded on any login change. Fashion is then fetched for an unknown
        // gender right away when logged out, or after member info arrives when logged in.
        requestBanners();

        if (!isLoggedIn) {
            memberInfo = null;
            requestFashion(GenderType.UNKNOWN, true);
        } else {
            requestMemberInfo();
        }
    }

    private void requestBanners() {
        // If a campaign request is still running, this call does nothing and no second request
        // starts.
        if (bannerRequest.isDone()) {
            showProgressRow();
            bannerRequest = Async.task(() -> bannerManager.getCampaignList())
                    .listener(result -> onCampaignsLoaded(result))
                    .errorListener(error -> onBannerError(error))
                    .start();
        }
    }

    private void onCampaignsLoaded(CampaignListResult result) {
        // The loaded list replaces the cached one. The progress placeholder is removed here
        // because refreshRows leaves it in place while the width is still unknown.
        events.campaigns = result.getTargetContent();
        rows.remove(events.progressRow);
        refreshRows();
    }

    private void onBannerError(Exception error) {
        // A reload row replaces whatever sits under the campaign header, so the user can retry
        // through onReloadRequested.
        showReloadRow();
    }

    private void showProgressRow() {
        // Clears the campaign section down to its header, then puts one placeholder right after
        // it. If the header is absent, indexOf returns -1 and the placeholder goes to position 0.
        int index = rows.indexOf(events.campaignHeader);
        rows.removeAll(events.campaignRows);
        rows.remove(events.progressRow);
        rows.remove(events.reloadRow);
        rows.remove(events.emptyRow);
        rows.add(index + 1, events.progressRow);
        adapter.setRows(rows);
    }

    private void showReloadRow() {
        // Same steps as showProgressRow, but it leaves a reload row.
        int index = rows.indexOf(events.campaignHeader);
        rows.removeAll(events.campaignRows);
        rows.remove(events.progressRow);
        rows.remove(events.reloadRow);
        rows.remove(events.emptyRow);
        rows.add(index + 1, events.reloadRow);
        adapter.setRows(rows);
    }

    private void showEmptyRow() {
        // Same steps as showProgressRow, but it leaves an empty row.
        int index = rows.indexOf(events.campaignHeader);
        rows.removeAll(events.campaignRows);
        rows.remove(events.progressRow);
        rows.remove(events.reloadRow);
        rows.remove(events.emptyRow);
        rows.add(index + 1, events.emptyRow);
        adapter.setRows(rows);
    }

    private void ensureHeaders() {
        // Rebuilds both sections from scratch when either header is missing. This is the case on
        // first use, and after hideFashion has removed the recommendation header.
        if (rows.indexOf(events.campaignHeader) == -1 ||
                rows.indexOf(recommendations.recommendationHeader) == -1) {
            rows.clear();
            events.campaignHeader = new HeaderRowImageType(
                    resources.getString(R.string.campaign_events));
            events.campaignHeader.setIndex(CAMPAIGN_HEADER_INDEX);
            rows.add(events.campaignHeader);
            // The progress row right after the header gives later loads a placeholder to replace.
            rows.add(events.progressRow);
            rows.add(events.endRow);
            recommendations.recommendationHeader =
                    new HeaderRowImageType(resources.getString(R.string.special_recommendation));
            recommendations.recommendationHeader.setIndex(RECOMMENDATION_HEADER_INDEX);
            // showRecommendationProgress puts the recommendation section in front of the campaign
            // section.
            showRecommendationProgress();
        }
    }

    private void requestMemberInfo() {
        // Nothing happens while a member request is pending. Logged-out users skip the member
        // request and go straight to an unknown-gender fashion load.
        if (memberRequest.isDone()) {
            showRecommendationProgress();
            if (!loginService.isLoggedIn()) {
                memberInfo = null;
                requestFashion(GenderType.UNKNOWN, true);
            } else {
                memberRequest = Async.task(() -> memberInfoService.fetchBasicInfo())
                        .listener(result -> onMemberInfo(result))
                        .errorListener(error -> onMemberError(error))
                        .start();
            }
        }
    }

    private void onMemberError(Exception error) {
        // On a member info failure, fashion falls back to the unknown-gender feed.
        memberInfo = null;
        requestFashion(GenderType.UNKNOWN, true);
    }

    /**
     * Set recommendation section rows.
     *
     * @param rows recommendation rows.
     */
    private void setFashionRows(List<BannerImageRow> rows) {
        // Removes the old section, then inserts header + given rows + end row at position 0. For
        // example, rows [campaignHeader, progress, endRow] become [recHeader, recProgress,
        // fashionEnd, campaignHeader, progress, endRow].
        this.rows.removeAll(recommendations.recommendationSection);
        recommendations.recommendationSection = new ArrayList<>();
        recommendations.recommendationSection.add(recommendations.recommendationHeader);
        recommendations.recommendationSection.addAll(rows);
        recommendations.recommendationSection.add(recommendations.fashionEndRow);
        this.rows.addAll(0, recommendations.recommendationSection);
        adapter.setRows(this.rows);
    }

    private void showRecommendationProgress() {
        setFashionRows(Arrays.asList((BannerImageRow) recommendations.progressRow));
    }

    private void showFashionReload() {
        setFashionRows(Arrays.asList((BannerImageRow) recommendations.reloadRow));
    }

    private void requestFashion(GenderType gender, boolean retry) {

        if (retry) {
            // With retry, any running fashion request is cancelled first, so the check below
            // always passes and the newest gender wins. Without retry, a running request is left
            // alone.
            fashionRequest.cancel();
        }

        if (fashionRequest.isDone() || fashionRequest.isCancelled()) {
            fashionRequest = Async.task(() -> fetchFashion(gender))
                    .listener(result -> onFashionLoaded(result))
                    .errorListener(error -> onFashionError(error))
                    .start();
        }
    }

    private List<AdModel> fetchFashion(GenderType gender) throws Exception {
        // Runs inside the Async task. The gender's URL chooses which ad feed BannerManager loads.
        return bannerManager.getAds(gender.getURL());
    }

    private void onFashionLoaded(List<AdModel> result) {
        // The cached ads are cleared in every case. A null result shows the reload row, an empty
        // result drops the whole section, and any other result is stored and laid out.
        recommendations.fashion.clear();
        if (result == null) {
            showFashionReload();
        } else if (!result.isEmpty()) {
            recommendations.fashion.addAll(result);
            refreshRows();
        } else {
            hideFashion();
        }
    }

    private void onFashionError(Exception error) {
        showFashionReload();
    }

    private void hideFashion() {
        // Removes the header too. Because the header is then missing from rows, the next
        // ensureHeaders call clears and rebuilds both sections.
        rows.removeAll(recommendations.recommendationSection);
        adapter.setRows(rows);
    }

    private void onMemberInfo(MemberBasicInfo memberInfo) {
        // The first answer is stored and starts a fashion load for its gender. A later answer
        // starts a new load only if its gender maps to a different feed URL. Otherwise the section
        // is hidden or redrawn depending on whether ads are cached.
        if (this.memberInfo == null) {
            this.memberInfo = memberInfo;
            requestFashion(GenderType.getById(this.memberInfo.getGender().getValue()), true);
        } else {
            if (!GenderType.getById(this.memberInfo.getGender().getValue()).getURL().equals(
                    GenderType.getById(memberInfo.getGender().getValue()).getURL())) {
                this.memberInfo = memberInfo;
                requestFashion(GenderType.getById(this.memberInfo.getGender().getValue()), true);
            } else if (recommendations.fashion.isEmpty()) {
                hideFashion();
            } else {
                refreshRows();
            }
        }
    }


    private void refreshRows() {
        // Does nothing while listWidth equals lastLayoutWidth. Both start at -1, so no ad rows are
        // built before the layout listener records a width.
        if (listWidth != lastLayoutWidth) {
            if (!events.campaigns.isEmpty()) {
                int maxWidth = CampaignRowImageType.maxWidth(context);
                events.size = adapter.computeColumns(maxWidth, listWidth);
                int index = rows.indexOf(events.campaignHeader);
                rows.remove(events.progressRow);
                rows.remove(events.reloadRow);
                rows.remove(events.emptyRow);
                rows.removeAll(events.campaignRows);
                events.campaignRows.clear();
                // Cuts the campaigns into rows of events.size items. For example, with 5 campaigns
                // and 2 columns this gives rows [0,1], [2,3] and [4].
                for (int i = 0; i < events.campaigns.size(); ) {
                    List<IchibaCampaignListTargetContents> rowAds = new ArrayList<>();
                    for (int j = 0; j < events.size && i < events.campaigns.size(); j++, i++) {
                        rowAds.add(events.campaigns.get(i));
                    }
                    // i has already moved past this row's items, so i - rowAds.size() is the row's
                    // first position in the list: 0, 2 and 4 in the example above.
                    CampaignRowImageType row = new CampaignRowImageType(rowAds, i - rowAds.size());
                    events.campaignRows.add(row);
                }
                rows.addAll(index + 1, events.campaignRows);
            } else if (!rows.contains(events.progressRow) && !rows.contains(events.reloadRow)) {
                showEmptyRow();
            }
            if (!recommendations.fashion.isEmpty()) {
                int maxWidth = FashionRowImageType.getMaxWidth(context);
                recommendations.size = adapter.computeColumns(maxWidth, listWidth);
                recommendations.fashionRows.clear();
                for (int i = 0; i < recommendations.fashion.size(); ) {
                    List<AdModel> rowAds = new ArrayList<>();
                    for (int j = 0; j < recommendations.size && i < recommendations.fashion.size();
                         j++, i++) {
                        rowAds.add(recommendations.fashion.get(i));
                    }
                    FashionRowImageType row = new FashionRowImageType(rowAds, i - rowAds.size());
                    recommendations.fashionRows.add(row);
                }
                // Replaces the recommendation section's progress or reload row with the newly
                // built fashion rows.
                setFashionRows(recommendations.fashionRows);

                // Scrolls only after the fashion rows are in place, so the header positions used
                // by scrollToTarget match the final layout.
                scrollToTarget();
            }
            // The adapter gets the member's gender, or UNKNOWN when no member info is held.
            adapter.setGender(memberInfo != null ?
                    GenderType.getById(memberInfo.getGender().getValue()) : GenderType.UNKNOWN);
            adapter.setRows(rows);
        }
    }

    /**
     * Scroll to target on the list.
     */
    private void scrollToTarget() {
        // Finds the position of the target section's header. A target that matches neither header
        // index scrolls to position 0.
        int target = 0;
        if (scrollTarget == CAMPAIGN_HEADER_INDEX) {
            target = rows.indexOf(events.campaignHeader);
        } else if (scrollTarget == RECOMMENDATION_HEADER_INDEX) {
            target = rows.indexOf(recommendations.recommendationHeader);
        }
        mCampaignListView.clearFocus();
        final int pos = target;
        // Posted so that setSelection runs on a later turn of the UI thread, after the list has
        // taken in the new rows.
        mCampaignListView.post(new Runnable() {
            @Override
            public void run() {
                mCampaignListView.setSelection(pos);
            }
        });
    }

    /**
     * Remove the global layout listener.
     */
    private void removeLayoutListener() {
        // removeOnGlobalLayoutListener exists only from API 16. Older releases need the earlier
        // removeGlobalOnLayoutListener.
        if (Build.VERSION.SDK_INT < 16) {
            mCampaignListView.getViewTreeObserver().removeGlobalOnLayoutListener(layoutListener);
        } else {
            mCampaignListView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
    }

    /**
     * Banner click callback.
     */
    @Override
    public void onBannerClicked(String url, BannerImageRowType type, int position) {

        // Only campaign and fashion rows are tracked, each with the tapped position. The URL is
        // opened whatever the row type.
        switch (type) {
            case CAMPAIGN_ROW:
                AppMeasurementWrapper.create().trackClickPoint(AppEffectPointEnum.HOME_CAMPAIGN_TAB,
                        AppEffectClickPointEnum.HOME_CAMPAIGN_EVENT_BANNER_ITEM_POS,
                        String.valueOf(position));
                break;
            case FASHION_ROW:
                AppMeasurementWrapper.create().trackClickPoint(AppEffectPointEnum.HOME_CAMPAIGN_TAB,
                        AppEffectClickPointEnum.HOME_CAMPAIGN_FASHION_BANNER_ITEM_POS,
                        String.valueOf(position));
                break;
            default:
                break;
        }

        // Open web page.
        WebOpenUtil.openUrl(getActivity(), url);
    }

    @Override
    protected AppEffectPointEnum getAppEffectPoint() {
        return AppEffectPointEnum.HOME_CAMPAIGN_TAB;
    }

    /**
     * Reload requested callback.
     *
     * @param index Row index.
     */
    @Override
    public void onReloadRequested(int index) {
        // The reload row's index (13 for campaigns, anything else for fashion) decides which
        // section the list returns to once rows are rebuilt.
        if (index == CAMPAIGN_RELOAD_INDEX) {
            scrollTarget = CAMPAIGN_HEADER_INDEX;
        } else {
            scrollTarget = RECOMMENDATION_HEADER_INDEX;
        }
        requestBanners();
        // Without member info, the full member and fashion chain runs again. Otherwise only the
        // fashion feed for the known gender is fetched, after showing its progress row.
        if (memberInfo == null) {
            requestMemberInfo();
        } else {
            // The known member's feed is fetched again.
            showRecommendationProgress();
            requestFashion(GenderType.getById(this.memberInfo.getGender().getValue()), true);
        }
    }
}
