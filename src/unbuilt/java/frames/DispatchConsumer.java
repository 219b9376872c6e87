/*
 * Consumer that routes each accepted value to one of five fixed calls, chosen by kind. first and
 * second are captured at construction and passed along with the value. The two-argument
 * constructor always selects kind 2 and stores its arguments swapped, so case 2 calls
 * GenericBuilder.a in the original argument order.
 */
package frames;

import cn.hutool.core.builder.GenericBuilder;
import cn.hutool.core.map.ReferenceConcurrentMap;
import cn.hutool.core.map.multi.AbsCollValueMap;

import java.lang.ref.Reference;
import java.lang.reflect.Method;
import java.util.TreeMap;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

import org.apache.commons.lang3.reflect.MethodUtils;

public final class DispatchConsumer implements Consumer {
   public final Object first;
   public final Object second;

   public final int kind;

   public DispatchConsumer(int value, Object a, Object b) {
      this.kind = value;
      this.first = a;
      this.second = b;
   }

   /**
    * Note the swap: a goes into second and b into first.
    */
   public DispatchConsumer(Object a, Object b) {
      this.kind = 2;
      this.second = a;
      this.first = b;
   }

   public final void accept(Object _v) {
      int kind = this.kind;
      Object second = this.second;
      Object first = this.first;
      switch (kind) {
         case 0:

            AbsCollValueMap.a((AbsCollValueMap) first, (Object) second, (Object) _v);
            break;
         case 1:
            BiConsumer setter = (BiConsumer) first;
            Object target = second;
            GenericBuilder.c(setter, target, _v);
            break;
         case 2:

            GenericBuilder.a(second, first, _v);
            break;
         case 3:

            MethodUtils.e((Class[]) first, (TreeMap) second, (Method) _v);
            break;
         // Any kind above 3 lands here.
         default:

            DispatcherHolder holder = (DispatcherHolder) first;
            Consumer consumer = (Consumer) second;

            ((ListenerDispatcher) holder.dispatcher).getClass();

            consumer.accept(ReferenceConcurrentMap.f((Reference) _v));
            break;

      }

   }
}
