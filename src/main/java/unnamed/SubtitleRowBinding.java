package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import jp.co.valvilio.android.R;

/**
 * Binding of item_settings_subtitle_row: a settings row with a subtitle (the language row's current language): the clickable title block with title, subtitle and description, and the divider.
 */
public final class SubtitleRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout titleBlock;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView description;

  @NonNull
  public final View divider;

  private SubtitleRowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout titleBlock, @NonNull TextView title, @NonNull TextView subtitle, @NonNull TextView description, @NonNull View divider) {
    this.rootView = rootView;
    this.titleBlock = titleBlock;
    this.title = title;
    this.subtitle = subtitle;
    this.description = description;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubtitleRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubtitleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_settings_subtitle_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubtitleRowBinding bind(@NonNull View rootView) {
    LinearLayout titleBlock = rootView.findViewById(R.id.title_block);
    if (titleBlock == null) {
      throw new NullPointerException("Missing required view with ID: title_block");
    }
    TextView title = rootView.findViewById(R.id.title);
    if (title == null) {
      throw new NullPointerException("Missing required view with ID: title");
    }
    TextView subtitle = rootView.findViewById(R.id.subtitle);
    if (subtitle == null) {
      throw new NullPointerException("Missing required view with ID: subtitle");
    }
    TextView description = rootView.findViewById(R.id.description);
    if (description == null) {
      throw new NullPointerException("Missing required view with ID: description");
    }
    View divider = rootView.findViewById(R.id.divider);
    if (divider == null) {
      throw new NullPointerException("Missing required view with ID: divider");
    }
    return new SubtitleRowBinding((LinearLayout) rootView, titleBlock, title, subtitle, description, divider);
  }
}
