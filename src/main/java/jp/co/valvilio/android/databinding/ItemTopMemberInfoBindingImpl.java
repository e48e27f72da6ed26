package jp.co.valvilio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.android.R;
import jp.co.valvilio.ichiba.framework.ui.widget.MyCouponButton;
import jp.co.valvilio.ichiba.framework.ui.widget.NotificationButton;

public class ItemTopMemberInfoBindingImpl extends ItemTopMemberInfoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.detail_container, 1);
        sViewsWithIds.put(R.id.error_container, 2);
        sViewsWithIds.put(R.id.loading_container, 3);
        sViewsWithIds.put(R.id.maintenance_container, 4);
        sViewsWithIds.put(R.id.member_name, 5);
        sViewsWithIds.put(R.id.my_coupon_button, 6);
        sViewsWithIds.put(R.id.notification_button, 7);
        sViewsWithIds.put(R.id.point_club_button, 8);
        sViewsWithIds.put(R.id.point_container, 9);
        sViewsWithIds.put(R.id.rank_badge, 10);
        sViewsWithIds.put(R.id.show, 11);
        sViewsWithIds.put(R.id.timed_point, 12);
        sViewsWithIds.put(R.id.total_point, 13);
    }

    @NonNull
    public final View mboundView0;

    /**
     * All bits set at start, so the binding counts as pending until the first executeBindings
     * clears it.
     */
    public long mDirtyFlags = -1L;

    public ItemTopMemberInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public ItemTopMemberInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[1],
                (NestedScrollView) bindings[2],
                (FrameLayout) bindings[3],
                (NestedScrollView) bindings[4],
                (TextView) bindings[5],
                (MyCouponButton) bindings[6],
                (NotificationButton) bindings[7],
                (View) bindings[8],
                (ConstraintLayout) bindings[9],
                (ImageView) bindings[10],
                (View) bindings[11],
                (TextView) bindings[12],
                (TextView) bindings[13]);
        this.mboundView0 = (View) bindings[0];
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
