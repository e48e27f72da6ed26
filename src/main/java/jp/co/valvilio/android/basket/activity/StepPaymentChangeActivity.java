/*
 * Shows the shop's payment methods as a tappable list; tapping one sends a payment change and then
 * a delivery change in a background task before moving on. onCreate builds the rows from the shop
 * detail in the intent, keeps a map from each visible row to its payment id, and prepares a
 * PaymentAction and a DeliverychangeAction with the step key and token. A tap stores the chosen
 * id, gives it to PaymentAction and starts PaymentChangeTask. That task shows a progress dialog,
 * runs both requests off the UI thread and checks the delivery response with checkResult. On
 * success the flow opens card selection, opens the confirm screen when logged in, or returns
 * RESULT_OK to the caller.
 */
package jp.co.valvilio.android.basket.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.basket.action.DeliverychangeAction;
import jp.co.valvilio.android.basket.action.PaymentAction;
import jp.co.valvilio.android.basket.adapter.StepSendToList;
import jp.co.valvilio.android.basket.common.constant.StepResultCode;
import jp.co.valvilio.android.basket.common.constant.StepTransitionKey;
import jp.co.valvilio.android.basket.model.CreditCardModel;
import jp.co.valvilio.android.basket.model.DeliveryModel;
import jp.co.valvilio.android.basket.model.MemberModel;
import jp.co.valvilio.android.basket.model.ShopDetailModel;
import jp.co.valvilio.android.common.base.BaseListActivity;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectPointEnum;
import jp.co.valvilio.android.common.sitecatalyst.AppMeasurementWrapper;
import jp.co.valvilio.android.common.sitecatalyst.Measurement;

/**
 * 注文内容の変更・確認画面
 * 支払方法の選択肢の表示、選択時のAPI送信とカード選択画面への遷移
 */


public class StepPaymentChangeActivity extends BaseListActivity implements AdapterView.OnItemClickListener {
	private Context context = null;
	private ProgressDialog progressDialog = null;
	private PaymentChangeTask paymentChangeTask;
	private ListView listView = null;
	private List<String> paymentNames = null;
	private StepSendToList adapter = null;
	private PaymentAction paymentAction = null;
	private DeliverychangeAction deliveryChangeAction = null;
	private DeliveryModel delivery;
	/**
	 * Maps a row position to its payment id; because filtered payments are skipped, a row's
	 * position can differ from its index in the shop's payment list. Example: if the second shop
	 * payment is excluded, the third one becomes position 1.
	 */
	private Map<Integer, Integer> paymentIdByPosition = new HashMap<Integer, Integer>();
	/**
	 * Set in onItemClick before the task starts, then read by the delivery search in the
	 * background and by handleResult; it stays 0 until a row is tapped.
	 */
	private int selectedPaymentId = 0;
	// ステップキー
	private String stepKey = null;
	// ステップトークン
	private String stepToken = null;
	private ShopDetailModel shopDetail = null;
	private CreditCardModel creditCard = null;
	private MemberModel member = null;
	private String apiResponse = null;
	/**
	 * Decides the tagging point, header visibility, how the delivery id is chosen, and where a
	 * successful change leads.
	 */
	private boolean loginFlg = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSupportActionBar().hide();
		context =  this;
		setContentView(R.layout.step_change_payment);

		// intent情報を取得
		Intent intent = getIntent();
		stepKey = intent.getStringExtra("stepKey");
		stepToken = intent.getStringExtra("stepToken");
		member = (MemberModel) intent.getSerializableExtra(StepTransitionKey.MEMBER_MODEL.toString());
		// Tagging load
		Measurement mInstance = AppMeasurementWrapper.create();

		// intent情報を取得
		loginFlg = getIntent().getBooleanExtra("login_flg", loginFlg);

