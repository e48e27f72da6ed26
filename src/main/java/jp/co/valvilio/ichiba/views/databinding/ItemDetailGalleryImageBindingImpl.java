/*
 * Binds one gallery cell from its root view and tracks pending binding work. Three ids map to
 * slots 1 to 3, and the root frame takes slot 0. mapBindings fills a four-slot array, and the
 * second constructor casts each slot into its field. mDirtyFlags under synchronized(this) is
 * raised by invalidateAll and cleared by executeBindings.
 */
package jp.co.valvilio.ichiba.views.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.ichiba.views.R;
import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView;

public class ItemDetailGalleryImageBindingImpl extends ItemDetailGalleryImageBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image_view, 1);
    sViewsWithIds.put(R.id.no_image_view, 2);
    sViewsWithIds.put(R.id.play_image_view, 3);
  }

  public ItemDetailGalleryImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    // The count 4 covers the frame at slot 0 plus the image, no-image and play views at slots 1, 2
    // and 3.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
  }
  public ItemDetailGalleryImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // For example, the view with id play_image_view lands in slot 3 and is cast to ImageView for
    // playImageView; a mismatched view type throws ClassCastException.
    super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            , (NetworkImageView) bindings[1]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            );
    this.galleryFrame.setTag(null);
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }


  @Override
  public void executeBindings() {
    // Zeroes the flags only; no view property is written.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
