/*
 * Binds the tax notice layout, which has no variables. mapBindings fills three slots: the root
 * ConstraintLayout at 0 and the icon and main text at 1 and 2 from sViewsWithIds. The constructor
 * casts these slots into the parent's fields, and the root is kept only as container, with no
 * separate root field. The only state is a dirty flag under the instance lock, raised by
 * invalidateAll and cleared when executeBindings runs.
 */
package jp.co.valvilio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.android.R;

public class ConsumptionTaxInfoContainerBindingImpl extends ConsumptionTaxInfoContainerBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Any nonzero value makes hasPendingBindings report true until executeBindings runs.
     */
    public long mDirtyFlags;

    public ConsumptionTaxInfoContainerBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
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
        sparseIntArray.put(R.id.consumption_tax_info_icon, 1);
        sparseIntArray.put(R.id.consumption_tax_main_text, 2);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public ConsumptionTaxInfoContainerBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // A view of another type at any slot makes its cast throw ClassCastException.
        super(dataBindingComponent, view, 0, (ImageView) bindings[1], (TextView) bindings[2], (ConstraintLayout) bindings[0]);
        this.mDirtyFlags = -1;
        // container is the root at bindings[0]; its plain tag has served mapBindings and is
        // cleared before setRootTag attaches this binding.
        this.container.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // Ignores the id and value, reporting every variable as set.
        return true;
    }
}
