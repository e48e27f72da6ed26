/*
 * Keeps the error code in its own field, which getCode returns.
 */
package jp.co.valvilio.api.app.ichiba.util;

public class IchibaServerMaintenanceException extends IchibaException {

    private String errorCode;

    public IchibaServerMaintenanceException(String errorCode, String message) {
        super(errorCode, message);
        this.errorCode = errorCode;
    }

    @Override
    public String getCode() {
        return errorCode;
    }
}
