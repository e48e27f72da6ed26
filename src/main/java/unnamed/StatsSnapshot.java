/*
 * Read-only view of aggregated statistics: count, total, minimum, maximum, average, mode, first
 * and last summaries, entries and status flags.
 */
package unnamed;

import java.util.List;

public interface StatsSnapshot extends Message2 {
    long getCount();

    List<StatsEntry> getEntries();

    Summary getFirst();

    Summary getLast();

    double getMaximum();

    double getMinimum();

    int getMode();

    double getAverage();

    long getTotal();

    boolean isEmpty();

    boolean isFinished();
}
