/*
 * Binds the shop top layout: a ConstraintLayout root holding a RecyclerView and a
 * LinearProgressIndicator. inflate creates the views unattached, optionally adds them to the
 * parent and passes the root to bind. bind looks up both children and either returns the binding
 * or throws, naming the missing id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import jp.co.valvilio.lib.ui.recyclerview.RecyclerView;

public final class ShopTopBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RecyclerView topContentList;

    @NonNull
    public final LinearProgressIndicator topLoadingIndicator;

    public ShopTopBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView topContentList, @NonNull LinearProgressIndicator topLoadingIndicator) {
        this.root = rootView;
        this.topContentList = topContentList;
        this.topLoadingIndicator = topLoadingIndicator;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ShopTopBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by name.
        int id;
        // id is set before each lookup so that a break reaches the throw holding the id that
        // failed; top_content_list is checked first, so it is the one reported when both are
        // absent.
        missingId: {
            id = R.id.top_content_list;
            RecyclerView topContentList = ViewBindings.findChildViewById(rootView, id);
            if (topContentList == null) {
                break missingId;
            }

            id = R.id.top_loading_indicator;
            LinearProgressIndicator topLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
            if (topLoadingIndicator == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException at this cast.
            return new ShopTopBinding((ConstraintLayout) rootView, topContentList, topLoadingIndicator);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ShopTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so parent only supplies layout params; a null parent with
        // attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.fragment_shop_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
