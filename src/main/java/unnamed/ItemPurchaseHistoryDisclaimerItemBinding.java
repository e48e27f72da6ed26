/*
 * Gives typed access to the divider, message and title views of a list item whose root is a
 * ConstraintLayout. inflate builds the layout, attaches it if asked, and passes the root to bind.
 * bind looks up the three children in order and throws, naming the first missing id, unless all
 * are present.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPurchaseHistoryDisclaimerItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView message;

    @NonNull
    public final TextView title;

    public ItemPurchaseHistoryDisclaimerItemBinding(@NonNull ConstraintLayout rootView, @NonNull View divider, @NonNull TextView message, @NonNull TextView title) {
        this.rootView = rootView;
        this.divider = divider;
        this.message = message;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemPurchaseHistoryDisclaimerItemBinding bind(@NonNull View rootView) {
        // id holds the id of the lookup in progress, so a failed lookup leaves the nested ifs with
        // that id. For example, if divider is found but message is not, id is message.
        int id;
        View divider = ViewBindings.findChildViewById(rootView, IdResources.divider);
        if (divider != null) {
            id = IdResources.message;
            TextView message = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (message != null) {
                id = IdResources.title;
                TextView title = (TextView)ViewBindings.findChildViewById(rootView, id);
                // The root must itself be a ConstraintLayout, or this cast throws
                // ClassCastException.
                if (title != null) return new ItemPurchaseHistoryDisclaimerItemBinding((ConstraintLayout)rootView, divider, message, title);
            }
        }
        else {
            // The divider lookup used its id directly, so id is set here for the error message.
            id = IdResources.divider;
        }
        String s = rootView.getResources().getResourceName(id);
        // Every missing child ends here, reported by resource name rather than by number.
        throw new NullPointerException("Missing required view with ID: ".concat(s));
    }

    @NonNull
    public static ItemPurchaseHistoryDisclaimerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is not attached during inflation, so parent only supplies layout parameters and
        // bind gets the new root. parent must be non-null if attachToParent is true.
        View root = inflater.inflate(FragmentIds.item_purchase_history_disclaimer_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return ItemPurchaseHistoryDisclaimerItemBinding.bind(root);
    }
}
