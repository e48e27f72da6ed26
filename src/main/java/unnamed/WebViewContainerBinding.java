/*
 * View binding that holds typed references to a coordinator-layout root and eight child views: app
 * bar, back and cart buttons, fragment container, progress bar, title, toolbar and web view.
 * inflate builds the view tree from R.layout.fragment_copyright, optionally attaches it, and
 * passes it to bind. bind looks up each child by id and returns an instance only when all eight
 * are found. Otherwise it throws a NullPointerException that names the first missing id.
 */
package unnamed;

import jp.co.valvilio.android.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import jp.co.valvilio.ichiba.framework.ui.widget.BackButton;
import jp.co.valvilio.ichiba.framework.ui.widget.CartButton;

public final class WebViewContainerBinding implements ViewBinding {
    /**
     * All nine references are set once in the constructor. bind never builds an instance with a
     * null one.
     */
    @NonNull
    public final CoordinatorLayout rootView;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final BackButton backButton;
    @NonNull
    public final CartButton cartButton;
    @NonNull
    public final FrameLayout containerFragment;
    @NonNull
    public final LinearProgressIndicator progressBar;
    @NonNull
    public final TextView title;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final WebView webView;

    public WebViewContainerBinding(
            @NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appBarLayout,
            @NonNull BackButton backButton,
            @NonNull CartButton cartButton,
            @NonNull FrameLayout containerFragment,
            @NonNull LinearProgressIndicator progressBar,
            @NonNull TextView title,
            @NonNull Toolbar toolbar,
            @NonNull WebView webView) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.backButton = backButton;
        this.cartButton = cartButton;
        this.containerFragment = containerFragment;
        this.progressBar = progressBar;
        this.title = title;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static WebViewContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false so the inflater can take layout parameters
        // from the parent while the view is left unattached.
        View view = inflater.inflate(R.layout.fragment_copyright, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static WebViewContainerBinding bind(@NonNull View rootView) {
        // id always holds the id of the most recent lookup. If a lookup returns null, control
        // leaves the nested checks with id still set to that view, and the message below names it.
        int id = R.id.app_bar_layout;
        // The lookups run in a fixed order, so only the first missing view is reported. For
        // example, if the app bar and back button are found but cart_button is not, id is
        // R.id.cart_button when the exception is built.
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
        if (appBarLayout != null) {
            id = R.id.back_button;
            BackButton backButton = (BackButton) ViewBindings.findChildViewById(rootView, id);
            if (backButton != null) {
                id = R.id.cart_button;
                CartButton cartButton = (CartButton) ViewBindings.findChildViewById(rootView, id);
                if (cartButton != null) {
                    id = R.id.container_fragment;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                    if (frameLayout != null) {
                        id = R.id.progress_bar;
                        LinearProgressIndicator linearProgressIndicator = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
                        if (linearProgressIndicator != null) {
                            id = R.id.title;
                            TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (titleTextView != null) {
                                id = R.id.toolbar;
                                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
                                if (toolbar != null) {
                                    id = R.id.web_view;
                                    WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
                                    if (webView != null) {
                                        // The root itself is cast to CoordinatorLayout, so a root
                                        // of any other type throws ClassCastException here even
                                        // when all eight children exist.
                                        return new WebViewContainerBinding((CoordinatorLayout) rootView, appBarLayout, backButton, cartButton, frameLayout, linearProgressIndicator, titleTextView, toolbar, webView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name, so the message shows a
        // readable name rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
