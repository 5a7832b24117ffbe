/*
 * Clips an image view to a rounded rectangle or an oval and strokes an optional border along the
 * same shape. The constructor reads the shape and border settings from XML attributes into fields
 * and a stroke paint. draw clips the whole view, background included, only when mutate_background
 * is set, while onDraw always clips the image content and then adds the border. Both paths use
 * clip, which rebuilds the path from the current width and height on every frame, so a size change
 * needs no extra bookkeeping.
 */
package cn.elreza.ko.widget.image;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import cn.elreza.ko.core.R;

/**
 * 圆角（或圆形）图片，可带边框。属性：corner_radius, border_width, border_color, oval,
 * mutate_background（背景也裁成同样的形状）
 */
public class RoundedImageView extends ImageView {
    private float cornerRadius;
    private float borderWidth;
    private int borderColor;
    private boolean oval;
    private boolean mutateBackground;

    private final Path clipPath = new Path();
    private final RectF rect = new RectF();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RoundedImageView(Context context) {
        this(context, null);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Without attributes every field stays zero or false, so the clip is a plain rectangle and
        // no border is drawn; the radius and width are read as whole pixel sizes.
        if (attrs != null) {
            // Values come from the XML and the given default style, and the array is recycled
            // right after reading, as TypedArray requires.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundedImageView, defStyle, 0);
            cornerRadius = a.getDimensionPixelSize(R.styleable.RoundedImageView_corner_radius, 0);
            borderWidth = a.getDimensionPixelSize(R.styleable.RoundedImageView_border_width, 0);
            borderColor = a.getColor(R.styleable.RoundedImageView_border_color, 0xFF000000);
            oval = a.getBoolean(R.styleable.RoundedImageView_oval, false);
            mutateBackground = a.getBoolean(R.styleable.RoundedImageView_mutate_background, false);
            a.recycle();
        }
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(borderWidth);
        borderPaint.setColor(borderColor);
    }

    @Override
    public void draw(Canvas canvas) {
        // With mutate_background the background is clipped too, otherwise only the image.
        if (mutateBackground) {
            int save = clip(canvas);
            super.draw(canvas);
            canvas.restoreToCount(save);
        } else {
            super.draw(canvas);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int save = clip(canvas);
        super.onDraw(canvas);
        // The border is drawn after the restore, so the rounded clip does not cut it, unless
        // mutate_background already clipped the whole draw.
        canvas.restoreToCount(save);
        if (borderWidth > 0) {
            // The stroke is centred on the rectangle, so an inset of half its width keeps it
            // inside the view: a width of 4 gives an inset of 2 and a stroke covering 0 to 4
            // pixels from each edge.
            float inset = borderWidth / 2;
            rect.set(inset, inset, getWidth() - inset, getHeight() - inset);
            if (oval) {
                canvas.drawOval(rect, borderPaint);
            } else {
                canvas.drawRoundRect(rect, cornerRadius, cornerRadius, borderPaint);
            }
        }
    }

    private int clip(Canvas canvas) {
        int save = canvas.save();
        rect.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        if (oval) {
            clipPath.addOval(rect, Path.Direction.CW);
        } else {
            clipPath.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);
        }
        canvas.clipPath(clipPath);
        return save;
    }
}
