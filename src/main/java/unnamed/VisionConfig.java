package unnamed;

public abstract class VisionConfig {

  public abstract String getTag();

  public abstract boolean isEnabled();

  public abstract int getLevel();

  // The argument is not used; the tag is always "vision-common".
  public static VisionConfigType create(String tag) {
    // Returns the builder itself, preset to enabled with level 1.
    VisionConfigBuilder builder = new VisionConfigBuilder();
    builder.setTag("vision-common");
    builder.setEnabled(true);
    builder.setLevel(1);
    return builder;
  }
}
