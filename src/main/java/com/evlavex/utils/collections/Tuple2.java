package com.evlavex.utils.collections;

import java.util.Objects;

/**
 * Immutable pair of values; two pairs are equal when both their values are equal, so a pair built
 * anew can be used as a key.
 */
public class Tuple2<Value0, Value1> {

	private final Value0 value0;
	private final Value1 value1;

	public Tuple2(Value0 value0, Value1 value1) {
		this.value0 = value0;
		this.value1 = value1;
	}

	public Value0 get0() {
		return value0;
	}

	public Value1 get1() {
		return value1;
	}

	@Override
	public boolean equals(Object other) {
		if (!(other instanceof Tuple2)) {
			return false;
		}
		// Objects.equals lets either value be null; a null matches only a null in the same place.
		Tuple2<?, ?> tuple = (Tuple2<?, ?>) other;
		return Objects.equals(value0, tuple.value0) && Objects.equals(value1, tuple.value1);
	}

	@Override
	public int hashCode() {
		// Uses the same two values as equals, so equal pairs always hash alike and work as map
		// keys.
		return Objects.hash(value0, value1);
	}
}
