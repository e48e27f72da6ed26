package jp.co.valvilio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView;

import jp.co.valvilio.android.R;

public class OverlayCardCampaignLayoutBindingImpl extends OverlayCardCampaignLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.campaign_label, 1);
        sViewsWithIds.put(R.id.card_campaign_button, 2);
        sViewsWithIds.put(R.id.card_campaign_image, 3);
        sViewsWithIds.put(R.id.card_campaign_notice, 4);
        sViewsWithIds.put(R.id.discount_price, 5);
        sViewsWithIds.put(R.id.discount_price_container, 6);
        sViewsWithIds.put(R.id.original_price, 7);
        sViewsWithIds.put(R.id.original_price_container, 8);
        sViewsWithIds.put(R.id.point_price, 9);
        sViewsWithIds.put(R.id.point_price_container, 10);
    }

    @NonNull
    public final FrameLayout mboundView0;

    /**
     * All bits set at start, so the binding counts as pending until the first executeBindings
     * clears it.
     */
    public long mDirtyFlags = -1L;

    public OverlayCardCampaignLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public OverlayCardCampaignLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[1],
                (View) bindings[2],
                (NetworkImageView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (View) bindings[6],
                (TextView) bindings[7],
                (View) bindings[8],
                (TextView) bindings[9],
                (View) bindings[10]);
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
