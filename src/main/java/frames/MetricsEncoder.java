/*
 * Encodes ClientMetrics into an ObjectEncoderContext as four fields in a fixed order: window,
 * logSourceMetrics, globalMetrics and appNamespace. Each field's descriptor is created once when
 * the class loads and carries a ProtoTag property holding its field number, 1 to 4 in that same
 * order.
 */
package frames;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

public final class MetricsEncoder implements ObjectEncoder
{
    public static final MetricsEncoder instance;
    public static final FieldDescriptor appNamespaceKey;
    public static final FieldDescriptor globalMetricsKey;
    public static final FieldDescriptor logSourceMetricsKey;
    public static final FieldDescriptor windowKey;
    
    static {
        instance = new MetricsEncoder();
        // Every descriptor is built the same way: a ProtoTagBuilder gets the tag number, builds
        // a ProtoTagValue, and that tag is stored under the ProtoTag class key of a
        // properties map.
        final ProtoTagBuilder windowTag = ProtoTagBuilder.newBuilder();
        windowTag.tag = 1;
        final ProtoTagValue windowAnnotation = windowTag.build();
        final HashMap windowProperties = new HashMap();
        windowProperties.put(ProtoTag.class, windowAnnotation);
        // The properties map is copied and wrapped as unmodifiable, so the descriptor's map cannot
        // change even if the local map is changed later.
        windowKey = new FieldDescriptor("window", Collections.unmodifiableMap(new HashMap(windowProperties)));
        final ProtoTagBuilder logSourceTag = ProtoTagBuilder.newBuilder();
        logSourceTag.tag = 2;
        final ProtoTagValue logSourceAnnotation = logSourceTag.build();
        final HashMap logSourceProperties = new HashMap();
        logSourceProperties.put(ProtoTag.class, logSourceAnnotation);
        logSourceMetricsKey = new FieldDescriptor("logSourceMetrics", Collections.unmodifiableMap(new HashMap(logSourceProperties)));
        final ProtoTagBuilder globalTag = ProtoTagBuilder.newBuilder();
        globalTag.tag = 3;
        final ProtoTagValue globalAnnotation = globalTag.build();
        final HashMap globalProperties = new HashMap();
        globalProperties.put(ProtoTag.class, globalAnnotation);
        globalMetricsKey = new FieldDescriptor("globalMetrics", Collections.unmodifiableMap(new HashMap(globalProperties)));
        final ProtoTagBuilder namespaceTag = ProtoTagBuilder.newBuilder();
        namespaceTag.tag = 4;
        final ProtoTagValue namespaceAnnotation = namespaceTag.build();
        final HashMap namespaceProperties = new HashMap();
        namespaceProperties.put(ProtoTag.class, namespaceAnnotation);
        appNamespaceKey = new FieldDescriptor("appNamespace", Collections.unmodifiableMap(new HashMap(namespaceProperties)));
    }
    
    @Override
    public final void encode(final Object value, final Object target) throws IOException {
        final ClientMetrics metrics = (ClientMetrics)value;
        final ObjectEncoderContext context = (ObjectEncoderContext)target;
        // Each add pairs a metrics field with the descriptor built above; a field that is left out
        // here is never written.
        context.add(MetricsEncoder.windowKey, metrics.window);
        context.add(MetricsEncoder.logSourceMetricsKey, metrics.logSourceMetrics);
        context.add(MetricsEncoder.globalMetricsKey, metrics.globalMetrics);
        context.add(MetricsEncoder.appNamespaceKey, metrics.appNamespace);
    }
}
