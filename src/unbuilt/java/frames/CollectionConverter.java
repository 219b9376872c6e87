package frames;

import cn.hutool.core.collection.ArrayIter;
import cn.hutool.core.collection.EnumerationIter;
import cn.hutool.core.convert.ConverterRegistry;

import java.lang.reflect.Type;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Map;

public final class CollectionConverter implements ValueConverter {
    public final Type collectionType;
    public final Type elementType;

    @Override
    public Object convert(Object value, Object defaultValue) {
        return this.convertToCollection(value, (Collection) defaultValue);
    }

    public Collection convertToCollection(Object value, Collection collection) {
        Class collectionClass = PathHashing.toClass(this.collectionType);
        Type targetType = this.elementType;

        Collection result = BaseEvent.createCollection(collectionClass, PathHashing.toClass(targetType));
        if (result != null && value != null) {
            if (PathHashing.isUnknown(targetType)) {
                targetType = Object.class;
            }
            Iterator iterator;
            if (value instanceof Iterator) {
                iterator = (Iterator) value;
            } else if (value instanceof Iterable) {
                // A map is kept whole as one element when the element type is a bean class.
                if (value instanceof Map && ClockSync.isBeanClass(PathHashing.toClass(targetType))) {
                    iterator = new ArrayIter<>(new Object[]{value});
                } else {
                    iterator = ((Iterable) value).iterator();
                }
            } else if (value instanceof Enumeration) {
                iterator = new EnumerationIter<>((Enumeration) value);
            } else if (PlaybackHelper.isArray(value)) {
                iterator = new ArrayIter<>(value);
            } else if (value instanceof CharSequence) {

                CharSequence content = SerializationUtil.strip((CharSequence) value, '[', ']');

                iterator = TextUtil.split(content, ',', -1, true, true).iterator();
            } else {
                iterator = TextUtil.listOf(value).iterator();
            }
            ConverterRegistry registry = ConverterRegistry.getInstance();

            while (iterator.hasNext()) {
                result.add(registry.convert(targetType, iterator.next()));
            }
        }

        return (Collection) cn.hutool.core.util.ObjectUtil.defaultIfNull(result, collection);
    }

    public CollectionConverter(Type collectionType) {
        this.collectionType = collectionType;
        this.elementType = PathHashing.getTypeArgument(collectionType, 0);
    }
}
