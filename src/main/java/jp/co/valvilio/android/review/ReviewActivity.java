/*
 * Shows the reviews of one item, passed in as the ItemInfo extra, as a paged list whose first row
 * is a header built from that extra. Each load goes through loadReviews, which starts a
 * ReviewTask; the task answers through onReviewLoadStart, onSuccess or onError, which append rows
 * to the shared reviewList and rebuild the adapter. Scrolling to the end asks for the next page,
 * while the star dialog and a returned activity reset to page 1 and rebuild the request from
 * selectedOptions in reloadWithFilter. The first successful load fixes the header's total and the
 * star counts reused by later loads. A BookmarkAddTask adds the item to bookmarks and shares
 * progressDialog with review loads.
 */
package jp.co.valvilio.android.review;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.RejectedExecutionException;

import javax.inject.Inject;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.Services;
import jp.co.valvilio.android.account.LoginActivity;
import jp.co.valvilio.android.common.LogUtils;
import jp.co.valvilio.android.common.NetworkUtils;
import jp.co.valvilio.android.common.adapter.ReviewItemAdapter;
import jp.co.valvilio.android.common.adapter.ReviewItemAssAdapter;
import jp.co.valvilio.android.common.base.BaseActivityWithCartBadge;
import jp.co.valvilio.android.common.bean.ItemInfo;
import jp.co.valvilio.android.common.bean.ReviewInfo;
import jp.co.valvilio.android.common.bean.ReviewResult;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectPointEnum;
import jp.co.valvilio.android.common.sitecatalyst.AppMeasurementWrapper;
import jp.co.valvilio.android.common.sitecatalyst.SearchInfoModel;
import jp.co.valvilio.android.common.task.BookmarkAddTask;
import jp.co.valvilio.android.common.task.BookmarkAddTaskFactory;
import jp.co.valvilio.android.common.task.ReviewTask;
import jp.co.valvilio.android.common.task.ReviewTaskFactory;
import jp.co.valvilio.android.rat.PageViewTrackerParam;
import jp.co.valvilio.android.rat.RatTracker;
import jp.co.valvilio.android.recommend.RecommendListActivity;
import jp.co.valvilio.sdtd.user.NotLoggedInException;

/**
 * レビュー
 */
