/*
 * Kotlin one-argument callback that, when invoked with a MaterialDialog, switches the owning
 * ModeSelection to a mode picked by this instance's fixed state code. Every branch writes
 * owner.mode, sets owner.changed to true, calls owner.notifyChanged and returns Unit, so the
 * branches differ only in the mode value. States 0 and 4 pick 1, state 1 picks 4, state 2 picks 3,
 * and state 3 or any other code picks 2.
 */
package frames;

import com.afollestad.materialdialogs.MaterialDialog;
import kotlin.Unit;

public final class StateSetter implements kotlin.jvm.functions.Function1
{
    /**
     * Fixed at construction and read at every invoke to choose the mode; values outside 0 to 4 go
     * to the default branch.
     */
    public final int state;
    /**
     * Receives the change; the callback writes its public mode and changed fields directly.
     */
    public final ModeSelection owner;

    public StateSetter(ModeSelection owner,int state)
    {
        super();
        this.state = state;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p)
    {
        switch(this.state) {
            case 0: {
                MaterialDialog safeUnlockDialog = (MaterialDialog) p;
                // mode and changed are written before notifyChanged runs, so anything that call
                // triggers reads the new values.
                this.owner.mode = 1;
                this.owner.changed = true;
                this.owner.notifyChanged();
                return Unit.INSTANCE;

            }
            case 1: {
                MaterialDialog safeUnlockDialog = (MaterialDialog) p;
                this.owner.mode = 4;
                this.owner.changed = true;
                this.owner.notifyChanged();
                return Unit.INSTANCE;

            }
            case 2: {
                MaterialDialog safeUnlockDialog = (MaterialDialog) p;
                this.owner.mode = 3;
                this.owner.changed = true;
                this.owner.notifyChanged();
                return Unit.INSTANCE;

            }            
            case 3: {
                MaterialDialog safeUnlockDialog = (MaterialDialog) p;
                this.owner.mode = 2;
                this.owner.changed = true;
                this.owner.notifyChanged();
                return Unit.INSTANCE;

            }            
            case 4: {
                MaterialDialog safeUnlockDialog = (MaterialDialog) p;
                this.owner.mode = 1;
                this.owner.changed = true;
                this.owner.notifyChanged();
                return Unit.INSTANCE;
            }
            // Example: state 7 lands here and sets mode 2, the same as state 3.
            default: {
                MaterialDialog safeUnlockDialog = (MaterialDialog) p;
                this.owner.mode = 2;
                this.owner.changed = true;
                this.owner.notifyChanged();
                return Unit.INSTANCE;
            }
        }
    }
}
