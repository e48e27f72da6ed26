/*
 * Holds the views of a subscription price row whose root is a FlexboxLayout. bind looks up the
 * price and text children by ID, casts them and the root to their classes, and throws with the
 * missing ID's resource name if either is absent. The class only binds, so callers pass a view
 * that is already inflated.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import jp.co.valvilio.ichiba.framework.ui.widget.NumberRangeTextView;

public final class SubscriptionBinding implements ViewBinding {
    @NonNull
    public final FlexboxLayout rootView;

    @NonNull
    public final NumberRangeTextView subscriptionPrice;

    @NonNull
    public final TextView subscriptionText;

    public SubscriptionBinding(@NonNull FlexboxLayout rootView, @NonNull NumberRangeTextView subscriptionPrice,
            @NonNull TextView subscriptionText) {
        this.rootView = rootView;
        this.subscriptionPrice = subscriptionPrice;
        this.subscriptionText = subscriptionText;
    }

    @Override
    @NonNull
    public FlexboxLayout getRoot() {
        return rootView;
    }


    @NonNull
    public static SubscriptionBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so the exception names subscription_price if the first
        // lookup fails and subscription_text if only the second does.
        int id;
        View view;
        if ((view = ViewBindings.findChildViewById(rootView, id = ViewIds11.subscription_price)) != null) {
            NumberRangeTextView numberRangeTextView = (NumberRangeTextView) view;

            if ((view = ViewBindings.findChildViewById(rootView, id = ViewIds11.subscription_text)) != null) {
                // The root must be a FlexboxLayout and the price child a NumberRangeTextView, or
                // the casts throw ClassCastException.
                return new SubscriptionBinding((FlexboxLayout) rootView, numberRangeTextView,
                        (TextView) view);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
