package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView;

/**
 * The views of this layout that ItemTopBenefitsStatusItemBindingImpl binds, one final field per view with an id; the constructor
 * only assigns them (the subclass looks them up).
 */
public abstract class ItemTopBenefitsStatusItemBinding extends ViewDataBinding {

    @NonNull
    public final NetworkImageView ivBanner;

    @NonNull
    public final ImageView ivSpu;

    @NonNull
    public final LinearLayout layoutBanner;

    @NonNull
    public final TextView plusIndicator;

    @NonNull
    public final TextView pointRate;

    @NonNull
    public final TextView pointRateSuffix;

    @NonNull
    public final ConstraintLayout serviceContainer;

    @NonNull
    public final NetworkImageView serviceIcon;

    @NonNull
    public final TextView serviceName;

    @NonNull
    public final NetworkImageView statusIcon;

    @NonNull
    public final TextView txtBonus;

    @NonNull
    public final TextView txtStarBanner;

    public ItemTopBenefitsStatusItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            NetworkImageView ivBanner,
            ImageView ivSpu,
            LinearLayout layoutBanner,
            TextView plusIndicator,
            TextView pointRate,
            TextView pointRateSuffix,
            ConstraintLayout serviceContainer,
            NetworkImageView serviceIcon,
            TextView serviceName,
            NetworkImageView statusIcon,
            TextView txtBonus,
            TextView txtStarBanner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBanner = ivBanner;
        this.ivSpu = ivSpu;
        this.layoutBanner = layoutBanner;
        this.plusIndicator = plusIndicator;
        this.pointRate = pointRate;
        this.pointRateSuffix = pointRateSuffix;
        this.serviceContainer = serviceContainer;
        this.serviceIcon = serviceIcon;
        this.serviceName = serviceName;
        this.statusIcon = statusIcon;
        this.txtBonus = txtBonus;
        this.txtStarBanner = txtStarBanner;
    }
}
