package frames;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Protobuf-lite message with a presence bit field and two boolean values.
 */
public final class ProtoMessage4 extends GeneratedMessageLite {
  private static final ProtoMessage4 DEFAULT_INSTANCE = new ProtoMessage4();
  // Fields below are accessed reflectively through the message layout.
  private int bitField0_;
  private boolean firstFlag_;
  private boolean secondFlag_;

  static {
    GeneratedMessageLite.registerDefaultInstance(ProtoMessage4.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0:
        return (byte) 1;
      case 2:
        {
          Object[] objects = new Object[] {"", "", ""};
          return newMessageInfo(DEFAULT_INSTANCE, "", objects);
        }
      case 3:
        return new ProtoMessage4();
      case 4:
        return new DefaultProtoMessage(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
    }
    throw null;
  }
}
