// Stand-in for the vendor printer SDK's Table (not served): rows split on a separator, each cell padded to its column width in printer columns (a CJK character takes two).
package com.printer.sdk;

import java.util.ArrayList;
import java.util.List;

public class Table {
    private final String separator;
    private final int[] columnWidth;
    private final List<String> rows = new ArrayList<>();

    public Table(String column, String regularExpression, int[] columnWidth) {
        separator = regularExpression;
        this.columnWidth = columnWidth;
        if (column != null && !column.isEmpty()) addRow(column);
    }

    public void addRow(String row) { rows.add(row); }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder();
        for (String row : rows) {
            String[] cells = row.split(separator, -1);
            for (int i = 0; i < cells.length && i < columnWidth.length; i++) {
                out.append(cells[i]);
                for (int w = width(cells[i]); w < columnWidth[i]; w++) out.append(' ');
            }
            out.append('\n');
        }
        return out.toString();
    }

    private static int width(String s) {
        int w = 0;
        for (int i = 0; i < s.length(); i++) w += s.charAt(i) > 0x2E7F ? 2 : 1;
        return w;
    }
}
