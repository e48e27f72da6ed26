/*
 * Shows the purchase-history search form, fills it from a PurchaseHistoryParam, and hands the
 * user's search back to the host activity through PurchaseHistorySearchConditionListener. onAttach
 * resolves the listener and the starting parameters. onCreateView binds the views and fills the
 * spinners and text fields from those parameters. onStart fetches the latest order date in the
 * background so the year spinner can be rebuilt, and onStop cancels that fetch. The search button
 * turns the year and month spinner positions into a date range and the text fields into normalized
 * strings; the order-number button sends only the order number.
 */
package jp.co.valvilio.android.purchasehistory;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTouch;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.Services;
import jp.co.valvilio.android.common.CalendarUtils;
import jp.co.valvilio.ichiba.common.utils.StringUtils;
import jp.co.valvilio.android.common.async.Async;
import jp.co.valvilio.android.common.base.BaseFragment;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectClickPointEnum;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectPointEnum;
import jp.co.valvilio.android.common.sitecatalyst.AppMeasurementWrapper;
import jp.co.valvilio.android.purchasehistory.service.PurchaseHistoryParam;
import jp.co.valvilio.android.purchasehistory.service.PurchaseHistoryService;

public class PurchaseHistorySearchConditionFragment extends BaseFragment {

    private static final String logTag = PurchaseHistorySearchConditionFragment.class.getSimpleName();

    @Inject
    PurchaseHistoryService purchaseHistoryService;

    /**
     * Set in onAttach from the host activity. The search methods call it without a null check, so
     * they rely on onAttach having run.
     */
    PurchaseHistorySearchConditionListener listener;

    @InjectView(R.id.select_year)
    Spinner mYearSpinner;
    @InjectView(R.id.select_month)
    Spinner mMonthSpinner;
    @InjectView(R.id.productName)
    EditText mProductNameView;
    @InjectView(R.id.shopName)
    EditText mShopNameView;
    @InjectView(R.id.destName)
    EditText mSenderNameView;
    @InjectView(R.id.orderNumber)
    EditText mOrderNumberView;

    /**
     * Starting conditions taken from the arguments or a default. They are the base both for the
     * form's initial contents and for the parameters of a condition search.
     */
    PurchaseHistoryParam searchParam;

    /**
     * Handle of the running date fetch, cancelled in onStop.
     */
    Async.Cancelable loadTask = Async.completed();

    /**
     * searchParam may be null; onAttach then replaces it with a default built parameter set.
     */
    public static PurchaseHistorySearchConditionFragment newInstance(@Nullable PurchaseHistoryParam searchParam) {
        PurchaseHistorySearchConditionFragment purchaseHistorySearchConditionFragment = new PurchaseHistorySearchConditionFragment();
        Bundle args = new Bundle();
        purchaseHistorySearchConditionFragment.setArguments(args);
        purchaseHistorySearchConditionFragment.getArguments().putParcelable("purchaseHistoryParam", searchParam);
        return purchaseHistorySearchConditionFragment;
    }

