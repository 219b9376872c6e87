/*
 * Runnable that, when run, calls one of eleven static q4 methods and passes it the stored owner.
 * Which method runs depends only on the caseIndex given to the constructor, so one class can serve
 * many posted tasks. Index 10, or any value outside 0 to 9 including a negative one, reaches the
 * default branch, which calls q4.t.
 */
package frames;

import com.applovin.impl.q4;

public final class DispatchRunnable7 implements Runnable {
   public final int caseIndex;
   public final q4 owner;

   public DispatchRunnable7(q4 owner, int caseIndex) {
      this.caseIndex = caseIndex;
      this.owner = owner;
   }

   @Override
   public final void run() {
      // Cases 0 to 9 each call a different method and return at once, so exactly one call happens
      // per run.
      switch (this.caseIndex) {
         case 0:
            q4.o(this.owner);
            return;
         case 1:
            q4.j(this.owner);
            return;
         case 2:
            q4.l(this.owner);
            return;
         case 3:
            q4.r(this.owner);
            return;
         case 4:
            q4.p(this.owner);
            return;
         case 5:
            q4.s(this.owner);
            return;
         case 6:
            q4.u(this.owner);
            return;
         case 7:
            q4.m(this.owner);
            return;
         case 8:
            q4.q(this.owner);
            return;
         case 9:
            q4.n(this.owner);
            return;
         default:
            q4.t(this.owner);
      }
   }
}
