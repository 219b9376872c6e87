/*
 * Writes a Crashlytics exception model into an ObjectEncoderContext under five named keys: type,
 * reason, frames, causedBy and overflowCount. The shared INSTANCE and the static field descriptors
 * mean no state is created per call.
 */
package frames;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport$Session$Event$Application$Execution$Exception;

import java.io.IOException;

public final class ExceptionEncoder implements ObjectEncoder {
   public static final ExceptionEncoder INSTANCE = new ExceptionEncoder();
   public static final FieldDescriptor TYPE_KEY = FieldDescriptor.create("type");

   public static final FieldDescriptor CAUSED_BY_KEY = FieldDescriptor.create("causedBy");
   public static final FieldDescriptor FRAMES_KEY = FieldDescriptor.create("frames");
   public static final FieldDescriptor OVERFLOW_COUNT_KEY = FieldDescriptor.create("overflowCount");
   public static final FieldDescriptor REASON_KEY = FieldDescriptor.create("reason");

   /**
    * The overflow count is written with addInt and the other four values as objects. A nested
    * cause goes through the context like any other object.
    */
   @Override
   public final void encode(Object value, Object target) throws IOException {
      CrashlyticsReport$Session$Event$Application$Execution$Exception exception = (CrashlyticsReport$Session$Event$Application$Execution$Exception)value;
      ObjectEncoderContext context = (ObjectEncoderContext)target;
      context.add(TYPE_KEY, exception.e());
      context.add(REASON_KEY, exception.d());
      context.add(FRAMES_KEY, exception.b());
      context.add(CAUSED_BY_KEY, exception.a());
      context.addInt(OVERFLOW_COUNT_KEY, exception.c());
   }
}
