/*
 * Wraps a FrameLayout root for the category main layout. inflate creates the view tree and hands
 * it to bind, which checks the view, casts it and stores the same FrameLayout in both fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class CategoryMainBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final FrameLayout mainContainer;

    public CategoryMainBinding(@NonNull FrameLayout root, @NonNull FrameLayout mainContainer) {
        this.root = root;
        this.mainContainer = mainContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static CategoryMainBinding bind(@NonNull View rootView) {
        // The explicit check makes a null argument fail with a message naming rootView, so it does
        // not fail later at the cast; a root that is not a FrameLayout throws ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root view itself serves as the main container.
        FrameLayout mainContainer = (FrameLayout) rootView;

        return new CategoryMainBinding((FrameLayout) rootView, mainContainer);
    }

    @NonNull
    public static CategoryMainBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent only supplies layout params; a null parent with
        // attachToParent true fails at addView.
        View root = inflater.inflate(LayoutResourceIds2.fragment_category_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
