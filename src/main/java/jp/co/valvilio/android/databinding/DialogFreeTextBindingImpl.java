/*
 * Binds the free text dialog, which has no variables. mapBindings fills nine slots, the root at 0
 * and eight child ids at 1 to 8. The constructor casts these slots and reorders them into
 * DialogFreeTextBinding's eleven-argument constructor. A dirty flag under the instance lock marks
 * a pending rebind until executeBindings clears it, and hasPendingBindings reports it.
 */
package jp.co.valvilio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.android.R;

public class DialogFreeTextBindingImpl extends DialogFreeTextBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public DialogFreeTextBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Nine slots: the root at 0 plus the eight ids mapped below.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 9, sIncludes, sViewsWithIds));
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
        sparseIntArray.put(R.id.top_content_area, 1);
        sparseIntArray.put(R.id.free_text_description, 2);
        sparseIntArray.put(R.id.free_text_edit, 3);
        sparseIntArray.put(R.id.free_text_error, 4);
        sparseIntArray.put(R.id.free_text_count, 5);
        sparseIntArray.put(R.id.bottom_button_area, 6);
        sparseIntArray.put(R.id.cancel, 7);
        sparseIntArray.put(R.id.finish, 8);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public DialogFreeTextBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Each cast fixes the type the slot's view must have, for example bindings[3]
        // (free_text_edit) as EditText; a view of another type throws ClassCastException. Slot 6
        // (bottom_button_area) is passed before slot 0, so argument order follows the parent's
        // parameters, not the id numbering.
        super(dataBindingComponent, view, 0, (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[0], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[5], (TextView) bindings[2], (EditText) bindings[3], (TextView) bindings[4], (ConstraintLayout) bindings[1]);
        this.mDirtyFlags = -1;
        // rootLayout comes from the parent type; its plain tag is cleared before setRootTag stores
        // this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }
}
