/*
 * Implements the player layout binding by locating eleven views through mapBindings: the root at
 * slot 0 and ten id-mapped controls at slots 1 to 10. Each one is cast into the matching
 * constructor argument of the base class. There are no variables or observable fields, so binding
 * passes only clear a single dirty bit.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.valvilio.android.R;

public class ItemPlayerLayoutBindingImpl extends ItemPlayerLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViews;
    static {
        // Maps each view id to its bindings-array slot. The slot numbers must agree with the
        // indexes cast in the constructor; for example, R.id.forward_btn at 6 becomes
        // forwardButton.
        sViews = new android.util.SparseIntArray();
        sViews.put(R.id.brightcove_video_view, 1);
        sViews.put(R.id.close_btn, 2);
        sViews.put(R.id.mute_btn, 3);
        sViews.put(R.id.play_btn, 4);
        sViews.put(R.id.rewind_btn, 5);
        sViews.put(R.id.forward_btn, 6);
        sViews.put(R.id.play_end_btn, 7);
        sViews.put(R.id.progress_container, 8);
        sViews.put(R.id.tv_error, 9);
        sViews.put(R.id.overlay, 10);
    }

    public ItemPlayerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 11 is one more than the highest slot in sViews, which is 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViews));
    }
    public ItemPlayerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because nothing observable is registered. The casts follow the
        // base constructor's parameter order rather than slot order, so bindings[0], the root, is
        // the third view argument.
        super(bindingComponent, root, 0
            , (jp.co.valvilio.ichiba.item.iteminfo.sections.top.movie.extended.ExtendedBrightcoveExoPlayerVideoView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[6]
            , (jp.co.valvilio.ichiba.views.CustomToggleButton) bindings[3]
            , (android.widget.FrameLayout) bindings[10]
            , (jp.co.valvilio.ichiba.views.CustomToggleButton) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        // Only the root's tag is cleared here; the other ten views are looked up by id through
        // sViews.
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
