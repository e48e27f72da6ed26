/*
 * Runs the card-selection step of a basket payment flow. onCreate reads the shop, the preselected
 * card, the member, the step token and key and an API response from the launching intent, then
 * fills the card fields. When card_registed is false it opens StepPaymentFormActivity straight
 * away; otherwise it records an analytics point. The user can pick another registered card
 * (request code 0), enter a new card (request code 1) or change the installment in a dialog, and
 * onActivityResult updates the shared fields creditCard, creditCardRequest, isNewCard and
 * selectedInstallment. submitPayment then saves the choice through PaymentAction on a background
 * thread, and checkResponseError decides whether the screen finishes with RESULT_OK.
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
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.basket.action.PaymentAction;
import jp.co.valvilio.android.basket.common.constant.StepResultCode;
import jp.co.valvilio.android.basket.common.constant.StepTransitionKey;
import jp.co.valvilio.android.basket.common.util.CheckExpireDate;
import jp.co.valvilio.android.basket.model.CreditCardModel;
import jp.co.valvilio.android.basket.model.CreditCardRequestModel;
import jp.co.valvilio.android.basket.model.MemberModel;
import jp.co.valvilio.android.basket.model.ShopCreditCardModel;
import jp.co.valvilio.android.basket.model.ShopDetailModel;
import jp.co.valvilio.android.common.adapter.SelectCreditCardAdapter;
import jp.co.valvilio.android.common.base.BaseActivity;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectPointEnum;
import jp.co.valvilio.android.common.sitecatalyst.AppMeasurementWrapper;

/**
 * Selection state is shared between onCreate, the child screens and the background save; isNewCard
 * decides whether creditCard or creditCardRequest is the current card.
 */
public class StepPaymentSelectCardActivity extends BaseActivity {
	//メンバ変数
	private ProgressDialog progressDialog = null;//ProgressDialog
	/**
	 * Created in onCreate with the step token and key, then used from the background thread in
	 * submitPayment.
	 */
	private PaymentAction paymentAction = null;//PaymentActionAPI
	
	private ShopDetailModel shopDetail = null;
	/**
	 * May be null when no card was passed in, in which case every card field starts blank.
	 */
	private CreditCardModel initialCard = null;//クレジットカードモデル
	
	private MemberModel member = null;
	
	//	画面の項目フォーム
	private TextView cardBrandView = null;	//	クレジットカードブランド
	private TextView cardNumberView = null;	//	クレジットカード番号
	private TextView availableTermView = null;	//	有効期限
	private TextView signatureNameView = null;	//	署名欄
	private TextView installmentView = null;	//	支払い方法(installment)
	private TextView notSendNumberView = null;	//	店舗による案内表示

	
	/**
	 * Current registered card; it starts as initialCard and is replaced when a card comes back
	 * from the registered-card screen.
	 */
	private CreditCardModel creditCard = null;
	/**
	 * Set only when the new-card form returns RESULT_OK, and read only while isNewCard is true.
	 */
	private CreditCardRequestModel creditCardRequest = null;
	/**
	 * Installment codes as formatInstallment reads them: 1 is lump sum, above 1 is a count of
	 * payments, -1 is bonus lump sum, -2 is revolving and 0 means none chosen.
	 */
	private int selectedInstallment = 1;
	private boolean isNewCard = false;
	/**
	 * Passed to CheckExpireDate and forwarded to the new-card form under the key "apirresponse".
	 */
	private String apiResponse = null;//APIレスポンス
	//stepToken,stepKey
	private String stepKey = null;
	private String stepToken = null;
	
	private CheckExpireDate expireDateChecker = null;//期限チェック
	//ログインフラグ
	private boolean loginFlg = false;
	
	/**
	 * When false, onCreate forwards straight to the form, and a cancel from a child screen closes
	 * this screen too.
	 */
	private boolean cardRegisted = true;
	
	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//非表示にする
		getSupportActionBar().hide();
		
		//	インテントから送信されたデータを取得
		Intent intent = getIntent();

		//	店舗情報を取得
		shopDetail = (ShopDetailModel) intent.getSerializableExtra(
				StepTransitionKey.SHOP_DETAIL_MODEL.toString());
		//選択されたクレジット情報
		initialCard = (CreditCardModel) (intent.getSerializableExtra(
				StepTransitionKey.CREDIT_CARD_MODEL.toString()));
		
