/*
 * Maps numbers linearly from a domain interval onto a range interval and back. Inputs outside the
 * source interval are clamped to its nearer end. The four bounds are plain fields that start at
 * zero, so both intervals must be set before mapping. The static getValue does the arithmetic in
 * both directions.
 */
package com.evlavex.utils.scale;

import com.evlavex.utils.string.EvlavexFormatter;

public class LinearScale implements Scale {

	private double domainLeft;
	private double domainRight;
	
	private double rangeLeft;
	private double rangeRight;
	
	public static double getValue(double element,
			double domainLeft, double domainRight, double rangeLeft, double rangeRight) {
		double value;
		// Inputs past either end return that end of the target interval, so with left below right
		// the result never leaves it.
		if (element > domainRight) {
			// return right limit
			value = rangeRight;
		} else if (element < domainLeft) {
			value = rangeLeft;
		} else {
			// Slope times offset plus start: domain 500000..13000000 onto 0..500 maps 1000000 to
			// 500 / 12500000 × 500000 + 0 = 20.
			value = (rangeRight - rangeLeft) / (domainRight - domainLeft) * (element - domainLeft) + rangeLeft;
		}
		return value;
	}
	
	public double getDirect(double element) {
		return LinearScale.getValue(element,
				domainLeft, domainRight, rangeLeft, rangeRight);
	}
	
	public double getDomainLeft() {
		return domainLeft;
	}
	
	public double getDomainRight() {
		return domainRight;
	}
	
	public void setDomain(double left, double right) {
		setDomainLeft(left);
		setDomainRight(right);
	}
	
	public void setRange(double left, double right) {
		setRangeLeft(left);
		setRangeRight(right);
	}
	
	/**
	 * Same formula with domain and range swapped, so the input is clamped to the range interval
	 * and mapped back into the domain.
	 */
	public double getInvert(double element) {
		return LinearScale.getValue(element,
				rangeLeft, rangeRight, domainLeft, domainRight);
	}	
	
	public double getRangeLeft() {
		return rangeLeft;
	}
	
	public double getRangeRight() {
		return rangeRight;
	}
	
	public void setDomainLeft(double domainLeft) {
		this.domainLeft = domainLeft;
	}
	
	public void setDomainRight(double domainRight) {
		this.domainRight = domainRight;
	}
	
	public void setRangeLeft(double left) {
		rangeLeft = left;
	}
	
	public void setRangeRight(double right) {
		rangeRight = right;
	}
	
	@Override
	public String toString() {
		return "LinearScale[" + EvlavexFormatter.format(getDomainLeft()) + "," +
				EvlavexFormatter.format(getDomainRight()) + "] -> [" +
				EvlavexFormatter.format(getRangeLeft()) + ","
				+ EvlavexFormatter.format(getRangeRight()) + "]";
	}
}
