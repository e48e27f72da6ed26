/*
 * Binds the item recommendation layout with no variables or observed fields. The constructor maps
 * the single root view, tags it and calls invalidateAll, and executeBindings only resets
 * mDirtyFlags to 0, so hasPendingBindings reads true only between an invalidation and the next
 * bind.
 */
package jp.co.valvilio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityItemRecommendationBindingImpl extends ActivityItemRecommendationBinding {

    /**
     * Both null: no included layouts and no extra views by id, so only the root is mapped.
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
     * Accessed only inside synchronized blocks on this: -1, then 1, then 0 after executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ActivityItemRecommendationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View _root) {
                                                                        // A slot count of 1 holds only the root, read below
                                                                        // as index 0.
                                                                        this(bindingComponent, _root, ViewDataBinding.mapBindings(bindingComponent, _root, 1, sIncludes, sViewsWithIds));
                                                                        }

public ActivityItemRecommendationBindingImpl(DataBindingComponent bindingComponent,View _root,Object[] _bindings){
        super(bindingComponent,_root,0,(FrameLayout)_bindings[0]);
        // Removes the root's layout tag, then setRootTag links this binding to the root view.
        this.itemRecommendationRoot.setTag(null);
        setRootTag(_root);
        invalidateAll();
        }

@Override
public void invalidateAll(){
        synchronized(this)

        {
        mDirtyFlags=0x1L;
        }
        requestRebind();
        }

@Override public boolean hasPendingBindings(){
        synchronized(this)

{
        return mDirtyFlags!=0;
        }
        }

@Override public boolean setVariable(int variableId,@Nullable Object variable){
        // Returns true for every id without storing the value.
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
        mDirtyFlags=0;
        }
        }
        }
