/*
 * Connects the item holder to its layout by storing the CheckedTextView in mView and routing each
 * click on that view to onItemClicked. reset only nulls mView and leaves the click listener on the
 * view.
 */
package jp.co.valvilio.android.myshop.view;

import android.view.View;
import android.widget.CheckedTextView;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;

public class MyShopBookmarkItemViewHolder$$ViewInjector {
	public static void inject(ButterKnife.Finder finder, final MyShopBookmarkItemViewHolder target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.text1, "field 'mView' and method 'onItemClicked'");
		target.mView = (CheckedTextView) view;
		view.setOnClickListener(
			new View.OnClickListener() {
				@Override public void onClick(View clicked) {
					target.onItemClicked();
				}
			});
	}

	public static void reset(MyShopBookmarkItemViewHolder target) {
		target.mView = null;
	}
}
