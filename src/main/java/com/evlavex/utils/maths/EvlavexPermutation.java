package com.evlavex.utils.maths;

import com.evlavex.utils.random.EvlavexRandom;

import java.util.HashSet;
import java.util.Set;

public class EvlavexPermutation {
	/**
	 * Applies a given permutation to an array
	 * 
	 * Given the next array:
	 * <code>
	 * elements = ["a", "b", "c"]
	 * </code>
	 * and the next permutation:
	 * <code>
	 * permutation = [1, 2, 0];
	 * </code>
	 * the resulting array after applying the permutation will be:
	 * <code>
	 * elements = ["c", "a", "b"]
	 * </code>
	 * @param elements
	 * @param permutation
	 * @return
	 */
	public static int[] applyPermutation(int[] elements, int[] permutation) {
		int[] result = new int[elements.length];
		for(int i = 0; i < elements.length; i++) {
			// The value at index i moves to index permutation[i], so permutation must hold every
			// index 0..length-1 exactly once and be at least as long as elements.
			result[permutation[i]] = elements[i];
		}
		return result;
	}
	
	/**
	 * Calculates and returns the complement of the given permutation:
	 * <code>
	 * complement(permutation[i]) = permutations.length - 1 - permutation[i] for each position i 
	 * </code>
	 * @param permutation
	 * @return the complement permutation
	 */
	public static int[] complement(int[] permutation) {
		int n = permutation.length;
		int[] result = new int[n];
		for(int i = 0; i < n; i++) {
			// Each value v becomes n - 1 - v; for n = 3, [1, 2, 0] gives [1, 0, 2].
			result[i] = n - 1 - permutation[i];
		}
		return result;
	}
	
	/**
	 * Evaluates the number of points of the given permutation which pi(i) = i
	 * @param permutation
	 * @return  the number fixed points  
	 */
	public static int getFixedPoints(int[] permutation) {
		int result = 0;
		for (int i = 0; i < permutation.length; i++) {
			if (permutation[i] == i) {
				result++;
			}
		}
		return result;
	}
	
	/**
	 * Given a permutation encoding a permutation such as f(i) = v, the inverse permutation, that is, the permutation encoding a permutation f'(v) = i, is returned 
	 * Example:
	 * permutation = [2, 1, 0] => inverted = [2, 1, 0]
	 * permutation = [1, 2, 0] => inverted = [2, 0, 1]
	 * @param permutation an encoding of a permutation
	 * @return result the encoding of the inverse permutation
	 */
	public static int[] inverse(int[] permutation) {
		int[] result = new int[permutation.length];
		for(int i = 0; i < permutation.length; i++) {
			// Value i is written at the index permutation[i] points to; a repeated value
			// overwrites an earlier one and leaves some index 0.
			result[permutation[i]] = i;
		}
		return result;
	}
	
	/**
	 * Checks if a permutation is cyclic
	 * A cyclic permutation is one that has a single cycle, that is, its cycle
	 * notation contains a single cycle.
	 * @param permutation
	 * @return true if the given permutation is cyclic, false otherwise 
	 */
	public static boolean isCyclic(int[] permutation) {
		
		int n = permutation.length;
		// Empty and single-element arrays count as one cycle.
		if (n <= 1) {
			return true;
		}
		
		int i = 0;
		int c = 0;
		// Follows the cycle that contains 0; the loop ends only if that cycle returns to 0, so the
		// input must be a valid permutation.
		do {
			i = permutation[i];
			c++;
		} while(i != 0);
		
		// One cycle covers all n elements only if it takes n steps; [1, 2, 0] takes 3 steps and is
		// cyclic, while [1, 0, 2] takes 2 steps and is not.
		return c == n;		
	}
	
	/**
	 * Checks if a permutation is connected
	 * Assuming the permutation is represented as an array of integers, where the jth
	 * number i (0 <= i < n) is in position j, a permutation is connected iff there is
	 * no k such as 0 <= k <= n and for any i such as 0 <= i <= k the ith number is in a 
	 * position j such as j <= k. 
	 * @param permutation
	 * @return true if the given permutation is connected, false otherwise
	 */
	public boolean isConnected(int[] permutation) {
		
		int n = permutation.length;
		if (n <= 1) {
			return true;
		}
		
		int maxK = 0;
		// Stops before n - 1 because the full prefix always closes a block; the last k checked is
		// n - 2.
		for (int k = 0; k < n - 1; k++) {
			// check if this position is the last element of a block of the first k elements
			int j = permutation[k]; // ith position
			if (j > maxK) {
				maxK = j;
			}
			// If the largest value in positions 0..k is at most k, those positions map only among
			// themselves, so the permutation splits; [1, 0, 2] fails at k = 1.
			if (maxK <= k) {
				// final position of the ith elements is <= k -> block recognized
				return false;
			}
		}
		
		return true;
	}
	
