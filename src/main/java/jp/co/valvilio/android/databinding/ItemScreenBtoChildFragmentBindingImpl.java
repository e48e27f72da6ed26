package jp.co.valvilio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import jp.co.valvilio.ichiba.item.iteminfo.sections.bto.childitem.ItemBtoChildGalleryView;

import jp.co.valvilio.android.common.view.CardTitleView;
import jp.co.valvilio.android.common.view.HtmlCaptionView;

import jp.co.valvilio.android.R;

public class ItemScreenBtoChildFragmentBindingImpl extends ItemScreenBtoChildFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bto_item_name, 1);
        sViewsWithIds.put(R.id.caption_content, 2);
        sViewsWithIds.put(R.id.caption_title, 3);
        sViewsWithIds.put(R.id.current_page, 4);
        sViewsWithIds.put(R.id.desc_container, 5);
        sViewsWithIds.put(R.id.gallery_view, 6);
        sViewsWithIds.put(R.id.image_count, 7);
        sViewsWithIds.put(R.id.item_number, 8);
        sViewsWithIds.put(R.id.item_price, 9);
        sViewsWithIds.put(R.id.postage_flag, 10);
        sViewsWithIds.put(R.id.price_view_container, 11);
        sViewsWithIds.put(R.id.product_screen, 12);
    }

    @NonNull
    public final LinearLayout mboundView0;

    /**
     * All bits set at start, so the binding counts as pending until the first executeBindings
     * clears it.
     */
    public long mDirtyFlags = -1L;

    public ItemScreenBtoChildFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public ItemScreenBtoChildFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[1],
                (HtmlCaptionView) bindings[2],
                (CardTitleView) bindings[3],
                (TextSwitcher) bindings[4],
                (View) bindings[5],
                (ItemBtoChildGalleryView) bindings[6],
                (TextView) bindings[7],
                (View) bindings[8],
                (TextView) bindings[9],
                (View) bindings[10],
                (View) bindings[11],
                (View) bindings[12]);
        this.mboundView0 = (LinearLayout) bindings[0];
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
