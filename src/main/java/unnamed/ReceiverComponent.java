package unnamed;

import jp.co.valvilio.ichiba.feature.authentication.broadcast.SDKLoginBroadcastReceiver;

/**
 * Hilt_SDKLoginBroadcastReceiver casts its component to this in order to inject
 * SDKLoginBroadcastReceiver.
 */
public interface ReceiverComponent {
  void injectSDKLoginBroadcastReceiver(SDKLoginBroadcastReceiver sdkLoginBroadcastReceiver);
}
