/*
 * Binds a search-result warning layout whose ConstraintLayout root holds an arrow ImageView, an
 * icon ImageView and a message TextView, looked up by ids from ViewIds11. inflate builds the
 * layout and hands it to bind. bind returns a binding once all three children are found, or throws
 * naming the first missing id.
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

public final class SearchResultWarningBinding implements ViewBinding {
    @NonNull
    public final ImageView arrow;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView message;
    /**
     * This field and root hold the same object, so changing one's layout, padding or visibility
     * also changes the other.
     */
    @NonNull
    public final ConstraintLayout messageContainer;
    @NonNull
    public final ConstraintLayout root;

    public SearchResultWarningBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull TextView textView, @NonNull ConstraintLayout constraintLayout2) {
        this.root = constraintLayout;
        this.arrow = imageView;
        this.icon = imageView2;
        this.message = textView;
        this.messageContainer = constraintLayout2;
    }

    @NonNull
    public static SearchResultWarningBinding bind(@NonNull View view) {
        // i always holds the id being looked up. For example, if arrow and icon are found but
        // message is missing, i equals ViewIds11.message when the exception is built, and the
        // message reports that id.
        int i = ViewIds11.arrow;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = ViewIds11.icon;
            // Both this view and the arrow are ImageViews, so passing them in the wrong
            // constructor order would still compile.
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView2 != null) {
                i = ViewIds11.message;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    // The root layout doubles as the message container.
                    return new SearchResultWarningBinding((ConstraintLayout) view, imageView, imageView2, textView, (ConstraintLayout) view);
                }
            }
        }
        // Resolving i back to a resource name makes the message show the id's name rather than a
        // bare number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static SearchResultWarningBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attach set to false returns the warning layout's own root, which bind
        // casts to ConstraintLayout.
        View viewInflate = layoutInflater.inflate(LayoutIds5.item_search_result_warning, viewGroup, false);
        // viewGroup must be non-null whenever attachToParent is true.
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @Override
    @NonNull
    public final ConstraintLayout getRoot() {
        return this.root;
    }
}
