/*
 * An IchibaException subtype that also stores the code in its own field and returns that copy from
 * getCode.
 */
package jp.co.valvilio.api.ichiba.util;

public class IchibaServerMaintenanceException extends IchibaException {

    private String code;
    public IchibaServerMaintenanceException(String code, String message) {
        super(code, message);
        this.code = code;
    }

    @Override
    public final String getCode() {
        return code;
    }
}
