/*
 * Exposes the list, progress bar and the binding of an included error layout for a shop category
 * list screen. A concrete subclass stores each one once through the constructor. The nested error
 * binding gives callers direct access to that layout's views.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public abstract class FragmentShopCategoryListBinding extends ViewDataBinding {

	@NonNull
	public final RecyclerView recyclerView;
	@NonNull
	public final ShopTopErrorBinding shopTopError;
	@NonNull
	public final SmoothProgressBar progressBar;

	/**
	 * Takes the list, then the error binding, then the progress bar, matching the field order.
	 */
	public FragmentShopCategoryListBinding(Object _bindingComponent, View _root,
	                                          int _localFieldCount, RecyclerView recyclerView,
	                                          ShopTopErrorBinding shopTopError,
	                                          SmoothProgressBar progressBar) {
		super(_bindingComponent, _root, _localFieldCount);
		this.recyclerView = recyclerView;
		this.shopTopError = shopTopError;
		this.progressBar = progressBar;
	}
}
