/*
 * Creates the search-suggestion binding by mapping the inflated views into an 8-slot array with
 * ViewDataBinding.mapBindings and the static viewIds table. It then casts each slot into the
 * parent's fields. With no variables to bind, its state is a single dirty flag. Construction calls
 * invalidateAll to set it and request a rebind, executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package jp.co.valvilio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.android.R;
import jp.co.valvilio.ichiba.widget.button.BackButton;
import jp.co.valvilio.ichiba.widget.recyclerview.RecyclerView;

public class FragmentSearchSuggestionBindingImpl extends FragmentSearchSuggestionBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
	/**
	 * The named views take slots 1 to 7. Slot 0 is the root CardView, which gives mapBindings 8
	 * slots in all.
	 */
	@Nullable
	public static final SparseIntArray viewIds = new SparseIntArray();

	static {
		viewIds.put(R.id.container, 1);
		viewIds.put(R.id.back_button, 2);
		viewIds.put(R.id.keyword, 3);
		viewIds.put(R.id.clear_keyword_button, 4);
		viewIds.put(R.id.voice_search_button, 5);
		viewIds.put(R.id.divider, 6);
		viewIds.put(R.id.recycler_view, 7);
	}

	@NonNull
	public final CardView rootLayout;
	/**
	 * Nonzero until the first executeBindings; -1 keeps hasPendingBindings true even before
	 * invalidateAll sets the flag to 1.
	 */
	public long dirtyFlags = -1L;

	public FragmentSearchSuggestionBindingImpl(@Nullable DataBindingComponent bindingComponent,
	                                           @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIds));
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			// Clearing the flag is the whole bind, because there are no expressions to evaluate.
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
		// Requests a rebind after the flag is set, outside the lock.
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Nothing is observed, since the local field count is 0.
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Accepts any variable id without storing it, since the layout declares no variables.
		return true;
	}

	public FragmentSearchSuggestionBindingImpl(DataBindingComponent bindingComponent,
	                                            View root, Object[] bindings) {
		// The argument order follows the parent constructor, not slot order. The slots are passed
		// as 2 (back button), 4 (clear button), 1 (container), 6 (divider), 3 (keyword), 7 (list)
		// and 5 (voice button).
		super(bindingComponent, root, 0, (BackButton) bindings[2],
				(ImageView) bindings[4], (ConstraintLayout) bindings[1], (View) bindings[6],
				(EditText) bindings[3], (RecyclerView) bindings[7], (ImageView) bindings[5]);
		this.rootLayout = (CardView) bindings[0];
		// The root CardView's plain tag is cleared before setRootTag attaches this binding to it.
		this.rootLayout.setTag(null);
		setRootTag(root);
		// Marks the binding dirty so the first bind is scheduled.
		invalidateAll();
	}

}
