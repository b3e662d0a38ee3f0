/*
 * Checks EvlavexRandom: a seeded draw repeats, bounded draws stay inside half-open ranges, quick
 * draws vary, arrays meet their length, bounds or shares, and the log-normal sampler reaches the
 * asked mean both from its default source and from a given SSJ LFSR113 stream.
 */
package com.evlavex.utils.random;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

import umontreal.ssj.rng.LFSR113;

public class EvlavexRandomTest {

	@Test
	public void seededValueRepeats() {
		// The same seed and bound must give the same value on each call.
		int value = EvlavexRandom.random(42L, 1000);
		assertEquals(value, EvlavexRandom.random(42L, 1000));
		assertTrue(value >= 0 && value < 1000);
	}

	@Test
	public void valuesStayInTheirBounds() {
		for (int i = 0; i < 200; i++) {
			int below = EvlavexRandom.random(5);
			assertTrue(below >= 0 && below < 5);
			int between = EvlavexRandom.random(-3, 3);
			assertTrue(between >= -3 && between < 3);
			double real = EvlavexRandom.random(-1.5, 2.5);
			assertTrue(real >= -1.5 && real < 2.5);
			double uniform = EvlavexRandom.uniform(10.0, 11.0);
			assertTrue(uniform >= 10.0 && uniform < 11.0);
			int discrete = EvlavexRandom.uniformDiscrete(7, 9);
			assertTrue(discrete >= 7 && discrete < 9);
			double approx = EvlavexRandom.uniformDiscrete(10.0, 50.0, 100.0);
			// For 10 the result must lie from 5, half of it, up to below 20, double it.
			assertTrue(approx >= 5.0 && approx < 20.0);
		}
		// Negative and zero first arguments come back unchanged.
		assertEquals(-10.0, EvlavexRandom.uniformDiscrete(-10.0, 50.0, 100.0));
		assertEquals(0.0, EvlavexRandom.uniformDiscrete(0.0, 50.0, 100.0));
	}

	@Test
	public void quickDrawsDiffer() {
		Set<Integer> values = new HashSet<>();
		for (int i = 0; i < 100; i++) {
			values.add(EvlavexRandom.random(1000));
		}
		// For uniform draws the expected number of distinct values among 100 is
		// 1000*(1-0.999^100), about 95, so more than 50 leaves a wide margin.
		assertTrue(values.size() > 50);
	}

	@Test
	public void randomArrayHasTheLengthAndBounds() {
		int[] array = EvlavexRandom.randomArray(50, 3, 6);
		assertEquals(50, array.length);
		assertTrue(Arrays.stream(array).allMatch(value -> value >= 3 && value < 6));
	}

	@Test
	public void randomArrayWritesEachValueItsShareOfTimes() {
		// Shares 0.5, 0.3 and 0.2 of length 10 give exactly 5, 3 and 2 copies.
		double[] array = EvlavexRandom.randomArray(10, new double[] {0.5, 0.3, 0.2}, new double[] {1.0, 2.0, 3.0});
		assertEquals(5, Arrays.stream(array).filter(value -> value == 1.0).count());
		assertEquals(3, Arrays.stream(array).filter(value -> value == 2.0).count());
		assertEquals(2, Arrays.stream(array).filter(value -> value == 3.0).count());
		// The preemptive timeout stops the call after five seconds if it never returns; with
		// shares 0, 0.5, 0.5 of length 3 the result is pinned to two 2.0 and one 3.0, so no 1.0.
		double[] halves = assertTimeoutPreemptively(Duration.ofSeconds(5),
				() -> EvlavexRandom.randomArray(3, new double[] {0.0, 0.5, 0.5}, new double[] {1.0, 2.0, 3.0}));
		assertEquals(2, Arrays.stream(halves).filter(value -> value == 2.0).count());
		assertEquals(1, Arrays.stream(halves).filter(value -> value == 3.0).count());
	}

	@Test
	public void logNormalIsPositiveWithTheAskedMean() {
		// A default-constructed SSJ stream, the second source compared here.
		LFSR113 stream = new LFSR113();
		double sumDefault = 0;
		double sumStream = 0;
		int draws = 4000;
		for (int i = 0; i < draws; i++) {
			double value = EvlavexRandom.logNormal(10.0, 4.0);
			double fromStream = EvlavexRandom.logNormal(stream, 10.0, 4.0);
			assertTrue(value > 0 && fromStream > 0);
			sumDefault += value;
			sumStream += fromStream;
		}
		// The average of 4000 draws from each source must be within 0.3 of the asked mean 10.
		assertEquals(10.0, sumDefault / draws, 0.3);
		assertEquals(10.0, sumStream / draws, 0.3);
	}
}
