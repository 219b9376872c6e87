/*
 * Holds one Compose MutableState reference, fixed at construction in a final field.
 */
package frames;

import androidx.compose.runtime.MutableState;

public final class ComposeStateHolder {
    public final MutableState state;

    public ComposeStateHolder(MutableState mutableState) {
        this.state = mutableState;
    }
}
