package unnamed;

import java.util.List;

/** Defines a simple data-structure that represents a Config key. */
public interface ConfigKey<T> {
  /**
   * @return the String representation of this key.
   */
  String getKey();

  static ConfigKey<List<String>> stringArrayKey(String key) {
    return ConfigKeyFactory.create(key, ConfigValueType.STRING_ARRAY);
  }

  static ConfigKey<String> stringKey(String key) {
    return ConfigKeyFactory.create(key, ConfigValueType.STRING);
  }

  static ConfigKey<Boolean> booleanKey(String key) {
    return ConfigKeyFactory.create(key, ConfigValueType.BOOLEAN);
  }

  static ConfigKey<Long> longKey(String key) {
    return ConfigKeyFactory.create(key, ConfigValueType.LONG);
  }
}
