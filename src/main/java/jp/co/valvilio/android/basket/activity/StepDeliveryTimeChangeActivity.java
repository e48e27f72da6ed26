/*
 * Lets the user change the delivery date, time slots and order note for one shop's basket step,
 * then sends the change and returns a result to the caller. onCreate reads the shop, appointment,
 * item and sender models plus the step token and key from the launching intent, and shows or hides
 * each section from their flags. setupTimeList fills the time-slot list and calls setupDateSpinner
 * for the dates. When the shop has exactly one delivery entry, loadDeliveryInfo also fetches the
 * UseAsuraku status in the background. onDateTimehangeExec collects the choices into
 * DeliverychangeAction and submitChange posts them, with checkResponseError turning the reply into
 * dialogs or a finished activity. dlyAsyncTask resizes the list once layout has applied a height.
 */
package jp.co.valvilio.android.basket.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.basket.action.DeliverychangeAction;
import jp.co.valvilio.android.basket.common.constant.StepResultCode;
import jp.co.valvilio.android.basket.common.constant.StepTransitionKey;
import jp.co.valvilio.android.basket.common.util.DependOnCharFilter;
import jp.co.valvilio.android.basket.common.util.StringUtils;
import jp.co.valvilio.android.basket.model.DeliveryAppointDateModel;
import jp.co.valvilio.android.basket.model.DeliveryAppointModel;
import jp.co.valvilio.android.basket.model.ItemModel;
import jp.co.valvilio.android.basket.model.SenderAddressModel;
import jp.co.valvilio.android.basket.model.ShopDetailModel;
import jp.co.valvilio.android.basket.model.ShopItemModel;
import jp.co.valvilio.android.common.base.BaseListActivity;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectPointEnum;
import jp.co.valvilio.android.common.sitecatalyst.AppMeasurementWrapper;

/**
 * 配送日時変更画面.
 */
public class StepDeliveryTimeChangeActivity extends BaseListActivity implements AdapterView.OnItemClickListener {

	/**
	 * Created lazily by showProgress and reused by both background tasks; hideProgress only
	 * dismisses it, so the same instance is shown again on the next request.
	 */
	private ProgressDialog progressDialog = null;
	/**
	 * Passed to the action as its access token here and again as an argument of setDeliveryParams
	 * when submitting.
	 */
	private String stepToken;
	private String stepKey;
	/**
	 * Shared by loadDeliveryInfo and submitChange; after a successful load it is replaced by a new
	 * instance, which then gets the key and token only through setDeliveryParams.
	 */
	private DeliverychangeAction deliveryChangeAction = null;
	ListView timeListView = null;
	private ShopDetailModel shopDetail = null;
	private DeliveryAppointModel deliveryAppoint = null;
	private ShopItemModel shopItem = null;
	private ArrayList<SenderAddressModel> senderAddresses = null;
	private Spinner dateSpinner;
	private TextView explanationText;
	private EditText noteEdit;
	private LinearLayout timeLayout;
	private RelativeLayout asurakuLayout;
	private LinearLayout checkLayout;
	private LinearLayout dateLayout;
	private RelativeLayout timeSelectLayout;
	private TextView shopExplanation;
	private LinearLayout dateDetailLayout;
	private LinearLayout timeSettingLayout = null;
	/**
	 * timeIds and timeNames are parallel lists in ascending id order, so list position i
	 * corresponds to timeIds.get(i) when reading or preselecting checked rows.
	 */
	private ArrayList<Integer> timeIds;
	private ArrayList<String> timeNames;
	/**
	 * Pixel height first given to the list in setupTimeList; dlyAsyncTask falls back to it after a
	 * configuration change has set the height to zero.
	 */
	private int listHeight;
	private float displayDensity;
	private int dlvableDays;
	private boolean pending = false;
	private CheckBox asurakuCheckBox = null;
	private GregorianCalendar calendar = null;
	private ArrayAdapter<String> dateAdapter;
	private Boolean asurakuUsed;
	/**
	 * Used in the initial list height: (int)(60dp × density + 2px) per slot, times the slot count,
	 * times 3. For example, density 2.0 and 4 slots gives 122 × 4 × 3 = 1464 px.
	 */
	private final float rowHeightDp = 60;
	private final int rowMultiplier = 3;
	private final int borderPadding = 4;
	private final int dividerHeight = 2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// ActionBarを隠す
		getSupportActionBar().hide();

