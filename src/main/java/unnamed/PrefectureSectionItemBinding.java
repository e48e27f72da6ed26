package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import jp.co.valvilio.ichiba.framework.ui.widget.RadioButton;

import jp.co.valvilio.android.R;

/**
 * Binding of item_prefecture_section_item: a prefecture row: its radio button and name.
 */
public final class PrefectureSectionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView prefectureName;

  private PrefectureSectionItemBinding(@NonNull LinearLayout rootView, @NonNull RadioButton radioButton, @NonNull TextView prefectureName) {
    this.rootView = rootView;
    this.radioButton = radioButton;
    this.prefectureName = prefectureName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrefectureSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrefectureSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_prefecture_section_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrefectureSectionItemBinding bind(@NonNull View rootView) {
    RadioButton radioButton = rootView.findViewById(R.id.radio_button);
    if (radioButton == null) {
      throw new NullPointerException("Missing required view with ID: radio_button");
    }
    TextView prefectureName = rootView.findViewById(R.id.prefecture_name);
    if (prefectureName == null) {
      throw new NullPointerException("Missing required view with ID: prefecture_name");
    }
    return new PrefectureSectionItemBinding((LinearLayout) rootView, radioButton, prefectureName);
  }
}
