/*
 * Pairs a work id with its WorkManager state and gives them value equality, hashing and a readable
 * string.
 */
package frames;

import androidx.work.WorkInfo;

public final class IdAndState{
	public String id;
	public WorkInfo.State state;

	@Override
	public boolean equals(Object o) {
		if (this == o) { // equality test
			return true;
		}
		
		if (!(o instanceof IdAndState)) { // "type check" and "null check"
			return false;
		}
		
		IdAndState rhs = (IdAndState) o;
		if(!ObjectsUtil.areEqual(id, rhs.id)) {
			return false;
		}
		// Identity comparison works because WorkInfo.State is an enum.
		return state == rhs.state;
	}

	@Override public int hashCode() {
		// Calls methods on id and state, so both must be non-null before hashing.
		int result = id.hashCode();
	    result = 31 * result + state.hashCode();
	    return result;
	}

	@Override public String toString() {
		return "IdAndState(id=" + id + ", state=" + state + ")";
	}
}
