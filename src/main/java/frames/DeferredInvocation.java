/*
 * Runnable that defers one call on a di5 target. The constructor, chosen by argument order, fixes
 * the kind; run then passes the stored int and long to a for kind 0 or to b for kind 1.
 */
package frames;

public final class DeferredInvocation implements Runnable {
		/**
		 * Set only by the constructors: (target, long, int) gives 0 and (target, int, long) gives
		 * 1.
		 */
		public final int kind;
		public final yads.di5 target;
		public final int intArg;
		public final long longArg;

		public DeferredInvocation(yads.di5 callbackTarget, int i, long j) {
			this.kind = 1;
			this.target = callbackTarget;
			this.intArg = i;
			this.longArg = j;
		}

		public DeferredInvocation(yads.di5 callbackTarget, long j, int i) {
			this.kind = 0;
			this.target = callbackTarget;
			this.longArg = j;
			this.intArg = i;
		}

		@Override
		public final void run() {
			int i = this.kind;
			long j = this.longArg;
			int i2 = this.intArg;
			yads.di5 callbackTarget = this.target;
			switch (i) {
				case 0:
					callbackTarget.a(j, i2);
					return;
				default:
					callbackTarget.b(i2, j);
					return;
			}
		}
	}
