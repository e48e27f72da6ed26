package unnamed;

/**
 * Provides useful int constants.
 */
public final class IntConstants {

  public static final int ONE = 1;
  /**
   * The array is mutable: writing ONE_ARRAY[0] changes it for every reader, unlike ONE.
   */
  public static final int[] ONE_ARRAY = {ONE};
}
