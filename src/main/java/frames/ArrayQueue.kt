/*
 * A first-in first-out queue kept in a ring buffer whose size stays a power of two, so indices
 * wrap with a bit mask. Equal head and tail means empty, so addLast grows the buffer as soon as an
 * add makes them meet.
 */
package frames

internal open class ArrayQueue<T : Any> {
    private var elements = arrayOfNulls<Any>(16)
    private var head = 0
    private var tail = 0

    /**
     * Unrolls the full ring into double the space. For example, with 16 slots and head 5, slots
     * 5..15 go to 0..10 and slots 0..4 go to 11..15; then tail becomes 16.
     */
    private fun grow() {
        val oldSize = elements.size
        val newElements = arrayOfNulls<Any>(oldSize shl 1)
        elements.copyInto(newElements, 0, head, oldSize)
        elements.copyInto(newElements, oldSize - head, 0, head)
        elements = newElements
        head = 0
        tail = oldSize
    }

    fun addLast(element: T) {
        elements[tail] = element
        tail = (tail + 1) and (elements.size - 1)
        if (tail == head) grow()
    }

    val isEmpty: Boolean get() = head == tail

    fun removeFirstOrNull(): T? {
        if (head == tail) return null
        val element = elements[head]
        elements[head] = null
        head = (head + 1) and (elements.size - 1)
        @Suppress("UNCHECKED_CAST")
        return element as T
    }
}
