/*
 * Turns an unbounded double generator into one bounded by a min and max, and that into an integer
 * generator, by wrapping lambdas around each other.
 */
package com.evlavex.utils.random;

public interface BoundedRandomGenerator <Value extends Comparable<Value>> {
	public Value getRandomValue(Value min, Value max);
	
	public static BoundedRandomGenerator<Double> bound(RandomGenerator<Double> unboundedGenerator) {
		return (min, max) -> {
			Double value = unboundedGenerator.getRandomValue() % 1.0;
			return value * (max - min) + min;			
		};
	}
	
	public static BoundedRandomGenerator<Integer> fromDoubleToInteger(BoundedRandomGenerator<Double> doubleGenerator) {
		// Widening the top by 1.0 before flooring lets max itself come out: min 2 and max 4 draw
		// from [2, 5), giving 2, 3 or 4.
		return (min, max) -> (int)Math.floor(
				doubleGenerator.getRandomValue(min.doubleValue(), max.doubleValue() + 1.0)
			);
	}
	
	public static BoundedRandomGenerator<Integer> fromDoubleToInteger(RandomGenerator<Double> doubleGenerator) {
		return BoundedRandomGenerator.fromDoubleToInteger(
				BoundedRandomGenerator.bound(doubleGenerator)
			);
	}
}