		//インテントからユーザモデル取得
		member = (MemberModel) intent.getSerializableExtra(StepTransitionKey.MEMBER_MODEL.toString());
		
		//ログインフラグ
		loginFlg = intent.getBooleanExtra("login_flg", loginFlg);
		//APIレスポンス
		apiResponse = intent.getStringExtra("apirresponse");
		// The expiry checker is built from the same API response string that goes to the form.
		expireDateChecker= new CheckExpireDate(apiResponse);
		
		//stepToken,stepKey
		stepKey = intent.getStringExtra("stepKey");
		stepToken = intent.getStringExtra("stepToken");
		
		cardRegisted = intent.getBooleanExtra("card_registed", cardRegisted);
		creditCard = initialCard;
		//画面レイアウトを設定
		setContentView(R.layout.step_payment_select_card);
		
		//	クレジットカード情報を設定する
		//	クレジットカードブランド
		cardBrandView = (TextView) findViewById(R.id.card_brand);
		//	クレジットカード番号
		cardNumberView = (TextView) findViewById(R.id.card_number);
		//	有効期限
		availableTermView = (TextView) findViewById(R.id.available_term);
		//	署名欄
		signatureNameView = (TextView) findViewById(R.id.signeture_name);
		//	支払い方法
		installmentView = (TextView) findViewById(R.id.bt_spinnerV_text);
		//	店舗による案内表示
		notSendNumberView = (TextView) findViewById(R.id.not_send_number);
		// The notice starts hidden; updateNotSendVisibility shows it only for a shop that
		// ShopValidator reports as not sendable, and it needs shopDetail to be non-null.
		notSendNumberView.setVisibility(View.GONE);
		updateNotSendVisibility();

		//	クレジットカード情報を設定する
		paymentAction = new PaymentAction(this);
		// The token and key must be set before any execute call made by submitPayment.
		paymentAction.setAuthToken(stepToken, stepKey);
		
		if (creditCard != null) {
			cardBrandView.setText(creditCard.getCardBrandName());
			cardNumberView.setText(creditCard.getCardNum());
			// The expiry string is split on "/" with the year first; for a "yyyy/MM" value, index
			// 1 is the month and substring(2) cuts the year to two digits.
			String[] stringDate = creditCard.getExpireDate().split("/");
			availableTermView.setText(stringDate[1] + "月　" + (stringDate[0].substring(2)) + "年");
			signatureNameView.setText(creditCard.getOwnerName());	//	署名欄
			//	支払い種別
			selectedInstallment = creditCard.getInstallmentId();
			installmentView.setText(formatInstallment(creditCard.getInstallmentId()));	//	支払い方法
		} else {
			//	新しいカードのため選択された情報がない。
			cardBrandView.setText("");
			cardNumberView.setText("");
			availableTermView.setText("");
			signatureNameView.setText("");
			// 0 is the no-installment code; formatInstallment(0) yields only the "払い" suffix.
			selectedInstallment = 0;
			//	支払い方法
			installmentView.setText("");
		}

		// Needs a non-null card list; with one card or none there is nothing else to choose, so
		// the selector is hidden.
		if (member.getCreditCardList().size() < 2){
			//	カードが1枚以下の場合は他のカードを選択するためのスピナを非表示にする。
			findViewById(R.id.bt_spinnerCC).setVisibility(View.GONE);
		}
		
