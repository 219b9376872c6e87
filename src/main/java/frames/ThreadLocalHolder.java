/*
 * Keeps one RequestContext per thread behind a single shared instance. get may return null,
 * getOrCreate creates and stores one for the calling thread on first use, and clear and set change
 * only the calling thread's value.
 */
package frames;

public final class ThreadLocalHolder {
   public static final ThreadLocalHolder instance = new ThreadLocalHolder();
   private static final ThreadLocal<RequestContext> threadLocal = new ThreadLocal<>();

   private ThreadLocalHolder() {
   }

   public final RequestContext get() {
      return threadLocal.get();
   }

   public final RequestContext getOrCreate() {
      ThreadLocal<RequestContext> local = threadLocal;
      RequestContext context = local.get();
      if(context == null) {
         context = new RequestContext();
         local.set(context);
      }

      return context;
   }

   public final void clear() {
      threadLocal.set(null);
   }

   public final void set(RequestContext context) {
      threadLocal.set(context);
   }
}