		// キーボードを常に隠す
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		setContentView(R.layout.step_change_delivery_time);

		// データ取得
		shopDetail = (ShopDetailModel) getIntent().getSerializableExtra(
				StepTransitionKey.SHOP_DETAIL_MODEL.toString());
		deliveryAppoint = (DeliveryAppointModel) getIntent()
				.getSerializableExtra(
						StepTransitionKey.DELIVERY_APPOINT_MODEL.toString());
		shopItem = (ShopItemModel) getIntent().getSerializableExtra(
				StepTransitionKey.SHOP_ITEM_MODEL.toString());
		senderAddresses = (ArrayList<SenderAddressModel>) getIntent()
				.getSerializableExtra(
						StepTransitionKey.SENDER_ADDRESS_LIST.toString());
		stepToken = (String) getIntent().getSerializableExtra(
				StepTransitionKey.STEP_TOKEN.toString());
		stepKey = (String) getIntent().getSerializableExtra(
				StepTransitionKey.STEP_KEY.toString());

		// Viewの設定
		shopExplanation = (TextView) this.findViewById(R.id.textShopExpla);
		noteEdit = (EditText) this.findViewById(R.id.editNote);
		dateSpinner = (Spinner) this.findViewById(R.id.dateSpinner);
		asurakuCheckBox = (CheckBox) this.findViewById(R.id.checkBox1);
		asurakuCheckBox.setChecked(true);
		dateLayout = (LinearLayout) this.findViewById(R.id.LinearLayout05);
		timeLayout = (LinearLayout) this.findViewById(R.id.LinearLayout04);
		explanationText = (TextView) this.findViewById(R.id.textExpla);
		asurakuLayout = (RelativeLayout) this.findViewById(R.id.RelativeLayout02);
		timeSelectLayout = (RelativeLayout) this.findViewById(R.id.RelativeLayout01);
		checkLayout = (LinearLayout) this.findViewById(R.id.LinearLayout07);

		DeliveryAppointDateModel dlvAppointDate = shopDetail.getDlvAppInfo()
				.getDlvAppDate();

		// 注文者連絡欄をフォーカス可能にする
		noteEdit.setFocusable(true);
		noteEdit.setFocusableInTouchMode(true);
		// Without an existing appointment, the date, time, check, UseAsuraku, note and explanation
		// sections are all hidden, and later code re-shows them only when deliveryAppoint is
		// non-null.
		if (deliveryAppoint != null) {
			if (StringUtils.isNotEmpty(deliveryAppoint.getDlvAppNote()) ){
				// 日時指定情報に注文者連絡が設定されている場合
				noteEdit.setText(deliveryAppoint.getDlvAppNote());
			}
		} else {
			dateLayout.setVisibility(View.GONE);
			timeLayout.setVisibility(View.GONE);
			checkLayout.setVisibility(View.GONE);
			asurakuLayout.setVisibility(View.GONE);
			noteEdit.setVisibility(View.GONE);
			explanationText.setVisibility(View.GONE);
		}

		String tmpExplain = shopDetail.getDlvAppInfo().getDlvAppDate()
				.getMobileExplan();

		// The shop's mobile explanation is shown only when non-empty.
		if (StringUtils.isNotEmpty(shopDetail.getDlvAppInfo().getDlvAppDate()
				.getMobileExplan())) {
			shopExplanation.setVisibility(View.VISIBLE);
			shopExplanation.setText(tmpExplain);
		} else {
			shopExplanation.setVisibility(View.GONE);
		}

		// The note field needs both getDispEntryColFlag() == 1 and an existing appointment to be
		// visible; any other flag value hides it.
		if (shopDetail
				.getDlvAppInfo().getDlvAppDate().getDispEntryColFlag() == 1
				) {
			if(deliveryAppoint != null){
				noteEdit.setVisibility(View.VISIBLE);
				explanationText.setVisibility(View.VISIBLE);
			}
		} else {
			noteEdit.setVisibility(View.GONE);
			explanationText.setVisibility(View.GONE);
		}

		timeSettingLayout = (LinearLayout) this
				.findViewById(R.id.LinearLayout01);

		dateDetailLayout = (LinearLayout) this
				.findViewById(R.id.LinearLayout02);

