/*
 * Checks how BoundedRandomGenerator turns an unbounded source into values within a range, using a
 * fixed stub for an exact result and Math.random for range checks.
 */
package com.evlavex.utils.random;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

public class BoundedRandomGeneratorTest {

	@Test
	public void boundMapsValuesIntoTheRange() {
		BoundedRandomGenerator<Double> generator = BoundedRandomGenerator.bound(() -> 3.25);
		// The stub's 3.25 must come out as 12.5, a quarter of the way from 10 to 20.
		assertEquals(12.5, generator.getRandomValue(10.0, 20.0));
		BoundedRandomGenerator<Double> random = BoundedRandomGenerator.bound(Math::random);
		for (int i = 0; i < 200; i++) {
			double value = random.getRandomValue(-2.0, 2.0);
			assertTrue(value >= -2.0 && value < 2.0);
		}
	}

	@Test
	public void integersRunFromMinToMaxInclusive() {
		// A source returning just under its upper argument must still yield the maximum 7, so the
		// top end is reachable.
		BoundedRandomGenerator<Integer> top = BoundedRandomGenerator.fromDoubleToInteger((min, max) -> max - 1e-9);
		assertEquals(7, top.getRandomValue(3, 7));
		BoundedRandomGenerator<Integer> generator = BoundedRandomGenerator.fromDoubleToInteger(Math::random);
		Set<Integer> seen = new HashSet<>();
		for (int i = 0; i < 500; i++) {
			seen.add(generator.getRandomValue(0, 2));
		}
		// 500 draws over 0 to 2 must hit every value, both ends included.
		assertEquals(Set.of(0, 1, 2), seen);
	}
}
