/*
 * Two-way numeric mapping: getDirect maps forward and getInvert maps back.
 */
package com.evlavex.utils.scale;

public interface Scale {
	public double getDirect(double element);
	public double getInvert(double element);
}
