/*
 * Converts an arbitrary value into a collection of the configured generic type, turning each
 * element into the declared element type. The constructor takes the element type from the
 * collection type's first type argument; convertToCollection then creates an empty collection of
 * the raw class, picks an iterator suited to the value's shape and runs every element through the
 * shared ConverterRegistry.
 */
package frames;

import cn.hutool.core.collection.ArrayIter;
import cn.hutool.core.collection.EnumerationIter;
import cn.hutool.core.convert.ConverterRegistry;

import java.lang.reflect.Type;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Map;

public final class CollectionConverter implements cn.hutool.core.convert.Converter {
    public final Type collectionType;
    public final Type elementType;

    @Override
    public Object convert(Object value, Object defaultValue) {
        return this.convertToCollection(value, (Collection) defaultValue);
    }

    public Collection convertToCollection(Object value, Collection collection) {
        Class collectionClass = cn.hutool.core.util.TypeUtil.getClass(this.collectionType);
        Type targetType = this.elementType;

        Collection result = cn.hutool.core.collection.CollUtil.create(collectionClass, cn.hutool.core.util.TypeUtil.getClass(targetType));
        // If no collection can be created the supplied default is returned; a null value instead
        // yields the new empty collection, since only a null result falls back to the default.
        if (result != null && value != null) {
            // An unknown element type falls back to Object, so elements still pass through the
            // registry with Object as their target.
            if (cn.hutool.core.util.TypeUtil.isUnknown(targetType)) {
                targetType = Object.class;
            }
            Iterator iterator;
            if (value instanceof Iterator) {
                iterator = (Iterator) value;
            } else if (value instanceof Iterable) {
                // A map is kept whole as one element when the element type is a bean class.
                if (value instanceof Map && cn.hutool.core.bean.BeanUtil.isBean(cn.hutool.core.util.TypeUtil.getClass(targetType))) {
                    iterator = new ArrayIter<>(new Object[]{value});
                } else {
                    iterator = ((Iterable) value).iterator();
                }
            } else if (value instanceof Enumeration) {
                iterator = new EnumerationIter<>((Enumeration) value);
            } else if (cn.hutool.core.util.ArrayUtil.isArray(value)) {
                iterator = new ArrayIter<>(value);
            } else if (value instanceof CharSequence) {

                // Example: "[1, 2,,3]" is stripped to "1, 2,,3", split on commas with no limit,
                // trimmed and with empty parts dropped, giving 1, 2 and 3.
                CharSequence content = cn.hutool.core.util.StrUtil.strip((CharSequence) value, "[", "]");

                iterator = cn.hutool.core.util.StrUtil.split(content, ',', -1, true, true).iterator();
            } else {
                // Any other single value becomes a one-element collection.
                iterator = cn.hutool.core.collection.CollUtil.newArrayList(value).iterator();
            }
            ConverterRegistry registry = ConverterRegistry.getInstance();

            while (iterator.hasNext()) {
                result.add(registry.convert(targetType, iterator.next()));
            }
        }

        return cn.hutool.core.util.ObjectUtil.defaultIfNull(result, collection);
    }

    public CollectionConverter(Type collectionType) {
        this.collectionType = collectionType;
        this.elementType = cn.hutool.core.util.TypeUtil.getTypeArgument(collectionType, 0);
    }
}
