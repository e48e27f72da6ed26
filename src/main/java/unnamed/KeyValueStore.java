package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import com.google.android.gms.tasks.Task;

/**
 * Operations to manage simple key-value pairs.
 */
public interface KeyValueStore {

  /**
   * Set a listener to monitor Key-Value operations.
   *
   * @param listener A listener.
   */
  void setListener(Listener listener);

  /**
   * Get stored value.
   *
   * @return Current stored value
   */
  @Nullable String getValue();

  /**
   * Store a Key-Value pair.
   *
   * @param key The key.
   * @param value The value of the key.
   * @throws IOException If storing is not done successfully.
   */
  void putValue(@NonNull String key, @NonNull String value) throws IOException;

  /**
   * Get all stored values.
   *
   * @return stored values.
   */
  @NonNull Task<String> getValues();

  /**
   * Listener for Key-Value operations.
   */
  interface Listener {
  }

}
