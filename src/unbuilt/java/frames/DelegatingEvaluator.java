/*
 * Forwards execution to ControllerHolder.evaluate together with the wrapped delegate and a
 * follow-up task chosen by index. Index 0 accepts only a null holder and builds a ResultTask from
 * the result and position. Every other index passes the holder through and builds a
 * HolderResultTask.
 */
package frames;

public final class DelegatingEvaluator implements Evaluator {
    public final int index;
    public final Evaluator delegate;

    public DelegatingEvaluator(Evaluator evaluator, int i) {
        this.index = i;
        this.delegate = evaluator;
    }

    @Override // frames.Evaluator
    public final Object execute(MediaSessionCore holder, ControllerResult result, int i) {
        switch (this.index) {
            case 0: {
                if (holder != null) {
                    throw new ClassCastException();
                }
                ControllerHolder.evaluate(null, result, i, this.delegate, new ResultTask(result, i, 3));
                throw null;
            }
            default: {
                return ControllerHolder.evaluate(holder, result, i, this.delegate, new HolderResultTask(holder, result, i, 3));
            }
        }
    }
}
