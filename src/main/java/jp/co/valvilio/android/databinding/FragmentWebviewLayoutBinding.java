package jp.co.valvilio.android.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import jp.co.valvilio.ichiba.webview.main.WebViewViewModel;

/**
 * The views of fragment_webview_layout that its callers read, one final field each (the toolbar's
 * stub, which the fragment fills with its toolbar layout, the url field, the progress bar and the
 * web view), and its viewModel variable; the constructor only assigns them (the subclass looks
 * them up).
 */
public abstract class FragmentWebviewLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ViewStubProxy cartToolbarStub;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final WebView webview;

    @NonNull
    public final EditText webviewUrl;

    @Bindable
    protected WebViewViewModel mViewModel;

    public FragmentWebviewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ViewStubProxy cartToolbarStub, ProgressBar progressBar, WebView webview, EditText webviewUrl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cartToolbarStub = cartToolbarStub;
        this.progressBar = progressBar;
        this.webview = webview;
        this.webviewUrl = webviewUrl;
    }

    public abstract void setViewModel(@Nullable WebViewViewModel viewModel);

    @Nullable
    public WebViewViewModel getViewModel() {
        return mViewModel;
    }
}
