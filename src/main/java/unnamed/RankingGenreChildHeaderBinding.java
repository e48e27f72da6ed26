/*
 * Binds a genre child header whose ConstraintLayout root holds one TextView for the genre name.
 * inflate builds the layout and passes its root to bind. bind finds the text view by id, or throws
 * a NullPointerException naming the missing id.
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

public final class RankingGenreChildHeaderBinding implements ViewBinding {
    @NonNull
    public final TextView genreName;
    @NonNull
    public final ConstraintLayout rootView;

    public RankingGenreChildHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView genreName) {
        this.rootView = rootView;
        this.genreName = genreName;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and no attaching. Without a parent, the root's layout params from
     * XML are not applied.
     */
    @NonNull
    public static RankingGenreChildHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached and attaches only on request. attachToParent true requires a non-null
     * parent, since addView is called on it.
     */
    @NonNull
    public static RankingGenreChildHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceIds21.item_ranking_item_genre_child_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RankingGenreChildHeaderBinding bind(@NonNull View rootView) {
        int id = ViewResourceIds.genre_name;
        TextView genreName = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (genreName != null) {
            // The cast requires the root to be a ConstraintLayout; another type throws
            // ClassCastException.
            return new RankingGenreChildHeaderBinding((ConstraintLayout) rootView, genreName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
