/*
 * Stand-in for the Firebase sessions SDK's lazy process values (ProcessTagger): kind 0 is the key
 * that tells this run of the process apart from others in one map (a fresh UUID), kind 1 the
 * session value, the map that tags this process alone.
 */
package frames;

import java.util.UUID;

public final class ProcessValueProvider implements kotlin.jvm.functions.Function0 {
    public final ProcessTagger tagger;
    public final int kind;

    public ProcessValueProvider(ProcessTagger tagger, int kind) {
        this.tagger = tagger;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            return UUID.randomUUID().toString();
        }
        return tagger.withProcessInfo(null);
    }
}
