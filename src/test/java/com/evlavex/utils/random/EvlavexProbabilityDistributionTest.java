/*
 * Checks the certain and impossible cases of EvlavexProbabilityDistribution's coin flips and the
 * bounds of its samplers, repeating each draw so a rare out-of-range result would likely show.
 */
package com.evlavex.utils.random;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

public class EvlavexProbabilityDistributionTest {

	@Test
	public void certainAndImpossibleProbabilities() {
		for (int i = 0; i < 100; i++) {
			// Probability 1.0 must always give true and 0.0 always false; randomFalse mirrors
			// randomTrue.
			assertTrue(EvlavexProbabilityDistribution.randomTrue(1.0));
			assertFalse(EvlavexProbabilityDistribution.randomTrue(0.0));
			assertTrue(EvlavexProbabilityDistribution.randomFalse(0.0));
			assertFalse(EvlavexProbabilityDistribution.randomFalse(1.0));
		}
	}

	@Test
	public void distributionsStayWithinTheirBounds() {
		for (int i = 0; i < 1000; i++) {
			double symmetric = EvlavexProbabilityDistribution.triangular(2.0, 4.0);
			assertTrue(symmetric >= 2.0 && symmetric <= 4.0);
			// The third argument 3.5 lies inside 2 to 4; triangular results may reach either end,
			// while uniform stays below its upper bound.
			double skewed = EvlavexProbabilityDistribution.triangular(2.0, 4.0, 3.5);
			assertTrue(skewed >= 2.0 && skewed <= 4.0);
			double uniform = EvlavexProbabilityDistribution.uniform(-1.0, 1.0);
			assertTrue(uniform >= -1.0 && uniform < 1.0);
		}
	}
}
