/*
 * Collects the providers built from a context and a config source.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.VisibleForTesting;

import java.util.ArrayList;
import java.util.List;

public final class ProviderList implements ProviderInterface {

  /**
   * Holds one ProviderImpl when the config source reported enabled at construction; otherwise it
   * stays empty.
   */
  @VisibleForTesting public final List providers = new ArrayList();

  public ProviderList(Context context, ConfigSource configSource) {
    if (configSource.isEnabled()) {
      providers.add(new ProviderImpl(context, configSource));
    }
  }
}
