/*
 * Stores a sparse grid of arbitrary values keyed by (row, column) and renders it as aligned text.
 * Size is never stored: row and column counts are recomputed from the largest keys on each call,
 * so a write at a larger index grows the table and removing a key can shrink it. The add, addRow,
 * addRows, addColumn, addHorizontal and addVertical overloads all end in setValue. The row and
 * column inserters first move existing cells down or right. toString reads the avoided set, the
 * null-clearing flag and the row prefix to decide how each cell is printed.
 */
package com.evlavex.utils.string;

import com.evlavex.utils.collections.Tuple2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

public class EvlavexFormatterTable {
	
	/**
	 * Cells keyed by (row, column), with the row as the first Tuple2 component. A key may map to
	 * null, and it still counts toward the table size, unlike a key removed by clear. Lookups
	 * build a fresh Tuple2, so they only find stored entries if Tuple2 compares its two components
	 * by value.
	 */
	private final HashMap<Tuple2<Integer,Integer>, Object> values = new HashMap<>();
	/**
	 * Values matched by equals that toString prints as "-" instead of formatting them; the set
	 * applies to every column.
	 */
	private final HashSet<Object> avoided;
	/**
	 * When true, toString replaces every 'x' with a space in the formatted text of null cells, and
	 * cells that were never set count as null.
	 */
	private boolean clearNullValues;
	/**
	 * Prefix written before every rendered row; the empty string means no prefix.
	 */
	private String startingRowString;
	
	public EvlavexFormatterTable() {
		avoided = new HashSet<>();
		clearNullValues = false;
		startingRowString = "";
	}
	
	/**
	 * Copies a grid into the table with element [i][j] at row i, column j, overwriting those cells
	 * and leaving all others untouched. Every row is read up to the length of row 0, so a shorter
	 * inner row throws ArrayIndexOutOfBoundsException and a longer one is cut off. An empty outer
	 * array does nothing, because row 0 is never read.
	 */
	public void add(Object[][] values) {
		for (int i = 0; i < values.length; i++) {
			for (int j = 0; j < values[0].length; j++) {
				setValue(values[i][j], i, j);
			}
		}
	}
		
	/**
	 * Same placement as the Object grid version; each primitive is autoboxed when it is passed to
	 * setValue's Object parameter.
	 */
	public void add(boolean[][] values) {
		for (int i = 0; i < values.length; i++) {
			for (int j = 0; j < values[0].length; j++) {
				setValue(values[i][j], i, j);
			}
		}
	}
	
	public void add(byte[][] values) {
		for (int i = 0; i < values.length; i++) {
			for (int j = 0; j < values[0].length; j++) {
				setValue(values[i][j], i, j);
			}
		}
	}
	
	public void add(char[][] values) {
		for (int i = 0; i < values.length; i++) {
			for (int j = 0; j < values[0].length; j++) {
				setValue(values[i][j], i, j);
			}
		}
	}
	
	public void add(short[][] values) {
		for (int i = 0; i < values.length; i++) {
			for (int j = 0; j < values[0].length; j++) {
				setValue(values[i][j], i, j);
			}
		}
	}
		
	public void add(int[][] values) {
		for (int i = 0; i < values.length; i++) {
			for (int j = 0; j < values[0].length; j++) {
				setValue(values[i][j], i, j);
			}
		}
	}
		
	public void add(long[][] values) {
		for (int i = 0; i < values.length; i++) {
			for (int j = 0; j < values[0].length; j++) {
				setValue(values[i][j], i, j);
			}
		}
	}
	
	public void add(float[][] values) {
		for (int i = 0; i < values.length; i++) {
			for (int j = 0; j < values[0].length; j++) {
				setValue(values[i][j], i, j);
			}
		}
	}
	
	public void add(double[][] values) {
		for (int i = 0; i < values.length; i++) {
			for (int j = 0; j < values[0].length; j++) {
				setValue(values[i][j], i, j);
			}
		}
	}
	
