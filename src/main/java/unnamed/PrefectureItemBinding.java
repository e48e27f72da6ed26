/*
 * Binds a search-filter prefecture row whose ConstraintLayout root holds an arrow ImageView, a
 * label TextView, a nested prefecture container ConstraintLayout and a value TextView, each found
 * by an id from ViewIds11. inflate builds the row and passes it to bind. bind looks up the four
 * children in order and returns a binding only when all are present; otherwise it throws, naming
 * the first missing id.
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

public final class PrefectureItemBinding implements ViewBinding {
    @NonNull
    public final ImageView arrow;
    @NonNull
    public final TextView label;
    /**
     * This is a child layout found by its own id, a separate object from root.
     */
    @NonNull
    public final ConstraintLayout prefectureContainer;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView value;

    public PrefectureItemBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull ConstraintLayout constraintLayout2, @NonNull TextView textView2) {
        this.root = constraintLayout;
        this.arrow = imageView;
        this.label = textView;
        this.prefectureContainer = constraintLayout2;
        this.value = textView2;
    }

    @NonNull
    public static PrefectureItemBinding bind(@NonNull View view) {
        // i always holds the id being looked up, so the exception names the view that was missing.
        // For example, with arrow and label found but prefecture_container absent, i equals
        // ViewIds11.prefecture_container when the throw runs.
        int i = ViewIds11.arrow;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = ViewIds11.label;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = ViewIds11.prefecture_container;
                // Any view at this id must be a ConstraintLayout, or the cast throws
                // ClassCastException.
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                if (constraintLayout != null) {
                    i = ViewIds11.value;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView2 != null) {
                        // The root view passed in is cast to ConstraintLayout, so a root of any
                        // other type fails here.
                        return new PrefectureItemBinding((ConstraintLayout) view, imageView, textView, constraintLayout, textView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static PrefectureItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Attach is false, so the returned view is the row's own root rather than the parent.
        View viewInflate = layoutInflater.inflate(LayoutIds5.item_search_filter_prefecture, viewGroup, false);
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
