/*
 * Appends elements into an inherited array buffer that starts with capacity 4; build then sets
 * forceCopy and passes contents and size to ImmutableList4.ofArray.
 */
package unnamed;

public final class ImmutableListBuilder extends ArrayBasedCollectionBuilder {
  public ImmutableListBuilder() {
    super(4);
  }

  
  /**
   * Performs the same append as addElement; only the declared return type differs.
   */
  @Override
  public final CollectionBuilder add(Object element) {
    super.appendElement(element);
    return this;
  }

  public final ImmutableListBuilder addElement(Object element) {
    super.appendElement(element);
    return this;
  }

  public final ImmutableListBuilder addAll(Iterable elements) {
    super.appendAll(elements);
    return this;
  }

  


  public final ImmutableList4 build() {
    forceCopy = true;
    return ImmutableList4.ofArray(contents, size);
  }
}
