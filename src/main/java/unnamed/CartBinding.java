/*
 * Binds the six views of a cart screen layout into one object. inflate builds the layout from
 * R.layout.fragment_cart, optionally adds it to a parent, then hands the root to bind. bind looks
 * up each required child by id and either returns a fully populated CartBinding or throws, so a
 * constructed instance from bind never holds a null view. Callers reach the whole tree through
 * getRoot and the public final fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import jp.co.valvilio.ichiba.framework.ui.widget.EditTextThemed;

public final class CartBinding implements ViewBinding {
    /**
     * Typed as CoordinatorLayout because bind casts the given root to that class; every other
     * field is a child found under it.
     */
    @NonNull
    public final CoordinatorLayout rootView;
    @NonNull
    public final EditTextThemed addressBar;
    @NonNull
    public final LinearProgressIndicator progressBar;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final WebView webView;

    public CartBinding(@NonNull CoordinatorLayout rootView, @NonNull EditTextThemed addressBar, @NonNull LinearProgressIndicator progressBar, @NonNull TextView titleView, @NonNull Toolbar toolbar, @NonNull WebView webView) {
        this.rootView = rootView;
        this.addressBar = addressBar;
        this.progressBar = progressBar;
        this.titleView = titleView;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    /**
     * Checks children in a fixed order (address bar, progress bar, title, toolbar, web view) and
     * stops at the first one not found. The local id always holds the id tried last, so if
     * R.id.title finds nothing, the exception names that resource and not any later one.
     */
    @NonNull
    public static CartBinding bind(@NonNull View rootView) {
        EditTextThemed addressBar;
        int id = R.id.address_bar;
        addressBar = ViewBindings.findChildViewById(rootView, id);
        if (addressBar != null) {
            id = R.id.progress_bar;
            LinearProgressIndicator progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView != null) {
                id = R.id.title;
                TextView titleView = ViewBindings.findChildViewById(rootView, id);
                if (titleView != null) {
                    id = R.id.toolbar;
                    Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                    if (toolbar != null) {
                        id = R.id.webview;
                        WebView webView = ViewBindings.findChildViewById(rootView, id);
                        if (webView != null) {
                            // The cast throws ClassCastException if the root passed in is not a
                            // CoordinatorLayout, even when all five children exist.
                            return new CartBinding((CoordinatorLayout) rootView, addressBar, progressView, titleView, toolbar, webView);
                        }
                    }
                }
            }
        }

        // Reached only when one lookup returned null; getResourceName turns the numeric id into a
        // readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflating with attachToParent false lets the LayoutInflater use parent only for layout
     * parameters; the explicit addView then attaches when asked. With attachToParent true and a
     * null parent, addView throws NullPointerException.
     */
    @NonNull
    public static CartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_cart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        // bind runs after any attachment, so a missing child still throws even though the view was
        // already added to parent.
        return bind(root);
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }
}
