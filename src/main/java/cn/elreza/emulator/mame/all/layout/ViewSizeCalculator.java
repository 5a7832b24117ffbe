/*
 * Computes the pixel width and height to draw the emulator frame inside a view, given two measure
 * specs and a window mode. Mode 6 takes the spec sizes directly; other modes start from Emulator's
 * frame size, scale it, clip it to the available size and then shrink one side to restore the
 * frame's aspect ratio. The result is a two-element list of width then height.
 */
package cn.elreza.emulator.mame.all.layout;

import android.view.View;

import cn.elreza.emulator.mame.all.core.Emulator;
import cn.elreza.ko.log.Logger;

import java.util.ArrayList;

public class ViewSizeCalculator {
    private static final Logger LOG = Logger.getLogger(ViewSizeCalculator.class);

    /**
     * 根据给定的参数，返回含有位图实际显示宽度和高度的ArrayList
     * <p/>
     * reqSizeDim1最好是View的限制宽度限制和其父容器的容许宽度中较小的那一个
     * reqSizeDim2最好是View的限制高度和其父容器的容许高度中较小的那一个
     * windowMode  位图的缩放方式
     *
     * @return ArrayList [0] realWidth  [1] realHeight
     */
    public static final ArrayList<Integer> fitSize(int reqSizeDim1, int reqSizeDim2, int windowMode) {
        final int	maxWidth;
        final int	maxHeight;

       /*
       先按缩放模式调整模拟器画面的宽高，再与给定的限制宽高比较，取较小的那个
      */
        if (windowMode == 6) {
            // Mode 6 fills the available space and ignores the frame's aspect ratio.
            maxWidth = View.MeasureSpec.getSize(reqSizeDim1);
            maxHeight = View.MeasureSpec.getSize(reqSizeDim2);
        } else {
            int		tempWidth;
            int		tempHeight;
            tempWidth = Emulator.getWidth();
            tempHeight = Emulator.getHeight();
            /*
            windowMode模式为2放大1.5倍,3为放大两倍，4为放大2.5倍,5为按照比例缩放显示,6为铺满屏幕
            */
            if (windowMode == 2) {
                // Example: a 320x240 frame becomes 480x360 in mode 2, 640x480 in mode 3 and
                // 800x600 in mode 4; any other mode leaves it as is at this step.
                tempWidth	= (int)(tempWidth * 1.5F);
                tempHeight	= (int)(tempHeight * 1.5F);
            } else if (windowMode == 3) {
                tempWidth	*= 2;
                tempHeight	*= 2;
            } else if (windowMode == 4) {
                tempWidth	= (int)(tempWidth * 2.5F);
                tempHeight	= (int)(tempHeight * 2.5F);
            }
            final int reqWidth = View.MeasureSpec.getSize(reqSizeDim1);
            final int reqHeight = View.MeasureSpec.getSize(reqSizeDim2);
            /*
             * Have to make sure none of the values are zero;
             * otherwise, we're doomed to divide by zero
             * when these values are used to calculate scaling factors.
             */
            final float areqHeight = reqHeight==0?1:reqHeight;
            final float areqWidth =  reqWidth==0?1:reqWidth;
            float scale = 1;
            if (windowMode == 5) {
                // Mode 5 uses the smaller ratio so the frame fits both ways: 320x240 in a 1000x600
                // area gives min(3.125, 2.5) = 2.5, so 800x600.
                scale = Math.min(areqWidth / tempWidth, areqHeight / tempHeight);
            }

            int scaledHeight = (int) (scale * tempHeight);
            final float aspect =  tempWidth/(float)tempHeight;
            final int linearScaledWidth = (int)(tempWidth*scale);

            // Clipping each side on its own can break the aspect ratio, e.g. mode 3 gives 640x480,
            // which in a 600x600 area becomes 600x480.
            maxWidth = Math.min(linearScaledWidth, (int) areqWidth);
            maxHeight = Math.min(scaledHeight, (int) areqHeight);

            // 如果容器和模拟器的宽高比例不一致，将会对比后得出conditionWidth较小的那个来进行绘图
            if ( Math.abs((float) maxWidth / maxHeight - aspect) > 1e-7 ) {
                boolean width = false;
                int conditionWidth;
                int conditionHeight;
                // Get the width assuming the height wins
                conditionHeight = maxHeight;
                conditionWidth = (int)(maxHeight * aspect);
                if (conditionWidth > maxWidth) {
                    conditionWidth = maxWidth;
                } else {
                    width = true;
                }

                if (!width) {
                    /*
                     * We were wrong. Get the height assuming the width wins
                     */
                    conditionWidth = maxWidth;
                    conditionHeight = (int)(maxWidth / aspect);
                    if (conditionHeight > maxHeight) {
                        conditionHeight = maxHeight;
                    }
                }
                ArrayList<Integer> result = new ArrayList<Integer>(2);
                result.add(conditionWidth);
                result.add(conditionHeight);
                return result;
            }
        }
        // Reached in mode 6, or when the clipped size already matches the frame's ratio within
        // 1e-7.
        ArrayList<Integer> result = new ArrayList<Integer>(2);
        result.add(maxWidth);
        result.add(maxHeight);
        return result;

    }
}
