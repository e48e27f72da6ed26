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

import jp.co.valvilio.ichiba.views.TextButtonWithIcon;
import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView;
import jp.co.valvilio.ichiba.widget.button.CheckBox;

import jp.co.valvilio.android.R;
import android.widget.LinearLayout;

/**
 * The wide-screen (layout-sw600dp) variant that the mapper picks by its root tag: the same slots as the
 * default one, since both hand the views to the same base constructor.
 */
public class ItemxDetailBundleRecommendBindingSw600dpImpl extends ItemxDetailBundleRecommendBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.add_to_cart_button, 1);
        sViewsWithIds.put(R.id.expand_button, 2);
        sViewsWithIds.put(R.id.expanded_items_container, 3);
        sViewsWithIds.put(R.id.free_shipping, 4);
        sViewsWithIds.put(R.id.item_image, 5);
        sViewsWithIds.put(R.id.item_title_text, 6);
        sViewsWithIds.put(R.id.parent_price_text, 7);
        sViewsWithIds.put(R.id.shipping_info_text, 8);
        sViewsWithIds.put(R.id.total_price_text, 9);
    }

    @NonNull
    public final FrameLayout mboundView0;

    /**
     * All bits set at start, so the binding counts as pending until the first executeBindings
     * clears it.
     */
    public long mDirtyFlags = -1L;

    public ItemxDetailBundleRecommendBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ItemxDetailBundleRecommendBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextButtonWithIcon) bindings[1],
                (View) bindings[2],
                (LinearLayout) bindings[3],
                (TextView) bindings[4],
                (NetworkImageView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (TextView) bindings[8],
                (TextView) bindings[9]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return true;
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
