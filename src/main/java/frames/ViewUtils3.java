/*
 * Groups theme and view helpers together with shared instances that serve as small factories. Each
 * instance carries a type value and implements several factory interfaces, and build is the only
 * method whose result depends on that type. The static helpers resolve colors and drawables from
 * the theme, build a tint ColorStateList, apply padding, serialize media3 cue lists into a byte
 * array, and create a CoroutineTask. Several helpers take an int mask whose bits drop an argument
 * or swap in a default. The color helpers always pass 10, meaning bits 2 and 8, which keeps only
 * the attribute id.
 */
package frames;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources.Theme;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.esuper.file.explorer.R;
import androidx.media3.exoplayer.hls.playlist.MasterPlaylist;
import androidx.media3.exoplayer.hls.playlist.MediaPlaylist;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.google.common.collect.ImmutableList;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.concurrent.Executor;

import kotlinx.coroutines.CoroutineStart;

public final class ViewUtils3 implements ParamReader, CryptoFactory, RetryPolicyProvider, ArrayCopier, PlaylistParserFactory, ImageSampler {
    /**
     * One shared instance per type value 1 to 20, except 3, which has no instance here.
     */
    public static final ViewUtils3 TYPE_1;
    public static final ViewUtils3 TYPE_2;
    public static final ViewUtils3 TYPE_4;
    public static final ViewUtils3 TYPE_5;
    public static final ViewUtils3 TYPE_6;
    public static final ViewUtils3 TYPE_7;
    public static final ViewUtils3 TYPE_8;
    public static final ViewUtils3 TYPE_9;
    public static final ViewUtils3 TYPE_10;
    public static final ViewUtils3 TYPE_11;
    public static final ViewUtils3 TYPE_12;
    public static final ViewUtils3 TYPE_13;
    public static final ViewUtils3 TYPE_14;
    public static final ViewUtils3 TYPE_15;
    public static final ViewUtils3 TYPE_16;
    public static final ViewUtils3 TYPE_17;
    public static final ViewUtils3 TYPE_18;
    public static final ViewUtils3 TYPE_19;
    public static final ViewUtils3 TYPE_20;

    public volatile static SimpleDateFormat dateFormat;
    public final int type;

    public static ViewUtils3 lastInstance;

    public ViewUtils3(int i) {
        this.type = i;
    }

    static {
        TYPE_1 = new ViewUtils3(1);
        TYPE_2 = new ViewUtils3(2);
        TYPE_4 = new ViewUtils3(4);
        TYPE_5 = new ViewUtils3(5);
        TYPE_6 = new ViewUtils3(6);
        TYPE_7 = new ViewUtils3(7);
        TYPE_8 = new ViewUtils3(8);
        TYPE_9 = new ViewUtils3(9);
        TYPE_10 = new ViewUtils3(10);
        TYPE_11 = new ViewUtils3(11);
        TYPE_12 = new ViewUtils3(12);
        TYPE_13 = new ViewUtils3(13);
        TYPE_14 = new ViewUtils3(14);
        TYPE_15 = new ViewUtils3(15);
        TYPE_16 = new ViewUtils3(16);
        TYPE_17 = new ViewUtils3(17);
        TYPE_18 = new ViewUtils3(18);
        TYPE_19 = new ViewUtils3(19);
        TYPE_20 = new ViewUtils3(20);
    }

    // Bit 1 of the mask selects the default scope, bit 8 the default execute context
    public static com.github.solvolix.help.coroutine.CoroutineTask launchCoroutine(kotlinx.coroutines.CoroutineScope coroutineScope, kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2 block, int mask) {
        // When the default scope is chosen, coroutineScope is ignored entirely. When the default
        // context is chosen, context is replaced by the main dispatcher.
        kotlinx.coroutines.CoroutineScope coroutineScope_ = (mask & 1) != 0 ? com.github.solvolix.help.coroutine.CoroutineTask.Companion.getDEFAULT_SCOPE() : coroutineScope;
        kotlin.coroutines.CoroutineContext context_ = (mask & 8) != 0 ? kotlinx.coroutines.Dispatchers.getMain() : context;
        kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        kotlinx.coroutines.CoroutineDispatcher ioDispatcher = kotlinx.coroutines.Dispatchers.getIO();
        CoroutineStart start = CoroutineStart.DEFAULT;

        // The task always uses the IO dispatcher and CoroutineStart.DEFAULT, whatever the
        // mask.
        // The block runs on the IO dispatcher; the built task has no separate context for callbacks.
        return new com.github.solvolix.help.coroutine.CoroutineTask(coroutineScope_, ioDispatcher, block);
    }

