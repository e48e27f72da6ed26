/*
 * Builds the progress binding from a layout with several root views: mapBindings fills a nine-slot
 * array, one slot per tagged view or per id listed in sViewsWithIds, and the second constructor
 * casts each slot into the superclass fields. The layout binds no variables, so the dirty flag
 * only tracks whether the single first rebind has run: invalidateAll sets it, hasPendingBindings
 * reports it and executeBindings clears it.
 */
package jp.co.valvilio.ichiba.views.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pnikosis.materialishprogress.ProgressWheel;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import jp.co.valvilio.ichiba.views.R;

public class SmartProgressViewBindingImpl extends SmartProgressViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 8 are found by id and slots 0 to 3 by tag, so the view with
        // smart_error_reload_button lands in slot 8 and becomes errorReloadButton.
        sViewsWithIds.put(R.id.smart_progress_horizontal, 4);
        sViewsWithIds.put(R.id.smart_progress_circular, 5);
        sViewsWithIds.put(R.id.smart_progress_loading_message, 6);
        sViewsWithIds.put(R.id.smart_reload_button, 7);
        sViewsWithIds.put(R.id.smart_error_reload_button, 8);
    }

    public long mDirtyFlags = -1L;

    public SmartProgressViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 9, sIncludes, sViewsWithIds));
    }

    public SmartProgressViewBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (LinearLayout) bindings[1]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[3]
            , (ProgressWheel) bindings[5]
            , (LinearLayout) bindings[0]
            , (SmoothProgressBar) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[2]
        );
        // Clears the tags that mapBindings used to find these four containers, so they no longer
        // carry binding markers.
        this.loadingContainer.setTag(null);
        this.reloadContainer.setTag(null);
        this.rootContainer.setTag(null);
        this.messageContainer.setTag(null);
        // Marks every root in the array with this binding, because the layout has more than one
        // root, before the first rebind is scheduled.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
