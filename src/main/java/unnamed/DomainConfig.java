package unnamed;

/** A web domain that the analytics SDK writes its ra_uid cookie for. */
public interface DomainConfig {
    String getKey();
}
