package com.evlavex.utils.random;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import umontreal.ssj.randvar.LognormalGen;
import umontreal.ssj.rng.LFSR113;
import umontreal.ssj.rng.RandomStream;

public class EvlavexRandom {
	/**
	 * Generates a random number between 0 and the given maximum
	 * @param rangeMax
	 * @return a random value between 0 (inclusive) and given maximum (exclusive)
	 */
	public static int random(int rangeMax) {
		return ThreadLocalRandom.current().nextInt(rangeMax);
	}
	
	/**
	 * Generates a random number between 0 and the given maximum
	 * @param rangeMax
	 * @return a random value between 0 (inclusive) and given maximum (exclusive)
	 */
	public static int random(long seed, int rangeMax) {
		// The same seed and rangeMax always give the same value; rangeMax must be positive.
		return new Random(seed).nextInt(rangeMax);
	}
	
	/**
	 * Generates a random value between the given interval
	 * @param rangeMin
	 * @param rangeMax
	 * @return
	 */
	public static int random(int rangeMin, int rangeMax) {
		// rangeMax is exclusive and must be greater than rangeMin.
		return ThreadLocalRandom.current().nextInt(rangeMin, rangeMax);
	}
	
	/**
	 * Generates a random value between the given interval
	 * @param rangeMin
	 * @param rangeMax
	 * @return
	 */
	public static double random(double rangeMin, double rangeMax) {
		return ThreadLocalRandom.current().nextDouble(rangeMin, rangeMax);
	}
	
	public static int[] randomArray(int length, int min, int max) {
		int[] result = new int[length];
		for(int i=0; i < length; i++) {
			result[i] = uniformDiscrete(min, max);
		}
		return result;
	}
	
	public static double[] randomArray(int length, double[] percentages, double[] percentagesValues) {
		double[] result = new double[length];
		// Every position starts with the first value; index 0 of percentages only sets this
		// default.
		Arrays.fill(result, percentagesValues[0]);
		HashSet<Integer> generated = new HashSet<>();
		for(int percentageIndex = 1; percentageIndex < percentages.length; percentageIndex++) {
			// the index of the array must correspond with written value for a given percentage
			// Rounding up may ask for more positions than are still free, so it is capped at those.
			int percentageElements = Math.min((int)Math.round(length * percentages[percentageIndex]), length - generated.size());
			for(int elementIndex = 0; elementIndex < percentageElements; elementIndex++) {
				// generate a non-used random position
				boolean freePositionFound = false;
				// Retries until an unused position turns up.
				while (!freePositionFound) {
					int randomElementIndex = EvlavexRandom.random(length);
					if (!generated.contains(randomElementIndex)) {
						generated.add(randomElementIndex);
						freePositionFound = true;
						result[randomElementIndex] = percentagesValues[percentageIndex];
					}
				}
			}
		}
		return result;
	}
	
	/**
	 * Return a random value between the given bounds following a Uniform probability distribution
	 * @param minimum the min value that can be generated
	 * @param maximum the max value that can be generated
	 * @return the random value following a uniform probability distribution
	 */
	public static double uniform(double minimum, double maximum) {
		return EvlavexRandom.random(minimum, maximum);
	}
	
	/**
	 * Return a random integer between the given bounds following a Uniform probability distribution
	 * @param minimum the min value that can be generated
	 * @param maximum the max value that can be generated
	 * @return the random value following a uniform probability distribution
	 */
	public static int uniformDiscrete(int minimum, int maximum) {
		// maximum is exclusive here, unlike the bound described above.
		return EvlavexRandom.random(minimum, maximum);
	}
	
	/**
	 * Takes a reference value, a down and up percents. Calculates a down bound by substracting to the reference
	 * value the down percentage, and an upper bound by adding to the reference value the up percentage.
	 * Generates a random value following a Uniform probability distribution between the calculated bounds.
	 * For example, if the reference value is 10, the down percentage is 50, and then up percentage 100, then
	 * the returned number will lie between 5 (10 - 10*50/100) and 20 (10 + 10*100/100) with a uniform probability distribution.
	 * @param value the reference value from which the bounds are calculated
	 * @param percentDown the percentage to substract the reference value to calculate the down bound
	 * @param percentUp the percentage to add to the reference value to calculate the down bound
	 * @return a random value between the given bounds
	 */
	public static double uniformDiscrete(double value, double percentDown, double percentUp) {
		double min = value - (value * percentDown) / 100.0;
		double max = value + (value * percentUp) / 100.0;
		double approxVal = value;
		// When min is not below max, as with a zero or negative value, the reference value comes
		// back unchanged.
		if(min < max) {
			approxVal = EvlavexRandom.random(min, max);
		}
		return approxVal;
	}
	
	/**
	 * Generates a random value following the log normal function.
	 * @param mean
	 * @param variance
	 * @return a random value following the log normal of the given params
	 */
	public static double logNormal(double mean, double variance) {
		// A new LFSR113 stream is made on every call.
		return logNormal(new LFSR113(), mean, variance);
	}
	
	public static double logNormal(RandomStream randomStream, double mean, double variance) {
		// Turns the requested mean and variance of the log-normal value into the sigma and mu of
		// the underlying normal; mean must be positive.
		double sigma = Math.sqrt(Math.log(1 + variance / (mean * mean)));
		double mu = Math.log(mean) - sigma * sigma / 2;
		return LognormalGen.nextDouble(randomStream, mu, sigma);
	}
}
