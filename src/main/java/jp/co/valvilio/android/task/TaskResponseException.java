package jp.co.valvilio.android.task;

/**
 * This class is for wrapping exception from task.
 */
public class TaskResponseException extends Exception {

    /**
     * Fixed message, with no cause attached.
     */
    public TaskResponseException() {
        super("Unexpected response from task");
    }

    /**
     * Keeps the given exception as the cause.
     */
    public TaskResponseException(Exception e) {
        super(e);
    }
}
