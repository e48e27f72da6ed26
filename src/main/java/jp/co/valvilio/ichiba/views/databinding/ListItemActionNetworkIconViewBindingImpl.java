/*
 * Binds the list row with a network icon from its root linear layout and tracks pending binding
 * work. It uses the same five ids and slot numbers as ListItemActionIconViewBindingImpl.
 * mapBindings fills six slots, and the second constructor reorders them into the base class's
 * parameter order. mDirtyFlags under synchronized(this) records whether executeBindings still has
 * to run.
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
import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView;

public class ListItemActionNetworkIconViewBindingImpl extends ListItemActionNetworkIconViewBinding {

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

  public ListItemActionNetworkIconViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
  }
  public ListItemActionNetworkIconViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1, the view with id ichiba_list_item_icon, is cast to NetworkImageView here, so the
    // layout must use that view type at this id or construction throws ClassCastException.
    super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[0]
            , (NetworkImageView) bindings[1]
            , (AutoResizeTextView) bindings[3]
            , (LinearLayout) bindings[2]
            , (View) bindings[5]
            );
    this.rootLayout.setTag(null);
    setRootTag(root);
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
    // Reads the flags under the lock that invalidateAll and executeBindings write them with, so a
    // 64-bit update is never seen half done.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stores nothing and returns true for any id.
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
