/*
 * Caches the views of a search-filter genre row: an arrow icon, a container and two text views.
 * inflate builds the layout unattached, optionally adds it to the parent, and delegates to bind.
 * bind finds each child by ID and fails with the resource name of the first view that is missing.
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

public final class GenreItemBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final ConstraintLayout genreContainer;

    @NonNull
    public final TextView label;

    @NonNull
    public final TextView value;

    public GenreItemBinding2(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
            @NonNull ConstraintLayout genreContainer, @NonNull TextView label, @NonNull TextView value) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.genreContainer = genreContainer;
        this.label = label;
        this.value = value;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GenreItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is passed as false so inflate returns the layout root itself, which bind
        // then casts to ConstraintLayout.
        View root = inflater.inflate(LayoutIds5.item_search_filter_genre, parent, false);
        // parent must not be null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GenreItemBinding2 bind(@NonNull View rootView) {
        // id holds the ID currently being looked up, so the thrown message names the view that was
        // missing.
        int id;
        View view;
        // Lookup order is arrow, genre_container, label, value; each cast throws
        // ClassCastException if the layout declares a different view class for that ID.
        if ((view = ViewBindings.findChildViewById(rootView, id = ViewIds11.arrow)) != null) {
            ImageView imageView = (ImageView) view;

            if ((view = ViewBindings.findChildViewById(rootView, id = ViewIds11.genre_container)) != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) view;

                if ((view = ViewBindings.findChildViewById(rootView, id = ViewIds11.label)) != null) {
                    TextView textView = (TextView) view;

                    if ((view = ViewBindings.findChildViewById(rootView, id = ViewIds11.value)) != null) {
                        // The last view is cast inline, and the root is cast rather than searched
                        // for, so the passed view must be the layout's ConstraintLayout.
                        return new GenreItemBinding2((ConstraintLayout) rootView, imageView, constraintLayout, textView,
                                (TextView) view);
                    }
                }
            }
        }
        // getResourceName converts the numeric ID to its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
