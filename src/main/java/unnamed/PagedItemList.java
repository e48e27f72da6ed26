/*
 * Adapts a CompactHashMap to MapIterator by passing each element lookup to CompactHashMap.m with
 * the requested offset.
 */
package unnamed;

public final class PagedItemList extends MapIterator {
  public final CompactHashMap source;

  public PagedItemList(CompactHashMap source) {
    super(source, null);
    this.source = source;
  }

  @Override
  public final Object elementAt(int offset) {
    return CompactHashMap.m(source, offset);
  }
}
