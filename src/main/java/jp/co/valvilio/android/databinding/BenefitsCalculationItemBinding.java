/*
 * Holds final references to five views of one layout: a NetworkImageView image, an
 * AutoResizeTextView title, an amount TextView, a plain divider View and a LinearLayout container.
 * Callers reach these views through the fields without any lookup.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.ichiba.views.AutoResizeTextView;
import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView;

public abstract class BenefitsCalculationItemBinding extends ViewDataBinding {

    @NonNull
    public final NetworkImageView image;

    @NonNull
    public final AutoResizeTextView title;

    @NonNull
    public final TextView amount;

    @NonNull
    public final View divider;

    @NonNull
    public final LinearLayout container;

    /**
     * Stores each view exactly as passed. The component, root and observed-field count go straight
     * to ViewDataBinding, and this class adds no binding logic of its own.
     */
    public BenefitsCalculationItemBinding(final Object bindingComponent, final View root,
            final int localFieldCount, final NetworkImageView image, final AutoResizeTextView title,
            final TextView amount, final View divider, final LinearLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.title = title;
        this.amount = amount;
        this.divider = divider;
        this.container = container;
    }
}