	/**
	 * Checks if a permutation is a derangement, that is,
	 * the permutation that has no element in its original position.
	 * @param permutation
	 * @return true if the given permutation is a derangement, false otherwise
	 */
	public static boolean isDerangement(int[] permutation) {
		for(int i = 0; i < permutation.length; i++) {
			if (permutation[i] == i) {
				return false;
			}
		}
		// no fixed points!
		return true;
	}
	
	/**
	 * Checks if the two given permutations represent a derangement
	 * @param permutation1
	 * @param permutation2
	 * @return true if the two given permutations represent a derangement, false otherwise
	 */
	public static boolean isDerangement(int[] permutation1, int[] permutation2) {
		// Compares position by position; permutation2 must be at least as long as permutation1.
		for(int i = 0; i < permutation1.length; i++) {
			if (permutation1[i] == permutation2[i]) {
				return false;
			}
		}
		return true;
	}
	
	/**
	 * Checks if a permutation is the identity
	 * @param permutation
	 * @return true if the given permutation is the identity, false otherwise 
	 */
	public static boolean isIdentity(int[] permutation) {
		for (int i = 0; i < permutation.length; i++) {
			if (permutation[i] != i) {
				return false;
			}
		}
		return true;
	}
	
	/**
	 * Checks if the two given permutations are inverse to each other by the:
	 * pi ~ pi' <=> pi(pi'(i)) = i
	 * @param permutation1
	 * @param permutation2
	 * @return true if the two given permutations are inverse, false otherwise
	 */
	public static boolean isInverse(int[] permutation1, int[] permutation2) {
		for(int i=0; i<permutation1.length; i++){
			// Checks that permutation1 undoes permutation2 at each index; permutation2's values
			// must be valid indices into permutation1.
			if (permutation1[permutation2[i]] != i) {
				return false;
			}
		}
		return true;
	}
	
	/**
	 * Checks if a permutation is an involution, that is, is equal to its inverse
	 * @param permutation
	 * @return true if the given permutation is an involution, false otherwise
	 */
	public static boolean isInvolution(int[] permutation) {
		for(int i = 0; i < permutation.length; i++) {
			// Holds when applying the permutation twice returns each index, so every cycle has
			// length 1 or 2.
			if (permutation[permutation[i]] != i) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Checks if a permutation containing a list of integers is a valid permutation,
	 * that is, it contains the numbers from 0 to n-1 where n is the number of positions in
	 * the permutation. Otherwise, the permutation is invalid.
	 * @param permutation
	 * @return true if the given permutation is valid, false otherwise.
	 */
	public static boolean isValidPermutation(int[] permutation) {
		
		int n = permutation.length;
		Set<Integer> elements = new HashSet<Integer>();
		for(int i=0; i < n; i++) {
			
			int element = permutation[i];
			if ((element < 0) || (element >= n)) {
				return false;
			}
			// Duplicates collapse in the set, so a repeat leaves the size below n.
			elements.add(element);		
		}
		// the permutation is correct if the number of different elements added 
		// is exactly the same of positions in the permutation
		return (elements.size() == permutation.length);
	}
	
	/**
	 * Returns a random permutation of size n randomly built
	 * The permutation is a 0-based vector in which every position holds a different number from 0 to n - 1 randomly chosen
	 * @param n the number of positions of the random permutation
	 * @return a random permutation
	 */
	public static int[] randomPermutation(int n) {
		int[] result = new int[n];
		for (int i = 0; i < n; i++) {
			result[i] = i;
		}
		randomPermute(result);
		return result;
	}
	
	/**
	 * Randomly permute the elements in the given permutation
	 * Example:
	 * permutation = [0, 1, 2, 3, 4]
	 * randomPermute(permutation) => [1, 0, 2, 4, 3]
	 * randomPermute(permutation) => [3, 2, 0, 4, 1]
	 * @param permutation
	 */
	public static void randomPermute(int[] permutation) {
		// Fisher-Yates shuffle: slot k - 1 is swapped with a random index in 0..k-1, so it may
		// stay where it is.
		for (int k = permutation.length; k > 1; k--) {
			int toExchangeWithK = EvlavexRandom.random(k);
		    swap2(permutation , k - 1, toExchangeWithK);
		}
	}

	/**
	 * Swaps the values of a and b positions in the given array
	 * @param array
	 * @param a first array position
	 * @param b second array position
	 */
	public static void swap2(int[] array, int a, int b) {
		int tmp = array[a];
	    array[a] = array[b];
	    array[b] = tmp;
	}

}