    public static ColorStateList createColorStateList(Context context, int color, int disabledColor) {
        if (disabledColor == 0) {
            // Passing 0 means "use the theme's activeTintColor attribute". That color goes to
            // checked and focused states.
            disabledColor = resolveColor(context, null, Integer.valueOf(R.attr.activeTintColor), null, 10);
        }

        // Three state sets, matched in order: neither checked nor focused, then checked, then
        // focused. The colors array must line up with them by index.
        int[][] states = {
                new int[]{
                        -android.R.attr.state_checked,
                        -android.R.attr.state_focused
                },
                new int[]{
                        android.R.attr.state_checked,
                },
                new int[]{
                        android.R.attr.state_focused,
                }
        };

        int defaultColor = color;
        if (color == 0) {
            // Passing 0 for color makes the unchecked, unfocused color come from the
            // normalTintColor attribute.
            defaultColor = resolveColor(context, null, Integer.valueOf(R.attr.normalTintColor), null, 10);
        }

        int[] colors = {defaultColor, disabledColor, disabledColor};
        return new ColorStateList(states, colors);
    }

    public static int getDimenPixelSize(ViewGroup viewGroup, int resId) {
        return viewGroup.getContext().getResources().getDimensionPixelSize(resId);
    }

    public static byte[] bundlesToBytes(long time, ImmutableList list) {
        ArrayList newList = new ArrayList(list.size());

        for (Object elem : list) {
            // Each cue becomes its own Bundle; media3's serializable form carries a cue's bitmap as
            // PNG bytes.
            newList.add(((androidx.media3.common.text.Cue) elem).toSerializableBundle());
        }

        Bundle result = new Bundle();
        // The list is stored under key "c" and the time under key "d". A reader must use the same
        // keys.
        result.putParcelableArrayList("c", newList);
        result.putLong("d", time);

        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(result);
        // The bytes are taken before recycle, because a recycled Parcel goes back to a pool and
        // must not be touched again.
        byte[] bytes = parcel.marshall();
        parcel.recycle();

        return bytes;
    }

    public static void applyTextColors(TextView textView, Context context, Integer color, Integer hintColor) {
        // color and hintColor are theme attribute ids, not colors. They are passed as attrResId,
        // and a resolved value of 0 leaves that text color unchanged.
        if (textView != null && (color != null || hintColor != null)) {
            if (color != null) {
                int resolvedColor = resolveColor(context, null, color, null, 10);
                if (resolvedColor != 0) {
                    textView.setTextColor(resolvedColor);
                }
            }
            if (hintColor != null) {
                int resolvedHintColor = resolveColor(context, null, hintColor, null, 10);
                if (resolvedHintColor != 0) {
                    textView.setHintTextColor(resolvedHintColor);
                }
            }
        }
    }

