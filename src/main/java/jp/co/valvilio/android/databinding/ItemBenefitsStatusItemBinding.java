package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView;

/**
 * The views of item_benefits_status_item that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemBenefitsStatusItemBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView plusIndicator;

    @NonNull
    public final TextView rate;

    @NonNull
    public final NetworkImageView serviceIcon;

    @NonNull
    public final NetworkImageView statusIcon;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final View viewDetailButton;

    public ItemBenefitsStatusItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout container,
            TextView description,
            TextView plusIndicator,
            TextView rate,
            NetworkImageView serviceIcon,
            NetworkImageView statusIcon,
            TextView subtitle,
            View viewDetailButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.description = description;
        this.plusIndicator = plusIndicator;
        this.rate = rate;
        this.serviceIcon = serviceIcon;
        this.statusIcon = statusIcon;
        this.subtitle = subtitle;
        this.viewDetailButton = viewDetailButton;
    }
}
