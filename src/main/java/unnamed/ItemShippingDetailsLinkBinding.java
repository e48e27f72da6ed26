/*
 * Gives typed access to the arrow icon and display text of a link row inside a ConstraintLayout
 * root. inflate builds the layout, optionally adds it to parent, and calls bind. bind returns a
 * binding only when both children exist; otherwise it throws, naming the missing one.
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

public final class ItemShippingDetailsLinkBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final TextView displayText;

    public ItemShippingDetailsLinkBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow, @NonNull TextView displayText) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.displayText = displayText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemShippingDetailsLinkBinding bind(@NonNull View rootView) {
        // id starts at the first lookup's id and is updated before the second, so whichever lookup
        // fails, id names it. For example, a missing display_text leaves id equal to display_text.
        int id = ReloadIds.arrow;
        ImageView arrow = (ImageView)ViewBindings.findChildViewById(rootView, id);
        if (arrow != null) {
            id = ReloadIds.display_text;
            TextView displayText = (TextView)ViewBindings.findChildViewById(rootView, id);
            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            if (displayText != null) return new ItemShippingDetailsLinkBinding((ConstraintLayout)rootView, arrow, displayText);
        }
        String s = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(s));
    }

    @NonNull
    public static ItemShippingDetailsLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only provides layout parameters here; it must be non-null if attachToParent is
        // true.
        View root = inflater.inflate(LayoutResourceIds.item_shipping_details_link, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return ItemShippingDetailsLinkBinding.bind(root);
    }
}
