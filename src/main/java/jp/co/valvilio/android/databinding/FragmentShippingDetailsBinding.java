/*
 * Keeps typed handles to a shipping-details screen's toolbar, its title text and a frame that
 * hosts child content. A concrete subclass assigns each one once in the constructor.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentShippingDetailsBinding extends ViewDataBinding {

	@NonNull
	public final FrameLayout fragmentContainer;
	@NonNull
	public final AppCompatTextView title;
	@NonNull
	public final Toolbar toolbar;

	/**
	 * The parameter order is container, then title, then toolbar. The subclass fetches them from
	 * slots 3, 2 and 1 to fit this order.
	 */
	public FragmentShippingDetailsBinding(Object _bindingComponent, View _root,
	                                         int _localFieldCount,
	                                         FrameLayout fragmentContainer,
	                                         AppCompatTextView title,
	                                         Toolbar toolbar) {
		super(_bindingComponent, _root, _localFieldCount);
		this.fragmentContainer = fragmentContainer;
		this.title = title;
		this.toolbar = toolbar;
	}
}
