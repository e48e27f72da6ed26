package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout activity_rakuten_home, the launcher activity's empty screen behind the
 * splash screen.
 */
public final class RakutenHomeBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    public RakutenHomeBinding(@NonNull FrameLayout root) {
        this.root = root;
    }

    @NonNull
    public static RakutenHomeBinding bind(@NonNull View view) {
        return new RakutenHomeBinding((FrameLayout) view);
    }

    @NonNull
    public static RakutenHomeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static RakutenHomeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_rakuten_home, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.root;
    }
}
