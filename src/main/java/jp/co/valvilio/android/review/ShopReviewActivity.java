/*
 * Shows the reviews for the shop of the item passed in the "ItemInfo" intent extra, loading them
 * 30 per page through a ReviewTask whose callbacks update the list. revList is shared by every
 * page: index 0 is a header row built from the item, index 1 is a null placeholder, and reviews
 * follow. Scrolling to the bottom raises pageNumber and reloads with the current filter options;
 * the filter screen resets to page one. A BookmarkAddTask adds the item to bookmarks, and both
 * tasks share one progressDialog field, whose visibility also gates tab clicks and saving the
 * rotation flag.
 */
package jp.co.valvilio.android.review;

import android.app.AlertDialog;
import android.app.ProgressDialog;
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
import jp.co.valvilio.android.account.LoginActivity;
import jp.co.valvilio.android.common.LogUtils;
import jp.co.valvilio.android.common.NetworkUtils;
import jp.co.valvilio.android.common.adapter.ReviewItemAdapter;
import jp.co.valvilio.android.common.adapter.ReviewShopAssAdapter;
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

public class ShopReviewActivity extends BaseActivityWithCartBadge implements AbsListView.OnScrollListener,
		android.widget.AdapterView.OnItemClickListener,
		BookmarkAddTask.BookmarkAddCallback,
		ReviewTask.ReviewCallback {
	
	/**
	 * Used as the log tag for errors caught in lifecycle and view helpers.
	 */
	private static final Class<ShopReviewActivity> activityClass = ShopReviewActivity.class;
	private ProgressDialog progressDialog = null;
	private Resources resources = null;
	private ItemInfo itemInfo = null;
	private ListView revListView = null;
	private List<ReviewInfo> revList = null;
	/**
	 * Holds the first page's result when it arrives before any load has succeeded; a back press
	 * during that first load clears it.
	 */
	private ReviewResult cachedFirstResult = null; //cached review result
	/**
	 * Latest delivered page, or null while a request is in flight, which keeps onScroll from
	 * asking for another page until the current one lands.
	 */
	private ReviewResult lastResult = null;
	/**
	 * Copy of lastResult taken before each request so a failed later page can restore it.
	 */
	private ReviewResult previousResult = null;
	/**
	 * First visible row saved before a later page is requested and reapplied after the adapter is
	 * replaced.
	 */
	private int scrollPosition = 0;
    private LinearLayout progressLayout = null;
	private ListView filterListView = null;
	private ReviewItemAdapter reviewAdapter = null; 
	/**
	 * Filter slots from the filter screen: purchase flag, age decade, and sex; all zero means
	 * buyers only, no age limit and no sex filter.
	 */
	private int[] reviewOptions = {0,0,0};
	/**
	 * Six star averages, replaced once by the first successful result and then kept for every
	 * later load.
	 */
	private float[] starAverages = {0f,0f,0f,0f,0f,0f};
	private boolean reviewsLoaded = false;
	private boolean canShowNetworkError = true;
	/**
	 * True after a recreation caused by rotation, which suppresses the page-view event in onStart.
	 */
	private boolean screenRotated = false;
	private int initialOrientation = -1;
	/**
	 * One-based page to request next.
	 */
	private int pageNumber = 1;
	/**
	 * Suppresses the review-count toast on the very first successful load, so it shows only after
	 * reloads.
	 */
	private boolean isFirstLoad = true;
	
	/**
	 * Header row taken from the first successful load; filterByStar refuses to open while it is
	 * null.
	 */
	ReviewInfo shopReviewInfo;
	private BookmarkAddTask bookmarkAddTask;
	private ReviewTask reviewTask;

	@Inject BookmarkAddTaskFactory bookmarkAddTaskFactory;
	@Inject ReviewTaskFactory reviewTaskFactory;
	@Inject RatTracker ratTracker;



	@Override
	public void onStart() {
		super.onStart();
		// A page view is tracked on each start except one that follows a rotation.
		if(!screenRotated){
			PageViewTrackerParam pageViewTrackerParam = new PageViewTrackerParam.Builder()
					.setAccountId(1L)
					.setPageName("review_shop")
					.setSiteSection("review")
					.build();
			super.ratTracker.track(pageViewTrackerParam);
			
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setWindowAnimations(android.R.style.Animation);
		if (savedInstanceState != null) {
			// Restores the flag written in onSaveInstanceState; a fresh launch keeps false.
			screenRotated = savedInstanceState.getBoolean("screen_rotation", false);
		}

		// Recorded so onSaveInstanceState can tell whether the device turned since creation.
		initialOrientation = getResources().getConfiguration().orientation;

		// Any exception here, such as a missing ItemInfo extra leaving itemInfo null, shows an
		// error toast and finishes the activity.
		try {
			this.resources = getResources();
			itemInfo = getIntent().getParcelableExtra("ItemInfo");
			setContentView(R.layout.revew_top);
			revListView = (ListView) findViewById( R.id.reviewListView );
			revListView.setOnScrollListener(this);
			progressLayout=(LinearLayout)findViewById(R.id.progressLayout);
			pageNumber = 1;
			scrollPosition = 0;
			final Map<String, String> params = new HashMap<String, String>();
			String itemCode = null;
			// For a code with a colon, the second colon-separated segment is taken; a code without
			// one is kept whole.
			String[] itemCodeTmp = itemInfo.getItemCode().split(":");
			if (itemCodeTmp.length > 1) {
				itemCode = itemInfo.getItemCode().split(":")[1];
			}
			if (itemCode == null) {
				itemCode=itemInfo.getItemCode();
			}
			// The first load always filters to buyers, matching reviewOptions[0] == 0.
			params.put("shopid", itemInfo.getShopId());
			params.put("buyflag", "1");
			loadReviews(params);
		} catch (final Exception e) {
			//notify the user and finish activity
			Toast.makeText(this,R.string.review_create_err_message, Toast.LENGTH_LONG).show();
			finish();
		}
		// Runs even after the catch has called finish.
		setTabButtonColor();
	}
	
	/**
	 *  Used to load reviews
	 */
	private void loadReviews(Map<String, String> params) {
		// With no network, nothing is changed and no request starts.
		if(!NetworkUtils.isNetworkAvailable(getApplicationContext())){
			Toast.makeText(this, R.string.toast_cannot_connect, Toast.LENGTH_LONG).show();
			return;
		}
		else {
			//last result
			previousResult = lastResult;
			lastResult = null;
			
			//Execute the task and download the reviews
			if (reviewTask != null) {
				// Cancels the earlier request so only one review request is running.
				reviewTask.cancel(true);
			}

			reviewTask = reviewTaskFactory.create(this);

			// Header row for the list; its review count of -1 is replaced by the total once the
			// first load succeeds.
			ReviewInfo reviewInfo = new ReviewInfo();
			reviewInfo.setCatchcopy(itemInfo.getCatchcopy());
			reviewInfo.setItemName(itemInfo.getItemName());
			reviewInfo.setShopName(itemInfo.getShopName());
			reviewInfo.setItemPrice(itemInfo.getItemPrice());
			reviewInfo.setTaxFlag(itemInfo.getTaxFlag());
			reviewInfo.setPostageFlag(itemInfo.getPostageFlag());
			reviewInfo.setReviewCount(-1);
			reviewInfo.setReviewAverage((float) itemInfo.getReviewAverage());
			reviewInfo.setMediumImageUrl(itemInfo.getMediumImageUrl());
			// Page one starts a new list with the header at index 0 and the null placeholder at
			// index 1; later pages append to the existing list.
			if(pageNumber == 1){
				revList = new ArrayList<ReviewInfo>();
				revList.add(reviewInfo);
				revList.add(null);
			}

			// Thirty reviews per page; page is one-based.
			params.put("hits","30");
			params.put("page",String.valueOf(pageNumber));

			try
			 {
			   // Runs the AsyncTask through the New Relic wrapper; RejectedExecutionException
			   // means the executor would not accept another task.
			   AsyncTaskInstrumentation.execute(reviewTask, params);
			 }
			 catch (RejectedExecutionException e)
			 {   	 
			   	 LogUtils.getInstance().logError(RecommendListActivity.class, "RejectedExecutionException occurred on ReviewTask");
			   	 if(progressDialog != null && progressDialog.isShowing()){
						progressDialog.dismiss();			
			   	 }	 
				 Toast.makeText(this,R.string.review_error_message2, Toast.LENGTH_LONG).show();
			 }
			 catch (Exception e1)
			 {
			   LogUtils.getInstance().logError(RecommendListActivity.class, "Exception occurred on ReviewTask");
			   //dismiss progress dialog if it is showing
			   if(progressDialog != null && progressDialog.isShowing()){
					progressDialog.dismiss();			
		   	 	}
			   Toast.makeText(this,R.string.review_error_message2, Toast.LENGTH_LONG).show();
			 }
		}
	}
	
	/**
	 * Registered on both the review list and the star dialog list, but clicks do nothing.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	}


	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		try {
            // While a dialog is showing, the rotation flag is not written, so the recreated
            // activity reads false and tracks a page view again.
            if (progressDialog != null && progressDialog.isShowing()) {
               return;
            }
		} catch (final Exception e) {
			LogUtils.getInstance().logErrorWithThrowable(activityClass, "[onSaveInstanceState] error occurred ", e);
			return;
		}
        // Example: created in portrait and saved in landscape gives true, so the next onStart
        // skips tracking.
        boolean orientationChanged =
              (this.initialOrientation != this.getResources().getConfiguration().orientation);
        this.screenRotated = orientationChanged;
        outState.putBoolean("screen_rotation", this.screenRotated);
	}


	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		try {
			if(progressDialog != null) {
				progressDialog.isShowing();
			}
		} catch (final Exception e) {
			LogUtils.getInstance().logErrorWithThrowable(activityClass, "[onRestoreInstanceState] error occurred ", e);
		}
	}


	@Override
	public void onDestroy() {
		super.onDestroy();
		try {
			// Dismisses the dialog, which would otherwise outlive its window, and cancels both
			// tasks.
			if(progressDialog != null && progressDialog.isShowing()){
				progressDialog.dismiss();			
			}
			if (reviewTask != null) {
				reviewTask.cancel(true);
			}
			if (bookmarkAddTask != null) {
				bookmarkAddTask.cancel(true);
			}
		} catch (final Exception e) {
			LogUtils.getInstance().logErrorWithThrowable(activityClass, "[onDestroy] error occurred ", e);
		}
	}

	public void onClickBtnTabItem(View v){
		// Ignored while a load or bookmark request shows its dialog.
		if(progressDialog != null && progressDialog.isShowing()) {
			return;
		}
		try {
			// Opens the item review tab (RevTabId 0), reusing an existing instance if one is in
			// the back stack.
			final Intent intent = new Intent(this, ReviewActivity.class);
			intent.putExtra("ItemInfo", (Parcelable) itemInfo);
			intent.putExtra("RevTabId", 0);
			intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
			startActivity(intent);
		} catch (final Exception e) {
			LogUtils.getInstance().logErrorWithThrowable(activityClass, "[onClickBtnTabGenre] error occurred ", e);
		}
	}

	/**
	 * Already on the shop tab, so nothing happens.
	 */
	public void onClickBtnTabShop(View v) {
	}

	public void filterByStar(View v) {
		// Averages the six star values; example: the default all-zero array gives 0/6 = 0, below
		// 1.0, so only the toast shows.
		double total = 0;
		int count = 0;
		for (int i = 0; i < starAverages.length; i++) {
			total += (double) starAverages[i];
			count++;
		}
		//check if average is below 1.0
		//if review info is not set
		//notify user if number of review is not sufficient
		if (shopReviewInfo == null || (total/count) < 1.0) {
			Toast.makeText(this, "レビュー件数が不足しています。", Toast.LENGTH_LONG).show();
		} else {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			// The six averages are shown as text rows inside a dialog.
			ArrayList<String> list = new ArrayList<String>(6);
			filterListView = new ListView(this);
			list.add(String.valueOf(starAverages[0]));
			list.add(String.valueOf(starAverages[1]));
			list.add(String.valueOf(starAverages[2]));
			list.add(String.valueOf(starAverages[3]));
			list.add(String.valueOf(starAverages[4]));
			list.add(String.valueOf(starAverages[5]));
			ReviewShopAssAdapter adapter = new ReviewShopAssAdapter(this,R.layout.review_shop_ass_row,list);
			filterListView.setAdapter(adapter);
			filterListView.setOnItemClickListener(this);
			builder.setTitle(this.getResources().getString(R.string.description_total_assessment));
			builder.setView(filterListView);
			builder.create().show();
		}
	}

	public void onClickFilterOrSort(View v) {
		Intent intent = new Intent(this, ReviewFilterOrSortActivity.class);
		intent.putExtra("review_option", reviewOptions);
		// Request code 900; onActivityResult treats any code other than 910 as this screen's
		// result.
		startActivityForResult(intent, 900);
	}

	private void setTabButtonColor(){
		try{
			// Marks the shop tab as selected and the item tab as not selected.
			Button itemBtn = (Button)findViewById(R.id.Btn_ItemReview);
			Button shopBtn = (Button)findViewById(R.id.Btn_ShopReview);
			itemBtn.setBackgroundDrawable(resources.getDrawable(R.drawable.ranking_tab02));
			itemBtn.setTextColor(resources.getColor(R.color.tab_text_off));
			shopBtn.setBackgroundDrawable(resources.getDrawable(R.drawable.ranking_tab01));
			shopBtn.setTextColor(resources.getColor(R.color.tab_text_on));
		}
		catch(Exception e){
			LogUtils.getInstance().logErrorWithThrowable(activityClass, "[setTabButtonColor] error occurred ", e);
		}
	}
	private void setItemMainVisible(boolean isVisible){
		try{
			// Hides or shows the item header; reloadWithFilters hides it.
			LinearLayout layItem = (LinearLayout)findViewById(R.id.item_main);
			if(isVisible){
				layItem.setVisibility(View.VISIBLE);
			}else{
				layItem.setVisibility(View.GONE);
			}
		}catch(Exception e){
			LogUtils.getInstance().logErrorWithThrowable(activityClass, "[setSpinnerItemVisible] error occurred ", e);
		}
	}

	private void setShopMainVisible(boolean isVisible){
		try{
			// Hides or shows the shop header; reloadWithFilters shows it.
			TextView txtShop = (TextView)findViewById(R.id.shop_main);
			if(isVisible){
				txtShop.setVisibility(View.VISIBLE);
			}else{
				txtShop.setVisibility(View.GONE);
			}
		}catch(Exception e){
			LogUtils.getInstance().logErrorWithThrowable(activityClass, "[setSpinnerAgeVisible] error occurred ", e);
		}
	}
	public void	onItemMain(View v){
		//nop
	}
	public void	onMyFavoriteClick(View v){
		addToBookmarks();
	}

	public void onSeeMore(final View v) {
		// Expects the button's parent to be a LinearLayout whose second child is the review text;
		// the text grows to 256 lines and the button is hidden.
		LinearLayout parentLayout = (LinearLayout) v.getParent();
		TextView textView = (TextView) parentLayout.getChildAt(1);
		v.setVisibility(View.GONE);
		textView.setMaxLines(256);
	}
	
/* (non-Javadoc)
 * @see android.widget.AbsListView.OnScrollListener#onScroll(android.widget.AbsListView, int, int, int)
 */
@Override
public void onScroll(AbsListView arg0, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	// reached the bottom
	if(totalItemCount == firstVisibleItem + visibleItemCount && totalItemCount!=0){
		// Runs once the last row is visible, e.g. 32 rows total with rows 25 to 31 on screen.
		if(!NetworkUtils.isNetworkAvailable(this))
		{
			// The offline toast shows once per outage; canShowNetworkError turns true again when
			// the network returns.
			if(canShowNetworkError)
			{
			Toast.makeText(this, this.getResources().getString(R.string.toast_search_exception), Toast.LENGTH_LONG).show();
			}
			canShowNetworkError=false;
		}
		else{ 		
			canShowNetworkError=true;
		
			//if there are more pages, load them
			if(lastResult != null && lastResult.getPageCount() > pageNumber) {
				// More pages exist only while the last result reports more pages than the current
				// one; e.g. pageCount 3 and pageNumber 3 stops paging.
				scrollPosition = revListView.getFirstVisiblePosition();		
				pageNumber++;
				reloadWithFilters();
			}
		}
	}
}

/* (non-Javadoc)
 * @see android.widget.AbsListView.OnScrollListener#onScrollStateChanged(android.widget.AbsListView, int)
 */
@Override
public void onScrollStateChanged(AbsListView arg0, int arg1) {
}
	///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	////////////		generic callbacks		//////////////////////////////////////////////////////////////////////////////
	///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	@Override
	public void onReviewLoadStart(int totalSize) {
		// Cleared again so no page request is made while this one runs.
		lastResult = null;
		if(pageNumber != 1) {
		    // Later pages show the footer spinner instead of a modal dialog.
		    progressLayout.setVisibility(View.VISIBLE);

		} else {
			
			if (reviewAdapter != null) {
				reviewAdapter.resetFirstHolder();
			}
			
			//create progress dialog
			progressDialog = new ProgressDialog(this) {
				@Override
				public void onBackPressed() {
					// Back cancels the running request; during the first-ever load the cached
					// first result is dropped too.
					if( reviewTask != null ) reviewTask.cancel( true );
					
					if(pageNumber == 1 && !reviewsLoaded) {
						cachedFirstResult = null;
					}
					this.dismiss();
				}
			};
			progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progressDialog.setMessage(getResources().getString(R.string.now_loading));
			progressDialog.show();
			// Touches outside the dialog do not close it; only back does.
			progressDialog.setCanceledOnTouchOutside(false);
		}
	}

	@Override
	public void onProgress(int position) {
	}

	/* (non-Javadoc)
	 * @see jp.co.valvilio.android.common.task.ReviewTask.ReviewCallback#onSuccess(jp.co.valvilio.android.common.bean.ReviewResult)
	 */
	@Override
	public void onSuccess(ReviewResult result) {
		//dismiss progress dialog if showing
		if(progressDialog != null && progressDialog.isShowing())
			progressDialog.dismiss();
		
		// A null result here is undone further down for later pages.
		lastResult = result;
		
		// A new adapter over the same revList is built on every success, so the list is reset and
		// scrolled back to scrollPosition.
		reviewAdapter = new ReviewItemAdapter(this, R.layout.review_item_adapter, revList, getSupportFragmentManager());
		reviewAdapter.setFocusMode(1);
		
		if(pageNumber == 1 && !reviewsLoaded)
		{
			cachedFirstResult = result;
		}
		
		//display the error message if no result returned
		if (result == null) {
			if (pageNumber == 1){
			
				// On page one, a 404 status shows a toast only if reviews were already loaded once
				// (for example a filter that matches nothing); other failures always show the
				// generic error.
				if (reviewTask.getStatusCode() == 404) {
					if(reviewsLoaded)
						Toast.makeText(this,this.getResources().getString(R.string.review_error_message), Toast.LENGTH_LONG).show();
				} else
					Toast.makeText(this,this.getResources().getString(R.string.review_error_message2), Toast.LENGTH_LONG).show();
			}
		} else {
			// Appends the page's reviews after the header and placeholder rows.
			for (final Parcelable review : result.getItemList()) {
				revList.add((ReviewInfo) review);
			}
			
			revListView.setVisibility(View.VISIBLE);
			
			// On the first success the header row takes the total review count and the star
			// averages are captured; later loads keep both.
			if(!reviewsLoaded) {
				shopReviewInfo = revList.get(0);
				shopReviewInfo.setReviewCountS(result.getTotal());
				starAverages = result.getStarsAveInfo();
			}
			// A reloaded first page replaces the new header with the saved one and overwrites the
			// result's averages, so the header and star values stay unchanged by filters.
			if(pageNumber == 1) {revList.set(0, shopReviewInfo);
			result.setStarsAveInfo(starAverages); }//reset shop info

			reviewAdapter.setAverages(result.getStarsAveInfo());
			reviewsLoaded = true;
			
			// show the review count after reloading the first page
			if (pageNumber == 1) {
				// Example: a reload returning 12 reviews shows the formatted count with spaces
				// removed, followed by the success message.
				if (!isFirstLoad)
					Toast.makeText(
							this,
							String.format(
									resources.getString(
											R.string.review_count_format2),
									Integer.valueOf(result.getTotal()))
									.replaceAll(" ", "")
									+ this.getResources()
											.getString(
													R.string.review_success_message),
							Toast.LENGTH_LONG).show();
			}

			isFirstLoad = false;
		}
	
		revListView.setAdapter(reviewAdapter);
		revListView.setOnItemClickListener(this);
		// Restores the row that was first visible before paging; page one then jumps to the top
		// instead.
		revListView.setSelection(scrollPosition);
		reviewAdapter.notifyDataSetChanged();
		if(pageNumber != 1) {
		   progressLayout.setVisibility(View.GONE);
		   // A later page that came back empty is asked for again on the next scroll.
		   if (result == null) {
			   pageNumber--;
			   // Restoring the previous result gives onScroll a non-null lastResult with the old
			   // page count again.
			   lastResult = previousResult;
		   }
		}else{ 
			revListView.setSelection(0);   
		   // Only first-page loads send the shop review event, tagged with the shop code.
		   SearchInfoModel appointsSearchInfo = new SearchInfoModel();
		   appointsSearchInfo.setShop(itemInfo.getShopCode());
		   AppMeasurementWrapper.create()
				   .withSearchInfo(appointsSearchInfo)
				   .trackParams(AppEffectPointEnum.REVIEW_SHOP);
		}

	}

	@Override
	public void onError() {
		// A failed later page rolls back pageNumber and lastResult like an empty one in onSuccess;
		// on the first page nothing is changed here.
		if(pageNumber != 1) {
			progressLayout.setVisibility(View.GONE);
			pageNumber--;
			lastResult = previousResult;
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request 910 closes this screen.
		if (requestCode == 910) {
			finish();
		} else {
			// Any other request code resets to page one; filters are read and reloaded only when
			// the result is RESULT_OK.
			pageNumber = 1;
			if (resultCode == RESULT_OK) {
				reviewOptions = data.getExtras().getIntArray("review_option");
				reloadWithFilters();
			}
		}
	}
	
	private void reloadWithFilters() {
		//reload reviews (with filter options)
		final Map<String, String> params = new HashMap<String, String>();

		// Example: options {0, 3, 2} give buyflag=1, min_age=30, max_age=39 and sex=1.
		if (reviewOptions[0] == 0) {
			params.put("buyflag", "1");
		}
		if (reviewOptions[1] > 0) {
			// Age slot n selects ages n*10 to n*10+9; from 5 upward the upper bound is 200, e.g.
			// slot 5 gives 50 to 200.
			params.put("min_age", String.valueOf(reviewOptions[1] * 10));
			if (reviewOptions[1] < 5) {
				params.put("max_age", String.valueOf(reviewOptions[1] * 10 + 9));
			}else{
				params.put("max_age", "200");
			}
		}
		if (reviewOptions[2] > 0) {
			// Sex slot is shifted down by one, so slot 1 sends 0 and slot 2 sends 1; 0 sends
			// nothing.
			params.put("sex", String.valueOf(reviewOptions[2] - 1));
		}
		// The shop id is always sent, whatever the filters are.
		params.put("shopid", itemInfo.getShopId());
		loadReviews(params);
		//ヘッダ位置変更
		setItemMainVisible(false);
		setShopMainVisible(true);
		setTabButtonColor();
	}
  ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
  ////////////     		Bookmark Add Task		//////////////////////////////////////////////////////////////////////////
  
	private void addToBookmarks() {
		// With no network only a toast is shown and no task starts.
		if(!NetworkUtils.isNetworkAvailable(getApplicationContext())){
			Toast.makeText(this, R.string.toast_cannot_connect, Toast.LENGTH_LONG).show();
		}
		else{	
			final Map<String, String> params = new HashMap<String, String>();
			String itemCode = null;
			final String[] itemCodeTmp = itemInfo.getItemCode().split(":");
			// Item id is the second colon-separated segment; a code without a colon leaves it
			// null.
			if (itemCodeTmp.length > 1) itemCode = itemInfo.getItemCode().split(":")[1];
			
			params.put("shop_id", itemInfo.getShopId());
			params.put("item_id", itemCode);
			
			//Execute the task and add the bookmark
			if (bookmarkAddTask != null) bookmarkAddTask.cancel( true );
			
			// Any earlier bookmark request is cancelled before a new task is created and started.
			bookmarkAddTask  = bookmarkAddTaskFactory.create(this);
			AsyncTaskInstrumentation.execute(bookmarkAddTask, params);
		}
	}

	/**
	 * The bookmark request started: its progress shows until onSuccess, onError or onMaintenance
	 * dismisses it.
	 */
	@Override
	public void onStart(int errorCode) {
		// Shares the progressDialog field with review loading, so the tab-click and save-state
		// guards also apply while a bookmark is being added.
		progressDialog = new ProgressDialog(this);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setMessage(getResources().getString(R.string.now_loading));
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.show();
	}

	/* (non-Javadoc)
	 * @see jp.co.valvilio.android.common.task.BookmarkAddTask.BookmarkAddCallback#onError(java.lang.Exception, int)
	 */
	@Override
	public void onError(Exception e, int requestCode) {
		//dismiss progress dialog if showing
		if(progressDialog != null && progressDialog.isShowing())
			progressDialog.dismiss();
		
		//display toast for error
		Toast.makeText(this, R.string.toast_bookmark_add_error, Toast.LENGTH_LONG).show();
		
		// When not logged in, the login screen opens with the task's request code, and its result
		// comes back through onActivityResult.
		if(e instanceof NotLoggedInException) {
			startActivityForResult(LoginActivity.createIntent(this), requestCode);
		}
	}



	/* (non-Javadoc)
	 * @see jp.co.valvilio.android.common.task.BookmarkAddTask.BookmarkAddCallback#onSuccess(java.util.Map)
	 */
	@Override
	public void onSuccess(Map<String, String> response) {
		
		//dismiss progress dialog if showing
		if(progressDialog != null && progressDialog.isShowing())
			progressDialog.dismiss();
		
		//display success or failure notification
		try {
			// A missing or non-numeric code throws NumberFormatException, which the catch below
			// turns into the error toast.
			switch(Integer.parseInt(response.get("code"))) {
				case 92:	//succeeded in updating item
					Toast.makeText(this, R.string.toast_bookmark_update, Toast.LENGTH_LONG).show();
					// Only the update and add outcomes are tracked as bookmark events.
					trackBookmarkAdded();
					break;
				case 91:	//succeeded in adding item
					Toast.makeText(this, R.string.toast_bookmark_add, Toast.LENGTH_LONG).show();
					trackBookmarkAdded();
					break;
				case 22:	//could not add
					Toast.makeText(this, R.string.toast_bookmark_cannnot_add, Toast.LENGTH_LONG).show();
					break;
				case 81:	//Maintenance
					Toast.makeText(this, R.string.toast_app_maintenance, Toast.LENGTH_LONG).show();
					break;
				default:
					Toast.makeText(this, R.string.toast_bookmark_add_error, Toast.LENGTH_LONG).show();					
			}
		} catch (final Exception e) {
			Toast.makeText(this, R.string.toast_bookmark_add_error, Toast.LENGTH_LONG).show();			
		}
	}

	private void trackBookmarkAdded() {
		// Sends the review bookmark event without search info.
		AppMeasurementWrapper.create()
				.trackParams(AppEffectPointEnum.REVIEW_ITEM_BOOKMARK);
	}

	/**
	 * Dismisses any dialog still showing and reports maintenance instead of a bookmark result.
	 */
	@Override
	public void onMaintenance() {
		//dismiss progress dialog if showing
		if(progressDialog != null && progressDialog.isShowing())
			progressDialog.dismiss();
		
		//display toast for error
		Toast.makeText(this, this.getResources().getString(R.string.toast_app_maintenance), Toast.LENGTH_LONG).show();
	}
}
