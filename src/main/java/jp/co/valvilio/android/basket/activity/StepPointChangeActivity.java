/*
 * Lets the shopper choose how points apply to an order: no points, all usable points, or a typed
 * partial amount, plus which balance is drawn first when both cash and super points exist.
 * onCreate reads the address, point, price and step models from the launching intent, fills in the
 * price breakdown and balances, and presets the radios from the current point text and from a
 * bitmask handed back on an earlier visit. onPointChangeExec checks the choice and hands it to
 * PointAction, and OrderFirmActionTask runs the request off the UI thread. validateOrderResponse
 * then either returns RESULT_OK with a fresh bitmask or keeps the screen open behind an error
 * dialog.
 */
package jp.co.valvilio.android.basket.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.basket.action.PointAction;
import jp.co.valvilio.android.basket.common.constant.StepResultCode;
import jp.co.valvilio.android.basket.common.constant.StepTransitionKey;
import jp.co.valvilio.android.basket.common.util.PaymentCalculator;
import jp.co.valvilio.android.basket.model.AddressModel;
import jp.co.valvilio.android.basket.model.CouponContainerModel;
import jp.co.valvilio.android.basket.model.PointModel;
import jp.co.valvilio.android.basket.model.PriceModel;
import jp.co.valvilio.android.basket.model.StepModel;
import jp.co.valvilio.android.common.base.BaseActivity;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectPointEnum;
import jp.co.valvilio.android.common.sitecatalyst.AppMeasurementWrapper;
import jp.co.valvilio.android.common.view.TableRadioGroup;

public class StepPointChangeActivity extends BaseActivity {
    private ProgressDialog                progressDialog = null;

    private TextView                      usablePointText = null;
    private TextView                      superPointText = null;
    private TextView                      rakutenCashText = null;
    private TextView                      termPointText = null;
    private RadioButton                   dontUsePointRadio = null;
    private RadioButton                   useAllPointRadio = null;
    private RadioButton                   usePartOfPointRadio = null;
    private EditText                      usePointEditor = null;
    private AddressModel                  addressModel = null;
    private PointModel                    pointModel = null;
    private PriceModel                    priceModel = null;
    private TextView                      totalChargedText;
    private TextView                      usingPointText = null;
    private TextView                      pointText = null;
    private RelativeLayout                priorityLayout = null;             // ポイント利用順序選択レイアウト
    private TextView                      pointLabelText = null;
    private TextView                      nameText;
    private RadioButton                   priorityRadio1 = null;
    private RadioButton                   priorityRadio2 = null;
    /**
     * Bitmask of radio states received from the caller: 16 for no points, 8 for all points, 4 for
     * a partial amount, 2 for the first priority radio, 1 for the second. buildCheckedBits
     * produces the same layout, so the caller can hand it back on the next launch.
     */
    private int pointCheckedBits = 0;
    private PointAction pointAction = null;

    /**
     * Point-use mode sent to PointAction: -1 for no points, 0 for all points, 1 for a partial
     * amount. It is set by the use-point radio listener and by the presets in onCreate, and it is
     * the first thing onPointChangeExec tests.
     */
    int pointUseMode = -1;
    private int priorityMode = 1;                                        // 利用順

    /**
     * Held points minus unfixed standard points, computed in onCreate. It is the upper bound for a
     * partial amount and is shown as the usable balance. It goes negative if the unfixed points
     * exceed the held points, and the display then shows zero.
     */
    private long usablePoint = 0;
    private long rcashPoint = 0;
    private long superPoint = 0;
    private long termPoint = 0;
    /**
     * stepToken and stepKey come unchanged from the intent and are only forwarded to PointAction
     * on every request.
     */
    private String stepToken;
    private String stepKey;
    private EditText usePointInput;
    /**
     * At most one request task is referenced at a time: startOrderFirm cancels the previous one
     * and onDestroy cancels the current one.
     */
    private OrderFirmActionTask orderFirmTask;
    /**
     * Taken from the step model's member. It stays null when the step model or its member is
     * missing, and the discount rows are then hidden.
     */
    private CouponContainerModel couponContainer = null; // クーポン情報
    private TextView itemPriceText = null; // アイテム合計
    private TextView postageText = null; // 送料
    private RelativeLayout codChargeLayout = null;   //代引き手数料表示用レイアウト
    private TextView codChargeText = null; // 代引き手数料
    private TextView totalPriceText = null; // 総計
    private RelativeLayout couponDiscountLayout = null;   //クーポン利用時金額に表示されるレイアウト
    private TextView couponDiscountText = null; // クーポン利用時割引額

