package frames;

import kotlin.jvm.functions.Function0;

/**
 * The lazy parts of SafUris's document URIs: kind 15 what follows a children URI (nothing), 16 the
 * authority of the external storage documents, 17 the prefix before "Android" in a tree id (a
 * zero-width space, for DataAccessType.ZWSP_URI_AUTH).
 */
public final class Initializer implements Function0 {
    public final int kind;

    public Initializer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 15:
                return "";
            case 16:
                return "com.android.externalstorage.documents";
            default:
                return "\u200b";
        }
    }
}
