/*
 * Binds the required-choice error dialog, which has no variables. mapBindings fills five slots,
 * the root FrameLayout at 0 and four child ids at 1 to 4, and the constructor reorders them for
 * the parent. A dirty flag guarded by the instance lock is set by invalidateAll and cleared by
 * executeBindings.
 */
package jp.co.valvilio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.android.R;

public class DialogChoiceRequiredErrorBindingImpl extends DialogChoiceRequiredErrorBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    @NonNull
    public final FrameLayout mboundView0;

    public DialogChoiceRequiredErrorBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Five slots: the root plus the four ids in the static block, so the largest index read is
        // 4.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.error_info_container, 1);
        sparseIntArray.put(R.id.error_title, 2);
        sparseIntArray.put(R.id.error_message, 3);
        sparseIntArray.put(R.id.btn_close, 4);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public DialogChoiceRequiredErrorBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Worked order: btn_close is slot 4 and goes first as closeButton, error_info_container
        // slot 1 becomes infoContainer, error_message slot 3 becomes message, and error_title slot
        // 2 becomes title.
        super(dataBindingComponent, view, 0, (TextView) bindings[4], (ConstraintLayout) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        this.mDirtyFlags = -1;
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.mboundView0 = frameLayout;
        // Cleared after mapBindings used it to locate the root; setRootTag then ties this binding
        // to the view.
        frameLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Zero local fields were registered, so there is nothing to react to.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }
}