    public static int resolveColor(Context context, Integer colorId, Integer attrResId, kotlin.jvm.functions.Function0 invoker, int mask) {
        // Bits 2, 4 and 8 of the mask clear colorId, attrResId and invoker respectively.
        Integer colorId_ = (mask & 2) != 0 ? null : colorId;
        Integer attrResId_ = (mask & 4) != 0 ? null : attrResId;
        kotlin.jvm.functions.Function0 invoker_ = (mask & 8) != 0 ? null : invoker;

        // The attribute path takes precedence over colorId. A theme color of 0 falls back to the
        // invoker's number when an invoker is given.
        if (attrResId_ != null) {
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(new int[]{attrResId_});

            int result;
            try {
                result = typedArray.getColor(0, 0);
                if (result == 0 && invoker_ != null) {
                    result = ((Number) invoker_.invoke()).intValue();
                }
            } finally {
                // The TypedArray is recycled in finally, so it is released even when reading the
                // color or calling the invoker throws.
                typedArray.recycle();
            }

            return result;
        } else {
            // Without an attribute, colorId is looked up as a color resource through the context,
            // with 0 used when colorId is null.
            int aColor = 0;
            if (colorId_ != null) {
                aColor = colorId_;
            }

            return context.getColor(aColor);
        }
    }

    /**
     * id is a theme attribute. The drawable it refers to is read, and then the TypedArray is
     * recycled in finally.
     */
    public static Drawable resolveDrawable(Context context, Integer id) {
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(new int[]{id});

        Drawable drawable;
        try {
            drawable = typedArray.getDrawable(0);
        } finally {
            typedArray.recycle();
        }

        return drawable;
    }

    public static void applyPadding(View view, int left, int top, int right, int bottom, int mask) {
        // Bits 1, 2, 4 and 8 keep the view's current left, top, right and bottom padding in place
        // of the argument. Mask 5 keeps left and right and applies the given top and bottom.
        if ((mask & 1) != 0) {
            if (view != null) {
                left = view.getPaddingLeft();
            } else {
                left = 0;
            }
        }

        if ((mask & 2) != 0) {
            if (view != null) {
                top = view.getPaddingTop();
            } else {
                top = 0;
            }
        }

        if ((mask & 4) != 0) {
            if (view != null) {
                right = view.getPaddingRight();
            } else {
                right = 0;
            }
        }

        if ((mask & 8) != 0) {
            if (view != null) {
                bottom = view.getPaddingBottom();
            } else {
                bottom = 0;
            }
        }

        // setPadding is only called when at least one side differs. A null view does nothing.
        if (view == null || left != view.getPaddingLeft() || top != view.getPaddingTop() || right != view.getPaddingRight() || bottom != view.getPaddingBottom()) {
            if (view != null) {
                view.setPadding(left, top, right, bottom);
            }
        }
    }

    @Override
    public UriFetcher createParser() {
        // Uses MasterPlaylist.EMPTY with no media playlist.
        return new androidx.media3.exoplayer.hls.playlist.a(MasterPlaylist.EMPTY, null);
    }

    @Override
    public byte[] copyFrom(byte[] value, int sourceOffset, int sourceLength) {
        // Returns a new array of sourceLength bytes starting at sourceOffset. A range outside
        // value makes System.arraycopy throw IndexOutOfBoundsException.
        byte[] buffer = new byte[sourceLength];
        System.arraycopy(value, sourceOffset, buffer, 0, sourceLength);
        return buffer;
    }

    @Override
    public UriFetcher createParser(MasterPlaylist requestMetadata, MediaPlaylist mediaResult) {
        return new androidx.media3.exoplayer.hls.playlist.a(requestMetadata, mediaResult);
    }

    @Override
    public Object create(BundleSource recordSet) {
        // Looks up the Executor registered under the ExecutorMarker key and passes it to
        // StringDecoder.fromExecutor.
        Object obj = recordSet.resolve(new ServiceKey(ExecutorMarker.class, Executor.class));

        return StringDecoder.fromExecutor((Executor) obj);
    }

    @Override
    public ModelLoader createLoader(MultiModelLoaderFactory context) {
        switch (this.type) {
            // Type 5 returns the shared TypedModelLoaderFactory.ALWAYS_TRUE_FACTORY. Every other
            // type gets a new data URL loader (Glide's, whose decoder parses "data:" URIs into
            // streams) on each call.
            case 5:
                return TypedModelLoaderFactory.ALWAYS_TRUE_FACTORY;
            default:
                return new com.bumptech.glide.load.model.DataUrlLoader.StreamFactory().build(context);
        }
    }
}
