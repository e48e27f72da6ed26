package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * The views of toolbar_non_tab_webview that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ToolbarNonTabWebviewBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;

    public ToolbarNonTabWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }
}