		// ログインしている場合
		if (loginFlg) {
			// Tagging
			mInstance.trackParams(AppEffectPointEnum.CART_EDIT_ODR_INFO_PYMNT_LIST_BEF);
		} else {
			// ヘッダを非表示
			findViewById(R.id.step_first_header).setVisibility(View.GONE);
			// Tagging
			mInstance.trackParams(AppEffectPointEnum.CART_EDIT_ODR_INFO_PYMNT_LIST_AFT);
			// 有効期限切れの文言を表示
			if (getIntent().getBooleanExtra("expire_cart_flg", false)) {
				// The caution message can appear only when not logged in, and only when
				// expire_cart_flg is set.
				findViewById(R.id.credit_cautionMessage).setVisibility(View.VISIBLE);
			} else {
				findViewById(R.id.credit_cautionMessage).setVisibility(View.GONE);
			}
		}
		deliveryChangeAction = new DeliverychangeAction(this);
		// Activity間のデータ受渡し
		intent = getIntent();
		shopDetail = (ShopDetailModel) intent
				.getSerializableExtra(StepTransitionKey.SHOP_DETAIL_MODEL.toString());
		delivery = (DeliveryModel) intent
				.getSerializableExtra(StepTransitionKey.DELIVERY_MODEL.toString());
		creditCard = (CreditCardModel) intent
				.getSerializableExtra(StepTransitionKey.CREDIT_CARD_MODEL.toString());
		apiResponse = intent.getStringExtra("apirresponse");
		listView = getListView();
		// リストビューテキスト
		paymentNames = new ArrayList<String>();
		// Builds the list rows; each shown payment adds one name and one map entry, so rows and
		// map keys stay in step.
		for (int i = 0, size = shopDetail.getShopPaymentList().size(); i < size; ++i) {
			// 口座情報のない会員にはこの支払方法を表示しない
			if (shopDetail.getShopPaymentList().get(i).getPymntId() == 30400) {
				if (member.getRbankAccount() == null) {
					continue;
				}
			}
			// Excluded ids never become rows, whatever the shop offers.
			if (isExcludedPayment(shopDetail.getShopPaymentList().get(i).getPymntId())) {
				continue;

			} else {
				paymentNames.add(shopDetail.getShopPaymentList().get(i).getPymntName());
				// After add, size minus one is the new row's index, which matches the position the
				// adapter reports on a tap.
				paymentIdByPosition.put(paymentNames.size() - 1, shopDetail.getShopPaymentList().get(i).getPymntId());
			}

		}
		paymentAction = new PaymentAction(this);
		paymentAction.shopDetail = shopDetail;
		paymentAction.deliveryModel = delivery;
		// Both actions send the same step token and key taken from the intent.
		paymentAction.setAuthToken(stepToken, stepKey);
		adapter = new StepSendToList(this, paymentNames,
				null);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);

	}

	/**
	 * 選択肢に表示しない支払方法かどうかを判定する
	 */
	private static boolean isExcludedPayment(int paymentId) {
		return paymentId == 40000
				|| paymentId == 50000

				|| paymentId == 50021

				|| paymentId == 50022

				|| paymentId == 50022

				|| paymentId == 30310

				|| paymentId == 60020;
	}

	/**
	 * 選択アイテムの決定
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
							long id) {
		// The lookup returns the id that onCreate stored for this row, not the id at the same
		// index in the shop list.
		selectedPaymentId = paymentIdByPosition.get(position);
		paymentAction.setPaymentId(selectedPaymentId);
		startPaymentChangeTask();
	}

	/**
	 * 送信結果の返却
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// クレジットカード変更
		super.onActivityResult(requestCode, resultCode, data);
		// Only RESULT_OK from the card screen moves on; any other result leaves this list open.
		if (resultCode == RESULT_OK) {
			if (loginFlg) {
				Intent intent = new Intent(this, StepConfirmActivity.class);
				intent.putExtra("login_flg", loginFlg);
				intent.putExtra("stepToken", stepToken);
				intent.putExtra("stepKey", stepKey);
				intent.putExtra("shop_url", getIntent().getExtras()
						.getString("shop_url"));
				startActivity(intent);
			} else {

				// Passes the card screen's result data back to the caller unchanged.
				setResult(RESULT_OK, data);

				finish();
			}
		}
	}

	/**
	 * 支払方法を変更するためのAPIを送信する。
	 */
	private void startPaymentChangeTask() {
		// Cancels any earlier task so that a second tap never leaves two requests running;
		// cancel(true) also interrupts its thread.
		if (paymentChangeTask != null) {
			paymentChangeTask.cancel(true);
			paymentChangeTask = null;
		}
		paymentChangeTask = new PaymentChangeTask();
		paymentChangeTask.execute();

	}

	class PaymentChangeTask extends AsyncTask<Void, Void, String> {

		@Override
		protected String doInBackground(Void... params) {
			return requestPaymentChange();
		}

		@Override
		protected void onPostExecute(String result) {
			handleResult(result);
		}

		@Override
		protected void onPreExecute() {
			showProgressDialog();
		}

		/**
		 * 支払方法を変更するAPIと配送方法を変更するAPIを呼び出す
		 * @return 配送方法変更APIの送信結果
		 */
		private String requestPaymentChange() {
			// 支払方法を変更するAPI送信
			paymentAction.executeRetry();
			// The payment request's return value is not kept; response holds only the delivery
			// change result, and that is what handleResult checks.
			String response = null;
			// -1 means no delivery was found; if no delivery accepts the payment, it is still sent
			// as -1.
			int id = -1;
			// ログインしている場合
			if (loginFlg) {
				// 選択した支払方法が利用できる配送方法を探す
				for (int i = 0; i < shopDetail.getShopDeliveryList().size(); ++i) {
					// A delivery with no restriction list accepts any payment, so the first one in
					// order wins. Example: with deliveries [A limited to 20000, B unrestricted],
					// id 20000 picks A, while 10000 passes over A and picks B.
					if (shopDetail.getShopDeliveryList().get(i).getLimittedList() == null) {
						id = shopDetail.getShopDeliveryList().get(i).getDlvId();
						break;

					} else {
						for (int j = 0; j < shopDetail.getShopDeliveryList().get(i).getLimittedList().size(); ++j) {
							if (shopDetail.getShopDeliveryList().get(i).getLimittedList().get(j).getId() == selectedPaymentId) {
								id = shopDetail.getShopDeliveryList().get(i).getDlvId();
								break;
							}
						}
						// Leaves the outer loop once the inner search has found a match.
						if (id != -1) {
							break;
						}
					}
				}
				// When logged in, the delivery is switched to the one found above.
				deliveryChangeAction.setDeliveryParams("changed", null, stepKey, stepToken, id, null, null, null, null, false, false);
				response = deliveryChangeAction.executeRetry();
			} else {
				// When not logged in, the delivery passed in the intent is kept and sent again
				// with the new step state.
				deliveryChangeAction.setDeliveryParams("changed", null, stepKey, stepToken, delivery.getDlvId(), null, null, null, null, false, false);
				response = deliveryChangeAction.executeRetry();
			}


			return response;
		}

		/**
		 * 支払方法変更APIの送信結果が成功または指定エラーの場合、別の画面へ遷移する。失敗の場合はエラーダイアログを表示する。
		 * @param result API送信結果
		 */
		private void handleResult(String result) {
			// ダイアログを閉じる
			dismissProgressDialog();

			// API送信結果が失敗の場合、エラーダイアログを表示する
			if (!checkResult(result)) {
				// checkResult has already shown the matching dialog, so nothing more happens here.
				return;
			}

			// クレジットカード選択画面へ遷移
			if (selectedPaymentId == 10000) {
				// Payment 10000 leads to the card selection screen, carrying the models and step
				// credentials on with it.
				Intent intent = new Intent(context,
						StepPaymentSelectCardActivity.class);
				// Counts as registered when a card was passed in or the member has at least one
				// stored card.
				if (creditCard != null || member.getCreditCardList().size() > 0) {
					intent.putExtra("card_registed", true);
				} else {
					intent.putExtra("card_registed", false);
				}
				intent.putExtra(StepTransitionKey.CREDIT_CARD_MODEL.toString(),
						creditCard);
				intent.putExtra(StepTransitionKey.SHOP_DETAIL_MODEL.toString(),
						shopDetail);
				intent.putExtra(StepTransitionKey.MEMBER_MODEL.toString(),
						member);

				intent.putExtra("stepToken", stepToken);
				intent.putExtra("stepKey", stepKey);
				intent.putExtra("login_flg", loginFlg);
				intent.putExtra("apirresponse", apiResponse);
				// Request code 0; the outcome comes back through onActivityResult.
				startActivityForResult(intent, 0);

			} else {
				Intent intent = new Intent();
				if (loginFlg) {
					intent = new Intent(context,
							StepConfirmActivity.class);
					intent.putExtra("login_flg", loginFlg);
					intent.putExtra("stepToken", stepToken);
					intent.putExtra("stepKey", stepKey);
					intent.putExtra("shop_url", getIntent().getExtras()
							.getString("shop_url"));
					startActivity(intent);
				} else {

					// Returns an empty intent with RESULT_OK, unlike onActivityResult, which
					// forwards the card screen's data.
					setResult(RESULT_OK, intent);

					finish();

				}
			}

		}

		@Override
		protected void onCancelled() {
			// Runs instead of onPostExecute after cancellation, so the spinner still gets closed.
			dismissProgressDialog();
			cancel(true);
		}
	}

	/**
	 * APIの送信結果のエラーチェックを行う
	 * @param result API送信結果
	 * @return API送信が成功か指定エラーの場合、true 失敗の場合false
	 */
	public final boolean checkResult(String result) {
		// Starts true, so a null or empty result, or one without any error marker, counts as
		// success.
		boolean rDialog = true;
		if (result != null && !result.isEmpty()) {
			try {
				// Exact match: the user can accept, which finishes this screen with RESULT_OK and
				// the original intent, or decline, which only closes the dialog.
				if ("error_invalid_conbination".equals(result)) {
					AlertDialog.Builder builder = new AlertDialog.Builder(this);
					builder.setMessage(
							R.string.cannot_select_dlv)
							.setCancelable(false)
							.setPositiveButton(R.string.conf_alert_yes,
									new DialogInterface.OnClickListener() {
										public void onClick(DialogInterface dialog,
															int id) {
											Intent intent = getIntent();
											setResult(RESULT_OK, intent);

											finish();
										}
									})
							.setNegativeButton(R.string.conf_alert_no,
									new DialogInterface.OnClickListener() {
										public void onClick(DialogInterface dialog,
															int id) {
											dialog.cancel();
										}
									});
					AlertDialog alert = builder.create();
					alert.show();
					rDialog = false;
				}

				else if (result
						.contains(StepResultCode.ERRO_SYSTEM_ERROR.toString())) {
					new AlertDialog.Builder(this)
							.setTitle(R.string.desc_error)
							.setMessage(R.string.error_basketapi_system)
							.setPositiveButton(R.string.conf_alert_ok, null)
							.show();
					rDialog = false;
				} else if (result.contains("error")) {
					String errorText = new String();
					// エラーの種類を取得
					Pattern p = Pattern.compile("\\-Es-.+?\\-En-");
					// Empty pairs are removed first; because .+? needs at least one character, an
					// empty pair would otherwise run into the next message.
					result = result.replace("-Es--En-", "");
					result = result.replace("<br>", "");
					Matcher matcher = p.matcher(result);
					while (matcher.find()) {
						String message = matcher.group();
						if (!message.contains("error")) {
							errorText += message + "\n\n";
						}
					}
					// エラー文の修正
					errorText = errorText.replace("-Es-", "");
					errorText = errorText.replace("-En-", "");
					// 表題、本文を設定
					if (result.contains("R0101")) {
						AlertDialog.Builder builder = new AlertDialog.Builder(this);
						builder.setMessage(
								R.string.desc_error_expired)
								.setCancelable(false)
								.setPositiveButton(R.string.conf_alert_yes,
										new DialogInterface.OnClickListener() {
											public void onClick(DialogInterface dialog,
																int id) {
												Intent intent = getIntent();
												setResult(1, intent);

												finish();
											}
										});
						AlertDialog alert = builder.create();
						alert.show();
					} else {
						new AlertDialog.Builder(this)
								.setTitle(R.string.desc_error).setMessage(errorText)
								.setPositiveButton(R.string.conf_alert_ok, null)
								.show();
					}

					// Any response containing "error" counts as a failure, whatever the dialog
					// shows.
					rDialog = false;
				}
			} catch (Resources.NotFoundException e) {
				// A missing string resource while building a dialog ends in a generic connection
				// error dialog.
				new AlertDialog.Builder(this)
						.setTitle(R.string.desc_error)
						.setMessage(R.string.desc_error_connect).
						setPositiveButton(R.string.conf_alert_ok,
								null).show();
				rDialog = false;
			}
		}
		return rDialog;
	}

	/**
	 * API送信時にダイアログを表示する。
	 */
	private void showProgressDialog() {
		// Created once and reused for every later task; it is cleared only in onDestroy.
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(this);
			progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progressDialog.setMessage(getResources().getString(
					R.string.now_loading));
			progressDialog.setCanceledOnTouchOutside(false);
		}
		progressDialog.show();
	}

	/**
	 * 表示しているダイアログを解除する
	 */
	private void dismissProgressDialog() {
		if (progressDialog != null) {
			if (progressDialog.isShowing()) {
				progressDialog.dismiss();
			}
		}
	}

	/**
	 * アクティビティが破棄された際、実行中のタスクを中断する
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Cancelling first means onCancelled runs in place of onPostExecute, so handleResult never
		// opens dialogs or screens from a destroyed activity.
		cancelPaymentChangeTask();
		dismissProgressDialog();
		progressDialog = null;
	}
	/**
	 * API送信を行っている場合は中断する。
	 */
	private void cancelPaymentChangeTask() {
		if (paymentChangeTask != null) {
			paymentChangeTask.cancel(true);
			paymentChangeTask = null;
		}
	}

}
