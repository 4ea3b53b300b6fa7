/*
 * Stripes unselected rows: even rows take the table's background and odd rows ODD_ROW_COLOR;
 * selected cells keep what the default renderer sets.
 */
package com.vallevia.bacnet;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Cell renderer showing unselected rows in two alternating backgrounds
 */
public class ZebraTableCellRenderer extends DefaultTableCellRenderer {

    static final Color ODD_ROW_COLOR = new Color(0xEEF2F8);

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
            boolean hasFocus, int row, int column) {
        super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
        if (!isSelected) {
            // Even rows are set explicitly too, since this one component is reused for every cell
            // and would otherwise keep an odd row's color.
            setBackground((row % 2 == 0) ? table.getBackground() : ODD_ROW_COLOR);
        }
        return this;
    }
}
