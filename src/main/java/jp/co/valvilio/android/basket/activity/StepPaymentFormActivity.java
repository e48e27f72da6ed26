/*
 * Collects a new credit card's brand, number, expiry, holder name and payment type, then sends it
 * through PaymentAction on a background task. On success it returns the request model, installment
 * and brand name to the caller with RESULT_OK. onCreate reads the shop detail, step tokens and
 * flags from the Intent and takes a reference date from a response string. The brand must be
 * picked first, because the installment choices come from that shop card's instalment bit string
 * and payment options. validateResponse pulls error text out of -Es-/-En- markers and chooses
 * which dialog to show.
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
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.basket.action.PaymentAction;
import jp.co.valvilio.android.basket.common.constant.StepResultCode;
import jp.co.valvilio.android.basket.common.constant.StepTransitionKey;
import jp.co.valvilio.android.basket.model.CreditCardRequestModel;
import jp.co.valvilio.android.basket.model.ShopCreditCardModel;
import jp.co.valvilio.android.basket.model.ShopDetailModel;
import jp.co.valvilio.android.common.adapter.OrderCntDropDownAdapter;
import jp.co.valvilio.android.common.adapter.SelectCreditCardAdapter;
import jp.co.valvilio.android.common.base.BaseActivity;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectPointEnum;
import jp.co.valvilio.android.common.sitecatalyst.AppMeasurementWrapper;

/**
 * カード情報入力画面.
 */
public class StepPaymentFormActivity extends BaseActivity {

    /** 店舗情報. */
    private ShopDetailModel shopDetail = null;

    /** カード登録リクエスト. */
    private CreditCardRequestModel creditCardRequest = null;

    /** 支払い回数. */
    private int installment = 1;

    /** 選択したクレジットカードブランド名. */
    private String cardBrandName = null;

    /** APIレスポンス. */
    private String apiResponse = null;

    /** ボタン：カードブランド. */
    private TextView cardBrandText = null;

    /** ボタン：カード番号 4桁1. */
    private TextView cardNumber1Text = null;

    /** ボタン：カード番号 4桁2. */
    private TextView cardNumber2Text = null;

    /** ボタン：カード番号 4桁3. */
    private TextView cardNumber3Text = null;

    /** ボタン：カード番号 4桁4. */
    private TextView cardNumber4Text = null;

    /** ボタン：有効期限月. */
    private TextView limitMonthText = null;

    /** ボタン：有効期限年. */
    private TextView limitYearText = null;

    /** ボタン：支払い回数. */
    private TextView installmentText = null;

    /** テキスト項目：名義人. */
    private TextView ownerNameText = null;

    /** 進捗ダイアログ. */
    private ProgressDialog progressDialog = null;

    /** 購入アクション. */
    private PaymentAction paymentAction = null;

    /** ステップ画面遷移キー. */
    private String stepKey = null;

    /** ステップ画面遷移トークン. */
    private String stepToken = null;

    /** ログインフラグ. */
    private boolean loginFlag = false;

    /** カード登録又は選択フラグ [true:登録完了 false:登録未完了]. */
    private boolean cardRegistered = true;

    /** 現在日付. */
    private Date currentDate = null;

    /** 現在年. */
    private int currentYear;

    /** {@inheritDoc} */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // アクションバーを非表示する
        getSupportActionBar().hide();

        // キーボードを常に非表示にする
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // クレジットカードリクエストモデル
        creditCardRequest = new CreditCardRequestModel();

        //店舗詳細モデルを取得する
        shopDetail = (ShopDetailModel) getIntent().getSerializableExtra(StepTransitionKey.SHOP_DETAIL_MODEL.toString());

        //APIレスポンスを取得する。
        apiResponse = getIntent().getStringExtra("apirresponse");

        // Steapの通信に利用する画面遷移Keyを取得する。
        stepKey = getIntent().getStringExtra("stepKey");

        //ステップの通信に利用する画面遷移トークンを取得する。
        stepToken = getIntent().getStringExtra("stepToken");

        //ログインフラグを取得する。
        loginFlag = getIntent().getBooleanExtra("login_flg", loginFlag);

