/*
 * Value type pairing a payload with a delivery Priority and an optional code; both factories build
 * it with no code and either DEFAULT or HIGHEST priority.
 */
package frames;

import androidx.annotation.Nullable;

import com.google.android.datatransport.Priority;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class PriorityEvent<T> {

  public abstract Priority getPriority();

  public abstract @Nullable Integer getCode();

  public abstract T getPayload();

  public static <T> PriorityEvent<T> of(T payload) {
    return new PriorityEventImpl<>(/* code= */ null, payload, Priority.DEFAULT);
  }

  public static <T> PriorityEvent<T> ofHighest(T payload) {
    return new PriorityEventImpl<>(/* code= */ null, payload, Priority.HIGHEST);
  }
}
