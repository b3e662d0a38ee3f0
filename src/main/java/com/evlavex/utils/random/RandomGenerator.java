package com.evlavex.utils.random;

/**
 * Source of random values with no bounds of its own; BoundedRandomGenerator maps its values into
 * a range.
 */
public interface RandomGenerator <Value extends Comparable<Value>> {
	/**
	 * Having a single method, it can be given as a lambda or as Math::random.
	 */
	public Value getRandomValue();
}