        // When the caller passes false, the back key no longer closes the screen normally;
        // onKeyDown returns RESULT_CANCELED instead.
        cardRegistered = getIntent().getBooleanExtra("card_registed", cardRegistered);

        // 現在日付の取得
        final SimpleDateFormat format = new SimpleDateFormat("'Date:' EEE, dd MMM yyyy HH:mm:ss z", Locale.ENGLISH);
        // The reference date is parsed from the passed response string, such as "Date: Mon, 01 Jan
        // 2024 10:00:00 GMT", in English locale. The current year and the preselected expiry month
        // both come from it.
        try {
            this.currentDate = format.parse(apiResponse);
        } catch (final ParseException e) {
            // When the string does not fit the pattern, the device clock is used, so the later
            // year and month logic always has a date.
            this.currentDate = new Date(System.currentTimeMillis());
        }


        setContentView(R.layout.step_payment_form);

        // ボタン：カードブランド
        cardBrandText = (TextView) findViewById(R.id.bt_spinner_brand_text);
        // ボタン：カード番号1
        cardNumber1Text = (TextView) findViewById(R.id.card_number1);
        // ボタン：カード番号2
        cardNumber2Text = (TextView) findViewById(R.id.card_number2);
        // ボタン：カード番号3
        cardNumber3Text = (TextView) findViewById(R.id.card_number3);
        // ボタン：カード番号4
        cardNumber4Text = (TextView) findViewById(R.id.card_number4);
        // ボタン：有効期限月
        limitMonthText = (TextView) findViewById(R.id.bt_spinnerLimitMonth_text);
        // ボタン：有効期限年
        limitYearText = (TextView) findViewById(R.id.bt_spinnerLimitYear_text);
        // ボタン：支払い回数
        installmentText = (TextView) findViewById(R.id.bt_spinnerV_text);
        // テキスト項目：名義人
        ownerNameText = (TextView) findViewById(R.id.signeture_name);

        // 購入アクション
        paymentAction = new PaymentAction(StepPaymentFormActivity.this);
        // The step token and key must be set before any request, because submitCardRegistration
        // calls executeRetry on this same instance.
        paymentAction.setAuthToken(stepToken, stepKey);

        // クレジットカードリクエストモデル初期化
        creditCardRequest.setCardExpMonth(null);
        // Both expiry parts stay null until picked in their dialogs, and onBackButtonClick blocks
        // submission while either is null.
        creditCardRequest.setCardExpYear(null);

        // 現在年の取得
        currentYear = currentDate.getYear() + 1900;
        // 各項目初期化
        limitMonthText.setText("-");
        // "-" is only a placeholder label and is not stored in the request model.
        limitYearText.setText("-");
        // installment starts at 1, so the label shows the lump-sum text "一括払い" before any choice
        // is made.
        installmentText.setText(formatInstallmentLabel(installment));
        ((TextView) findViewById(R.id.button_delete)).setText("入力した内容に変更する");