		// Token and key must be set before loadDeliveryInfo runs the action's execute() on the
		// worker thread.
		deliveryChangeAction = new DeliverychangeAction(this);
		deliveryChangeAction.setAccessToken(stepToken);
		deliveryChangeAction.setUserId(stepKey);

		// setupTimeList runs right after the status request starts, not after it finishes, so
		// applyDeliveryStatus may later change the checkbox the list handlers rely on. With zero
		// or several deliveries no request is made and the time-setting section stays hidden.
		if(shopDetail.getShopDeliveryList().size() == 1){
			loadDeliveryInfo();
			setupTimeList();
		} else {
			timeSettingLayout.setVisibility(View.GONE);
			setupTimeList();
		}

		AppMeasurementWrapper.create().trackParams(
				AppEffectPointEnum.CART_EDIT_ODR_INFO_DELIV_TIME);
	}

	/**
	 * Builds the date spinner and the time-slot list, preselects the appointment's slots, sizes
	 * the list from the slot count and then starts dlyAsyncTask so the height is corrected to the
	 * actual row heights after layout.
	 */
	private void setupTimeList() {

		DeliveryAppointDateModel dlvAppointDate = null;
		Short timeType = null;

		dlvAppointDate = shopDetail.getDlvAppInfo().getDlvAppDate();
		timeType = shopDetail.getDlvAppInfo().getDlvAppDate().getDlvAppTimeType();

		boolean result = false;

		// 日付設定
		if ( dlvAppointDate != null && dlvAppointDate.getDispFlag() == 1) {
			result = true;
		}

		if (result) {
			if(deliveryAppoint != null){
				timeLayout.setVisibility(View.VISIBLE);
			}
			// Passes 0 as the minimum lead days; setupDateSpinner raises it from item lead times
			// and the shop's start day.
			setupDateSpinner(dlvAppointDate, 0);	//とりあえず0日後から選択可能とする
		} else {
			timeLayout.setVisibility(View.GONE);
		}


		TreeMap<Integer,String> treeMap = new TreeMap<Integer,String>();
		timeIds = new ArrayList<Integer>();
		timeNames = new ArrayList<String>();

		// Collects id-to-name pairs, skipping null names. A repeated id keeps the later name, and
		// the UTF-8 encode/decode round trip returns the same text.
		for (int i = 0; i < shopDetail.getDlvAppInfo().getDlvAppTimeList().size(); i++) {
			if(shopDetail.getDlvAppInfo().getDlvAppTimeList().get(i).getShopDlvAppTimeName() != null) {
				try {
					String str;
					str = new String( shopDetail.getDlvAppInfo().getDlvAppTimeList().get(i)
							.getShopDlvAppTimeName().getBytes("utf-8"), "utf-8");
					treeMap.put(shopDetail.getDlvAppInfo().getDlvAppTimeList().get(i)
							.getShopDlvAppTimeId(), str);
				} catch (UnsupportedEncodingException e) {
					// 何もしない
				}
			}
		}

		List<ItemModel> itemInfo = shopItem.getItemList();

		if(treeMap.size() > 0){
			timeSelectLayout.setVisibility(View.VISIBLE);
			// Walks every integer from 0 to the largest id, so ids come out ascending and negative
			// ids are dropped. For example, ids {3, 1, 7} give timeIds [1, 3, 7] with names in the
			// same order.
			for (int j = 0; j <= treeMap.lastKey(); j++) {
				if(treeMap.containsKey(j)){
					timeNames.add(treeMap.get(j));
					timeIds.add(j);
				}
			}
		} else {
			timeSelectLayout.setVisibility(View.GONE);
		}


		timeListView = getListView();
		timeListView.setOnItemClickListener(this);
		ViewGroup.LayoutParams layParam = timeListView.getLayoutParams();
		displayDensity = this.getResources().getDisplayMetrics().density;
		// Total height depends only on the number of collected slots, not on how many names are
		// later displayed.
		listHeight = (((int)(rowHeightDp * displayDensity + dividerHeight)) * treeMap.size())
						* rowMultiplier;
		layParam.height = listHeight;
		timeListView.setLayoutParams(layParam);

		ArrayAdapter<String> arrayAdapter;
		// Type 1 gives a single-choice list, and any other value gives multiple choice. In both
		// modes the appointment's stored slot ids are mapped back to list positions through
		// timeIds.indexOf.
		if(timeType == 1L){
			arrayAdapter = new ArrayAdapter<String>(this,
					R.layout.single_delivery_time, timeNames);
			timeListView.setAdapter(arrayAdapter);
			timeListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
			if(deliveryAppoint !=null){
				for (int j = 0; j < deliveryAppoint.getDlvAppTimeList().size(); j++) {
					timeListView.setItemChecked(
					timeIds.indexOf(deliveryAppoint.getDlvAppTimeList().get(j).getShopDlvAppTimeId()),
						true);
				}
			}
		}else{
			arrayAdapter = new ArrayAdapter<String>(this,
					R.layout.multiple_delivery_time, timeNames);
			timeListView.setAdapter(arrayAdapter);
			timeListView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
			if(deliveryAppoint !=null){
				for (int j = 0; j < deliveryAppoint.getDlvAppTimeList().size(); j++) {
					timeListView.setItemChecked(
					timeIds.indexOf(deliveryAppoint.getDlvAppTimeList().get(j).getShopDlvAppTimeId()),
						true);
				}
			}
		}

		(new dlyAsyncTask()).execute(layParam, (Void) null);
	}

	@Override
	public void onConfigurationChanged(Configuration config) {
		// Forcing the height to 0 makes dlyAsyncTask wait until layout reports 0. It then restores
		// listHeight and starts another pass that shrinks the list to its rows.
		ViewGroup.LayoutParams lp = timeListView.getLayoutParams();
		lp.height = 0;
		timeListView.setLayoutParams(lp);
		(new dlyAsyncTask()).execute(lp, (Void) null);
		super.onConfigurationChanged(config);
	}

	/**
	 * Finds the earliest offered date as days from today. For each item, the ordered quantity is
	 * units × each sender address's set units, summed. Days1 is used when that fits inventory or
	 * the item is not back-ordered, otherwise Days2, and items without date info count 0. For
	 * example, units 2 with set units 1 and 3 gives 8; inventory 5 with back order on picks Days2.
	 * The largest value wins, but any -1 stops the loop and keeps -1.
	 */
	private void setupDateSpinner(DeliveryAppointDateModel deliveryAppointDate, int appoDays) {

		int selectIndex = 0;

		List<ItemModel> itemInfo = shopItem.getItemList();
		int totalAppoint = 0;
		int maxAppoint = appoDays;

		for (int item = 0; item < itemInfo.size(); item++) {
		int inventry = 0;
			for (int num = 0; num < senderAddresses.size(); num++) {
				int units = itemInfo.get(item).getUnits();
				int getUnits = senderAddresses.get(num).getSetUnits();
				inventry = inventry + (units * getUnits);
			}
			if (itemInfo.get(item).getAppointDateInfo() != null ){
			    if (inventry <= itemInfo.get(item).getInventory()
			            || itemInfo.get(item).getAppointDateInfo().getBackOrderFlag() != true) {
			        totalAppoint = itemInfo.get(item).getAppointDateInfo()
			                .getAppiointDays1();
			    } else {

			        totalAppoint = itemInfo.get(item).getAppointDateInfo()
			                .getAppiointDays2();
			    }
			} else {
			    totalAppoint = 0;
			}

			if(totalAppoint == -1){
				maxAppoint = -1;
				break;
			} else {
				if(maxAppoint < totalAppoint){
					maxAppoint = totalAppoint;
				}
			}
		}

        // Unless -1 was returned, the lead days are never earlier than the shop's deliverable
        // start day.
        if (maxAppoint != -1) {
            if (maxAppoint < deliveryAppointDate.getDlvableStartDay()) {
                // 最大注文後日数より注文可能日の方が後の場合は注文可能日の方を注文後日数とする
                maxAppoint = deliveryAppointDate.getDlvableStartDay();
            }
        }

		// Lead days, start day and deliverable day count must all be positive, with an existing
		// appointment, for the date section to show.
		if(maxAppoint > 0
		   &&
		   shopDetail.getDlvAppInfo().getDlvAppDate().getDlvableStartDay() > 0
		   &&
		   shopDetail.getDlvAppInfo().getDlvAppDate().getDlvableDays() > 0  ){
			if(deliveryAppoint != null){
				timeLayout.setVisibility(View.VISIBLE);
			}
		} else {
			timeLayout.setVisibility(View.GONE);
		}

		Calendar calendar = Calendar.getInstance();

		dlvableDays = deliveryAppointDate.getDlvableDays();


		List<String> nameList = new ArrayList<String>();
		nameList.add("選択してください");

		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

		String getDate = null;
		if(deliveryAppoint != null && deliveryAppoint.getDlvAppDate() != null){
			Date date = deliveryAppoint.getDlvAppDate().getTime();
			getDate = sdf.format(date);
		}

		// The first offered date is today plus the lead days; the calendar is local and unrelated
		// to the calendar field.
		calendar.add(Calendar.DATE, maxAppoint);

		// Index 0 is always the placeholder, followed by dlvableDays consecutive dates (at least
		// one). For example, lead 3 and 3 days offers today+3, +4, +5 at indices 1 to 3. The index
		// whose yyyy-MM-dd text equals the appointment's date is preselected, else the placeholder
		// stays.
		if (dlvableDays != 1) {
			String date1 = sdf.format(calendar.getTime());
			nameList.add(date1);
			if (sdf.format(calendar.getTime()).toString().equals(getDate)) {
			    selectIndex = 1;
			}

			for (int days = 1; days < dlvableDays; days++) {
				// The detail layout is shown only when more than one date is offered.
				dateDetailLayout.setVisibility(View.VISIBLE);
				calendar.add(Calendar.DATE, 1);

				String date = sdf.format(calendar.getTime());

				if (sdf.format(calendar.getTime()).toString().equals(getDate)) {
				    selectIndex = days + 1;
				}
				nameList.add(date);
			}
		} else {
			String date = sdf.format(calendar.getTime());
			nameList.add(date);
			if (sdf.format(calendar.getTime()).toString().equals(getDate)) {
				selectIndex = 1;

			}
		}

		dateAdapter = new ArrayAdapter<String>(this,
				R.layout.select_date_daiglam, nameList);
		dateSpinner.setAdapter(dateAdapter);
		// Passing false selects without animation; the listener below is attached afterwards.
		dateSpinner.setSelection(selectIndex, false);

		// Listener登録
		dateSpinner
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> parent,
							View view, int position, long id) {

						// Picking any real date unchecks UseAsuraku, while the placeholder at
						// position 0 leaves it as is.
						if (asurakuCheckBox.isChecked() == true) {
							if (position != 0) {
								asurakuCheckBox.setChecked(false);
							}
						}
					}

					@Override
					public void onNothingSelected(AdapterView<?> parent) {
					}
				});
	}

	/**
	 * Finishes without setting a result.
	 */
	public void onBackButtonClick(View view) {
		finish();
	}

	/**
	 * 配送日時送信.
	 *
	 * @param view
	 */
	public void onDateTimehangeExec(View view) {

		// noFlag "checked" tells the action the checkbox choice applies. arsukuFlag is true only
		// when there is no existing appointment.
		boolean arsukuFlag = false;
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		String getDate = "";
		Integer[] getTime = {};
		String noFlag = null;

		if (dateAdapter!=null) {
			dateAdapter.notifyDataSetChanged();
		}
		timeListView = getListView();
		SparseBooleanArray checkList = timeListView.getCheckedItemPositions();

		// 即時配送、配送時間未変更の場合
		if (deliveryAppoint == null && asurakuCheckBox.isChecked() == true) {
			noFlag = "checked";
			getTime = getSelectedTimeIds(checkList);
			arsukuFlag = true;
		} else if (deliveryAppoint == null && asurakuCheckBox.isChecked() != true) {
			getTime = getSelectedTimeIds(checkList);
			noFlag = null;
			arsukuFlag = true;
		} else if (asurakuCheckBox.isChecked() == true && timeSettingLayout.getVisibility() == 0 ) {

			// チェックオン
			noFlag = "checked";

		} else {
			/**
			 * 指定時間が設定されているとき
			 */
			if (!timeListView.equals(null)) {

				// The checked-position array can contain false entries. The result is sized to all
				// entries and leaves nulls for unchecked ones, e.g. {0:true, 2:false, 3:true} with
				// timeIds [1, 3, 7, 9] gives [1, null, 9]. A failed lookup resets it to all nulls.
				if (checkList.size() > 0) {
					getTime = new Integer[checkList.size()];

					for (int i = 0; i < checkList.size(); i++) {

						int num = -1;
						if (checkList.valueAt(i)) {
							num = checkList.keyAt(i);
						}
						if (num != -1) {
							try {
								getTime[i] = timeIds.get(num);
							} catch (Exception e) {
								getTime = new Integer[checkList.size()];
							}
						}
					}

				} else {
					getTime = new Integer[checkList.size()];
				}

			} else {
				getTime = new Integer[0];
			}
		}

		/**
		 * 日付が変更対応
		 */
		String result = "";
		// The date is read only when the date section is visible; otherwise, or for the
		// placeholder, an empty date is sent.
		if (timeLayout.getVisibility() == View.VISIBLE) {
			if (StringUtils.isNotEmpty(dateSpinner.getSelectedItem().toString())) {
				result = dateSpinner.getSelectedItem().toString();
				if (result == "選択してください") {
					result = "";
				}

			} else {
				Toast.makeText(this, "日付を選択してください", Toast.LENGTH_LONG).show();
				return;
			}
		}

		getDate = result;

		// 注文者連絡の取得
		String orderMemo = noteEdit.getText().toString().trim();
		//全角のスペースのみ、を半角スペースに変換
		char[] c = {'　'};
		orderMemo = orderMemo.replaceAll(new String(c), " ");
		//連続したスペースを１つのスペースに置き換え
		orderMemo = orderMemo.replaceAll("( )+", " ");

		// A note containing dependent characters stops the submission with a dialog. Any other
		// non-empty note clears noFlag, so the note overrides the checkbox flag.
		if(orderMemo != null && orderMemo.length() > 0){
			// 依存文字チェック
			if (DependOnCharFilter.hasDependentChars(orderMemo)) {
				// 検出用メソッドで使う文字を格納
				String test = DependOnCharFilter.getDependentChars(orderMemo);
				String msg = "「配送日時指定の入力欄」に入力できない文字があります。" + test + "の部分を他の文字に変更してください。";
				new AlertDialog.Builder(this).setTitle(R.string.desc_error)
						.setMessage(msg)
						.setPositiveButton(R.string.conf_alert_ok, null)
						.show();
				return;
			}
			noFlag = null;
		}

		/**
		 * 情報をセットして送信
		 */
		deliveryChangeAction.setDeliveryParams(null,
				getDate, stepKey, stepToken, 0, noFlag, getTime, orderMemo,
				"true", true, arsukuFlag);


		submitChange();
	}

	/**
	 * Same mapping as the inline loop in onDateTimehangeExec: positions to ids, nulls for
	 * unchecked entries, and all nulls after a failed lookup.
	 */
	private Integer[] getSelectedTimeIds(SparseBooleanArray checkList) {
		Integer[] getTime = null;
		if (!timeListView.equals(null)) {

			if (checkList.size() > 0) {
				getTime = new Integer[checkList.size()];

				for (int i = 0; i < checkList.size(); i++) {

					int num = -1;
					if (checkList.valueAt(i)) {
						num = checkList.keyAt(i);
					}
					if (num != -1) {
						try {
							getTime[i] = timeIds.get(num);
						} catch (Exception e) {
							getTime = new Integer[checkList.size()];
						}
					}
				}

			} else {
				getTime = new Integer[checkList.size()];
			}

		} else {
			getTime = new Integer[1];
		}
		return getTime;
	}

	/**
	 * Needs at least two elements. When element 1 is "0", the time-setting section is shown and
	 * element 0 equal to "UseAsuraku" checks the box; any other element 1 hides both sections and
	 * unchecks it.
	 */
	public final void applyDeliveryStatus(String[] params) {

		timeSettingLayout = (LinearLayout) this
				.findViewById(R.id.LinearLayout01);

		if (params[1] != null && "0".equals(params[1])) {
			timeSettingLayout.setVisibility(View.VISIBLE);
			if(deliveryAppoint != null){
				asurakuLayout.setVisibility(View.VISIBLE);
			}
			if (!"UseAsuraku".equals(params[0])) {
				asurakuCheckBox.setChecked(false);
				asurakuUsed = false;
			} else {
				asurakuCheckBox.setChecked(true);
				asurakuUsed = true;
			}
		} else {
			timeSettingLayout.setVisibility(View.GONE);
			asurakuLayout.setVisibility(View.GONE);
			asurakuCheckBox.setChecked(false);
		}

	}

	/**
	 * Runs the action's execute() on a worker thread with the progress dialog shown, then judges
	 * element 1 of getAsurakuInfo(). On success the action is replaced before applyDeliveryStatus;
	 * on an error the activity finishes with RESULT_OK.
	 */
	private void loadDeliveryInfo() {
		new AsyncTask<Void, Void, String[]>() {

			@Override
			protected void onPreExecute() {
				showProgress();
			}

			@Override
			protected void onCancelled() {
				hideProgress();
				deliveryChangeAction = new DeliverychangeAction(
						StepDeliveryTimeChangeActivity.this);
				cancel(true);
			}

			@Override
			protected String[] doInBackground(Void... params) {
				deliveryChangeAction.execute();
				return deliveryChangeAction.getAsurakuInfo();
			}

			@Override
			protected void onPostExecute(String[] deliveryStatus) {
				hideProgress();
				if (checkResponseError(deliveryStatus[1])) {
					deliveryChangeAction = new DeliverychangeAction(
							StepDeliveryTimeChangeActivity.this);
					applyDeliveryStatus(deliveryStatus);

				} else {
					// この場合エラーのダイアログ表示
					Intent intent = getIntent();
					setResult(RESULT_OK, intent);
					finish();
				}
			}

		}.execute();

	}

	/**
	 * エラー取得の詳細.
	 *
	 * @param xmlString
	 *            xml
	 * @return true:エラーなし false:エラー表示あり
	 */
	public final boolean checkResponseError(final String xmlString) {
		// A null reply (such as a timeout) shows a connection error and returns false. An empty
		// reply, a null-value reply or one without "error" counts as success. Otherwise, segments
		// between -Es- and -En- are gathered after empty pairs and <br> are removed, skipping
		// segments that contain "error". For example, "-Es-bad date-En-<br>-Es-error-En-" yields
		// "bad date" followed by a blank line.
		boolean error = true;

		try {
			if (xmlString == null) {
				// タイムアウトなど空の場合
				if (!isFinishing()) {

					AlertDialog.Builder alert1 = new AlertDialog.Builder(this);
					alert1.setTitle(R.string.desc_error)
							.setMessage(R.string.desc_error_connect)
							.setPositiveButton(R.string.conf_alert_ok, null)
							.show();
				}
				error = false;

			} else if ("".equals(xmlString) || StringUtils.isNullValue(xmlString) || !xmlString.contains("error")) {
				error = true;

			} else {

				String errMsg = new String();
				Pattern pattern = Pattern.compile("\\-Es-.+?\\-En-");
				String replace02 = xmlString.replace("-Es--En-", "");
				String replace01 = replace02.replace("<br>", "");

				Matcher matcher = pattern.matcher(replace01);

				while (matcher.find()) {
					String eMsg = matcher.group();

					if (!eMsg.contains("error")) {
						errMsg = errMsg.concat(eMsg);
						errMsg = errMsg.concat("\n\n");
					}
				}

				String replace03 = errMsg.replace("-Es-", "");
				errMsg = replace03.replace("-En-", "");

				// Dialogs are skipped while finishing, but false is still returned.
				if (!isFinishing()) {
					// エラーコード：R0101 (期限切れ)
					if (replace01.contains("R0101")) {

					    final AlertDialog.Builder alert = new AlertDialog.Builder(this);
					    alert.setMessage(R.string.desc_error_expired)
					        .setCancelable(false)
					        .setPositiveButton(R.string.conf_alert_yes, new DialogInterface.OnClickListener() {
					            @Override
					            public void onClick(final DialogInterface dialog,
					                    final int id) {
                                    Intent data = getIntent();
                                    setResult(1, data);
                                    finish();

					            }
					        });
					    alert.create().show();
					}else if(replace01.contains(StepResultCode.ERRO_SYSTEM_ERROR.toString())){
						 new AlertDialog.Builder(this).setTitle(R.string.desc_error)
							.setMessage(R.string.error_basketapi_system)
							.setPositiveButton(R.string.conf_alert_ok, null)
							.show();
					} else {
						new AlertDialog.Builder(this).setTitle(R.string.desc_error)
								.setMessage(errMsg)
								.setPositiveButton(R.string.conf_alert_ok, null)
								.show();
					}
				}
				error = false;
			}
		} catch (Resources.NotFoundException e) {
			if (!isFinishing()) {

				AlertDialog.Builder alert1 = new AlertDialog.Builder(this);
				alert1.setTitle(R.string.desc_error)
						.setMessage(R.string.desc_error_connect)
						.setPositiveButton(R.string.conf_alert_ok, null).show();
			}
			error = false;
		}
		return error;
	}

	/**
	 * 配送日時の変更を送信する.
	 */
	private void submitChange() {
		// Posts the prepared parameters through executeRetry on a worker thread. Only a reply
		// judged error-free finishes with RESULT_OK; otherwise the screen stays open behind the
		// error dialog.
		new AsyncTask<Void, Void, String>() {

			@Override
			protected void onPreExecute() {
				showProgress();
			}

			@Override
			protected void onCancelled() {
				hideProgress();
				cancel(true);
			}

			@Override
			protected String doInBackground(Void... params) {
				return deliveryChangeAction.executeRetry();
			}

			@Override
			protected void onPostExecute(String xmlString) {
				hideProgress();
				if (checkResponseError(xmlString)) {

					Intent intent = getIntent();
					setResult(RESULT_OK, intent);

					finish();

				}
			}

		}.execute();

	}

	private void showProgress() {
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(this);
			progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			Resources res = getResources();
			progressDialog.setMessage(res
					.getString(R.string.now_loading));
			progressDialog.setCanceledOnTouchOutside(false);
		}
		progressDialog.show();
	}

	private void hideProgress() {
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}

	/**
	 * Dismisses any progress dialog still showing when the activity is destroyed.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		hideProgress();
	}

	// 配送時間のリスト選択の時
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

		// Picking a time slot moves focus off the note, hides the keyboard and unchecks
		// UseAsuraku, so a slot choice and the checkbox exclude each other together with
		// onAsurakuClick.
		noteEdit.clearFocus();

		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

		if (getCurrentFocus() != null) {
			imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
		}

		parent.setFocusable(true);
		parent.setFocusableInTouchMode(true);
		parent.requestFocus();

		asurakuCheckBox.setChecked(false);

	}

	/**
	 * Same focus and keyboard handling as a slot click, but leaves the checkbox untouched.
	 */
	public void onBaseClick(View v) {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

		if (getCurrentFocus() != null) {
			imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
		}
		noteEdit.clearFocus();
		v.setFocusable(true);
		v.setFocusableInTouchMode(true);
		v.requestFocus();

	}

	public void onAsurakuClick(View v) {

		// Checking the box clears slot checks for positions 0 up to the list's current child
		// count. Unchecking changes nothing.
		if (asurakuCheckBox.isChecked() == true) {
			if( deliveryAppoint != null){
				int numCount = timeListView.getChildCount();
				for (int i = 0; i < numCount; i++) {
					timeListView.setItemChecked(i, false);
				}
			}
		}
	}

	/**
	 * Polls every 50 ms on a worker thread until the list's height equals the requested height. A
	 * non-zero target then becomes the sum of child heights plus 2 each, plus 4 (three 120 px rows
	 * give 370). A zero target restores listHeight and starts another pass.
	 */
	class dlyAsyncTask extends AsyncTask<Object, Integer, Void> {

		/**
		 * Kept from doInBackground so onPostExecute can change and reapply the same LayoutParams
		 * object.
		 */
		ViewGroup.LayoutParams targetParams = null;

		@Override
		protected Void doInBackground(Object... params) {
			ViewGroup.LayoutParams lp = (ViewGroup.LayoutParams) params[0];
			targetParams = lp;
			// リストの高さが反映されるまで待つ
			while (timeListView.getHeight() != lp.height) {
				try {
					Thread.sleep(50);
				} catch (InterruptedException e) {
					// 何もしない
				}
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);

			if (targetParams.height != 0) {
				int tmpInt = 0;
				for (int i = 0; i < timeListView.getChildCount(); i++) {
					tmpInt += (timeListView.getChildAt(i).getHeight() + 2);
				}
				targetParams.height = tmpInt+4;

				timeListView.setLayoutParams(targetParams);
			} else if (listHeight != 0) {
				targetParams.height = listHeight;
				timeListView.setLayoutParams(targetParams);
				(new dlyAsyncTask()).execute(targetParams, (Void) null);
			}
		}
	}
}
