package unnamed;

import jp.co.valvilio.ichiba.feature.voicesearch.VoiceSearchActivity;

/**
 * Hilt_VoiceSearchActivity casts its component to this in order to inject VoiceSearchActivity.
 */
public interface VoiceSearchActivity_GeneratedInjector {
  void injectVoiceSearchActivity(VoiceSearchActivity voiceSearchActivity);
}
