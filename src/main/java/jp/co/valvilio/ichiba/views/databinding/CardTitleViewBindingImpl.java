/*
 * Builds a CardTitleViewBinding over one or more root views and tracks pending binding work. The
 * first constructor asks mapBindings for a three-slot array, and the second casts the slots into
 * the view fields. mDirtyFlags, guarded by synchronized(this), is raised by invalidateAll and
 * cleared by executeBindings, which sets no view values.
 */
package jp.co.valvilio.ichiba.views.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.ichiba.views.AutoResizeTextView;

public class CardTitleViewBindingImpl extends CardTitleViewBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public CardTitleViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
  }
  public CardTitleViewBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // Slot 0 goes to the auto-resizing title, slot 1 to the text view and slot 2 to the separator;
    // roots[0] becomes the binding root, so roots must hold at least one view.
    super(bindingComponent, roots[0], 0
            , (TextView) bindings[1]
            , (View) bindings[2]
            , (AutoResizeTextView) bindings[0]
            );
    this.titleTextView.setTag(null);
    this.titleSeparator.setTag(null);
    this.autoResizeTitleText.setTag(null);
    setRootTag(roots);
    // Runs after the field initializer has set mDirtyFlags to all ones and narrows it to 0x1, so
    // hasPendingBindings reports true until executeBindings runs.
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
