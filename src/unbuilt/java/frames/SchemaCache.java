/*
 * Per-class cache of message codecs, shared through INSTANCE. schemaFor returns a cached codec
 * when one exists. Otherwise it gets the class's layout from the factory, builds one of two codec
 * kinds chosen by bit 2 of the layout flags, and stores it with putIfAbsent. Two threads may both
 * build a codec for the same class, but both end up returning the one that was stored first.
 */
package frames;

import java.util.concurrent.ConcurrentHashMap;

public final class SchemaCache {

   public static final SchemaCache INSTANCE = new SchemaCache();
   public final ConcurrentHashMap cache = new ConcurrentHashMap<>();
   public final CodecFactory factory = new CodecFactory();

   public final MessageCodec schemaFor(Class type) {
      ConcurrentHashMap cache = this.cache;
      Object cached = cache.get(type);
      if(cached == null) {
         CodecFactory factory = this.factory;
         com.google.android.gms.internal.measurement.h defaultUnknownFields = com.google.android.gms.internal.measurement.g.a;
         if(!com.google.android.gms.internal.measurement.c.class.isAssignableFrom(type)) {
            int marker = SchemaSupport.MARKER;
         }

         MessageLayout layout = factory.infoFactory.infoFor(type);
         MessageCodec codec;
         // Flags 0 or 1 take this branch. Flags 2 or 3 take the other, which needs only the
         // layout's default instance.
         if((layout.flags & 2) != 2) {
            int schemaMarker = SchemaSupport.MARKER;
            int listMarker = ListFieldSupport.MARKER;
            int mapMarker = MapFieldSupport.MARKER;
            com.google.android.gms.internal.measurement.h unknownFields = com.google.android.gms.internal.measurement.g.a;
            // For syntaxKind 2, 2 - 1 == 1, so null is passed; every other kind gets the default
            // extension handler.
            ExtensionHandler extensions = layout.syntaxKind() - 1 != 1 ? ExtensionHandlers.DEFAULT : null;
            int fieldMarker = FieldInfoSupport.MARKER;
            codec = com.google.android.gms.internal.measurement.e.y(layout, unknownFields, extensions);
         } else {
            int schemaMarker = SchemaSupport.MARKER;
            com.google.android.gms.internal.measurement.h unknownFields = com.google.android.gms.internal.measurement.g.a;
            ExtensionHandler extensions = ExtensionHandlers.DEFAULT;
            LiteMessage defaultInstance = layout.defaultInstance;
            codec = new com.google.android.gms.internal.measurement.f(unknownFields, defaultInstance);
         }

         // A caller that loses the race discards its own codec and returns the one already stored.
         MessageCodec existing = (MessageCodec)cache.putIfAbsent(type, codec);
         if(existing != null) {
            return existing;
         }

         return codec;
      }

      return (MessageCodec)cached;
   }
}
