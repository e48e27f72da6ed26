/*
 * Exposes the views of a shipping-details info screen: a list, a progress bar, a linear layout and
 * the binding of an included warning layout. A concrete subclass stores each one once. Holding the
 * nested warning binding rather than a plain view lets callers reach that layout's own views. It
 * also lets the subclass forward binding work to it.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public abstract class FragmentShippingDetailsInfoBinding extends ViewDataBinding {

	@NonNull
	public final LinearLayout linearLayout;
	@NonNull
	public final SmoothProgressBar progressBar;
	@NonNull
	public final RecyclerView recyclerView;
	@NonNull
	public final ItemShippingDetailsWarningBinding warning;

	/**
	 * The warning binding comes first in the parameter list, although its field is declared last.
	 */
	public FragmentShippingDetailsInfoBinding(Object _bindingComponent, View _root,
	                                             int _localFieldCount,
	                                             ItemShippingDetailsWarningBinding warning,
	                                             LinearLayout linearLayout,
	                                             SmoothProgressBar progressBar,
	                                             RecyclerView recyclerView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.warning = warning;
		this.linearLayout = linearLayout;
		this.progressBar = progressBar;
		this.recyclerView = recyclerView;
	}
}
