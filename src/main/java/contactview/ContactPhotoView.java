/*
 * An ImageView that either shows a circle-cropped photo loaded by Glide or, when it has no image,
 * draws the contact's initials itself in onDraw.
 */
package contactview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.widget.ImageView;

import com.bramerel.beautifulwidgets.utils.WidgetUtils;
import com.bumptech.glide.Glide;

/**
 * Round contact avatar: the contact's photo, or the initials of its name on a grey disc when it
 * has none.
 */
public final class ContactPhotoView extends ImageView {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public String initials;

    public ContactPhotoView(Context context) {
        super(context);
        setScaleType(ScaleType.CENTER_CROP);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * photo is the contact's photo URI or path; null or empty draws the initials of name.
     */
    public void load(String photo, String name) {
        // The initials are set on every load, so they are ready whenever the view has no drawable.
        initials = WidgetUtils.getInitials(name);
        if (photo != null && !photo.isEmpty()) {
            // Glide loads the photo asynchronously and circle-crops it before setting it on the
            // view.
            Glide.with(getContext()).load(photo).circleCrop().into(this);
        } else {
            // Clearing cancels any pending load for this view, so an earlier photo cannot arrive
            // later; the null drawable then makes onDraw draw the initials.
            Glide.with(getContext()).clear(this);
            setImageDrawable(null);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With an image, or with no initials, the view draws as a normal ImageView.
        if (getDrawable() != null || initials == null) {
            super.onDraw(canvas);
            return;
        }
        float r = Math.min(getWidth(), getHeight()) / 2.0f;
        paint.setColor(Color.parseColor("#B0B0B0"));
        canvas.drawCircle(getWidth() / 2.0f, getHeight() / 2.0f, r, paint);
        paint.setColor(Color.WHITE);
        // The text size is 80% of the radius; for example a 100 px view gives r = 50 and 40 px
        // letters.
        paint.setTextSize(r * 0.8f);
        // The baseline is lowered by half the text's ascent and descent so the letters are centred.
        canvas.drawText(initials, getWidth() / 2.0f, getHeight() / 2.0f - (paint.ascent() + paint.descent()) / 2.0f, paint);
    }
}
