/*
 * Binds the horizontal icon row from one root view and records whether a binding pass is pending.
 * Static tables map the image and title ids to slots 1 and 2, and mapBindings fills the array. The
 * second constructor casts each slot into its field, and invalidateAll and executeBindings raise
 * and clear mDirtyFlags under synchronized(this).
 */
package jp.co.valvilio.ichiba.views.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.ichiba.views.R;

public class HorizontalIconWithTextBindingImpl extends HorizontalIconWithTextBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_icon_horizontal_improved, 1);
    sViewsWithIds.put(R.id.tv_icon_title_horizontal_improved, 2);
  }

  public HorizontalIconWithTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
  }
  public HorizontalIconWithTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 must be a LinearLayout, slot 1 an ImageView and slot 2 a TextView; a view of another
    // type at those ids makes the cast throw ClassCastException.
    super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
    this.iconLayout.setTag(null);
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
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id and value without storing them and returns true for each.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }


  @Override
  public void executeBindings() {
    // Only zeroes the flags; no view property is written.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