	/**
	 * Matching uses equality, so adding a value hides every equal value wherever it appears. For
	 * example, adding the Integer 0 hides all Integer zeros but not a Long zero.
	 */
	public void addAvoided(Object element) {
		avoided.add(element);
	}
	
	/**
	 * Inserts a column at index column by moving every non-null cell at or right of it one column
	 * to the right, then writes newColumn[i] at row i. Cells move from the rightmost column
	 * backwards, so a moved value never lands on one not yet moved: with 3 columns and column 1,
	 * column 2 goes to 3 before column 1 goes to 2. Keys holding null are not moved. Rows past
	 * newColumn.length keep an empty cell at column, and a longer newColumn adds rows.
	 */
	public void addColumn(Object[] newColumn, int column) {
		// Both sizes are read once, before the moves raise the column count.
		int rows = getRows();
		int columns = getColumns();
		for (int i = 0; i < rows; i++) {
			for (int j = columns - 1; j >= column; j--) {
				Object value = getValue(i, j);
				if (value != null) {
					clear(i, j);
					setValue(value, i, j + 1);
				}
			}
		}
		// Fills from row 0 downward, whatever the current row count is.
		for (int i = 0; i < newColumn.length; i++)
			setValue(newColumn[i], i, column);
	}
	
	/**
	 * Boxes into an Object array so that the shifting logic lives only in the Object overload.
	 */
	public void addColumn(boolean[] newColumn, int column) {
		Object[] boxed = new Object[newColumn.length];
		for (int i = 0; i < newColumn.length; i++)
			boxed[i] = newColumn[i];
		addColumn(boxed, column);
	}
	
	public void addColumn(byte[] newColumn, int column) {
		Object[] boxed = new Object[newColumn.length];
		for (int i = 0; i < newColumn.length; i++)
			boxed[i] = newColumn[i];
		addColumn(boxed, column);
	}
	
	public void addColumn(char[] newColumn, int column) {
		Object[] boxed = new Object[newColumn.length];
		for (int i = 0; i < newColumn.length; i++)
			boxed[i] = newColumn[i];
		addColumn(boxed, column);
	}
	
	public void addColumn(short[] newColumn, int column) {
		Object[] boxed = new Object[newColumn.length];
		for (int i = 0; i < newColumn.length; i++)
			boxed[i] = newColumn[i];
		addColumn(boxed, column);
	}
	
	public void addColumn(int[] newColumn, int column) {
		Object[] boxed = new Object[newColumn.length];
		for (int i = 0; i < newColumn.length; i++)
			boxed[i] = newColumn[i];
		addColumn(boxed, column);
	}
	
	public void addColumn(long[] newColumn, int column) {
		Object[] boxed = new Object[newColumn.length];
		for (int i = 0; i < newColumn.length; i++)
			boxed[i] = newColumn[i];
		addColumn(boxed, column);
	}
	
	public void addColumn(float[] newColumn, int column) {
		Object[] boxed = new Object[newColumn.length];
		for (int i = 0; i < newColumn.length; i++)
			boxed[i] = newColumn[i];
		addColumn(boxed, column);
	}
	
	public void addColumn(double[] newColumn, int column) {
		Object[] boxed = new Object[newColumn.length];
		for (int i = 0; i < newColumn.length; i++)
			boxed[i] = newColumn[i];
		addColumn(boxed, column);
	}
	
	/**
	 * Appends after the current last column: getColumns is one past the largest column index, and
	 * 0 for an empty table.
	 */
	public void addColumn(Object[] newColumn) {
		addColumn(newColumn, getColumns());
	}
	
	public void addColumn(boolean[] newColumn) {
		Object[] boxed = new Object[newColumn.length];
		for (int i = 0; i < newColumn.length; i++)
			boxed[i] = newColumn[i];
		addColumn(boxed);
	}
	
