package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView;

import jp.co.valvilio.android.R;

/**
 * Binding of item_mission: a mission row of the mission lists (MissionListAdapter, MissionItemAdapter)
 */
public final class MissionRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NetworkImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView instruction;

  @NonNull
  public final TextView point;

  private MissionRowBinding(@NonNull LinearLayout rootView, @NonNull NetworkImageView icon, @NonNull TextView name, @NonNull TextView instruction, @NonNull TextView point) {
    this.rootView = rootView;
    this.icon = icon;
    this.name = name;
    this.instruction = instruction;
    this.point = point;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MissionRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MissionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MissionRowBinding bind(@NonNull View rootView) {
    NetworkImageView icon = rootView.findViewById(R.id.icon);
    if (icon == null) {
      throw new NullPointerException("Missing required view with ID: icon");
    }
    TextView name = rootView.findViewById(R.id.name);
    if (name == null) {
      throw new NullPointerException("Missing required view with ID: name");
    }
    TextView instruction = rootView.findViewById(R.id.instruction);
    if (instruction == null) {
      throw new NullPointerException("Missing required view with ID: instruction");
    }
    TextView point = rootView.findViewById(R.id.point);
    if (point == null) {
      throw new NullPointerException("Missing required view with ID: point");
    }
    return new MissionRowBinding((LinearLayout) rootView, icon, name, instruction, point);
  }
}
