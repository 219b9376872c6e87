/*
 * Mutable record of how a Cronet engine builder was set up, filled in field by field. Its defaults
 * mark unset values: null version infos, apiVersion -1, an unspecified source, and a null enabled
 * flag, which keeps "not set" apart from false.
 */
package frames;

import org.chromium.net.impl.CronetLogger$CronetEngineBuilderInitializedInfo$Author;
import org.chromium.net.impl.CronetLogger$CronetSource;

public final class EngineBuilderInitInfo {
    public CronetVersionInfo startInfo = null;
    public CronetVersionInfo endInfo = null;
    public int apiVersion = -1;
    public CronetLogger$CronetSource source = CronetLogger$CronetSource.CRONET_SOURCE_UNSPECIFIED;
    public CronetLogger$CronetEngineBuilderInitializedInfo$Author author;
    public long timestamp;
    public Boolean enabled = null;
    public int appState = 0;
}