	public void addColumn(byte[] newColumn) {
		Object[] boxed = new Object[newColumn.length];
		for (int i = 0; i < newColumn.length; i++)
			boxed[i] = newColumn[i];
		addColumn(boxed);
	}
	
	public void addColumn(char[] newColumn) {
		Object[] boxed = new Object[newColumn.length];
		for (int i = 0; i < newColumn.length; i++)
			boxed[i] = newColumn[i];
		addColumn(boxed);
	}
	
	public void addColumn(short[] newColumn) {
		Object[] boxed = new Object[newColumn.length];
		for (int i = 0; i < newColumn.length; i++)
			boxed[i] = newColumn[i];
		addColumn(boxed);
	}
	
	public void addColumn(int[] newColumn) {
		Object[] boxed = new Object[newColumn.length];
		for (int i = 0; i < newColumn.length; i++)
			boxed[i] = newColumn[i];
		addColumn(boxed);
	}
	
	public void addColumn(long[] newColumn) {
		Object[] boxed = new Object[newColumn.length];
		for (int i = 0; i < newColumn.length; i++)
			boxed[i] = newColumn[i];
		addColumn(boxed);
	}
	
	public void addColumn(float[] newColumn) {
		Object[] boxed = new Object[newColumn.length];
		for (int i = 0; i < newColumn.length; i++)
			boxed[i] = newColumn[i];
		addColumn(boxed);
	}
	
	public void addColumn(double[] newColumn) {
		Object[] boxed = new Object[newColumn.length];
		for (int i = 0; i < newColumn.length; i++)
			boxed[i] = newColumn[i];
		addColumn(boxed);
	}
	
	/**
	 * Writes left to right from (row, column), overwriting existing cells. Nothing is shifted,
	 * unlike addRow.
	 */
	public void addHorizontal(Object[] newObjects, int row, int column) {
		for (int i = 0; i < newObjects.length; i++)
			setValue(newObjects[i], row, column + i);
	}
	
	public void addHorizontal(boolean[] newObjects, int row, int column) {
		for (int i = 0; i < newObjects.length; i++)
			setValue(newObjects[i], row, column + i);
	}
	
	public void addHorizontal(byte[] newObjects, int row, int column) {
		for (int i = 0; i < newObjects.length; i++)
			setValue(newObjects[i], row, column + i);
	}
	
	public void addHorizontal(char[] newObjects, int row, int column) {
		for (int i = 0; i < newObjects.length; i++)
			setValue(newObjects[i], row, column + i);
	}
	
	public void addHorizontal(short[] newObjects, int row, int column) {
		for (int i = 0; i < newObjects.length; i++)
			setValue(newObjects[i], row, column + i);
	}
	
	public void addHorizontal(int[] newObjects, int row, int column) {
		for (int i = 0; i < newObjects.length; i++)
			setValue(newObjects[i], row, column + i);
	}
	
	public void addHorizontal(long[] newObjects, int row, int column) {
		for (int i = 0; i < newObjects.length; i++)
			setValue(newObjects[i], row, column + i);
	}
	
	public void addHorizontal(float[] newObjects, int row, int column) {
		for (int i = 0; i < newObjects.length; i++)
			setValue(newObjects[i], row, column + i);
	}
	
	public void addHorizontal(double[] newObjects, int row, int column) {
		for (int i = 0; i < newObjects.length; i++)
			setValue(newObjects[i], row, column + i);
	}
	
	/**
	 * Appends below the last row, starting at column 0; on an empty table this is row 0.
	 */
	public void addRow(Object[] newRow) {
		addRow(newRow, getRows());
	}
	
	public void addRow(boolean[] newRow) {
		Object[] boxed = new Object[newRow.length];
		for (int i = 0; i < newRow.length; i++)
			boxed[i] = newRow[i];
		addRow(boxed);
	}
	
