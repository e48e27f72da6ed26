/*
 * Connects the header holder's title field to its layout view in inject and clears it in reset, so
 * the holder's setters only work between those two calls.
 */
package jp.co.valvilio.android.myshop.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;

public class MyShopBookmarkHeaderViewHolder$$ViewInjector {
	public static void inject(ButterKnife.Finder finder, final MyShopBookmarkHeaderViewHolder target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.myshop_title_view, "field 'mTitleView'");
		target.mTitleView = (TextView) view;
	}

	public static void reset(MyShopBookmarkHeaderViewHolder target) {
		target.mTitleView = null;
	}
}
