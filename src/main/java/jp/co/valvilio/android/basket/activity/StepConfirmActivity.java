/*
 * Shows the order-confirmation screen for one shop's basket and submits the order from it. A
 * ConfirmorderAction is run on a background task, and its StepModel is split into fields. The
 * screen's price, point, coupon, payment, delivery, address, item, news and note sections are then
 * filled from those fields. Tapping a section row opens a change screen with the current models as
 * extras; a RESULT_OK return runs the index task again and rebuilds every section. The order
 * button gathers news choices and note text into the same action, and on success opens
 * StepFinishActivity with a measurement model built from the items. Result strings containing
 * "error" become dialogs; other problems fill a caution box that can disable the order button.
 */
package jp.co.valvilio.android.basket.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.Services;
import jp.co.valvilio.android.basket.action.ConfirmorderAction;
import jp.co.valvilio.android.basket.adapter.StepItemAdapter;
import jp.co.valvilio.android.basket.common.constant.AddressKey;
import jp.co.valvilio.android.basket.common.constant.BasketUrlConstant;
import jp.co.valvilio.android.basket.common.constant.StepResultCode;
import jp.co.valvilio.android.basket.common.constant.StepTransitionKey;
import jp.co.valvilio.android.basket.common.util.AdressInfoMaker;
import jp.co.valvilio.android.basket.common.util.ClickableSpanWebView;
import jp.co.valvilio.android.basket.common.util.CouponComparator;
import jp.co.valvilio.android.basket.common.util.CouponCountor;
import jp.co.valvilio.android.basket.common.util.CouponListCreate;
import jp.co.valvilio.android.basket.common.util.HtmlDelete;
import jp.co.valvilio.android.basket.common.util.PaymentCalculator;
import jp.co.valvilio.android.basket.common.util.PointCalculater;
import jp.co.valvilio.android.basket.common.util.StringUtils;
import jp.co.valvilio.android.basket.common.util.ViewPositioning;
import jp.co.valvilio.android.basket.model.AddressModel;
import jp.co.valvilio.android.basket.model.CommitCatalystModel;
import jp.co.valvilio.android.basket.model.CouponContainerModel;
import jp.co.valvilio.android.basket.model.CouponModel;
import jp.co.valvilio.android.basket.model.CreditCardModel;
import jp.co.valvilio.android.basket.model.DeliveryAppointModel;
import jp.co.valvilio.android.basket.model.DeliveryAppointTimeModel;
import jp.co.valvilio.android.basket.model.DeliveryModel;
import jp.co.valvilio.android.basket.model.HolidayModel;
import jp.co.valvilio.android.basket.model.ItemModel;
import jp.co.valvilio.android.basket.model.LimittedModel;
import jp.co.valvilio.android.basket.model.MemberModel;
import jp.co.valvilio.android.basket.model.PaymentModel;
import jp.co.valvilio.android.basket.model.PointModel;
import jp.co.valvilio.android.basket.model.PriceModel;
import jp.co.valvilio.android.basket.model.SenderAddressModel;
import jp.co.valvilio.android.basket.model.ShopDeliveryAppointModel;
import jp.co.valvilio.android.basket.model.ShopDetailModel;
import jp.co.valvilio.android.basket.model.ShopItemModel;
import jp.co.valvilio.android.basket.model.ShopNoteModel;
import jp.co.valvilio.android.basket.model.StepModel;
import jp.co.valvilio.android.basket.model.VNewsModel;
import jp.co.valvilio.android.common.CalendarUtils;
import jp.co.valvilio.android.common.EmptyUtils;
import jp.co.valvilio.android.common.base.BaseActivity;
import jp.co.valvilio.android.common.bean.OrderConfirmationMessageModel;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectPointEnum;
import jp.co.valvilio.android.common.sitecatalyst.AppMeasurementWrapper;
import jp.co.valvilio.android.common.sitecatalyst.Measurement;

/**
 * 注文確認画面用Activity
 * 
 */
