package frames;

import androidx.recyclerview.widget.RecyclerView;

public final class ViewInfoStore {
  public final IndexedArrayMap viewInfos = new IndexedArrayMap(0);

  public final SparseValueArray disappearingViews = new SparseValueArray();

  /**
   * Adds the item information to the post-layout tracking
   *
   * @param viewHolder The ViewHolder whose information is being saved
   * @param postBounds The post-layout bounds of the ViewHolder
   */
  public final void recordPostInfo(RecyclerView.ViewHolder viewHolder, ViewHolderBounds postBounds) {
    ViewInfoRecord record = (ViewInfoRecord) viewInfos.get(viewHolder);
    if (record == null) {
      record = ViewInfoRecord.obtain();
      viewInfos.put(viewHolder, record);
    }
    record.postInfo = postBounds;
    // post-layout flag
    record.flags |= 8;
  }

  /** Removes the ViewHolder from the disappearing list and releases its record. */
  public final void removeViewHolder(RecyclerView.ViewHolder viewHolder) {
    int size = disappearingViews.size();
    for (int index = size - 1; index >= 0; --index) {
      if (viewHolder == disappearingViews.valueAt(index)) {
        // Mark the slot in 'disappearingViews.values' as deleted
        final Object[] array = disappearingViews.values;
        final Object oldValue = array[index];
        final Object newValue = SparseArrayMarkers.DELETED;
        if (oldValue != newValue) {
          array[index] = newValue;
          disappearingViews.garbage = true;
        }
        break;
      }
    }
    ViewInfoRecord record = (ViewInfoRecord) viewInfos.remove(viewHolder);
    if (record != null) {
      record.flags = 0;
      record.preInfo = null;
      record.postInfo = null;
      ViewInfoRecord.pool.release(record);
    }
  }

  /* Clears the disappeared flag of the ViewHolder's record. */
  public final void clearDisappearedFlag(RecyclerView.ViewHolder viewHolder) {
    ViewInfoRecord info = (ViewInfoRecord) viewInfos.get(viewHolder);
    if (info == null) return;
    info.flags &= ~1;
  }

  /**
   * Returns the bounds for the given ViewHolder from information collected in the bounds calculation phase and
   * clears the given flag. The record is released once neither pre- nor post-layout bounds remain.
   *
   * @param viewHolder The ViewHolder whose information is being queried.
   * @param flag The type of information the client is interested in: 4 for pre-layout, 8 for post-layout.
   * @return The bounds for the ViewHolder or null if the flag is not set
   */
  public final ViewHolderBounds popInfo(RecyclerView.ViewHolder viewHolder, int flag) {
    ViewHolderBounds bounds = null;
    int ex = viewInfos.indexOfKey(viewHolder);
    if (ex >= 0) {
      final ViewInfoRecord entry = (ViewInfoRecord) viewInfos.valueAt(ex);
      if (entry != null) {
        final int flagTest = entry.flags;
        if ((flagTest & flag) != 0) {
          entry.flags &= ~flag;
          if (flag == 4) {
            bounds = entry.preInfo;
          } else if (flag == 8) {
              bounds = entry.postInfo;
          } else {
            ErrorHelper.illegalArgument("Must provide flag PRE or POST");
            return null;
          }
          // If no more bounds flags, remove the entry
          if ((entry.flags & 0xc) == 0) {
              viewInfos.removeAt(ex);
              entry.flags = 0;
              entry.preInfo = null;
              entry.postInfo = null;
              ViewInfoRecord.pool.release(entry);
          }
        }
      }
    }
    return bounds;
  }
}
