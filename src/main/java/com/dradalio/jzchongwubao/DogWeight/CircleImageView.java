/*
 * Draws the view's image cut to a circle. onDraw takes the drawable's bitmap and passes it to
 * createCircleBitmap. That method paints a filled disc on a transparent bitmap of the same size,
 * then draws the source through it with SRC_IN. The result is drawn at the view's top-left corner,
 * and with no drawable the normal ImageView drawing runs instead.
 */
package com.dradalio.jzchongwubao.DogWeight;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 实现圆形画框
 */
public class CircleImageView extends ImageView {

    private Paint paint = new Paint();

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private Bitmap createCircleBitmap(Bitmap bitmap, int pix) {
        Bitmap circleBitmap = Bitmap.createBitmap(bitmap.getWidth(),
                bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(circleBitmap);

        final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());

        paint.setAntiAlias(true);
        // Clears the new bitmap to fully transparent, so everything outside the disc stays
        // see-through after masking.
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(0xff424242);
        // The disc's diameter is the bitmap's width: a 100-px-wide bitmap gets centre (50, 50) and
        // radius 50, so a taller bitmap keeps only that top disc.
        int radius = bitmap.getWidth();
        canvas.drawCircle(radius / 2, radius / 2, radius / 2, paint);
        // SRC_IN keeps source pixels only where the disc was painted, so the bitmap drawn next is
        // masked to the circle.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        canvas.drawBitmap(bitmap, rect, rect, paint);

        return circleBitmap;

    }

    @Override
    protected void onDraw(Canvas canvas) {
        int radius = 14;
        Drawable drawable = getDrawable();

        if (null != drawable) {
            // The drawable must be a BitmapDrawable, since it is cast directly.
            Bitmap bitmap = createCircleBitmap(((BitmapDrawable) drawable)
                    .getBitmap(), radius);
            Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());

            // createCircleBitmap left SRC_IN and the grey colour on the shared paint, so reset
            // clears them before the finished bitmap is drawn plainly.
            paint.reset();
            canvas.drawBitmap(bitmap, rect, rect, paint);
        } else {
            super.onDraw(canvas);
        }
    }

}
