/*
 * Builds the shipping-details info binding, which nests the binding of an included warning layout.
 * The static tables tell mapBindings that slot 1, the linear layout, holds the include at slot 2,
 * while the list and progress bar fill slots 3 and 4. Each lifecycle step is passed on to the
 * nested binding: invalidateAll, executeBindings, hasPendingBindings and setLifecycleOwner. The
 * constructor registers the warning binding as contained, with one observed local field, so a
 * change reported to onFieldChange sets bit 0 of the dirty flags.
 */
package jp.co.valvilio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import jp.co.valvilio.android.R;

public class FragmentShippingDetailsInfoBindingImpl extends FragmentShippingDetailsInfoBinding {

	@Nullable
	public static final IncludedLayouts includedLayouts;
	@Nullable
	public static final SparseIntArray viewIds;

	static {
		// Five slots: the root at 0, the linear layout at 1, the warning binding at 2, the list at
		// 3 and the progress bar at 4.
		includedLayouts = new IncludedLayouts(5);
		// The include is declared on slot 1, the linear layout, and its binding goes into slot 2
		// as the named layout resource.
		includedLayouts.setIncludes(1, new String[]{"item_shipping_details_warning"}, new int[]{2}, new int[]{R.layout.item_shipping_details_warning});
		viewIds = new SparseIntArray();
		viewIds.put(R.id.recycler_view, 3);
		viewIds.put(R.id.progress_bar, 4);
	}

	@NonNull
	public final FrameLayout rootLayout;
	/**
	 * Bit 0 marks a change in the warning binding and bit 1 is set by invalidateAll. The starting
	 * value of -1 sets every bit until the first executeBindings.
	 */
	public long dirtyFlags = -1L;

	public FragmentShippingDetailsInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
	                                              @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0;
		}
		// Runs after this binding's flag is cleared, so the warning layout's pending work is
		// flushed in the same pass.
		ViewDataBinding.executeBindingsOn(warning);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		// A clean outer binding still reports pending work if the nested warning binding has any.
		if (warning.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Uses bit 1, leaving bit 0 for changes in the warning binding.
			dirtyFlags = 2;
		}
		// Invalidates the nested binding too, so a full rebind reaches the warning layout's views.
		warning.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Local field 0 is the warning binding, the only observed field, since the constructor
		// passes a count of 1.
		switch (localFieldId) {
			case 0:
				return onChangeWarning((ItemShippingDetailsWarningBinding) object, fieldId);
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		return true;
	}

	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// Passing the same owner to the warning binding keeps its lifecycle-aware updates in step
		// with this one.
		warning.setLifecycleOwner(lifecycleOwner);
	}

	// Any change of the included warning layout marks it dirty.
	public final boolean onChangeWarning(ItemShippingDetailsWarningBinding warning, int fieldId) {
		// Only field id 0 sets the flag; other ids return false, so onFieldChange reports no
		// change for them.
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 1L;
				return true;
			}
		}
		return false;
	}

	public FragmentShippingDetailsInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The local field count of 1 makes room for observing the warning binding in local field
		// 0.
		super(bindingComponent, root, 1, (ItemShippingDetailsWarningBinding) bindings[2], (LinearLayout) bindings[1], (SmoothProgressBar) bindings[4], (RecyclerView) bindings[3]);
		// Links the nested warning binding to this binding as its container.
		this.setContainedBinding(this.warning);
		// The linear layout's plain tag is cleared as well as the root's, before setRootTag
		// attaches this binding to the root.
		this.linearLayout.setTag(null);
		this.rootLayout = (FrameLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

}
