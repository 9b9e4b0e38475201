/*
 * Draws one bitmap scaled to fit inside the view with a small margin, keeping its aspect ratio and
 * centering it on the free axis. setBitmap stores the bitmap and clears the cached destination
 * rectangle, and onDraw rebuilds that rectangle when it is null, then draws into it.
 */
package app.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import com.bramerel.beautifulwidgets.utils.WidgetUtils;

public final class BitmapPreviewView extends View {
    /**
     * Destination rectangle in view pixels; null means onDraw must compute it before drawing.
     */
    public RectF bounds;
    public final android.graphics.Paint paint;
    public Bitmap bitmap;

    public void setBitmap(Bitmap bitmapLocal) {
        bitmap = bitmapLocal;
        // Clearing bounds forces a recomputation on the next draw. Otherwise the cached rectangle
        // from the first draw after setBitmap is reused.
        bounds = null;
        invalidate();
    }

    public BitmapPreviewView(Context context) {
        super(context);
        // FILTER_BITMAP_FLAG smooths the bitmap when drawBitmap scales it to the bounds.
        paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (bitmap != null) {
            if (bounds == null) {
                float minScreenSize = (float) WidgetUtils.getMinScreenSize(getContext());
                // The margin is 1/70 of the smaller screen side, e.g. 700 px gives 10 px on each
                // edge.
                float margin = minScreenSize / 70.0f;

                float width = (float) getWidth() - (2.0f * margin);
                float height = (float) getHeight() - (2.0f * margin);
                float availableRatio = width / height;
                float bitmapRatio = ((float) bitmap.getWidth()) / ((float) bitmap.getHeight());
                float leftBound;
                float topBound;
                float rightBound;
                float bottomBound;

                // When the free area is at least as wide, relative to its height, as the bitmap,
                // the bitmap fills the height and is centered horizontally; otherwise it fills the
                // width and is centered vertically. Example: a 700x500 view with a 10 px margin
                // leaves 680x480 (ratio about 1.42), so a 400x200 bitmap (ratio 2.0) takes the
                // else branch, scaledHeight = 340, and bounds become 10, 80, 690, 420.
                if (availableRatio >= bitmapRatio) {
                    leftBound = (float) getWidth();
                    int scaledWidth = (int) ((height * ((float) bitmap.getWidth())) / ((float) bitmap.getHeight()));
                    leftBound = (leftBound - ((float) scaledWidth)) / 2.0f;
                    topBound = margin;
                    rightBound = (((float) getWidth()) + ((float) scaledWidth)) / 2.0f;
                    bottomBound = ((float) getHeight()) - margin;
                } else {
                    int scaledHeight = (int) ((width * ((float) bitmap.getHeight())) / ((float) bitmap.getWidth()));
                    topBound = (((float) getHeight()) - ((float) scaledHeight)) / 2.0f;
                    leftBound = margin;
                    rightBound = ((float) getWidth()) - margin;
                    bottomBound = (((float) getHeight()) + ((float) scaledHeight)) / 2.0f;
                }

                bounds = new RectF(leftBound, topBound, rightBound, bottomBound);
            }

            // A null source rectangle draws the whole bitmap, scaled into bounds.
            canvas.drawBitmap(bitmap, null, bounds, paint);
        }
    }
}
