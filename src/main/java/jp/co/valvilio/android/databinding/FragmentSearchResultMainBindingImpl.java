/*
 * Builds the search-result screen binding from an inflated root view. The static viewIds table
 * tells ViewDataBinding.mapBindings which slot of a 12-entry array each view id fills, and the
 * array constructor casts those slots into the parent's fields. The layout has no binding
 * variables, so the dirty-flag methods only track whether a rebind is pending. Construction calls
 * invalidateAll, which sets the flag and requests a rebind, and executeBindings clears it.
 */
package jp.co.valvilio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import jp.co.valvilio.android.R;
import jp.co.valvilio.ichiba.search.result.widget.SearchResultTabLayout;
import jp.co.valvilio.ichiba.widget.button.BackButton;
import jp.co.valvilio.ichiba.widget.button.CartButton;
import jp.co.valvilio.ichiba.widget.button.CloseButton;

public class FragmentSearchResultMainBindingImpl extends FragmentSearchResultMainBinding {

	/**
	 * The layout includes no other layouts, so mapBindings receives null here.
	 */
	@Nullable
	public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
	/**
	 * Maps each view id to its slot in the bindings array. Slot 0 is taken by the root
	 * ConstraintLayout, so numbering starts at 1.
	 */
	@Nullable
	public static final SparseIntArray viewIds = new SparseIntArray();

	static {
		viewIds.put(R.id.toolbar_container, 1);
		viewIds.put(R.id.back_button, 2);
		viewIds.put(R.id.keyword, 3);
		viewIds.put(R.id.cart_button, 4);
		viewIds.put(R.id.close_button, 5);
		viewIds.put(R.id.progress_bar, 6);
		viewIds.put(R.id.app_bar_container, 7);
		viewIds.put(R.id.tab_layout_container, 8);
		viewIds.put(R.id.view_pager, 9);
		viewIds.put(R.id.facet_count, 10);
		viewIds.put(R.id.filter_button, 11);
	}

	@NonNull
	public final ConstraintLayout rootLayout;
	/**
	 * Starts at -1, all bits set, so the binding counts as pending until the first
	 * executeBindings. A value of 0 means there is nothing to rebind.
	 */
	public long dirtyFlags = -1L;

	public FragmentSearchResultMainBindingImpl(@Nullable DataBindingComponent bindingComponent,
	                                           @NonNull View root) {
		// 12 is the slot count: the root at 0 plus the 11 ids put into viewIds.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts, viewIds));
	}

	@Override
	public void executeBindings() {
		// Only clears the flag; with no variables there are no view properties to update.
		synchronized (this) {
			dirtyFlags = 0;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		// Reads the flag under the same lock that executeBindings and invalidateAll use to write
		// it.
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
		// Called outside the lock; the base class schedules a later executeBindings rather than
		// running it inline.
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// The local field count passed up is 0, so nothing is observed and no change ever marks
		// this binding dirty.
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Accepts any variable id without storing it, since the layout declares no variables.
		return true;
	}

	public FragmentSearchResultMainBindingImpl(DataBindingComponent bindingComponent, View root,
	                                            Object[] bindings) {
		// Each index must agree with viewIds: for example, slot 7 is the app bar container and
		// slot 1 the toolbar container. A view whose type does not match its cast fails here with
		// a ClassCastException.
		super(bindingComponent, root, 0, (CoordinatorLayout) bindings[7], (BackButton) bindings[2],
				(CartButton) bindings[4], (CloseButton) bindings[5], (TextView) bindings[10],
				(ExtendedFloatingActionButton) bindings[11], (EditText) bindings[3],
				(SmoothProgressBar) bindings[6], (SearchResultTabLayout) bindings[8],
				(AppBarLayout) bindings[1], (ViewPager2) bindings[9]);
		this.rootLayout = (ConstraintLayout) bindings[0];
		// The root's plain tag is cleared, and setRootTag then attaches this binding to the root
		// view.
		this.rootLayout.setTag(null);
		setRootTag(root);
		// Sets the dirty flag and requests the first bind.
		invalidateAll();
	}

}
