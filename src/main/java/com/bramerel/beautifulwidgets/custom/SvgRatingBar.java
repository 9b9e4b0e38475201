/*
 * Turns the rating bar's stock star drawables into tiled bitmap shapes, so the bar shows a row of
 * stars drawn from one image, and sizes the bar to fit them. The constructor runs
 * createStarDrawable over the current progress drawable. That method recurses through layers and
 * converts vector images to bitmaps through toBitmapDrawable. The first bitmap it meets is kept in
 * starBitmap, and onMeasure uses that bitmap's width to set the bar's width.
 */
package com.bramerel.beautifulwidgets.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.VectorDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.graphics.drawable.shapes.Shape;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

public class SvgRatingBar extends AppCompatRatingBar {
    /**
     * Stays null until a bitmap layer is converted; while it is null, onMeasure keeps the parent's
     * measurement.
     */
    public Bitmap starBitmap;

    public SvgRatingBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // The cast holds only when the stock progress drawable is a LayerDrawable, which
        // createStarDrawable rebuilds as a new LayerDrawable.
        setProgressDrawable((LayerDrawable) createStarDrawable(getProgressDrawable(), false));
    }

    private Shape getDrawableShape() {
        // Eight radii, an x and y pair for each corner, round every corner by 5.
        return new RoundRectShape(new float[]{5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f}, null, null);
    }

    public final Drawable createStarDrawable(Drawable drawable, boolean clip) {
        if (drawable instanceof LayerDrawable) {
            LayerDrawable layerDrawable = (LayerDrawable) drawable;
            int numberOfLayers = layerDrawable.getNumberOfLayers();
            Drawable[] layers = new Drawable[numberOfLayers];
            for (int i = 0; i < numberOfLayers; i++) {
                int id = layerDrawable.getId(i);
                // Two layer ids get clip set to true, so their bitmap is wrapped in a ClipDrawable
                // that the level trims; the other layers draw whole.
                layers[i] = createStarDrawable(layerDrawable.getDrawable(i), id == 16908301 || id == 16908303);
            }
            LayerDrawable newLayerDrawable = new LayerDrawable(layers);
            // The ids are copied back so the bar can still find its layers by id.
            for (int i2 = 0; i2 < numberOfLayers; i2++) {
                newLayerDrawable.setId(i2, layerDrawable.getId(i2));
            }
            return newLayerDrawable;
        } else if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            Bitmap bitmap = bitmapDrawable.getBitmap();
            // Only the first bitmap is kept, so later layers of another width don't change the
            // measured width.
            if (this.starBitmap == null) {
                this.starBitmap = bitmap;
            }
            ShapeDrawable shapeDrawable = new ShapeDrawable(getDrawableShape());
            // REPEAT along x tiles the star across the full bar width, while CLAMP along y extends
            // the edge row instead of repeating it.
            shapeDrawable.getPaint().setShader(new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP));
            // Copying the colour filter keeps any tint set on the stock layer.
            shapeDrawable.getPaint().setColorFilter(bitmapDrawable.getPaint().getColorFilter());
            return clip ? new ClipDrawable(shapeDrawable, 8388611, 1) : shapeDrawable;
        } else if (drawable instanceof VectorDrawable) {
            return createStarDrawable(toBitmapDrawable(drawable), clip);
        } else if (!(drawable instanceof VectorDrawableCompat)) {
            // Any other drawable type is returned unchanged and is never clipped.
            return drawable;
        } else {
            return createStarDrawable(toBitmapDrawable(drawable), clip);
        }
    }

    public final BitmapDrawable toBitmapDrawable(Drawable drawable) {
        // Rasterises at intrinsic size; Bitmap.createBitmap rejects a drawable that reports zero
        // or negative width or height.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return new BitmapDrawable(getResources(), bitmap);
    }

    @Override
    public final synchronized void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        Bitmap bitmap = this.starBitmap;
        if (bitmap != null) {
            // Requests numStars times the star width, e.g. 5 stars of 48 px ask for 240 px,
            // resolved against the width spec; the height measured by super is kept.
            setMeasuredDimension(View.resolveSizeAndState(getNumStars() * bitmap.getWidth(), i, 0), getMeasuredHeight());
        }
    }
}