    /*
     * (非 Javadoc)
     *
     * @see android.app.Activity#onCreate(android.os.Bundle)
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().hide();
        // onCreate requires the address, point and price models and the point text as extras,
        // since they are dereferenced further down.
        Serializable tmpSerializable = getIntent().getSerializableExtra(StepTransitionKey.ADDRESS_MODEL.toString());
        addressModel = (AddressModel) tmpSerializable;
        Serializable tmpPointModelSerializable = getIntent().getSerializableExtra(StepTransitionKey.POINT_MODEL.toString());
        pointModel = (PointModel) tmpPointModelSerializable;

        // pointCheckedBits defaults to 0 when absent, and 0 means there are no radio states to
        // restore.
        stepToken = (String) getIntent().getSerializableExtra(StepTransitionKey.STEP_TOKEN.toString());
        stepKey = (String) getIntent().getSerializableExtra(StepTransitionKey.STEP_KEY.toString());
        pointCheckedBits = getIntent().getIntExtra(StepTransitionKey.POINT_CHEKED_BITS.toString(), 0);

        // The step model is optional. It is only used for the coupon container and the payment id,
        // and both uses check it for null first.
        StepModel obj = (StepModel)getIntent().getSerializableExtra(StepTransitionKey.STEP_MODEL.toString());

        if (obj != null && obj.getMember() != null) {
            couponContainer = obj.getMember().getCouponContainer();
        }

        // Display text of the point amount currently applied. The literal "なし" skips parsing; any
        // other text is stripped down to digits and parsed.
        String priceText = (String) getIntent().getSerializableExtra(StepTransitionKey.POINT_DATA_TEXT.toString());
        // Keeps the soft keyboard hidden on entry, so the amount editor does not raise it by
        // itself.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.step_change_point);
        usePointInput = (EditText) findViewById(R.id.editTextUsePoint);
        dontUsePointRadio = (RadioButton) findViewById(R.id.radioButtonDontUsePoint);
        useAllPointRadio = (RadioButton) findViewById(R.id.radioButtonUseAllPoint);
        usePartOfPointRadio = (RadioButton) findViewById(R.id.radioButtonUsePartOfPoint);

        int currentAvailablePointNum = 0;
        // The editor stays disabled until partial mode is chosen, either by the preset below or by
        // the use-point listener.
        usePointInput.setEnabled(false);

        if (!priceText.equals("なし")) {
            // Example: "1,200 ポイント" loses the point suffix, then the spaces, then the commas,
            // becoming "1200". That parses to 1200, which is prefilled into the editor with
            // partial mode selected. A parsed 0 leaves mode -1 and the editor disabled.
            String priceText2 = priceText.replaceAll("ポイント", "");
            priceText2 = priceText2.replaceAll(" ", "");
            priceText2 = priceText2.replaceAll(",", "");
            priceText2.trim();
            currentAvailablePointNum = Integer.parseInt(priceText2);
            if(currentAvailablePointNum>0) {
                usePointInput.setText(priceText2); // 入力値
                pointUseMode = 1;
                dontUsePointRadio.setChecked(false);
                usePartOfPointRadio.setChecked(true);
                useAllPointRadio.setChecked(false);
                usePointInput.setEnabled(true);
            }else{
                pointUseMode = -1;
                usePointInput.setEnabled(false);
            }
        }

        usablePointText = (TextView) findViewById(R.id.textUsablePoint);
         //「ポイント」の表示
        pointLabelText = (TextView) findViewById(R.id.textView2);
        superPointText = (TextView) findViewById(R.id.textSuperPoint);
        rakutenCashText = (TextView) findViewById(R.id.textRakutenCash);
        usePointEditor = (EditText) findViewById(R.id.editTextUsePoint);
        termPointText = (TextView) findViewById(R.id.textTermPoint);
        totalChargedText = (TextView) findViewById(R.id.totalCharged);
        nameText = (TextView) findViewById(R.id.textName);
        usingPointText = (TextView) findViewById(R.id.textViewUsingPoint);
        pointText = (TextView) findViewById(R.id.TextPoint);
        //利用順レイアウト
        priorityLayout = (RelativeLayout) findViewById(R.id.radiogrouppriority);

        // The label joins the last name and then the first name from the address model, with no
        // separator.
        nameText.setText(addressModel.getLastName().toString() + addressModel.getFirstName().toString() + "さんの利用可能ポイント：");

        //ポイントとキャッシュの利用順を選択するラジオボタン
        priorityRadio1 = (RadioButton) findViewById(R.id.radioButton1);
        priorityRadio2 = (RadioButton) findViewById(R.id.radioButton2);
        TableRadioGroup radio = (TableRadioGroup)findViewById(R.id.radiogrouppointuse);

        usePointEditor.setFocusable(true);
        usePointEditor.setFocusableInTouchMode(true);

        // ポイントとキャッシュの利用順を選択するラジオボタン初期化
        radio.setOnCheckedChangeListener(new TableRadioGroup.OnCheckedChangeListener() {
            private int checkedMode;
            @Override
            public final void onCheckedChanged(TableRadioGroup group, int radioId) {

                // Maps radioButton1 to 1 and radioButton2 to 2, hiding the amount editor for 2.
                // Any other id maps to 1. The result is stored in priorityMode.
                RadioButton radioButton = (RadioButton) findViewById(radioId);
                switch (radioButton.getId()) {
                    case R.id.radioButton1:
                        checkedMode = 1;
                        break;
                    case R.id.radioButton2:
                        checkedMode = 2;
                        usePointInput.setVisibility(View.GONE);
                        break;
                    default:
                        checkedMode = 1;
                        break;
                }
                priorityMode = checkedMode;
            }
        });

        //利用ポイント選択ラジオボタン初期化
        radio = (TableRadioGroup)findViewById(R.id.radiogrouppointuse);
        // Keeps pointUseMode in step with the use-point radios and enables the editor only for the
        // partial choice. An unknown id falls back to -1 and leaves the editor as it was.
        radio.setOnCheckedChangeListener(new TableRadioGroup.OnCheckedChangeListener() {
            private int checkedMode;
            @Override
            public final void onCheckedChanged(TableRadioGroup group, int radioId) {

                RadioButton radioButton = (RadioButton) findViewById(radioId);
                switch (radioButton.getId()) {

                // 利用ポイントなし
                case R.id.radioButtonDontUsePoint:
                    checkedMode = -1;
                    usePointInput.setEnabled(false);
                    break;

                // 全てのポイントを使う
                case R.id.radioButtonUseAllPoint:
                    checkedMode = 0;
                    usePointInput.setEnabled(false);
                    break;

                // ポイントを利用する
                case R.id.radioButtonUsePartOfPoint:
                    checkedMode = 1;
                    usePointInput.setEnabled(true);
                    break;

                default:
                    checkedMode = -1;
                    break;
                }
                pointUseMode = checkedMode;
            }
        });

        pointModel = (PointModel) getIntent().getSerializableExtra(StepTransitionKey.POINT_MODEL.toString());
        priceModel = (PriceModel) getIntent().getSerializableExtra(StepTransitionKey.PRICE_MODEL.toString());

        // The top total shows the coupon-adjusted figure from PaymentCalculator. totalPriceText
        // below shows getTotalCharge as is, so with a coupon both figures are visible.
        totalChargedText.setText(String.format(getString(R.string.price_format), PaymentCalculator.getTotalAfterCoupon(priceModel, couponContainer)));

        itemPriceText = (TextView) findViewById(R.id.text_itemPrice);
        itemPriceText.setText(String.format(getString(R.string.price_format), PaymentCalculator.getTaxIncludedTotal(priceModel)));

        postageText = (TextView) findViewById(R.id.text_postage);
        postageText.setText(String.format(getString(R.string.price_format_string), PaymentCalculator.formatPostage(priceModel)));

        codChargeLayout = (RelativeLayout) findViewById(R.id.relative_codCharge);
        codChargeText = (TextView) findViewById(R.id.text_codCharge);
        // 代引きのとき表示する
        if(obj!= null && obj.getPayment() != null && obj.getPayment().getPymntId() == 20000){
            codChargeLayout.setVisibility(View.VISIBLE);
            codChargeText.setText(String.format(getString(R.string.price_format_string), PaymentCalculator.formatCodCharge(priceModel)));
        }else{
            // 代引きでないとき表示しない
            codChargeLayout.setVisibility(View.GONE);
        }

        totalPriceText = (TextView) findViewById(R.id.text_totalPrice);
        totalPriceText.setText(String.format(getString(R.string.price_format), priceModel.getTotalCharge()));


        // The discount rows appear only for a positive total discount. A missing container, or a
        // zero or negative discount, hides the total row, the separator and the discount row, and
        // restores the plain total label.
        couponDiscountLayout = (RelativeLayout) findViewById(R.id.relative_couponDiscount);
        couponDiscountText = (TextView) findViewById(R.id.text_couponDiscount);
        // クーポンの割引額が（プラスのときのみ）値が入っていたら表示する
        if(couponContainer != null && couponContainer.getTotalDiscountValue() > 0){
            // 支払い情報までの区切り線を表示
            View discountItemVeiw = (View)findViewById(R.id.relative_totalPrice);
            discountItemVeiw.setVisibility(View.VISIBLE);

            discountItemVeiw = (View)findViewById(R.id.dicountSeparator);
            discountItemVeiw.setVisibility(View.VISIBLE);

            couponDiscountLayout.setVisibility(View.VISIBLE);
            couponDiscountText.setText(String.format(getString(R.string.price_format), couponContainer.getTotalDiscountValue()));

            // 合計の表記をクーポン利用時のものに変更
            TextView tv = (TextView)findViewById(R.id.textView5);
            // Only this branch sets the after-discount wording. The else branch resets it, so the
            // label matches whichever rows are visible.
            tv.setText("割引後総合計");
        }else{
            // 支払い情報までの区切り線を消す
            View discountItemVeiw = (View)findViewById(R.id.relative_totalPrice);
            discountItemVeiw.setVisibility(View.GONE);

            discountItemVeiw = (View)findViewById(R.id.dicountSeparator);
            discountItemVeiw.setVisibility(View.GONE);

            // クーポン利用がないときは何も表示しない
            couponDiscountLayout.setVisibility(View.GONE);

            // 合計の表記をデフォルトに戻す
            TextView tv = (TextView)findViewById(R.id.textView5);
            tv.setText("総合計");
        }

        // Balances are copied into fields so that showPointAmounts and the priority logic below
        // read the same numbers.
        termPoint = pointModel.getTermPoint();
        superPoint = pointModel.getSuperPoint();
        rcashPoint = pointModel.getRcashPoint();


        // 利用順名表示設定
        if(rcashPoint == 0 && superPoint > 0){
            // When only super points are held, the priority choice is hidden and the second radio
            // is selected; the next branch mirrors this for cash only. When both balances are zero
            // or both are positive, the else branch shows the choice with the first radio
            // selected.
            priorityLayout.setVisibility(View.GONE);
            priorityRadio1.setChecked(false);
            priorityRadio2.setChecked(true);
        }else if(rcashPoint > 0 && superPoint == 0){
            priorityLayout.setVisibility(View.GONE);
            priorityRadio1.setChecked(true);
            priorityRadio2.setChecked(false);
        }else{
            priorityLayout.setVisibility(View.VISIBLE);
            priorityRadio1.setChecked(true);
            priorityRadio2.setChecked(false);
        }

        // 利用可能ポイントを計算（保有ポイント − 未確定通常ポイント）
        usablePoint = pointModel.getRakutenPoint() - pointModel.getUnfixedStdPoint();

        // 現在の利用ポイントが利用可能ポイントと同じ場合は「全て使う」を選択
        if (usablePoint == currentAvailablePointNum && currentAvailablePointNum > 0) {
            // Example: 1000 held and 200 unfixed give usablePoint 800. If the point text was 800,
            // the preset switches from partial to all, with mode 0 and the editor disabled. A
            // current amount of zero never switches.
            pointUseMode = 0;
            dontUsePointRadio.setChecked(false);
            usePartOfPointRadio.setChecked(false);
            useAllPointRadio.setChecked(true);
            usePointInput.setEnabled(false);
        }

        // 計測タグ情報をセット
        AppMeasurementWrapper.create().trackParams(AppEffectPointEnum.CART_EDIT_ODR_INFO_POINT);

        // Created before any submit. Each submit configures it with setPointParams before a task
        // calls executeRetry on it.
        pointAction = new PointAction(this);
        showPointAmounts();
        // ポイント選択のチェック状態を復元
        if (pointCheckedBits != 0) {
            // Restoring runs last, so it overrides both presets above. The use bits are tested in
            // the order 16, 8, 4 and only the first match applies; likewise 2 is tested before 1.
            // Example: bits 10 (8 + 2) select all points and the first priority radio.
            if ((pointCheckedBits & 16) == 16) {
                // 利用ポイントなし
                dontUsePointRadio.setChecked(true);
                useAllPointRadio.setChecked(false);
                usePartOfPointRadio.setChecked(false);
                usePointInput.setEnabled(false);
            } else if ((pointCheckedBits & 8) == 8) {
                // 全て利用
                dontUsePointRadio.setChecked(false);
                useAllPointRadio.setChecked(true);
                usePartOfPointRadio.setChecked(false);
                usePointInput.setEnabled(false);
            } else if ((pointCheckedBits & 4) == 4) {
                // ポイントを利用
                dontUsePointRadio.setChecked(false);
                useAllPointRadio.setChecked(false);
                usePartOfPointRadio.setChecked(true);
                usePointInput.setEnabled(true);
            }
            // 利用順序
            if ((pointCheckedBits & 2) == 2) {
                // キャッシュ優先
                priorityRadio1.setChecked(true);
                priorityRadio2.setChecked(false);
            } else if ((pointCheckedBits & 1) == 1) {
                // スーパーポイント優先
                priorityRadio1.setChecked(false);
                priorityRadio2.setChecked(true);
            }
        }
    }

    /**
     * Finishes without calling setResult, so the caller receives RESULT_CANCELED and no bitmask.
     */
    public void onBackButtonClick(View view) {
        finish();
    }

