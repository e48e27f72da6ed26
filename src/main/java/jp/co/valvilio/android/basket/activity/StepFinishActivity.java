/*
 * Runs the order-finished screen. onCreate reads a user key and token from the launching intent,
 * gives them to a CommitAction and starts CallIndexActionTask. Under a spinner, that task commits
 * the order on a background thread. On the success code it sends purchase measurement, refreshes
 * the cart badge asynchronously, saves a purchase-history request tag and loads the all-shop cart.
 * Back on the main thread, checkForErrors either shows an error dialog or lets the order number
 * and purchased rows be displayed, and a rating prompt may then be posted. The back key and the
 * home button both return to the home screen with CLEAR_TOP.
 */
package jp.co.valvilio.android.basket.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.Services;
import jp.co.valvilio.android.basket.action.CartallAction;
import jp.co.valvilio.android.basket.action.CommitAction;
import jp.co.valvilio.android.basket.adapter.AllCartAdapter;
import jp.co.valvilio.android.basket.common.constant.BasketUrlConstant;
import jp.co.valvilio.android.basket.common.constant.CartResultCode;
import jp.co.valvilio.android.basket.common.constant.StepResultCode;
import jp.co.valvilio.android.basket.model.CommitCatalystModel;
import jp.co.valvilio.android.basket.model.CommitOrderModel;
import jp.co.valvilio.android.basket.model.ShopItemModel;
import jp.co.valvilio.android.cartbadge.CartBadgeManager;
import jp.co.valvilio.android.common.LogUtils;
import jp.co.valvilio.android.common.ReviewDialogUtility;
import jp.co.valvilio.android.common.async.Async;
import jp.co.valvilio.android.common.base.BaseActivity;
import jp.co.valvilio.android.common.misc.RatingEncourageDialogManager;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectPointEnum;
import jp.co.valvilio.android.common.sitecatalyst.AppMeasurementWrapper;
import jp.co.valvilio.android.home.RakutenHome;
import jp.co.valvilio.android.purchasehistory.PurchaseHistorySharedPreference;
import jp.co.valvilio.android.webview.WebViewActivity;

/**
 * このシナリオの最終画面処理
 */
public class StepFinishActivity extends BaseActivity {

    /**
     * 注文番号
     */
    private TextView orderNumberText;

    /**
     * アクセストークン
     */
    String stepToken;

    /**
     * ログイン会員のID
     */
    String stepKey;

    /**
     * showCartItems fills this container row by row with views from the adapter; no ListView
     * recycling is involved.
     */
    private LinearLayout allCartLayout;

    /**
     * すべての店舗のカートの処理
     */
    private CartallAction cartallAction = null;

    /**
     * カート共用のヘッダ部
     */
    private RelativeLayout cartTitleBar;

    /**
     * カート共用のlistViewのアダプタ
     */
    private AllCartAdapter allCartAdapter = null;

    /**
     * インデックス処理のAsyncTaskのインスタンス
     */
    private CallIndexActionTask indexTask;

    /**
     * Set through injectDependencies; read only inside refreshCartBadge, which runs off the main
     * thread.
     */
    @Inject
    CartBadgeManager cartBadgeManager;

    @Inject
    PurchaseHistorySharedPreference purchaseHistory;

    /**
     * Created lazily by showProgress and reused afterwards; onDestroy dismisses it through
     * hideProgress.
     */
    private ProgressDialog progressDialog;

    /**
     * Its order field is written during the background execute and read later on the main thread
     * by handleCommitResult, after onPostExecute.
     */
    private CommitAction commitAction = null;

    /**
     * The legacy graph fills the fields that this screen injects (its $$InjectAdapter).
     */
    @Override
    public void injectDependencies() {
        // The base class injects first, then the graph sets cartBadgeManager and purchaseHistory
        // through the generated adapter.
        super.injectDependencies();
        Services.getGraph().inject(this);
    }

    /**
     * Create the activity.
     *
     * @param savedInstanceState Bundle containing state information
     *
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Hide the action bar
        getSupportActionBar().hide();
        // Set the content view
        setContentView(R.layout.step_finish);

        // 画面部品の取得
        orderNumberText = (TextView) this.findViewById(R.id.orderNumberText);
        cartTitleBar = (RelativeLayout) findViewById(R.id.relative_allCartTitleBar);
        allCartLayout = (LinearLayout) findViewById(R.id.layout_allcartrow);


        /* 引数の取得 */

        // ログイン会員のID
        stepKey = this.getIntent().getExtras().getString("stepKey");
        // アクセストークン
        stepToken = this.getIntent().getExtras().getString("stepToken");

