/*
 * Shows the coupon step of a checkout: it reads the step token, key and step model from the
 * launching intent, then draws price totals and two coupon lists, coupons in use and usable
 * coupons, from the step model's coupon container. Each coupon row is built by CouponAdapter,
 * which calls back into onSetCouponRequest. That method sets up CouponAction and runs it on an
 * AsyncTask while a progress dialog shows. On an exact success result, the action's new coupon
 * container is written into the step model and loadCouponData redraws the whole screen.
 * validateResponse turns error responses into alert dialogs. Confirming or pressing back returns
 * RESULT_OK carrying only the screen name extra.
 */
package jp.co.valvilio.android.basket.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.basket.action.CouponAction;
import jp.co.valvilio.android.basket.adapter.CouponAdapter;
import jp.co.valvilio.android.basket.common.constant.StepResultCode;
import jp.co.valvilio.android.basket.common.constant.StepTransitionKey;
import jp.co.valvilio.android.basket.common.util.CouponComparator;
import jp.co.valvilio.android.basket.common.util.CouponCountor;
import jp.co.valvilio.android.basket.common.util.CouponListCreate;
import jp.co.valvilio.android.basket.common.util.PaymentCalculator;
import jp.co.valvilio.android.basket.model.CouponContainerModel;
import jp.co.valvilio.android.basket.model.CouponModel;
import jp.co.valvilio.android.basket.model.PriceModel;
import jp.co.valvilio.android.basket.model.SetCouponRequestModel;
import jp.co.valvilio.android.basket.model.StepModel;
import jp.co.valvilio.android.common.EmptyUtils;
import jp.co.valvilio.android.common.LogUtils;
import jp.co.valvilio.android.common.base.BaseActivity;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectPointEnum;
import jp.co.valvilio.android.common.sitecatalyst.AppMeasurementWrapper;

/**
 * クーポン選択Activity
 */
