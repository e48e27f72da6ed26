/*
 * Wraps the root ConstraintLayout of the app links activity layout. inflate builds the view from
 * the layout resource and hands it to bind, which returns a binding whose getRoot is that same
 * view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityAppLinksBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public ActivityAppLinksBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAppLinksBinding bind(@NonNull View rootView) {
        // Fails fast with a NullPointerException naming the parameter rather than building a
        // binding around null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityAppLinksBinding((ConstraintLayout) rootView);
    }

    @NonNull
    public static ActivityAppLinksBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAppLinksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false even when attaching, because inflating with attach true would
        // return the parent instead of the new root. The root is then added by hand, so parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(ResourceIds15.activity_app_links, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
