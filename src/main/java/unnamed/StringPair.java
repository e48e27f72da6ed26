package unnamed;

/**
 * Value class representing a pair of strings.
 */
public abstract class StringPair {
  public abstract String first();
  public abstract String second();

  /**
   * The only factory shown. It builds a StringPairValue and passes null arguments on unchecked.
   */
  public static StringPair of(String first, String second) {
    return new StringPairValue(first, second);
  }
}