public class StepConfirmActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * Read from the launching Intent's extras. They are set on the action as user id and access
	 * token, and forwarded to every change screen and to the finish screen.
	 */
	private String stepKey = null;
	private String stepToken = null;

	/**
	 * Result of the last successful index call. It stays null until then, and showNotice returns
	 * early while it is null.
	 */
	private StepModel stepModel = null;

	/**
	 * One action instance serves both the index (load) call and the order (set) call, so inputs
	 * set for ordering stay on it across reloads.
	 */
	private ConfirmorderAction confirmOrderAction = null;
	/**
	 * At most one task of each kind is kept. startIndexTask and startSetAction cancel the old one
	 * before creating a new one, and onDestroy cancels both.
	 */
	private CallSetActionTask setTask;
	private CallIndexActionTask indexTask;

	private ProgressDialog progressDialog = null;
	/**
	 * Built in onNextClick from the checked news rows. buildCatalystModel reads it, so it must be
	 * set before an order succeeds.
	 */
	private List<Integer> selectedNewsIds = null;

	/** ステップ情報から取得したデータ */
	private ShopDetailModel shopDetail = null;
	private DeliveryAppointModel deliveryAppoint = null;
	private DeliveryModel delivery = null;
	private ArrayList<SenderAddressModel> senderAddressList = null;
	private ArrayList<SenderAddressModel> addressBookList = null;
	private PointModel pointModel = null;
	private PaymentModel payment = null;
	private AddressModel ordererAddress = null;
	private CreditCardModel creditCard = null;
	private MemberModel member = null;
	private List<ItemModel> itemList = null;
	private PriceModel price;
	private ShopItemModel shopItem = null;
	private ShopDeliveryAppointModel shopDeliveryAppoint = null;
	private List<ShopNoteModel> noteList = null;
	/**
	 * Both counts come from CouponCountor over the member's coupon container on each load.
	 * Together they decide which coupon views and texts are shown.
	 */
	private long couponCount;
	private long otherCouponCount;
	private CouponContainerModel couponContainer = null;

	/**
	 * Scrolled to the top whenever the caution box becomes visible, so the message is seen first.
	 */
	private ScrollView cartScroll = null;

	private TextView itemPriceView = null;
	private TextView postageView = null;
	private TextView pointView = null;
	private TextView totalPriceView = null;
	private TextView getPointView = null;
	private TextView codChargeView = null;
	private TextView totalPriceCommentView = null;
	private TextView couponView = null;
	private TextView pointUseDataView = null;
	private TextView usePointView = null;
	private TextView paymentNameView = null;
	private TextView cardCompanyView = null;
	private TextView cardNumberView = null;
	private TextView payTimesView = null;
	private TextView explainView = null;
	private TextView couponUseDataView = null;
	private TextView useCouponView = null;
	private TextView otherCouponView = null;
	private LinearLayout selectCouponLayout = null;
	private LinearLayout expandExplainLayout = null;
	private LinearLayout closeExplainLayout = null;
	private TextView noPaymentExplainView = null;
	private TextView otherPaymentView = null;
	private TextView deliveryNameView = null;
	private TextView otherDeliveryView = null;
	private TextView deliveryTimeView = null;
	private TextView timeDeliveryNoteText = null;
	private TextView timeDeliveryNoteView = null;
	private TextView nameView = null;
	private TextView zipAddressView = null;
	private TextView telView = null;
	private TextView emailView = null;
	private TextView sendNameView = null;
	private TextView sendZipAddressView = null;
	private LinearLayout noteLayout = null;
	private LinearLayout noticeLayout;
	private TextView noticeTitleView;
	private TextView noticeBodyView;
	private LinearLayout taxRateChangeLayout;

	private LinearLayout itemRowLayout = null;

	private TextView outfunctionMessageView = null;

	private LinearLayout mailInfoTable = null;

	private CheckBox mailListCheckBox = null;
	private CheckBox evaluationCheckBox = null;
	private TextView holidayMessageView = null;
	private TextView holidayTitleView = null;
	private TextView cautionMessageView = null;
	private Button orderButton = null;
	/**
	 * Last formatted available-point text, refreshed by updatePriceViews only while the point
	 * section is shown.
	 */
	private String pointDisplayText = "";

	/**
	 * Copied from the action's useAsuraku on each successful load. It is forwarded to the delivery
	 * change screens and combined with resultErrorCode "0" in updateDeliveryViews.
	 */
	private boolean asurakuFlag = false;

	/**
	 * Copied from the action's asurakuStatus. R0501 to R0504 pick a caution string in
	 * buildCautionMessage, and "0" lets the delivery-time row show.
	 */
	private String resultErrorCode = null;

	/**
	 * Snapshots of the two checkboxes taken in onNextClick and handed to the action as
	 * vNewsDisplayed and vNewsSelected.
	 */
	private boolean mailMagazineChecked = false;
	private boolean evaluationChecked = false;

	/**
	 * Set true after the first applyStepData run.
	 */
	private boolean initialized = false;
	/**
	 * True until positionPriceLabels completes with a non-collapsed layout. reloadAfterCoupon sets
	 * it true again, so labels are realigned after each reload.
	 */
	private boolean needsPositioning = true;
	/**
	 * One entry per note row, in row order, collected by onNextClick and sent with the order.
	 */
	private List<String> noteTexts = null;
	/** APIレスポンスの日時文字列 */
	private String serverDateText = null;
	/**
	 * When non-null together with a payment, buildCautionMessage names the delivery and payment in
	 * the caution and disables ordering.
	 */
	private LimittedModel limitedModel = null;

	/**
	 * Height of the item-price label, measured once after layout. Overlapping value views are
	 * given twice this height.
	 */
	private int labelHeight = 0;

	/**
	 * Passed to StepPointChangeActivity and replaced only by a positive value returned from it. It
	 * is reset to 0 when the point section is hidden.
	 */
	private int pointCheckedBits = 0;
	/**
	 * Flattened coupon list taken just before a reload. findRemovedCoupons compares it by name
	 * with the reloaded list.
	 */
	private List<CouponModel> previousCoupons = null;
	/**
	 * skipPriceFetch for the running index task. It is stored here so onIndexResult can pass it on
	 * when the task completes.
	 */
	private boolean reloadPending = false;

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// ActionBar非表示
		getSupportActionBar().hide();

		// ソフトキーボードを非表示に設定
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		// The layout must be set before the findViewById calls below, or they would return null.
		setContentView(R.layout.step_confirm);

		// ビュー取得
		cartScroll = (ScrollView) findViewById(R.id.cart_scroll);
		itemPriceView = (TextView) findViewById(R.id.text_itemPrice);
		postageView = (TextView) findViewById(R.id.text_postage);
		pointView = (TextView) findViewById(R.id.text_point);
		totalPriceView = (TextView) findViewById(R.id.text_totalPrice);
		getPointView = (TextView) findViewById(R.id.text_getPoint);
		codChargeView = (TextView) findViewById(R.id.text_codCharge);
		totalPriceCommentView = (TextView) findViewById(R.id.text_totalPrice_comment);
		couponView = (TextView) findViewById(R.id.text_coupon);
		pointUseDataView = (TextView) findViewById(R.id.pointUseDataText);
		usePointView = (TextView) findViewById(R.id.text_usePoint);
		paymentNameView = (TextView) findViewById(R.id.paymentName);
		cardCompanyView = (TextView) findViewById(R.id.cardCompany_data);
		cardNumberView = (TextView) findViewById(R.id.cardNumber_data);
		payTimesView = (TextView) findViewById(R.id.payTimes_data);
		explainView = (TextView) findViewById(R.id.explain);
		couponUseDataView = (TextView) findViewById(R.id.couponUseDataText);
		useCouponView = (TextView) findViewById(R.id.text_useCoupon);
		otherCouponView = (TextView) findViewById(R.id.other_couponview);
		selectCouponLayout = (LinearLayout) findViewById(R.id.linear_selectCoupon);
		expandExplainLayout = (LinearLayout) findViewById(R.id.expand_explain);
		closeExplainLayout = (LinearLayout) findViewById(R.id.close_explain);
		noPaymentExplainView = (TextView) findViewById(R.id.text_noPaymentExplain);
		otherPaymentView = (TextView) findViewById(R.id.text_otherPayment);
		deliveryNameView = (TextView) findViewById(R.id.deliveryName);
		otherDeliveryView = (TextView) findViewById(R.id.text_otherDelivery);
		deliveryTimeView = (TextView) findViewById(R.id.deliveryTime);
		timeDeliveryNoteText = (TextView) findViewById(R.id.text_timeDeliveryNote);
		timeDeliveryNoteView = (TextView) findViewById(R.id.timeDeliveryNote);
		nameView = (TextView) findViewById(R.id.text_name);
		zipAddressView = (TextView) findViewById(R.id.text_zip_address);
		telView = (TextView) findViewById(R.id.text_tel);
		emailView = (TextView) findViewById(R.id.text_email);
		noteLayout = (LinearLayout) findViewById(R.id.linear_noteView);
		sendNameView = (TextView) findViewById(R.id.text_send_name);
		sendZipAddressView = (TextView) findViewById(R.id.text_send_zip_address);

		itemRowLayout = (LinearLayout) findViewById(R.id.layout_itemrow);

		outfunctionMessageView = (TextView) findViewById(R.id.outfunction_message);

		mailInfoTable = (LinearLayout) findViewById(R.id.table_mailInfo);

		mailListCheckBox = (CheckBox) findViewById(R.id.shop_mailList_checkbox);
		evaluationCheckBox = (CheckBox) findViewById(R.id.shop_evaluation_checkbox);
		holidayMessageView = (TextView) findViewById(R.id.text_holidayMessage);
		holidayTitleView = (TextView) findViewById(R.id.text_holidayMessageTitle);
		cautionMessageView = (TextView) findViewById(R.id.text_cautionMessage);
		orderButton = (Button) findViewById(R.id.button_orderFirm);

		// Intentからステップキーとステップトークン取得
		stepKey = getIntent().getExtras().getString("stepKey");
		// The launching Intent must carry extras; the getExtras() calls here assume they are
		// present.
		stepToken = getIntent().getExtras().getString("stepToken");

		// ログインフラグを取得
		boolean loginFlag = getIntent().getExtras().getBoolean("login_flg");

		noticeLayout = (LinearLayout) findViewById(R.id.notify_layout);
		noticeTitleView = (TextView) findViewById(R.id.notify_title);
		noticeBodyView = (TextView) findViewById(R.id.notify_desc);
		taxRateChangeLayout = (LinearLayout) findViewById(R.id.tax_rate_change_layout);

		// 計測呼び出し
		final Measurement measurement = AppMeasurementWrapper.create();
		// The same confirm-page tracking call is made again in onActivityResult each time the user
		// returns from a change screen.
		measurement.trackParams(AppEffectPointEnum.CART_ALL_CONFIRM);

		// Action生成
		this.confirmOrderAction = new ConfirmorderAction(this);
		noteTexts = new ArrayList<String>();

		// ActionにAPI引数を設定
		this.confirmOrderAction.setAccessToken(stepToken);
		// The step token becomes the access token and the step key the user id; both must be set
		// before the first execute.
		this.confirmOrderAction.setUserId(stepKey);

		// First load. Passing false keeps the removed-coupon caution possible, though with no
		// coupon snapshot yet findRemovedCoupons returns an empty list.
		startIndexTask(false);
	}

	@Override
	public void onResume() {
		super.onResume();
		// The notice is shown when the validator is enabled or nobody is logged in. On the first
		// resume stepModel is still null, so nothing appears until applyStepData calls showNotice
		// after the load.
		if (ShopValidator.getInstance().isEnabled() || !Services.getLoginService().isLoggedIn()) {
			showNotice(ShopValidator.getInstance().getOrderConfirmationMessage());
		}
	}

	private void showNotice(final OrderConfirmationMessageModel orderConfirmationMessageModel) {
		if (stepModel == null || orderConfirmationMessageModel == null) {
			return;
		}
		// The server time text stored by handleIndexResult is parsed with this Date-header style
		// pattern. The device clock is the fallback passed to CalendarUtils.parse.
		final Date now = CalendarUtils.parse(serverDateText, "'Date:' EEE, dd MMM yyyy HH:mm:ss z",
				new Date(System.currentTimeMillis()));
		// Only the visible case is handled for the top notice. When isShowTop is false,
		// noticeLayout keeps whatever visibility it already had.
		if (orderConfirmationMessageModel.isShowTop(now)) {
			//サーバーから通知の表示時間が来ている
			noticeLayout.setVisibility(View.VISIBLE);
			final String topTitle = orderConfirmationMessageModel.getTopTitle();
			if (!StringUtils.isEmpty(topTitle)) {
				noticeTitleView.setVisibility(View.VISIBLE);
				noticeTitleView.setText(topTitle);
			} else {
				noticeTitleView.setVisibility(View.GONE);
			}
			final String topBody = orderConfirmationMessageModel.getTopBody();
			if (!StringUtils.isEmpty(topBody)) {
				noticeBodyView.setVisibility(View.VISIBLE);
				noticeBodyView.setText(topBody);
			} else {
				noticeBodyView.setVisibility(View.GONE);
			}
		}
		// Unlike the top notice, the bottom block is set both ways on every call.
		if (orderConfirmationMessageModel.isShowBottom(now)) {
			//サーバーから通知の表示時間が来ている
			taxRateChangeLayout.setVisibility(View.VISIBLE);
		} else {
			taxRateChangeLayout.setVisibility(View.GONE);
		}
		// noticeLayout may just have become visible, and the payment subtitle depends on it.
		updatePaymentSubtitle();
	}
	
	@Override
	public void onConfigurationChanged(final Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	public void onSeeMore(final View v) {
		// Expands the payment explanation to all its lines and swaps the expand layout for the
		// close layout. Focus goes to the expand layout before it is hidden.
		explainView.setSingleLine(false);
		explainView.setEllipsize(null);
		expandExplainLayout.setFocusable(true);
		expandExplainLayout.setFocusableInTouchMode(true);
		expandExplainLayout.requestFocus();
		expandExplainLayout.setVisibility(View.GONE);
		closeExplainLayout.setVisibility(View.VISIBLE);
	}

	public void onSingleLine(final View v) {
		// Reverse of onSeeMore: collapses the explanation back to one ellipsized line and shows
		// the expand layout again.
		explainView.setSingleLine();
		expandExplainLayout.setFocusable(true);
		expandExplainLayout.setFocusableInTouchMode(true);
		expandExplainLayout.requestFocus();
		explainView.setEllipsize(TextUtils.TruncateAt.END);
		expandExplainLayout.setVisibility(View.VISIBLE);
		closeExplainLayout.setVisibility(View.GONE);
	}

	@Override
	protected void onSaveInstanceState(final Bundle outState) {
		// Saves the note list with any text the user has typed, so onRestoreInstanceState and
		// loadStepModels can put it back after recreation.
		super.onSaveInstanceState(outState);

		// 備考欄の内容保持
		if (noteList == null || noteList.size() == 0) {
			// No notes means nothing is saved under "note".
			return;
		}
		ShopNoteModel note = new ShopNoteModel();

		if (noteLayout.getChildCount() > 0) {
			// Row i is matched to noteList entry i. This relies on updateNoteViews inflating
			// exactly one row per note in list order.
			for (int i = 0; i < noteLayout.getChildCount(); i++) {
				View noteRow = noteLayout.getChildAt(i);
				final EditText editText = (EditText) noteRow.findViewById(R.id.edit_note);

				note = noteList.get(i);
				String trimmedNote = "";
				if (note.getNoteText() != null) {
					trimmedNote = note.getNoteText().trim();
				}
				String tempNote = "";
				if (editText.getText().toString() != null) {
					tempNote = editText.getText().toString().trim();
				}
				// Text is replaced only when it differs after trimming both sides, and the
				// untrimmed edited text is what gets stored. For example, "abc " against "abc"
				// keeps the model unchanged.
				if (!trimmedNote.equals(tempNote)) {
					note.setNoteText(editText.getText().toString());
					noteList.set(i, note);
				}
			}
		}
		// The cast needs the runtime list to implement Serializable; the ArrayList returned from
		// the model is expected here.
		outState.putSerializable("note", (Serializable) noteList);
	}

	@Override
	protected void onRestoreInstanceState(final Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		// Restored before the index task completes. loadStepModels keeps a non-empty noteList, so
		// the saved text wins over the server's notes.
		noteList = (List<ShopNoteModel>) savedInstanceState.getSerializable("note");
	}

	@Override
	protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		final Measurement measurement = AppMeasurementWrapper.create();
		measurement.trackParams(AppEffectPointEnum.CART_ALL_CONFIRM);
		// RESULT_OK from any change screen triggers a full reload. Result code 1 closes this
		// screen, and any other code leaves it as it is.
		int resultCodeRequest = resultCode;
		if (resultCodeRequest == RESULT_OK) {
			boolean flag = false;
			// 1002 is the request code used for the coupon screen. Reloading with skipPriceFetch
			// true then suppresses the removed-coupon caution.
			if (requestCode == 1002) {
				flag = true;
			}
			reloadAfterCoupon(flag);
			// A RESULT_OK return is expected to carry a data Intent. A missing or zero bit value
			// keeps the current pointCheckedBits.
			final int tempBits = data.getIntExtra(
					StepTransitionKey.POINT_RESULT_CHEKED_BITS.toString(), 0);
			if (tempBits > 0) {
				pointCheckedBits = tempBits;
			}
		} else if (resultCodeRequest == 1) {
			finish();
		}

	}

	/**
	 * Routes a tapped section row to its change screen. The point screen and the two delivery
	 * screens use request code 0, the coupon screen 1002, and the payment screen 1000.
	 */
	public void onDetailClick(final View v) {
		int requestCode = 0;
		Intent intent = null;
		switch (v.getId()) {
		case R.id.point_shoppingInfo:
			// ポイント利用設定画面へ遷移
			intent = new Intent(this, StepPointChangeActivity.class);
			// The point screen receives the currently shown point text plus the point, address,
			// price and step models and the checked bits, so it can start from the current state.
			intent.putExtra(StepTransitionKey.POINT_DATA_TEXT.toString(), pointUseDataView.getText()
					.toString());
			intent.putExtra(StepTransitionKey.POINT_MODEL.toString(), pointModel);
			intent.putExtra(StepTransitionKey.ADDRESS_MODEL.toString(), ordererAddress);
			intent.putExtra(StepTransitionKey.PRICE_MODEL.toString(), price);
			intent.putExtra(StepTransitionKey.STEP_TOKEN.toString(), stepToken);
			intent.putExtra(StepTransitionKey.STEP_KEY.toString(), stepKey);

			intent.putExtra(StepTransitionKey.POINT_CHEKED_BITS.toString(), pointCheckedBits);
			intent.putExtra(StepTransitionKey.STEP_MODEL.toString(), stepModel);

			break;
		case R.id.coupon_info:
			// クーポン利用設定画面へ遷移
			requestCode = 1002;
			intent = new Intent(this, CouponSelectActivity.class);
			intent.putExtra(StepTransitionKey.STEP_TOKEN.toString(), stepToken);
			intent.putExtra(StepTransitionKey.STEP_KEY.toString(), stepKey);
			intent.putExtra(StepTransitionKey.STEP_MODEL.toString(), stepModel);
			break;
		case R.id.paymentInfo:
			// 支払い方法変更画面へ遷移
			intent = new Intent(this, StepPaymentChangeActivity.class);
			// The payment screen is always opened with login_flg false, whatever flag this screen
			// was launched with.
			intent.putExtra("login_flg", false);
			// 取得済みデータを遷移先に渡す
			intent.putExtra(StepTransitionKey.SHOP_DETAIL_MODEL.toString(), shopDetail);
			intent.putExtra(StepTransitionKey.DELIVERY_MODEL.toString(), delivery);
			intent.putExtra(StepTransitionKey.CREDIT_CARD_MODEL.toString(), creditCard);
			intent.putExtra(StepTransitionKey.MEMBER_MODEL.toString(), member);

			requestCode = 1000;
			break;
		case R.id.deryveryMethodInfo:
			// 配送方法変更画面へ遷移
			intent = new Intent(this, StepDeliveryChangeActivity.class);
			intent.putExtra(StepTransitionKey.SHOP_DETAIL_MODEL.toString(), shopDetail);
			intent.putExtra(StepTransitionKey.DELIVERY_APPOINT_MODEL.toString(), deliveryAppoint);
			intent.putExtra(StepTransitionKey.STEP_TOKEN.toString(), stepToken);
			intent.putExtra(StepTransitionKey.STEP_KEY.toString(), stepKey);
			intent.putExtra(StepTransitionKey.ASURAKU_FLG.toString(), asurakuFlag);
			intent.putExtra(StepTransitionKey.PAYMENT_MODEL.toString(), payment);
			break;
		case R.id.deryveryTimeInfo:
			// 配送日時変更画面へ遷移
			intent = new Intent(this, StepDeliveryTimeChangeActivity.class);
			intent.putExtra(StepTransitionKey.SHOP_DETAIL_MODEL.toString(), shopDetail);
			intent.putExtra(StepTransitionKey.DELIVERY_APPOINT_MODEL.toString(), deliveryAppoint);

			intent.putExtra(StepTransitionKey.SHOP_ITEM_MODEL.toString(), shopItem);
			intent.putExtra(StepTransitionKey.SENDER_ADDRESS_LIST.toString(), senderAddressList);
			intent.putExtra(StepTransitionKey.ASURAKU_FLG.toString(), asurakuFlag);
			intent.putExtra(StepTransitionKey.STEP_TOKEN.toString(), stepToken);
			intent.putExtra(StepTransitionKey.STEP_KEY.toString(), stepKey);

			break;
		case R.id.addressInfo:
			// 送付先変更画面へ遷移
			intent = new Intent(this, StepAddressChangeActivity.class);
			intent.putExtra(StepTransitionKey.SHOP_DETAIL_MODEL.toString(), shopDetail);
			intent.putExtra(StepTransitionKey.SENDER_ADDRESS_LIST.toString(), senderAddressList);
			intent.putExtra(StepTransitionKey.ADDRESS_BOOK_LIST.toString(), addressBookList);
			intent.putExtra(StepTransitionKey.ADDRESS_MODEL.toString(), ordererAddress);

			break;
		// Only the five row ids above may reach this method, because the shared extras after the
		// switch need a non-null intent.
		default:
			break;
		}
		// Focus moves to the tapped row before leaving, so focus is on it when the user returns.
		v.setFocusable(true);
		v.setFocusableInTouchMode(true);
		v.requestFocus();
		intent.putExtra("stepKey", stepKey);
		intent.putExtra("stepToken", stepToken);
		// The server date text travels under "apirresponse", so the next screen can use the same
		// server time.
		intent.putExtra("apirresponse", serverDateText);

		startActivityForResult(intent, requestCode);

	}
	
	@Override
	public void onClick(final View v) {
		// Rows only get this listener from the update methods when a change is possible, so
		// untappable rows never reach onDetailClick.
		onDetailClick(v);		
	}

	/**
	 * 次へボタン押下イベントの処理を実行する
	 */
	public void onNextClick(final View v) {
		// ニュース一覧から選択されたニュースIDを保持
		selectedNewsIds = new ArrayList<Integer>();
		// Each news row stores its id in a hidden text view filled by updateNewsViews from
		// getNewsType. parseInt therefore expects that text to be numeric.
		if (mailInfoTable.getChildCount() > 0) {
			for (int i = 0; i < mailInfoTable.getChildCount(); i++) {
				View child = mailInfoTable.getChildAt(i);
				CheckBox mailView = (CheckBox) child.findViewById(R.id.newsrow_checkbox);
				if (mailView.isChecked()) {
					final String newsId = ((TextView) child.findViewById(R.id.newsrow_id)).getText()
							.toString();
					selectedNewsIds.add(Integer.parseInt(newsId));
				}
			}
		}

		// 備考欄からの取得値をリストに保持
		noteTexts = new ArrayList<String>();
		// Entries are positional, one per note row, with an empty string when a row has no
		// Editable.
		if (noteLayout.getChildCount() > 0) {
			for (int i = 0; i < noteLayout.getChildCount(); i++) {
				View noteRow = noteLayout.getChildAt(i);
				final EditText editText = (EditText) noteRow.findViewById(R.id.edit_note);
				if (editText.getText() != null) {
					final String noteText = editText.getText().toString();
					noteTexts.add(noteText);
				} else {
					noteTexts.add("");
				}
			}
		}

		// メールマガジンの有無の保持
		if (mailListCheckBox.isChecked()) {
			mailMagazineChecked = true;
		} else {
			mailMagazineChecked = false;
		}

		// 評価情報の有無の保持
		if (evaluationCheckBox.isChecked()) {
			evaluationChecked = true;
		} else {
			evaluationChecked = false;
		}

		// The order is sent only after all inputs are copied into fields, since the set task reads
		// those fields.
		startSetAction();
	}

	public void onButtonClick(final View v) {
		// The two buttons set every news checkbox, plus the mail-list and evaluation boxes, all
		// off or all on.
		switch (v.getId()) {
		case R.id.button_newsClear:
			if (mailInfoTable.getChildCount() > 0) {
				for (int i = 0; i < mailInfoTable.getChildCount(); i++) {
					View mailView = mailInfoTable.getChildAt(i);
					CheckBox checkBox = (CheckBox) mailView.findViewById(R.id.newsrow_checkbox);
					checkBox.setChecked(false);
				}
			}
			mailListCheckBox.setChecked(false);
			evaluationCheckBox.setChecked(false);
			break;
		case R.id.button_newsOn:
			if (mailInfoTable.getChildCount() > 0) {
				for (int i = 0; i < mailInfoTable.getChildCount(); i++) {
					View mailView = mailInfoTable.getChildAt(i);
					CheckBox checkBox = (CheckBox) mailView.findViewById(R.id.newsrow_checkbox);
					checkBox.setChecked(true);
				}
			}
			mailListCheckBox.setChecked(true);
			evaluationCheckBox.setChecked(true);
			break;
		default:
			break;
		}
	}

	private void startIndexTask(final boolean skipPriceFetch) {
		// A reload replaces any running load. The cancelled task's onCancelled only hides the
		// progress dialog and does not apply data.
		if (indexTask != null) {
			indexTask.cancel(true);
			indexTask = null;
		}
		// The flag is stored before execute, because onIndexResult reads the field rather than a
		// parameter.
		reloadPending = skipPriceFetch;
		indexTask = new CallIndexActionTask();
		indexTask.execute();
	}

	private void startSetAction() {
		if (setTask != null) {
			setTask.cancel(true);
			setTask = null;
		}
		setTask = new CallSetActionTask();
		setTask.execute();
	}

	/**
	 * Load task: shows progress, runs the action off the UI thread, then on the UI thread hides
	 * progress and applies the result.
	 */
	class CallIndexActionTask extends AsyncTask<Void, Void, String> {
		@Override
		protected String doInBackground(final Void... params) {
			return runIndexAction();
		}

		@Override
		protected void onPostExecute(final String resultCode) {
			onIndexResult(resultCode);
		}

		@Override
		protected void onPreExecute() {
			showProgress();
		}

		private String runIndexAction() {
			return confirmOrderAction.execute();
		}

		private void onIndexResult(final String resultCode) {
			hideProgress();
			// showErrorIfAny returns false once it has shown a dialog, so data is only applied for
			// success or for codes without "error".
			if (showErrorIfAny(resultCode)) {
				handleIndexResult(resultCode, reloadPending);
			}
		}

		@Override
		protected void onCancelled() {
			hideProgress();
			cancel(true);
		}
	}

	/**
	 * Only a SUCCESS code updates anything. Other codes that passed showErrorIfAny leave the
	 * screen unchanged.
	 */
	private void handleIndexResult(final String resultCode, final boolean skipPriceFetch) {
		if (StepResultCode.SUCCESS.toString().equals(resultCode)) {

			stepModel = confirmOrderAction.stepModel;

			// The string stored here is what showNotice and isShopHoliday later parse as the
			// server date.
			serverDateText = confirmOrderAction.getCustomerId();
			limitedModel = confirmOrderAction.limittedModel;
			asurakuFlag = confirmOrderAction.useAsuraku;
			resultErrorCode = confirmOrderAction.asurakuStatus;
			// Models are copied out before applyStepData, because every update method reads the
			// copied fields.
			if (stepModel != null) {
				loadStepModels();
				applyStepData(resultCode, skipPriceFetch);
			}
		}
	}

	/**
	 * Order task: same progress handling as the load task, but it sends the user's inputs and
	 * calls executeRetry.
	 */
	class CallSetActionTask extends AsyncTask<Void, Void, String> {
		@Override
		protected String doInBackground(final Void... params) {
			return runSetAction();
		}

		@Override
		protected void onPostExecute(final String resultCode) {
			onSetResult(resultCode);
		}

		@Override
		protected void onPreExecute() {
			showProgress();
		}

		private String runSetAction() {
			// These inputs are set on the worker thread right before the call, from fields filled
			// in onNextClick.
			confirmOrderAction.setNoteList(noteTexts);
			confirmOrderAction.setVNewsIdList(selectedNewsIds);
			confirmOrderAction.vNewsDisplayed = mailMagazineChecked;
			confirmOrderAction.vNewsSelected = evaluationChecked;
			return confirmOrderAction.executeRetry();
		}

		private void onSetResult(final String resultCode) {
			hideProgress();
			if (showErrorIfAny(resultCode)) {
				handleOrderResult(resultCode);
			}
		}

		@Override
		protected void onCancelled() {
			hideProgress();
			cancel(true);
		}

	}

	/**
	 * Success opens the finish screen. Any other code that passed showErrorIfAny shows a caution
	 * through refreshCaution, without rechecking the holiday.
	 */
	private void handleOrderResult(final String resultCode) {
		// Actionの実行結果からActivity移動を行う
		if (StepResultCode.SUCCESS.toString().equals(resultCode)) {
			// The note texts are cleared once sent, so a later order starts from a fresh
			// collection.
			noteTexts = new ArrayList<String>();
			Intent intent = new Intent(this, StepFinishActivity.class);
			intent.putExtra("stepKey", stepKey);
			intent.putExtra("stepToken", stepToken);

			CommitCatalystModel commitCatalystModel = buildCatalystModel();
			intent.putExtra("catalyst_product", commitCatalystModel);

			startActivity(intent);

		} else {
			refreshCaution(false, false, resultCode);
		}
	}

	/**
	 * Returns true for SUCCESS and for codes without "error". Otherwise it shows a dialog and
	 * returns false.
	 */
	public final boolean showErrorIfAny(final String resultCode) {
		// エラーメッセージの出力

		try {
			if (!StepResultCode.SUCCESS.toString().equals(resultCode)) {
				String overAllMessage = "";

				// Messages sit between -Es- and -En- markers. For example
				// "error-Es-A-En--Es-B-En-" yields the matches -Es-A-En- and -Es-B-En-, giving
				// "A\n\nB\n\n" once the markers are stripped.
				if (resultCode.contains("error")) {
					Pattern pattern = Pattern.compile("\\-Es-.+?\\-En-");
					// Empty marker pairs and <br> tags are removed first, so they neither match
					// nor show up in the dialog text.
					String edittedCode = resultCode.replace("-Es--En-", "");
					edittedCode = edittedCode.replace("<br>", "");
					Matcher reg = pattern.matcher(edittedCode);

					while(reg.find()){
						String error = reg.group();
						// Segments that contain "error" themselves are left out of the user-facing
						// message.
						if (!error.contains("error")) {
							overAllMessage += error + "\n\n";
						}
					}

					overAllMessage = overAllMessage.replace("-Es-", "");
					overAllMessage = overAllMessage.replace("-En-", "");

					// Checks run in this order: the R0250 text from the assets, then the R0407 and
					// R0101 codes, then the system-error code, then a generic dialog. The first
					// match decides the dialog.
					if (edittedCode.indexOf(readR0250Message()) != -1) {
						// 注文有効期限エラー
						showOrderErrorDialog(overAllMessage);

					} else if (edittedCode.contains("R0407")) {
						// 注文有効期限エラー
						showOrderErrorDialog(overAllMessage);

					} else if (edittedCode.contains("R0101")) {
						// セッション有効期限エラー
						AlertDialog.Builder sessionErrorDialogBuilder = new AlertDialog.Builder(
								this);

						// A session timeout cannot be dismissed without confirming, and confirming
						// closes this screen.
						sessionErrorDialogBuilder
								.setMessage(R.string.desc_error_expired)
								.setCancelable(false)
								.setPositiveButton(R.string.conf_alert_yes,
										new DialogInterface.OnClickListener() {
											@Override
											public void onClick(
													final DialogInterface dialog, final int id) {
												finish();
											}
										}
										);

						sessionErrorDialogBuilder.create().show();
					} else if (edittedCode.contains(StepResultCode.ERRO_SYSTEM_ERROR.toString())) {
						new AlertDialog.Builder(this)
								.setTitle(R.string.desc_error)
								.setMessage(R.string.error_basketapi_system)
								.setPositiveButton(R.string.conf_alert_ok, null).show();
					} else {
						// その他エラーメッセージ
						new AlertDialog.Builder(this)
								.setTitle(R.string.desc_error)
								.setMessage(overAllMessage)
								.setPositiveButton(R.string.conf_alert_ok, null)
								.show();
					}
					return false;
				}
			}
		} catch (Resources.NotFoundException e) {
			new AlertDialog.Builder(this).setTitle(R.string.desc_error)
					.setMessage(R.string.desc_error_connect)
					.setPositiveButton(R.string.conf_alert_ok, null).show();
			return false;
		}
		return true;
	}

	/**
	 * One dialog is created lazily and reused by both tasks. show is skipped while it is already
	 * showing, so overlapping tasks do not stack dialogs.
	 */
	private void showProgress() {
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(this);
			progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progressDialog.setMessage(this.getResources().getString(R.string.now_loading));
			progressDialog.setCanceledOnTouchOutside(false);
		}
		if (!progressDialog.isShowing()) {
			progressDialog.show();
		}
	}

	private void hideProgress() {
		// Safe to call when no dialog was ever made or it is already hidden.
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}

	/**
	 * Runs on every successful load, so the dynamic containers are emptied first to avoid
	 * duplicate rows.
	 */
	private void applyStepData(final String resultCode, final boolean skipPriceFetch) {
		itemRowLayout.removeAllViews();
		mailInfoTable.removeAllViews();
		selectCouponLayout.removeAllViews();
		// The member is expected to be present here; its coupon container drives both counts and
		// later price and caution steps.
		couponContainer = member.getCouponContainer();
		couponCount = CouponCountor.countSelected(couponContainer);
		otherCouponCount = CouponCountor.countOther(couponContainer);
		// Four cases: no coupons hides the whole coupon area. Only other coupons (for example 0
		// selected, 2 other) shows linear_couponview. Only selected coupons shows the selected
		// list and attention text. Both kinds also show other_couponview.
		if (couponCount <= 0 && otherCouponCount <= 0) {
			findViewById(R.id.relative_coupon).setVisibility(View.GONE);
			findViewById(R.id.coupon_info).setVisibility(View.GONE);
			findViewById(R.id.linear_couponview).setVisibility(View.GONE);
			findViewById(R.id.linear_selectCoupon).setVisibility(View.GONE);
			findViewById(R.id.other_couponview).setVisibility(View.GONE);
			findViewById(R.id.coupon_separator).setVisibility(View.GONE);
			findViewById(R.id.text_couponUse_attention).setVisibility(View.GONE);
		} else {

			findViewById(R.id.relative_coupon).setVisibility(View.VISIBLE);
			findViewById(R.id.coupon_info).setVisibility(View.VISIBLE);
			findViewById(R.id.linear_selectCoupon).setVisibility(View.GONE);
			findViewById(R.id.linear_couponview).setVisibility(View.GONE);
			findViewById(R.id.other_couponview).setVisibility(View.GONE);
			findViewById(R.id.coupon_separator).setVisibility(View.VISIBLE);
			findViewById(R.id.text_couponUse_attention).setVisibility(View.GONE);
			if (couponCount <= 0) {
				findViewById(R.id.linear_couponview).setVisibility(View.VISIBLE);
			} else if (otherCouponCount <= 0) {
				findViewById(R.id.linear_selectCoupon).setVisibility(View.VISIBLE);
				findViewById(R.id.text_couponUse_attention).setVisibility(View.VISIBLE);
			} else {
				findViewById(R.id.linear_selectCoupon).setVisibility(View.VISIBLE);
				findViewById(R.id.other_couponview).setVisibility(View.VISIBLE);
				findViewById(R.id.text_couponUse_attention).setVisibility(View.VISIBLE);
			}

		}
		// The caution is built before the sections so the order button's enabled state is decided
		// from the fresh result code and coupon list.
		refreshCaution(true, skipPriceFetch, resultCode);
		updatePriceViews();
		updateDeliveryViews();
		updateAddressViews();
		updateItemViews();
		updateNewsViews();
		updateNoteViews();

		// Called again here because onResume ran before stepModel existed.
		showNotice(ShopValidator.getInstance().getOrderConfirmationMessage());

		if (!initialized) {
			initialized = true;
		}
		// A caution box left visible from this pass is focused, and the scroll is posted so it
		// runs after layout, moving to the top.
		if (findViewById(R.id.border_cautionMessage).getVisibility() == View.VISIBLE) {
			findViewById(R.id.border_cautionMessage).requestFocus();
			cartScroll.post(new Runnable() {
				@Override
				public void run() {
					cartScroll.fullScroll(ScrollView.FOCUS_UP);
				}
			});
		}
	}

	/**
	 * Lines each value text up against its label through ViewPositioning. It runs from
	 * onWindowFocusChanged, when views have measured sizes.
	 */
	private void positionPriceLabels() {
		if (needsPositioning) {
			if (labelHeight == 0) {
				// Measured once; a later pass reuses it, even after reloads.
				labelHeight = findViewById(R.id.text_itemPrice_label).getHeight();
			}
			ViewPositioning positioning = new ViewPositioning();
			// A null first argument means the pair has no containing row to consider; the others
			// pass their row so a hidden row is handled by ViewPositioning.
			positioning.adjustPadding((View) null,
					(TextView) findViewById(R.id.text_itemPrice_label), itemPriceView);
			positioning.adjustPadding((View) null, (TextView) findViewById(R.id.text_postage_label),
					postageView);
			positioning.adjustPadding(findViewById(R.id.relative_codCharge),
					(TextView) findViewById(R.id.text_codCharge_label), codChargeView);
			positioning.adjustPadding(findViewById(R.id.relative_point),
					(TextView) findViewById(R.id.text_point_label), pointView);
			positioning.adjustPadding(findViewById(R.id.relative_coupon),
					(TextView) findViewById(R.id.text_coupon_label), couponView);
			positioning.adjustPadding((View) null, (TextView) findViewById(R.id.text_getPoint_label),
					getPointView);
			if (findViewById(R.id.linear_pointview).getVisibility() == View.VISIBLE
					&& positioning.isOverlapping((TextView) findViewById(R.id.text_usePoint_lavel),
							usePointView)) {
				// When the label and the value overlap, the value view is given the height of two labels.
				usePointView.setHeight(labelHeight * 2);
			}

			positioning.adjustPadding(findViewById(R.id.point_shoppingInfo),
					(TextView) findViewById(R.id.text_point_title), pointUseDataView);
			positioning.adjustPadding(findViewById(R.id.coupon_info),
					(TextView) findViewById(R.id.text_coupon_title), couponUseDataView);
			if (findViewById(R.id.linear_couponview).getVisibility() == View.VISIBLE
					&& positioning.isOverlapping((TextView) findViewById(R.id.text_useCoupon_lavel),
							useCouponView)) {
				useCouponView.setHeight(labelHeight * 2);
			}
			positioning.adjustPadding((View) null, (TextView) findViewById(R.id.text_payment_title),
					paymentNameView);
			positioning.adjustPadding((View) null, (TextView) findViewById(R.id.text_delivery_title),
					deliveryNameView);
			positioning.adjustPadding(findViewById(R.id.deryveryTimeInfo),
					(TextView) findViewById(R.id.text_deliveryTime_title), deliveryTimeView);
			// レイアウトが確定していれば以降の再配置は不要
			if (!positioning.collapsed) {
				needsPositioning = false;
			}
		}
	}

	@Override
	public void onWindowFocusChanged(final boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// Window focus is the point where widths and heights are known, which positionPriceLabels
		// depends on.
		positionPriceLabels();
	}

	/**
	 * Shows or hides the holiday box (when asked) and the caution box, then recomputes the payment
	 * subtitle. Callers pass false for checkHoliday to keep the current holiday box.
	 */
	private void refreshCaution(final boolean checkHoliday, final boolean skipPriceFetch, final String resultCode) {
		if (checkHoliday) {
			final boolean isShopHoliday = isShopHoliday();
			if (isShopHoliday) {
				findViewById(R.id.border_holidayMessage).setVisibility(View.VISIBLE);
			} else {
				findViewById(R.id.border_holidayMessage).setVisibility(View.GONE);
			}
		}
		final boolean showCaution = buildCautionMessage(resultCode, skipPriceFetch);
		if (showCaution) {
			findViewById(R.id.border_cautionMessage).requestFocus();
			cartScroll.post(new Runnable() {
				@Override
				public void run() {
					cartScroll.fullScroll(ScrollView.FOCUS_UP);
				}
			});
		}
		// Must follow the visibility changes above, since the subtitle depends on both boxes.
		updatePaymentSubtitle();
	}

	private void updatePaymentSubtitle() {
		// The subtitle shows when any of the holiday box, caution box or top notice is visible.
		if (findViewById(R.id.border_holidayMessage).getVisibility() == View.VISIBLE
				|| findViewById(R.id.border_cautionMessage).getVisibility() == View.VISIBLE
				|| noticeLayout.getVisibility() == View.VISIBLE) {
			findViewById(R.id.payment_subtitile).setVisibility(View.VISIBLE);
		} else {
			findViewById(R.id.payment_subtitile).setVisibility(View.GONE);
		}
	}

	/**
	 * True only when the current time lies after the web holiday start and before the day after
	 * its end, and both a title and message exist. As a side effect it fills the two holiday text
	 * views.
	 */
	private boolean isShopHoliday() {
		if (shopItem.getShop() == null) {
			return false;
		}
		final HolidayModel holiday = shopItem.getShop().getShopHoliday();
		if (holiday == null) {
			return false;
		} else {
			if (holiday.getWebHolidayStartDate() == null) {
				return false;
			}
			final GregorianCalendar holidayStart = holiday.getWebHolidayStartDate();
			if (holiday.getWebHolidayEndDate() == null) {
				return false;
			}
			final GregorianCalendar holidayEnd = holiday.getWebHolidayEndDate();
			// Adding one day makes the whole end date count. For example, with an end on the 12th,
			// a time during the 12th is still before the 13th and counts as holiday.
			holidayEnd.add(GregorianCalendar.DAY_OF_MONTH, 1);
			final GregorianCalendar now = new GregorianCalendar();
			// English locale is needed so day and month names in the server date text parse. Empty
			// or unparsable text falls back to the device clock.
			final SimpleDateFormat sdf = new SimpleDateFormat("'Date:' EEE, dd MMM yyyy HH:mm:ss z",
					Locale.ENGLISH);
			Date currentDate = null;
			if (StringUtils.isEmpty(serverDateText)) {
				currentDate = new Date(System.currentTimeMillis());
			} else {
				try {
					currentDate = sdf.parse(serverDateText);
				} catch (ParseException e) {
					currentDate = new Date(System.currentTimeMillis());
				}
			}
			now.setTime(currentDate);
			if (now.after(holidayStart) && now.before(holidayEnd)) {
				if (!StringUtils.isEmpty(holiday.getHolidayTitle())
						&& !StringUtils.isEmpty(holiday.getWebHolidayMsg())) {
					holidayTitleView.setText(holiday.getHolidayTitle());
					holidayMessageView.setText(holiday.getWebHolidayMsg());
					return true;
				}
			}
		}

		return false;
	}

	/**
	 * Lists coupon names that were in the pre-reload snapshot but are missing now, matched by
	 * name.
	 */
	private List<String> findRemovedCoupons() {
		final List<CouponModel> flatCoupons = CouponListCreate.create(couponContainer);
		final List<String> removedCoupons = new ArrayList<String>();
		// No snapshot (first load) or an equal count returns empty. For example, going from [A,B]
		// to [A,C] reports nothing, while going from [A,B,C] to [A,C] reports [B].
		if (previousCoupons == null) {
			return removedCoupons;
		}
		if (flatCoupons.size() == previousCoupons.size()) {
			return removedCoupons;
		}

		for (CouponModel previousCoupon : previousCoupons) {
			boolean found = false;
			for (CouponModel currentCoupon : flatCoupons) {
				if (previousCoupon.getCouponName().equals(currentCoupon.getCouponName())) {
					found = true;
					break;
				}
			}
			if (!found) {
				removedCoupons.add(previousCoupon.getCouponName());
			}
		}
		return removedCoupons;
	}

	/**
	 * Builds the caution text and sets the order button. Returns whether the caution box is now
	 * visible.
	 */
	private boolean buildCautionMessage(final String resultCode, final boolean skipPriceFetch) {
		final StringBuilder buff = new StringBuilder();

		final List<String> removedCoupons = findRemovedCoupons();

		boolean canConfirm = true;

		// At most one of these branches adds text: an expired card, a note with characters outside
		// the allowed range, a note too long, removed coupons, or a status code R0501 to R0504.
		// Only the expired card blocks ordering; the input errors leave it enabled.
		if (StepResultCode.EXPIRE_ERRO_CREDIT.toString().equals(resultCode)) {
			buff.append("選択中のカードは有効期限切れです。");
			canConfirm = false;
		} else if (StepResultCode.ERRO_IPUT_CHARA.toString().equals(resultCode)) {
			buff.append(String.format(getString(R.string.step_errors_outofrangecharacter), "備考欄",
					confirmOrderAction.invalidCharInput));
		} else if (StepResultCode.ERRO_IPUT_LENGTH.toString().equals(resultCode)) {
			buff.append(String.format(getString(R.string.step_errors_maxbytelength), "備考欄"));
		} else if (removedCoupons.size() > 0) {
			// After the coupon screen (skipPriceFetch true) the removed-coupon list is not shown.
			if (!skipPriceFetch) {
				buff.append(String.format(getString(R.string.notuse_coupon)));
				// Each name goes on its own line after the heading, e.g. heading, "\n", "A", "\n",
				// "B".
				for (int i = 0; i < removedCoupons.size(); i++) {
					if (i < removedCoupons.size()) {
						buff.append("\n");
					}
					buff.append(removedCoupons.get(i));
				}
			}
		} else if (resultErrorCode != null) {
			if ("R0501".equals(resultErrorCode)) {
				buff.append(getString(R.string.error_basketapi_R0501));
			} else if ("R0502".equals(resultErrorCode)) {
				buff.append(getString(R.string.error_basketapi_R0502));
			} else if ("R0503".equals(resultErrorCode)) {
				buff.append(getString(R.string.error_basketapi_R0503));
			} else if ("R0504".equals(resultErrorCode)) {
				buff.append(getString(R.string.error_basketapi_R0504));
			}
		}
		// Added on top of any text above and always blocks ordering while both models are present.
		if (limitedModel != null && payment != null) {
			final String deliveryName = limitedModel.getName();
			final String payMentName = payment.getPymntName();
			buff.append(String.format(getString(R.string.msg_step_deliveryandpayment), payMentName,
					deliveryName));
			canConfirm = false;
		}
		final boolean showCaution = StringUtils.isNotEmpty(buff.toString());
		if (showCaution) {
			cautionMessageView.setText(buff);
			findViewById(R.id.border_cautionMessage).setVisibility(View.VISIBLE);
			// With caution text, the button follows canConfirm. With none, it is re-enabled,
			// undoing an earlier block.
			if (canConfirm) {
				orderButton.setEnabled(true);
			} else {
				orderButton.setEnabled(false);
			}
		} else {
			findViewById(R.id.border_cautionMessage).setVisibility(View.GONE);
			orderButton.setEnabled(true);
		}
		return showCaution;
	}

	/**
	 * Fills the price summary, point, coupon and payment sections from the price, point, coupon
	 * and payment models loaded for this step.
	 */
	private void updatePriceViews() {
		long totalItemPrice = 0;
		long totalPostage = 0;
		long codCharge = 0;
		long getPoint;
		long tmpUsePoint = 0;
		boolean usePoint = false;
		boolean canUsePoint = false;
		boolean showPoint = false;
		if (price != null) {
			// The item total shown includes tax: itemTotalCharge plus tax.
			totalItemPrice = price.getItemTotalCharge() + price.getTax();
			totalPostage = price.getPostage();
			price.getTotalCharge();
			codCharge = price.getCodCharge();
		}
		getPoint = PointCalculater.getTotalPoints(itemList);
		// With selected coupons, the container's offset is taken from earned points. For example,
		// 120 earned with an offset of 20 shows 100.
		if (0 < couponCount) {
			final long offsetPoint = couponContainer.getOffsetPoint();
			getPoint = getPoint - offsetPoint;

		}
		if (stepModel.getUsePoint() != null) {
			tmpUsePoint = stepModel.getUsePoint().getUsePoint();
			if (tmpUsePoint > 0) {
				usePoint = true;
			}
		}
		canUsePoint = PointCalculater.canUsePoints(pointModel, price, couponContainer);
		// The point section is hidden only when no points are in use and none can be used. The
		// checked bits are reset then, so a hidden section does not keep an old selection.
		if (usePoint != true && !canUsePoint) {
			findViewById(R.id.relative_point).setVisibility(View.GONE);
			findViewById(R.id.point_shoppingInfo).setVisibility(View.GONE);
			findViewById(R.id.linear_pointview).setVisibility(View.GONE);
			findViewById(R.id.point_separator).setVisibility(View.GONE);
			findViewById(R.id.arrow_pointchange).setVisibility(View.GONE);
			pointCheckedBits = 0;

		} else {
			showPoint = true;
			findViewById(R.id.relative_point).setVisibility(View.VISIBLE);
			findViewById(R.id.point_shoppingInfo).setVisibility(View.VISIBLE);
			findViewById(R.id.linear_pointview).setVisibility(View.VISIBLE);
			findViewById(R.id.point_separator).setVisibility(View.VISIBLE);
			findViewById(R.id.arrow_pointchange).setVisibility(View.VISIBLE);
			// The listener is only attached in the visible case, so a hidden point row never opens
			// the point screen.
			findViewById(R.id.point_shoppingInfo).setOnClickListener(this);
		}
		itemPriceView.setText(String.format(getString(R.string.price_format), totalItemPrice));
		postageView.setText(String.format(getString(R.string.price_format_string),
				PaymentCalculator.formatPostage(price)));
		String priceText = "";
		// Postage values below -1 add a note to the total-price comment; -1 itself does not.
		if (totalPostage < -1) {
			priceText = priceText + getString(R.string.other_payment_postage);
		}
		// The codCharge row appears only for payment id 20000. A charge below -1 joins the comment
		// with the first or the joining string, depending on whether postage text came first.
		if (payment.getPymntId() == 20000) {
			codChargeView.setText(String.format(getString(R.string.price_format_string),
					PaymentCalculator.formatCodCharge(price)));
			if (codCharge < -1) {

				if ("".equals(priceText.trim())) {
					priceText = priceText + getString(R.string.other_payment_codCharge);
				} else {
					priceText = priceText + getString(R.string.payment_codCharge);
				}
			}
			findViewById(R.id.relative_codCharge).setVisibility(View.VISIBLE);

		} else {
			findViewById(R.id.relative_codCharge).setVisibility(View.GONE);
		}
		if (showPoint == true) {
			if (usePoint == true) {
				pointView.setText(String.format(getString(R.string.point_format), tmpUsePoint));
			} else {
				pointView.setText(getString(R.string.step_payment_nousepoint));
			}

		}

		if (0 < couponCount) {
			couponView.setText(String.format(getString(R.string.coupon_format),
					couponContainer.getTotalDiscountValue()));
		} else {
			couponView.setText(getString(R.string.step_payment_nousepoint));
		}
		long totalPriceWithPoint;
		
		// The payable total comes from PaymentCalculator using price, member and the step's
		// use-point data.
		totalPriceWithPoint = PaymentCalculator.getPayableTotal(price, member,
				stepModel.getUsePoint());
		totalPriceView.setText(String.format(getString(R.string.price_format), totalPriceWithPoint));
		if ("".equals(priceText.trim())) {
			findViewById(R.id.relative_totalPrice_comment).setVisibility(View.GONE);
		} else {
			// The suffix is added only when some charge text exists; otherwise the comment row is
			// hidden.
			priceText = priceText + "がかかります";

			totalPriceCommentView.setText(priceText);
			findViewById(R.id.relative_totalPrice_comment).setVisibility(View.VISIBLE);
		}
		
		getPointView.setText(String.format(getString(R.string.point_format), getPoint));

		// The super-deal note is shown once if any item is flagged. Nothing here hides it again.
		for (ItemModel itemModel : itemList) {
			if (itemModel.isSuperDealItem()) {
				findViewById(R.id.text_super_deal_note).setVisibility(View.VISIBLE);
				break;
			}
		}

		if (showPoint == true) {
			if (usePoint == true) {
				pointUseDataView.setText(String.format(getString(R.string.point_format),
						tmpUsePoint));
			} else {
				pointUseDataView.setText("なし");
			}
			// Available points are computed from the point model and the current use-point data.
			final long usePointPrice = PointCalculater.getAvailablePoint(pointModel, stepModel.getUsePoint());

			pointDisplayText = String.format(getString(R.string.point_format), usePointPrice);
			usePointView.setText(pointDisplayText);
		}

		// Coupon taps are only wired when some coupon exists. The three branches mirror the
		// visibility cases set in applyStepData.
		if (0 < couponCount || 0 < otherCouponCount) {
			findViewById(R.id.coupon_info).setOnClickListener(this);
			if (couponCount <= 0) {
				couponUseDataView.setText("なし");
				useCouponView.setText(String.format(getString(R.string.step_payment_coupon),
						otherCouponCount));
			} else if (otherCouponCount <= 0) {
				couponUseDataView.setText("");
				addCouponViews(couponContainer.getCouponList());
			} else {
				couponUseDataView.setText("");
				addCouponViews(couponContainer.getCouponList());
				otherCouponView.setText(String.format(getString(R.string.other_coupon),
						otherCouponCount));
			}
		}

		paymentNameView.setText(payment.getPymntName());

		// クレジットカードの場合のみクレカ情報を表示
		if (payment.getPymntId() == 10000 && creditCard != null) {
			final String cardCompany = creditCard.getCardBrandName();
			final String cardNumber = creditCard.getCardNum();
			final int installmentId = creditCard.getInstallmentId();
			String installTime;
			if (installmentId == -1) {
				installTime = "ボーナス一括";
			} else if (installmentId == -2) {
				installTime = "リボ";
			} else if (installmentId == 1) {
				installTime = "一括";
			} else if (installmentId > 1) {
				installTime = installmentId + "回";
			} else {
				installTime = "";
			}

			cardCompanyView.setText(String.format(getString(R.string.credit_company), cardCompany));
			cardNumberView.setText(String.format(getString(R.string.credit_number), cardNumber));
			payTimesView.setText(String.format(getString(R.string.credit_times), installTime));
			cardCompanyView.setVisibility(View.VISIBLE);
			cardNumberView.setVisibility(View.VISIBLE);
			payTimesView.setVisibility(View.VISIBLE);
		} else {
			cardCompanyView.setVisibility(View.GONE);
			cardNumberView.setVisibility(View.GONE);
			payTimesView.setVisibility(View.GONE);
		}

		if (payment != null) {
			if (StringUtils.isNotBlank(payment.getMobileExplan())) {
				findViewById(R.id.explain_payment).setVisibility(View.VISIBLE);
				findViewById(R.id.relative_noPaymentExplain).setVisibility(View.GONE);
				explainView.setText(payment.getMobileExplan());
				if (payment.getMobileExplan().length() > 0) {
					// The line count is not known until layout, so a background task waits for it
					// and then collapses text over two lines.
					dlyAsyncTask task = new dlyAsyncTask();
					ExpandHolder sp = new ExpandHolder();
					sp.layout = expandExplainLayout;
					sp.textView = explainView;
					task.execute(new ExpandHolder[] { sp, null });
				}
			} else {
				findViewById(R.id.explain_payment).setVisibility(View.GONE);
				findViewById(R.id.relative_noPaymentExplain).setVisibility(View.VISIBLE);
				noPaymentExplainView.setText(getString(R.string.step_payment_explain));
			}
			//未選択支払い
			
			StringBuilder buff = new StringBuilder();
			// The other-payment text joins alternative payment names with "・", e.g. current A with
			// shop list A, B, C gives "B・C". Skipped are the current payment, id 30400 without a
			// bank account, excluded ids and unnamed entries.
			if (shopDetail != null && shopDetail.getShopPaymentList() != null) {
				int paymentCount = 0;
				for (PaymentModel shopPayment : shopDetail.getShopPaymentList()) {

					if (payment.getPymntId() != shopPayment.getPymntId()) {

						if (shopPayment.getPymntId() == 30400
								&& member.getRbankAccount() == null) {
							//銀行決済で口座を登録していない場合
							continue;
						}
						if (isExcludedPayment(shopPayment.getPymntId())) {
							//除外対象の支払い方法は表示しない
							continue;
						}
						if(shopPayment.getPymntName() == null){
							continue;
						}
						if (paymentCount > 0) {
							buff.append("・");
						}
						buff.append(shopPayment.getPymntName());
						paymentCount++;
					}
				}
				// The change arrow is hidden when no alternative is listed, except for payment id
				// 10000, which can still be changed.
				if (paymentCount <= 0 && payment.getPymntId() != 10000) {
					findViewById(R.id.paymentInfoArrow).setVisibility(View.GONE);

				} else {
					findViewById(R.id.paymentInfo).setOnClickListener(this);
					findViewById(R.id.paymentInfoArrow).setVisibility(View.VISIBLE);

				}
				if (paymentCount > 0) {
					findViewById(R.id.relative_otherPayment).setVisibility(View.VISIBLE);
					otherPaymentView.setText(String.format(getString(R.string.other_payment),
							buff.toString()));
				} else {
					findViewById(R.id.relative_otherPayment).setVisibility(View.GONE);
				}

			}
		}
	}

	/**
	 * Fills the delivery method and delivery date/time sections. The time row is shown only when a
	 * date, a time slot or status "0" makes an appointment possible.
	 */
	private void updateDeliveryViews() {
		if (delivery != null) {
			deliveryNameView.setText(delivery.getDlvName());
			StringBuilder buff = new StringBuilder();
			if (shopDetail != null && shopDetail.getShopDeliveryList() != null) {
				int otherDeliveryCount = 0;
				for (DeliveryModel shopDelivery : shopDetail.getShopDeliveryList()) {

					// Alternatives are other methods with a name; the change arrow and listener
					// appear only when at least one exists.
					if (delivery.getDlvId() != shopDelivery.getDlvId()
							&& shopDelivery.getDlvName() != null) {
						if (otherDeliveryCount > 0) {
							buff.append("・");
						}
						buff.append(shopDelivery.getDlvName());
						otherDeliveryCount++;
					}
				}
				if (otherDeliveryCount > 0) {
					otherDeliveryView.setText(String.format(getString(R.string.other_delivery),
							buff.toString()));
					findViewById(R.id.relative_otherDelivery).setVisibility(View.VISIBLE);
					findViewById(R.id.deryveryMethodArrow).setVisibility(View.VISIBLE);
					findViewById(R.id.deryveryMethodInfo).setOnClickListener(this);
				} else {
					findViewById(R.id.deryveryMethodArrow).setVisibility(View.GONE);
					findViewById(R.id.relative_otherDelivery).setVisibility(View.GONE);
				}
			}
		}

		// Without shop appointment info, the whole date/time area is hidden.
		if (shopDeliveryAppoint == null) {
			findViewById(R.id.deliveryTime_sepalrator).setVisibility(View.GONE);
			findViewById(R.id.deryveryTimeInfo).setVisibility(View.GONE);

		} else {

			boolean AppointFlg = false;
			int maxDays = 0;
			if (shopDeliveryAppoint.getDlvAppDate() != null
					&& shopDeliveryAppoint.getDlvAppDate().getDispFlag() == 1) {
				AppointFlg = true;
				maxDays = maxDeliveryDays();

			}
			boolean ngAppointDate = true;
			boolean ngAppointTime = true;
			boolean ngAppoint = true;
			// A date can be picked only when the date display flag is 1, maxDeliveryDays is
			// positive and the shop allows a positive number of days.
			if (AppointFlg && maxDays > 0 && shopDeliveryAppoint.getDlvAppDate().getDlvableDays() > 0) {
				ngAppointDate = false;
			}
			// Any named time slot makes a time choice possible.
			if (AppointFlg && shopDeliveryAppoint.getDlvAppTimeList() != null) {
				for (DeliveryAppointTimeModel time : shopDeliveryAppoint.getDlvAppTimeList()) {
					if (time.getShopDlvAppTimeName() != null) {
						ngAppointTime = false;
						break;
					}
				}
			}
			if("0".equals(resultErrorCode)){
				ngAppoint = false;
			}
			final boolean asurakuAppoint = asurakuFlag && "0".equals(resultErrorCode);
			if (ngAppointDate == false || ngAppointTime == false
					|| ngAppoint == false) {
				findViewById(R.id.deliveryTime_sepalrator).setVisibility(View.VISIBLE);
				findViewById(R.id.deryveryTimeInfo).setVisibility(View.VISIBLE);
				String priceText = "";
				boolean isOtherDate = false;

				// The row text follows this precedence: the asuraku appointment text first;
				// otherwise the chosen date as yyyy-MM-dd(E) in the default locale followed by
				// each slot name on its own line; otherwise "not selected".
				if (asurakuAppoint) {
					priceText = priceText + "「あす楽」を希望する";
				} else {
					if (deliveryAppoint != null
							&& (deliveryAppoint.getDlvAppDate() != null ||
							(deliveryAppoint.getDlvAppTimeList() != null
							&& deliveryAppoint.getDlvAppTimeList().size() > 0))) {

						if (deliveryAppoint.getDlvAppDate() != null) {
							final GregorianCalendar date = deliveryAppoint.getDlvAppDate();

							final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd(E)");

							priceText = priceText + dateFormat.format(date.getTime());

						}
						if (deliveryAppoint.getDlvAppTimeList() != null) {
							for (DeliveryAppointTimeModel delivery : deliveryAppoint
									.getDlvAppTimeList()) {
								if ("".equals(priceText.trim())) {
									priceText = priceText + delivery.getShopDlvAppTimeName();

								} else {
									priceText = priceText + "\n" + delivery.getShopDlvAppTimeName();

								}
							}
						}
					} else {
						priceText = priceText + "選択されておりません。";

						// With nothing chosen and a positive maxDays, a note is shown under the
						// row with the number of days.
						if (maxDays > 0) {
							isOtherDate = true;
						}
					}
				}
				try {
					// Encodes as UTF-8 and decodes with the platform default charset, which on
					// Android is UTF-8, so the text comes back unchanged.
					final String tempContentText = new String(priceText.getBytes("utf-8"));
					priceText = tempContentText;
				} catch (UnsupportedEncodingException e) {
					// 変換できない場合はそのまま表示
				}
				deliveryTimeView.setText(priceText);

				if (ngAppointDate == false || ngAppointTime == false
						|| ngAppoint == false) {
					
					findViewById(R.id.deryveryTimeInfo).setOnClickListener(this);
					findViewById(R.id.deryveryTimeInfo).setVisibility(View.VISIBLE);
					findViewById(R.id.deliverttime_arrow).setVisibility(View.VISIBLE);

				} else {
					findViewById(R.id.deliverttime_arrow).setVisibility(View.GONE);
					
				}
				// The appointment note is shown only when the shop allows it and it has text.
				if (deliveryAppoint != null && deliveryAppoint.isAbleDlvAppNote()
						&& StringUtils.isNotEmpty(deliveryAppoint.getDlvAppNote())) {
					findViewById(R.id.LinearLayout01).setVisibility(View.VISIBLE);
					timeDeliveryNoteText.setText(deliveryAppoint.getDlvAppNote());
				} else {
					findViewById(R.id.LinearLayout01).setVisibility(View.GONE);
				}
				// The note under the row is either the days message or, for an asuraku order that
				// also allows a date or time, a hint that other times can be chosen.
				if (isOtherDate) {
					findViewById(R.id.relative_canDelivery).setVisibility(View.VISIBLE);
					timeDeliveryNoteView.setText((String.format(
							getString(R.string.other_deliveryTime), maxDays)));
				} else if (asurakuFlag && "0".equals(resultErrorCode)) {
					if (ngAppointDate == false || ngAppointTime == false) {
						findViewById(R.id.relative_canDelivery).setVisibility(View.VISIBLE);
						timeDeliveryNoteView.setText("※あす楽以外の配送日時も選択可能です");
					} else {
						findViewById(R.id.relative_canDelivery).setVisibility(View.GONE);
					}
				} else {
					findViewById(R.id.relative_canDelivery).setVisibility(View.GONE);
				}


			} else {
				findViewById(R.id.deliveryTime_sepalrator).setVisibility(View.GONE);
				findViewById(R.id.deryveryTimeInfo).setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Rebuilds one editable row per note, in list order. onSaveInstanceState and onNextClick rely
	 * on that order.
	 */
	private void updateNoteViews() {
		LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		if (noteLayout.getChildCount() > 0) {
			noteLayout.removeAllViews();
		}
		if (noteList != null && noteList.size() > 0) {
			for (ShopNoteModel note : noteList) {
				View noteView = inflater.inflate(R.layout.step_confirm_note_row, null);
				TextView noteTitleView = (TextView) noteView.findViewById(R.id.text_noteTitle);
				EditText editTextView = (EditText) noteView.findViewById(R.id.edit_note);
				// Row count comes from the note model. HTML is stripped from both title and text
				// before display.
				editTextView.setLines(note.getNoteRows());
				noteTitleView.setText(HtmlDelete.delete(note.getNoteTitle()));
				editTextView.setText(HtmlDelete.delete(note.getNoteText()));
				editTextView.setFocusable(true);
				editTextView.setFocusableInTouchMode(true);
				noteLayout.addView(noteView);
			}
			findViewById(R.id.step_note_layout).setVisibility(View.VISIBLE);
		} else {
			findViewById(R.id.step_note_layout).setVisibility(View.GONE);
		}
	}

	/**
	 * Shows the orderer and first recipient address. An address caution appears when a street has
	 * no digits or kanji numerals.
	 */
	private void updateAddressViews() {

		if (AdressInfoMaker.make(ordererAddress) != null) {
			if (hasKanjiNumeral(ordererAddress)) {
				findViewById(R.id.address_caution_orderer).setVisibility(View.GONE);
			} else {

				findViewById(R.id.address_caution_orderer).setVisibility(View.VISIBLE);
			}
			Map<Enum<AddressKey>, String> ordererAddressInfo = AdressInfoMaker
					.make(ordererAddress);

			nameView.setText(ordererAddressInfo.get(AddressKey.NAME));
			String zipCode = ordererAddressInfo.get(AddressKey.ZIP);
			String address = ordererAddressInfo.get(AddressKey.ADDRESS);
			zipAddressView.setText(zipCode + " " + address);
			String tel = ordererAddressInfo.get(AddressKey.PHONE);
			telView.setText(tel);
			String email = ordererAddressInfo.get(AddressKey.EMAIL);
			emailView.setText(email);
			Map<Enum<AddressKey>, String> senderAddressInfo = new HashMap<Enum<AddressKey>, String>();
			// Only the first sender address is displayed and checked, even when several exist.
			if (senderAddressList != null && senderAddressList.size() > 0) {
				senderAddressInfo = AdressInfoMaker.make(senderAddressList.get(0));
				if (hasKanjiNumeral(senderAddressList.get(0))) {
					findViewById(R.id.address_caution_list).setVisibility(View.GONE);
				} else {
					findViewById(R.id.address_caution_list).setVisibility(View.VISIBLE);
				}
				sendNameView.setText(senderAddressInfo.get(AddressKey.NAME));
				zipCode = senderAddressInfo.get(AddressKey.ZIP);
				address = senderAddressInfo.get(AddressKey.ADDRESS);
				sendZipAddressView.setText(zipCode + " " + address);

			}
			// Address changes are wired only when the address book has entries.
			if (addressBookList != null && addressBookList.size() > 0) {
				findViewById(R.id.addressInfo).setOnClickListener(this);
				findViewById(R.id.adress_arrow).setVisibility(View.VISIBLE);
			} else {
				findViewById(R.id.adress_arrow).setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Adds one row per item through StepItemAdapter, then turns the first "こちら" in the message
	 * into a link to the shop info page.
	 */
	private void updateItemViews() {
		if (itemList == null || itemList.size() == 0) {
			return;
		}
		StepItemAdapter adapter = new StepItemAdapter(this, itemList);

		for (int i = 0; i < itemList.size(); i++) {
			// Each row is built fresh with a null convertView, since rows are added to a plain
			// layout rather than a list.
			View itemRow = adapter.getView(i, null, itemRowLayout);
			itemRowLayout.addView(itemRow);
		}
		final SpannableString messageString = new SpannableString(
				getString(R.string.step_confirm_itemmess));
		String messageText = getString(R.string.step_confirm_itemmess);
		Pattern pattern = Pattern.compile("こちら");
		Matcher matcher = pattern.matcher(messageText);
		if (matcher.find()) {
			final int color = this.getResources().getColor(R.color.cart_nayby);
			String shopUrl = BasketUrlConstant.SHOP_INFO_URL;
			if (shopDetail != null && shopDetail.getShop() != null) {
				// The shop id is appended to the base URL when known; otherwise the bare base URL
				// is linked.
				shopUrl = shopUrl + shopDetail.getShop().getShopId();
			}

			messageString.setSpan(
					new ClickableSpanWebView(StepConfirmActivity.this, shopUrl, color), matcher
							.start(),
					matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
							);

			outfunctionMessageView.setText(messageString);

			// LinkMovementMethod is needed for the clickable span to receive taps.
			outfunctionMessageView.setMovementMethod(LinkMovementMethod.getInstance());

		}

	}

	private void updateNewsViews() {
		// Both checkboxes are set checked on every rebuild, so choices made before a reload are
		// reset.
		mailListCheckBox.setChecked(true);
		evaluationCheckBox.setChecked(true);
		LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		// お知らせ
		final List<VNewsModel> vnewsList = confirmOrderAction.getVNewsList();
		if (vnewsList != null && vnewsList.size() > 0) {
			for (VNewsModel vnews : vnewsList) {
				View vnewsView = inflater.inflate(R.layout.step_confirm_news_row, null);
				TextView vnewsName = (TextView) vnewsView.findViewById(R.id.newsrow_name);
				TextView vnewsId = (TextView) vnewsView.findViewById(R.id.newsrow_id);
				vnewsName.setText(vnews.getComment());
				vnewsId.setText(String.valueOf(vnews.getNewsType()));
				// Each news row keeps its id in a hidden text view, which onNextClick reads back
				// as an integer.
				mailInfoTable.addView(vnewsView, new TableLayout.LayoutParams(
						TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.FILL_PARENT));
			}
		} else {
			// Without news entries the mail section header and bar are hidden.
			findViewById(R.id.rakuten_mail_title).setVisibility(View.GONE);
			findViewById(R.id.rakuten_mail_title_bar).setVisibility(View.GONE);
		}
	}


	/**
	 * Payment ids listed here never appear in the alternative-payment text built in
	 * updatePriceViews.
	 */
	private static boolean isExcludedPayment(final int paymentId) {
		// 他の支払い方法として表示しない支払いID
		return (paymentId == 40000)
				|| (paymentId == 50000)
				|| (paymentId == 50021)
				|| (paymentId == 50022)
				|| (paymentId == 50022)
				|| (paymentId == 30310)
				|| (paymentId == 60020);
	}

	/**
	 * Returns the longest lead time in days over the items, then applies the shop's start day.
	 */
	private int maxDeliveryDays() {
		int maxDays = 0;
		int detailDays = 0;
		for (ItemModel item : itemList) {
			int requestUnits = 0;
			// Requested units are the item's units times the sum of setUnits over sender
			// addresses. For example, 2 units with setUnits 1 and 3 gives 8.
			for (int i = 0; i < senderAddressList.size(); i++) {
				requestUnits = requestUnits
						+ (item.getUnits() * senderAddressList.get(i).getSetUnits());
			}
			if (item.getAppointDateInfo() != null) {
				// A back-order item asking for more than stock uses the second day count;
				// otherwise the first.
				if (item.getAppointDateInfo().isBackOrderFlag() && requestUnits > item.getInventory()) {
					detailDays = item.getAppointDateInfo().getAppiointDays2();
				} else {
					detailDays = item.getAppointDateInfo().getAppiointDays1();
				}
			}
			// -1 stops the scan. An item without date info reuses the previous item's detailDays.
			if (detailDays == -1) {
				break;
			}
			maxDays = maxDays < detailDays ? detailDays : maxDays;
		}
		if (shopDeliveryAppoint.getDlvAppDate() != null) {
			final short shopAppFlag = shopDeliveryAppoint.getDlvAppDate().getDlvableStartDay();
			// A shop start day of -1 replaces the maximum with the last detailDays. A positive
			// start day raises the maximum, e.g. items 3 and 5 with start day 7 gives 7.
			if (shopAppFlag == -1) {
				maxDays = detailDays;
			} else if (shopAppFlag > 0 && maxDays < shopAppFlag) {
				maxDays = shopAppFlag;
			}
		}
		return maxDays;
	}

	/**
	 * True when the street holds an ASCII or full-width digit or a kanji numeral from one to ten.
	 * A null street returns false.
	 */
	private static boolean hasKanjiNumeral(final AddressModel ordererAddress) {
		if (ordererAddress.getStreet() == null) {
			return false;
		}
		return ordererAddress.getStreet().matches(
				".*[一二三四五六七八九十0-9０-９].*");
	}

	/**
	 * Builds the measurement data passed to the finish screen. Nothing is set when itemList is
	 * null.
	 */
	private CommitCatalystModel buildCatalystModel() {
		CommitCatalystModel commitCatalystModel = new CommitCatalystModel();
		StringBuilder orderInfo = null;
		StringBuilder ordererZip = null;
		StringBuilder sendZip = null;

		if (itemList != null) {
			// 注文商品情報
			orderInfo = new StringBuilder();
			int cnt = 0;
			for (ItemModel item : itemList) {

				if (cnt > 0) {
					orderInfo.append(",");
				}
				final int units = item.getUnits();
				// Line price is (price + tax) × units. For example, genre 100, shop url s, item 5,
				// price 1000, tax 80, units 2 gives "100;s-5;2;2160". Entries are joined by
				// commas.
				final long price = (item.getPrice() + item.getTax()) * units;

				orderInfo = orderInfo.append(item.getGenreId());
				orderInfo.append(";");
				// The shop URL comes from the launching Intent's "shop_url" extra, not from the
				// step data.
				orderInfo.append(getIntent().getExtras().getString("shop_url"));
				orderInfo.append("-");
				orderInfo.append(item.getItemId());
				orderInfo.append(";");
				orderInfo.append(units);
				orderInfo.append(";");
				orderInfo.append(price);

				cnt++;
			}

			// メールマガジン
			StringBuilder checkMailMagazine = new StringBuilder();
			if (selectedNewsIds != null || selectedNewsIds.size() > 0) {
				for (int i = 0; i < selectedNewsIds.size(); i++) {
					if (i > 0) {
						checkMailMagazine.append("|");
					}
					checkMailMagazine.append(selectedNewsIds.get(i));
				}
			}

			// Selected ids are joined with "|", e.g. "3|7". No selection records "MailAllOff".
			if (checkMailMagazine.length() == 0) {
				checkMailMagazine.append("MailAllOff");
			}

			// 郵便番号
			ordererZip = new StringBuilder();
			// Zips are written as zip1-zip2. The recipient zip comes from the first sender address
			// and stays empty without one.
			ordererZip.append(ordererAddress.getZip1()).append("-").append(ordererAddress.getZip2());
			sendZip = new StringBuilder();
			if (senderAddressList != null && senderAddressList.size() > 0) {
				sendZip.append(senderAddressList.get(0).getZip1());
				sendZip.append("-");
				sendZip.append(senderAddressList.get(0).getZip2());
			}

			// モデルに値をセット
			commitCatalystModel.setCheckMailMagazine(checkMailMagazine.toString());
			commitCatalystModel.setOrderInfo(orderInfo.toString());
			commitCatalystModel.setOrdererZip(ordererZip.toString());
			commitCatalystModel.setSendZip(sendZip.toString());
		}

		return commitCatalystModel;
	}

	/**
	 * Copies the step's parts into fields. It must run before applyStepData, which reads only the
	 * fields.
	 */
	private void loadStepModels() {
		shopDetail = stepModel.getShopDetail();
		member = stepModel.getMember();
		deliveryAppoint = stepModel.getDlvApp();
		senderAddressList = (ArrayList<SenderAddressModel>) stepModel.getSenderAddressList();
		addressBookList = (ArrayList<SenderAddressModel>) stepModel.getAddressBookList();
		delivery = stepModel.getDelivery();
		ordererAddress = stepModel.getOrdererAddress();
		creditCard = stepModel.getPaymentCreditCard();
		payment = stepModel.getPayment();
		// The shop item is expected to be present, since both the item list and the holiday check
		// read from it.
		itemList = stepModel.getShopItem().getItemList();
		price = stepModel.getPrice();
		shopItem = stepModel.getShopItem();
		if (member != null) {
			// With no member, pointModel keeps the value from a previous load.
			pointModel = member.getPoint();
		}
		if (shopDetail != null) {
			shopDeliveryAppoint = shopDetail.getDlvAppInfo();
			// A non-empty noteList, restored or from an earlier load, is kept, so typed notes
			// survive reloads.
			if (noteList == null || noteList.size() == 0) {
				noteList = shopDetail.getNoteList();
			}
		}
	}

	public void onTextClick(final View v) {
	}

	public void onBaseClick(final View v) {
		// Hides the soft keyboard when the background is tapped, if some view has focus.
		InputMethodManager imm = (InputMethodManager) (getSystemService(INPUT_METHOD_SERVICE));
		if (getCurrentFocus() != null) {
			imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
		}
	}

	/**
	 * Shows selected coupon names under the coupon row. The list passed in is only checked for
	 * emptiness; the names come from the flattened container list.
	 */
	private void addCouponViews(final List<CouponModel> couponList) {

		if (EmptyUtils.isNotEmptyList(couponList)) {
			List<CouponModel> makeCouponList_for = null;
			makeCouponList_for = CouponListCreate.create(couponContainer);

			if (makeCouponList_for.size() > 0) {
				boolean isCompareSort;
				// With more than one coupon the list is sorted by CouponComparator and each name
				// gets a "・" bullet. A single coupon shows its bare name.
				if (makeCouponList_for.size() > 1) {
					isCompareSort = true;
				} else {
					isCompareSort = false;
				}
				if (isCompareSort == true) {
					Collections.sort(makeCouponList_for, new CouponComparator());
				}
				for (CouponModel model : makeCouponList_for) {
					LinearLayout layout = new LinearLayout(this);
					layout.setOrientation(LinearLayout.HORIZONTAL);
					TextView textView = new TextView(this);
					if (isCompareSort == true) {

						TextView sortMark = new TextView(this);
						sortMark.setText("・");
						layout.addView(sortMark);
					}

					textView.setText(model.getCouponName());
					layout.addView(textView);
					selectCouponLayout.addView(layout);
				}

			}
		}
	}

	/**
	 * Reads messages.conf from the assets and turns the R0250 line's escapes into text, so
	 * showErrorIfAny can find that message in a result.
	 */
	private String readR0250Message() {
		String message = null;
		String line = null;
		String[] splited = null;
		int[] code;
		InputStream inputStream = null;
		BufferedReader bufReader = null;

		try {
			inputStream = getResources().getAssets().open("messages.conf");
			bufReader = new BufferedReader(new InputStreamReader(inputStream));
			// R0250を含む最後の行を採用する
			while ((line = bufReader.readLine()) != null) {
				// Every matching line overwrites the previous one, so the last line containing
				// R0250 is used.
				if (line.indexOf("R0250") != -1) {
					message = line;
				}
			}
		} catch (final IOException e) {
		} finally {
			// Both the stream and the reader are closed, ignoring close failures.
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (final IOException ignore) {
				}
			}
			if (bufReader != null) {
				try {
					bufReader.close();
				} catch (final IOException ignore) {
				}
			}
		}

		// \\uXXXX形式の文字コードを文字列に変換
		splited = message.split("\\\\u");
		code = new int[splited.length - 1];
		for (int i = 0; i < code.length; i++) {
			code[i] = Integer.parseInt(splited[i + 1], 16);
		}

		return new String(code, 0, code.length);
	}

	/**
	 * Order error dialog. Confirming reloads this step; the negative button opens the cart screen.
	 * It cannot be dismissed by back or outside touch.
	 */
	private void showOrderErrorDialog(final String message) {
		AlertDialog.Builder orderErrorDialogBuilder = new AlertDialog.Builder(
				StepConfirmActivity.this);
		orderErrorDialogBuilder.setTitle(R.string.desc_error).setCancelable(false)
				.setMessage(message)
				.setPositiveButton(R.string.return_confirm,
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(final DialogInterface dialog, final int id) {
								reloadAfterCoupon(false);
							}
						}
						);
		orderErrorDialogBuilder.setNegativeButton(R.string.return_basket,
				new DialogInterface.OnClickListener() {
			@Override
			public void onClick(final DialogInterface dialog, final int id) {
				final Intent intent = new Intent(StepConfirmActivity.this, AllCartActivity.class);

				startActivity(intent);
			}
		});
		final AlertDialog ordserDialog = orderErrorDialogBuilder.create();
		// Width 0 with weight 1 gives both buttons equal width. It is applied in onShow because
		// the buttons exist only once the dialog is shown.
		final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,
				ViewGroup.LayoutParams.FILL_PARENT, 1.0f);
		ordserDialog.setOnShowListener(new DialogInterface.OnShowListener() {
			@Override
			public void onShow(final DialogInterface dialog) {
				View positiveButton = ((AlertDialog) dialog)
						.getButton(DialogInterface.BUTTON_POSITIVE);
				if (positiveButton != null) {
					positiveButton.setLayoutParams(params);
				}
				View negativeButtton = ((AlertDialog) dialog)
						.getButton(DialogInterface.BUTTON_NEGATIVE);
				if (negativeButtton != null) {
					negativeButtton.setLayoutParams(params);
				}
			}
		});
		ordserDialog.show();
	}

	/**
	 * Carries the explanation text view and its expand layout to dlyAsyncTask.
	 */
	static class ExpandHolder {
		TextView textView = null;
		LinearLayout layout = null;
	}

	/**
	 * Polls every 50 ms off the UI thread until the text view reports a line count, then collapses
	 * text over two lines on the UI thread. Only the first array element is used.
	 */
	class dlyAsyncTask extends AsyncTask<ExpandHolder, Void, Void> {
		private ExpandHolder expandHolder = null;

		@Override
		protected Void doInBackground(final ExpandHolder... params) {
			expandHolder = params[0];
			// 行数が確定するまで待機
			while (expandHolder.textView.getLineCount() <= 0) {
				try {
					Thread.sleep(50);
				} catch (final InterruptedException e) {

				}
			}
			return null;
		}

		@Override
		protected void onPostExecute(final Void result) {
			super.onPostExecute(result);
			if (expandHolder.textView.getLineCount() > 2) {
				expandHolder.textView.setSingleLine();
				expandHolder.textView.setEllipsize(TextUtils.TruncateAt.END);
				expandHolder.layout.setVisibility(View.VISIBLE);
				// The close layout is hidden so only the expand control shows for collapsed text.
				closeExplainLayout.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Reload path after a change screen or the error dialog. Label positioning is re-enabled and
	 * the current coupons are snapshotted before loading, so removed coupons can be detected.
	 */
	private void reloadAfterCoupon(final boolean skipPriceFetch) {
		needsPositioning = true;
		previousCoupons = CouponListCreate.create(couponContainer);
		startIndexTask(skipPriceFetch);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Running tasks are cancelled and the progress dialog dismissed, so neither outlives the
		// activity.
		cancelTasks();
		hideProgress();
	}

	private void cancelTasks() {
		if (indexTask != null) {
			indexTask.cancel(true);
			indexTask = null;
		}
		if (setTask != null) {
			setTask.cancel(true);
			setTask = null;
		}
	}
}
