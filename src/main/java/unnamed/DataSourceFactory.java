package unnamed;

/**
 * Holds no state; the constructor argument is only accepted.
 */
public final class DataSourceFactory implements SourceFactory {

  // The argument is not kept.
  public DataSourceFactory(SourceConfig dataSource) {}

}
