/*
 * Binds the list item row from its root linear layout and tracks pending binding work. Five ids
 * map to slots 1 to 5, with the root in slot 0. mapBindings fills a six-slot array, and the second
 * constructor reorders the slots into the base class's parameter order. mDirtyFlags under
 * synchronized(this) is raised by invalidateAll and cleared by executeBindings.
 */
package jp.co.valvilio.ichiba.views.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.ichiba.views.AutoResizeTextView;
import jp.co.valvilio.ichiba.views.R;

public class ListItemActionIconViewBindingImpl extends ListItemActionIconViewBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ichiba_list_item_icon, 1);
    sViewsWithIds.put(R.id.ichiba_list_item_title_container, 2);
    sViewsWithIds.put(R.id.ichiba_list_item_title, 3);
    sViewsWithIds.put(R.id.ichiba_list_item_action_icon, 4);
    sViewsWithIds.put(R.id.list_item_view_bottom_separator, 5);
  }

  public ListItemActionIconViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
  }
  public ListItemActionIconViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed by id, not position. ichiba_list_item_action_icon maps to slot 4 and goes
    // first as actionIcon, then the root from slot 0, the icon from slot 1, the title from slot 3,
    // its container from slot 2 and the separator from slot 5.
    super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[1]
            , (AutoResizeTextView) bindings[3]
            , (LinearLayout) bindings[2]
            , (View) bindings[5]
            );
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Replaces the all-ones dirty value set by the field initializer with 0x1.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }


  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