        //ログイン状態で画面が表示された場合といない場合とで計測処理を切分ける。
        if (loginFlag) {
            // The login flag chooses which of the two tracking points records this screen view.
            AppMeasurementWrapper.create().trackParams(AppEffectPointEnum.CART_EDIT_ODR_INFO_PYMNT_CARD_REG_BFR);
        } else {
            AppMeasurementWrapper.create().trackParams(AppEffectPointEnum.CART_EDIT_ODR_INFO_PYMNT_CARD_REG_AFT);
        }
    }

    /**
     * 戻るボタン
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is taken over only while cardRegistered is false. In that case the original intent
        // is returned as RESULT_CANCELED, the screen closes, and true stops the default handling.
        boolean onKeyDown = false;

        // カード登録又は選択が未完了の場合、キャンセル結果を返して終了する
        if ((keyCode == KeyEvent.KEYCODE_BACK) && !cardRegistered) {
            setResult(Activity.RESULT_CANCELED, getIntent());
            finish();
            onKeyDown = true;
        } else {
            onKeyDown = super.onKeyDown(keyCode, event);
        }

        return onKeyDown;
    }

    /**
     * 入力内容確定ボタンをクリックしたときのイベント.
     *
     * @param view ViewGroup
     */
    public void onBackButtonClick(final View view) {
        // Checks run in a fixed order: brand, expiry, number, holder, installment. The first
        // failure shows a toast and returns, so no request is sent until all of them pass.
        if (cardBrandName == null) {
            Toast.makeText(StepPaymentFormActivity.this,
                    "「カード会社」を選択してください。",
                    Toast.LENGTH_SHORT).show();
        } else if (creditCardRequest.getCardExpMonth() == null
                || creditCardRequest.getCardExpYear() == null) {
            Toast.makeText(StepPaymentFormActivity.this,
                    "「有効期限」を設定してください。",
                    Toast.LENGTH_SHORT).show();
        } else if ( cardNumber1Text.getText().toString().trim().length() == 0 ||
                    cardNumber2Text.getText().toString().trim().length() == 0 ||
                    cardNumber3Text.getText().toString().trim().length() == 0 ) {

            // Only the first three number blocks are required. The fourth block is optional.
            Toast.makeText(StepPaymentFormActivity.this,
                    "カード番号を入力してください。",
                    Toast.LENGTH_SHORT).show();

        } else if (ownerNameText.getText().toString().trim().length() == 0) {
            Toast.makeText(StepPaymentFormActivity.this,
                    "「名義人」を入力してください。",
                    Toast.LENGTH_SHORT).show();
        } else if (installment == 0) {
            // The dialogs only assign 1, counts above 1, -1 or -2, so this branch rejects a zero
            // value.
            Toast.makeText(StepPaymentFormActivity.this,
                    "「お支払い回数」を選択してください。",
                    Toast.LENGTH_SHORT).show();
        } else {

            // カード番号設定
            String cardNo = cardNumber1Text.getText() + "-" +
                            cardNumber2Text.getText() + "-" +
                            cardNumber3Text.getText();
            // Blocks are joined with hyphens. For example, "1234","5678","9012" gives
            // "1234-5678-9012", and a non-empty fourth block "3456" appends "-3456".
            if (cardNumber4Text.getText().length() > 0) {
                cardNo += "-" + cardNumber4Text.getText();
            }

            creditCardRequest.setCardNo(cardNo);

            // 名義人設定
            creditCardRequest.setCardOwner(ownerNameText.getText().toString());

            // Brand ids, expiry and installment were already stored by the dialog handlers, so the
            // request is complete at this point.
            submitCardRegistration();
        }
    }

    /**
     * カード情報登録送信.
     */
    private void submitCardRegistration() {

        // AsyncTask runs onPreExecute on the UI thread to show the spinner, then the request in
        // doInBackground, then onPostExecute back on the UI thread to check the result.
        new AsyncTask<Void, Void, String>() {
            private String requestPayment() {
                // The card is set on the action just before the call, so it carries whatever was
                // entered at submit time.
                paymentAction.setNewCard(creditCardRequest);
                return paymentAction.executeRetry();
            }

            private void handleResult(final String result) {
                // The spinner is hidden before validation so that any error dialog from
                // validateResponse is not covered by it.
                hideProgressDialog();

                // On failure validateResponse has already shown a dialog, and the screen stays
                // open so the user can correct the input and resubmit.
                if (validateResponse(result)) {
                    // 正常

                    // カードリクエストオブジェクトをActivityに設定
                    final Intent intent = new Intent();
                    final Bundle bundle = new Bundle();
                    bundle.putSerializable(StepTransitionKey.CREDIT_CARD_REQUEST_MODEL.toString(),
                            creditCardRequest);
                    bundle.putInt(StepTransitionKey.SELECTED_INSTALLMENT.toString(), installment);
                    bundle.putString(StepTransitionKey.CARD_BRAND_TEXT.toString(), cardBrandName);
                    intent.putExtras(bundle);

                    // The caller receives the full request model, not only the card number,
                    // together with the installment code and brand name.
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }

            @Override
            protected String doInBackground(final Void... params) {
                return requestPayment();
            }

            @Override
            protected void onPostExecute(final String result) {
                handleResult(result);
            }

            @Override
            protected void onPreExecute() {
                showProgressDialog();
            }

            @Override
            protected void onCancelled() {
                hideProgressDialog();
                cancel(true);
            }

        }.execute();
    }

    /**
     * 進捗ダイアログ表示.
     */
    private void showProgressDialog() {
        // The dialog is created once and reused on later submissions. Touching outside it does not
        // close it.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setMessage(getResources().getString(R.string.now_loading));
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.show();
    }

    /**
     * 進捗ダイアログ非表示.
     */
    private void hideProgressDialog() {
        // The check lets this be called on every path, including onDestroy, when no dialog was
        // ever created.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the progress dialog from outliving the activity window.
        hideProgressDialog();
    }

    /**
     * レスポンスチェック<br>
     *
     * @param apiResponse APIレスポンス
     * @return true : 正常<br>
     *         false : 異常
     */
    public final boolean validateResponse(final String apiResponse) {
        // Starts as success, so a response without the text "error" is accepted as a successful
        // registration.
        boolean result = true;

        // 空文字以外のレスポンスをチェックする。
        if (apiResponse != "") {

            try {
                // レスポンスにエラーが含まれている場合エラー。
                if (apiResponse.contains("error")) {

                        String errorInfo = new String();// エラー情報
                        String deliInfo;// デリミタ

                        // The non-greedy pattern matches each -Es-...-En- segment on its own,
                        // instead of one span from the first -Es- to the last -En-.
                        final Pattern p = Pattern.compile("\\-Es-.+?\\-En-");
                        // Empty marker pairs are removed first. Because .+? needs at least one
                        // character, an empty pair would otherwise be merged with the segment
                        // after it. "<br>" tags are also removed.
                        final String resRep = apiResponse.replace("-Es--En-", "");
                        final String str = resRep.replace("<br>", "");
                        final Matcher m = p.matcher(str);
                        while (m.find()) {
                            deliInfo = m.group();

                            // Segments that themselves contain "error" are dropped. For example,
                            // "-Es-error-En--Es-Card invalid-En-" gives "Card invalid" followed by
                            // a blank line.
                            if (!deliInfo.contains("error")) {
                                // errorが含まれていない区切りのみ連結する。
                                errorInfo += deliInfo + "\n\n";
                            }
                        }

                        // 区切り文字を除去する。
                        errorInfo = errorInfo.replace("-Es-", "");
                        // Removing the markers after joining leaves only message text and the
                        // blank lines between messages.
                        errorInfo = errorInfo.replace("-En-", "");

                        result = false;

                        // Dialogs are skipped while the activity is finishing, so none is attached
                        // to a closing window. The method still returns false.
                        if (!isFinishing()) {
                            // The code "R0101" is checked against the cleaned text and takes
                            // priority over the other cases. It shows the expiry message, which
                            // cannot be dismissed except through its button.
                            if (str.contains("R0101")) {
                                // R0101 の場合は期限切れダイアログを表示する
                                final AlertDialog.Builder builder = new AlertDialog.Builder(
                                        StepPaymentFormActivity.this);
                                final AlertDialog alertDialog = builder
                                        .setMessage(R.string.desc_error_expired)
                                        .setCancelable(false)
                                        .setPositiveButton(
                                                R.string.conf_alert_yes,
                                                new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(
                                                            final DialogInterface dialog,
                                                            final int which) {
                                                        final Intent intent = getIntent();
                                                        // RESULT_FIRST_USER, a result distinct from OK and
                                                        // CANCELED, is returned with the original intent.
                                                        setResult(RESULT_FIRST_USER, intent);
                                                        finish();
                                                    }
                                                }).create();
                                alertDialog.show();
                            } else if (str.contains(StepResultCode.ERRO_SYSTEM_ERROR.toString())) {
                                // システムエラーが返却された場合
                                new AlertDialog.Builder(StepPaymentFormActivity.this)
                                        .setTitle(R.string.desc_error)
                                        .setMessage(R.string.error_basketapi_system)
                                        .setPositiveButton(R.string.conf_alert_ok, null).show();
                            } else {
                                // Shows the joined segment text. The message is empty when every
                                // segment contained "error".
                                new AlertDialog.Builder(StepPaymentFormActivity.this)
                                        .setTitle(R.string.desc_error).setMessage(errorInfo)
                                        .setPositiveButton(R.string.conf_alert_ok, null).show();
                            }
                        }
                }
            } catch (Resources.NotFoundException e) {
                if (!isFinishing()) {
                    // 内部処理エラー
                    new AlertDialog.Builder(StepPaymentFormActivity.this)
                            .setTitle(R.string.desc_error).setMessage(R.string.desc_error_connect)
                            .setPositiveButton(R.string.conf_alert_ok, null).show();
                }
                // Missing resources while building a dialog are reported as a connection-style
                // error and counted as failure.
                result = false;
            }
        }

        return result;
    }

    /**
     * 【カード会社】選択時のイベント.
     *
     * @param view ViewGroup
     */
    public void onSelectCardBrand(final View view) {
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                StepPaymentFormActivity.this);

        final List<String> cardBrandNameList = new ArrayList<String>();
        // The names list is parallel to the shop card list, so the dialog's which index also
        // indexes getShopCreditCardList.
        for (int i = 0; i < shopDetail.getShopCreditCardList().size(); i++) {
            cardBrandNameList.add(shopDetail.getShopCreditCardList().get(i).getCardName());
        }
        SelectCreditCardAdapter adapter = new SelectCreditCardAdapter(
                StepPaymentFormActivity.this, cardBrandNameList);
        // Index 0 is only highlighted. cardBrandName and the card ids are set only when the user
        // taps an entry.
        alertDialogBuilder.setSingleChoiceItems(adapter, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                cardBrandName = shopDetail.getShopCreditCardList().get(which).getCardName();
                cardBrandText.setText(cardBrandName);

                // ブランド変更時は支払い回数を一括払いに戻す
                installment = 1;
                // Installment resets to 1 because the allowed counts differ per card, and a count
                // from the old brand might not be offered by the new one.
                installmentText.setText(formatInstallmentLabel(installment));

                // リクエストモデルに設定
                creditCardRequest.setCardId((int) shopDetail.getShopCreditCardList().get(which)
                        .getCardId());
                // The card id and card info id are cast to int for the request model.
                // onChangeIntallment later finds the chosen card again through this card id.
                creditCardRequest
                        .setCardInfoId((int) shopDetail.getShopCreditCardList().get(which)
                                .getCardInfoId());

                dialog.dismiss();
            }
        });

        final AlertDialog alert = alertDialogBuilder.create();
        alert.show();
    }

    /**
     * 【月】選択時のイベント.
     *
     * @param view ViewGroup
     */
    public void onLimitMonth(final View view) {
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                StepPaymentFormActivity.this);

        // Date.getMonth is zero-based, so one is added. For example, a March date gives 3, which
        // preselects the row at index 2 ("03").
        final int currentMonth = currentDate.getMonth() + 1;
        final List<String> monthList = new ArrayList<String>();
        for (int i = 1; i <= 12; i++) {
            monthList.add(String.format("%1$02d", i));
        }

        OrderCntDropDownAdapter adapter = new OrderCntDropDownAdapter(
                StepPaymentFormActivity.this, R.layout.unitscount_dropdown_row, monthList);
        alertDialogBuilder.setSingleChoiceItems(adapter, currentMonth - 1,
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        limitMonthText.setText(String.format("%1$02d", which + 1));
                        // Stores 1 to 12, while the label is zero-padded to two digits.
                        creditCardRequest.setCardExpMonth(which + 1);
                        dialog.dismiss();
                    }
                });

        final AlertDialog alert = alertDialogBuilder.create();
        alert.show();
    }

    /**
     * 【年】選択時のイベント.
     *
     * @param view ViewGroup
     */
    public void onLimitYear(final View view) {
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                StepPaymentFormActivity.this);

        final List<String> yearList = new ArrayList<String>();
        // Offers 20 years starting at the reference year. For example, a 2024 date gives 2024 to
        // 2043, formatted to width 4.
        for (int i = currentYear; i < currentYear + 20; i++) {
            yearList.add(String.format("%1$4d", i));
        }
        OrderCntDropDownAdapter adapter = new OrderCntDropDownAdapter(
                StepPaymentFormActivity.this, R.layout.unitscount_dropdown_row, yearList);
        alertDialogBuilder.setSingleChoiceItems(adapter, 0, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                limitYearText.setText(String.format("%1$4d", currentYear + which));
                // The list starts at currentYear, so the stored year is currentYear plus the
                // tapped index.
                creditCardRequest.setCardExpYear(currentYear + which);
                dialog.dismiss();
            }
        });

        final AlertDialog alert = alertDialogBuilder.create();
        alert.show();
    }

    /**
     * 【お支払い回数】選択時のイベント.
     *
     * @param view ViewGroup
     */
    public void onChangeIntallment(final View view) {
        // Installment choices depend on the selected card, so the dialog opens only after a brand
        // has been chosen.
        if (creditCardRequest != null && cardBrandName != null) {
            final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                    StepPaymentFormActivity.this);

            // 支払い回数を取得する。
            final List<String> intallmentList = new ArrayList<String>();
            final Map<Integer, Integer> intallmentMap = new HashMap<Integer, Integer>();

            ShopCreditCardModel selectedShopCreditCard = null;
            // The selected shop card is found again by matching its card id against the id stored
            // in the request model.
            for (int i = 0; i < shopDetail.getShopCreditCardList().size(); i++) {
                if (shopDetail.getShopCreditCardList().get(i).getCardId() == creditCardRequest
                        .getCardId()) {
                    selectedShopCreditCard = shopDetail.getShopCreditCardList().get(i);
                    break;
                }
            }

            // The bit string is read from its last character backwards, and a '1' at index i means
            // a count of length minus i. For example, "0101" gives 1 (i=3) and then 3 (i=1), so
            // the rows are 一括払い and 3回払い, and the map holds 0→1 and 1→3.
            for (int i = selectedShopCreditCard.getCardInstlmntBit().length() - 1; i >= 0; i--) {
                if (selectedShopCreditCard.getCardInstlmntBit().charAt(i) == '1') {
                    intallmentMap.put(intallmentList.size(), selectedShopCreditCard
                            .getCardInstlmntBit().length() - i);
                    intallmentList.add(formatInstallmentLabel(selectedShopCreditCard.getCardInstlmntBit().length() - i));
                }
            }
            // カード支払いオプションからリボ払い,ボーナス一括を取得する。
            if (selectedShopCreditCard.getCardPymntOption() != null) {
                // The "R" and "B" options are added after all counts, as -2 (revolving) and -1
                // (bonus lump sum). Each row index is recorded in the map before the add, so the
                // index and the code stay aligned.
                if (selectedShopCreditCard.getCardPymntOption().contains("R")) {
                    intallmentMap.put(intallmentList.size(), -2);
                    intallmentList.add(formatInstallmentLabel(-2));
                }
                if (selectedShopCreditCard.getCardPymntOption().contains("B")) {
                    intallmentMap.put(intallmentList.size(), -1);
                    intallmentList.add(formatInstallmentLabel(-1));
                }
            }

            SelectCreditCardAdapter adapter = new SelectCreditCardAdapter(
                    StepPaymentFormActivity.this, intallmentList);
            alertDialogBuilder.setSingleChoiceItems(adapter, 0,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            // The map turns the tapped row back into its installment code, which
                            // is later sent to the caller.
                            installment = intallmentMap.get(which);
                            installmentText.setText(formatInstallmentLabel(installment));
                            dialog.dismiss();
                        }
                    });
            final AlertDialog alert = alertDialogBuilder.create();
            alert.show();
        } else {
            Toast.makeText(StepPaymentFormActivity.this, "カード会社を選択してください。",
                    Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Codes map to labels as follows: -1 gives bonus lump sum, -2 gives revolving, 1 gives 一括, and
     * n>1 gives "n回". Every label ends in "払い", so 3 gives "3回払い", and 0 or other negatives give
     * just "払い".
     */
    private static String formatInstallmentLabel(int paymentType) {
        String label = "";
        if (paymentType == -1) {
            label += "ボーナス一括";
        } else if (paymentType == -2) {
            label += "リボ";
        } else if (paymentType == 1) {
            label += "一括";
        } else if (paymentType > 1) {
            label += paymentType + "回";
        }
        label += "払い";
        return label;
    }
}
