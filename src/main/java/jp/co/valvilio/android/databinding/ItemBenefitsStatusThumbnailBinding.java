package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView;

/**
 * The views of item_benefits_status_thumbnail that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemBenefitsStatusThumbnailBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout background;

    @NonNull
    public final View border;

    @NonNull
    public final NetworkImageView serviceIcon;

    @NonNull
    public final NetworkImageView statusIcon;

    public ItemBenefitsStatusThumbnailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout background,
            View border,
            NetworkImageView serviceIcon,
            NetworkImageView statusIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.border = border;
        this.serviceIcon = serviceIcon;
        this.statusIcon = statusIcon;
    }
}
