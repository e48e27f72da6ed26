/*
 * Binds the item category detail layout with no variables or observed fields. Construction maps
 * the root, tags it and marks everything dirty, and executeBindings only clears that mark, so
 * hasPendingBindings goes from true to false without any view changing.
 */
package jp.co.valvilio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityItemCategoryDetailBindingImpl extends ActivityItemCategoryDetailBinding {

    /**
     * Null, so mapBindings looks for no included layouts and no id-mapped child views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Dirty bits guarded by this; for example -1 at first, 1 after invalidateAll, 0 after a bind.
     */
    public long mDirtyFlags = -1L;

    public ActivityItemCategoryDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View _root) {
                // One slot: index 0 receives the root FrameLayout.
                this(bindingComponent, _root, ViewDataBinding.mapBindings(bindingComponent, _root, 1, sIncludes, sViewsWithIds));
                }

                public ActivityItemCategoryDetailBindingImpl(DataBindingComponent bindingComponent, View _root, Object[] _bindings){
        super(bindingComponent, _root, 0, (FrameLayout) _bindings[0]);
        // Clears the root's layout tag before setRootTag ties this binding to the root.
        this.itemCategoryDetailRoot.setTag(null);
        setRootTag(_root);
        invalidateAll();
        }

        @Override
public void invalidateAll(){
        // The flag is written under the lock, and requestRebind runs after the lock is released.
        synchronized(this)

        {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
        }

@Override public boolean hasPendingBindings(){
        synchronized(this)

        {
            return mDirtyFlags != 0;
        }
        }

@Override public boolean setVariable(int variableId,@Nullable Object variable){
        // Accepts any variable id and keeps nothing.
        return true;
        }

@Override
public boolean onFieldChange(int localFieldId,Object object,int fieldId){
        return false;
        }

@Override
public void executeBindings(){
        synchronized(this)

        {
            mDirtyFlags = 0;
        }
        }
        }
