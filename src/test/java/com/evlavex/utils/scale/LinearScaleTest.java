/*
 * Checks LinearScale's mapping from domain to range and back, its clamping of values outside
 * either interval, and its toString text under a default locale with a comma as decimal separator.
 */
package com.evlavex.utils.scale;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Locale;

import org.junit.jupiter.api.Test;

public class LinearScaleTest {

	@Test
	public void mapsInsideTheDomainAndClampsOutsideIt() {
		LinearScale scale = new LinearScale();
		scale.setDomain(0.0, 10.0);
		scale.setRange(100.0, 200.0);
		// 5 sits halfway across [0, 10], so it maps halfway across [100, 200], and back; outside
		// values clamp to the nearest end in both directions.
		assertEquals(150.0, scale.getDirect(5.0), 1e-9);
		assertEquals(5.0, scale.getInvert(150.0), 1e-9);
		assertEquals(100.0, scale.getDirect(-1.0));
		assertEquals(200.0, scale.getDirect(11.0));
		assertEquals(0.0, scale.getInvert(50.0));
		assertEquals(10.0, scale.getInvert(250.0));
	}

	@Test
	public void toStringShowsPlainNumbersWithAtMostTwoDecimals() {
		Locale locale = Locale.getDefault();
		// Germany's default separator is ','; the expected "2.5" and "0.33" show the text ignores
		// it, and finally restores the old default.
		Locale.setDefault(Locale.GERMANY);
		try {
			LinearScale scale = new LinearScale();
			scale.setDomain(2.5, 13000000.0);
			scale.setRange(1.0 / 3, 500.0);
			// 1/3 shows as 0.33 and 13000000 without an exponent or trailing decimals.
			assertEquals("LinearScale[2.5,13000000] -> [0.33,500]", scale.toString());
		} finally {
			Locale.setDefault(locale);
		}
	}
}
