package jp.co.valvilio.androtils.utils;

/**
 * Static library that contains set of file utilities.
 *
 */
public class FileUtils {

    /**
     * Protected so the class can be subclassed; it holds no instance state.
     */
    protected FileUtils() {
    }

}