        // Both actions must exist, and the token and user id must be set on commitAction, before
        // startIndexTask, because doInBackground calls their execute methods.
        commitAction = new CommitAction(this);

        cartallAction = new CartallAction(this);
        commitAction.setAccessToken(stepToken);
        commitAction.setUserId(stepKey);

        // startIndexTask cancels any task it still holds before launching a new one.
        startIndexTask();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

    }

    /**
     * 戻るボタン順の処理．
     */
    public void onBackButtonClick(View b) {
        // Only finishes this screen, unlike the back key, which goes to the home screen.
        this.finish();
    }

    /**
     * ボタンをクリックした時の処理．
     */
    public void onButtonClick(View button) {

        switch (button.getId()) {
            case R.id.button_home:
                // ホームボタン
                Intent intent = new Intent(this, RakutenHome.class);
                // If the home activity is already in the back stack, every activity above it, this
                // one included, is closed.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;

        }
    }

    /**
     * web link をクリックした時の処理．
     */
    public void onWebLinkClick(View button) {

        // 起動するURLの取得
        String sUrl = "";
        // Each known link id maps to one URL constant; any other id returns without launching the
        // web view.
        switch (button.getId()) {
            case R.id.rlative_link1:
                sUrl = BasketUrlConstant.faqAnswer16991Url;
                break;
            case R.id.rlative_link2:
                sUrl = BasketUrlConstant.faqAnswer16992Url;
                break;
            case R.id.rlative_link3:
                sUrl = BasketUrlConstant.faqAnswer19821Url;
                break;
            case R.id.renear_linkothers:
                sUrl = BasketUrlConstant.faqTopUrl;
                break;
            default:
                return;
        }

        Intent input = new Intent(this, WebViewActivity.class);
        input.putExtra("CalledURL", sUrl.toString());
        startActivity(input);
    }

    private void showProgress() {
        // Built once and reused, so calling showProgress again re-shows the same dialog instead of
        // stacking a new one.
        if (progressDialog == null) {
            this.progressDialog = new ProgressDialog(this);
            this.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            this.progressDialog.setMessage(getResources().getString(R.string.now_loading));
            this.progressDialog.setCanceledOnTouchOutside(false);
        }
        this.progressDialog.show();
    }

    private void hideProgress() {
        // The null and isShowing checks make this a no-op before showProgress or after an earlier
        // dismiss.
        if (this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
    }

    /**
     * 注文決定APIの結果によって、注文番号、購入商品とショップ名などを表示する。
     *
     * @param commitResult APIの結果
     */
    private void handleCommitResult(String commitResult) {
        CommitOrderModel commitOrder;
        // 受取り
        if (CartResultCode.SUCCESS.toString().equals(commitResult) || CartResultCode.NO_CART.toString().equals(commitResult)) {
            // On a successful commit, commitResult here is the cart-list code from
            // loadCommitResult. So SUCCESS shows the order number and items, while NO_CART shows
            // only the order number.
            commitOrder = commitAction.order;
            if (null != commitOrder) {
                // 注文番号を表示
                String orderNumber = String
                        .format(getString(R.string.step_order_number), commitOrder.getOrderNumber());
                //noinspection deprecation
                orderNumberText.setText(Html.fromHtml(orderNumber));

            }
            // すべての店舗共通のcartを取得し、購入したアイテムを表示
            if (!CartResultCode.NO_CART.toString().equals(commitResult)) {
                // ListViewに反映
                showCartItems();
            }
        }
    }

    /**
     * List Viewのデータを更新。
     */
    private void showCartItems() {
        // The list is filled by cartallAction.execute in the background; when it is null or empty,
        // the header stays hidden and no rows are added.
        List<ShopItemModel> shopItems = new ArrayList<ShopItemModel>();
        shopItems = cartallAction.shopItems;
        if (shopItems != null && shopItems.size() > 0) {
            // カート共用の場合、ヘッダ部を表示する
            cartTitleBar.setVisibility(View.VISIBLE);

            allCartAdapter = new AllCartAdapter(this, shopItems, 1);

            /** 一覧表示 */
            int count = shopItems.size();
            // Rows are inflated eagerly with a null convertView and appended, so each call adds
            // one child per shop item.
            for (int i = 0; i < count; i++) {
                View item = allCartAdapter.getView(i, null, allCartLayout);
                allCartLayout.addView(item);
            }
        }
    }

    /**
     * インデックス処理のAsyncTaskのインスタンスの生成と実行
     */
    private void startIndexTask() {
        // cancel(true) may interrupt the old background thread; a cancelled task gets onCancelled
        // instead of onPostExecute, so its result is never handled.
        if (indexTask != null) {
            indexTask.cancel(true);
            indexTask = null;
        }

        indexTask = new CallIndexActionTask();
        indexTask.execute();
    }

    /**
     * エラーチェック処理。
     *
     * @param strKey  エラーチェックのキー
     * @return エラーがある場合：false、エラーがない場合：true（正常値）
     */
    public final boolean checkForErrors(String strKey) {
        // Returns true when there is no error. It returns false after showing exactly one dialog,
        // chosen in this priority: expired session (R0101), system error, then the extracted
        // messages.
        boolean existError = true;
        try {
            // A key counts as an error only if it contains "error". An empty key
            // returns true.
            if (!"".equals(strKey) && strKey.contains("error")) {
                // 表示するエラーメッセージ
                String reMessage = new String();
                // -Es-と-En-で囲まれた部分を抽出するパターン
                Pattern pat = Pattern.compile("\\-Es-.+?\\-En-");
                Matcher mat = null;
                // 空のメッセージと改行タグを除いたテキスト
                String reSearch = strKey.replace("-Es--En-", "").replace("<br>", "");
                mat = pat.matcher(reSearch);
                // Example: the key -Es-error-En--Es-Bad zip-En- yields two matches; the first
                // contains error and is skipped, so the message becomes Bad zip followed by two
                // newlines once the markers are removed.
                while (mat.find()) {
                    String errorMsStr = "";
                    errorMsStr = mat.group();
                    // "error"を含まない部分だけをメッセージに加える
                    if (!errorMsStr.contains("error")) {
                        reMessage += errorMsStr + "\n\n";
                    }
                }
                // 区切り文字を取り除く
                reMessage = reMessage.replace("-Es-", "");
                reMessage = reMessage.replace("-En-", "");
                //ApI共通のエラーチェック処理
                if (reSearch.contains("R0101")) {
                    //「エラーコード：R0101」の場合
                    final AlertDialog.Builder _ad = new AlertDialog.Builder(this);
                    _ad.setMessage(R.string.desc_error_expired).setCancelable(false)
                            .setPositiveButton(R.string.conf_alert_yes,
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int whichButton) {
                                            Intent intent = getIntent();
                                            // The caller receives RESULT_FIRST_USER with the
                                            // original intent once the user confirms, and only
                                            // then does this screen finish.
                                            setResult(RESULT_FIRST_USER, intent);
                                            // Finish this activity
                                            finish();
                                        }
                                    });
                    final AlertDialog ald = _ad.create();
                    ald.show();
                } else if (reSearch.contains(StepResultCode.ERRO_SYSTEM_ERROR.toString())) {
                    // 「システムエラー」の場合
                    new AlertDialog.Builder(this).setTitle(R.string.desc_error)
                            .setMessage(R.string.error_basketapi_system)
                            .setPositiveButton(R.string.conf_alert_ok, null).show();
                } else {
                    //その他（特定なエラー）の場合は
                    //エラーメッセージを表示する
                    new AlertDialog.Builder(this).setTitle(R.string.desc_error)
                            .setMessage(reMessage).setPositiveButton(R.string.conf_alert_ok, null)
                            .show();
                }
                // Reached after any of the three dialogs, so every string containing error counts
                // as a failure, even when no segment matched.
                existError = false;
            }
        } catch (Resources.NotFoundException ee) {
            // 正しい情報を取得していないエラー
            new AlertDialog.Builder(this).setTitle(R.string.desc_error)
                    .setMessage(R.string.desc_error_connect)
                    .setPositiveButton(R.string.conf_alert_ok, null).show();

            // A missing resource while building a dialog is also reported as a failure, with a
            // generic connection message.
            existError = false;
        }
        return existError;
    }

    //
    //	@see android.app.Activity#onKeyDown(int, android.view.KeyEvent)
    //
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes to the home screen instead of to a previous checkout step; other keys are
        // reported as unhandled.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 戻るキーの場合はホーム画面に遷移
            Intent intent = new Intent(this, RakutenHome.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            return true;
        }
        return false;
    }

    @Override
    protected Dialog onCreateDialog(int id, Bundle args) {
        Dialog dialog = null;
        switch (id) {
            // Id 0 is the one ratingDialogRunnable passes to showDialog.
            case 0:
                dialog = ReviewDialogUtility.createReviewDialog(this, getApplication());
                break;
            default:
                dialog = super.onCreateDialog(id, args);
                break;
        }

        return dialog;
    }

    @Override
    public void onDestroy() {
        // Cancel any tasks
        super.onDestroy();
        // Cancelling stops onPostExecute from touching this destroyed activity, and dismissing
        // avoids leaking the progress window.
        cancelIndexTask();
        hideProgress();
    }

    /**
     * インデックス処理のAsyncTaskのキャンセル処理
     */
    private void cancelIndexTask() {
        if (indexTask != null) {
            indexTask.cancel(true);
            indexTask = null;
        }
    }

    /**
     * インデックス処理のAsyncTask
     */
    class CallIndexActionTask extends AsyncTask<Void, Void, String> {

        @Override
        protected void onPreExecute() {
            // Runs on the main thread before doInBackground, so the spinner is visible for the
            // whole commit.
            showProgress();
        }

        @Override
        protected String doInBackground(Void... params) {
            // Runs on a worker thread; everything it calls must avoid touching views.
            return loadCommitResult();
        }

        @Override
        protected void onPostExecute(String commitResult) {
            handleResult(commitResult);
        }

        @Override
        protected void onCancelled() {
            // A cancelled task never reaches handleResult, so the spinner has to be hidden here.
            hideProgress();
            this.cancel(true);
        }

        private String loadCommitResult() {
            // Only StepResultCode.SUCCESS continues; any other code is returned unchanged for
            // checkForErrors to handle.
            String commitResult = commitAction.execute();

            // カート一覧取得APIの呼び出し
            if (StepResultCode.SUCCESS.toString().equals(commitResult)) {
                // Purchase measurement is sent only when an order number came back.
                if ((null != commitAction.order) && (null != commitAction.order.getOrderNumber())) {
                    CommitCatalystModel catalystModel = new CommitCatalystModel();
                    // The catalyst_product extra supplies the order info, mail-magazine flag and
                    // the two postal codes sent with the order number.
                    catalystModel = (CommitCatalystModel) StepFinishActivity.this.getIntent()
                            .getExtras().getSerializable("catalyst_product");

                    String strCheckMailMagazine = catalystModel.getCheckMailMagazine();
                    String strOrderInfo = catalystModel.getOrderInfo();
                    String strOrdrerZip = catalystModel.getOrdererZip();
                    String strSendZip = catalystModel.getSendZip();

                    // 購入の計測を送信
                    AppMeasurementWrapper.create()
                            .trackParams(AppEffectPointEnum.PURCHASE, strOrderInfo, commitAction.order.getOrderNumber(),
                                    strCheckMailMagazine, strOrdrerZip, strSendZip);
                }

                // Refresh the badge
                Async.Task task = Async.task(this::refreshCartBadge);
                // The badge refresh runs as its own Async task and is not awaited; a failure is
                // only logged and does not change commitResult.
                task.errorListener(this::logBadgeRefreshFailure);
                task.start();

                purchaseHistory.saveRequestTag();

                // Replaces the commit code with the cart-list code, which handleCommitResult
                // compares against CartResultCode values.
                commitResult = cartallAction.execute();

            }
            return commitResult;
        }

        /**
         * Refresh the badge count.
         * @return the result of the badge refresh
         * @throws Exception if the refresh fails
         */
        final Integer refreshCartBadge() throws Exception {
            // Executed by the Async task started in loadCommitResult; any exception is routed to
            // logBadgeRefreshFailure.
            return cartBadgeManager.refresh(true);
        }

        /**
         * Called when refreshing the badge fails.
         */
        void logBadgeRefreshFailure(Exception e) {
            // Only the exception message is logged, at debug level.
            LogUtils.getInstance().logDebug(StepFinishActivity.class, "Failed to refresh cart badge: " + e.getMessage());
        }

        private void handleResult(String commitResult) {
            // Hidden before any error dialog or result display so the two never overlap.
            hideProgress();

            // 成功か失敗か
            boolean isSucceeded = checkForErrors(commitResult);
            // 成功の場合
            if (isSucceeded) {
                // RESULT_OK with the original intent is set only when checkForErrors finds no
                // error; on R0101 the dialog sets RESULT_FIRST_USER instead.
                Intent intent = getIntent();
                setResult(RESULT_OK, intent);
                handleCommitResult(commitResult);
            }

            // Posted on both success and failure; the Handler is created in onPostExecute on the
            // main thread, so the runnable runs there 666 ms later.
            new Handler().postDelayed(ratingDialogRunnable, 666L);
        }

    }

    private final Runnable ratingDialogRunnable = new Runnable() {

        @Override
        public void run() {

            // Stops the prompt from appearing on a screen that is already closing.
            if (isFinishing()) {
                return;
            }

            final boolean showDialog = RatingEncourageDialogManager.shouldShowDialog(StepFinishActivity.this);
            if (showDialog) {
                Bundle bundle = new Bundle();
                // Id 0 makes onCreateDialog build the review dialog through ReviewDialogUtility.
                showDialog(0, bundle);
            }

        }
    };


}
