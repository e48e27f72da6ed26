/*
 * Builds the genre top binding from an inflated view tree and keeps the included error layout's
 * binding in step with it. The static tables give each view or include a slot for mapBindings. The
 * constructor casts those slots into the base fields and registers the error binding as observed
 * local field 0. mDirtyFlags, guarded by locking on this, records what needs a new pass, and
 * rebind requests, pending checks and lifecycle owners also reach the error binding.
 */
package jp.co.valvilio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jp.co.valvilio.android.R;

public class FragmentGenreTopBindingImpl extends FragmentGenreTopBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized 10 to match the slot count given to mapBindings. The include named genre_top_error
        // sits inside the view in slot 1, and its binding goes to slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"genre_top_error"},
            new int[] {2},
            new int[] {R.layout.genre_top_error});
        // Maps view ids to slots 3 to 9; slot 0 is the root, slot 1 the include's parent and slot
        // 2 the included binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.back_button, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.cart_button, 6);
        sViewsWithIds.put(R.id.frameLayout, 7);
        sViewsWithIds.put(R.id.progress, 8);
        sViewsWithIds.put(R.id.genre_top_recycler_view, 9);
    }
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentGenreTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * localFieldCount is 1 because exactly one observed field, the error binding, is registered
     * below.
     */
    public FragmentGenreTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (jp.co.valvilio.ichiba.widget.button.BackButton) bindings[4]
            , (jp.co.valvilio.ichiba.widget.button.CartButton) bindings[6]
            , (GenreTopErrorBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (fr.castorflex.android.smoothprogressbar.SmoothProgressBar) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // From here on, changes to the error binding arrive in onFieldChange as local field id 0.
        setContainedBinding(this.genreTopError);
        this.constraintLayout.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer ran once super returned and set every bit. This call narrows
        // the value to 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        genreTopError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (genreTopError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        genreTopError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGenreTopError((GenreTopErrorBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets flag 0 and returns true; for example, the 0x2 left by invalidateAll
     * becomes 0x3. Any other id leaves the flags alone.
     */
    public final boolean onChangeGenreTopError(GenreTopErrorBinding GenreTopError, int fieldId) {
        // field id 0 means the included binding changed as a whole
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the included binding runs, so a change that
            // arrives during the pass sets them again for the next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(genreTopError);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): genreTopError
        flag 1 (0x2L): null
        flag mapping end*/
}
