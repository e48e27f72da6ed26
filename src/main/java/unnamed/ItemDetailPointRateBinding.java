/*
 * Wraps a ConstraintLayout root with one ImageView and three TextViews: a title, a suffix and a
 * counter. bind checks each child by id in a fixed order and throws naming the first absent one;
 * inflate inflates a layout detached, optionally attaches it, then binds it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the item detail point/rate row.
 */
public final class ItemDetailPointRateBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView itemDetailPointRateSuffix;

    @NonNull
    public final TextView itemDetailPointRateTitle;

    @NonNull
    public final TextView rateCounter;

    public ItemDetailPointRateBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView imageView,
            @NonNull TextView itemDetailPointRateSuffix,
            @NonNull TextView itemDetailPointRateTitle,
            @NonNull TextView rateCounter) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.itemDetailPointRateSuffix = itemDetailPointRateSuffix;
        this.itemDetailPointRateTitle = itemDetailPointRateTitle;
        this.rateCounter = rateCounter;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDetailPointRateBinding bind(@NonNull View rootView) {
        // The lookup order is image, suffix, title, counter; id is reassigned before each lookup
        // so the failure path reports exactly the view that was not found.
        int id = ViewIds5.imageView2;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        // The nested checks return only when all four views exist; any null falls through to the
        // exception below with id left on the missing view.
        if (imageView != null) {
            id = ViewIds5.item_detail_point_rate_suffix;
            TextView itemDetailPointRateSuffix = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (itemDetailPointRateSuffix != null) {
                id = ViewIds5.item_detail_point_rate_title;
                TextView itemDetailPointRateTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (itemDetailPointRateTitle != null) {
                    id = ViewIds5.rate_counter;
                    TextView rateCounter = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (rateCounter != null) {
                        // The root is cast without a check, so binding a view that is not a
                        // ConstraintLayout throws ClassCastException.
                        return new ItemDetailPointRateBinding((ConstraintLayout) rootView, imageView, itemDetailPointRateSuffix,
                                itemDetailPointRateTitle, rateCounter);
                    }
                }
            }
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    @NonNull
    public static ItemDetailPointRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach set to false makes inflate return the layout root, which bind
        // needs; attaching afterwards keeps that while still adding the row to parent.
        View root = inflater.inflate(LayoutResources3.item_spu_container, parent, false);
        // parent is annotated Nullable but must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
