/*
 * Holds typed references to a progress bar and a list for a prefecture selection screen, each set
 * once through the constructor by a concrete subclass. The list is the app's own RecyclerView
 * widget type.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import jp.co.valvilio.ichiba.widget.recyclerview.RecyclerView;

public abstract class FragmentShippingDetailsPrefectureSelectBinding extends ViewDataBinding {

	@NonNull
	public final SmoothProgressBar progressBar;
	@NonNull
	public final RecyclerView recyclerView;

	/**
	 * Base arguments come first, then the progress bar, then the list.
	 */
	public FragmentShippingDetailsPrefectureSelectBinding(Object _bindingComponent, View _root,
	                                                         int _localFieldCount,
	                                                         SmoothProgressBar progressBar,
	                                                         RecyclerView recyclerView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.progressBar = progressBar;
		this.recyclerView = recyclerView;
	}
}
