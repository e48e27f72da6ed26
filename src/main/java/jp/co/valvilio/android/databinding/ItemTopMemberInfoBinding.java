package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.ichiba.framework.ui.widget.MyCouponButton;
import jp.co.valvilio.ichiba.framework.ui.widget.NotificationButton;

/**
 * The views of item_top_member_info that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemTopMemberInfoBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout detailContainer;

    @NonNull
    public final NestedScrollView errorContainer;

    @NonNull
    public final FrameLayout loadingContainer;

    @NonNull
    public final NestedScrollView maintenanceContainer;

    @NonNull
    public final TextView memberName;

    @NonNull
    public final MyCouponButton myCouponButton;

    @NonNull
    public final NotificationButton notificationButton;

    @NonNull
    public final View pointClubButton;

    @NonNull
    public final ConstraintLayout pointContainer;

    @NonNull
    public final ImageView rankBadge;

    @NonNull
    public final View show;

    @NonNull
    public final TextView timedPoint;

    @NonNull
    public final TextView totalPoint;

    public ItemTopMemberInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout detailContainer,
            NestedScrollView errorContainer,
            FrameLayout loadingContainer,
            NestedScrollView maintenanceContainer,
            TextView memberName,
            MyCouponButton myCouponButton,
            NotificationButton notificationButton,
            View pointClubButton,
            ConstraintLayout pointContainer,
            ImageView rankBadge,
            View show,
            TextView timedPoint,
            TextView totalPoint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailContainer = detailContainer;
        this.errorContainer = errorContainer;
        this.loadingContainer = loadingContainer;
        this.maintenanceContainer = maintenanceContainer;
        this.memberName = memberName;
        this.myCouponButton = myCouponButton;
        this.notificationButton = notificationButton;
        this.pointClubButton = pointClubButton;
        this.pointContainer = pointContainer;
        this.rankBadge = rankBadge;
        this.show = show;
        this.timedPoint = timedPoint;
        this.totalPoint = totalPoint;
    }
}
