/*
 * Weak value reference that also carries a fixed weight. copyFor builds a fresh reference for a
 * new queue, key and node and keeps the same weight.
 */
package frames;

import java.lang.ref.ReferenceQueue;

public final class WeightedReference extends WeakValueReference{

    public final int weight;

    public WeightedReference(int weight, QueueNode x, Object key, ReferenceQueue queue){
        super(queue, key, x);
        this.weight = weight;
    }

    @Override
    public final int getWeight(){
        return weight;
    }

    @Override
    public final ValueReference copyFor(ReferenceQueue queue, Object key, QueueNode values){
        return new WeightedReference(weight, values, key, queue);
    }
}
