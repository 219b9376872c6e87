/*
 * Implements the abstract transition operations with android.transition classes, passing
 * transitions around as Object. Transitions are merged into TransitionSets, given views as
 * targets, and later re-targeted. b adds views to every untargeted leaf, p rebuilds a set's
 * targets from view hierarchies, and q with updateTargets swaps one list of views for another.
 * Listener and epicenter methods only attach helper callbacks.
 */
package frames;

import android.graphics.Rect;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public final class FrameworkTransitionImpl extends TransitionImpl {
    @Override
    public void a(View view, Object obj) {
        ((Transition) obj).addTarget(view);
    }

    /**
     * Recurses through TransitionSets so that only leaf transitions receive targets. A null
     * transition does nothing.
     */
    @Override
    public void b(Object obj, ArrayList arrayList) {
        Transition transition = (Transition) obj;
        if (transition == null) {
            return;
        }
        if (transition instanceof TransitionSet) {
            TransitionSet transitionSet = (TransitionSet) transition;
            int transitionCount = transitionSet.getTransitionCount();
            for (int i = 0; i < transitionCount; i++) {
                b(transitionSet.getTransitionAt(i), arrayList);
            }
            return;
        }
        // A leaf is skipped when hasNoTargets is true or it already targets views, so the views go
        // only to leaves with no ids, names, types or views.
        if (hasNoTargets(transition) || !TransitionImpl.isNullOrEmpty(transition.getTargets())) {
            return;
        }
        int size = arrayList.size();
        for (int i2 = 0; i2 < size; i2++) {
            transition.addTarget((View) arrayList.get(i2));
        }
    }

    @Override
    public void c(ViewGroup viewGroup, Object obj) {
        TransitionManager.beginDelayedTransition(viewGroup, (Transition) obj);
    }

    @Override
    public boolean e(Object obj) {
        return obj instanceof Transition;
    }

    /**
     * Returns a clone so the caller can alter it without touching the original; null stays null.
     */
    @Override
    public Object f(Object obj) {
        if (obj != null) {
            return ((Transition) obj).clone();
        }
        return null;
    }

    /**
     * Combines up to three transitions. If the first two are both present, they go into a set with
     * ordering 1, so they run one after the other; if only one is present, it is used alone. A
     * non-null third is then wrapped with that result in a new set. For example, (a, null, c)
     * gives set{a, c}, and all nulls give null.
     */
    @Override
    public Object i(Object obj, Object obj2, Object obj3) {
        Transition combined = (Transition) obj;
        Transition transition = (Transition) obj2;
        Transition transition2 = (Transition) obj3;
        if (combined != null && transition != null) {
            combined = new TransitionSet().addTransition(combined).addTransition(transition).setOrdering(1);
        } else if (combined == null) {
            combined = transition != null ? transition : null;
        }
        if (transition2 != null) {
            TransitionSet transitionSet = new TransitionSet();
            if (combined != null) {
                transitionSet.addTransition(combined);
            }
            transitionSet.addTransition(transition2);
            return transitionSet;
        }
        return combined;
    }

    /**
     * Always returns a new set; a null first transition is left out, and the second is added
     * unconditionally.
     */
    @Override
    public Object j(Object obj, Object obj2) {
        TransitionSet transitionSet = new TransitionSet();
        if (obj != null) {
            transitionSet.addTransition((Transition) obj);
        }
        transitionSet.addTransition((Transition) obj2);
        return transitionSet;
    }

    @Override
    public void k(Object obj, View view, ArrayList arrayList) {
        ((Transition) obj).addListener(new ExitTransitionListener(view, arrayList));
    }

    @Override
    public void l(Object obj, final Object obj2, final ArrayList arrayList, final Object obj3, final ArrayList arrayList2) {
        ((Transition) obj).addListener(new SwapTargetsListener(this, obj2, arrayList, obj3, arrayList2));
    }

    /**
     * Measures the view's on-screen bounds once, at call time, and fixes the epicenter to that
     * rect. A null view leaves the epicenter unchanged.
     */
    @Override
    public void m(View view, Object obj) {
        if (view != null) {
            Transition transition = (Transition) obj;
            final Rect rect = new Rect();
            TransitionImpl.getBoundsOnScreen(rect, view);
            transition.setEpicenterCallback(new FixedEpicenterCallback(0, rect));
        }
    }

    @Override
    public void n(Object obj, final Rect rect) {
        ((Transition) obj).setEpicenterCallback(new FixedEpicenterCallback(1, rect));
    }

    /**
     * Only taskRunnable6 reaches the listener; cancelSignal is not used here.
     */
    @Override
    public void o(Object obj, final androidx.core.os.CancellationSignal cancelSignal, final TaskRunnable6 taskRunnable6) {
        ((Transition) obj).addListener(new TransitionEndListener(taskRunnable6));
    }

    /**
     * Replaces the set's targets with every view in each given hierarchy, then appends view to
     * both the targets and the caller's list. That mutated list is then passed to b.
     */
    @Override
    public void p(Object obj, View view, ArrayList arrayList) {
        TransitionSet transitionSet = (TransitionSet) obj;
        List<View> targets = transitionSet.getTargets();
        targets.clear();
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            TransitionImpl.addViewHierarchy(targets, (View) arrayList.get(i));
        }
        targets.add(view);
        arrayList.add(view);
        b(transitionSet, arrayList);
    }

    /**
     * Replaces the set's direct targets with arrayList2, then swaps arrayList for arrayList2 in
     * nested leaves; a null set is ignored.
     */
    @Override
    public void q(Object obj, ArrayList arrayList, ArrayList arrayList2) {
        TransitionSet transitionSet = (TransitionSet) obj;
        if (transitionSet != null) {
            transitionSet.getTargets().clear();
            transitionSet.getTargets().addAll(arrayList2);
            updateTargets(transitionSet, arrayList, arrayList2);
        }
    }

    @Override
    public Object r(Object obj) {
        if (obj != null) {
            TransitionSet transitionSet = new TransitionSet();
            transitionSet.addTransition((Transition) obj);
            return transitionSet;
        }
        return null;
    }

    /**
     * Returns true when any of the target ids, names or types is non-empty, and false only when
     * all three are empty.
     */
    public static boolean hasNoTargets(Transition transition) {
        return (TransitionImpl.isNullOrEmpty(transition.getTargetIds()) && TransitionImpl.isNullOrEmpty(transition.getTargetNames()) && TransitionImpl.isNullOrEmpty(transition.getTargetTypes())) ? false : true;
    }

    /**
     * Acts only on leaves without id, name or type targets whose view targets match arrayList
     * exactly in size and content.
     */
    public void updateTargets(Object obj, ArrayList arrayList, ArrayList arrayList2) {
        Transition transition = (Transition) obj;
        if (transition instanceof TransitionSet) {
            TransitionSet transitionSet = (TransitionSet) transition;
            int transitionCount = transitionSet.getTransitionCount();
            for (int i = 0; i < transitionCount; i++) {
                updateTargets(transitionSet.getTransitionAt(i), arrayList, arrayList2);
            }
            return;
        }
        if (hasNoTargets(transition)) {
            return;
        }
        List<View> targets = transition.getTargets();
        if (targets == null || targets.size() != arrayList.size() || !targets.containsAll(arrayList)) {
            return;
        }
        int i2 = 0;
        int size = arrayList2 == null ? 0 : arrayList2.size();
        // New views are added before old ones are removed; a null arrayList2 adds nothing, so the
        // old views are simply removed.
        while (i2 < size) {
            transition.addTarget((View) arrayList2.get(i2));
            i2++;
        }
        for (int size2 = arrayList.size() - 1; size2 >= 0; size2--) {
            transition.removeTarget((View) arrayList.get(size2));
        }
    }
}
