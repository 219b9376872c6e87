/*
 * Posts one of two updates to a BaseTrashCleanFragment held as the owner's payload, chosen by
 * kind.
 */
package frames;

import com.github.lorvono.space.BaseTrashCleanFragment;
import com.github.lorvono.space.TrashResultWrapper;

public final class TimerUpdateTask implements Runnable
{
    public final TrashResultWrapper owner;
    public final int kind;
  
  public TimerUpdateTask(final TrashResultWrapper owner, final int kind) {
    this.kind = kind;
    this.owner = owner;
  }
  
  @Override
  public final void run() {
    switch (this.kind) {
      case 0: {
    	// Kind 0 resets the displayed size to zero, setting the number and the unit text from the
    	// same 0.0 value so both halves agree.
    	final BaseTrashCleanFragment baseTrashCleanFragment = this.owner.target;
        baseTrashCleanFragment.sizeText.setText(BaseTrashCleanFragment.formatSizeNumber(0.0f));
        baseTrashCleanFragment.unitText.setText(BaseTrashCleanFragment.formatSizeUnit(0.0f));
        break;
      }
      default: {
    	BaseTrashCleanFragment baseTrashCleanFragment2 = this.owner.target;
        // Any other kind passes totalSize twice to showAdThenClean.
        BaseTrashCleanFragment.showAdThenClean(baseTrashCleanFragment2, baseTrashCleanFragment2.totalSize, baseTrashCleanFragment2.totalSize);
        break;
      }
    }
  }
}
