package unnamed;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;

public abstract class UrlConnectionFactory {
  /**
   * This shared instance is built with a null argument, and getFactory returns whatever is stored
   * here.
   */
  public static UrlConnectionFactory factory = new DefaultUrlConnectionFactory(null);

  public static synchronized UrlConnectionFactory getFactory() {
    return factory;
  }

  /**
   * Opens a connection to the given URL.
   *
   * @throws IOException if the connection cannot be created
   */
  public abstract URLConnection openConnection(URL url, String httpMethod) throws IOException;
}
