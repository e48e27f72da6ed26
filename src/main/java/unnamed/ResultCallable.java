/*
 * On each call, wraps the taskValue that source holds at that moment in a new EventLoggerFunction.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ResultCallable implements Callable {

  public TaskSource source;

  public ResultCallable(TaskSource source) {
    this.source = source;
  }

  @Override
  public final Object call() {
    return new EventLoggerFunction(this.source.taskValue);
  }
}
