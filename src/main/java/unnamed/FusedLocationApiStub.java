/*
 * Final, empty implementation of FusedLocationProviderApi that declares no members of its own.
 */
package unnamed;

import com.google.android.gms.location.FusedLocationProviderApi;

public final class FusedLocationApiStub implements FusedLocationProviderApi {
}
