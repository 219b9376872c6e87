/*
 * Abstract indexed source that declares fast random access by implementing RandomAccess.
 */
package frames;

import java.util.RandomAccess;

public abstract class AbstractIndexedList extends ads_mobile_sdk.j implements RandomAccess, IndexedSource {}