	public void addRow(byte[] newRow) {
		Object[] boxed = new Object[newRow.length];
		for (int i = 0; i < newRow.length; i++)
			boxed[i] = newRow[i];
		addRow(boxed);
	}
	
	public void addRow(char[] newRow) {
		Object[] boxed = new Object[newRow.length];
		for (int i = 0; i < newRow.length; i++)
			boxed[i] = newRow[i];
		addRow(boxed);
	}
	
	public void addRow(short[] newRow) {
		Object[] boxed = new Object[newRow.length];
		for (int i = 0; i < newRow.length; i++)
			boxed[i] = newRow[i];
		addRow(boxed);
	}
	
	public void addRow(int[] newRow) {
		// Both branches pass an empty Object array on when newRow is empty, and the Object
		// overload still adds a row for it.
		if(newRow.length > 0) {
			Object[] boxed = new Object[newRow.length];
			for (int i = 0; i < newRow.length; i++)
				boxed[i] = newRow[i];	
			addRow(boxed);
		}
		else
			addRow(new Object[0]);

	}
	
	public void addRow(long[] newRow) {
		Object[] boxed = new Object[newRow.length];
		for (int i = 0; i < newRow.length; i++)
			boxed[i] = newRow[i];
		addRow(boxed);
	}
	
	public void addRow(float[] newRow) {
		Object[] boxed = new Object[newRow.length];
		for (int i = 0; i < newRow.length; i++)
			boxed[i] = newRow[i];
		addRow(boxed);
	}
	
	public void addRow(double[] newRow) {
		Object[] boxed = new Object[newRow.length];
		for (int i = 0; i < newRow.length; i++)
			boxed[i] = newRow[i];
		addRow(boxed);
	}
	
	/**
	 * Inserts at the given row, starting at column 0.
	 */
	public void addRow(Object[] newRow, int row) {
		addRow(newRow, row, 0);
	}
	
	public void addRow(boolean[] newRow, int row) {
		addRow(newRow, row, 0);
	}

	public void addRow(byte[] newRow, int row) {
		addRow(newRow, row, 0);
	}
	
	public void addRow(char[] newRow, int row) {
		addRow(newRow, row, 0);
	}
	
	public void addRow(short[] newRow, int row) {
		addRow(newRow, row, 0);
	}

	public void addRow(int[] newRow, int row) {
		addRow(newRow, row, 0);
	}
	
	public void addRow(long[] newRow, int row) {
		addRow(newRow, row, 0);
	}
	
	public void addRow(float[] newRow, int row) {
		addRow(newRow, row, 0);
	}
	
	public void addRow(double[] newRow, int row) {
		addRow(newRow, row, 0);
	}
	
	/**
	 * Inserts a row at index row: every non-null cell at or below it moves down one row, then
	 * newRow fills that row from column onward. Cells to the left of column in the new row stay
	 * empty. An empty newRow stores null at (row, column), so the key keeps the blank row counted.
	 * For example, adding an empty row to a 2-row table makes it 3 rows.
	 */
	public void addRow(Object[] newRow, int row, int column) {
		// Rows are moved bottom first, so no value is overwritten before it moves. The start row
		// is read once. The column bound is re-read on each pass, but moving cells down does not
		// change it.
		for (int i = getRows() - 1; i >= row; i--) {
			for (int j = 0; j < getColumns(); j++) {
				Object value = getValue(i, j);
				// Keys holding null are not moved, so they stay at their old coordinates.
				if (value != null) {
					clear(i, j);
					setValue(value, i+1, j);
				}
			}
		}
		if(newRow.length > 0) {
			for(int i = 0; i < newRow.length; i++)
				setValue(newRow[i], row, column + i);
		}
		else
			setValue(null, row, column);
	}
	
