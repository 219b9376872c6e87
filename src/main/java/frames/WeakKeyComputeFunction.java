/*
 * Function that casts its argument to Reference (other types throw ClassCastException), then
 * ignores it and returns the stored mapping function applied to the stored key.
 */
package frames;

import cn.hutool.core.map.ReferenceConcurrentMap;

import java.lang.ref.Reference;
import java.util.function.Function;

public final class WeakKeyComputeFunction
    implements Function {

	public final Function mappingFunction;
	public final Object key;

	public WeakKeyComputeFunction(Object key, Function mappingFunction) {
		this.key = key;
		this.mappingFunction = mappingFunction;
	}

	@Override
    public final Object apply(Object value) {
		Reference reference = (Reference) value;
		return mappingFunction.apply(key);
	}
}
