package jp.co.valvilio.android.common.misc;

/**
 * Stop watch whose timing calls do nothing.
 */
public class StopWatch {

    /**
     * Header of a report of method names and their execution times
     */
    private static StringBuilder timingReport = new StringBuilder("MethodName\t\t\t\t\t\t\tExecutionTime\n");

    /**
     * Both fields stay 0L because the constructor, start and stop have empty bodies. A call costs
     * only the call itself.
     */
    private long startTime = 0L;

    private long totalTime = 0L;

    /**
     * Creates a new stop watch object.
     * @param methodName A string value specifying the name of the method.
     */
    public StopWatch(String methodName){
    }

    /**
     * Does nothing.
     */
    public void start(){
    }

    /**
     * Does nothing.
     */
    public void stop(){
    }
}
