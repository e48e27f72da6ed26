/*
 * Immutable message with one int and three string fields, of which the int and two strings have
 * getters. GeneratedExtensions drives it through dynamicMethod, which maps each method code
 * through MethodSwitchMap.cases to a new instance or Builder, the message info, the shared default
 * instance, a lazily built parser, or a fixed status byte. The default instance is registered once
 * when the class loads.
 */
package unnamed;

public final class PairConfigMessage
    extends GeneratedExtensions<PairConfigMessage, PairConfigMessage.Builder>
    implements ResultHolder {
  private static volatile Parser<PairConfigMessage> PARSER;
  private static final PairConfigMessage DEFAULT_INSTANCE = new PairConfigMessage();
  private int bitField0;
  private int intValue;
  private String firstName = "";
  private String secondName = "";
  private String thirdName = "";

  static {
    // Runs when the class loads, so lookups by class find the default instance before any other is
    // built.
    GeneratedExtensions.registerDefaultInstance(PairConfigMessage.class, DEFAULT_INSTANCE);
  }

  public static PairConfigMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static PairConfigMessage getDefault() {
    return DEFAULT_INSTANCE;
  }

  public final String getSecondName() {
    return secondName;
  }

  public final String getFirstName() {
    return firstName;
  }

  public final int getIntValue() {
    return intValue;
  }

  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    // method is 1-based: cases[method - 1] picks the case, and any other mapped value throws
    // UnsupportedOperationException.
    switch (MethodSwitchMap.cases[method - 1]) {
      case 1:
        {
          return new PairConfigMessage();
        }
      case 2:
        {
          return new PairConfigMessage.Builder();
        }
      case 3:
        {
          Object[] objects =
              new Object[] {
                "",
                "",
                "",
                "",
                "",
              };
          String info = "";
          return GeneratedExtensions.newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
      case 4:
        {
          return DEFAULT_INSTANCE;
        }
      case 5:
        {
          // Double-checked locking: PARSER is volatile, so a parser built under the class lock is
          // seen fully built by other threads, and only the first one built is stored.
          Parser<PairConfigMessage> parser = PARSER;
          if (parser == null) {
            synchronized (PairConfigMessage.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new GeneratedExtensions.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
      case 6:
        {
          // Always returns 1 as a byte, whatever the message holds.
          return (byte) 1;
        }
      case 7:
        {
          return null;
        }
      default:
        throw new UnsupportedOperationException();
    }
  }

  public static final class Builder extends
      GeneratedExtensions.BaseBuilder<
        PairConfigMessage, PairConfigMessage.Builder> implements
      ResultHolder {
    /**
     * Every builder starts from the shared default instance.
     */
    public Builder() {
      super(PairConfigMessage.getDefaultInstance());
    }
  }
}
