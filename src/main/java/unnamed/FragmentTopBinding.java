package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import jp.co.valvilio.android.R;

/**
 * View binding of layout fragment_top: the top feed's scroll view and section list, its loading view and the
 * floating mini-app button.
 */
public final class FragmentTopBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View loadingView;
    @NonNull
    public final LottieAnimationView floatingButton;

    private FragmentTopBinding(@NonNull View rootView, @NonNull NestedScrollView scrollView,
            @NonNull RecyclerView recyclerView, @NonNull View loadingView,
            @NonNull LottieAnimationView floatingButton) {
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.loadingView = loadingView;
        this.floatingButton = floatingButton;
    }

    @NonNull
    public static FragmentTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.fragment_top, parent, false);
        if (attachToRoot) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentTopBinding bind(@NonNull View rootView) {
        NestedScrollView scrollView = rootView.findViewById(R.id.scrollView);
        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
        View loadingView = rootView.findViewById(R.id.loadingView);
        LottieAnimationView floatingButton = rootView.findViewById(R.id.floatingButton);
        if (scrollView == null || recyclerView == null || loadingView == null || floatingButton == null) {
            throw new NullPointerException("Missing required view in fragment_top");
        }
        return new FragmentTopBinding(rootView, scrollView, recyclerView, loadingView, floatingButton);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
