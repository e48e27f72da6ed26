/*
 * A value type pairing an instrument selector with a metric view, its aggregation, an exemplar
 * filter and an integer view index. The accessors are abstract; create returns a
 * RegisteredViewImpl holding all five values. toString includes only the selector and the view.
 */
package unnamed;

public abstract class RegisteredView {
    public abstract Aggregation getAggregation();

    public abstract ExemplarFilter getExemplarFilter();

    public abstract InstrumentSelector getInstrumentSelector();

    public abstract int getViewIndex();

    public abstract MetricView getView();

    @Override
    public final String toString() {
        return "RegisteredView{instrumentSelector=" + getInstrumentSelector() + ", view=" + getView() + "}";
    }

    public static RegisteredView create(InstrumentSelector instrumentSelector, MetricView view, Aggregation aggregation, int viewIndex, ExemplarFilter exemplarFilter) {
        return new RegisteredViewImpl(instrumentSelector, view, aggregation, viewIndex, exemplarFilter);
    }
}
