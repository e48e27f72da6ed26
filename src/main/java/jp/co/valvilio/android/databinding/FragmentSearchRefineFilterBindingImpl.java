/*
 * Builds a FragmentSearchRefineFilterBinding by mapping view ids to array slots, then casting each
 * slot into the parent constructor. The public constructor runs ViewDataBinding.mapBindings over
 * the root with the static viewIdMap and hands the filled array to the second constructor. A
 * single dirty flag, guarded by a lock on the binding, records whether a rebind is pending.
 * invalidateAll sets it and executeBindings clears it without touching any view.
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

public class FragmentSearchRefineFilterBindingImpl extends FragmentSearchRefineFilterBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * The divider takes slot 2, so every later view sits one slot higher than on the main search
   * screen. For example, keyword is slot 4 here and slot 3 there.
   */
  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.app_bar_layout, 1);
    viewIdMap.put(R.id.divider, 2);
    viewIdMap.put(R.id.toolbar, 3);
    viewIdMap.put(R.id.keyword, 4);
    viewIdMap.put(R.id.clear_keyword_button, 5);
    viewIdMap.put(R.id.search_bar_icon_area, 6);
    viewIdMap.put(R.id.voice_search_button, 7);
    viewIdMap.put(R.id.barcode_search_button, 8);
    viewIdMap.put(R.id.container_fragment, 9);
    viewIdMap.put(R.id.scroll_view, 10);
    viewIdMap.put(R.id.container, 11);
    viewIdMap.put(R.id.first_section, 12);
    viewIdMap.put(R.id.second_section, 13);
    viewIdMap.put(R.id.third_section, 14);
    viewIdMap.put(R.id.fourth_section, 15);
    viewIdMap.put(R.id.fifth_section, 16);
    viewIdMap.put(R.id.button_container, 17);
    viewIdMap.put(R.id.clear_button, 18);
    viewIdMap.put(R.id.search_button, 19);
  }

  /**
   * The root view, read from slot 0, which viewIdMap never assigns.
   */
  @NonNull
  public final CoordinatorLayout coordinatorRoot;
  /**
   * All bits set at first, so hasPendingBindings is true until the first executeBindings.
   */
  public long mDirtyFlags = -1;

  public FragmentSearchRefineFilterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 20 slots are the 19 mapped ids plus slot 0 for the root.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 20, includedLayouts, viewIdMap));
  }

  public FragmentSearchRefineFilterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are cast in the parent's alphabetical argument order, not in slot order. For example,
    // divider comes from slot 2 and follows containerFragment from slot 9. A view missing from the
    // inflated layout leaves its slot null, and that null reaches the @NonNull field.
    super(bindingComponent, root, 0, (com.google.android.material.appbar.AppBarLayout) bindings[1],
        (android.widget.ImageView) bindings[8], (androidx.constraintlayout.widget.ConstraintLayout) bindings[17],
        (androidx.appcompat.widget.AppCompatButton) bindings[18], (android.widget.ImageView) bindings[5],
        (android.widget.LinearLayout) bindings[11], (android.widget.FrameLayout) bindings[9],
        (android.view.View) bindings[2],
        (jp.co.valvilio.ichiba.search.filter.SearchFilterSection) bindings[16],
        (jp.co.valvilio.ichiba.search.filter.SearchFilterSection) bindings[12],
        (jp.co.valvilio.ichiba.search.filter.SearchFilterSection) bindings[15],
        (android.widget.EditText) bindings[4],
        (androidx.core.widget.NestedScrollView) bindings[10],
        (android.widget.LinearLayout) bindings[6],
        (androidx.appcompat.widget.AppCompatButton) bindings[19],
        (jp.co.valvilio.ichiba.search.filter.SearchFilterSection) bindings[13],
        (jp.co.valvilio.ichiba.search.filter.SearchFilterSection) bindings[14],
        (androidx.appcompat.widget.Toolbar) bindings[3],
        (android.widget.ImageView) bindings[7]);
    this.coordinatorRoot = (CoordinatorLayout) bindings[0];
    // Removes the layout's marker tag from the root. setRootTag then ties this binding to root for
    // later lookup from the view.
    this.coordinatorRoot.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules executeBindings through requestRebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Setting the flag under the lock keeps it consistent with reads made by hasPendingBindings on
    // other threads.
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
    // No variables exist in this layout, so any id is reported as handled and nothing is kept.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The observable field count passed up is 0, so no field change ever asks for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // With no expressions to evaluate, a rebind only clears the pending flag.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
