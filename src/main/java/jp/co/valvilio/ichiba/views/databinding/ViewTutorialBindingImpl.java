/*
 * Binds the tutorial dialog layout: mapBindings fills an eight-slot array from the tagged root
 * frame layout and the seven ids in sViewsWithIds. The second constructor casts seven of those
 * slots into the superclass and keeps the root in rootLayout. The dialog container, the message
 * container, the item list and four arrow images, one per side, are passed to the superclass in
 * the order its constructor takes them. No variables are bound, so the dirty flag only marks the
 * single rebind that invalidateAll requests and executeBindings clears.
 */
package jp.co.valvilio.ichiba.views.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.valvilio.ichiba.views.R;

public class ViewTutorialBindingImpl extends ViewTutorialBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tutorial_dialog_container, 1);
        sViewsWithIds.put(R.id.tutorial_dialog_image_view_arrow_top, 2);
        sViewsWithIds.put(R.id.tutorial_dialog_image_view_arrow_left, 3);
        sViewsWithIds.put(R.id.tutorial_dialog_container_message, 4);
        sViewsWithIds.put(R.id.tutorial_item_list, 5);
        sViewsWithIds.put(R.id.tutorial_dialog_image_view_arrow_right, 6);
        sViewsWithIds.put(R.id.tutorial_dialog_image_view_arrow_bottom, 7);
    }

    public long mDirtyFlags = -1L;
    @NonNull
    public final FrameLayout rootLayout;

    public ViewTutorialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ViewTutorialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: the bottom arrow id maps to slot 7 and is passed
        // third, while the top arrow in slot 2 is passed sixth.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (LinearLayout) bindings[4]
            , (ImageView) bindings[7]
            , (ImageView) bindings[3]
            , (ImageView) bindings[6]
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[5]
        );
        // The root frame layout in slot 0 stays in this subclass; its tag is cleared because
        // mapBindings has already used it.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
