/*
 * Supplies a map of headers; EMPTY_PROVIDER always returns an empty map, and DEFAULT_PROVIDER
 * comes from an unconfigured HeaderProviderBuilder.Builder.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public interface HeaderProvider {
  @Deprecated
  HeaderProvider EMPTY_PROVIDER = new HeaderProvider() {
    @Override
    public Map<String, String> getHeaders() {
      return Collections.emptyMap();
    }
  };

  HeaderProvider DEFAULT_PROVIDER = new HeaderProviderBuilder.Builder().build();

  Map<String, String> getHeaders();
}
