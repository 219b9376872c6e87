package frames

/**
 * Copies the collection into a new array, tolerating a collection whose size changes while it is copied.
 */
@PublishedApi
internal fun Collection<*>.toArray(): Array<Any?> {
    // size is only a snapshot. The iterator may yield more or fewer elements than this.
    val size = size
    if (size == 0) return EMPTY_ARRAY
    val iterator = iterator()
    if (!iterator.hasNext()) return EMPTY_ARRAY
    var result = arrayOfNulls<Any>(size)
    var index = 0
    while (true) {
        result[index++] = iterator.next()
        // The array is full: either done or the collection grew meanwhile
        if (index >= result.size) {
            if (!iterator.hasNext()) return result
            // Grows by about 1.5x, e.g. index 10 gives (31) ushr 1 = 15. On Int overflow newSize
            // is not larger than index, so it is capped at MAX_SIZE, and once the cap is reached
            // it throws.
            var newSize = (3 * index + 1).ushr(1)
            if (newSize <= index) {
                if (index >= MAX_SIZE) throw OutOfMemoryError()
                newSize = MAX_SIZE
            }
            result = result.copyOf(newSize)
        } else if (!iterator.hasNext()) {
            // Fewer elements arrived than size promised, so the array is trimmed to the count
            // actually copied.
            return result.copyOf(index)
        }
    }
}

/**
 * Same contract as java.util.Collection.toArray(T[]): the given array is reused when it is large enough.
 */
@PublishedApi
internal fun <T> Collection<*>.toArrayInto(array: Array<T>): Array<T> {
    val size = size
    if (size == 0) {
        // Mark the end of the (empty) content
        if (array.isNotEmpty()) {
            @Suppress("UNCHECKED_CAST")
            (array as Array<Any?>)[0] = null
        }
        return array
    }
    val iterator = iterator()
    if (!iterator.hasNext()) {
        if (array.isNotEmpty()) {
            @Suppress("UNCHECKED_CAST")
            (array as Array<Any?>)[0] = null
        }
        return array
    }

    @Suppress("UNCHECKED_CAST")
    var result: Array<Any?> =
            if (size <= array.size)
                // The caller's array is reused when it fits. Otherwise a new array of the same
                // component type is created, so the cast back to Array<T> holds.
                array as Array<Any?> else
                java.lang.reflect.Array
                        .newInstance(array.javaClass.componentType, size) as Array<Any?>

    var index = 0
    while (true) {
        result[index++] = iterator.next()
        // The array is full: either done or the collection grew meanwhile
        if (index >= result.size) {
            if (!iterator.hasNext()) {
                @Suppress("UNCHECKED_CAST")
                return result as Array<T>
            }
            var newSize = (3 * index + 1).ushr(1)
            if (newSize <= index) {
                if (index >= MAX_SIZE) throw OutOfMemoryError()
                newSize = MAX_SIZE
            }
            result = result.copyOf(newSize)
        } else if (!iterator.hasNext()) {
            // Only the caller's own array gets a null after the last element. A newly allocated
            // array is trimmed instead.
            if (result === array) {
                @Suppress("UNCHECKED_CAST")
                (result as Array<T?>)[index] = null // null-terminate
                @Suppress("UNCHECKED_CAST")
                return result as Array<T>
            } else {
                @Suppress("UNCHECKED_CAST")
                return result.copyOf(index) as Array<T>
            }
        }
    }
}

private val EMPTY_ARRAY = arrayOfNulls<Any>(0)

private const val MAX_SIZE = Int.MAX_VALUE - 2
