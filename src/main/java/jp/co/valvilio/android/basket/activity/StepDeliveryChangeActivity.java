/*
 * Shows a shop's delivery methods as a list and saves the one the user taps. onCreate reads the
 * shop detail, delivery appointment, token and key from the intent. It fills the list and starts
 * GetAsurakuCodeTask, whose result shows or hides an option layout and sets the checkbox. A row
 * tap sets parameters on the shared DeliverychangeAction from the checkbox state and whether a
 * delivery appointment was passed, then runs OrderFirmActionTask. Both tasks share one progress
 * dialog and pass server strings to handleResponse, which shows error dialogs or lets the screen
 * finish with RESULT_OK.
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
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.basket.action.DeliverychangeAction;
import jp.co.valvilio.android.basket.adapter.StepSendToList;
import jp.co.valvilio.android.basket.common.constant.StepResultCode;
import jp.co.valvilio.android.basket.common.constant.StepTransitionKey;
import jp.co.valvilio.android.basket.model.DeliveryAppointModel;
import jp.co.valvilio.android.basket.model.ShopDetailModel;
import jp.co.valvilio.android.common.base.BaseListActivity;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectPointEnum;
import jp.co.valvilio.android.common.sitecatalyst.AppMeasurementWrapper;

/**
 * ステップ共通配送方法変更画面
 */
