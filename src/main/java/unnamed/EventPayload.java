package unnamed;

import android.net.Uri;
import android.os.Bundle;

import java.util.List;

/**
 * イベントペイロード.
 */
public class EventPayload {

    public final String name;
    public final Bundle params;
    public final long timestamp;
    public final List<Uri> uris;

    /**
     * Constructor.
     *
     * @param name   name
     * @param params bundle of params
     * @param timestamp timestamp
     * @param uris uri list
     */
    public EventPayload(String name, Bundle params, long timestamp, List<Uri> uris) {
        this.name = name;
        this.params = params;
        this.timestamp = timestamp;
        this.uris = uris;
    }
}
