/*
 * Binds the notification request dialog, which has no variables. mapBindings fills six slots: the
 * root ConstraintLayout at 0, and title, icon, caption, action button and not-now button at 1 to
 * 5. The constructor passes these to the parent in its parameter order. Construction and
 * invalidateAll set a dirty flag under the instance lock and request a rebind, and executeBindings
 * only clears it, since no values are bound.
 */
package jp.co.valvilio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import jp.co.valvilio.android.R;

public class DialogNotificationRequestDeliveryBindingImpl extends DialogNotificationRequestDeliveryBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Read and written only inside synchronized blocks on this instance within this class.
     */
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout mboundView0;

    public DialogNotificationRequestDeliveryBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Six slots: the root plus the five ids from the static block.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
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
        sparseIntArray.put(R.id.notification_dialog_title, 1);
        sparseIntArray.put(R.id.notification_dialog_icon, 2);
        sparseIntArray.put(R.id.notification_dialog_caption, 3);
        sparseIntArray.put(R.id.notification_dialog_button_action, 4);
        sparseIntArray.put(R.id.notification_dialog_button_not_now, 5);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public DialogNotificationRequestDeliveryBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Example: bindings[4], the action button id's slot, is cast to MaterialButton and passed
        // first, and bindings[5] becomes the AppCompatButton not-now button.
        super(dataBindingComponent, view, 0, (MaterialButton) bindings[4], (AppCompatButton) bindings[5], (TextView) bindings[3], (ImageView) bindings[2], (TextView) bindings[1]);
        this.mDirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        // Drops the plain tag mapBindings used to find the root, ahead of setRootTag.
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // The local field count is 0, so no observable is watched.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // Every id is reported as handled, though no value is kept.
        return true;
    }
}
