package unnamed;

import android.adservices.measurement.WebTriggerRegistrationRequest;
import android.net.Uri;

import java.util.List;

/** Factory for {@link WebTriggerRegistrationRequest.Builder} instances. */
public final class WebTriggerRequestFactory {

  /** Creates an instance of {@link WebTriggerRegistrationRequest.Builder} */
  public static WebTriggerRegistrationRequest.Builder newBuilder(
      List webTriggerParamsList, Uri destination) {
    // Raw List, so element types aren't checked at compile time.
    return new WebTriggerRegistrationRequest.Builder(webTriggerParamsList, destination);
  }
}