	/**
	 * Same steps as the Object version, with each primitive boxed as it is stored; the other
	 * primitive overloads below repeat this pattern.
	 */
	public void addRow(boolean[] newRow, int row, int column) {
		for (int i = getRows() - 1; i >= row; i--) {
			for (int j = 0; j < getColumns(); j++) {
				Object value = getValue(i, j);
				if (value != null) {
					clear(i, j);
					setValue(value, i+1, j);
				}
			}
		}
		if(newRow.length > 0) {
			for(int i = 0; i < newRow.length; i++)
				setValue(newRow[i], row, column + i);
		}
		else
			setValue(null, row, column);
	}
	
	public void addRow(byte[] newRow, int row, int column) {
		for (int i = getRows() - 1; i >= row; i--) {
			for (int j = 0; j < getColumns(); j++) {
				Object value = getValue(i, j);
				if (value != null) {
					clear(i, j);
					setValue(value, i+1, j);
				}
			}
		}
		if(newRow.length > 0) {
			for(int i = 0; i < newRow.length; i++)
				setValue(newRow[i], row, column + i);
		}
		else
			setValue(null, row, column);
	}
	
	public void addRow(char[] newRow, int row, int column) {
		for (int i = getRows() - 1; i >= row; i--) {
			for (int j = 0; j < getColumns(); j++) {
				Object value = getValue(i, j);
				if (value != null) {
					clear(i, j);
					setValue(value, i+1, j);
				}
			}
		}
		if(newRow.length > 0) {
			for(int i = 0; i < newRow.length; i++)
				setValue(newRow[i], row, column + i);
		}
		else
			setValue(null, row, column);
	}
	
	public void addRow(short[] newRow, int row, int column) {
		for (int i = getRows() - 1; i >= row; i--) {
			for (int j = 0; j < getColumns(); j++) {
				Object value = getValue(i, j);
				if (value != null) {
					clear(i, j);
					setValue(value, i+1, j);
				}
			}
		}
		if(newRow.length > 0) {
			for(int i = 0; i < newRow.length; i++)
				setValue(newRow[i], row, column + i);
		}
		else
			setValue(null, row, column);
	}
	
	public void addRow(int[] newRow, int row, int column) {
		for (int i = getRows() - 1; i >= row; i--) {
			for (int j = 0; j < getColumns(); j++) {
				Object value = getValue(i, j);
				if (value != null) {
					clear(i, j);
					setValue(value, i+1, j);
				}
			}
		}
		if(newRow.length > 0) {
			for(int i = 0; i < newRow.length; i++)
				setValue(newRow[i], row, column + i);
		}
		else
			setValue(null, row, column);
	}
	
	public void addRow(long[] newRow, int row, int column) {
		for (int i = getRows() - 1; i >= row; i--) {
			for (int j = 0; j < getColumns(); j++) {
				Object value = getValue(i, j);
				if (value != null) {
					clear(i, j);
					setValue(value, i+1, j);
				}
			}
		}
		if(newRow.length > 0) {
			for(int i = 0; i < newRow.length; i++)
				setValue(newRow[i], row, column + i);
		}
		else
			setValue(null, row, column);
	}
	
	public void addRow(float[] newRow, int row, int column) {
		for (int i = getRows() - 1; i >= row; i--) {
			for (int j = 0; j < getColumns(); j++) {
				Object value = getValue(i, j);
				if (value != null) {
					clear(i, j);
					setValue(value, i+1, j);
				}
			}
		}
		if(newRow.length > 0) {
			for(int i = 0; i < newRow.length; i++)
				setValue(newRow[i], row, column + i);
		}
		else
			setValue(null, row, column);
	}
	
	public void addRow(double[] newRow, int row, int column) {
		for (int i = getRows() - 1; i >= row; i--) {
			for (int j = 0; j < getColumns(); j++) {
				Object value = getValue(i, j);
				if (value != null) {
					clear(i, j);
					setValue(value, i+1, j);
				}
			}
		}
		if(newRow.length > 0) {
			for(int i = 0; i < newRow.length; i++)
				setValue(newRow[i], row, column + i);
		}
		else
			setValue(null, row, column);
	}
	
