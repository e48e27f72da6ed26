/*
 * Declares a GeofencingApi implementation that adds no members of its own.
 */
package unnamed;

import com.google.android.gms.location.GeofencingApi;

public final class GeofencingApiImpl implements GeofencingApi {}
