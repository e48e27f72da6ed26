package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import jp.co.valvilio.lib.ui.recyclerview.RecyclerView;

import jp.co.valvilio.android.R;

/**
 * Binding of fragment_room_feed: the room feed screen
 */
public final class FragmentRoomFeedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyContainer;

  @NonNull
  public final LinearLayout errorContainer;

  @NonNull
  public final TextView reloadContainer;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentRoomFeedBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout contentContainer, @NonNull RecyclerView recyclerView, @NonNull TextView emptyContainer, @NonNull LinearLayout errorContainer, @NonNull TextView reloadContainer, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.recyclerView = recyclerView;
    this.emptyContainer = emptyContainer;
    this.errorContainer = errorContainer;
    this.reloadContainer = reloadContainer;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_room_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomFeedBinding bind(@NonNull View rootView) {
    FrameLayout contentContainer = rootView.findViewById(R.id.content_container);
    if (contentContainer == null) {
      throw new NullPointerException("Missing required view with ID: content_container");
    }
    RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
    if (recyclerView == null) {
      throw new NullPointerException("Missing required view with ID: recycler_view");
    }
    TextView emptyContainer = rootView.findViewById(R.id.empty_container);
    if (emptyContainer == null) {
      throw new NullPointerException("Missing required view with ID: empty_container");
    }
    LinearLayout errorContainer = rootView.findViewById(R.id.error_container);
    if (errorContainer == null) {
      throw new NullPointerException("Missing required view with ID: error_container");
    }
    TextView reloadContainer = rootView.findViewById(R.id.reload_container);
    if (reloadContainer == null) {
      throw new NullPointerException("Missing required view with ID: reload_container");
    }
    ProgressBar progressBar = rootView.findViewById(R.id.progress_bar);
    if (progressBar == null) {
      throw new NullPointerException("Missing required view with ID: progress_bar");
    }
    return new FragmentRoomFeedBinding((FrameLayout) rootView, contentContainer, recyclerView, emptyContainer, errorContainer, reloadContainer, progressBar);
  }
}