    /**
     * ポイントの利用可能な残高情報を表示する
     */
    private void showPointAmounts() {
        // 桁区切りが必要なのでフォーマット
        DecimalFormat formatter = new DecimalFormat("#,###");
        // Each balance is shown with digit grouping, e.g. 12345 becomes "12,345" followed by the
        // desc_point suffix. Zero or negative values get a literal zero text instead. Every view
        // is made visible in both branches.
        String tmp = null;
        if (usablePoint > 0) {
            tmp = formatter.format(usablePoint);
            usablePointText.setText(tmp + getResources().getString(R.string.desc_point));
            usablePointText.setVisibility(View.VISIBLE);
        } else {
            usablePointText.setText("0ポイント");
            usablePointText.setVisibility(View.VISIBLE);
        }

        if (superPoint > 0) {
            tmp = formatter.format(superPoint);
            superPointText.setText(tmp + getResources().getString(R.string.desc_point));
            superPointText.setVisibility(View.VISIBLE);
        } else {
            superPointText.setText("0ポイント");
            superPointText.setVisibility(View.VISIBLE);
        }

        // Term points are read from pointModel directly, and both term texts end with ')', unlike
        // the other three balances.
        if (pointModel.getTermPoint() > 0) {
            tmp = formatter.format(pointModel.getTermPoint());
            termPointText.setText(tmp + "ポイント)");
            termPointText.setVisibility(View.VISIBLE);
        } else {
            termPointText.setText("0ポイント)");
            termPointText.setVisibility(View.VISIBLE);
        }

        if (rcashPoint > 0) {
            tmp = formatter.format(rcashPoint);
            rakutenCashText.setText(tmp + getResources().getString(R.string.desc_point));
            rakutenCashText.setVisibility(View.VISIBLE);
        } else {
            rakutenCashText.setText("0ポイント");
            rakutenCashText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * ポイント変更決定押下時処理
     *
     * @param view
     *            ボタン
     */
    public void onPointChangeExec(View view) {

        // Checks and submits the chosen point use. Only the submit paths start the request task;
        // the error paths show a dialog and return with the screen still open.
        int priorityVal;
        long usePointNum = 0;
        // エディタで入力した値を利用ポイントに入れる
        TextView editText = (TextView) findViewById(R.id.editTextUsePoint);
        // An empty editor counts as 0; otherwise its text is parsed as a long. The editor may
        // still hold the preset amount while another mode is selected, and that value is passed
        // along too.
        if (editText.getText().toString().length() != 0) {
            usePointNum = Long.parseLong(editText.getText().toString());
        }

        // The partial branch checks in this order: empty or zero, above usablePoint, below 50,
        // above the charge total. Example with usablePoint 800 and a charge total of 3000: 30
        // fails the minimum, 900 fails the usable limit, and 500 is submitted.
        usePartOfPointRadio = (RadioButton) findViewById(R.id.radioButtonUsePartOfPoint);
        useAllPointRadio = (RadioButton) findViewById(R.id.radioButtonUseAllPoint);

        // 「全て使う」押下
        if (pointUseMode == 0) {
            // All-points mode skips every amount check. It sends priority 1 when the first radio
            // is checked and 2 otherwise, and still passes whatever amount the editor holds.
            if (priorityRadio1.isChecked()) {
                priorityVal = 1;
                pointAction.setPointParams(priorityVal, usePointNum, pointUseMode, stepToken, stepKey);
                startOrderFirm();
            } else {
                priorityVal = 2;
                pointAction.setPointParams(priorityVal, usePointNum, pointUseMode, stepToken, stepKey);
                startOrderFirm();
            }
            return;
        }

        // 「ポイントを一部利用」選択時
        if (usePartOfPointRadio.isChecked()) {
            // 入力が無い場合
            if (usePointNum == 0) {
                // エラーダイアログ表示
                new AlertDialog.Builder(this)
                        .setTitle(R.string.desc_error)
                        .setMessage(R.string.change_point_error_minimum)
                        .setPositiveButton(R.string.conf_alert_ok, null)
                        .show();
                return;
            }
            // 入力数値が利用可能ポイントを超えている場合
            else if (usePointNum > usablePoint) {
                // エラーダイアログ表示
                new AlertDialog.Builder(this)
                        .setTitle(R.string.desc_error)
                        .setMessage("利用ポイント数にはご利用可能なポイント数以内の数字を入力してください。")
                        .setPositiveButton(R.string.conf_alert_ok, null)
                        .show();
                return;
            }
            // ポイント利用なしの場合(0入力）押下
            else if (usePointNum == 0) {
                Intent intent = getIntent();
                Bundle bundle = new Bundle();
                bundle.putInt(StepTransitionKey.POINT_RESULT_CHEKED_BITS.toString(), buildCheckedBits());
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
                return;
            }
            // 最小ポイント数に満たない場合
            else if (50L > usePointNum) {
                // エラーダイアログ表示
                new AlertDialog.Builder(this)
                        .setTitle(R.string.desc_error)
                        .setMessage(R.string.change_point_error_minimum)
                        .setPositiveButton(R.string.conf_alert_ok, null)
                        .show();
                return;
            }

            // 入力数値が総合計金額を超えている場合
            if (usePointNum > priceModel.getTotalCharge()) {
                // エラーダイアログ表示
                new AlertDialog.Builder(this)
                        .setTitle(R.string.desc_error)
                        .setMessage("利用ポイント数には総合計金額以内の数字を入力してください。利用可能な全てのポイントを利用する場合には「全てのポイントを使う」を選択してください。")
                        .setPositiveButton(R.string.conf_alert_ok, null)
                        .show();
                return;
            } else if (priorityRadio1.isChecked()) {
                // キャッシュ優先
                priorityVal = 1;
                // Priority 1 goes with the first radio and 2 with the second, the same mapping
                // used in every submit path.
                pointAction.setPointParams(priorityVal, usePointNum, pointUseMode, stepToken, stepKey);
                startOrderFirm();
                return;
            } else {
                // dpoint優先
                priorityVal = 2;
                pointAction.setPointParams(priorityVal, usePointNum, pointUseMode, stepToken, stepKey);
                startOrderFirm();
                return;
            }
        } else {
            // Any other state is submitted without amount checks, carrying the current
            // pointUseMode and editor value.
            if (priorityRadio1.isChecked()) {
                priorityVal = 1;
                pointAction.setPointParams(priorityVal, usePointNum, pointUseMode, stepToken, stepKey);
                startOrderFirm();
                return;
            } else {
                priorityVal = 2;
                pointAction.setPointParams(priorityVal, usePointNum, pointUseMode, stepToken, stepKey);
                startOrderFirm();
                return;
            }
        }
    }

    /**
     * 購入調整を開始
     */
    private void startOrderFirm() {
        // 通信中のキャンセルを実行
        if (orderFirmTask != null) {
            // cancel(true) may interrupt the running call, and dropping the reference keeps its
            // result from being used. A new task object is needed each time because an AsyncTask
            // instance can run only once.
            orderFirmTask.cancel(true);
            orderFirmTask = null;
        }
        // 購入調整タスクを開始
        orderFirmTask = new OrderFirmActionTask();
        orderFirmTask.execute();
    }

    /**
     * Shows the progress dialog on the UI thread, calls executeRetry on a background thread, and
     * handles the result back on the UI thread. A cancelled task gets onCancelled instead of
     * onPostExecute, and that still closes the dialog.
     */
    class OrderFirmActionTask extends AsyncTask<Void, Void, String> {

        /**
         * {@inheritDoc}
         */
        @Override
        protected void onPreExecute() {
            showProgress();
        }

        /**
         * {@inheritDoc}
         */
        @Override
        protected String doInBackground(Void... args) {
            String validate = requestOrderFirm();
            return validate;
        }

        /**
         * {@inheritDoc}
         */

        @Override
        protected void onPostExecute(String validate) {
            onOrderFirmResult(validate);
        }

        /**
         * ポイント更新のAPIを呼ぶ
         */
        private String requestOrderFirm() {
            // Returns the raw response string, which validateOrderResponse interprets. Text
            // containing "error" marks a failure.
            String validate = pointAction.executeRetry();
            return validate;
        }

        /**
         * APIの呼び出し結果の受取処理
         *
         * @param validate
         *            APIの結果
         */
        private void onOrderFirmResult(String validate) {
            // The progress dialog is closed before validation so it does not cover any error
            // dialog. On success the launching intent is reused to carry the current bitmask with
            // RESULT_OK. On failure the screen stays open for another try.
            hideProgress();
            if (validateOrderResponse(validate)) {
                Intent intent = getIntent();
                Bundle bundle = new Bundle();
                bundle.putInt(StepTransitionKey.POINT_RESULT_CHEKED_BITS.toString(), buildCheckedBits());
                intent.putExtras(bundle);
                StepPointChangeActivity.this.setResult(RESULT_OK, intent);
                StepPointChangeActivity.this.finish();
            } else {
                return;
            }
        }

        /**
         * {@inheritDoc}
         */
        @Override
        protected void onCancelled() {
            hideProgress();
            // キャンセルを実行
            this.cancel(true);
        }
    }

    /**
     * Returns true for any response without the text "error", including an empty one. Otherwise it
     * shows one error dialog and returns false. Messages are taken from segments enclosed by the
     * -Es- and -En- markers.
     */
    public final boolean validateOrderResponse(String results) {
        if (results == "") {
            return true;
        }
            try {
                if (results.contains("error")) {
                    String errorMessage = new String();
                    // Example: "error-Es-Too many-En-<br>-Es-error 12-En-" loses "<br>", and both
                    // segments match non-greedily. The one containing "error" is skipped, which
                    // leaves "Too many" plus a blank line once the markers are stripped. Empty
                    // "-Es--En-" pairs are removed first because the pattern needs at least one
                    // character and would otherwise run on into the next segment.
                    Pattern pt = Pattern.compile("\\-Es-.+?\\-En-");
                    results = results.replace("-Es--En-", "");
                    results = results.replace("<br>", "");
                    Matcher mc = pt.matcher(results);
                    while (mc.find()) {
                        String message = mc.group();
                        if (!message.contains("error")) {
                            errorMessage = errorMessage + message + "\n\n";
                        }
                    }
                    errorMessage = errorMessage.replace("-Es-", "");
                    errorMessage = errorMessage.replace("-En-", "");

                    // R0101 is tested first, then the system-error code, and only then is the
                    // collected text shown. The R0101 dialog cannot be cancelled, and its button
                    // returns RESULT_FIRST_USER with the bitmask before finishing.
                    if (results.contains("R0101")) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setMessage(R.string.desc_error_expired)
                                .setCancelable(false)
                                .setPositiveButton(R.string.conf_alert_yes, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int id) {
                                        Intent intent = getIntent();
                                        Bundle bundle = new Bundle();
                                        bundle.putInt(StepTransitionKey.POINT_RESULT_CHEKED_BITS.toString(), buildCheckedBits());
                                        intent.putExtras(bundle);
                                        StepPointChangeActivity.this.setResult(RESULT_FIRST_USER, intent);
                                        StepPointChangeActivity.this.finish();
                                    }
                                });
                        builder.create().show();
                    } else if (results.contains(StepResultCode.ERRO_SYSTEM_ERROR.toString())) {
                        // システムエラーの場合メッセージを変更
                        new AlertDialog.Builder(this)
                                .setTitle(R.string.desc_error)
                                .setMessage(R.string.error_basketapi_system)
                                .setPositiveButton(R.string.conf_alert_ok, null)
                                .show();
                    } else {
                        new AlertDialog.Builder(this)
                                .setTitle(R.string.desc_error)
                                .setMessage(errorMessage)
                                .setPositiveButton(R.string.conf_alert_ok, null)
                                .show();
                    }
                    // Every error path returns false, so onOrderFirmResult leaves the screen open.
                    return false;
                }
            } catch (Resources.NotFoundException e) {
                // Only a missing resource is caught here, and it is reported with the
                // connection-error message.
                new AlertDialog.Builder(this)
                        .setTitle(R.string.desc_error)
                        .setMessage(R.string.desc_error_connect)
                        .setPositiveButton(R.string.conf_alert_ok, null)
                        .show();
                return false;
            }
        return true;
    }

    /**
     * ポイント説明リンクの押下時処理.
     *
     * @param view
     *            ボタン
     */
    public void onPointDescriptionClick(View view) {

        // The description is an HTML string resource. LinkMovementMethod makes any links in it
        // respond to taps, and the view is themed through DialogBaseTheme with 8-pixel padding.
        String description = getResources().getString(R.string.point_description);

        ContextThemeWrapper ntw = new ContextThemeWrapper(this, R.style.DialogBaseTheme);
        TextView tv = new TextView(ntw);
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setText(Html.fromHtml(description));
        tv.setPadding(8, 8, 8, 8);

        new AlertDialog.Builder(this).setView(tv).setPositiveButton(R.string.conf_alert_ok, null).show();
    }

    /**
     * ダイアログ表示.
     */
    private void showProgress() {
        // The dialog is created once and reused on later requests, and touches outside it do not
        // dismiss it.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setMessage(getResources().getString(R.string.now_loading));
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.show();
    }

    /**
     * ダイアログを閉じる.
     */
    private void hideProgress() {
        // The guard lets this run from onDestroy, onPostExecute and onCancelled whether or not the
        // dialog was ever created or shown.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    // 選択状態を復帰するためにラジオボタンのチェック状態把握
    private int buildCheckedBits() {
        // Each checked radio adds its bit. Example: all points with the second priority radio
        // gives 8 + 1 = 9.
        int retval = 0;
        if (dontUsePointRadio.isChecked()) {
            retval = retval + 16;
        }
        if (useAllPointRadio.isChecked()) {
            retval = retval + 8;
        }
        if (usePartOfPointRadio.isChecked()) {
            retval = retval + 4;
        }
        if (priorityRadio1.isChecked()) {
            retval = retval + 2;
        }
        if (priorityRadio2.isChecked()) {
            retval = retval + 1;
        }
        return retval;
    }

    @Override
    public void onDestroy() {
        // Cancels any pending task so its result is not handled after destruction, then closes the
        // dialog.
        super.onDestroy();
        cancelOrderFirm();
        hideProgress();
    }

    /**
     * リクエストをキャンセルする.
     */
    private void cancelOrderFirm() {
        // Same cancellation as in startOrderFirm, but no new task is started.
        if (orderFirmTask != null) {
            orderFirmTask.cancel(true);
            orderFirmTask = null;
        }
    }
}
