/*
 * Binds the announcement dialog, which has no variables. mapBindings fills three slots: the root
 * ScrollView at 0, the title at 1 and the message at 2. The constructor routes these to the parent
 * and to mboundView0. A dirty flag under the instance lock is raised by invalidateAll and cleared
 * by executeBindings, so hasPendingBindings turns false once the scheduled rebind has run.
 */
package jp.co.valvilio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.android.R;
import jp.co.valvilio.ichiba.views.JustifyTextView;

public class DialogAnnouncementBindingImpl extends DialogAnnouncementBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    @NonNull
    public final ScrollView mboundView0;

    public DialogAnnouncementBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Three slots, matching the root plus the two ids in the static block.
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
        sparseIntArray.put(R.id.dialog_announcement_title, 1);
        sparseIntArray.put(R.id.dialog_announcement_message, 2);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public DialogAnnouncementBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Indexes are swapped relative to the static block order because the parent takes message
        // first: bindings[2], the message id's slot, becomes message, and bindings[1] becomes
        // title.
        super(dataBindingComponent, view, 0, (JustifyTextView) bindings[2], (TextView) bindings[1]);
        this.mDirtyFlags = -1;
        ScrollView scrollView = (ScrollView) bindings[0];
        this.mboundView0 = scrollView;
        // Clears the plain tag mapBindings read, before setRootTag records this binding on the
        // root.
        scrollView.setTag(null);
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
