package frames;

import com.google.gson.Gson;
import com.google.gson.ToNumberPolicy;
import com.google.gson.ToNumberStrategy;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Gson adapter for values declared as Object. Reading builds plain lists, maps and scalars, and
 * writing defers to the adapter for the value's runtime class. Factories from getFactory answer
 * only for Object and wrap the Gson instance and number strategy in a new adapter. read walks
 * nested arrays and objects in a loop, not by recursion, and keeps unfinished parent containers on
 * a deque.
 */
public final class ObjectTypeAdapter extends TypeAdapter<Object> {
    /**
     * Shared factory for the DOUBLE policy, so getFactory reuses one instance instead of building
     * a new one each time.
     */
    private static final TypeAdapterFactory DOUBLE_FACTORY = newFactory(ToNumberPolicy.DOUBLE);
    private final Gson gson;
    private final ToNumberStrategy policy;

    public static TypeAdapterFactory getFactory(ToNumberStrategy toNumberStrategy) {
        // Identity comparison: only the ToNumberPolicy.DOUBLE constant hits the cache, and every
        // other strategy gets a fresh factory.
        if (toNumberStrategy == ToNumberPolicy.DOUBLE) {
            return DOUBLE_FACTORY;
        }
        return newFactory(toNumberStrategy);
    }

    private static TypeAdapterFactory newFactory(ToNumberStrategy toNumberStrategy) {
        return new TypeAdapterFactory() {
            @Override
            public <T> TypeAdapter<T> create(Gson jsonSerializer, TypeToken<T> typeToken) {
                // The raw type must match Object exactly. For subclasses and other types the
                // factory returns null, so Gson moves on to its other factories.
                if (typeToken.getRawType() == Object.class) {
                    return (TypeAdapter<T>) new ObjectTypeAdapter(jsonSerializer, toNumberStrategy, null);
                }
                return null;
            }
        };
    }

    /**
     * Reads one scalar token: strings, numbers through the configured policy, booleans and JSON
     * null. Any other token goes to throwIllegalStateFor with an "Unexpected token" prefix.
     */
    private Object readTerminal(JsonReader jsonReader, JsonToken jsonToken) throws IOException {
        switch (jsonToken) {
            case STRING:
                return jsonReader.nextString();
            case NUMBER:
                return this.policy.readNumber(jsonReader);
            case BOOLEAN:
                return Boolean.valueOf(jsonReader.nextBoolean());
            case NULL:
                jsonReader.nextNull();
                return null;
            default:
                ObjectDispatcher.throwIllegalStateFor(jsonToken, "Unexpected token: ");
                return null;
        }
    }

    /**
     * Consumes the opening bracket and returns an empty container. For any other token it returns
     * null without consuming, which tells the caller to read a scalar instead.
     */
    private Object tryBeginNesting(JsonReader jsonReader, JsonToken jsonToken) throws IOException {
        switch (jsonToken) {
            case BEGIN_ARRAY:
                jsonReader.beginArray();
                return new ArrayList();
            case BEGIN_OBJECT:
                jsonReader.beginObject();
                return new LinkedTreeMap();
            default:
                return null;
        }
    }

    @Override
    public Object read(JsonReader jsonReader) throws IOException {
        JsonToken peeked = jsonReader.peek();
        Object current = tryBeginNesting(jsonReader, peeked);
        // A top-level scalar is returned at once, and the deque is never created.
        if (current == null) {
            return readTerminal(jsonReader, peeked);
        }
        // The deque holds the parents of the current container, with the innermost parent last.
        ArrayDeque arrayDeque = new ArrayDeque();
        while (true) {
            if (jsonReader.hasNext()) {
                // Names are read only inside objects. Inside arrays the name stays null and is
                // never used.
                String name = current instanceof Map ? jsonReader.nextName() : null;
                JsonToken valueToken = jsonReader.peek();
                Object value = tryBeginNesting(jsonReader, valueToken);
                boolean isNesting = value != null;
                if (value == null) {
                    value = readTerminal(jsonReader, valueToken);
                }
                // A child container is added to its parent before it is filled, so it keeps its
                // place among the parent's entries while its contents are read later.
                if (current instanceof List) {
                    ((List) current).add(value);
                } else {
                    ((Map) current).put(name, value);
                }
                // Descends into the child: the parent is pushed and the child becomes current. For
                // {"a":[1]}, the map is pushed when the list starts, 1 is added to the list, and
                // the list's end pops back to the map.
                if (isNesting) {
                    arrayDeque.addLast(current);
                    current = value;
                }
            } else {
                // The current container is exhausted: its matching bracket is closed. If the deque
                // is empty this container is the root and is returned; otherwise the walk
                // continues in the parent.
                if (current instanceof List) {
                    jsonReader.endArray();
                } else {
                    jsonReader.endObject();
                }
                if (arrayDeque.isEmpty()) {
                    return current;
                }
                current = arrayDeque.removeLast();
            }
        }
    }

    @Override
    public void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        // When the runtime class resolves to this kind of adapter again, as for a bare Object, an
        // empty {} is written. Calling that adapter would re-enter this method without end.
        TypeAdapter adapter = this.gson.getAdapter(obj.getClass());
        if (adapter instanceof ObjectTypeAdapter) {
            jsonWriter.beginObject();
            jsonWriter.endObject();
        } else {
            adapter.write(jsonWriter, obj);
        }
    }

    private ObjectTypeAdapter(Gson jsonSerializer, ToNumberStrategy toNumberStrategy) {
        this.gson = jsonSerializer;
        this.policy = toNumberStrategy;
    }

    /**
     * The Void parameter only separates this public constructor from the private one; the factory
     * passes null.
     */
    public ObjectTypeAdapter(Gson jsonSerializer, ToNumberStrategy toNumberStrategy, Void access) {
        this(jsonSerializer, toNumberStrategy);
    }
}
