/*
 * Contract for an object that reports readiness and returns a message snapshot.
 */
package unnamed;

public interface ResultHolder {
   boolean isReady();

   SerializableMessageType getSnapshot();
}
