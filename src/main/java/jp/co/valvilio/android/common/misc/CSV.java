package jp.co.valvilio.android.common.misc;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.ichiba.logger.Logger;

/**
 * Appends comma-separated rows to a file of the given name in the app's temporary directory: the
 * legacy speed log and the measurement log write their reports through it.
 */
public final class CSV {

    private static final CSV INSTANCE = new CSV();

    private CSV() {
    }

    public static CSV getInstance() {
        return INSTANCE;
    }

    /**
     * An empty row that separates the reports.
     */
    public Row separator() {
        return new Row();
    }

    public Row newRow() {
        return new Row();
    }

    public RowBuilder row() {
        return new RowBuilder();
    }

    synchronized void write(String name, List<List<String>> rows) {
        File file = new File(System.getProperty("java.io.tmpdir"), name);
        try (FileWriter writer = new FileWriter(file, true)) {
            for (List<String> row : rows) {
                List<String> cells = new ArrayList<>(row.size());
                for (String cell : row) {
                    cells.add(cell.contains(",") || cell.contains("\"")
                            ? "\"" + cell.replace("\"", "\"\"") + "\"" : cell);
                }
                writer.write(String.join(",", cells));
                writer.write("\n");
            }
        } catch (IOException e) {
            Logger.logException(e);
        }
    }

    /**
     * One or more rows, started with newRow, written together by log.
     */
    public final class Row {
        final List<List<String>> rows = new ArrayList<>();

        Row() {
            rows.add(new ArrayList<String>());
        }

        public Row add(String value) {
            rows.get(rows.size() - 1).add(value);
            return this;
        }

        public Row addEmpty() {
            return add("");
        }

        public Row newRow() {
            rows.add(new ArrayList<String>());
            return this;
        }

        public void log(String name) {
            write(name, rows);
        }
    }

    public final class RowBuilder {
        final List<String> cells = new ArrayList<>();

        public RowBuilder addAll(List<String> values) {
            cells.addAll(values);
            return this;
        }

        public Line build() {
            return new Line(cells);
        }
    }

    /**
     * A built row; withTag puts a tag before its cells.
     */
    public final class Line {
        final List<String> cells;

        Line(List<String> cells) {
            this.cells = new ArrayList<>(cells);
        }

        public Line withTag(String tag) {
            cells.add(0, tag);
            return this;
        }

        public void writeTo(String name) {
            List<List<String>> rows = new ArrayList<>();
            rows.add(cells);
            write(name, rows);
        }
    }
}
