/*
 * Pins EvlavexPermutation's behaviour on small arrays, where a permutation of length n holds each
 * index 0 to n-1 once. Fixed examples check the transforms, true and false pairs check each
 * predicate, and repeated random draws check the generators.
 */
package com.evlavex.utils.maths;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

public class EvlavexPermutationTest {

	@Test
	public void transformsFollowTheirJavadocExamples() {
		// Each value at index i ends at position p[i]: 10 goes to 1, 20 to 2, 30 to 0, giving {30,
		// 10, 20}.
		assertArrayEquals(new int[] {30, 10, 20}, EvlavexPermutation.applyPermutation(new int[] {10, 20, 30}, new int[] {1, 2, 0}));
		// Each entry becomes n-1 minus it: 2-1, 2-2, 2-0 gives {1, 0, 2}.
		assertArrayEquals(new int[] {1, 0, 2}, EvlavexPermutation.complement(new int[] {1, 2, 0}));
		// Since p[0]=1, p[1]=2, p[2]=0, the inverse holds inv[1]=0, inv[2]=1, inv[0]=2; {2, 1, 0}
		// is its own inverse.
		assertArrayEquals(new int[] {2, 0, 1}, EvlavexPermutation.inverse(new int[] {1, 2, 0}));
		assertArrayEquals(new int[] {2, 1, 0}, EvlavexPermutation.inverse(new int[] {2, 1, 0}));
		// Only indices 0 and 3 map to themselves.
		assertEquals(2, EvlavexPermutation.getFixedPoints(new int[] {0, 2, 1, 3}));
		int[] array = {1, 2, 3};
		EvlavexPermutation.swap2(array, 0, 2);
		assertArrayEquals(new int[] {3, 2, 1}, array);
	}

	@Test
	public void checksTellValidFromInvalidPermutations() {
		assertTrue(EvlavexPermutation.isValidPermutation(new int[] {2, 0, 1}));
		// Rejected in turn: 3 lies out of range for length 3, -1 is negative, and 0 appears twice.
		assertFalse(EvlavexPermutation.isValidPermutation(new int[] {0, 3, 1}));
		assertFalse(EvlavexPermutation.isValidPermutation(new int[] {-1, 0, 1}));
		assertFalse(EvlavexPermutation.isValidPermutation(new int[] {0, 0, 1}));
		assertTrue(EvlavexPermutation.isIdentity(new int[] {0, 1, 2}));
		assertFalse(EvlavexPermutation.isIdentity(new int[] {0, 2, 1}));
		// {1, 0, 2} keeps 2 in place; the two-array form compares position by position, and {2, 1,
		// 0} shares 1 at index 1.
		assertTrue(EvlavexPermutation.isDerangement(new int[] {1, 2, 0}));
		assertFalse(EvlavexPermutation.isDerangement(new int[] {1, 0, 2}));
		assertTrue(EvlavexPermutation.isDerangement(new int[] {0, 1, 2}, new int[] {1, 2, 0}));
		assertFalse(EvlavexPermutation.isDerangement(new int[] {0, 1, 2}, new int[] {2, 1, 0}));
		// {1, 2, 0} forms one cycle 0→1→2→0, while {1, 0, 2} splits into a swap and a fixed point.
		assertTrue(EvlavexPermutation.isCyclic(new int[] {1, 2, 0}));
		assertFalse(EvlavexPermutation.isCyclic(new int[] {1, 0, 2}));
		// An instance method, unlike the others; the false cases begin with a block holding
		// exactly 0 to k-1 ({1, 0} and {0}), which {2, 0, 1} does not.
		assertTrue(new EvlavexPermutation().isConnected(new int[] {2, 0, 1}));
		assertFalse(new EvlavexPermutation().isConnected(new int[] {1, 0, 2}));
		assertFalse(new EvlavexPermutation().isConnected(new int[] {0, 2, 1}));
		assertTrue(EvlavexPermutation.isInvolution(new int[] {1, 0, 2}));
		// Applying {1, 2, 0} twice gives {2, 0, 1}, not the identity.
		assertFalse(EvlavexPermutation.isInvolution(new int[] {1, 2, 0}));
		assertTrue(EvlavexPermutation.isInverse(new int[] {1, 2, 0}, new int[] {2, 0, 1}));
		assertFalse(EvlavexPermutation.isInverse(new int[] {1, 2, 0}, new int[] {1, 2, 0}));
	}

	@Test
	public void randomPermutationsHoldTheSameElements() {
		int[] permutation = EvlavexPermutation.randomPermutation(20);
		assertTrue(EvlavexPermutation.isValidPermutation(permutation));
		assertEquals(20, permutation.length);
		int[] elements = {5, 7, 7, 9, 11};
		// Sorting before the comparison shows the same multiset survives, including the duplicate
		// 7.
		EvlavexPermutation.randomPermute(elements);
		Arrays.sort(elements);
		assertArrayEquals(new int[] {5, 7, 7, 9, 11}, elements);
	}

	@Test
	public void quickRandomPermutationsReachEveryOrder() {
		Set<String> seen = new HashSet<>();
		// If all six orders were equally likely, one given order would be missed in 300 draws with
		// chance (5/6)^300, about 1.8e-24.
		for (int i = 0; i < 300; i++) {
			seen.add(Arrays.toString(EvlavexPermutation.randomPermutation(3)));
		}
		assertEquals(6, seen.size());
	}
}