	/**
	 * Appends one three-cell row per entry: key, ":" and value, in columns 0 to 2. Rows are added
	 * in the map's key iteration order, which a HashMap does not tie to insertion order. A null
	 * value becomes a null cell.
	 */
	public void addRows(HashMap<String, String> map) {
		Iterator<String> keys = map.keySet().iterator();
		while(keys.hasNext()) {
			String key = keys.next();
			String name = map.get(key);
			String[] row = {key, ":", name};
			addRow(row);
		}
	}
	
	/**
	 * Writes downward from (row, column), overwriting existing cells without shifting any.
	 */
	public void addVertical(Object[] newObjects, int row, int column) {
		for (int i = 0; i < newObjects.length; i++)
			setValue(newObjects[i], row + i, column);
	}
	
	public void addVertical(boolean[] newObjects, int row, int column) {
		Object[] boxed = new Object[newObjects.length];
		for(int i = 0; i < newObjects.length; i++)
			boxed[i] = newObjects[i];
		addVertical(boxed, row, column);
	}
	
	public void addVertical(byte[] newObjects, int row, int column) {
		Object[] boxed = new Object[newObjects.length];
		for(int i = 0; i < newObjects.length; i++)
			boxed[i] = newObjects[i];
		addVertical(boxed, row, column);
	}
	
	public void addVertical(char[] newObjects, int row, int column) {
		Object[] boxed = new Object[newObjects.length];
		for(int i = 0; i < newObjects.length; i++)
			boxed[i] = newObjects[i];
		addVertical(boxed, row, column);
	}
	
	public void addVertical(short[] newObjects, int row, int column) {
		Object[] boxed = new Object[newObjects.length];
		for(int i = 0; i < newObjects.length; i++)
			boxed[i] = newObjects[i];
		addVertical(boxed, row, column);
	}
	
	public void addVertical(int[] newObjects, int row, int column) {
		Object[] boxed = new Object[newObjects.length];
		for(int i = 0; i < newObjects.length; i++)
			boxed[i] = newObjects[i];
		addVertical(boxed, row, column);
	}
	
	public void addVertical(long[] newObjects, int row, int column) {
		Object[] boxed = new Object[newObjects.length];
		for(int i = 0; i < newObjects.length; i++)
			boxed[i] = newObjects[i];
		addVertical(boxed, row, column);
	}
	
	public void addVertical(float[] newObjects, int row, int column) {
		Object[] boxed = new Object[newObjects.length];
		for(int i = 0; i < newObjects.length; i++)
			boxed[i] = newObjects[i];
		addVertical(boxed, row, column);
	}
	
	public void addVertical(double[] newObjects, int row, int column) {
		Object[] boxed = new Object[newObjects.length];
		for(int i = 0; i < newObjects.length; i++)
			boxed[i] = newObjects[i];
		addVertical(boxed, row, column);
	}
	
	/**
	 * Removes every cell, so both sizes drop to 0. The avoided set, the null flag and the prefix
	 * are kept.
	 */
	public void clear() {
		values.clear();
	}
	
	/**
	 * Removes the key itself, so the cell no longer counts toward the size, unlike setValue with
	 * null. For example, clearing the only cell in the last row reduces getRows by one.
	 */
	public void clear(int row, int column) {
		values.remove(new Tuple2<Integer,Integer>(row, column));
	}

	/**
	 * Scans all keys for the largest column index and returns it plus one. An empty table gives 0,
	 * and a single cell at column 4 gives 5 even though columns 0 to 3 hold nothing. Each call
	 * walks every cell.
	 */
	public int getColumns() {
		int columns = -1;
		Iterator<Tuple2<Integer,Integer>> iterator = values.keySet().iterator();
		while (iterator.hasNext()) {
			Tuple2<Integer,Integer> coord = iterator.next();
			if (coord.get1() > columns)
				columns = coord.get1();
		}
		return columns + 1;
	}
	
