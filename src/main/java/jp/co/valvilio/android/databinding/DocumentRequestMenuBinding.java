package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;

/**
 * The views of document_request_menu that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class DocumentRequestMenuBinding extends ViewDataBinding {

    @NonNull
    public final View documentRequestContainer;

    @NonNull
    public final TextView documentRequestTitle;

    public DocumentRequestMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View documentRequestContainer,
            TextView documentRequestTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.documentRequestContainer = documentRequestContainer;
        this.documentRequestTitle = documentRequestTitle;
    }
}
