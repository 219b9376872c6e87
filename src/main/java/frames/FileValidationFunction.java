/*
 * Runs one of two checks, chosen by mode, against the shared engine object. Mode 0 accepts a
 * metadata object only when engine.c.b approves it and it is non-null; otherwise it logs an event
 * and throws code 1. Any other mode throws code 3 for a null entry; otherwise it hands the entry
 * to engine.d inside a DispatchTask. Both modes return TRUE on success.
 */
package frames;

import android.os.Build;

import java.io.File;

public final class FileValidationFunction implements com.google.common.base.Function {
    public final int mode;
    public final ads_mobile_sdk.w53 engine;

    public FileValidationFunction(ads_mobile_sdk.w53 engine, int mode) {
        this.mode = mode;
        this.engine = engine;
    }

    @Override
    public final Object apply(Object input) {
        int mode = this.mode;
        ads_mobile_sdk.w53 engine = this.engine;
        switch (mode) {
            case 0: {
                ads_mobile_sdk.rm2 metadata = (ads_mobile_sdk.rm2) input;
                if (!engine.c.b(metadata) || metadata == null) {
                    engine.d.b(ads_mobile_sdk.yk0.EVENT_ID_DG_ENGINE_INIT_SKIP_INVALID_METADATA);
                    throw new ads_mobile_sdk.y53(1);
                }

                return Boolean.TRUE;
            }
            default: {
                ads_mobile_sdk.fm2 vmEntry = (ads_mobile_sdk.fm2) input;
                if (vmEntry == null) {
                    throw new ads_mobile_sdk.y53(3);
                }

                File file = vmEntry.b;
                // On API 34 and above the entry's file is made read-only before it is handed on.
                // Older versions leave it as it is.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    file.setReadOnly();
                }

                engine.d.a(ads_mobile_sdk.yk0.EVENT_ID_DG_ENGINE_INIT_VM_LOAD, new DispatchTask(1, engine, vmEntry));
                return Boolean.TRUE;
            }
        }
    }
}
