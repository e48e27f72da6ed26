/*
 * Abstract ByteString subclass that fixes getDefaultIndex at 0 and isEnabled at true; subclasses
 * build through the RangeCopierMarker constructor and decide canMerge.
 */
package unnamed;

public abstract class AbstractRangeCopier extends ByteString {

  public AbstractRangeCopier() {
    super();
    // Not meant to be used; always throws a NullPointerException.
    throw null;
  }

  public AbstractRangeCopier(RangeCopierMarker marker) {}

  public abstract boolean canMerge(ByteString range, int byLength, int pair_rule_id);

  @Override
  public final int getDefaultIndex() {
    return 0;
  }

  @Override
  public final boolean isEnabled() {
    return true;
  }
}
