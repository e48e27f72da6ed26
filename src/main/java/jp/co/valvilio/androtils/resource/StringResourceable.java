package jp.co.valvilio.androtils.resource;

/**
 * Implementors return an Android string resource identifier.
 */
@Deprecated
public interface StringResourceable {

    /**
     * Returns the string resource identifier.
     * @return string resource identifier
     */
    int getStringResId();
}
