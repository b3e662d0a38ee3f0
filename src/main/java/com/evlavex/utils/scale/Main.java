/*
 * Builds a scale from 500000..13000000 onto 0..500, prints it, maps 1000000 and 9000000 forward to
 * 20 and 340, and maps 313 back to 8325000.
 */
package com.evlavex.utils.scale;

public class Main {
	public static void main(String[] args) {
		LinearScale ls = new LinearScale();
		ls.setDomainLeft(500000.0d);
		ls.setDomainRight(13000000.0d);
		ls.setRangeLeft(0.0d);
		ls.setRangeRight(500.0d);
		System.out.println(ls);
		System.out.println(ls.getDirect(1000000.0d));
		System.out.println(ls.getDirect(9000000.0d));
		System.out.println(ls.getInvert(313.0d));
	}
}