		if (!cardRegisted) {
			Intent it = new Intent(this, StepPaymentFormActivity.class);
			it.putExtra(StepTransitionKey.SHOP_DETAIL_MODEL.toString(), shopDetail);
			it.putExtra("apirresponse", apiResponse);
			it.putExtra("stepToken", stepToken);
			it.putExtra("stepKey", stepKey);
			it.putExtra("login_flg", loginFlg);
			it.putExtra("card_registed", cardRegisted);
			// Request code 1 makes onActivityResult treat the returned data as a new card.
			startActivityForResult(it, 1);
		} else {
			// The analytics point recorded depends on the login flag.
			if (loginFlg) {
				AppMeasurementWrapper.create().trackParams(AppEffectPointEnum.CART_EDIT_ODR_INFO_PYMNT_CARD_SLCT_BFR);
			} else {
				AppMeasurementWrapper.create().trackParams(AppEffectPointEnum.CART_EDIT_ODR_INFO_PYMNT_CARD_SLCT_AFT);
			}

		}
	}

	/**
	 *種別表示テキストを取得
	 * 
	 * @param installment
	 *            分割回数
	 * @return 画面用種別名
	 */
	private static String formatInstallment(int installment) {
		String installmentText = "";

		// Worked values: 3 gives "3回払い", -1 gives "ボーナス一括払い", -2 gives "リボ払い"; 0 or below -2 gives
		// only "払い".
		if (installment == -1) {
			installmentText = installmentText + "ボーナス一括";

		} else if (installment == -2) {
			installmentText = installmentText + "リボ";

		} else if (installment == 1) {
			installmentText = installmentText + "一括";

		} else if (installment > 1) {
			installmentText = installmentText + installment + "回";
		}

		installmentText = installmentText + "払い";

		return installmentText;
	}
	

	/**
	 * 戻るボタンの押下時にこのメソッドが呼び出される
	 * 
	 * @param v
	 */
	public void onBackButtonClick(final View v) {
		// Because && binds tighter than ||, this reads as "registered card and not expired, or new
		// card and not expired"; a registered card is checked by its "yyyy/MM" string, a new card
		// by its year and month fields.
		if (!isNewCard && expireDateChecker.isNotExpired(creditCard.getExpireDate()) || isNewCard &&expireDateChecker.isNotExpired(creditCardRequest.getCardExpYear(), creditCardRequest.getCardExpMonth())) {
			//支払い設定情報の保存
			submitPayment();
		} else {
			//	エラーダイアログ
			AlertDialog.Builder dlgError = new AlertDialog.Builder(this);
			dlgError.setMessage("クレジットカードの有効期限が切れています。");
			//	「OK」メッセージ
			dlgError.setPositiveButton(R.string.conf_alert_ok, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {

					dialog.dismiss();
				}
			});

			dlgError.create();
			dlgError.show();
		}
	}
	
	/**
	 * Unlike the forward in onCreate, this request leaves out card_registed.
	 */
	public void onClickNewCard(final View view) {
		Intent it = new Intent(this, StepPaymentFormActivity.class);
		it.putExtra(StepTransitionKey.SHOP_DETAIL_MODEL.toString(), shopDetail);
		it.putExtra("apirresponse", apiResponse);
		it.putExtra("stepToken", stepToken);
		it.putExtra("stepKey", stepKey);
		it.putExtra("login_flg", loginFlg);
		startActivityForResult(it, 1);
	}
	
	/**
	 * Request code 0 returns a chosen registered card; nothing happens when the member has no card
	 * list.
	 */
	public void onSelectOtherCard(final View v) {
		if (member.getCreditCardList() != null) {
			//	登録済カード選択画面に移遷する
			Intent intent = new Intent(this, StepPaymentRegistedCardActivity.class);
			intent.putExtra(StepTransitionKey.SHOP_DETAIL_MODEL.toString(), shopDetail);
			intent.putExtra(StepTransitionKey.MEMBER_MODEL.toString(), member);
			intent.putExtra("login_flg", loginFlg);
			startActivityForResult(intent, 0);
		}
	}
	
	/**
	 * 支払い方法を変更する
	 */
	public void onChangeIntallment(final View v) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		final List<String> showList  = new ArrayList<String>();
		// Maps each list position in the dialog to its installment code, so the position of the
		// tapped item can be turned back into a code.
		final Map<Integer, Integer> langMaps = new HashMap<Integer, Integer>();// 表示位置と支払い種別の対応
		//	カード情報がない場合
		int brandId = 0;
		// With no current card of either kind the method returns without a dialog.
		if (isNewCard) {
			if (creditCardRequest == null) {
				return;
			} else {
				//	新しいカードを選択された
				brandId = creditCardRequest.getCardId();
			}
		} else {
			if (creditCard == null) {
				return;
			} else {
				brandId = creditCard.getBrandId();
			}
		}
		ShopCreditCardModel shop = null;
		// Finds the shop's card entry whose card id equals the current card's brand id.
		for (int i = 0; i < shopDetail.getShopCreditCardList().size(); i++) {
			if (shopDetail.getShopCreditCardList().get(i).getCardId() == brandId) {
				//	店舗のカード
				shop = shopDetail.getShopCreditCardList().get(i);
				break;
			} 
		}
		
		
		
		
		// The bit string is read from its last character to its first, and a '1' at index i allows
		// length - i payments; for example, "0101" gives 1 (lump sum) from i=3, then 3 from i=1,
		// in that order.
		for (int i = shop.getCardInstlmntBit().length() - 1; i >= 0; i--) {
			if (shop.getCardInstlmntBit().charAt(i) == '1') {
				langMaps.put(showList.size(), shop.getCardInstlmntBit().length() - i);
				showList.add(formatInstallment(shop.getCardInstlmntBit().length() - i));
			}
		}

		// Revolving ("R", code -2) and then bonus ("B", code -1) are appended after the counts.
		if (shop.getCardPymntOption() != null) {
			if (shop.getCardPymntOption().contains(
					"R")) {
				langMaps.put(showList.size(), -2);
				showList.add(formatInstallment(-2));
			}
			if (shop.getCardPymntOption().contains(
					"B")) {
				langMaps.put(showList.size(), -1);
				showList.add(formatInstallment(-1));
			}
		}
		
		SelectCreditCardAdapter adapter = new SelectCreditCardAdapter(this, showList);

		// The first item is always shown as checked, whatever installment is currently selected.
		builder.setSingleChoiceItems(adapter, 0, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// The field and the label are both set from the same mapped code.
				selectedInstallment = langMaps.get(which) ;
				installmentView.setText(formatInstallment(langMaps.get(which)));
				dialog.dismiss();
			}
		});

		AlertDialog dialog = builder.create();
		dialog.show();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == Activity.RESULT_OK) {
			Bundle bundle = data.getExtras();
			// A new card came back from the form; its data is in the request model and its
			// installment is in a separate extra.
			if (requestCode == 1) {
				//	新しい支払いモデルを取得する。
				creditCardRequest = (CreditCardRequestModel) bundle.getSerializable(
						StepTransitionKey.CREDIT_CARD_REQUEST_MODEL.toString());
				// Defaults to 0 (no installment) when the extra is missing.
				selectedInstallment = bundle.getInt(StepTransitionKey.SELECTED_INSTALLMENT.toString()
						, 0);
				isNewCard = true;
				//支払い設定APIを呼び出す
				//	setVisibleするのみ
				findViewById(R.id.root_layout).setVisibility(View.INVISIBLE);
				submitPayment();
			} else if (requestCode == 0) {
				//	支払い設定のカードを選択された
				creditCard =  (CreditCardModel) bundle.getSerializable(StepTransitionKey.CREDIT_CARD_MODEL.toString());
				cardBrandView.setText(creditCard.getCardBrandName());
				cardNumberView.setText(creditCard.getCardNum());
				String[] stringDate = creditCard.getExpireDate().split("/");
				availableTermView.setText(stringDate[1] + "月　" + (stringDate[0].substring(2)) + "年");
				signatureNameView.setText(creditCard.getOwnerName());
				selectedInstallment = creditCard.getInstallmentId();
				//	支払い方法
				installmentView.setText(formatInstallment(creditCard.getInstallmentId()));
				// Resetting the flag makes the next expiry check and save use creditCard.
				isNewCard = false;
			}
		} else if (resultCode == Activity.RESULT_CANCELED) {
			//遷移してきた画面がカード選択画面ではないとき
			if (!cardRegisted) {
				// When no card is registered, this screen was only a pass-through to the form, so
				// a cancel closes it as well.
				finish();
			}
		}
	}
	
	/**
	 * 支払い方法をコールする。
	 */
	private void submitPayment() {
		// onPreExecute shows the progress dialog on the UI thread, doInBackground saves, and
		// onPostExecute hides the dialog and checks the result.
		new AsyncTask<Void, Void, String>() {
			@Override
			protected String doInBackground(Void... p) {
				return savePaymentInBackground();
			}
			@Override
			protected void onPostExecute(String s) {
	        	onSubmitResult(s);
	        }
	        @Override
	        protected void onPreExecute() {
	        	showProgress();
	        }
			@Override
			protected void onCancelled() {
				hideProgress();
				cancel(true);
			}
			
			/**
			 * 支払い方法を保存する。<br>
			 * @return string
			 */
			private String savePaymentInBackground() {
				//	バックグランドでクレジットカード情報を更新する。
				if (!isNewCard && creditCard.isRegistedCard()) {
					// A registered card chosen by the user is saved first, in a separate call
					// before the installment.
					paymentAction.setSelectedCard(creditCard.getBrandId(), creditCard.getCardId());
					paymentAction.executeRetry();
				}
				//	支払い種別
				paymentAction.setInstallment(selectedInstallment);
				paymentAction.executeRetry();
				
				return "";
			}
			
			/**
			 * 終了処理 <br>
			 *hideProgress<br>
			 * 
			 * @param result 結果文字列
			 */
			private void onSubmitResult(String result) {
				hideProgress();
				if (checkResponseError(result)) {
					//	次画面へ移遷する。
					Intent it = getIntent();
					// The launching intent is sent back unchanged as the RESULT_OK data.
					setResult(Activity.RESULT_OK, it);
					finish();
				}
			}
			
			
		}.execute();
	}
	/**
	 * Returns true when the result has no error; otherwise it shows a dialog and returns false.
	 * Error text is taken from segments between the "-Es-" and "-En-" markers.
	 */
	public final boolean checkResponseError(String result) {
		//	初期化
		boolean retval = true;
		String error = "-Es-";
		String errorEnd = "-En-";

		if (result != "") {
			try {
				//	ステータスが正常でなければ
				if (result.contains("error")) {
					//	エラー表示があり
					String errorStr = new String();
					// Builds the regex \-Es-.+?\-En-, whose non-greedy match finds each marked
					// segment separately.
					Pattern pt = Pattern.compile("\\" + error + ".+?\\"
							+ errorEnd);
					// Empty segments ("-Es--En-") and "<br>" tags are removed before matching.
					String resultA = result.replace(
							error + errorEnd, "");
					resultA = resultA.replace("<br>", "");
					Matcher mc = pt.matcher(resultA);

					while (mc.find()) {
						String    getValue = mc.group();
						// Segments that contain "error" are skipped, and the rest are joined with
						// blank lines and then stripped of the markers; for example "-Es-Card
						// invalid-En-" becomes "Card invalid\n\n".
						if (!getValue.contains("error")) {
							errorStr += getValue + "\n\n";
						}
					}
					errorStr = errorStr.replace(error, "");
					errorStr = errorStr.replace(errorEnd, "");

					// The "R0101" code shows a dialog that cannot be cancelled, and its yes button
					// finishes the screen with result code 1.
					if (resultA.contains("R0101")) {
						// 新しく表示するクレジットカードを選択するダイアログを表示
						AlertDialog.Builder dlg = new AlertDialog.Builder(this);
						dlg.setMessage(R.string.desc_error_expired)
						   .setCancelable(false)
						   .setPositiveButton(R.string.conf_alert_yes,
								      new DialogInterface.OnClickListener() {
								   public void onClick(DialogInterface dialog, final int which) {
									   Intent it = getIntent();
									   setResult(1, it);
									   finish();

								   }
						       });
						AlertDialog alert = dlg.create();
						alert.show();
					} else if (resultA.contains(StepResultCode.ERRO_SYSTEM_ERROR.toString())) {
						AlertDialog.Builder builder = new AlertDialog.Builder(this);
						builder.setTitle(R.string.desc_error);
						builder.setMessage(R.string.error_basketapi_system);
						builder.setPositiveButton(R.string.conf_alert_ok, null);
						builder.show();
					} else {
						// エラーダイアログを表示
						AlertDialog.Builder builder = new AlertDialog.Builder(this);
						builder.setTitle(R.string.desc_error);
						builder.setMessage(errorStr);
						builder.setPositiveButton(R.string.conf_alert_ok, null);
						builder.show();	
					}
					retval = false;
				}
			} catch (Resources.NotFoundException e) {
				//	取得できなければ、エラーを表示し、
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setTitle(R.string.desc_error);
				builder.setMessage(R.string.desc_error_connect);
				builder.setPositiveButton(R.string.conf_alert_ok, null);
				builder.show();
				retval = false;
			}
		}
		return retval;
	}
	
	private void showProgress() {
		// The dialog is created once and reused on later saves.
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(this);
			progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progressDialog.setMessage(getResources().getString(R.string.now_loading));
			progressDialog.setCanceledOnTouchOutside(false);
		}
		progressDialog.show();

	}

	private void hideProgress() {
		// cancel is called only while the dialog is showing.
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.cancel();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Hides the progress dialog so it does not outlive the activity.
		hideProgress();
	}
	
	/**
	 * 店舗の判定結果に応じて案内表示を出す
	 */
	private void updateNotSendVisibility() {
		// The shop id comes from shopDetail, so the shop must already be read from the intent.
		ShopValidator shopValidator = ShopValidator.getInstance();
		if (!shopValidator.isSendable(shopDetail.getShop().getShopId())) {
			notSendNumberView.setVisibility(View.VISIBLE);
		}
	}
}
