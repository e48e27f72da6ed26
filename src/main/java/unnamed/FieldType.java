package unnamed;

/** Types of message fields, each declared with its default value. */
public enum FieldType {
  /**
   * Numeric and boolean defaults are the zero or false of their own type, while ENUM and MESSAGE
   * have none.
   */
  INT(0),
  LONG(0L),
  FLOAT(0.0F),
  DOUBLE(0.0D),
  BOOLEAN(Boolean.FALSE),
  STRING(""),
  BYTE_STRING(ByteString2.EMPTY),
  ENUM(null),
  MESSAGE(null);

  // The default value is accepted but not kept.
  FieldType(Object defaultValue) {}
}