	/**
	 * Row counterpart of getColumns, using the first coordinate of each key.
	 */
	public int getRows() {
		int rows = -1;
		Iterator<Tuple2<Integer,Integer>> iterator = values.keySet().iterator();
		while (iterator.hasNext()) {
			Tuple2<Integer,Integer> coord = iterator.next();
			if (coord.get0() > rows)
				rows = coord.get0();
		}
		return rows + 1;
	}
	
	public String getStartingRowString() {
		return startingRowString;
	}
	
	/**
	 * Returns null both for a missing cell and for a cell set to null.
	 */
	public Object getValue(int row, int column) {
		return values.get(new Tuple2<Integer,Integer>(row,column));
	}
	
	/**
	 * Collects the values of every key in the column, null-valued ones included, in HashMap
	 * iteration order rather than row order. toString only uses them for their lengths, so the
	 * order does not matter there.
	 */
	public ArrayList<Object> getValuesInColumn(int column) {
		ArrayList<Object> inColumn = new ArrayList<>();
		Iterator<Tuple2<Integer,Integer>> coords = values.keySet().iterator();
		while (coords.hasNext()) {
			Tuple2<Integer,Integer> coord = coords.next();
			if (coord.get1() == column)
				inColumn.add(values.get(coord));
		}
		return inColumn;
	}
	
	/**
	 * Calls isEmpty, so the prefix must never be set to null.
	 */
	public boolean hasStartingRowString() {
		return !startingRowString.isEmpty();
	}
	
	public void setClearNullValues(boolean clear) {
		clearNullValues = clear;
	}
	
	public void setStartingStringInRows(String start) {
		startingRowString = start;
	}
	
	/**
	 * Overwrites any value already at these coordinates; a null value still creates the key.
	 */
	public void setValue(Object value, int row, int column) {
		values.put(new Tuple2<Integer,Integer>(row,column), value);
	}

	@Override
	public String toString() {
		// Rows are joined with "\n" and no trailing newline. Each row begins with the prefix if
		// one is set, and cells are separated by one space.
		StringBuilder str = new StringBuilder();
		// Column widths are computed first, from the one-argument format of every stored value in
		// the column, with avoided values counted as the one-character "-". For example, a column
		// holding an avoided value and a value that formats to "abc" gets width 3.
		int[] widthColumns = new int[getColumns()];
		Arrays.fill(widthColumns, 0);
		
		for (int j = 0; j < getColumns(); j++) {
			ArrayList<Object> inColumn = getValuesInColumn(j);
			// A column index with no stored keys keeps this start value as its width, and that
			// width is then passed to the two-argument format.
			int columnSize = Integer.MIN_VALUE;
			for (Object element: inColumn) {
				String strElement = "-";
				if (!avoided.contains(element))
					strElement = EvlavexFormatter.format(element);
				columnSize = Math.max(columnSize, strElement.length());
			}
			widthColumns[j] = columnSize;
		}
		
		// Every coordinate below the computed sizes is visited, so cells that were never set reach
		// the formatter as null elements.
		for (int i = 0; i < getRows(); i++) {
			if (hasStartingRowString())
				str.append(getStartingRowString());
			
			for (int j = 0; j < getColumns(); j++) {
				Object element = getValue(i, j);
				if (j > 0)
					str.append(" ");
				
				// Avoided values are swapped for the string "-" before formatting, so they print
				// like that string at the column width. This includes null cells when null is in
				// the avoided set.
				if (avoided.contains(element))
					element = "-";
				
				String strElement = EvlavexFormatter.format(element, widthColumns[j]);
				// Checked after the avoided swap, so an avoided null prints as "-" and skips the
				// 'x' replacement.
				if (element == null && clearNullValues)
					strElement = strElement.replace('x', ' ');
				
				str.append(strElement);
			}
			if (i < getRows() - 1)
				str.append("\n");
		}
		
		return str.toString();
	}

}
