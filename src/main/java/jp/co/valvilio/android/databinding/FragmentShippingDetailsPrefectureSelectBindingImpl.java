/*
 * Maps a three-slot layout with ViewDataBinding.mapBindings: the root ConstraintLayout, the list
 * and the progress bar. It then passes the views to the parent. With no variables, only a dirty
 * flag is kept. invalidateAll sets it during construction and asks for a rebind, executeBindings
 * clears it, and hasPendingBindings reports it.
 */
package jp.co.valvilio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import jp.co.valvilio.android.R;
import jp.co.valvilio.ichiba.widget.recyclerview.RecyclerView;

public class FragmentShippingDetailsPrefectureSelectBindingImpl extends FragmentShippingDetailsPrefectureSelectBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
	/**
	 * The list is in slot 1 and the progress bar in slot 2; slot 0 is the root.
	 */
	@Nullable
	public static final SparseIntArray viewIds = new SparseIntArray();

	static {
		viewIds.put(R.id.recycler_view, 1);
		viewIds.put(R.id.progress_bar, 2);
	}

	@NonNull
	public final ConstraintLayout rootLayout;
	/**
	 * -1 marks the binding pending until executeBindings sets the flag to 0.
	 */
	public long dirtyFlags = -1L;

	public FragmentShippingDetailsPrefectureSelectBindingImpl(@Nullable DataBindingComponent bindingComponent,
	                                                          @NonNull View root) {
		// 3 slots: the root plus the two ids in viewIds.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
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
		// Requests a rebind outside the lock once the flag is set to 1.
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Nothing is observed, since the local field count is 0.
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Accepts any variable id without storing it; the layout has no variables.
		return true;
	}

	public FragmentShippingDetailsPrefectureSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot 2 is passed first because the parent constructor takes the progress bar before the
		// list.
		super(bindingComponent, root, 0, (SmoothProgressBar) bindings[2], (RecyclerView) bindings[1]);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		// The root's plain tag is cleared above, and setRootTag then attaches this binding to it.
		setRootTag(root);
		invalidateAll();
	}

}