    /**
     * The legacy graph fills the fields that this fragment injects (its $$InjectAdapter).
     */
    @Override
    public void injectDependencies() {
        super.injectDependencies();
        Services.getGraph().inject(this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        //アクティビティがPurchaseHistorySearchConditionListenerを実装していない場合ClassCastExceptionが発生する。
        if (activity instanceof PurchaseHistorySearchConditionListener){
            listener = (PurchaseHistorySearchConditionListener)activity;
        }

        // Throwing here makes a host activity without the interface fail at attach time rather
        // than at the first search.
        if (listener == null){
            throw new ClassCastException(activity.getClass().getCanonicalName()
                    + " does not implement " + PurchaseHistorySearchConditionListener.class.getCanonicalName());
        }
        //パラメータ再作成
        if (getArguments() == null) {
            setArguments(new Bundle());
        }
        searchParam = getArguments().getParcelable("purchaseHistoryParam");
        if (searchParam == null) {
            searchParam = new PurchaseHistoryParam.Builder().build();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View purchaseHistorySearchConditionView;
        purchaseHistorySearchConditionView = inflater.inflate(R.layout.purchase_history_search_condition_fragment, container, false);

        //ButterKnife
        ButterKnife.inject(this, purchaseHistorySearchConditionView);

        //年spinnerと月spinnerを初期化
        mYearSpinner.setClickable(false);
        // The year spinner stays unclickable until onDateFetched or onFetchError runs. With
        // newestYear 0 the list holds only the label and the current year; the longer list comes
        // once the latest order date arrives.
        populateYearSpinner(searchParam.getMinDateTime(), 0);
        populateMonthSpinner(searchParam.getMinDateTime(), searchParam.getMaxDateTime());
        populateFields();

        return purchaseHistorySearchConditionView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The loading state lasts until the fetch completes or fails, or until onStop clears it.
        setLoading(true);

        // The handle is kept so onStop can cancel the fetch. It starts as Async.completed() so
        // that onStop can call cancel even if this task was never started.
        loadTask = Async.task(this::fetchDate)
                .listener(o -> onDateFetched(o))
                .errorListener(error -> onFetchError(error))
                .start();
    }

    final Date fetchDate() throws Exception{
        // Runs as the Async task body; an exception thrown here is passed to onFetchError.
        return purchaseHistoryService.getLatestOrderDate();
    }

    @Override
    public void onStop() {
        super.onStop();

        setLoading(false);
        // The stored handle is cancelled so that a fetch started in onStart is not left running
        // after the fragment stops.
        loadTask.cancel();
    }

    /**
     * Performed after the date has been retrieved from the service.
     * The year spinner is rebuilt down to the year of that date.
     * @param latestDate Latest order date
     */
    private void onDateFetched(@Nullable Date latestDate) {
        setLoading(false);
        // A null date leaves in place the single-year list built in onCreateView.
        if (latestDate != null) {
            int latestYear = CalendarUtils.getYearInt(latestDate);
            // Rebuilding sets a new adapter and reselects the year of searchParam's min date, so a
            // year the user picked before the fetch finished is replaced.
            populateYearSpinner(searchParam.getMinDateTime(), latestYear);
        }
        mYearSpinner.setClickable(true);
    }

    private void onFetchError(Exception error) {
        setLoading(false);
        // On failure the spinner is still made clickable, keeping whatever year list onCreateView
        // built.
        mYearSpinner.setClickable(true);
    }
    
    @OnClick(R.id.search_condition)
    void searchByCondition()  {
        // AppEffect Tracking
        AppMeasurementWrapper.create().trackClickPoint(AppEffectPointEnum.PURCHASE_TAB_SEARCH, AppEffectClickPointEnum.PURCHASE_TAB_SEARCH_COMMIT);

        // Position 0 of each spinner is the unselected entry. A month without a year cannot form a
        // range, because computeDateRange ignores the month when no year is chosen, so the user
        // gets an alert instead of a search.
        if (mYearSpinner.getSelectedItemPosition() == 0 && mMonthSpinner.getSelectedItemPosition() > 0){
            new AlertDialog.Builder(getActivity())
                    .setMessage(R.string.month_search_alert)
                    .setPositiveButton(R.string.conf_alert_yes, null)
                    .create()
                    .show();
        } else {
            submitSearchCondition();
        }
    }

    private void submitSearchCondition() {

        // データを取得
        Date[] searchRangeDate;
        searchRangeDate = computeDateRange();

        // Each text field passes through normalizeInput, so blank entries become null. The order
        // number is cleared for this condition search, and both dates are null when no year is
        // selected.
        PurchaseHistoryParam param = searchParam.toBuilder()
                .setShopName(normalizeInput(mShopNameView.getText().toString()))
                .setItemName(normalizeInput(mProductNameView.getText().toString()))
                .setSenderName(normalizeInput(mSenderNameView.getText().toString()))
                .setOrderNumber(null)
                .setMinDateTime(searchRangeDate[0])
                .setMaxDateTime(searchRangeDate[1])
                .build();

        listener.onConditionSearch(param);

    }

    @OnClick(R.id.searchby_orderbtn)
    void searchByOrderNumber(){
        // AppEffect Tracking
        AppMeasurementWrapper.create().trackClickPoint(AppEffectPointEnum.PURCHASE_TAB_SEARCH, AppEffectClickPointEnum.PURCHASE_TAB_SEARCH_COMMIT_ORDER);

        hideKeyboard();
        submitOrderNumber();
    }
    private void submitOrderNumber(){
        // Only the normalized order number is sent, and it is null when the field is blank.
        String orderNumber = normalizeInput(mOrderNumberView.getText().toString());

        listener.onOrderNumberSearch(orderNumber);
    }
    @Nullable
    private String normalizeInput(String data){
        // An empty or null result of normalization becomes null, so callers never receive an empty
        // string from a form field.
        String normalizedData = StringUtils.normalize(data);
        return TextUtils.isEmpty(normalizedData)? null: normalizedData;
    }

    /**
     * フィールドの値をFragmentの初期化処理する。
     */
    private void populateFields() {
        mProductNameView.setText(searchParam.getItemName());
        mShopNameView.setText(searchParam.getShopName());
        mSenderNameView.setText(searchParam.getSenderName());
        mOrderNumberView.setText(searchParam.getOrderNumber());
    }

    /**
     * Builds the year list as the label at position 0 followed by every year from the current year
     * down to newestYear, then selects the year of oldestDate. With current year Y, newestYear Y-2
     * and oldestDate in Y-1, the items are label, Y, Y-1, Y-2, and position 2 is selected. If
     * oldestDate is null or its year falls outside that span, position 0 stays selected.
     */
    private void populateYearSpinner(@Nullable Date oldestDate, int newestYear) {
        List<String> years = new ArrayList<>();
        int currentYear = CalendarUtils.getCurrentYearInt();
        int latestYear = oldestDate == null ? 0 : CalendarUtils.getYearInt(oldestDate);
        int selectedPosition = 0; // position of latestYear, set in the loop below
        int pos = 0;

        // 0 means no newest year is known, which reduces the loop to the current year alone.
        if (newestYear == 0) {
            newestYear = currentYear;
        }

        // The first item is the unselected label.
        years.add(getString(R.string.year_kanji));
        pos++;
        // years from the current year down to newestYear
        for (int year = currentYear; year >= newestYear; year--, pos++) {
            years.add(getString(R.string.year_kanji_value, year));
            if (year == latestYear) {
                selectedPosition = pos;
            }
        }

        // Spinnerに渡すArrayAdapter
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(
                getActivity(), android.R.layout.simple_spinner_item, years);

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mYearSpinner.setAdapter(adapter);
        mYearSpinner.setSelection(selectedPosition);
    }

    /**
     * Selects a month only when both dates fall in the same month, using the month number directly
     * as the spinner position, which is how computeDateRange reads it back. Any null date ends
     * with position 0.
     */
    private void populateMonthSpinner(@Nullable Date oldestDate, @Nullable Date newestDate) {
        // 古い日付の月を取得する。
        int earliestMonth = (oldestDate == null) ? 0 : CalendarUtils.getMonthInt(oldestDate);
        // 新しい日付の月を取得する。
        int maxMonth = (newestDate == null) ? 0 : CalendarUtils.getMonthInt(newestDate);
        // 月が一致しない場合は未選択にする。
        if (earliestMonth != maxMonth) {
            maxMonth = 0;
        }
        mMonthSpinner.setSelection(maxMonth);
    }

    /**
     * Turns the spinner positions into the first and last instant of the chosen period, or into
     * two nulls when no year is chosen.
     */
    private Date[] computeDateRange(){
        Date[] result;
        if (mYearSpinner.getSelectedItemPosition() != 0) {
            // This is the inverse of populateYearSpinner's layout: position 1 is the current year,
            // position 2 the year before, and so on.
            int year = CalendarUtils.getCurrentYearInt() + 1 - mYearSpinner.getSelectedItemPosition();
            int monthPosition = mMonthSpinner.getSelectedItemPosition();
            // With no month chosen, the range runs from January through December of that year;
            // otherwise both ends use the chosen month. For example, position 3 gives month 3 for
            // both start and end.
            int month = (monthPosition == 0) ? 1 : monthPosition;
            int maxDay = (monthPosition == 0) ? 12 : monthPosition;
            Calendar calendar = Calendar.getInstance();
            // Starting from the epoch leaves the millisecond field at 0, and set does not change
            // it, so the start lands exactly on a whole second.
            calendar.setTime(new Date(0L));
            // 期間の最初の日時
            calendar.set(year, month - 1, 1, 0, 0, 0);
            Date minDate = new Date(calendar.getTimeInMillis());
            // 期間の最後の日時
            calendar.set(year, maxDay - 1, 1, 23, 59, 59);
            // The previous set fixes the month first, so getActualMaximum returns that month's
            // length. For position 2 the end becomes 28 or 29 February at 23:59:59, depending on
            // the year.
            calendar.set(year, maxDay - 1, calendar.getActualMaximum(Calendar.DATE), 23, 59, 59);
            Date maxDate = new Date(calendar.getTimeInMillis());
            result = new Date[] {minDate, maxDate};
        } else {
            result = new Date[] {null, null};
        }
        return result;
    }

    @OnTouch(R.id.select_year)
    boolean onYearSpinnerTouch(View view, MotionEvent motionEvent){
        // Tracking fires only on ACTION_DOWN, so one press is counted once. Returning false leaves
        // the event unconsumed, so the spinner still opens its list.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN){
            AppMeasurementWrapper.create().trackClickPoint(AppEffectPointEnum.PURCHASE_TAB_SEARCH,AppEffectClickPointEnum.PURCHASE_TAB_SEARCH_YEAR);
        }
        return false;
    }
    @OnTouch(R.id.select_month)
    boolean onMonthSpinnerTouch(View view, MotionEvent event){
        // Same pattern as the year spinner: one count per press, with the event left unconsumed.
        if (event.getAction() == MotionEvent.ACTION_DOWN){
            AppMeasurementWrapper.create().trackClickPoint(AppEffectPointEnum.PURCHASE_TAB_SEARCH
                    , AppEffectClickPointEnum.PURCHASE_TAB_SEARCH_MONTH);
        }
        return false;
    }
    @OnFocusChange(R.id.productName)
    void onProductNameFocusChange(View view, boolean hasFocus){
        // Only gaining focus is tracked; losing focus does nothing.
        if (hasFocus) {
            AppMeasurementWrapper.create().trackClickPoint(AppEffectPointEnum.PURCHASE_TAB_SEARCH, AppEffectClickPointEnum.PURCHASE_TAB_SEARCH_ITEM);
        }
    }
    @OnFocusChange(R.id.shopName)
    void onShopNameFocusChange(View view, boolean hasFocus){
        if (hasFocus){
            AppMeasurementWrapper.create().trackClickPoint(AppEffectPointEnum.PURCHASE_TAB_SEARCH, AppEffectClickPointEnum.PURCHASE_TAB_SEARCH_SHOP);
        }
    }
    @OnFocusChange(R.id.destName)
    void onDestNameFocusChange(View view, boolean hasFocus){
        if (hasFocus){
            AppMeasurementWrapper.create().trackClickPoint(AppEffectPointEnum.PURCHASE_TAB_SEARCH, AppEffectClickPointEnum.PURCHASE_TAB_SEARCH_DELIVERY);
        }
    }

    @OnFocusChange(R.id.orderNumber)
    void onOrderNumberFocusChange(View view, boolean hasFocus){
        if (hasFocus){
            AppMeasurementWrapper.create().trackClickPoint(AppEffectPointEnum.PURCHASE_TAB_SEARCH, AppEffectClickPointEnum.PURCHASE_TAB_SEARCH_ORDER);
        }
    }

    /**
     * Must be implemented by the host activity, as onAttach enforces. onOrderNumberSearch receives
     * null when the order field is blank.
     */
    public interface PurchaseHistorySearchConditionListener{
        void onOrderNumberSearch(String orderNumber);
        void onConditionSearch(PurchaseHistoryParam searchParam);
    }
}