public class CouponSelectActivity extends BaseActivity implements
        CouponAdapter.SetCouponFromAdapter {

    /** TAG */
    private static final Class<CouponSelectActivity> activityTag = CouponSelectActivity.class;

    /** Progressダイアログ */
    private ProgressDialog progressDialog = null;

    /** StepToken */
    private String stepToken = null;
    
    /** StepKey */
    private String stepKey = null;
    
    /** ステップ遷移用のPOJO */
    private StepModel stepModel;
    
    /**
     * Copied from the step model in loadCouponData; while it is null, refreshPrices leaves every
     * price view as the layout set it.
     */
    private PriceModel priceModel;
    
    /** クーポン情報 */
    private CouponContainerModel couponContainer;

    /**
     * Set only when a coupon container exists, so a step model without one leaves the previous
     * list in place.
     */
    private List<CouponModel> couponList;
    
    private Resources resources;

    /**
     * 使用クーポン数テキストビュー.
     */
    private TextView useCouponCountView;

    /**
     * 使用可クーポン数テキストビュー
     */
    private TextView usableCouponCountView;

    /**
     * 合計金額(クーポン値引き後)テキストビュー.
     */
    private TextView grandTotalView;

    /**
     * 送料テキストビュー.
     */
    private TextView postageView;

    /**
     * 代引き通手料テキストビュー.
     */
    private TextView codView;

    /**
     * 小計（税込）テキストビュー.
     */
    private TextView totalAmountView;

    /**
     * クーポンディスカウントTXT.
     */
    private TextView usedCouponDiscountView;

    /**
     * 小計（税込）TXT.
     */
    private TextView totalWithTaxView;
  
    /**
     * Both layouts are emptied and refilled on every redraw, with one row view per coupon.
     */
    private LinearLayout useCouponLayout;
    private LinearLayout usableCouponLayout;
    
    /**
     * Scrolled back to the top on each redraw so a rebuilt list starts from its first row.
     */
    private ScrollView couponScrollView;
    
    /**
     * The top and bottom buttons always get the same label, switched by refreshPrices on whether
     * any coupon is in use.
     */
    private Button couponUsingButton;
    private Button couponUsingBottomButton;
    
    /** ApiClient. */
    private CouponAction couponAction;
    
    /**
     * Create Activity.
     * 
     * @param savedInstanceState
     *            savedInstanceState
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().hide();
        setContentView(R.layout.coupon_select);

        // Views must be looked up before loadCouponData, because refreshPrices and displayCoupons
        // write into them.
        initViews();

        // Must run before loadCouponData, which draws nothing while stepModel is null.
        readIntentExtras();
        // クーポン取得
        couponAction = new CouponAction(this);
        // The first drawing uses only the coupon data already held in the intent's step model; no
        // request is sent until a coupon row calls back.
        loadCouponData();
        
        // Measure Effect ポイント クーポン
        AppMeasurementWrapper.create().trackParams(AppEffectPointEnum.CART_EDIT_ODR_INFO_COUPON);
    }

    private void initViews() {
        // If a lookup throws, the error is logged and the later fields stay null, so their later
        // uses fail inside their own try blocks and are only logged.
        try {
            resources = getResources();
            totalWithTaxView = (TextView) findViewById(R.id.total_withtax);
            postageView = (TextView) findViewById(R.id.text_postage);
            codView =(TextView) findViewById(R.id.text_cod);
            totalAmountView = (TextView) findViewById(R.id.total_amount);
            usedCouponDiscountView = (TextView) findViewById(R.id.used_coupon_discount);
            grandTotalView = (TextView) findViewById(R.id.grand_total_after_discount);
            useCouponLayout = (LinearLayout) findViewById(R.id.use_coupon);
            usableCouponLayout = (LinearLayout) findViewById(R.id.usable_coupon);
            couponScrollView = (ScrollView) findViewById(R.id.coupon_scrollview);
            couponUsingButton = (Button) findViewById(R.id.couponUsing);
            couponUsingBottomButton = (Button) findViewById(R.id.couponUsingBottom);
            useCouponCountView = (TextView) findViewById(R.id.use_coupon_count);
            usableCouponCountView = (TextView) findViewById(R.id.usable_coupon_count);
        } catch (Exception e) {
            LogUtils.getInstance().logErrorWithThrowable(activityTag, e.getMessage(), e);
        }
        
    }
    
    /**
     * 各種表示項目の更新
     */
    private void refreshPrices() {
        
        try {

            if (priceModel != null) {
                
                totalWithTaxView.setText(String.format(getString(R.string.price_format),
                        PaymentCalculator.getTaxIncludedTotal(priceModel)));
                postageView.setText(String.format(getString(R.string.price_format_string),
                        PaymentCalculator.formatPostage(priceModel)));
                
                // 支払い方法が代引きの場合
                if (stepModel.getPayment().getPymntId() == 20000) {
                    findViewById(R.id.relative_cod).setVisibility(View.VISIBLE);
                    codView.setText(String.format(getString(R.string.price_format_string),
                            PaymentCalculator.formatCodCharge(priceModel)));
                } else {
                    findViewById(R.id.relative_cod).setVisibility(View.GONE);
                }
                
                totalAmountView.setText(String.format(getString(R.string.price_format),
                        priceModel.getTotalCharge()));

                // The count of coupons in use chooses the layout. Above zero, the discount and the
                // total after coupons are shown and the buttons read as "confirm use". At zero,
                // the not-used notice and the "confirm no coupon" label are shown instead.
                if (CouponCountor.countUseCoupons(couponContainer) > 0) {
                    usedCouponDiscountView.setText(String.format(getString(R.string.price_format),
                            couponContainer.getTotalDiscountValue()));
                    grandTotalView.setText(String.format(getString(R.string.price_format),
                            PaymentCalculator.getTotalAfterCoupon(priceModel, couponContainer)));
                    findViewById(R.id.coupon_notused).setVisibility(View.GONE);
                    findViewById(R.id.coupon_calculation_layout).setVisibility(View.VISIBLE);

                    couponUsingButton.setText(resources
                            .getString(R.string.coupon_confirmuse_label));
                    couponUsingBottomButton.setText(resources
                            .getString(R.string.coupon_confirmuse_label));
                } else {
                    couponUsingButton.setText(resources.getString(R.string.coupon_notuse_confirm));
                    couponUsingBottomButton.setText(resources
                            .getString(R.string.coupon_notuse_confirm));
                    findViewById(R.id.coupon_notused).setVisibility(View.VISIBLE);
                    findViewById(R.id.coupon_calculation_layout).setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            LogUtils.getInstance().logErrorWithThrowable(activityTag, e.getMessage(), e);
        }
    }

    /**
     * インテントから値取得.
     */
    private void readIntentExtras() {
        try {
            final Intent intent = getIntent();
            // The token and key are kept only to be passed on to CouponAction in
            // onSetCouponRequest. A wrong extra type throws ClassCastException, which is logged,
            // and the remaining fields stay null.
            stepToken = (String) intent.getSerializableExtra(StepTransitionKey.STEP_TOKEN.toString());
            stepKey = (String) intent.getSerializableExtra(StepTransitionKey.STEP_KEY.toString());
            
            stepModel = (StepModel) getIntent().getSerializableExtra(StepTransitionKey.STEP_MODEL.toString());
            
            
        } catch (Exception e) {
            LogUtils.getInstance().logErrorWithThrowable(activityTag, e.getMessage(), e);
        }
    }

    /**
     * サーバーリクエストを行う.
     */
    private void requestCoupon() {

        try {
            // onPreExecute and onPostExecute run on the UI thread around the network call in
            // doInBackground, so the dialog and the screen are only touched on the UI thread.
            final AsyncTask<Void, Void, String> task = new AsyncTask<Void, Void, String>() {

                @Override
                protected void onPreExecute() {
                    showProgress();
                }

                @Override
                protected String doInBackground(final Void... n) {

                    // サーバーレスポンスを取得
                    String result = getCouponResult();
                    return result;
                }

                @Override
                protected void onPostExecute(final String result) {

                    hideProgress();
                    // A result that passes validation is still applied only if it equals SUCCESS
                    // exactly. A response with neither SUCCESS nor "error" is accepted and changes
                    // nothing.
                    if (validateResponse(result)) {
                        applyCouponResponse(result);
                    }
                }

                @Override
                protected void onCancelled() {
                    hideProgress();
                    cancel(true);
                }

                /**
                 * クーポンリクエスト実行.
                 * 
                 * @return serverResponse
                 */
                private String getCouponResult() {
                    // Runs the request set up by setCouponRequest. applyCouponResponse later reads
                    // the couponContainer field that this action fills.
                    return couponAction.executeRetry();
                }
            };
            task.execute();
        } catch (Exception e) {
            LogUtils.getInstance().logErrorWithThrowable(activityTag, e.getMessage(), e);
        }
    }

    /**
     * Progressダイアログ表示
     */
    private void showProgress() {
        try {  
            // The dialog is made once and reused for every request. The isShowing check keeps a
            // second request from showing it twice.
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(this);
                progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                final String msg = getResources().getString(R.string.now_loading);
                progressDialog.setMessage(msg);
                progressDialog.setCanceledOnTouchOutside(false);
            }
            if(!progressDialog.isShowing()) {
                progressDialog.show();
            }           
        } catch (Exception e) {
            LogUtils.getInstance().logErrorWithThrowable(activityTag, e.getMessage(), e);
        }
    }

    /**
     * Progressダイアログ隠す
     */
    private void hideProgress() {
        try {   
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            LogUtils.getInstance().logErrorWithThrowable(activityTag, e.getMessage(), e);
        }    
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses a dialog left open by a task still running, so it does not outlive the window.
        hideProgress();
    }

    /**
     * チェック処理（というかダイアログ処理）用
     * 
     * @param responseText
     *            データ
     * @return boolean 正常なときはtrue エラーのときはfalse
     */
    public final boolean validateResponse(final String responseText) {

        // Returns true at once for an exact SUCCESS. Any other response returns false only if it
        // contains "error". Anything else returns true with no dialog.
        String targetString = responseText;
        boolean ret = true;
        try {
            if (!StepResultCode.SUCCESS.toString().equals(targetString)) {
                if (targetString.contains("error")) {

                    String str = new String();
                    // エラーメッセージ
                    final Pattern errorMessage = Pattern.compile("\\-Es-.+?\\-En-");
                    // Empty pairs must go first. Because .+? needs at least one character, an
                    // empty pair would start a match that runs on to the next "-En-" and swallows
                    // the following message.
                    targetString = targetString.replace("-Es--En-", "");
                    targetString = targetString.replace("<br>", "");
                    final Matcher matcher = errorMessage.matcher(targetString);
                    while (matcher.find()) {
                        final String errorMessageStr = matcher.group();
                        if (!errorMessageStr.contains("error")) {
                            str += errorMessageStr + "\n\n";
                        }
                    }

                    // Strips the markers from the collected text, leaving only the message bodies
                    // separated by blank lines.
                    final String _str = str.replace("-Es-", "");
                    str = _str.replace("-En-", "");

                    // A finishing activity shows no dialog, but the response is still reported as
                    // failed.
                    if (!isFinishing()) {
                        // The whole cleaned response is searched, so this code takes precedence
                        // over the other checks. Its dialog cannot be cancelled, and its button
                        // finishes the activity without setting a result.
                        if (targetString.contains("R0101")) {
                            final AlertDialog.Builder builder = new AlertDialog.Builder(this);
                            builder.setMessage(R.string.desc_error_expired)
                                    .setCancelable(false)
                                    .setPositiveButton(R.string.conf_alert_yes,
                                            new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(final DialogInterface dialog,
                                                        final int iD) {
                                                    finish();
                                                }
                                            });
                            builder.create().show();
                        } else if (targetString.contains(StepResultCode.ERRO_SYSTEM_ERROR
                                .toString())) {
                            // A system error shows a fixed message rather than the extracted text.
                            new AlertDialog.Builder(this)
                                    .setTitle(R.string.desc_error)
                                    .setMessage(R.string.error_basketapi_system)
                                    .setPositiveButton(R.string.conf_alert_ok, null).show();
                        } else {
                            // Any other error shows the extracted text, which is an empty message
                            // when no marked span survived the filter.
                            new AlertDialog.Builder(this).setTitle(R.string.desc_error)
                                    .setMessage(str)
                                    .setPositiveButton(R.string.conf_alert_ok, null).show();
                        }
                    }
                    ret = false;
                }
            }
        } catch (final Resources.NotFoundException e) {
            if (!isFinishing()) {
                new AlertDialog.Builder(this).setTitle(R.string.desc_error)
                        .setMessage(R.string.desc_error_connect)
                        .setPositiveButton(R.string.conf_alert_ok, null).show();
            }
            ret = false;

        }
        return ret;
    }

    /**
     * レスポンスの解析.
     * 
     * @param targetString
     *            サーバーレスポンス
     */
    private void applyCouponResponse(final String targetString) {

        try {
            if (StepResultCode.SUCCESS.toString().equals(targetString)) {
                // Writing the new container into the step model means loadCouponData reads it, and
                // onSaveInstanceState saves it. The container is read straight from the action's
                // public field.
                stepModel.getMember().setCouponContainer(couponAction.couponContainer);
                loadCouponData();
            }
        } catch (Exception e) {
            LogUtils.getInstance().logErrorWithThrowable(activityTag, e.getMessage(), e);
        }
    }

    /**
     * CouponModel読み込み
     */
    private void loadCouponData() {
        
        try {
            // With no step model, nothing is redrawn.
            if (stepModel != null) {
                priceModel = stepModel.getPrice();

                // With no member, the previously loaded couponContainer is kept.
                if (stepModel.getMember() != null) {
                    couponContainer = stepModel.getMember().getCouponContainer();
                }
                
                if (couponContainer != null) {
                    couponList = couponContainer.getCouponList();   
                }
                // Prices are refreshed before the coupon rows, and both read the same
                // couponContainer.
                refreshPrices();
                displayCoupons(couponList);
            }

        } catch (Exception e) {
            LogUtils.getInstance().logErrorWithThrowable(activityTag, e.getMessage(), e);
        }
    }

    /**
     * クーポン表示処理(使用クーポン、使用可能クーポン)
     * 
     * @param couponList
     *            couponList
     */
    private void displayCoupons(List<CouponModel> couponList) {
        try {
            couponScrollView.scrollTo(0, 0);
            useCouponLayout.removeAllViews();
            usableCouponLayout.removeAllViews();

            // The parameter hides the field of the same name. When it is null or empty, both
            // titles are hidden and the bottom button row keeps its last visibility.
            if (EmptyUtils.isNotEmptyList(couponList)) {

                // These empty lists are replaced below. Both shown lists are built from
                // couponContainer, not from the list passed in.
                List<CouponModel> usableCouponList = new ArrayList<CouponModel>();
                List<CouponModel> useCouponModelList = new ArrayList<CouponModel>();

                // 使用可能クーポン一覧リスト作成
                usableCouponList = CouponListCreate.createUsableCouponList(couponContainer);
                // 使用中クーポン一覧リスト作成
                useCouponModelList = CouponListCreate.createUseCouponList(couponContainer);

                // 使用中クーポン
                if (EmptyUtils.isNotEmptyList(useCouponModelList)) {
                    findViewById(R.id.use_coupontitle_layout).setVisibility(View.VISIBLE);
                    
                    useCouponCountView
                            .setText(String.format(resources
                                    .getString(R.string.review_count_format2), CouponCountor
                                    .countUseCoupons(couponContainer)));

                    // 使用中クーポンアダプター
                    CouponAdapter useCouponListAdapter = new CouponAdapter(this,
                            useCouponModelList, stepModel);
                    // アダプタ設定
                    View item;
                    // Each row is built through the adapter's getView with no view to reuse, and
                    // added straight into the LinearLayout. Each row is tagged with its coupon
                    // code.
                    for (int i = 0; i < useCouponModelList.size(); i++) {
                        item = useCouponListAdapter.getView(i, null, useCouponLayout);
                        item.setTag(useCouponModelList.get(i).getCouponCode());
                        useCouponLayout.addView(item);
                    }
                } else {
                    findViewById(R.id.use_coupontitle_layout).setVisibility(View.GONE);
                }

                // 利用可能クーポン
                if (EmptyUtils.isNotEmptyList(usableCouponList)) {
                    // Sorted before the adapter is built, so adapter positions match the sorted
                    // order.
                    Collections.sort(usableCouponList, new CouponComparator());
                    findViewById(R.id.usable_coupontitle_layout).setVisibility(View.VISIBLE);
                    usableCouponCountView.setText(String.format(resources
                            .getString(R.string.review_count_format2),
                            CouponCountor.countUsableCoupons(couponContainer)));

                    // 利用可能クーポンアダプター
                    final CouponAdapter usableCouponListAdapter = new CouponAdapter(this,
                            usableCouponList, stepModel);

                    View item;
                    for (int i = 0; i < usableCouponList.size(); i++) {
                        // アダプタ設定
                        item = usableCouponListAdapter.getView(i, null, usableCouponLayout);
                        item.setTag(usableCouponList.get(i).getCouponCode());
                        usableCouponLayout.addView(item);
                    }
                } else {
                    findViewById(R.id.usable_coupontitle_layout).setVisibility(View.GONE);
                }

                //使用中クーポン or 利用可能クーポンが３枚以上のときに[利用確定][利用なし確定]ボタン表示
                if (useCouponModelList.size() > 2 || usableCouponList.size() > 2) {
                    findViewById(R.id.couponUsingBottomLayout).setVisibility(View.VISIBLE);
                } else {
                    findViewById(R.id.couponUsingBottomLayout).setVisibility(View.GONE);
                }
                
            } else {
                findViewById(R.id.use_coupontitle_layout).setVisibility(View.GONE);
                findViewById(R.id.usable_coupontitle_layout).setVisibility(View.GONE);
            }

        } catch (Exception e) {
            LogUtils.getInstance().logErrorWithThrowable(activityTag, e.getMessage(), e);
        }
    }

    /**
     * クーポン使用時
     * 
     * @param pickup
     *            pickup
     */
    @Override
    public final void onSetCouponRequest(final SetCouponRequestModel pickup) {

        try {
            // The action must be set up before requestCoupon, because executeRetry reads this
            // configuration on the background thread.
            couponAction.setCouponRequest(
                    pickup.isUseFlag(), 
                    stepToken, 
                    stepKey, 
                    pickup.getCouponCode());
            requestCoupon();
        } catch (Exception e) {
            LogUtils.getInstance().logErrorWithThrowable(activityTag, e.getMessage(), e);
        }
    }
    
    /**
     * 利用確定ボタン押された場合呼び出されるメソッド
     * 
     * @param view
     *            押されたビュー
     */
    public void useCouponConfirm(View view) {

        // The result holds only the screen name extra; the step model and coupon choices are not
        // put into it.
        Intent result = new Intent();
        result.putExtra("step_option_screen_name",
                AppEffectPointEnum.CART_EDIT_ODR_INFO_COUPON.getScreenSmallName());
        setResult(Activity.RESULT_OK, result);

        finish();

    }
    
    /**
     * onSaveInstanceStateオーバーライド.
     * 
     * @param outState
     *            outState
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The saved step model includes any coupon container written back by applyCouponResponse.
        super.onSaveInstanceState(outState);
        
        if(stepModel != null) {
            outState.putSerializable("StepModel", stepModel);    
        }        
    }

    /**
     * onRestoreInstanceStateオーバーライド.
     * 
     * @param savedInstanceState
     *            savedInstanceState
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
       
        // This runs after onCreate, so the first load used the intent's copy. The saved copy
        // replaces it and the screen is redrawn, and null is stored when nothing was saved.
        stepModel = (StepModel) savedInstanceState.getSerializable("StepModel");
        loadCouponData();
         
    }
    
    /**
     * Androidの戻るボタン押下時に結果を設定して戻る
     */
    @Override
    public void onBackPressed() {
        // Sets the same result as useCouponConfirm before the default back handling finishes the
        // activity.
        Intent result = new Intent();
        result.putExtra("step_option_screen_name",
                AppEffectPointEnum.CART_EDIT_ODR_INFO_COUPON.getScreenSmallName());
        setResult(Activity.RESULT_OK, result);
        super.onBackPressed();
    }
}
