package unnamed;

/**
 * Iterator over the elements of an {@link ImmutableList4}, read by index.
 */
public final class WrappedList extends IndexedListIterator {

  public final ImmutableList4 list;

  /**
   * list.size() is read once here and passed on with capacity.
   */
  public WrappedList(ImmutableList4 list, int capacity) {
    super(list.size(), capacity);
    this.list = list;
  }

  @Override
  public final Object get(int index) {
    return list.get(index);
  }
}
