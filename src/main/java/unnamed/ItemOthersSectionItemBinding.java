/*
 * Gives typed access to a row layout with a ConstraintLayout root, a divider view and a title
 * TextView. inflate creates the views from the layout resource and passes them to bind; bind can
 * also wrap views that already exist. Both children are required, and bind fails when either is
 * absent.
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

public final class ItemOthersSectionItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView textViewTitle;

    public ItemOthersSectionItemBinding(@NonNull final ConstraintLayout rootView, @NonNull final View divider,
            @NonNull final TextView textViewTitle) {
        this.rootView = rootView;
        this.divider = divider;
        this.textViewTitle = textViewTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOthersSectionItemBinding bind(@NonNull final View rootView) {
        // id always holds the ID last looked up, so after a failed lookup it names the child that
        // was missing.
        int id = OthersSectionHeaderIds.divider;
        final View divider = ViewBindings.findChildViewById(rootView, id);
        if (divider != null) {
            id = OthersSectionHeaderIds.text_view_title;
            final TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle != null) {
                return new ItemOthersSectionItemBinding((ConstraintLayout) rootView, divider, textViewTitle);
            }
        }
        // This point is reached only when a lookup returned null. For example, if the divider is
        // found but the title is not, the message names text_view_title.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemOthersSectionItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflates without attaching so that bind gets the layout's root; when attachToParent is
        // true, parent must be non-null.
        final View root = inflater.inflate(ResourceIds20.item_others_section_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
