/*
 * Builds the shop category binding, which wraps the binding of an included error layout. The
 * include is declared on slot 0, the root itself, with the error binding in slot 1. The category
 * list, facet count and progress bar ids fill slots 2 to 4. invalidateAll, executeBindings,
 * hasPendingBindings and setLifecycleOwner all pass on to the error binding. The constructor
 * registers it as contained, with one observed local field, whose changes set bit 0 of the dirty
 * flags.
 */
package jp.co.valvilio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import jp.co.valvilio.android.R;

public class FragmentShopCategoryBindingImpl extends FragmentShopCategoryBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts includedLayouts;
	@Nullable
	public static final SparseIntArray viewIds;

	static {
		includedLayouts = new ViewDataBinding.IncludedLayouts(5);
		// Include index 0 places the error layout directly in the root, and its binding lands in
		// slot 1.
		includedLayouts.setIncludes(0, new String[]{"shop_top_error"}, new int[]{1}, new int[]{R.layout.shop_top_error});
		viewIds = new SparseIntArray();
		viewIds.put(R.id.category, 2);
		viewIds.put(R.id.facet_count, 3);
		viewIds.put(R.id.progress, 4);
	}

	@NonNull
	public final ConstraintLayout rootLayout;
	/**
	 * Bit 0 tracks error-binding changes and bit 1 is set by invalidateAll. The starting value of
	 * -1 marks all bits until the first executeBindings.
	 */
	public long dirtyFlags = -1L;

	public FragmentShopCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
	                                       @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0;
		}
		// Flushes the error layout's pending work in the same pass as this binding.
		ViewDataBinding.executeBindingsOn(shopTopError);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		// The binding stays pending while the nested error binding has work, even if this flag is
		// 0.
		if (shopTopError.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit 1 keeps the full-rebind mark apart from the bit 0 change mark.
			dirtyFlags = 2;
		}
		// Invalidates the nested binding so that a full rebind reaches the error layout too.
		shopTopError.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Only local field 0, the error binding, is observed.
		switch (localFieldId) {
			case 0:
				return onChangeShopTopError((ShopTopErrorBinding) object, fieldId);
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
		// Passes the same owner down, so the error layout follows this binding's lifecycle.
		shopTopError.setLifecycleOwner(lifecycleOwner);
	}

	// Any change of the included error layout marks it dirty.
	public final boolean onChangeShopTopError(ShopTopErrorBinding shopTopError, int fieldId) {
		// Only field id 0 sets the flag; any other id is ignored and returns false.
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 1L;
				return true;
			}
		}
		return false;
	}

	public FragmentShopCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// A local field count of 1 reserves the field observed for the error binding. Slot indices
		// differ from parameter order: slot 2, the list, is passed first.
		super(bindingComponent, root, 1, (RecyclerView) bindings[2], (ShopTopErrorBinding) bindings[1], (TextView) bindings[3], (SmoothProgressBar) bindings[4]);
		// Links the error binding to this binding as its container.
		this.setContainedBinding(this.shopTopError);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		// Sets the dirty bits and schedules the first bind for this binding and the nested one.
		invalidateAll();
	}

}
