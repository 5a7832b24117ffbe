/*
 * Computes, in a FocusedGridView's own coordinates, the rectangle around the image view (found by
 * the grid's imageViewId) inside the zoomed child, and draws that child through the grid. Both
 * rect methods take the global visible rects of the image, the grid and the child. They shift the
 * image rect by the grid's global left and top, then grow it by padding on every side. Both return
 * null when nothing is zoomed or the image is not visible. The scaled variant first resizes the
 * rect by scaleX and scaleY.
 */
package cn.elreza.ko.widget.list;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import cn.elreza.ko.widget.list.zoom.BaseZoomHelper;

final class FocusedGridZoomHelper extends BaseZoomHelper {

    @Override
    public final Rect getScaledDstRect(boolean bDefScal) {
        if (null != zoomedView) {
            // The zoomed child must contain a view with the grid's imageViewId, because the result
            // is used without a null check.
            View view = zoomedView.findViewById(gridView.imageViewId);
            Rect rect = new Rect();
            Rect rect1 = new Rect();
            Rect rect2 = new Rect();
            rect.setEmpty();
            if (view.getGlobalVisibleRect(rect)) {
                gridView.getGlobalVisibleRect(rect1);
                zoomedView.getGlobalVisibleRect(rect2);
                if (bDefScal) {
                    int heightCenter = (rect2.top + rect2.bottom) / 2;
                    int widthCenter = (rect2.left + rect2.right) / 2;
                    int imgWidth = (int) (rect.width() / scaleX);
                    int imgHeight = (int) (rect.height() / scaleY);
                    rect.left = ((int) (widthCenter - (rect.width() / scaleX) / 2.0F));
                    rect.right = (rect.left + imgWidth);
                    rect.top = ((int) (heightCenter - (heightCenter - rect.top) / scaleY));
                    rect.bottom = (rect.top + imgHeight);
                }
                int imgWidthScale = rect.right - rect.left;
                int imgHeightScale = rect.bottom - rect.top;
                // Scales width about the rect's own centre. Continuing the example, left = 100 +
                // (1 - 1.1) * 200 / 2 = 90 and right = 90 + 200 * 1.1 = 310. The int casts
                // truncate toward zero.
                rect.left = ((int) (rect.left + (1.0D - scaleX) * imgWidthScale / 2D));
                // Top is scaled about the child's vertical centre, not the image's own centre. For
                // example, with centre 200, top 100 and scaleY 1.1, top becomes 100 - 0.1 * 100 =
                // 90.
                rect.top = ((int) (rect.top + (1.0D - scaleY) * (((rect2.top + rect2.bottom) / 2) - rect.top)));
                rect.right = ((int) (rect.left + imgWidthScale * scaleX));
                rect.bottom = ((int) (rect.top + imgHeightScale * scaleY));
                // Converts from screen to grid-local coordinates by subtracting the grid's global
                // visible left and top.
                rect.left = rect.left - rect1.left;
                rect.right = rect.right - rect1.left;
                rect.top = rect.top - rect1.top;
                rect.bottom = rect.bottom - rect1.top;
                rect.top = rect.top - padding.top;
                rect.left = rect.left - padding.left;
                rect.right = rect.right + padding.right;
                rect.bottom = rect.bottom + padding.bottom;
                return rect;
            }
        }
        return null;
    }

    @Override
    public final void drawContent(android.graphics.Canvas canvas) {
        // Draws the zoomed child through the grid's drawChild, using the grid's current drawing
        // time.
        gridView.drawChild(canvas, zoomedView, gridView.getDrawingTime());
    }

    @Override
    public final Rect getUnscaledDstRect(boolean bWithRate) {
        if (null != zoomedView) {
            View view = zoomedView.findViewById(gridView.imageViewId);
            Rect rect = new Rect();
            Rect rect1 = new Rect();
            Rect rect2 = new Rect();
            if (view.getGlobalVisibleRect(rect)) {
                zoomedView.getGlobalVisibleRect(rect2);
                gridView.getGlobalVisibleRect(rect1);
                rect.left = rect.left - rect1.left;
                rect.right = rect.right - rect1.left;
                rect.top = rect.top - rect1.top;
                rect.bottom = rect.bottom - rect1.top;
                if (bWithRate && useRatePadding) {
                    rect.top = rect.top - ratePadding.top;
                    rect.left = rect.left - ratePadding.left;
                    rect.right = rect.right + ratePadding.right;
                    rect.bottom = rect.bottom + ratePadding.bottom;
                    return rect;
                }
                rect.top = rect.top - padding.top;
                rect.left = rect.left - padding.left;
                rect.right = rect.right + padding.right;
                rect.bottom = rect.bottom + padding.bottom;
                return rect;
            }
        }
        return null;
    }

    public FocusedGridZoomHelper(FocusedGridView focusedgridview, Context context, View view) {
        super(context, view);
        gridView = focusedgridview;
    }

    /**
     * Grid whose imageViewId, global position and drawChild both rect methods and drawContent
     * depend on.
     */
    final FocusedGridView gridView;
}
