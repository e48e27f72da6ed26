/*
 * Holds four final request options; the shorter constructors delegate down to the four-argument
 * one, filling in defaults.
 */
package unnamed;

public class RequestOptions3 {

    public final int limit;
    public final String label;
    public final Strategy strategy;
    public final Priority priority;

    /**
     * No-argument construction yields limit 3, a null label, a new DefaultStrategy and
     * Priority.HIGH.
     */
    public RequestOptions3() {
        this(3);
    }

    public RequestOptions3(int limit) {
        this(limit, null, new DefaultStrategy());
    }

    public RequestOptions3(int limit, String label, Strategy strategy) {
        this(limit, label, strategy, Priority.HIGH);
    }

    /**
     * No argument is checked: any limit, including a negative one, and a null strategy or priority
     * are stored as given.
     */
    public RequestOptions3(int limit, String label, Strategy strategy, Priority priority) {
        this.priority = priority;
        this.label = label;
        this.limit = limit;
        this.strategy = strategy;
    }

    public int getLimit() {
        return limit;
    }

    public String getLabel() {
        return label;
    }

    public Strategy getStrategy() {
        return strategy;
    }

    public Priority getPriority() {
        return priority;
    }
}
