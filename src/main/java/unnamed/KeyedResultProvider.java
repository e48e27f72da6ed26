package unnamed;

/**
 * Derives a new environment from the given one and binds the key to the result.
 */
public final class KeyedResultProvider implements EnvironmentBinder {
  public final Environment2 factory;
  public final String key;

  public KeyedResultProvider(Environment2 factory, String key) {
    this.factory = factory;
    this.key = key;
  }

  @Override
  public final Environment2 bind(EvaluationResult result) {
    Environment2 newEnvironment = this.factory.createChild();
    newEnvironment.define(this.key, result);
    return newEnvironment;
  }
}
