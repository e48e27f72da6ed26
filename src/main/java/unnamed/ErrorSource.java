/*
 * Enumerates five error-source constants: internal, server, client, producer, consumer.
 */
package unnamed;

public enum ErrorSource {
  INTERNAL,
  SERVER,
  CLIENT,
  PRODUCER,
  CONSUMER
}
