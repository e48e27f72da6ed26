/*
 * Builds a ProviderInstance from an Android Context that may be null.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;

public interface ProviderFactory {
  ProviderInstance create(@Nullable Context context);
}
