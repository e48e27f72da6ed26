package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of item_genre that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemGenreBinding extends ViewDataBinding {

    @NonNull
    public final View activeIndicator;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final ImageView checkIcon;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView genreIcon;

    @NonNull
    public final TextView genreName;

    @NonNull
    public final View inactiveIndicator;

    @NonNull
    public final TextView itemCount;

    public ItemGenreBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View activeIndicator,
            ImageView arrow,
            ImageView checkIcon,
            View divider,
            ImageView genreIcon,
            TextView genreName,
            View inactiveIndicator,
            TextView itemCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activeIndicator = activeIndicator;
        this.arrow = arrow;
        this.checkIcon = checkIcon;
        this.divider = divider;
        this.genreIcon = genreIcon;
        this.genreName = genreName;
        this.inactiveIndicator = inactiveIndicator;
        this.itemCount = itemCount;
    }
}
