package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of document_request_menu that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class DocumentRequestMenuBinding extends ViewDataBinding {

    public DocumentRequestMenuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