public class ReviewActivity extends BaseActivityWithCartBadge implements
        AbsListView.OnScrollListener, AdapterView.OnItemClickListener,
        BookmarkAddTask.BookmarkAddCallback, ReviewTask.ReviewCallback {

    /**
     * Log tag for the debug messages written by this screen's catch blocks.
     */
    private static final Class<ReviewActivity> activityClass = ReviewActivity.class;

    /**
     * Each addBookmark call asks this factory for a fresh BookmarkAddTask that reports back to
     * this activity.
     */
    @Inject
    BookmarkAddTaskFactory bookmarkAddTaskFactory;

    /**
     * お気に入り追加Task
     */
    private BookmarkAddTask bookmarkAddTask = null;
    /**
     * Each loadReviews call asks this factory for a fresh ReviewTask with this activity as its
     * callback.
     */
    @Inject
    ReviewTaskFactory reviewTaskFactory;
    /**
     * レビュー取得Task
     */
    private ReviewTask reviewTask = null;
    /**
     * ProgressDialog
     */
    private ProgressDialog progressDialog = null;
    /**
     * Resources
     */
    private Resources resources = null;
    /**
     * ItemInformation
     */
    private ItemInfo itemInfo = null;
    /**
     * ListView
     */
    private ListView reviewListView = null;
    /**
     * ReviewList
     */
    private List<ReviewInfo> reviewList = null;
    /**
     * CachedFirstResult
     */
    private ReviewResult cachedFirstResult = null;
    /**
     * LastResult
     */
    private ReviewResult lastResult = null;
    /**
     * PreviousResult
     */
    private ReviewResult previousResult = null;
    /**
     * ScrollPosition
     */
    private int scrollPosition = 0;
    /**
     * ProgressLayout
     */
    private LinearLayout progressLayout = null;
    /**
     * ReviewAdapter
     */
    private ReviewItemAdapter reviewAdapter = null;
    /**
     * selectedOptions
     */
    private int[] selectedOptions = {0, 0, 0, 0, 0, 0};
    /**
     * StarCount
     */
    private int[] starCounts = {0, 0, 0, 0, 0, 0};
    /**
     * StarAverage
     */
    private float[] starAverages = {0, 0, 0, 0, 0, 0};
    /**
     * ReviewsLoaded
     */
    private boolean reviewsLoaded = false;
    /**
     * CanShowNetworkError
     */
    private boolean canShowNetworkError = true;
    /**
     * ScreenRotated
     */
    private boolean screenRotated = false;
    /**
     * InitialOrientation
     */
    private int initialOrientation = -1;
    /**
     * PageNumber
     */
    private int pageNumber = 1;
    /**
     * loadCount
     */
    private int loadCount = 0;
    /**
     * IsFirstLoad
     */
    private boolean isFirstLoad = true;
    private final int columnCount = 4;
    /**
     * RatTracker
     */
    @Inject
    RatTracker ratTracker;
    /**
     * Header row of the first successful load, holding the item summary and the total review
     * count. It is put back at index 0 whenever page 1 reloads, and filterByStar reads its count.
     */
    ReviewInfo headerReviewInfo;

    /**
     * The legacy graph fills the fields that this screen injects (its $$InjectAdapter).
     */
    @Override
    public void injectDependencies() {
        super.injectDependencies();
        Services.getGraph().inject(this);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setWindowAnimations(android.R.style.Animation);
        try {
            resources = getResources();
            // A missing extra leaves itemInfo null, and the exception this causes a few lines down
            // is caught below, so the screen shows an error toast and closes.
            itemInfo = getIntent().getParcelableExtra("ItemInfo");
            setContentView(R.layout.revew_top);
            // Only a re-created instance has saved state; the flag tells onStart whether the
            // re-creation came from a rotation.
            if (savedInstanceState != null) {
                screenRotated = savedInstanceState
                        .getBoolean("screen_rotation");
            }
            // Orientation at creation, compared in onSaveInstanceState to detect a rotation.
            initialOrientation = this.getResources().getConfiguration().orientation;
            reviewListView = (ListView) findViewById(R.id.reviewListView);
            reviewListView.setOnScrollListener(this);
            progressLayout = (LinearLayout) findViewById(R.id.progressLayout);
            pageNumber = 1;
            scrollPosition = 0;
            Map<String, String> map = new HashMap<String, String>();
            String itemCode = null;
            // Uses the element after the first colon, e.g. "abc:123" gives "123". A code without a
            // colon splits into one element and is then used whole.
            if (itemInfo.getItemCode().split(":").length > 1) {
                itemCode = itemInfo.getItemCode().split(":")[1];
            }
            if (itemCode == null) {
                itemCode = itemInfo.getItemCode();
            }
            String shopCode = itemInfo.getShopId();
            map.put("shopid", shopCode);
            map.put("itemid", itemCode);
            // The first load sends buyflag 1, the same value reloadWithFilter sends while
            // selectedOptions[1] is 0, so the first page matches the default filter.
            map.put("buyflag", "1");
            this.loadReviews(map);
        } catch (Exception e) {
            Toast.makeText(this, R.string.review_create_err_message, Toast.LENGTH_LONG).show();
            finish();
        }
        // Runs after the catch as well; this method catches and logs its own failures, such as
        // buttons that are not found.
        setTabButtonColor();
    }

    @Override
    public void onStart() {
        super.onStart();
        // RAT
        if (!screenRotated) {
            // No page view is sent when the instance was re-created by a rotation, so turning the
            // device does not count a second view.
            PageViewTrackerParam param = new PageViewTrackerParam.Builder()
                    .setAccountId(1L)
                    .setPageName("review_item")
                    .setSiteSection("review")
                    .build();
            // super. reads the field declared in the base class, not the ratTracker declared in
            // this class.
            super.ratTracker.track(param);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * @param requestParameter
     */
    private void loadReviews(final Map<String, String> requestParameter) {
        // Without a network the method returns before any task starts, so pageNumber and
        // lastResult keep their values.
        if (!NetworkUtils.isNetworkAvailable(getApplicationContext())) {
            Toast.makeText(this, R.string.toast_cannot_connect, Toast.LENGTH_LONG).show();
            return;
        }
        // Only one review load runs at a time; an earlier one is cancelled before its replacement
        // is created.
        if (reviewTask != null) {
            reviewTask.cancel(true);
        }
        reviewTask = reviewTaskFactory.create(this);
        // The current result is saved so onError, or an empty later page, can restore it.
        // lastResult stays null until onSuccess, which keeps onScroll from asking for the next
        // page while this one loads.
        previousResult = lastResult;
        lastResult = null;

        ReviewInfo itemHeader = new ReviewInfo();
        itemHeader.setCatchcopy(itemInfo.getCatchcopy());
        itemHeader.setItemName(itemInfo.getItemName());
        itemHeader.setShopName(itemInfo.getShopName());
        itemHeader.setItemPrice(itemInfo.getItemPrice());
        itemHeader.setTaxFlag(itemInfo.getTaxFlag());
        itemHeader.setPostageFlag(itemInfo.getPostageFlag());
        // Starts at -1; the first successful load writes the result's total into the header kept
        // at index 0.
        itemHeader.setReviewCount(-1);
        itemHeader.setReviewAverage((float) itemInfo.getReviewAverage());
        itemHeader
                .setMediumImageUrl(itemInfo.getMediumImageUrl());

        // Page 1 starts a new list with the header at index 0 and a null entry at index 1.
        // onSuccess appends review rows after them, and later pages append to the same list.
        if (pageNumber == 1) {
            reviewList = new ArrayList<>();
            reviewList.add(itemHeader);
            reviewList.add(null);
        }
        // Asks for 30 reviews per page. The page comes from pageNumber, e.g. the third load
        // started by scrolling sends page 4.
        requestParameter.put("hits", "30");
        requestParameter.put("page", String.valueOf(pageNumber));
        try {
            AsyncTaskInstrumentation.execute(reviewTask, requestParameter);
        } catch (RejectedExecutionException e) {
            LogUtils.getInstance().logError(RecommendListActivity.class, "RejectedExecutionException occurred on ReviewTask");
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            Toast.makeText(this, R.string.review_error_message2, Toast.LENGTH_LONG).show();
            return;
        } catch (Exception e) {
            LogUtils.getInstance().logError(RecommendListActivity.class, "Exception occurred on ReviewTask");
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            Toast.makeText(this, R.string.review_error_message2, Toast.LENGTH_LONG).show();
            return;
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see android.widget.AdapterView.OnItemClickListener#onItemClick
     * (android.widget.AdapterView, android.view.View, int, long)
     */
    @Override
    public void onItemClick(final AdapterView<?> parent, final View view,
                            final int position, final long id) {
    }

    /**
     * @param view view
     */
    public void onChangeViewClick(final View view) {
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        try {
            // While a load or bookmark dialog is showing, the rotation flag is not written. A
            // re-created instance then reads false and sends a page view again.
            if (progressDialog != null && progressDialog.isShowing()) {
                return;
            }
        } catch (Exception e) {
            LogUtils.getInstance().logDebugWithThrowable(activityClass,
                    "[onSaveInstanceState] error occurred ", e);
            return;
        }
        boolean screenRotated;
        int currentOrientation = this.getResources().getConfiguration().orientation;
        // A rotation means the orientation differs from the one read in onCreate, e.g. portrait at
        // creation and landscape now writes true.
        if (initialOrientation != currentOrientation) {
            screenRotated = true;
        } else {
            screenRotated = false;
        }
        this.screenRotated = screenRotated;
        outState.putBoolean("screen_rotation", screenRotated);
    }

    @Override
    protected void onRestoreInstanceState(final Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
            }
        } catch (Exception e) {
            LogUtils.getInstance().logDebugWithThrowable(activityClass,
                    "[onRestoreInstanceState] error occurred ", e);
        }
    }

    @Override
    public void onDestroy() {
        // Closes the shop review screen started with request code 910 in onClickBtnTabShop.
        finishActivity(910);
        super.onDestroy();
        try {
            // Closes a dialog that is still showing and cancels a running review load. Errors are
            // only logged, since the activity is already going away.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            if (reviewTask != null) {
                reviewTask.cancel(true);
            }
        } catch (Exception e) {
            LogUtils.getInstance().logDebugWithThrowable(activityClass,
                    "[onDestroy] error occurred ", e);
        }
    }

    /**
     * @param view view
     */
    public void onClickBtnTabItem(final View view) {
    }

    /**
     * @param view view
     */
    public void onClickBtnTabShop(final View view) {
        // Does nothing while a load or bookmark dialog is showing.
        if (progressDialog != null && progressDialog.isShowing()) {
            return;
        }
        try {
            // Opens the shop reviews for the same item. REORDER_TO_FRONT brings an existing
            // instance forward, and code 910 lets onDestroy close it. Its result comes back to
            // onActivityResult, where RESULT_OK reloads this list.
            Intent intent = new Intent(this, ShopReviewActivity.class);
            intent.putExtra("ItemInfo", (Parcelable) itemInfo);
            intent.putExtra("RevTabId", 1);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivityForResult(intent, 910);
        } catch (Exception e) {
            LogUtils.getInstance().logDebugWithThrowable(activityClass,
                    "[onClickBtnTabAge] error occurred ", e);
        }
    }

    /**
     * @param view view
     */
    public void filterByStar(final View view) {
        double sum = 0;
        int starCount = 0;
        for (int i = 0; i < starAverages.length; i++) {
            sum += starAverages[i];
            starCount++;
        }
        double average = sum / (double) starCount;
        // Too few reviews to filter by star
        if (headerReviewInfo == null || headerReviewInfo.getReviewCount() < 4) {
            Toast.makeText(this, "レビュー件数が不足しています。", Toast.LENGTH_LONG).show();
            return;
        }

        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        List<String> reviews = new ArrayList<String>(6);
        int starTotal = 0;
        // i = 1..5 reads starCounts[5] down to starCounts[1]. Once the total is inserted at index
        // 0, row r shows starCounts[6 - r], the same 6 - r that reloadWithFilter sends as the
        // evaluation. starCounts[0] is not shown.
        for (int i = 1; i < starCounts.length; i++) {
            reviews.add(String.format(
                    resources.getString(R.string.review_count_format),
                    starCounts[6 - i]));
            starTotal += starCounts[6 - i];
        }
        // With counts {0, 2, 1, 0, 3, 10}, the rows read 16, 10, 3, 0, 1, 2. Picking the total row
        // sets the star choice to 0, which sends no star limit.
        reviews.add(0, String.format(
                resources.getString(R.string.review_count_format), starTotal));
        ReviewItemAssAdapter adapter = new ReviewItemAssAdapter(
                this, R.layout.review_item_ass_row, reviews);
        adapter.setSelections(selectedOptions);
        // The checked row is the current star choice kept in selectedOptions[0].
        dialog.setSingleChoiceItems(adapter, selectedOptions[0],
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(final DialogInterface dialog,
                                        final int item) {
                        selectedOptions[0] = item;
                        pageNumber = 1;
                        reloadWithFilter();
                        dialog.dismiss();
                    }
                });
        dialog.setTitle(resources.getString(R.string.filtering_by_star2));
        dialog.create().show();
    }

    /**
     * @param view view
     */
    public void onClickFilterOrSort(final View view) {
        Intent intent = new Intent(this, ReviewFilterOrSortActivity.class);
        int[] optionList = new int[6 + 6];
        // Until a page 1 load has produced a result there are no star counts to pass, so the
        // filter screen is not opened.
        if (cachedFirstResult == null) {
            Toast.makeText(this,
                    getResources().getString(R.string.review_create_err_message2),
                    Toast.LENGTH_LONG).show();
            return;
        }
        // The 12 slots hold the six selectedOptions, then the star counts. The loop bound adds the
        // length of the cached first result's star array, e.g. 6 + 6 fills all 12 slots.
        for (int i = 0; i < (selectedOptions.length + cachedFirstResult
                .getStarsInfo().length); i++) {
            if (i < 6) {
                optionList[i] = selectedOptions[i];
            } else {
                optionList[i] = starCounts[i - selectedOptions.length];
            }
        }
        intent.putExtra("review_option", optionList);
        // Request code 900. The options chosen there come back as the review_option extra in
        // onActivityResult.
        startActivityForResult(intent, 900);
    }

    /**
     *
     */
    private void setTabButtonColor() {

        try {
            Button btnTabItem = (Button) this
                    .findViewById(R.id.Btn_ItemReview);
            Button btnTabShop = (Button) this
                    .findViewById(R.id.Btn_ShopReview);

            // This screen is the item tab, so the item button gets the "on" drawable and colour
            // and the shop button the "off" ones.
            btnTabItem.setBackgroundDrawable(resources
                    .getDrawable(R.drawable.ranking_tab01));
            btnTabItem.setTextColor(resources
                    .getColor(R.color.tab_text_on));
            btnTabShop.setBackgroundDrawable(resources
                    .getDrawable(R.drawable.ranking_tab02));
            btnTabShop.setTextColor(resources
                    .getColor(R.color.tab_text_off));

        } catch (Exception e) {
            LogUtils.getInstance().logDebugWithThrowable(activityClass,
                    "[setTabButtonColor] error occurred ", e);
        }

    }

    /**
     * @param isVisible isVisible
     */
    private void setItemVisible(final boolean isVisible) {

        // A view that is not found throws, and the catch only logs it.
        try {
            LinearLayout lilSpinnerItem = (LinearLayout) this
                    .findViewById(R.id.item_main);

            if (isVisible) {
                lilSpinnerItem.setVisibility(View.VISIBLE);
            } else {
                lilSpinnerItem.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            LogUtils.getInstance().logDebugWithThrowable(activityClass,
                    "[setSpinnerItemVisible] error occurred ", e);
        }

    }

    /**
     * @param isVisible isVisible
     */
    private void setShopVisible(final boolean isVisible) {
        try {
            TextView lilSpinnerAge = (TextView) this.findViewById(R.id.shop_main);
            if (isVisible) {
                lilSpinnerAge.setVisibility(View.VISIBLE);
            } else {
                lilSpinnerAge.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            LogUtils.getInstance().logDebugWithThrowable(activityClass,
                    "[setSpinnerAgeVisible] error occurred ", e);
        }
    }

    /**
     * @param v view
     */
    public void onSeeMore(final View v) {
        // Expects the button's parent to be a LinearLayout whose second child is the review text.
        // The button hides itself and the text may grow to 256 lines.
        LinearLayout parrent = (LinearLayout) v.getParent();
        TextView tv = (TextView) parrent.getChildAt(1);
        v.setVisibility(View.GONE);

        tv.setMaxLines(256);
    }

    @Override
    public void onScroll(final AbsListView view, final int firstVisibleItem,
                         final int visibleItemCount, final int totalItemCount) {

        // True when the last row is on screen, e.g. 32 rows with rows 25 to 31 visible (25 + 7 =
        // 32). The nonzero check skips an empty list.
        if (totalItemCount == (firstVisibleItem + visibleItemCount)
                && totalItemCount != 0) {

            // ネットワーク接続
            if (!NetworkUtils.isNetworkAvailable(this)) {
                // The offline toast shows once per offline spell. The flag is cleared with the
                // first toast and set again once the network is back.
                if (canShowNetworkError) {
                    Toast.makeText(this,
                            getResources().getString(R.string.toast_search_exception),
                            Toast.LENGTH_LONG).show();
                }
                canShowNetworkError = false;

                // ネットワーク接続OK
            } else {
                canShowNetworkError = true;

                // Asks for the next page only when a result is loaded and reports more pages.
                // lastResult is null while a load runs, so repeated scroll events do not start a
                // second load.
                if (lastResult != null && lastResult.getPageCount() > pageNumber) {

                    // Saved so onSuccess can scroll the rebuilt adapter back to where the user
                    // was.
                    scrollPosition = reviewListView.getFirstVisiblePosition();
                    pageNumber++;
                    reloadWithFilter();
                }
            }
        }

    }

    @Override
    public void onScrollStateChanged(final AbsListView view,
                                     final int scrollState) {
    }

    @Override
    public void onReviewLoadStart(final int code) {
        // Cleared again here so onScroll cannot ask for more pages until onSuccess sets it.
        lastResult = null;
        if (pageNumber != 1) {
            // Later pages show the footer progress bar instead of a blocking dialog.
            progressLayout.setVisibility(View.VISIBLE);
        } else {
            if (reviewAdapter != null) {
                reviewAdapter.resetFirstHolder();
            }
            // Back on the page 1 dialog cancels the load. If nothing had loaded yet,
            // cachedFirstResult is cleared, so onClickFilterOrSort stays blocked.
            progressDialog = new ProgressDialog(this) {
                @Override
                public void onBackPressed() {
                    if (reviewTask != null) {
                        reviewTask.cancel(true);
                    }
                    if (pageNumber == 1 && !reviewsLoaded) {
                        /* remove last changes */
                        cachedFirstResult = null;
                    }
                    dismiss();
                }
            };
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setMessage(getResources().getString(R.string.now_loading));
            progressDialog.show();
            progressDialog.setCanceledOnTouchOutside(false);
        }
    }

    @Override
    public void onError() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // A failed later page steps pageNumber back and restores the previous result, so the next
        // scroll to the end asks for the same page again.
        if (pageNumber != 1) {
            progressLayout.setVisibility(View.GONE);
            pageNumber--;
            lastResult = previousResult;
        }
        Toast.makeText(this,
                getResources().getString(R.string.review_error_message2),
                Toast.LENGTH_LONG).show();

    }

    @Override
    public void onProgress(final int progress) {
    }

    @Override
    public void onSuccess(final ReviewResult createAllNoteResult) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // lastResult becomes the new page, or null when the task returned none; for later pages
        // the null case is undone further down.
        lastResult = createAllNoteResult;
        // A new adapter wraps the same reviewList each time, so rows from earlier pages stay in
        // the list.
        reviewAdapter = new ReviewItemAdapter(this,
                R.layout.review_item_adapter, reviewList, getSupportFragmentManager());

        reviewAdapter.setFocusMode(0);
        // Kept only while no load has yet produced reviews, so filtered reloads never replace it;
        // a null first result leaves it null.
        if (pageNumber == 1 && !reviewsLoaded) {
            cachedFirstResult = createAllNoteResult;
        }
        if (createAllNoteResult == null) {
            if (pageNumber == 1) {
                // On page 1, status 404 stays silent on the initial load. It shows
                // review_error_message only once reviews had loaded before, e.g. when a filter
                // matches nothing. Any other status gets the generic error.
                if (reviewTask.getStatusCode() == 404) {
                    if (reviewsLoaded) {
                        Toast.makeText(this,
                                getResources().getString(R.string.review_error_message),
                                Toast.LENGTH_LONG)
                                .show();
                    }
                } else {
                    Toast.makeText(this,
                            getResources().getString(R.string.review_error_message2),
                            Toast.LENGTH_LONG).show();
                }

            }
        } else {

            // Rows are appended after the header and the null entry, or after earlier pages.
            for (final Parcelable item : createAllNoteResult.getItemList()) {
                reviewList.add((ReviewInfo) item);
            }
            reviewListView.setVisibility(View.VISIBLE);
            // Only the first successful load sets the header's total and the star counts; later
            // loads reuse them.
            if (!reviewsLoaded) {
                /* get IntroTexts from first Query results */
                headerReviewInfo = reviewList.get(0);
                headerReviewInfo
                        .setReviewCount(createAllNoteResult.getTotal());
                starCounts = createAllNoteResult.getStarsInfo();
            }
            // On a page 1 reload, the fresh header from loadReviews is swapped for the stored one
            // and the result's star counts are replaced. The adapter therefore keeps the totals of
            // the first load.
            if (pageNumber == 1) {
                /*
                 * insert IntroText header and the star ranks back in if
                 * this is a page change
                 */
                reviewList.set(0, headerReviewInfo);
                createAllNoteResult.setStarsInfo(starCounts);

            }
            reviewAdapter.setEvalScores(createAllNoteResult.getStarsInfo());
            reviewsLoaded = true;
            // The count toast shows only on page 1 reloads after the first load, e.g. after
            // choosing a filter. Spaces are removed from the formatted count.
            if (pageNumber == 1 && !isFirstLoad) {
                Toast.makeText(
                        this,
                        String.format(resources
                                        .getString(R.string.review_count_format2),
                                createAllNoteResult.getTotal())
                                .replaceAll(" ", "")
                                + getResources().getString(R.string.review_success_message),
                        Toast.LENGTH_LONG).show();
            }
            isFirstLoad = false;
        }
        reviewListView.setAdapter(reviewAdapter);
        reviewListView.setOnItemClickListener(this);

        // Scrolls the rebuilt list back to the row saved in onScroll; page 1 then moves to the
        // top.
        reviewListView.setSelection(this.scrollPosition);
        reviewAdapter.notifyDataSetChanged();

        if (pageNumber != 1) {
            progressLayout.setVisibility(View.GONE);
            // A later page that came back empty (network or server error) is asked for again
            // on the next scroll.
            if (createAllNoteResult == null) {
                pageNumber--;
                lastResult = previousResult;
            }
        } else {

            reviewListView.setSelection(0);

            // Each page 1 load records a review-item search event with the shop, item code and
            // genre.
            SearchInfoModel searchInfoModel = new SearchInfoModel();
            searchInfoModel.setShop(itemInfo.getShopCode());
            searchInfoModel.setItemCode(itemInfo.getItemCode());
            searchInfoModel.setGenre("" + itemInfo.getGenreId());
            AppMeasurementWrapper.create()
                    .withSearchInfo(searchInfoModel)
                    .trackParams(AppEffectPointEnum.REVIEW_ITEM);
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returning activity resets to page 1, but only RESULT_OK reloads, taking options from
        // the review_option extra when the result carries extras. This covers the filter screen
        // (900), the shop tab (910) and a login opened from the bookmark error callback.
        pageNumber = 1;
        if (resultCode == RESULT_OK) {
            if (data != null && data.getExtras() != null) {
                selectedOptions = data.getExtras().getIntArray(
                        "review_option");
            }
          this.reloadWithFilter();
        }
    }

    /**
     *
     */
    private void reloadWithFilter() {
        Map<String, String> map = new HashMap<String, String>();
        String itemCode = null;
        if (itemInfo.getItemCode().split(":").length > 1) {
            itemCode = itemInfo.getItemCode().split(":")[1];
        }
        if (itemCode == null) {
            itemCode = itemInfo.getItemCode();
        }
        String shopCode = itemInfo.getShopId();
        // Star choice r in 1..5 becomes both bounds at 6 - r, e.g. r = 2 asks only for 4-star
        // reviews. 0 sends no star limit.
        if (selectedOptions[0] > 0 && selectedOptions[0] < 6) {
            map.put("max_evaluation", String.valueOf(6 - selectedOptions[0]));
            map.put("min_evaluation", String.valueOf(6 - selectedOptions[0]));
        }
        // buyflag 1 is sent only while option 1 is 0; any other value leaves the parameter out.
        if (selectedOptions[1] == 0) {
            map.put("buyflag", "1");
        }
        // Age choice a asks for a*10 to a*10+9, e.g. 3 gives 30 to 39. 5 or more gives a*10 to
        // 200.
        if (selectedOptions[2] > 0) {
            map.put("min_age", String.valueOf(selectedOptions[2] * 10));
            if (selectedOptions[2] < 5) {
                map.put("max_age",
                        String.valueOf((selectedOptions[2] * 10) + 9));
            } else {
                map.put("max_age", "200");
            }
        }
        // The sex parameter is the choice minus one, e.g. 1 sends 0. The imageflag parameter below
        // is the choice itself.
        if (selectedOptions[3] > 0) {
            map.put("sex", String.valueOf(selectedOptions[3] - 1));
        }
        if (selectedOptions[4] > 0) {
            map.put("imageflag", String.valueOf(selectedOptions[4]));
        }
        // Sort choice 1 sends -regtime and 2 sends -evaluation. 0 or any other value sends no
        // sort.
        if (selectedOptions[5] > 0) {
            if (selectedOptions[5] == 1) {
                map.put("sort", "-regtime");
            }
            if (selectedOptions[5] == 2) {
                map.put("sort", "-evaluation");
            }
        }
        map.put("shopid", shopCode);
        map.put("itemid", itemCode);
        // pageNumber is set by the caller: 1 for a new filter, or the page that onScroll
        // incremented.
        loadReviews(map);
        setItemVisible(true);
        setShopVisible(false);
        setTabButtonColor();
    }

    /**
     * @param v view
     */
    public void onItemMain(final View v) {
    }

    /**
     * @param v view
     */
    public void onMyFavoriteClick(final View v) {
        addBookmark();
    }

    /**
     *
     */
    private void addBookmark() {
        if (!NetworkUtils.isNetworkAvailable(getApplicationContext())) {
            Toast.makeText(this, R.string.toast_cannot_connect, Toast.LENGTH_LONG).show();
            return;
        }

        Map<String, String> requestParameterMap = new HashMap<>();

        String itemCode = null;
        // The item id is the element after the first colon, e.g. "abc:123" gives "123".
        if (itemInfo.getItemCode().split(":").length > 1) {
            itemCode = itemInfo.getItemCode().split(":")[1];
        }

        requestParameterMap.put("shop_id", itemInfo.getShopId());
        requestParameterMap.put("item_id", itemCode);

        // Only one bookmark request runs at a time; an earlier one is cancelled first.
        if (bookmarkAddTask != null) {
            bookmarkAddTask.cancel(true);
        }
        bookmarkAddTask = bookmarkAddTaskFactory.create(this);
        AsyncTaskInstrumentation.execute(bookmarkAddTask, requestParameterMap);
    }

    /**
     * The bookmark request started: its progress shows until onSuccess, onError or onMaintenance
     * dismisses it.
     */
    @Override
    public void onStart(final int errorCode) {
        // Replaces whatever progressDialog held, so the later dismiss calls act on this dialog.
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage(getResources().getString(R.string.now_loading));
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    @Override
    public void onError(final Exception e, final int requestCode) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        Toast.makeText(this, R.string.toast_bookmark_add_error,
                Toast.LENGTH_LONG).show();

        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        // When the user is not logged in, the login screen opens with the task's request code, and
        // its result comes back through onActivityResult.
        if (e instanceof NotLoggedInException) {
            startActivityForResult(LoginActivity.createIntent(this), requestCode);
        }
    }

    /**
     * Called only for codes 91 and 92 in onSuccess.
     */
    private void recordBookmarkEffect() {
        AppMeasurementWrapper.create()
                .trackParams(AppEffectPointEnum.REVIEW_ITEM_BOOKMARK);
    }

    @Override
    public void onSuccess(final Map<String, String> map) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        try {
            // A missing or non-numeric code makes parseInt throw, and the catch turns that into
            // the generic bookmark error toast.
            switch (Integer.parseInt(map.get("code"))) {
                // Only 91 and 92 record the bookmark effect. 22 and 81 show their own messages,
                // and any other code gets the generic error.
                case 91:
                    Toast.makeText(this,
                            R.string.toast_bookmark_add,
                            Toast.LENGTH_LONG).show();
                    recordBookmarkEffect();
                    break;

                case 92:
                    Toast.makeText(this,
                            R.string.toast_bookmark_update,
                            Toast.LENGTH_LONG).show();
                    recordBookmarkEffect();
                    break;

                case 22:
                    Toast.makeText(this,
                            R.string.toast_bookmark_cannnot_add,
                            Toast.LENGTH_LONG).show();
                    break;

                case 81:
                    Toast.makeText(this, R.string.toast_app_maintenance, Toast.LENGTH_LONG).show();
                    break;

                default:
                    Toast.makeText(this,
                            R.string.toast_bookmark_add_error,
                            Toast.LENGTH_LONG).show();
                    break;

            }
        } catch (Exception e) {
            Toast.makeText(this,
                    R.string.toast_bookmark_add_error,
                    Toast.LENGTH_LONG).show();
        }

    }

    @Override
    public void onMaintenance() {
        // Closes the bookmark dialog before telling the user the service is in maintenance.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        Toast.makeText(this, getResources().getString(R.string.toast_app_maintenance), Toast.LENGTH_LONG).show();
    }
}
