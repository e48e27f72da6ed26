/*
 * Collects timestamped marks for each event type and writes them as CSV rows under one log tag
 * when a type is reported. addMarks registers types by giving each an empty list and then calls
 * mark, which appends a new mark only to types that already have a list; marks for other types are
 * dropped. report writes the shared header once per instance, then the type's block, and then
 * either removes the type or maps it to null. Every method that touches the map is synchronized on
 * the instance, and each mark's report calls back into report on the instance that created it.
 */
package jp.co.valvilio.android.common.log.speed;

import android.content.Context;
import android.os.Build;

import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.valvilio.android.common.AndroidUtils;
import jp.co.valvilio.android.common.NetworkUtils;
import jp.co.valvilio.android.common.bean.LogEventType;
import jp.co.valvilio.android.common.misc.CSV;

/**
 * Implementation for speedlogging.
 * Keeps track of all LogMarks until they are reported.
 */
@AutoFactory
public class SpeedLogImpl implements SpeedLog {

    /**
     * A missing key means the type is not tracked yet, and a key mapped to null means it was
     * reported. addMarks only fills missing keys, so a null entry leaves the type ignored from
     * then on.
     */
    final Map<LogEventType, List<LogMarkImpl>> marksByType = new HashMap<>();

    /**
     * Cleared by the first report that has at least one mark, so the header is written once per
     * instance, before the first block.
     */
    private boolean headerPending = true;
    final String tag;
    final boolean removeAfterReport;
    final CSV csv;
    final Context context;

    SpeedLogImpl(@Provided final Context context, final String tag, final boolean removeAfterReport) {
        // The application context is kept in place of the context passed in, and writeHeader reads
        // version and connectivity from it.
        this.context = context.getApplicationContext();
        csv = CSV.getInstance();
        this.removeAfterReport = removeAfterReport;
        this.tag = tag;
    }

    @Override
    public synchronized SpeedLog.LogMark addMarks(final LogEventType... types) {
        for (LogEventType type : types) {
            // containsKey is true for a null entry, so an already reported type is not reset here.
            if (!marksByType.containsKey(type)) {
                marksByType.put(type, new ArrayList<LogMarkImpl>());
            }
        }

        // Registration and the first mark happen under the same lock.
        return mark(types);
    }

    @Override
    public synchronized SpeedLog.LogMark mark(final LogEventType... types) {

        List<LogMark> marks = new ArrayList<>();
        for (LogEventType type : types) {
            // Null both for types never passed to addMarks and for types already reported without
            // removal, so both are skipped.
            List<LogMarkImpl> list = marksByType.get(type);
            if (list != null) {
                list.add(new LogMarkImpl(type));
                // Returns the mark just appended, which is the last element of the list.
                marks.add(list.get(list.size() - 1));
            }
        }

        // No tracked type gives noOpMark, one gives that mark itself, and several give a
        // CompositeMark that forwards setLabel and report to each. For example, mark(A, B) with
        // only A registered returns A's mark alone.
        return marks.size() == 0
                ? noOpMark
                : marks.size() == 1
                ? marks.get(0) : new CompositeMark(marks);
    }

    protected synchronized void report(final LogEventType type) {
        List<LogMarkImpl> list = marksByType.get(type);

        // An empty or missing list writes nothing, and the header also stays pending in that case.
        if (list != null && list.size() != 0) {
            if (headerPending) {
                writeHeader();
            }

            headerPending = false;

            writeReport(type, list);
        }

        // A type that stays mapped to null is ignored by further marks
        if (removeAfterReport) {
            // With removal, a later addMarks for this type starts a fresh list. With a null entry
            // instead, the type is never measured again by this instance.
            marksByType.remove(type);
        } else {
            marksByType.put(type, null);
        }
    }

    /**
     * Writes three separator rows, then version, device and connection rows, one more separator,
     * and the column headings.
     */
    private void writeHeader() {
        csv.separator().log(tag);
        csv.separator().log(tag);
        csv.separator().log(tag);
        csv.newRow().add("Version:").add(String.format("%s (%d)", AndroidUtils.getVersionName(context), AndroidUtils.getVersionCode(context))).newRow().log(tag);
        csv.newRow().add("Device:").add(String.format("%s / %s (%s)", Build.MANUFACTURER, Build.MODEL, Build.PRODUCT)).newRow().log(tag);
        csv.newRow().add("Connection:").add(NetworkUtils.isWifiConnected(context) ? "Wifi" : "Mobile").newRow().log(tag);
        csv.separator().log(tag);
        csv.newRow().add("MEASUREMENT").add("TIME").add("TAG").newRow().log(tag);
    }

    private void writeReport(final LogEventType type, final List<LogMarkImpl> list) {
        // Time from the first mark to the last. Marks at 1000, 1250 and 1400 ms give a total of
        // 400 ms.
        long totalTime = list.get(list.size() - 1).getTime() - list.get(0).getTime();

        csv.separator().log(tag);
        csv.newRow()
                .add(type.toString(context))
                .add(String.format("%7d ms", totalTime))
                .add("Total")
                .newRow().add("SpeedLogging").log(tag);

        // Starting at the first mark's time makes the first row "+0".
        long previous = list.get(0).getTime();
        for (LogMarkImpl impl : list) {
            // For marks at 1000, 1250 and 1400 ms, the rows read +0, +250 and +150, each followed
            // by that mark's label.
            long relative = impl.getTime() - previous;

            csv.newRow()
                    .addEmpty()
                    .add(String.format("%8s ms", "+" + relative))
                    .add(impl.label).newRow().add("SpeedLogging").log(tag);

            previous = impl.getTime();
        }
    }

    class LogMarkImpl implements LogMark {

        final LogEventType type;
        String label = "";
        long timeMillis;

        LogMarkImpl(final LogEventType type) {
            this.type = type;
            // Converts the monotonic nanoTime to milliseconds, so only differences between marks
            // carry meaning, not the absolute values.
            timeMillis = System.nanoTime() / 1000000;
        }

        @Override
        public LogMark setLabel(String labelText) {
            this.label = labelText;
            return this;
        }

        @Override
        public void report() {
            SpeedLogImpl.this.report(type);
        }

        public long getTime() {
            return timeMillis;
        }

    }

    static class CompositeMark implements LogMark {

        final List<LogMark> marks;

        public CompositeMark(final List<LogMark> marks) {
            // Callers can't add or remove marks through this wrapper.
            this.marks = Collections.unmodifiableList(marks);
        }

        @Override
        public LogMark setLabel(String label) {
            for (LogMark mark : marks) {
                mark.setLabel(label);
            }
            return this;
        }

        @Override
        public void report() {
            // Each inner mark reports its own type. Reporting a type twice writes nothing the
            // second time, because its list is then null or missing.
            for (LogMark mark : marks) {
                mark.report();
            }
        }
    }


}
