package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.valvilio.ichiba.feature.voicesearch.widgets.TranscriptionView;
import jp.co.valvilio.ichiba.feature.voicesearch.widgets.VoiceSearchButton;

/**
 * Binds fragment_voice_search, the voice search screen: its toolbar, the transcription and the microphone button.
 */
public final class FragmentVoiceSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TranscriptionView transcriptionView;

  @NonNull
  public final VoiceSearchButton voiceSearchButton;

  public FragmentVoiceSearchBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull TranscriptionView transcriptionView, @NonNull VoiceSearchButton voiceSearchButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.transcriptionView = transcriptionView;
    this.voiceSearchButton = voiceSearchButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoiceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoiceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_voice_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoiceSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.transcription_view;
      TranscriptionView transcriptionView = ViewBindings.findChildViewById(rootView, id);
      if (transcriptionView == null) {
        break missingId;
      }

      id = R.id.voice_search_button;
      VoiceSearchButton voiceSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (voiceSearchButton == null) {
        break missingId;
      }

      return new FragmentVoiceSearchBinding((LinearLayout) rootView, toolbar, transcriptionView, voiceSearchButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
