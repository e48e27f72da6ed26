package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import jp.co.valvilio.lib.ui.recyclerview.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of fragment_category_top.xml (the shop page's category top: list, progress and error view): written by hand in the shape of the bindings beside it.
 */
public final class FragmentCategoryTopBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View progress;

  @NonNull
  public final ReviewErrorStateBinding networkError;

  private FragmentCategoryTopBinding(@NonNull View rootView, @NonNull RecyclerView recyclerView, @NonNull View progress, @NonNull ReviewErrorStateBinding networkError) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.progress = progress;
    this.networkError = networkError;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_category_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.progress;
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.network_error;
      View networkError_view = ViewBindings.findChildViewById(rootView, id);
      if (networkError_view == null) {
        break missingId;
      }
      ReviewErrorStateBinding networkError = ReviewErrorStateBinding.bind(networkError_view);

      return new FragmentCategoryTopBinding(rootView, recyclerView, progress, networkError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
