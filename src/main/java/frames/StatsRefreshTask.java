/*
 * Recomputes or resets a file cache's aggregate state, then posts a follow-up task to the
 * background runner. Mode 0 walks all states, marks each one checked, keys it into the sorted map
 * and adds its file length to selectedSize. Any other mode clears the map and the total and unmarks
 * every state. Both paths start from a cleared map and a zero total.
 */
package frames;

import java.util.Iterator;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class StatsRefreshTask implements Runnable
{
    public final int mode;
    public final FileCacheManager owner;


    public StatsRefreshTask(FileCacheManager owner, int mode)
    {
        this.mode = mode;
        this.owner = owner;
    }


    @Override
    public final void run()
    {
        switch (mode)
        {
            case 0->
            {
                FileCacheManager fileCacheManager = owner;
                fileCacheManager.selectedSize.set(0L);

                TreeMap<Integer, BaseState> treeMap = fileCacheManager.selectedStates;
                treeMap.clear();
                // Running key for states that carry no count of their own.
                int size = 0;


                for (Iterator<BaseState> it = fileCacheManager.states.iterator(); it.hasNext();)
                {
                    BaseState state = it.next();
                    state.checked = true;
                    int key;
                    key = size;
                    // An indexed state uses its own count as the key and is left out of the map
                    // and total entirely when skipped, though it stays marked checked. Other
                    // states get sequential keys. For example, plain, indexed with count 7, then
                    // plain gives keys 0, 7 and 1. An equal key overwrites the earlier entry.
                    if (state instanceof ScanState)
                    {
                        ScanState indexed = (ScanState) state;
                        if (indexed.enabled) {
                            continue;
                        }

                        key = indexed.count;

                    }
                    else
                    {
                        ++size;
                    }


                    long length = state.file.length();
                    // A missing file reports length 0, so it adds nothing to the total.
                    if (length <= 0) {
                        length = 0;
                    }

                    treeMap.put(key, state);

                    fileCacheManager.selectedSize.addAndGet(length);
                }


                // The follow-up is posted only after the map and total are complete.
                DelayedExecutor.post(new PromptAndSelectRunnable(this, 24));
            }


            default ->
            {
                FileCacheManager cacheCoordinator = owner;
                cacheCoordinator.selectedStates.clear();
                cacheCoordinator.selectedSize.set(0L);

                CopyOnWriteArrayList<BaseState> waitingStates = cacheCoordinator.states;
                Iterator<BaseState> iterator = waitingStates.iterator();

                while (iterator.hasNext())
                {
                    BaseState state = iterator.next();
                    state.checked = false;
                }


                DelayedExecutor.post(new PromptAndSelectRunnable(this, 25));
            }


        }
    }

}
