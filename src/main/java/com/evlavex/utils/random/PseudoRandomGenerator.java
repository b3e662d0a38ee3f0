package com.evlavex.utils.random;

import java.io.Serializable;

/**
 * Must be Serializable, so implementations need serializable state.
 */
public interface PseudoRandomGenerator extends Serializable {
	/**
	 * The lower bound is inclusive and the upper bound exclusive.
	 */
	public int nextInt(int minInclusive, int maxExclusive);
	public double nextDouble(double origin, double bound);
	public double nextDouble();
	public void setSeed(long seed);
	public long getSeed();
	/**
	 * Returns the name of the generator
	 * @return the name of the generator
	 */
	public String getName();
}
