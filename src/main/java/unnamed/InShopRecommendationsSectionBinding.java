/*
 * Binds a section layout whose ConstraintLayout root holds a RecyclerView, a see-all ImageView and
 * a title TextView, each found by an id from ViewIds5. inflate builds the view tree and passes it
 * to bind. bind looks up the three children in turn, then either returns a binding holding all of
 * them or throws, naming the first id it could not find.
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

import jp.co.valvilio.lib.ui.recyclerview.RecyclerView;

public final class InShopRecommendationsSectionBinding implements ViewBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ImageView seeAllButton;
    @NonNull
    public final TextView title;

    public InShopRecommendationsSectionBinding(@NonNull ConstraintLayout constraintLayout, @NonNull RecyclerView recyclerView, @NonNull ImageView imageView, @NonNull TextView textView) {
        this.root = constraintLayout;
        this.recyclerView = recyclerView;
        this.seeAllButton = imageView;
        this.title = textView;
    }

    @NonNull
    public static InShopRecommendationsSectionBinding bind(@NonNull View view) {
        // i always holds the id being looked up, so the throw at the end reports exactly the
        // missing one. For example, if the RecyclerView and the see-all button are found but the
        // title is not, i equals ViewIds5.title when the exception is built.
        int i = ViewIds5.recycler_view;
        RecyclerView foundRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
        if (foundRecyclerView != null) {
            i = ViewIds5.see_all_button;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = ViewIds5.title;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    // The root is cast to ConstraintLayout, so binding any other root type fails
                    // with ClassCastException.
                    return new InShopRecommendationsSectionBinding((ConstraintLayout) view, foundRecyclerView, imageView, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static InShopRecommendationsSectionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attach set to false returns the section's own root, which is what bind
        // expects.
        View viewInflate = layoutInflater.inflate(LayoutResources3.item_in_shop_recommendations_section, viewGroup, false);
        // viewGroup must be non-null whenever attachToParent is true, since addView is called on
        // it directly.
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
