package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import jp.co.valvilio.android.R;

/**
 * Binding of fragment_mission_unclaimed: the unclaimed mission list screen
 */
public final class MissionUnclaimedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView infoButton;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView noItemContainer;

  @NonNull
  public final LinearLayout errorContainer;

  @NonNull
  public final Button reloadButton;

  @NonNull
  public final RecyclerView recyclerView;

  private MissionUnclaimedBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull TextView infoButton, @NonNull ProgressBar progress, @NonNull TextView noItemContainer, @NonNull LinearLayout errorContainer, @NonNull Button reloadButton, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.infoButton = infoButton;
    this.progress = progress;
    this.noItemContainer = noItemContainer;
    this.errorContainer = errorContainer;
    this.reloadButton = reloadButton;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MissionUnclaimedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MissionUnclaimedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mission_unclaimed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MissionUnclaimedBinding bind(@NonNull View rootView) {
    Toolbar toolbar = rootView.findViewById(R.id.toolbar);
    if (toolbar == null) {
      throw new NullPointerException("Missing required view with ID: toolbar");
    }
    TextView infoButton = rootView.findViewById(R.id.info_button);
    if (infoButton == null) {
      throw new NullPointerException("Missing required view with ID: info_button");
    }
    ProgressBar progress = rootView.findViewById(R.id.progress);
    if (progress == null) {
      throw new NullPointerException("Missing required view with ID: progress");
    }
    TextView noItemContainer = rootView.findViewById(R.id.no_item_container);
    if (noItemContainer == null) {
      throw new NullPointerException("Missing required view with ID: no_item_container");
    }
    LinearLayout errorContainer = rootView.findViewById(R.id.error_container);
    if (errorContainer == null) {
      throw new NullPointerException("Missing required view with ID: error_container");
    }
    Button reloadButton = rootView.findViewById(R.id.reload_button);
    if (reloadButton == null) {
      throw new NullPointerException("Missing required view with ID: reload_button");
    }
    RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
    if (recyclerView == null) {
      throw new NullPointerException("Missing required view with ID: recycler_view");
    }
    return new MissionUnclaimedBinding((LinearLayout) rootView, toolbar, infoButton, progress, noItemContainer, errorContainer, reloadButton, recyclerView);
  }
}
