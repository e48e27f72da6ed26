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
import jp.co.valvilio.ichiba.framework.ui.widget.MessageInfo;

import jp.co.valvilio.android.R;

/**
 * Binding of fragment_mission_list: the mission list screen
 */
public final class FragmentMissionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MessageInfo unclaimedMissionInfo;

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

  private FragmentMissionListBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull MessageInfo unclaimedMissionInfo, @NonNull ProgressBar progress, @NonNull TextView noItemContainer, @NonNull LinearLayout errorContainer, @NonNull Button reloadButton, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.unclaimedMissionInfo = unclaimedMissionInfo;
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
  public static FragmentMissionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMissionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mission_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMissionListBinding bind(@NonNull View rootView) {
    Toolbar toolbar = rootView.findViewById(R.id.toolbar);
    if (toolbar == null) {
      throw new NullPointerException("Missing required view with ID: toolbar");
    }
    MessageInfo unclaimedMissionInfo = rootView.findViewById(R.id.unclaimed_mission_info);
    if (unclaimedMissionInfo == null) {
      throw new NullPointerException("Missing required view with ID: unclaimed_mission_info");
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
    return new FragmentMissionListBinding((LinearLayout) rootView, toolbar, unclaimedMissionInfo, progress, noItemContainer, errorContainer, reloadButton, recyclerView);
  }
}
