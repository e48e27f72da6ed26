package jp.co.valvilio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView;
import jp.co.valvilio.ichiba.widget.button.CloseButton;

import jp.co.valvilio.android.R;

public class BottomSheetBenefitsCalculationBindingImpl extends BottomSheetBenefitsCalculationBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.card_point_calc_explanation_disclaimer, 2);
        sViewsWithIds.put(R.id.close_button, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.disc_point_limited, 5);
        sViewsWithIds.put(R.id.disc_point_limited_explanation, 6);
        sViewsWithIds.put(R.id.disc_point_will_be_limited, 7);
        sViewsWithIds.put(R.id.no_point_usage_disclaimer, 8);
        sViewsWithIds.put(R.id.progress_loads, 9);
        sViewsWithIds.put(R.id.total_point, 10);
        sViewsWithIds.put(R.id.view_benefits, 11);
        sViewsWithIds.put(R.id.view_error, 12);
        sViewsWithIds.put(R.id.view_unavailable, 13);
    }

    @NonNull
    public final FrameLayout mboundView0;

    /**
     * All bits set at start, so the binding counts as pending until the first executeBindings
     * clears it.
     */
    public long mDirtyFlags = -1L;

    public BottomSheetBenefitsCalculationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public BottomSheetBenefitsCalculationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (NetworkImageView) bindings[1],
                (TextView) bindings[2],
                (CloseButton) bindings[3],
                (View) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (TextView) bindings[8],
                (View) bindings[9],
                (TextView) bindings[10],
                (LinearLayout) bindings[11],
                (View) bindings[12],
                (View) bindings[13]);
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
