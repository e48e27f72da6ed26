/*
 * Message class with one default instance, registered when the class loads. dynamicMethod maps a
 * one-based selector to a fixed result: a byte, message info, a new message, a new builder or the
 * default instance, and null otherwise.
 */
package unnamed;

public final class ConfigMessage2 extends GeneratedMessageBase2 implements
    MessageLiteOrBuilder2 {
  private static final ConfigMessage2 DEFAULT_INSTANCE = new ConfigMessage2();
  // The fields below are accessed reflectively through the message info.
  private int zzd;
  private boolean zze;
  private int zzf;
  private int zzh;
  private int zzi;
  private int zzj;
  private int zzk;
  /**
   * zzg starts as true and the two Strings start empty; the other fields take Java defaults.
   */
  private boolean zzg = true;
  private String zzl = "";
  private String zzm = "";

  static {
    GeneratedMessageBase2.registerDefaultInstance(ConfigMessage2.class, DEFAULT_INSTANCE);
  }

  public static ConfigMessage2 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    // The method selector is one-based.
    switch (method - 1) {
      case 0: {
        return (byte) 1;
      }
      // Selector 3 builds message info from the default instance and a 15-entry array in which
      // entries 8, 10 and 12 share one verifier.
      case 2: {
        Object[] objects = new Object[15];
        objects[0] = "";
        objects[1] = "";
        objects[2] = "";
        objects[3] = ModeValueVerifier.INSTANCE;
        objects[4] = "";
        objects[5] = "";
        objects[6] = KindValueVerifier.INSTANCE;
        objects[7] = "";
        ValueVerifier verifier = StatusValueVerifier.INSTANCE;
        objects[8] = verifier;
        objects[9] = "";
        objects[10] = verifier;
        objects[11] = "";
        objects[12] = verifier;
        objects[13] = "";
        objects[14] = "";
        return GeneratedMessageBase2.newMessageInfo(DEFAULT_INSTANCE,
            "",
            objects);
      }
      case 3: {
        // E.g. selector 4 gives 4 - 1 = 3 and a new empty message.
        return new ConfigMessage2();
      }
      case 4: {
        return new ConfigMessage2Builder(null);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      // Selector 2 and anything outside 1 and 3 to 6 land here and yield null.
      default: {
        return null;
      }
    }
  }
}
