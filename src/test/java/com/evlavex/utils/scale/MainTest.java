/*
 * Runs the scale Main with System.out captured and compares its whole output: the scale's text,
 * then three mapped values, each line ended by the platform separator.
 */
package com.evlavex.utils.scale;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

public class MainTest {

	@Test
	public void printsTheScaleAndThreeMappedValues() {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			Main.main(new String[0]);
		} finally {
			// Restores the console even when main throws.
			System.setOut(out);
		}
		String n = System.lineSeparator();
		// The mapped values print in Double's own form such as "20.0", unlike the formatted
		// numbers in the scale line.
		assertEquals("LinearScale[500000,13000000] -> [0,500]" + n + "20.0" + n + "340.0" + n + "8325000.0" + n,
				printed.toString());
	}
}
