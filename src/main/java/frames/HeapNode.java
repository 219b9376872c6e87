package frames;

/** A node of an IndexedMinHeap: it knows the heap that holds it and its slot there (-1 when out). */
public interface HeapNode {
    Object getHeap();

    void setHeap(Object heap);

    int getIndex();

    void setIndex(int index);
}
