/*
 * Binds a related-keyword item whose ConstraintLayout root holds a keyword TextView and an icon
 * ImageView. inflate builds the layout and hands its root to bind. bind resolves both views by id
 * into final fields. If either view is absent, bind throws a NullPointerException with its
 * resource name.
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

public final class SearchRelatedKeywordBinding implements ViewBinding {
    @NonNull
    public final TextView keywordLabel;
    @NonNull
    public final ImageView keywordIcon;
    @NonNull
    public final ConstraintLayout rootView;

    public SearchRelatedKeywordBinding(@NonNull ConstraintLayout rootView, @NonNull TextView keywordLabel, @NonNull ImageView keywordIcon) {
        this.rootView = rootView;
        this.keywordLabel = keywordLabel;
        this.keywordIcon = keywordIcon;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates detached so parent only supplies layout params. When attachToParent is true, parent
     * must be non-null for addView.
     */
    @NonNull
    public static SearchRelatedKeywordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds5.item_search_result_related_keywords_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchRelatedKeywordBinding bind(@NonNull View rootView) {
        // id tracks the current lookup, so a fall-through reports the missing view. For example, a
        // missing icon leaves id at keyword_icon for the message.
        int id = ViewIds11.keyword;
        TextView keywordLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (keywordLabel != null) {
            id = ViewIds11.keyword_icon;
            ImageView keywordIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (keywordIcon != null) {
                // The cast requires the root to be a ConstraintLayout; another type throws
                // ClassCastException.
                return new SearchRelatedKeywordBinding((ConstraintLayout) rootView, keywordLabel, keywordIcon);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
