/*
 * Binds the tag selection layout: a CoordinatorLayout root plus fifteen views located by id, which
 * mapBindings places in a sixteen-slot array. The constructor casts fifteen slots into the base
 * class fields, keeps the root itself and requests a first rebind. No variables or observed fields
 * exist, so the only state is dirtyFlags, set to 0x1 by invalidateAll and cleared by
 * executeBindings.
 */
package jp.co.valvilio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import jp.co.valvilio.android.R;
import jp.co.valvilio.ichiba.views.EditTextWithDelete;
import jp.co.valvilio.ichiba.views.OptionActionView;
import jp.co.valvilio.ichiba.widget.button.BackButton;
import jp.co.valvilio.ichiba.widget.button.CartButton;

public class FragmentTagSelectBindingImpl extends FragmentTagSelectBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 15 follow these puts; a new view by id needs its own slot here, a larger array
    // size in the constructor and a matching cast.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.back_button, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.cart_button, 4);
    sViewsWithIds.put(R.id.progress_bar, 5);
    sViewsWithIds.put(R.id.sub_app_bar_layout, 6);
    sViewsWithIds.put(R.id.sub_toolbar, 7);
    sViewsWithIds.put(R.id.header, 8);
    sViewsWithIds.put(R.id.previous_button, 9);
    sViewsWithIds.put(R.id.filter, 10);
    sViewsWithIds.put(R.id.view_pager_container, 11);
    sViewsWithIds.put(R.id.recycler_view, 12);
    sViewsWithIds.put(R.id.button_container, 13);
    sViewsWithIds.put(R.id.clear_button, 14);
    sViewsWithIds.put(R.id.submit_button, 15);
  }

  @NonNull
  public final CoordinatorLayout mboundView0;

  public long dirtyFlags = -1L;

  public FragmentTagSelectBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 16 is slot 0 for the root plus the fifteen id slots above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  public FragmentTagSelectBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast must use the slot registered for its id. For example, the clear button is slot 14
    // and the submit button slot 15; both are AppCompatButton, so swapping them would still
    // compile.
    super(bindingComponent, root, 0, (BackButton) bindings[2], (ConstraintLayout) bindings[13], (CartButton) bindings[4], (AppCompatButton) bindings[14], (EditTextWithDelete) bindings[10], (ConstraintLayout) bindings[8], (OptionActionView) bindings[9], (SmoothProgressBar) bindings[5], (RecyclerView) bindings[12], (AppBarLayout) bindings[6], (Toolbar) bindings[7], (AppCompatButton) bindings[15], (TextView) bindings[3], (Toolbar) bindings[1], (ConstraintLayout) bindings[11]);
    this.mboundView0 = (CoordinatorLayout) bindings[0];
    // Clears the root's marker tag now that mapBindings has located it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last so the rebind request comes after every field is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Only this binding's own flag is checked; with sIncludes null there are no nested bindings
      // to ask.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }
}
