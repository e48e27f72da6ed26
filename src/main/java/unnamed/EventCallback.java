package unnamed;

public interface EventCallback {
    void onEvent(long timestamp, Attributes2 attributes);
}
