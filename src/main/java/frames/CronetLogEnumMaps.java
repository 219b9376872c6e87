/*
 * Holds four lookup arrays that turn the ordinal of a Cronet logger enum constant into a fixed
 * small case number. A switch on that number then does not depend on how the enum's constants are
 * ordered at runtime. All four arrays are filled once in the static initializer. Each slot is
 * written inside its own try block, so a constant missing from the runtime enum class is skipped
 * rather than failing class loading. Slots never written stay 0, which no case uses.
 */
package frames;

import org.chromium.net.impl.CronetLogger$CronetEngineBuilderInitializedInfo$Author;
import org.chromium.net.impl.CronetLogger$CronetSource;
import org.chromium.net.impl.CronetLogger$CronetTrafficInfo$RequestFailureReason;
import org.chromium.net.impl.CronetLogger$CronetTrafficInfo$RequestTerminalState;

public abstract class CronetLogEnumMaps {
    /**
     * Indexed by CronetSource ordinal and sized from values().length, so every ordinal is in
     * range; it maps the five known sources to 1 through 5, for example PLAY_SERVICES to 2.
     */
    public static final int[] $SwitchMap$org$chromium$net$impl$CronetLogger$CronetSource = new int[CronetLogger$CronetSource.values().length];
    public static final int[] $SwitchMap$org$chromium$net$impl$CronetLogger$CronetTrafficInfo$RequestTerminalState;
    public static final int[] $SwitchMap$org$chromium$net$impl$CronetLogger$CronetEngineBuilderInitializedInfo$Author;
    public static final int[] $SwitchMap$org$chromium$net$impl$CronetLogger$CronetTrafficInfo$RequestFailureReason;

    static {
        // Each assignment has its own try block so that one absent constant leaves only its own
        // slot at 0 while the remaining mappings are still written.
        try {
            $SwitchMap$org$chromium$net$impl$CronetLogger$CronetSource[CronetLogger$CronetSource.CRONET_SOURCE_STATICALLY_LINKED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$chromium$net$impl$CronetLogger$CronetSource[CronetLogger$CronetSource.CRONET_SOURCE_PLAY_SERVICES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$chromium$net$impl$CronetLogger$CronetSource[CronetLogger$CronetSource.CRONET_SOURCE_FALLBACK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$chromium$net$impl$CronetLogger$CronetSource[CronetLogger$CronetSource.CRONET_SOURCE_PLATFORM.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$chromium$net$impl$CronetLogger$CronetSource[CronetLogger$CronetSource.CRONET_SOURCE_UNSPECIFIED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        // Terminal states map SUCCEEDED to 1, ERROR to 2 and CANCELLED to 3; any other ordinal
        // reads 0.
        $SwitchMap$org$chromium$net$impl$CronetLogger$CronetTrafficInfo$RequestTerminalState = new int[CronetLogger$CronetTrafficInfo$RequestTerminalState.values().length];
        try {
            $SwitchMap$org$chromium$net$impl$CronetLogger$CronetTrafficInfo$RequestTerminalState[CronetLogger$CronetTrafficInfo$RequestTerminalState.SUCCEEDED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$chromium$net$impl$CronetLogger$CronetTrafficInfo$RequestTerminalState[CronetLogger$CronetTrafficInfo$RequestTerminalState.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$chromium$net$impl$CronetLogger$CronetTrafficInfo$RequestTerminalState[CronetLogger$CronetTrafficInfo$RequestTerminalState.CANCELLED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // Builder-initialization authors map API to 1 and IMPL to 2.
        $SwitchMap$org$chromium$net$impl$CronetLogger$CronetEngineBuilderInitializedInfo$Author = new int[CronetLogger$CronetEngineBuilderInitializedInfo$Author.values().length];
        try {
            $SwitchMap$org$chromium$net$impl$CronetLogger$CronetEngineBuilderInitializedInfo$Author[CronetLogger$CronetEngineBuilderInitializedInfo$Author.API.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$chromium$net$impl$CronetLogger$CronetEngineBuilderInitializedInfo$Author[CronetLogger$CronetEngineBuilderInitializedInfo$Author.IMPL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // Failure reasons map NETWORK to 1 and OTHER to 2.
        $SwitchMap$org$chromium$net$impl$CronetLogger$CronetTrafficInfo$RequestFailureReason = new int[CronetLogger$CronetTrafficInfo$RequestFailureReason.values().length];
        try {
            $SwitchMap$org$chromium$net$impl$CronetLogger$CronetTrafficInfo$RequestFailureReason[CronetLogger$CronetTrafficInfo$RequestFailureReason.NETWORK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$org$chromium$net$impl$CronetLogger$CronetTrafficInfo$RequestFailureReason[CronetLogger$CronetTrafficInfo$RequestFailureReason.OTHER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
