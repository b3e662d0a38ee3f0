package com.evlavex.utils.random;

import java.util.Random;

public class EvlavexProbabilityDistribution {
	/**
	 * Initializes a random sequence which returns the false value with the given probability
	 * @param probability of randomly generating false values
	 * @return true or false
	 */
	public static boolean randomFalse(double probability) {
		return !randomTrue(probability);
	}
	
	/**
	 * Initializes a random sequence which returns the true value with the given probability
	 * @param probability of randomly generating true values
	 * @return true or false
	 */
	public static boolean randomTrue(double probability) {
		// A new Random is made on every call.
		return new Random().nextDouble() < probability;
	}
		
	/**
	 * Return a random value between the given bounds following a Triangular probability distribution 
	 * The mode will be aprox: lowerBound + (upperBound - lowerBound) / 2
	 * @param lowerBound the min value that can be generated
	 * @param upperBound the max value that can be generated
	 * @return the random value following a triangular probability distribution
	 */
	public static double triangular(double lowerBound, double upperBound) {
		return triangular(lowerBound, upperBound, (lowerBound + upperBound) / 2);
	}
	
	/**
	 * Return a random value between the given bounds following a Triangular probability distribution 
	 * @param lowerBound the min value that can be generated
	 * @param upperBound the max value that can be generated
	 * @param mode indicates where the peak of the probability distribution is
	 * @return the random value following a triangular probability distribution
	 */
	public static double triangular(double lowerBound, double upperBound, double mode) {
		// Where the mode sits between the bounds, from 0 to 1; equal bounds divide by zero.
		double modeFraction = (mode-lowerBound) / (upperBound-lowerBound);
		double rand = Math.random();
		// Inverse CDF: draws below modeFraction fall on the rising side, the rest on the falling
		// side.
		if (rand < modeFraction) {
			return lowerBound + Math.sqrt(rand * (upperBound - lowerBound) * (mode - lowerBound));
		} else {
			return upperBound - Math.sqrt((1 - rand) * (upperBound - lowerBound) * (upperBound - mode));
		}
	}
	
	/**
	 * Return a random value between the given bounds following a Uniform probability distribution 
	 * Uses a randomic generator for generating random numbers
	 * @param minimum the min value that can be generated
	 * @param maximum the max value that can be generated
	 * @return the random value following a uniform probability distribution
	 */
	public static double uniform(double minimum, double maximum) {
		double range = maximum - minimum;
		return minimum + new Random().nextDouble() * range;
	}
}
