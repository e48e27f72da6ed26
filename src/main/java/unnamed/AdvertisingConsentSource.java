/*
 * Interface with two getters, one for a consent value of type n80 and one for a string id, each
 * returned wrapped in xm1.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface AdvertisingConsentSource {
    @NonNull
    xm1<n80> fetchConsent(boolean forceRefresh);

    @NonNull
    xm1<String> getId();
}
