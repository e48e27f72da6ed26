/*
 * Forwards an entry's value to a result callback once the entry reports ready, done or ended,
 * returning true then and false for other states and for exceptions.
 */
package unnamed;

public class TaskCompletionListener implements EntryListener {

    public final ResultCallback2<String> resultSource;

    public TaskCompletionListener(ResultCallback2<String> resultSource) {
        this.resultSource = resultSource;
    }

    @Override
    public boolean onException(Exception exception) {
        return false;
    }

    @Override
    public boolean onEntryChanged(StatusEntry entry) {
        if (entry.isStateReady() || entry.isStateDone() || entry.isStateEnded()) {
            resultSource.setResult(entry.getValue());
            return true;
        }
        return false;
    }
}
