/*
 * Holds the settings of one transition between two constraint sets, filled in one of three ways:
 * directly from an end set id, by copying selected fields of another instance, or by parsing
 * styled XML attributes at the parser's current tag. Every path takes its starting duration from
 * the scene's j field, and the direct and XML paths also take transitionFlags from its k field.
 * Only the XML path writes back to the scene, registering loaded layouts in its SparseArray g.
 */
package frames;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.SparseArray;
import android.util.TypedValue;
import android.util.Xml;

import com.esuper.file.explorer.R;

import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;

/**
 * Transition settings of a motion scene, built directly, copied or parsed from XML attributes.
 */
public final class MotionTransition {
    public int startConstraintSetId = -1;
    /**
     * Set only by the XML constructor, when no attribute supplied a transitionId.
     */
    public boolean isFallback = false;
    public int endConstraintSetId = -1;
    public int transitionId = -1;
    public int autoTransition = 0;
    public String label = null;
    public int layoutResourceId = -1;
    public int duration = 400;
    public float stagger = 0;
    public ArrayList keyFrames = new ArrayList();
    public androidx.constraintlayout.motion.widget.d onSwipe = null;
    public final ArrayList onClicks = new ArrayList();
    public int interpolatorType = 0;
    public boolean enabled = false;
    public int swipeTargetId = -1;
    public int transitionFlags = 0;
    public int transitionPriority = 0;
    public final androidx.constraintlayout.motion.widget.c scene;

    /**
     * Fully define a transition
     *
     * @param scene
     * @param id
     */
    public MotionTransition(androidx.constraintlayout.motion.widget.c scene, int id) {
        this.scene = scene;
        this.transitionId = R.id.view_transition;
        this.endConstraintSetId = id;
        this.duration = scene.j;
        transitionFlags = scene.k;
    }

    /**
     * Constructor for copying a MotionTransition
     */
    public MotionTransition(androidx.constraintlayout.motion.widget.c scene, MotionTransition viewTransition) {
        this.scene = scene;
        duration = scene.j;
        // A null source leaves every field at its default except duration, which is already taken
        // from the scene.
        if (viewTransition != null) {
            swipeTargetId = viewTransition.swipeTargetId;
            autoTransition = viewTransition.autoTransition;
            label = viewTransition.label;
            layoutResourceId = viewTransition.layoutResourceId;
            duration = viewTransition.duration;
            // The list is shared, not copied, so elements added or removed through either instance
            // show in both. startConstraintSetId, endConstraintSetId, transitionId and enabled are
            // not copied and keep their defaults.
            keyFrames = viewTransition.keyFrames;
            stagger = viewTransition.stagger;
            transitionFlags = viewTransition.transitionFlags;
        }
    }

    public MotionTransition(androidx.constraintlayout.motion.widget.c scene, Context context, XmlPullParser parser) {
        duration = scene.j;
        transitionFlags = scene.k;
        this.scene = scene;
        // The attribute indices tested below are positions within this styleable array, not
        // attribute ids, so each branch matches one slot of that array.
        TypedArray array =
                context.obtainStyledAttributes(Xml.asAttributeSet(parser), androidx.constraintlayout.widget.R.styleable.o);
        SparseArray constraintSetSparseArray = scene.g;
        final int indexCount = array.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int attr = array.getIndex(i);
            if (attr == 2) {
                endConstraintSetId = array.getResourceId(attr, -1);
                String type = context.getResources().getResourceTypeName(endConstraintSetId);
                // A layout reference is turned into constraints now and stored in the scene's
                // array under the same id, so later lookups by that id find it.
                if ("layout".equals(type)) {
                    final LayoutConstraints constraintSet = new LayoutConstraints();
                    constraintSet.load(context, endConstraintSetId);
                    constraintSetSparseArray.append(endConstraintSetId, constraintSet);
                } else if ("xml".equals(type)) {
                    // An xml reference is replaced by the id that scene.i returns for it, so the
                    // field may no longer equal the raw resource id.
                    endConstraintSetId = scene.i(context, endConstraintSetId);
                }
            } else if (attr == 3) {
                // Handled like the end set above, but the prior transitionId is kept when the
                // attribute has no resource id.
                transitionId = array.getResourceId(attr, transitionId);
                String type = context.getResources().getResourceTypeName(transitionId);
                if ("layout".equals(type)) {
                    final LayoutConstraints constraintSet = new LayoutConstraints();
                    constraintSet.load(context, transitionId);
                    constraintSetSparseArray.append(transitionId, constraintSet);
                } else if ("xml".equals(type)) {
                    transitionId = scene.i(context, transitionId);
                }
            } else if (attr == 6) {
                TypedValue tv = array.peekValue(attr);
                // -2 marks a resource reference, -1 an inline string value
                if (tv.type == TypedValue.TYPE_REFERENCE) {
                    layoutResourceId = array.getResourceId(attr, -1);
                    if (layoutResourceId != -1) {
                        autoTransition = -2;
                    }
                } else if (tv.type == TypedValue.TYPE_STRING) {
                    label = array.getString(attr);
                    if (label != null) {
                        // A slash after the first character marks a resource-style name: "id/next"
                        // has its slash at 2, so it is resolved as a resource, while "next" or
                        // "/next" keep only the label.
                        if (label.indexOf("/") > 0) {
                            layoutResourceId = array.getResourceId(attr, -1);
                            autoTransition = -2;
                        } else {
                            autoTransition = -1;
                        }
                    }
                } else {
                    autoTransition = array.getInteger(attr, autoTransition);
                }
            } else if (attr == 4) {
                duration = array.getInt(attr, duration);
                // Example: a parsed 3 becomes 8, and 400 is kept.
                if (duration < 8) {
                    duration = 8;
                }
            } else if (attr == 8) {
                stagger = array.getFloat(attr, stagger);
            } else if (attr == 1) {
                interpolatorType = array.getInteger(attr, interpolatorType);
            } else if (attr == 0) {
                startConstraintSetId = array.getResourceId(attr, startConstraintSetId);
            } else if (attr == 9) {
                enabled = array.getBoolean(attr, enabled);
            } else if (attr == 7) {
                swipeTargetId = array.getInteger(attr, -1);
            } else if (attr == 5) {
                transitionFlags = array.getInteger(attr, 0);
            } else if (attr == 10) {
                transitionPriority = array.getInteger(attr, 0);
            }
        }
        // transitionId starts at -1 here and only the attribute at index 3 can change it, so
        // without that attribute the instance is marked as fallback.
        if (transitionId == -1) {
            isFallback = true;
        }
        // Recycling hands the TypedArray back for reuse, so it must come after the last read.
        array.recycle();
    }
}
