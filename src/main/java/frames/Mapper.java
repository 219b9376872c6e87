package frames;

/** Maps the items of one group, found under key, to a new list (ModalDispatcher's group mapping). */
public interface Mapper {
    Object mapList(Object key, Object items);
}
