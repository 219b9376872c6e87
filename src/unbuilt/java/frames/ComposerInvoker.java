/*
 * Singleton three-argument function. When the receiver is null, invoke casts the second argument
 * to Composer and the third to Number. It never returns normally, because both branches end in a
 * throw.
 */
package frames;

import androidx.compose.runtime.Composer;

public final class ComposerInvoker implements ThreeArgFunction {
    public static final ComposerInvoker INSTANCE;

    static {
        INSTANCE = new ComposerInvoker();
    }

    @Override
    public final Object invoke(final Object receiver, final Object composerArg, final Object flags) {
        if (receiver == null) {
            final Composer composer = (Composer)composerArg;
            ((Number)flags).intValue();
            throw null;
        }
        throw new ClassCastException();
    }
}
