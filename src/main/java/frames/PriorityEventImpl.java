package frames;

import androidx.annotation.Nullable;
import com.google.android.datatransport.Priority;

/** The value class behind {@link PriorityEvent}'s factories: a code, a payload and a priority. */
final class PriorityEventImpl<T> extends PriorityEvent<T> {
    private final @Nullable Integer code;
    private final T payload;
    private final Priority priority;

    PriorityEventImpl(@Nullable Integer code, T payload, Priority priority) {
        if (payload == null) {
            throw new NullPointerException("Null payload");
        }
        if (priority == null) {
            throw new NullPointerException("Null priority");
        }
        this.code = code;
        this.payload = payload;
        this.priority = priority;
    }

    @Override
    public @Nullable Integer getCode() {
        return code;
    }

    @Override
    public T getPayload() {
        return payload;
    }

    @Override
    public Priority getPriority() {
        return priority;
    }

    @Override
    public String toString() {
        return "PriorityEvent{code=" + code + ", payload=" + payload + ", priority=" + priority + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PriorityEvent)) {
            return false;
        }
        PriorityEvent<?> that = (PriorityEvent<?>) o;
        return (code == null ? that.getCode() == null : code.equals(that.getCode()))
                && payload.equals(that.getPayload())
                && priority.equals(that.getPriority());
    }

    @Override
    public int hashCode() {
        int h = 1000003;
        h ^= code == null ? 0 : code.hashCode();
        h *= 1000003;
        h ^= payload.hashCode();
        h *= 1000003;
        h ^= priority.hashCode();
        return h;
    }
}
