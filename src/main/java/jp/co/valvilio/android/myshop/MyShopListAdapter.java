/*
 * Adapter that shows shop names in a list, as single-choice or checked rows depending on
 * MyShopLayoutType. Both platform layouts hold a CheckedTextView with id text1, which getView
 * fills.
 */
package jp.co.valvilio.android.myshop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import java.util.List;

import jp.co.valvilio.android.myshop.manager.MyShopInfo;

public class MyShopListAdapter extends BaseAdapter {

	public enum MyShopLayoutType {
		SELECT(android.R.layout.simple_list_item_single_choice),
		EDIT(android.R.layout.simple_list_item_checked);

		private int mLayoutId;

		MyShopLayoutType(int layoutId) {
			this.mLayoutId = layoutId;
		}

		int getLayoutId() {
			return mLayoutId;
		}
	}

	private List<MyShopInfo> items;
	private MyShopLayoutType layoutType;

	public MyShopListAdapter(List<MyShopInfo> items, MyShopLayoutType layoutType) {
		this.items = items;
		this.layoutType = layoutType;
	}

	@Override
	public Object getItem(int position) {
		return getShop(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are just positions, so they change whenever the list changes.
		return position;
	}

	@Override
	public int getCount() {
		return items != null ? items.size() : 0;
	}

	public MyShopInfo getShop(int position) {
		// Returns null past the end or when there is no list, so getView can blank the row instead
		// of failing. With 3 items, position 3 gives null.
		return items != null && items.size() > position ? items.get(position) : null;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		// Only new rows are inflated and given a holder; a recycled row keeps the holder stored in
		// its tag.
		if (null == view) {
			view = LayoutInflater.from(parent.getContext()).inflate(layoutType.getLayoutId(), parent, false);

			MyShopViewHolder holder = new MyShopViewHolder();
			holder.label = (CheckedTextView)view.findViewById(android.R.id.text1);
			view.setTag(holder);
		}

		MyShopInfo info = getShop(position);
		MyShopViewHolder holder = (MyShopViewHolder) view.getTag();
		if (info != null) {
			holder.label.setText(info.getShopName());
		} else {
			holder.label.setText("");
		}

		return view;
	}

	class MyShopViewHolder {
		CheckedTextView label;

		private MyShopViewHolder() {}
	}
}
