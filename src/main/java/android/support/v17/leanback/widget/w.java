/*
 * Computes a view's alignment offset along one axis from a spec v. It starts from the spec's c,
 * adds start padding or subtracts end padding when e is set, and adds d percent of the size. When
 * the spec names a child id, it converts the offset from that child into the view's own
 * coordinates. Every call reuses the one static Rect.
 */
package android.support.v17.leanback.widget;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

final class w {
    private static Rect a;

    static {
        a = new Rect();
    }

    // Returns the alignment offset of the view along the given orientation (0 = horizontal).
    static int a(View view, v mAlignmentSpec, int orientation) {
        int itemOffset = mAlignmentSpec.c;
        p lp = (p) view.getLayoutParams();
        View targetView = view;
        // An a of 0, or an id that findViewById can't find, makes the view itself the target.
        if (mAlignmentSpec.a != 0) {
            targetView = view.findViewById(mAlignmentSpec.a);
            if (targetView == null) {
                targetView = view;
            }
        }
        if (orientation == 0) {
            // A non-negative c is measured from the start edge, so start padding is added; a
            // negative c comes from the end, so end padding is subtracted.
            if (mAlignmentSpec.c >= 0) {
                if (mAlignmentSpec.e) {
                    itemOffset += targetView.getPaddingLeft();
                }
            } else if (mAlignmentSpec.e) {
                itemOffset -= targetView.getPaddingRight();
            }
            // A d of -1 turns off the percentage term; for example, c = 10, d = 50 and width 200
            // give 10 + 100 = 110.
            if (mAlignmentSpec.d != -1.0f) {
                itemOffset = (int) (((float) itemOffset) + ((((float) (targetView == view ? lp.e(targetView) : targetView.getWidth())) * mAlignmentSpec.d) / 100.0f));
            }
            if (view == targetView) {
                return itemOffset;
            }
            // The child-relative offset goes into the shared Rect, is shifted into the view's
            // coordinates, and then has lp.c() taken off.
            a.left = itemOffset;
            ((ViewGroup) view).offsetDescendantRectToMyCoords(targetView, a);
            return a.left - lp.c();
        }
        if (mAlignmentSpec.c >= 0) {
            if (mAlignmentSpec.e) {
                itemOffset += targetView.getPaddingTop();
            }
        } else if (mAlignmentSpec.e) {
            itemOffset -= targetView.getPaddingBottom();
        }
        if (mAlignmentSpec.d != -1.0f) {
            itemOffset = (int) (((float) itemOffset) + ((((float) (targetView == view ? lp.f(targetView) : targetView.getHeight())) * mAlignmentSpec.d) / 100.0f));
        }
        if (view == targetView) {
            return itemOffset;
        }
        a.top = itemOffset;
        ((ViewGroup) view).offsetDescendantRectToMyCoords(targetView, a);
        return a.top - lp.d();
    }
}
