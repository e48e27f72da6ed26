package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * An abstract {@link ViewDataBinding} class for {@link ItemTopRankingItemFooterBinding}
 */
public abstract class ItemTopRankingItemFooterBinding extends ViewDataBinding {
    /**
     * Arrow icon.
     */
    @NonNull
    public final ImageView arrow;

    /**
     * Construct the data binding.
     *
     * @param component binding component.
     * @param root root view.
     * @param arrowImageView arrow icon.
     */
    public ItemTopRankingItemFooterBinding(@Nullable final Object component,
                                           @NonNull final View root,
                                           final int numerator,
                                           final ImageView arrowImageView)
    {
        // numerator goes to the base class as the local field count; the generated subclass passes
        // 0.
        super(component, root, numerator);
        this.arrow = arrowImageView;
    }
}
