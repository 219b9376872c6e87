package frames;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A dialog button's callback, by kind. Kind 2: runs the step that the button confirms. */
public final class DialogClickCallback implements Function1<MaterialDialog, Unit> {
    public final int kind;
    public final Object target;

    public DialogClickCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Unit invoke(MaterialDialog dialog) {
        switch (kind) {
            case 2:
                ((Function0<?>) target).invoke();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no dialog callback of kind " + kind);
        }
    }
}
