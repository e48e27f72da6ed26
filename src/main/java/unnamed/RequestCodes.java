/*
 * Holds one fixed request code as a boxed Integer constant.
 */
package unnamed;

public final class RequestCodes {
    public static final Integer REQUEST_CODE = 1803;
}
