/*
 * Screen for picking one saved shop. It fills the list from MyShopManager and checks the row whose
 * code came in the shopCode extra. It returns a result under selectedMyShop: the tapped shop, null
 * from select-none, or the checked shop on back. The edit button opens MyShopEditActivity; when
 * that returns RESULT_OK, the list is reloaded and the original code is checked again.
 */
package jp.co.valvilio.android.myshop;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;

import butterknife.InjectView;

import javax.inject.Inject;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.Services;
import jp.co.valvilio.android.common.base.BaseActivityWithCartBadge;
import jp.co.valvilio.android.common.message.Messages;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectPointEnum;
import jp.co.valvilio.android.common.sitecatalyst.AppMeasurementWrapper;
import jp.co.valvilio.android.myshop.manager.MyShopInfo;
import jp.co.valvilio.android.myshop.manager.MyShopManager;

public class MyShopSelectActivity extends BaseActivityWithCartBadge
		implements View.OnClickListener {

	@InjectView(R.id.list)
	ListView mListView;

	@InjectView(R.id.btn_edit)
	Button mEditButton;

	@InjectView(R.id.btn_selectNone)
	Button mSelectNoneButton;

	@Inject
	MyShopManager manager;

	ArrayAdapter<MyShopInfo> adapter;
	String selectedShopCode;

	/**
	 * The legacy graph fills the fields that this screen injects (its $$InjectAdapter).
	 */
	@Override
	public void injectDependencies() {
		super.injectDependencies();
		Services.getGraph().inject(this);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.myshop_select_activity);

		// Created empty; reloadShops fills it from the manager below.
		adapter = new ArrayAdapter<MyShopInfo>(this, R.layout.shop_list_item_select, R.id.text1);
		mListView.setAdapter(adapter);
		mListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		mListView.setOnItemClickListener(itemClickListener);

		mSelectNoneButton.setOnClickListener(this);
		mEditButton.setOnClickListener(this);

		// Rows must be loaded before selectShopByCode runs, or there is nothing to check.
		reloadShops();

		Intent intent = getIntent();
		selectedShopCode = intent.getStringExtra("shopCode");
		selectShopByCode(selectedShopCode);

		Messages.create(this).setMessageResId(R.string.guid_shop_show).showSnackBar(this);

		AppMeasurementWrapper.create().trackParams(AppEffectPointEnum.SEARCHDETAIL_SHOP);
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()) {
			case R.id.btn_selectNone:
				finishWithShop(null);
				break;

			case R.id.btn_edit:
				Intent intent = new Intent(this, MyShopEditActivity.class);
				startActivityForResult(intent, REQUEST_EDIT);
		}
	}

	final AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			MyShopInfo shop = adapter.getItem(position);
			finishWithShop(shop);
		}
	};

	/**
	 * Request code for the edit screen, matched in onActivityResult.
	 */
	static final int REQUEST_EDIT = 200;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode != RESULT_OK) {
			return;
		}

		switch(requestCode) {
			case REQUEST_EDIT:
				reloadShops();
				// Checks the shop passed in at start again; if that shop was just deleted, no row
				// stays checked.
				selectShopByCode(selectedShopCode);
				break;
		}
	}

	private void selectShopByCode(String shopCode) {
		// Clears any earlier check first, so a null or empty code leaves nothing checked. With
		// rows A, B and C and the code of B, only position 1 ends up checked.
		mListView.clearChoices();
		if (!TextUtils.isEmpty(shopCode)) {
			int count = adapter.getCount();
			for(int i = 0; i < count; ++i) {
				MyShopInfo info = adapter.getItem(i);
				mListView.setItemChecked(i, info.getShopCode().equals(shopCode));
			}
		}
	}

	private void reloadShops() {
		// Notifications are off while adding, so the list refreshes once at notifyDataSetChanged
		// instead of once per shop.
		adapter.setNotifyOnChange(false);
		adapter.clear();
		for(MyShopInfo shop : manager.getShops()) {
			adapter.add(shop);
		}
		adapter.setNotifyOnChange(true);
		adapter.notifyDataSetChanged();
	}

	private void finishWithShop(MyShopInfo shop) {
		Intent intent = new Intent();
		intent.putExtra("selectedMyShop", shop);
		// RESULT_OK is set even for a null shop, so callers must check the extra rather than the
		// result code.
		setResult(RESULT_OK, intent);
		finish();
	}

	@Override
	public void onBackPressed() {
		// Back returns the checked shop with RESULT_OK instead of cancelling; with no row checked,
		// the shop is null.
		int pos = mListView.getCheckedItemPosition();
		MyShopInfo shop = null;
		if (pos != ListView.INVALID_POSITION) {
			shop = adapter.getItem(pos);
		}
		finishWithShop(shop);
	}
}
