package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of genre_top_error that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class GenreTopErrorBinding extends ViewDataBinding {

    @NonNull
    public final TextView description;

    @NonNull
    public final LinearLayout error;

    @NonNull
    public final Button retry;

    @NonNull
    public final TextView title;

    public GenreTopErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView description,
            LinearLayout error,
            Button retry,
            TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.error = error;
        this.retry = retry;
        this.title = title;
    }
}
