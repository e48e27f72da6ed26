package unnamed;

import java.util.Map;

/** Map entry whose value is a {@link LazyMessageField}. */
public final class LazyFieldEntry implements Map.Entry {
  public final Map.Entry entry;

  /**
   * The tag argument is ignored; only the wrapped entry is kept.
   */
  public LazyFieldEntry(Map.Entry entry, EntryAccessTag tag) {
    this.entry = entry;
  }

  @Override
  public final Object getKey() {
    return entry.getKey();
  }

  @Override
  public final Object getValue() {
    // A stored value that is not a LazyMessageField throws a ClassCastException before the null
    // check.
    LazyMessageField field = (LazyMessageField) entry.getValue();
    // A present lazy field cannot be read here and fails with a NullPointerException.
    if (field != null) {
      throw null;
    }
    return null;
  }

  @Override
  public final Object setValue(Object newValue) {
    // Only ResponseWithSource values are accepted. Any other value, including null, throws an
    // IllegalArgumentException.
    if (!(newValue instanceof ResponseWithSource)) {
      throw new IllegalArgumentException(
          "LazyField now only used for MessageSet, "
              + "and the value of MessageSet must be an instance of MessageLite");
    }
    // The new value goes through the existing lazy field, so an entry with a null value throws a
    // NullPointerException here.
    return ((LazyMessageField) entry.getValue()).replaceValue((ResponseWithSource) newValue);
  }

  public final LazyMessageField getLazyField() {
    return (LazyMessageField) entry.getValue();
  }
}
