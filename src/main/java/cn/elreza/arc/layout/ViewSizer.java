/*
 * Computes the width and height, in pixels, for a view that shows the emulator picture, from the
 * two measure specs and a scale type. The picture size is read after driver info is applied. Type
 * 6 with a wider-than-tall picture takes the full spec sizes. Other types scale the picture, clamp
 * it to the spec sizes, then trim one side so the result keeps the picture's aspect ratio.
 */
package cn.elreza.arc.layout;

import android.view.View;

import cn.elreza.arc.Emulator;
import cn.elreza.ko.log.Logger;

public class ViewSizer {
    private static final Logger log = Logger.getLogger(ViewSizer.class);

    public static final int[] computeSize(int widthMeasureSpec, int heightMeasureSpec,
                                          int scaleType) {
        int height, width, smaller;
        boolean forthOrLess;

        // Done first so the width and height read next reflect it.
        Emulator.applyDrvInfo();

        int surfW = Emulator.getWidth();
        int surfH = Emulator.getHeight();

        // scale type 6 fills the whole view for landscape games
        if (scaleType == 6 && surfW > surfH) {
            width = View.MeasureSpec.getSize(widthMeasureSpec);
            height = View.MeasureSpec.getSize(heightMeasureSpec);
        } else {
            float ratio = 1.0f;
            int emuWidth, emuHeight;

            emuWidth = Emulator.getWidth();
            emuHeight = Emulator.getHeight();

            // scale types 2, 3 and 4 enlarge the picture 1.5, 2 and 2.5 times
            if (scaleType == 2) {
                emuWidth = (int) (emuWidth * 1.5f);
                emuHeight = (int) (emuHeight * 1.5f);
            } else if (scaleType == 3) {
                emuWidth = emuWidth * 2;
                emuHeight = emuHeight * 2;
            } else if (scaleType == 4) {
                emuWidth = (int) (emuWidth * 2.5f);
                emuHeight = (int) (emuHeight * 2.5f);
            }

            int maxSize[] = new int[2];
            maxSize[0] = View.MeasureSpec.getSize(widthMeasureSpec);
            maxSize[1] = View.MeasureSpec.getSize(heightMeasureSpec);

            // A zero spec size becomes 1, so the clamps below never take a zero side from the
            // spec.
            if (maxSize[1] == 0) {
                maxSize[1] = 1;
            }
            if (maxSize[0] == 0) {
                maxSize[0] = 1;
            }

            // scale type 5 scales the picture to fit the view
            if (scaleType == 5) {
                // Fits the whole picture inside the spec, e.g. 320x240 in a 1000x600 spec gives
                // min(3.125, 2.5) = 2.5, so 800x600.
                ratio = Math.min((float) maxSize[0] / emuWidth, (float) maxSize[1] / emuHeight);
            }

            height = (int) (emuHeight * ratio);
            float emuRatio = (float) emuWidth / (float) emuHeight;
            width = (int) (emuWidth * ratio);
            width = Math.min(width, maxSize[0]);
            height = Math.min(height, maxSize[1]);

            // The tolerance absorbs float rounding. A clamp that cut one side breaks the ratio,
            // e.g. 320x240 at type 3 is 640x480, which a 500x1000 spec clamps to 500x480.
            if (Math.abs((float) width / height - emuRatio) > 1e-7) {
                int fitWidth = (int) (height * emuRatio);
                // smaller is 1 when the width was cut to match the height, 0 when a width taken
                // from the height would exceed the clamp, and 2 when the sides were already in
                // ratio.
                smaller = fitWidth <= width ? 1 : 0;
                if (smaller == 1) {
                    width = fitWidth;
                }
            } else {
                smaller = 2;
            }

            // the width derived from the height does not fit: derive the height from the width
            if (smaller < 1) {
                int fitHeight = (int) (width / emuRatio);

                if (fitHeight <= height) {
                    forthOrLess = false;
                } else {
                    forthOrLess = true;
                }

                if (!forthOrLess) {
                    height = fitHeight;
                }
            }
        }

        return new int[] {
                width, height
        };
    }
}
