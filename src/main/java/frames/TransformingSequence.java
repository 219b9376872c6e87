/*
 * Lazily maps each element of a source Kotlin Sequence through a function. Each call to iterator()
 * opens a new iterator on the source, and the transformer runs only inside next(), once per
 * element fetched, so nothing is computed up front.
 */
package frames;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.sequences.Sequence;

public final class TransformingSequence<T, R> implements Sequence<R> {
    private final Sequence<T> sequence;
    private final Function1<T, R> transformer;

    public TransformingSequence(Sequence<? extends T> sequence, Function1<? super T, ? extends R> transformer) {
        Intrinsics.checkNotNullParameter(sequence, "sequence");
        Intrinsics.checkNotNullParameter(transformer, "transformer");
        this.sequence = (Sequence<T>) sequence;
        this.transformer = (Function1<T, R>) transformer;
    }

    /**
     * Static accessors through which the local iterator class reads the private fields.
     */
    public static final Sequence access$getSequence(TransformingSequence transformingSequence) {
        return transformingSequence.sequence;
    }

    public static final Function1 access$getTransformer(TransformingSequence transformingSequence) {
        return transformingSequence.transformer;
    }

    @Override
    public Iterator<R> iterator() {
        final class TransformingIterator implements Iterator<R>, KMappedMarker {
            /**
             * Opened when the iterator is built, so each TransformingIterator makes its own pass
             * over the source.
             */
            private final Iterator<T> source = TransformingSequence.access$getSequence(TransformingSequence.this).iterator();

            TransformingIterator() {}

            @Override
            public boolean hasNext() {
                return this.source.hasNext();
            }

            @Override
            public R next() {
                return (R) TransformingSequence.access$getTransformer(TransformingSequence.this).invoke(this.source.next());
            }

            @Override
            public void remove() {
                // The mapped view is read-only, so elements can't be removed through it.
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        return new TransformingIterator();
    }
}
