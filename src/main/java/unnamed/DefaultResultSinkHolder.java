/*
 * Exposes one shared DefaultResultSink, created at class load, through a field and a getter.
 */
package unnamed;

public final class DefaultResultSinkHolder {

  public static final ResultSink defaultInstance = new DefaultResultSink();

  public static ResultSink getDefaultInstance() {
    return defaultInstance;
  }
}
