/*
 * Screen for deleting saved shops. It lists every shop from MyShopManager with a checkbox per row
 * and shows the delete button only while at least one row is checked. On delete it removes the
 * checked shops and finishes with RESULT_OK, which makes the select screen reload its list.
 */
package jp.co.valvilio.android.myshop;

import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.Services;
import jp.co.valvilio.android.common.base.BaseActivityWithCartBadge;
import jp.co.valvilio.android.myshop.manager.MyShopInfo;
import jp.co.valvilio.android.myshop.manager.MyShopManager;

public class MyShopEditActivity extends BaseActivityWithCartBadge {

	@InjectView(R.id.list)
	ListView mListView;

	@InjectView(R.id.btn_delete)
	Button mDeleteButton;

	@Inject
	MyShopManager manager;

	ArrayAdapter<MyShopInfo> adapter;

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

		setContentView(R.layout.myshop_edit_activity);
		// Must follow setContentView, since ButterKnife looks up the list and button in the view
		// just set.
		ButterKnife.inject(this);

		mListView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
		mListView.setOnItemClickListener(itemClickListener);

		List<MyShopInfo> shops = manager.getShops();
		adapter = new ArrayAdapter<MyShopInfo>(this, R.layout.shop_list_item_check, R.id.text1, shops);
		mListView.setAdapter(adapter);

		// Hidden at start because nothing is checked yet; itemClickListener shows it again.
		mDeleteButton.setVisibility(View.GONE);
		mDeleteButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				deleteSelected();
			}
		});

	}

	final AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			List<MyShopInfo> items = getCheckedShops();
			mDeleteButton.setVisibility(items.size() == 0 ? View.GONE : View.VISIBLE );
		}
	};

	/**
	 * Walks every adapter position and keeps the checked ones in list order; positions never
	 * touched read as false. With 4 shops and rows 1 and 3 checked, it returns shops 1 and 3.
	 */
	List<MyShopInfo> getCheckedShops() {
		List<MyShopInfo> checkedShops = new ArrayList<MyShopInfo>();
		SparseBooleanArray checked = mListView.getCheckedItemPositions();
		for(int i = 0, count = adapter.getCount(); i < count; ++i) {
			if (checked.get(i)) {
				checkedShops.add(adapter.getItem(i));
			}
		}
		return checkedShops;
	}

	void deleteSelected() {
		List<MyShopInfo> items = getCheckedShops();
		// An empty selection only shows a toast and keeps the screen open, with no result set.
		if (items.size() == 0) {
			Toast.makeText(this, getString(R.string.toast_delete_none), Toast.LENGTH_SHORT).show();
			return;
		}
		manager.deleteShops(items);
		setResult(RESULT_OK);
		finish();
	}
}
