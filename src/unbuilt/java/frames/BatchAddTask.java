/*
 * Appends one item to one of three buffers of a shared ItemBatch, chosen by mode, and when that
 * buffer reaches exactly 100 entries submits it to the batch's ConfigStore, reports the outcome
 * through onFlushed, then clears the buffer. Mode 0 uses primaryItems, mode 1 keys items by group
 * and item id in keyedItems, and any other mode uses secondaryItems. Every flush goes through the
 * same store and batchKey.
 */
package frames;

import android.util.Pair;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;

/**
 * Adds an item to a pending batch and flushes the batch once it holds 100 entries.
 */
public final class BatchAddTask implements Runnable{
	
	public final FileItem item;
	public final ItemBatch batch;
	public final int mode;

	public BatchAddTask(ItemBatch adder, FileItem item, int mode) {
		this.mode = mode;
		this.batch = adder;
		this.item = item;
	}

	@Override
	public void run() {
		switch(mode){
			case 0:
				batch.primaryItems.add(item);
				// Checked with == right after each add, so a flush fires each time the list grows
				// to exactly 100.
				if(batch.primaryItems.size() == 100){
					boolean res = true;
					ArrayList lst = batch.primaryItems;
					ConfigStore client = batch.store;
					String ac = batch.batchKey;
					client.getClass();
					if (lst != null) {
						res = client.submit(new BatchWriteTask(client, lst, ac, 0));
					}
	
					// res stays true when nothing was submitted, so onFlushed then reports
					// success.
					batch.onFlushed(res);
					lst.clear();
				}
				break;
			case 1:
				LinkedHashMap _items = batch.keyedItems; 
				// Keying by the (groupId, itemId) pair makes a repeated pair replace the stored
				// item, so duplicates do not count toward the 100.
				_items.put(Pair.create(item.groupId, item.itemId), item);
				if(_items.size() == 100){
					boolean res = true;
					Collection lst = _items.values();
					ConfigStore client = batch.store;
					String ac = batch.batchKey;
					client.getClass();
	
					if (lst != null && !lst.isEmpty()) {
						System.currentTimeMillis();
						res = client.submit(new GoogleDriveManager(client, lst, ac));
					}
	
					batch.onFlushed(res);
					_items.clear();
	
				}
				break;
			default:
				batch.secondaryItems.add(item);
				if(batch.secondaryItems.size() == 100){
					boolean res = true;
					ArrayList lst = batch.secondaryItems;
					ConfigStore clinet = batch.store;
					String ac = batch.batchKey;
					clinet.getClass();
					if (lst != null) {
						res = clinet.submit(new BatchWriteTask(clinet, lst, ac, 1));
					}
					batch.onFlushed(res);
					lst.clear();
				}
				break;
		}
	}
}
