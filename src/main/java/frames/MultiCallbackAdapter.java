/*
 * Serves as one adapter for several callback interfaces. Each callback reads the untyped first and
 * second fields as its own pair: suppliers for buildResult, streams for bindStreams, ordered
 * handler maps for invokeCallbacks, a playlist item and activity holder for onResult, a completion
 * source and callback for onComplete, and a sheet holder with base paddings for applyWindowInsets.
 * An instance works only as the callback whose pair it was built with; any other pairing fails at
 * the casts with ClassCastException.
 */
package frames;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import com.selvinex.filemanager.module.activity.XfAudioPlayerActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class MultiCallbackAdapter implements WindowInsetsListener, Callback2, OnCompleteListener, Completable {

    public Object first;

    public Object second;

    public MultiCallbackAdapter(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Takes the pair in the reverse order of the two-argument constructor, assigning second before
     * first.
     */
    public MultiCallbackAdapter(Object second, Object first, boolean swapped) {
        this.second = second;
        this.first = first;
    }

    @Override // frames.Completable
    public ResultHolder buildResult() {
        HeaderData headerData = (HeaderData) ((ValueSupplier2) this.first).get();
        Handler handler = HandlerHolder.handler;
        Checks.checkNotNull(handler);
        ExecutorData executorData = ((BundleSource) this.second).getData();
        return new ResultHolder(headerData, handler, executorData);
    }

    /**
     * Rebinds the slots only when the last stream is a StreamWrapper. In that case second becomes
     * that wrapper and first becomes the first stream; otherwise both slots stay unchanged. With a
     * one-element list, both slots hold the same stream. An empty list makes Iterables.getLast
     * throw NoSuchElementException.
     */
    public void bindStreams(ArrayList streams) {
        OutputStream outputStream = (OutputStream) com.google.common.collect.Iterables.getLast(streams);
        if (outputStream instanceof StreamWrapper) {
            this.second = (StreamWrapper) outputStream;
            this.first = (OutputStream) streams.get(0);
        }
    }

    /**
     * Both slots are TreeMaps, so handlers run in ascending key order, and all of them share one
     * ArgWrapper built from env.
     */
    public void invokeCallbacks(ExecutionContext executionContext, Env env) {
        ArgWrapper argWrapper = new ArgWrapper(env);
        TreeMap treeMap = (TreeMap) this.first;
        for (Integer num : (Set<Integer>) treeMap.keySet()) {
            // A fresh clone of env.data is taken before each handler of the first map. With keys 1
            // and 5, if handler 1 returns 2, env.data reverts to its pre-call copy; if handler 5
            // then returns 0, its changes stay.
            Snapshot snapshot = ((Snapshot) env.data).clone();
            Value result = ((ScriptFunction) treeMap.get(num)).invoke(executionContext, Collections.singletonList(argWrapper));
            // A handler returning something other than a NumberValue is mapped to -1 and reverted.
            // A number that converts to -1 is reverted the same way.
            int i = result instanceof NumberValue ? CoroutineContextUtils.toInt(((NumberValue) result).value) : -1;
            // Restore the saved state when the handler returns 2 or no number.
            if (i == 2 || i == -1) {
                env.data = snapshot;
            }
        }
        TreeMap treeMap2 = (TreeMap) this.second;
        // Handlers of the second map run after all of the first, with no snapshot, so their
        // changes to env.data always remain.
        for (Integer num2 : (Set<Integer>) treeMap2.keySet()) {
            Value result2 = ((ScriptFunction) treeMap2.get(num2)).invoke(executionContext, Collections.singletonList(argWrapper));
            if (result2 instanceof NumberValue) {
                CoroutineContextUtils.toInt(((NumberValue) result2).value);
            }
        }
    }

    @Override // frames.Callback2
    public void onResult(List list) {
        XfAudioPlayerActivity activity = (XfAudioPlayerActivity) ((ActivityHolder) this.second).context;
        PlayerController playerController = activity.player;
        if (playerController != null) {
            playerController.stopPlayback();
        }
        activity.setMediaItem((PlaylistItem) this.first);
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        ((Map) ((DelegatingCallback) this.second).extra).remove((TaskCompletionSource) this.first);
    }

    @Override // frames.WindowInsetsListener
    public WindowInsetsCompat applyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        SheetHolder sheetHolder = (SheetHolder) this.first;
        IntTriple intTriple = (IntTriple) this.second;
        int i = intTriple.first;
        int i2 = intTriple.second;
        int i3 = intTriple.third;
        Insets insets = windowInsetsCompat.getInsets(519);
        Insets insets2 = windowInsetsCompat.getInsets(32);
        SheetBehavior bottomSheetBehavior = (SheetBehavior) sheetHolder.behavior;
        int i4 = insets.top;
        int i5 = insets.right;
        int i6 = insets.left;
        bottomSheetBehavior.x = i4;
        boolean isRtl = PathCheckUtils.isLayoutRtl(view);
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        boolean padBottom = bottomSheetBehavior.p;
        // When p is set, w takes the system bottom inset, and bottom padding becomes w plus the
        // third base value. Otherwise the current padding is kept.
        if (padBottom) {
            bottomSheetBehavior.w = windowInsetsCompat.getSystemWindowInsetBottom();
            paddingBottom = bottomSheetBehavior.w + i3;
        }
        if (bottomSheetBehavior.q) {
            paddingLeft = (isRtl ? i2 : i) + i6;
        }
        if (bottomSheetBehavior.r) {
            paddingRight = (isRtl ? i : i2) + i5;
        }
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        boolean layoutChanged = false;
        if (bottomSheetBehavior.t && marginLayoutParams.leftMargin != i6) {
            marginLayoutParams.leftMargin = i6;
            layoutChanged = true;
        }
        if (bottomSheetBehavior.u && marginLayoutParams.rightMargin != i5) {
            marginLayoutParams.rightMargin = i5;
            layoutChanged = true;
        }
        if (bottomSheetBehavior.v && marginLayoutParams.topMargin != i4) {
            marginLayoutParams.topMargin = i4;
            layoutChanged = true;
        }
        // Layout params are reassigned only when a margin actually changed. This avoids a needless
        // relayout on every insets pass.
        if (layoutChanged) {
            view.setLayoutParams(marginLayoutParams);
        }
        // Top padding is kept as it is; only the left, right and bottom values come from the
        // insets.
        view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
        boolean refresh = sheetHolder.needsRefresh;
        if (refresh) {
            bottomSheetBehavior.n = insets2.bottom;
        }
        // S is called only when the bottom inset or the needsRefresh value was just applied.
        if (padBottom || refresh) {
            bottomSheetBehavior.S();
        }
        return windowInsetsCompat;
    }

    public MultiCallbackAdapter() {
    }
}