public class StepDeliveryChangeActivity extends BaseListActivity
        implements AdapterView.OnItemClickListener {

    /** プログレスダイアログ */
    private ProgressDialog progressDialog = null;
    // 配送方法変更アクション
    private DeliverychangeAction deliveryChangeAction = null;
    ListView listView = null;
    private ShopDetailModel shopDetail = null;
    private DeliveryAppointModel deliveryAppoint = null;

    /**
     * Only one instance of each task is kept. The start methods and cancelTasks cancel and clear a
     * running one before it is replaced or the screen is destroyed.
     */
    private GetAsurakuCodeTask asurakuCodeTask;
    private OrderFirmActionTask orderFirmTask;

    private String stepToken;
    private String stepKey;


    /**
     * Looked up again on every applyAsurakuState call; it holds the Asuraku option row that the
     * server status can hide.
     */
    private LinearLayout optionLayout = null;

    /**
     * Read on every row tap to choose which parameter set is sent. It starts checked in onCreate
     * and keeps that state until the Asuraku fetch returns.
     */
    private CheckBox asurakuCheckBox = null;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().hide();
        setContentView(R.layout.step_change_delivery);

        // ショップ別発送情報
        shopDetail = (ShopDetailModel) getIntent().getSerializableExtra(
                StepTransitionKey.SHOP_DETAIL_MODEL.toString());
        // 配送指定情報
        deliveryAppoint = (DeliveryAppointModel) getIntent().getSerializableExtra(
                StepTransitionKey.DELIVERY_APPOINT_MODEL.toString());

        // アクセストークン
        stepToken = (String) getIntent().getSerializableExtra(StepTransitionKey.STEP_TOKEN.toString());
        // ユーザID
        stepKey = (String) getIntent().getSerializableExtra(StepTransitionKey.STEP_KEY.toString());
        // Checked by default, so a tap made before GetAsurakuCodeTask finishes is sent with the
        // "checked" parameters.
        asurakuCheckBox = (CheckBox) findViewById(R.id.checkBox1);
        asurakuCheckBox.setChecked(true);
        deliveryChangeAction = new DeliverychangeAction(this);
        List<String> strList = new ArrayList<>();
        // Names are added in the same order as getShopDeliveryList, so a list position in
        // onItemClick is also an index into that list.
        for (int i = 0; i < shopDetail.getShopDeliveryList().size(); i++) {
            strList.add(shopDetail.getShopDeliveryList().get(i).getDlvName());
        }
        deliveryChangeAction = new DeliverychangeAction(this);
        ListView listView = getListView();
        StepSendToList adapter = new StepSendToList(this, strList, null);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        // Token and user id are set on the action before the fetch task starts, so its background
        // execute call already carries them.
        deliveryChangeAction.setAccessToken(stepToken);
        deliveryChangeAction.setUserId(stepKey);
        startGetAsurakuCodeTask();
        // Records one measurement event each time the screen is created.
        AppMeasurementWrapper.create().trackParams(AppEffectPointEnum.CART_EDIT_ODR_INFO_DELIV_METHOD);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Four parameter sets. With the box checked, "changed" and "checked" are sent, plus "true"
        // only when a delivery appointment exists. Unchecked with an appointment sends
        // "notAsuraku" and the only false flag. Unchecked without one sends "changed" with no
        // check values. Every branch sends the tapped row's delivery id.
        if (asurakuCheckBox.isChecked()) {
            if (deliveryAppoint != null) {
                deliveryChangeAction
                        .setDeliveryParams("changed",
                                null,
                                stepKey,
                                stepToken,
                                shopDetail.getShopDeliveryList().get(position).getDlvId(),
                                "checked",
                                null,
                                null,
                                "true",
                                true,
                                false);
            } else {
                deliveryChangeAction
                        .setDeliveryParams("changed",
                                null,
                                stepKey,
                                stepToken,
                                shopDetail.getShopDeliveryList().get(position).getDlvId(),
                                "checked",
                                null,
                                null,
                                null,
                                true,
                                false);
            }

        } else {
            if (deliveryAppoint != null) {
                deliveryChangeAction
                        .setDeliveryParams("notAsuraku",
                                null,
                                stepKey,
                                stepToken,
                                shopDetail.getShopDeliveryList().get(position).getDlvId(),
                                null,
                                null,
                                null,
                                null,
                                false,
                                false);
            } else {
                deliveryChangeAction
                        .setDeliveryParams("changed",
                                null,
                                stepKey,
                                stepToken,
                                shopDetail.getShopDeliveryList().get(position).getDlvId(),
                                null,
                                null,
                                null,
                                null,
                                true,
                                false);
            }
        }

        // Sending runs off the main thread. The screen stays open until the response is checked.
        startOrderFirmTask();
    }

    /**
     * 戻るボタン選択時のコールバック。
     *
     * @param v 選択されたView
     */
    public void onBackButtonClick(View v) {
        // Closes without setting a result.
        finish();
    }

    /**
     * Apply the Asuraku state to the UI
     *
     * @param strings the Asuraku code and the response status
     */
    public final void applyAsurakuState(final String[] strings) {
        optionLayout = (LinearLayout) findViewById(R.id.LinearLayout01);

        // The option row is shown only when the status element is "0". For example,
        // {"UseAsuraku","0"} shows it checked, {"Other","0"} shows it unchecked, and
        // {"UseAsuraku","success"} hides it and unchecks the box.
        if (strings[1] != null && "0".equals(strings[1])) {
            optionLayout.setVisibility(View.VISIBLE);
            if (!"UseAsuraku".equals(strings[0])) {
                asurakuCheckBox.setChecked(false);
            } else {
                asurakuCheckBox.setChecked(true);
            }
        } else {
            optionLayout.setVisibility(View.GONE);
            asurakuCheckBox.setChecked(false);
        }
    }

    /**
     * Starts the task that fetches the Asuraku code
     */
    private void startGetAsurakuCodeTask() {
        // Cancelling the old task first keeps at most one fetch running at a time.
        if (asurakuCodeTask != null) {
            asurakuCodeTask.cancel(true);
            asurakuCodeTask = null;
        }
        asurakuCodeTask = new GetAsurakuCodeTask();
        asurakuCodeTask.execute();
    }

    /**
     * Starts the task that submits the selected delivery method
     */
    private void startOrderFirmTask() {
        // The same one-at-a-time rule applies when the user taps rows again before a submit
        // returns.
        if (orderFirmTask != null) {
            orderFirmTask.cancel(true);
            orderFirmTask = null;
        }
        orderFirmTask = new OrderFirmActionTask();
        orderFirmTask.execute();
    }

    /**
     * 通信中ダイアログを表示
     */
    private void showProgressDialog() {
        // The dialog is built once and reused by both tasks. It cannot be dismissed by touching
        // outside, so the user waits for the task.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setMessage(getResources().getString(R.string.now_loading));
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.show();
    }

    /**
     * レスポンス判定処理。エラー時はダイアログを表示する。
     *
     * @param responseBody レスポンスボディ
     * @return エラーでない場合true
     */
    public final boolean handleResponse
    (final String responseBody) {
        // If a string resource lookup throws while a dialog is built, the generic connection error
        // is shown instead and false is returned.
        try {
            // A null body is treated as a connection failure.
            if (responseBody == null) {
                // エラー画面
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(R.string.desc_error)
                        .setMessage(R.string.desc_error_connect)
                        .setPositiveButton(R.string.conf_alert_ok, null).show();

                return false;
            } else if (!"success".equals(responseBody)) {
                String errorCode = responseBody;

                // This exact code gets a fixed message and a dialog that only closes on OK. The
                // screen stays open so another method can be tapped.
                if ("error_invalid_conbination".equals(errorCode)) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setMessage("\u304a\u9078\u3073\u306e\u914d\u9001\u65b9\u6cd5\u306f\u3001\u9078\u629e\u4e2d\u306e\u652f\u6255\u3044\u65b9\u6cd5\u3068\u4e21\u7acb\u3067\u304d\u307e\u305b\u3093\u3002\u4ed6\u306e\u914d\u9001\u65b9\u6cd5\u307e\u305f\u306f\u652f\u6255\u3044\u65b9\u6cd5\u3092\u304a\u9078\u3073\u9802\u304f\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002")
                                    .setCancelable(false)
                                    .setPositiveButton(R.string.conf_alert_yes,
                                            new DialogInterface.OnClickListener() {
                                                public void onClick(
                                                        DialogInterface dialog,
                                                        int id) {
                                                    dialog.cancel();

                                                }
                                            });
                    AlertDialog alert = builder.create();
                    alert.show();
                    return false;

                } else if (errorCode.contains("error")) {
                    // Builds the user-facing text from -Es-…-En- segments. Empty pairs and <br>
                    // are removed first. Segments that themselves contain "error" are skipped, and
                    // the markers are then removed. Example: "error-Es-A-En--Es-B-En-" becomes
                    // "A\n\nB\n\n".
                    String editErrorCode = "";
                    // 正規表現で　-Es-: ~ -En-を表示するようにする
                    Pattern p = Pattern.compile("\\-Es-.+?\\-En-");
                    errorCode = errorCode.replace("-Es--En-", "").replace("<br>", "");
                    Matcher matcher = p.matcher(errorCode);
                    while (matcher.find()) {
                        if (!matcher.group().contains("error")) {
                            editErrorCode = editErrorCode + matcher.group() + "\n\n";
                        }
                    }
                    editErrorCode = editErrorCode.replace("-Es-", "").replace("-En-", "");

                    // R0101 takes priority over the system error code and the built text. Its OK
                    // button ends the screen.
                    if (errorCode.contains("R0101")) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setMessage(R.string.desc_error_expired).setCancelable(false)
                                .setPositiveButton(R.string.conf_alert_yes,
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog,
                                                    int id) {
                                                Intent intent = getIntent();
                                                // Result code 1 differs from RESULT_OK (-1), so the
                                                // caller can tell this case apart from a normal
                                                // finish.
                                                setResult(1, intent);
                                                finish();
                                            }
                                        });

                        AlertDialog alert = builder.create();
                        alert.show();
                    } else if (errorCode.contains(StepResultCode
                            .ERRO_SYSTEM_ERROR.toString())) {
                        // エラー画面
                        new AlertDialog.Builder(this).
                                setTitle(R.string.desc_error)
                                .setMessage(R.string.error_basketapi_system)
                                .setPositiveButton(R.string.conf_alert_ok, null).show();
                    } else {
                        // エラー画面
                        new AlertDialog.Builder(this).setTitle(R.string.desc_error)
                                .setMessage(editErrorCode)
                                .setPositiveButton(R.string.conf_alert_ok, null).show();
                    }

                    // Each "error" branch returns false after showing its dialog, so callers do
                    // not finish with success.
                    return false;

                }
            }
        } catch (Resources.NotFoundException e) {
            // エラー画面
            new AlertDialog.Builder(this)
                    .setTitle(R.string.desc_error)
                    .setMessage(R.string.desc_error_connect)
                    .setPositiveButton(R.string.conf_alert_ok, null).show();

            return false;
        }

        return true;
    }

    /**
     * 通信中ダイアログ削除
     */
    private void dismissProgressDialog() {
        // The isShowing check lets this run safely when no dialog was ever created or it is
        // already hidden.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Perform the necessary on destroy functions
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        // Cancelled tasks get onCancelled instead of onPostExecute, so no dialog or finish call
        // runs after the screen is gone.
        cancelTasks();
        dismissProgressDialog();
    }

    /**
     * Cancels all currently running async tasks
     */
    private void cancelTasks() {
        if (asurakuCodeTask != null) {
            asurakuCodeTask.cancel(true);
            asurakuCodeTask = null;
        }
        if (orderFirmTask != null) {
            orderFirmTask.cancel(true);
            orderFirmTask = null;
        }
    }

    /**
     * An async task that fetches the Asuraku code
     */
    class GetAsurakuCodeTask extends AsyncTask<Void, Void, String[]> {
        @Override
        protected void onPreExecute() {
            showProgressDialog();
        }

        @Override
        protected String[] doInBackground(final Void... params) {
            return fetchAsurakuCode();
        }

        @Override
        protected void onPostExecute(final String[] result) {
            handleAsurakuCode(result);
        }

        private String[] fetchAsurakuCode() {
            deliveryChangeAction.execute();
            return deliveryChangeAction.getAsurakuInfo();
        }

        private void handleAsurakuCode(final String[] result) {
            // 通信中ダイアログを削除
            dismissProgressDialog();
            // Only the status element goes through handleResponse. The whole array is then passed
            // to applyAsurakuState.
            if (handleResponse(result[1])) {
                applyAsurakuState(result);
            } else {
                // If the fetch fails, the error dialog from handleResponse is shown and the screen
                // still finishes with RESULT_OK.
                Intent intent = StepDeliveryChangeActivity.this.getIntent();
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        }

        @Override
        protected void onCancelled() {
            // Hides the spinner, since onPostExecute, which normally dismisses it, does not run
            // after cancellation.
            dismissProgressDialog();
            cancel(true);
            return;
        }
    }

    /**
     * An async task that submits the selected delivery method
     */
    class OrderFirmActionTask extends AsyncTask {
        @Override
        protected void onPreExecute() {
            showProgressDialog();
        }

        @Override
        protected Object doInBackground(final Object[] params) {
            return submitOrder();
        }

        @Override
        protected void onPostExecute(final Object result) {
            // The result is cast to String because the task is declared without type arguments.
            handleOrderResult((String) result);
        }

        private String submitOrder() {
            return deliveryChangeAction.executeRetry();
        }

        private void handleOrderResult(final String result) {
            dismissProgressDialog();
            // On failure nothing more happens here. The dialog from handleResponse is left for the
            // user, and the screen stays open except in the R0101 case.
            if (handleResponse(result)) {
                Intent intent = getIntent();
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        }

        @Override
        protected void onCancelled() {
            // As in the fetch task, this hides the spinner that onPostExecute would otherwise
            // dismiss.
            dismissProgressDialog();
            cancel(true);
            return;
        }
    }
}
