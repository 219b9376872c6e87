/*
 * Callback that receives a result under a non-null key, with an optional Bundle.
 */
package frames;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ResultListener {
    void onResult(@NonNull String key, @Nullable Bundle value);
}
