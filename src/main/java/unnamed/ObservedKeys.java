package unnamed;

import androidx.annotation.NonNull;

import java.util.Set;

/** Representation of a collection of observed keys. */
public abstract class ObservedKeys {

  /** Returns a new {@link ObservedKeys} instance. */
  @NonNull
  public static ObservedKeys of(@NonNull Set<String> keys) {
    // Returns the generated AutoValue class, whose equality follows the key set.
    return new AutoValue_ObservedKeys(keys);
  }

  /** Returns the keys associated with this object. */
  @NonNull
  public abstract Set<String> getKeys();
}
