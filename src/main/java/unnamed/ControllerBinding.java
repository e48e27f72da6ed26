package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.DefaultTimeBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.valvilio.android.R;

/**
 * Binding of view_embedded_player_controller: the embedded player's controls, bound to the layout that its control view inflates.
 */
public final class ControllerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton expandButton;

  @NonNull
  public final ImageButton fullscreenButton;

  @NonNull
  public final FrameLayout muteButton;

  @NonNull
  public final ImageView mutedIcon;

  @NonNull
  public final ImageButton pauseButton;

  @NonNull
  public final DefaultTimeBar seekBar;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView unmutedIcon;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ControllerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton expandButton, @NonNull ImageButton fullscreenButton, @NonNull FrameLayout muteButton, @NonNull ImageView mutedIcon, @NonNull ImageButton pauseButton, @NonNull DefaultTimeBar seekBar, @NonNull TextView titleView, @NonNull ImageView unmutedIcon) {
    this.rootView = rootView;
    this.expandButton = expandButton;
    this.fullscreenButton = fullscreenButton;
    this.muteButton = muteButton;
    this.mutedIcon = mutedIcon;
    this.pauseButton = pauseButton;
    this.seekBar = seekBar;
    this.titleView = titleView;
    this.unmutedIcon = unmutedIcon;
  }

  @NonNull
  public static ControllerBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its id for the error message.
    int id;
    missingId: {
      id = R.id.expand_button;
      ImageButton expandButton = ViewBindings.findChildViewById(rootView, id);
      if (expandButton == null) {
        break missingId;
      }

      id = R.id.fullscreen_button;
      ImageButton fullscreenButton = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenButton == null) {
        break missingId;
      }

      id = R.id.mute_button;
      FrameLayout muteButton = ViewBindings.findChildViewById(rootView, id);
      if (muteButton == null) {
        break missingId;
      }

      id = R.id.muted_icon;
      ImageView mutedIcon = ViewBindings.findChildViewById(rootView, id);
      if (mutedIcon == null) {
        break missingId;
      }

      id = R.id.pause_button;
      ImageButton pauseButton = ViewBindings.findChildViewById(rootView, id);
      if (pauseButton == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      DefaultTimeBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.unmuted_icon;
      ImageView unmutedIcon = ViewBindings.findChildViewById(rootView, id);
      if (unmutedIcon == null) {
        break missingId;
      }

      return new ControllerBinding((ConstraintLayout) rootView, expandButton, fullscreenButton, muteButton, mutedIcon, pauseButton, seekBar, titleView, unmutedIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
