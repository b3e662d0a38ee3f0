package com.evlavex.utils.string;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Turns values into the text shown by the library's toString methods.
 */
public class EvlavexFormatter {

	/**
	 * Formats a value: null gives "x", a Double or Float is written in plain notation with at most
	 * two decimals and '.' as separator, and anything else gives String.valueOf.
	 * @param value the value to format
	 * @return the text of the value
	 */
	public static String format(Object value) {
		if (value == null) {
			return "x";
		}
		if (value instanceof Double || value instanceof Float) {
			// Locale.ROOT keeps '.' as the separator whatever the default locale is. "0.##" drops
			// trailing zeros and never uses exponent notation: 13000000.0 gives "13000000" and 1/3
			// gives "0.33".
			DecimalFormat decimalFormat = new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
			return decimalFormat.format(((Number) value).doubleValue());
		}
		return String.valueOf(value);
	}

	/**
	 * Formats a value and pads it with spaces on the left up to the given width; a longer text is
	 * never cut.
	 * @param value the value to format
	 * @param width the least length of the returned text
	 * @return the text of the value, right aligned
	 */
	public static String format(Object value, int width) {
		String text = format(value);
		// A width at or below the text length, zero or negative included, returns the text as is,
		// so repeat never gets a negative count.
		if (width <= text.length()) {
			return text;
		}
		return " ".repeat(width - text.length()) + text;
	}
}
