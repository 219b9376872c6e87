/*
 * Serves two unrelated roles that share fields. The resource constructor walks an XML document and
 * fills SparseArrays: State tags go into stateViews, Variant tags attach to the latest State, and
 * ConstraintSet tags go into constraintSets keyed by the parsed id. The View constructor instead
 * stores the view in stateViews and an int[2] in constraintSets. updateTranslation then moves that
 * view vertically while a matching insets animation runs. The fields are typed Object and
 * Cloneable so both layouts fit.
 */
package frames;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.SparseArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.io.IOException;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class ConstraintSetParser {
    public int currentStateId;
    public int currentVariantId;
    public final Object stateViews;
    public final Cloneable constraintSets;
    public Object layout;

    public ConstraintSetParser(Context context, ConstraintLayout surface, int resid) {
        super();
        // -1 means no state or variant is current. The View constructor leaves both ids at 0.
        currentStateId = -1;
        currentVariantId = -1;
        stateViews = new SparseArray();
        constraintSets = new SparseArray();
        // Tracks the most recent State tag so that later Variant tags attach to it. A Variant that
        // appears before any State is parsed but dropped.
        StateEntry currentState = null;

        layout = surface;
        XmlResourceParser parser = context.getResources().getXml(resid);
        try {
            int eventType = parser.getEventType();
            // Tags are handled flat, one start tag at a time, with parser.next() at the bottom.
            // Children of StateSet and layoutDescription are still visited.
            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                    case XmlPullParser.START_DOCUMENT:
                        parser.getName();
                        break;
                    case XmlPullParser.START_TAG:
                        String tagName = parser.getName();

                        // Each hash case is confirmed with equals, so a colliding tag name does
                        // nothing. StateSet and layoutDescription are recognised but need no
                        // action.
                        switch (tagName.hashCode()) {
                            case -1349929691:
                                if (tagName.equals("ConstraintSet")) parseConstraintSet(context, parser);
                                break;
                            case 1382829617:
                                if (tagName.equals("StateSet")) break;
                                break;
                            case 80204913:
                                if (tagName.equals("State")) {
                                    StateEntry state = new StateEntry(context, parser);
                                    ((SparseArray) stateViews).put(state.id, state);
                                    currentState = state;
                                }
                                break;
                            case 1657696882:
                                if (tagName.equals("layoutDescription")) break;
                                break;
                            case 1901439077:
                                if (tagName.equals("Variant")) {
                                    StateVariant variant = new StateVariant(context, parser);
                                    if (currentState != null) {
                                        currentState.variants.add(variant);
                                    }
                                }
                                break;
                        }
                        break;
                }
                eventType = parser.next();
            }
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            parser.close();
        }
    }

    public ConstraintSetParser(View anchor) {
         constraintSets = new int[2];
         stateViews = anchor;
    }

    public void updateTranslation(InsetsSnapshot insets, List animations) {
        for (InsetsAnimation animation : (List<InsetsAnimation>) animations) {
            // Only the first animation whose type mask has bit 8 set is used, and break stops the
            // loop there. The view's translation is computed by AnimationUtils2.lerp from that
            // animation's interpolated fraction, currentVariantId and 0.
            if ((animation.impl.getTypeMask() & 8) != 0) {
            float translation = AnimationUtils2.lerp(animation.impl.getInterpolatedFraction(), this.currentVariantId, 0);
            ((View) this.stateViews).setTranslationY(translation);
            break;
          }
        }
  }

    public void parseConstraintSet(Context context, XmlPullParser parser) {
         ConstraintsData constraintSet = new ConstraintsData();
        int attributeCount = parser.getAttributeCount();

        // Only the first id attribute matters, because it loads the set and breaks. A
        // ConstraintSet tag with no id attribute is dropped.
        for(int i = 0; i < attributeCount; ++i) {
            String attributeName = parser.getAttributeName(i);
            String attributeValue = parser.getAttributeValue(i);
            if (attributeName != null && attributeValue != null) {
                if ("id".equals(attributeName)) {
                    int id = -1;
                    if (attributeValue.contains("/")) {
                        String idName = attributeValue.substring(attributeValue.indexOf('/') + 1);
                        // getIdentifier returns 0 for an unknown name, so a failed name lookup is
                        // stored under id 0 and does not reach the numeric branch below.
                        id = context.getResources().getIdentifier(idName, "id", context.getPackageName());
                    }

                    // fall back to a numeric id written after the first character
                    if (id == -1) {
                        // This branch covers values without a slash. For example, "x12" becomes
                        // 12. A one-character value keeps -1. Non-numeric text throws
                        // NumberFormatException, which the constructor's catch blocks do not
                        // handle.
                        if (attributeValue.length() > 1) {
                            id = Integer.parseInt(attributeValue.substring(1));
                        }
                    }

                    // load reads from the parser at the current tag. The set is stored under the
                    // resolved id, which can be -1.
                    constraintSet.load(context, parser);
                    ((SparseArray) constraintSets).put(id, constraintSet);
                    break;
                }
            }
        }
    }
}
