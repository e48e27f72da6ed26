/*
 * Exposes a shop category screen's category list, facet count text, progress bar and the binding
 * of an included error layout. A concrete subclass stores each one once. Keeping the error layout
 * as its own binding lets callers reach its views and lets the subclass pass binding work down to
 * it.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public abstract class FragmentShopCategoryBinding extends ViewDataBinding {

	@NonNull
	public final RecyclerView categoryList;
	@NonNull
	public final ShopTopErrorBinding shopTopError;
	@NonNull
	public final TextView facetCount;
	@NonNull
	public final SmoothProgressBar progressBar;

	/**
	 * The views are taken in field order, with the error binding second.
	 */
	public FragmentShopCategoryBinding(Object _bindingComponent, View _root,
	                                      int _localFieldCount, RecyclerView categoryList,
	                                      ShopTopErrorBinding shopTopError, TextView facetCount,
	                                      SmoothProgressBar progressBar) {
		super(_bindingComponent, _root, _localFieldCount);
		this.categoryList = categoryList;
		this.shopTopError = shopTopError;
		this.facetCount = facetCount;
		this.progressBar = progressBar;
	}
}
