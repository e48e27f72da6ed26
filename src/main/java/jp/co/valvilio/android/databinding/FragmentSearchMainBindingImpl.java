/*
 * Builds a FragmentSearchMainBinding from an inflated layout and tracks whether a rebind is
 * pending. The static viewIdMap gives each view id a slot in an array. The public constructor has
 * ViewDataBinding.mapBindings fill that array from the root, and the second constructor casts each
 * slot to its view type and passes it up. The layout binds no variables, so a dirty flag is the
 * only state. invalidateAll sets it and executeBindings clears it, both while holding a lock on
 * the binding.
 */
package jp.co.valvilio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.android.R;

public class FragmentSearchMainBindingImpl extends FragmentSearchMainBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * Slot numbers start at 1, leaving slot 0 for the root view, which the second constructor reads
   * as the CoordinatorLayout.
   */
  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.app_bar_layout, 1);
    viewIdMap.put(R.id.toolbar, 2);
    viewIdMap.put(R.id.keyword, 3);
    viewIdMap.put(R.id.clear_keyword_button, 4);
    viewIdMap.put(R.id.search_bar_icon_area, 5);
    viewIdMap.put(R.id.voice_search_button, 6);
    viewIdMap.put(R.id.barcode_search_button, 7);
    viewIdMap.put(R.id.container_fragment, 8);
    viewIdMap.put(R.id.scroll_view, 9);
    viewIdMap.put(R.id.container, 10);
    viewIdMap.put(R.id.first_section, 11);
    viewIdMap.put(R.id.second_section, 12);
    viewIdMap.put(R.id.third_section, 13);
    viewIdMap.put(R.id.fourth_section, 14);
    viewIdMap.put(R.id.fifth_section, 15);
    viewIdMap.put(R.id.button_container, 16);
    viewIdMap.put(R.id.clear_button, 17);
    viewIdMap.put(R.id.search_button, 18);
  }

  /**
   * The top view of the layout, kept apart from the parent's fields because it comes from slot 0.
   */
  @NonNull
  public final CoordinatorLayout coordinatorRoot;
  /**
   * Starts with every bit set, so the binding counts as pending even before the constructor's
   * invalidateAll narrows it to 1.
   */
  public long mDirtyFlags = -1;

  public FragmentSearchMainBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 19 slots are the 18 mapped ids plus slot 0 for the root.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 19, includedLayouts, viewIdMap));
  }

  public FragmentSearchMainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast pairs a slot with an argument in the parent's alphabetical order. For example,
    // firstSection is slot 11 but is passed after fifthSection, which is slot 15. If an id is
    // missing from the inflated layout, its slot stays null and the matching @NonNull field
    // receives null.
    super(bindingComponent, root, 0, (com.google.android.material.appbar.AppBarLayout) bindings[1],
        (android.widget.ImageView) bindings[7], (androidx.constraintlayout.widget.ConstraintLayout) bindings[16],
        (androidx.appcompat.widget.AppCompatButton) bindings[17], (android.widget.ImageView) bindings[4],
        (android.widget.LinearLayout) bindings[10], (android.widget.FrameLayout) bindings[8],
        (jp.co.valvilio.ichiba.search.filter.SearchFilterSection) bindings[15],
        (jp.co.valvilio.ichiba.search.filter.SearchFilterSection) bindings[11],
        (jp.co.valvilio.ichiba.search.filter.SearchFilterSection) bindings[14],
        (android.widget.EditText) bindings[3],
        (androidx.core.widget.NestedScrollView) bindings[9],
        (android.widget.LinearLayout) bindings[5],
        (androidx.appcompat.widget.AppCompatButton) bindings[18],
        (jp.co.valvilio.ichiba.search.filter.SearchFilterSection) bindings[12],
        (jp.co.valvilio.ichiba.search.filter.SearchFilterSection) bindings[13],
        (androidx.appcompat.widget.Toolbar) bindings[2],
        (android.widget.ImageView) bindings[6]);
    this.coordinatorRoot = (CoordinatorLayout) bindings[0];
    // Clears the plain tag that marks this view in the layout. setRootTag then attaches this
    // binding to root so it can be found from the view later.
    this.coordinatorRoot.setTag(null);
    setRootTag(root);
    // Sets the dirty flag and asks for a rebind, so executeBindings runs at the next scheduled
    // pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock keeps writes to the flag consistent with reads in hasPendingBindings and
    // executeBindings, which may run on another thread.
    synchronized (this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables, so nothing is stored and every id is reported as accepted.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, because the count passed up is 0, so no field change
    // calls for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing the flag is the whole rebind: there are no expressions to evaluate, and
    // hasPendingBindings returns false afterwards.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
