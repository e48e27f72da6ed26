package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * The views of this layout that DialogFreeTextBindingImpl binds, one final field per view with an id; the constructor
 * only assigns them (the subclass looks them up).
 */
public abstract class DialogFreeTextBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout bottomButtonArea;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final TextView finish;

    @NonNull
    public final TextView freeTextCount;

    @NonNull
    public final TextView freeTextDescription;

    @NonNull
    public final EditText freeTextEdit;

    @NonNull
    public final TextView freeTextError;

    @NonNull
    public final ConstraintLayout topContentArea;

    public DialogFreeTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout bottomButtonArea,
            ConstraintLayout rootLayout,
            TextView cancel,
            TextView finish,
            TextView freeTextCount,
            TextView freeTextDescription,
            EditText freeTextEdit,
            TextView freeTextError,
            ConstraintLayout topContentArea) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomButtonArea = bottomButtonArea;
        this.rootLayout = rootLayout;
        this.cancel = cancel;
        this.finish = finish;
        this.freeTextCount = freeTextCount;
        this.freeTextDescription = freeTextDescription;
        this.freeTextEdit = freeTextEdit;
        this.freeTextError = freeTextError;
        this.topContentArea = topContentArea;
    }
}
