/*
 * Finds the shipping-details views with ViewDataBinding.mapBindings, using a 4-slot array: the
 * root CoordinatorLayout at slot 0 plus three ids. It hands the views to the parent in the
 * parent's parameter order. The binding has no variables, so a dirty flag only records whether a
 * rebind is pending. invalidateAll sets it during construction and executeBindings clears it.
 */
package jp.co.valvilio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.android.R;

public class FragmentShippingDetailsBindingImpl extends FragmentShippingDetailsBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
	/**
	 * The toolbar goes to slot 1, the title to slot 2 and the fragment container to slot 3.
	 */
	@Nullable
	public static final SparseIntArray viewIds = new SparseIntArray();

	static {
		viewIds.put(R.id.toolbar, 1);
		viewIds.put(R.id.title, 2);
		viewIds.put(R.id.fragment_container, 3);
	}

	@NonNull
	public final CoordinatorLayout rootLayout;
	/**
	 * -1 reports pending work until the first executeBindings resets the flag to 0.
	 */
	public long dirtyFlags = -1L;

	public FragmentShippingDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent,
	                                          @NonNull View root) {
		// 4 slots: the root plus the three ids in viewIds.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Checked under the lock because invalidateAll may set the flag from another thread.
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 1;
		}
		// Schedules executeBindings through the base class once the flag is set.
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Accepts any variable id without storing it; there are no variables to apply.
		return true;
	}

	public FragmentShippingDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The slots are passed as 3, 2, 1 to match the parent's container, title, toolbar order.
		// The local field count is 0 because nothing is observed.
		super(bindingComponent, root, 0, (FrameLayout) bindings[3], (AppCompatTextView) bindings[2], (Toolbar) bindings[1]);
		this.rootLayout = (CoordinatorLayout) bindings[0];
		this.rootLayout.setTag(null);
		// The root's plain tag is cleared first, then setRootTag attaches this binding to the
		// root.
		setRootTag(root);
		invalidateAll();
	}

}
