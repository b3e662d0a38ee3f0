/*
 * Checks how EvlavexFormatterTable builds a grid of cells from arrays and maps and renders it:
 * each column right-aligned to its widest cell, cells joined by one space, rows by "\n" with none
 * after the last, and missing cells shown as "x".
 */
package com.evlavex.utils.string;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.HashMap;

import org.junit.jupiter.api.Test;

public class EvlavexFormatterTableTest {

	@Test
	public void padsEachColumnToItsWidestCell() {
		EvlavexFormatterTable table = new EvlavexFormatterTable();
		table.add(new int[][] {{1, 22}, {333, 4}});
		table.addRow(new double[] {0.5, 2.0});
		// Column 0 is as wide as "333", so "1" becomes "  1"; 2.0 shows as "2".
		assertEquals("  1 22\n333  4\n0.5  2", table.toString());
		table.clear();
		assertEquals("", table.toString());
	}

	@Test
	public void insertedRowsAndColumnsShiftTheOthers() {
		EvlavexFormatterTable table = new EvlavexFormatterTable();
		table.add(new String[][] {{"a", "b"}, {"c", "d"}});
		// Index 1 puts the new row before the old second row.
		table.addRow(new String[] {"r", "s"}, 1);
		assertEquals("a b\nr s\nc d", table.toString());
		table.addColumn(new int[] {1, 2, 3}, 1);
		assertEquals("a 1 b\nr 2 s\nc 3 d", table.toString());
		table.addColumn(new char[] {'z'});
		// Without an index the column is appended, and rows it does not reach show "x".
		assertEquals("a 1 b z\nr 2 s x\nc 3 d x", table.toString());
	}

	@Test
	public void horizontalAndVerticalOverwriteWithoutShifting() {
		EvlavexFormatterTable table = new EvlavexFormatterTable();
		table.add(new int[][] {{1, 2}, {3, 4}});
		table.addHorizontal(new int[] {7, 8}, 1, 1);
		table.addVertical(new long[] {5, 6}, 0, 0);
		// The row of 7, 8 starting at cell (1, 1) overwrites 4 and adds a third column; the column
		// of 5, 6 from (0, 0) overwrites 1 and 3; nothing shifts.
		assertEquals("5 2 x\n6 7 8", table.toString());
	}

	@Test
	public void mapRowsAvoidedValuesNullCellsAndPrefix() {
		EvlavexFormatterTable table = new EvlavexFormatterTable();
		HashMap<String, String> map = new HashMap<>();
		map.put("key", "value");
		table.addRows(map);
		table.addRow(new Object[] {"secret", null, "ok"});
		table.addAvoided("secret");
		table.setStartingStringInRows("> ");
		// The map entry becomes "key : value"; the avoided "secret" shows as "-", padded only to
		// the width of "key"; null shows as "x".
		assertEquals("> key : value\n>   - x    ok", table.toString());
		table.setClearNullValues(true);
		// With null clearing on, the null cell turns blank while the column keeps its width.
		assertEquals("> key : value\n>   -      ok", table.toString());
	}
}
