/*
 * Message class for image model options with one shared default instance, registered with
 * GeneratedMessageBase2 during class loading. The constructor sets field defaults, the static
 * setters store a value and OR a flag bit into zzd, and dynamicMethod answers numbered requests by
 * returning a status byte, message info, a new instance, a builder or the default instance.
 */
package unnamed;

public final class ImageModelOptions extends GeneratedMessageBase2
        implements MessageLiteOrBuilder2 {
  private static final ImageModelOptions defaultInstance;
  // Field names are read reflectively by the message schema.
  private int zzd;
  private int zzn;
  private float zzh;
  private int zzk;
  private ByteString zzf;
  private int zzg;
  private ModelConfig zzj;
  private float zzi;
  private ModelOptions zzl;
  private String zze;
  private int zzm;
  private int zzo;

  /**
   * Fields not assigned here (zzd, zzj, zzl) keep Java defaults, so a fresh instance has no flag
   * bits set and null config objects.
   */
  public ImageModelOptions() {
    this.zze = "";
    this.zzf = ByteString.EMPTY;
    this.zzg = 10;
    this.zzh = 0.5F;
    this.zzi = 0.05F;
    this.zzk = 1;
    this.zzm = 320;
    this.zzn = 4;
    this.zzo = 2;
  }

  public static ImageModelOptionsBuilder newBuilder() {
    // Starts from the default instance and casts the base createBuilder result to
    // ImageModelOptionsBuilder.
    return (ImageModelOptionsBuilder) defaultInstance.createBuilder();
  }

  public static ImageModelOptions getDefaultInstance() {
    return defaultInstance;
  }

  public static void setConfig(
          ImageModelOptions imageModelOptions, ModelConfig config) {
    // getClass on a null argument throws NullPointerException before any field changes, so a null
    // leaves the message untouched.
    config.getClass();
    imageModelOptions.zzj = config;
    // zzd gathers flag bits: setConfig ORs in 32 and setPayload ORs in 2, leaving other bits as
    // they were.
    imageModelOptions.zzd |= 32;
  }

  public static void setPayload(ImageModelOptions imageModelOptions, ByteString byteString) {
    byteString.getClass();
    imageModelOptions.zzd |= 2;
    imageModelOptions.zzf = byteString;
  }

  @Override
  public final Object dynamicMethod(int n, Object object, Object object2) {
    // n is shifted by one: n = 1 returns the byte 1, n = 3 the message info, n = 4 a new instance,
    // n = 5 a builder, n = 6 the default instance; n = 2 and any other value give null.
    switch (n - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] objectArray = new Object[]{"", "", "", "", "", "", "", "", "", "", "", ""};
        String string = "";
        return GeneratedMessageBase2.newMessageInfo(defaultInstance, string, objectArray);
      case 3:
        return new ImageModelOptions();
      case 4:
        return new ImageModelOptionsBuilder(null);
      case 5:
        return defaultInstance;
    }
    return null;
  }

  static {
    ImageModelOptions imageModelOptions = new ImageModelOptions();
    // Stored in the static field before registration, so defaultInstance is already non-null once
    // the registry holds the object.
    defaultInstance = imageModelOptions;
    GeneratedMessageBase2.registerDefaultInstance(ImageModelOptions.class, imageModelOptions);
  }
}
