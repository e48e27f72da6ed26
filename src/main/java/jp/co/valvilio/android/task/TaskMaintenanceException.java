/*
 * Checked exception with the fixed message "Maintenance" and no cause.
 */
package jp.co.valvilio.android.task;

public class TaskMaintenanceException extends Exception {

    public TaskMaintenanceException() {
        super("Maintenance");
    }

}
