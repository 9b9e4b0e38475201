package com.bumptech.glide;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Trace;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.EdgeEffect;

import androidx.core.graphics.PathParser;
import androidx.core.provider.FontRequest;
import androidx.core.util.Preconditions;
import androidx.core.view.KeyEventDispatcher;
import androidx.core.view.ViewCompat;
import androidx.core.widget.EdgeEffectCompat;
import androidx.emoji2.text.DefaultEmojiCompatConfig;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;

import com.bramerel.beautifulwidgets.R;
import com.bramerel.beautifulwidgets.item.ItemBorder;
import com.bramerel.beautifulwidgets.item.ItemContact;
import com.bramerel.beautifulwidgets.item.ItemRemiWidget;
import com.bramerel.beautifulwidgets.utils.IconDrawer;
import com.bramerel.beautifulwidgets.utils.MultiLineText;
import com.bramerel.beautifulwidgets.utils.WidgetUtils;
import com.bramerel.beautifulwidgets.utils.icon.item.ItemPaths;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

import app.view.compat.DispatchCompat;
import app.view.compat.PendingViewFinder;
import app.widget.render.WidgetRenderer;
import contexts.ContextCombiner;
import contexts.EmptyScopeContext;
import contexts.ScopeContext;
import format.TimeTextFormatter;
import jobcore.JobContinuation;
import jobcore.JobManagerImpl;
import jobs.JobLogger;
import jobs.JobRequest;
import jobtasks.EnqueueTask;
import result.FailureResult;
import shape.PathTarget;
import textlayout.TextLayoutFactory;
import typeface.TypefaceFactory;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;

public abstract class e_2 {

    public static long appTraceTag;
    public static Method isTagEnabledMethod;

    /**
     * Calls Trace.isEnabled() directly first. Where that method is missing, the NoSuchMethodError
     * is swallowed and the hidden isTagEnabled(TRACE_TAG_APP) is tried through reflection instead.
     * Once that Method is cached, the direct call is skipped on every later call.
     */
    public static boolean isTraceEnabled() {
        try {
            if (isTagEnabledMethod == null) {
                return Trace.isEnabled();
            }
        } catch (NoSuchMethodError | NoClassDefFoundError e) {
        }

        try {
            if (isTagEnabledMethod == null) {
                // The tag and Method are cached only after both lookups succeed. A failed lookup
                // leaves isTagEnabledMethod null, so the next call retries both lookups.
                appTraceTag = Trace.class.getField("TRACE_TAG_APP").getLong(null);
                isTagEnabledMethod = Trace.class.getMethod("isTagEnabled", long.class);
            }
            return (Boolean) isTagEnabledMethod.invoke(null, appTraceTag);
        } catch (Exception e) {
            // An exception thrown inside isTagEnabled is unwrapped and rethrown unchecked. Only
            // lookup or access failures are logged and reported as tracing off.
            if (e instanceof InvocationTargetException) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                } else {
                    throw new RuntimeException(cause);
                }
            } else {
                Log.v("Trace", "Unable to call isTagEnabled via reflection", e);
                return false;
            }
        }
    }

    /**
     * Ước tính font size vừa khung.
     * @param width chiều rộng khung chứa văn bản
     * @param height chiều cao khung chứa văn bản
     * @param p  đối tượng Paint hiện tại
     * @param str chuỗi văn bản
     * @return font size tối ưu
     */
    public static float fitTextSize(float width, float height, Paint p, String str) {
        final Rect rect = new Rect(0, 0, (int) width, (int) height);
        final float textSize = 100f;
        // This leaves the paint at size 100. Callers must set the final size themselves
        // afterwards.
        p.setTextSize(textSize);

        Rect bounds = new Rect();
        p.getTextBounds(str, 0, str.length(), bounds);
        // Text size scales linearly with measured bounds, so the text is measured once at size 100
        // and scaled to fill 95% of the box. Example: a 60x12 box and text measuring 200x50 give
        // 28.5 by width and 22.8 by height, so 22.8 is returned. An empty string measures zero,
        // and the quotient is then not finite.
        float scaleWidth = (rect.width() * 0.95f) / bounds.width() * textSize;
        float scaleHeight = (rect.height() * 0.95f) / bounds.height() * textSize;
        return Math.min(scaleWidth, scaleHeight);
    }

    /**
     * Tính khoảng cách từ hiện tại tới mốc cần so sánh.
     * @param timeInSeconds mốc thời gian so sánh
     * @return mảng có 3 phần tử ứng với ngày, giờ, phút còn lại
     */
    public static int[] timeUntilDayHourMinute(long timeInSeconds) {
        // A target already passed yields all zeros.
        if (timeInSeconds < System.currentTimeMillis()) {
            return new int[] { 0, 0, 0 };
        }
        // The difference is divided by 1000 and split into whole days, hours and minutes. Leftover
        // seconds are dropped. Example: 93784 gives 1 day, 2 hours, 3 minutes.
        long time = (timeInSeconds - System.currentTimeMillis())/1000;
        int[] arr = new int[3];
        long hlong = time % 86400;
        int day = (int) (time / 86400);
        int hour = (int) (hlong / 3600);
        int minute = (int) (hlong % 3600 / 60);
        arr[0] = day;
        arr[1] = hour;
        arr[2] = minute;
        return arr;
    }

    /**
     * Tính khoảng cách từ hiện tại tới 1 mốc thời gian.
     * @param timeInSeconds mốc thời gian
     * @return mảng có 5 phần tử ứng với năm, tháng, ngày, giờ và phút còn lại
     */
    public static int[] timeUntilYearMonthDayHourMinute(long timeInSeconds) {
        long diff = timeInSeconds - System.currentTimeMillis();
        if (diff <= 0) {
            return new int[] { 0, 0, 0 , 0 , 0};
        }
        int[] arr = new int[5];
        // Get the current year; UTC has no daylight-saving shift to skew the hours
        Calendar calendar = Calendar.getInstance(java.util.TimeZone.getTimeZone("UTC"));
        int startYear = calendar.get(Calendar.YEAR);

        // Set the calendar to the start of the year
        calendar.set(startYear, Calendar.JANUARY, 1, 0, 0, 0);

        // Add the difference in seconds to the start of the year
        calendar.add(Calendar.SECOND, (int) (diff / 1000));

        // Calculate the remaining years, months, days, hours, and minutes
        int years = calendar.get(Calendar.YEAR) - startYear;
        // Calendar.MONTH is zero-based, so it reads directly as a count of whole months.
        int months = calendar.get(Calendar.MONTH);
        // DAY_OF_MONTH is one-based, so less than a day left reads as day 1.
        int days = calendar.get(Calendar.DAY_OF_MONTH) - 1;
        int hours = calendar.get(Calendar.HOUR_OF_DAY);
        int minutes = calendar.get(Calendar.MINUTE);

        arr[0] = years;
        arr[1] = months;
        arr[2] = days;
        arr[3] = hours;
        arr[4] = minutes;
        return arr;
    }

    /**
     * Lấy bitmap của contact widget.
     * @param context Context
     * @param width chiều rộng bitmap
     * @param item ItemContact
     * @param itemStyle ItemRemiWidget chứa font
     * @return bitmap
     */
    public static Bitmap contactAvatarBitmap(Context context, int width, ItemContact item, ItemRemiWidget itemStyle) {
        Bitmap bitmap = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        // A non-empty mask list is parsed and combined into one path that is fitted to the canvas.
        // Otherwise the image is clipped to a circle filling the square. Either way the shape is
        // applied before anything is drawn.
        boolean hasMask = (item.mask != null && item.mask.size() > 0);
        Path path = new Path();
        if (hasMask) {
            for (String s: item.mask) {
                path.addPath(PathParser.createPathFromPathData(s));
            }
            fitAndClipToPath(canvas, path);
        } else {
            RectF rectF = new RectF(0, 0, width, width);
            path.addOval(rectF, Path.Direction.CW);
            canvas.clipPath(path);
        }

        Bitmap bm = null;
        if (item.photo != null && !item.photo.isEmpty()) {
            bm = f.loadContactPhoto(context, item.photo);
        }
        if (bm != null) {
            RectF rectDraw = new RectF(0,0, width, width);
            Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
            // A null source rect stretches the whole photo over the square. The photo is recycled
            // right after, so it must not be used elsewhere.
            canvas.drawBitmap(bm, null, rectDraw, paint);
            bm.recycle();
        } else {
            int defaultColor = Color.parseColor("#D9D9D9");
            canvas.drawColor(defaultColor);

            String text = WidgetUtils.getInitials(item.name);

            Paint letterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            int letterColor = Color.parseColor("#454545");
            letterPaint.setColor(letterColor);
            String font = itemStyle.getFont(0);
            if (font != null && !font.isEmpty()) {
                com.applovin.exoplayer2.common.base.e_2.z("fonts/", font, context.getAssets(), letterPaint);
            }
            // The initials box is 40% of the width, or 60% for two initials, centred. Example:
            // width 200 gives 80..120 and 40..160 respectively.
            int t = width * 4/10;
            if (text.length() == 2) t = width * 6/10;
            int l_t = (width-t) / 2;
            int r_b = (width+t) / 2;
            Rect rect = new Rect(l_t, l_t, r_b, r_b);
            n(canvas, letterPaint, text, rect);
        }
        return bitmap;
    }

    /**
     * Lấy bitmap của note.
     * @param context Context
     * @param scale hệ số nhân cỡ chữ
     * @param width chiều rộng bitmap
     * @param height chiều cao bitmap
     * @param item ItemRemiWidget chứa nội dung
     * @return bitmap
     */
    public static Bitmap noteWidgetBitmap(Context context, int scale, int width, int height, ItemRemiWidget item) {
        return renderTextBitmap(context, scale, width, height, item, item.getColor(0), item.getFont(0), Paint.Align.CENTER, item.getNote());
    }

    /**
     * Tạo bitmap của 1 đoạn text.
     * @param context Context
     * @param scale hệ số nhân cỡ chữ
     * @param width chiều rộng container
     * @param height chiều cao container
     * @param item ItemRemiWidget chứa nội dung
     * @param defaultTextColor màu văn bản mặc định
     * @param fontPath font file name
     * @param align căn lề
     * @param text văn bản
     * @return bitmap
     */
    public static Bitmap renderTextBitmap(Context context, int scale, int width, int height, ItemRemiWidget item, int defaultTextColor, String fontPath, Paint.Align align, String text) {
        Bitmap bm = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bm);

        Paint noteEdit = new Paint(Paint.ANTI_ALIAS_FLAG);
        noteEdit.setStyle(Paint.Style.FILL);
        noteEdit.setTextAlign(align);
        noteEdit.setColor(defaultTextColor);
        d_2.c0(context, noteEdit, fontPath);

        Paint noteMore = noteEdit;
        // The same paint is passed for both text roles. The size is the item's text size
        // multiplied by scale.
        MultiLineText layout = TextLayoutFactory.create(item.getTextSize() * scale, 240, noteEdit, noteMore);
        layout.layout(width, height, text);
        if (align == Paint.Align.CENTER) {
            // With CENTER alignment, x is the horizontal centre of each line, so it is drawn at
            // width/2.
            layout.draw(canvas, width/2, 0);
        } else {
            layout.draw(canvas, 0, 0);
        }

        // The trimmed bitmap may be smaller than width x height. Callers position it by its own
        // size.
        Bitmap resultBitmap = WidgetUtils.trimTransparentBorders(bm);
        bm.recycle();
        return resultBitmap;
    }

    /**
     * Lấy bitmap của contact widget đơn.
     * @param context Context
     * @param item ItemRemiWidget
     * @return bitmap
     */
    public static Bitmap singleContactWidget(Context context, ItemRemiWidget item) {
        int width = com.applovin.exoplayer2.common.base.e_2.j(context, 7, 10, 1000);
        Bitmap bitmap = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        h(context, width, canvas, item);

        if (item.getArrContact() != null && item.getArrContact().size() > 0) {
            // The photo takes 2/3 of the width, centred horizontally, with its top at 5.7%.
            // Example: width 600 gives a 400px photo at x=100, y=34. The name band below spans
            // 10%–90% across and 70%–81% down.
            int photoSize = width * 2 / 3;
            int l_t = (width - photoSize) / 2;
            int t = (int) (width * 5.7f / 100);
            drawContactPhotoWithGlow(context, canvas, l_t, t, photoSize, item.getArrContact().get(0), item);

            String name = item.getArrContact().get(0).name;
            if (name != null && !name.isEmpty()) {
                int top = width * 70 / 100;
                int bottom = width * 81 / 100;

                Paint contactPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                String textFont = com.applovin.exoplayer2.common.base.e_2.q(item, 0, contactPaint, 0);
                if (textFont != null && !textFont.isEmpty()) {
                    com.applovin.exoplayer2.common.base.e_2.z("fonts/", textFont, context.getAssets(), contactPaint);
                }
                Rect rect = new Rect(width / 10, top, width * 9 / 10, bottom);
                n(canvas, contactPaint, name, rect);
            }
        }
        // The border is applied last, so it covers everything drawn before it.
        WidgetRenderer.clipWidgetBorder(context, width, width, canvas, item);

        return bitmap;
    }

    /**
     * Lấy bitmap đồng hồ đếm ngược.
     * @param context Context
     * @param item ItemRemiWidget
     * @return bitmap
     */
    public static Bitmap countdownWidget(Context context, ItemRemiWidget item) {
        int width = com.applovin.exoplayer2.common.base.e_2.j(context, 7, 10, 1000);
        Bitmap bitmap = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888);
        Canvas canvas = com.applovin.exoplayer2.common.base.e_2.l(bitmap, context, width, width, item);

        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        String textFont = com.applovin.exoplayer2.common.base.e_2.q(item, 0, textPaint, 0);
        d_2.c0(context, textPaint, textFont);

        int[] arr = timeUntilDayHourMinute(item.getTime());
        String countdown = WidgetUtils.formatTwoDigits(arr[0])+":"+
                WidgetUtils.formatTwoDigits(arr[1])+":"+
                WidgetUtils.formatTwoDigits(arr[2]);
        //=========================== Vẽ count down bóng ===========================
        canvas.save();
        // The shadow pass is drawn first, offset by 3/240 and 2/240 of the width at alpha 30.
        // Example: width 480 gives a 6px and 4px offset. The full-alpha pass below then covers it.
        float dx = (float) (width * 3) /240;
        float dy = (float) (width * 2) /240;
        canvas.translate(dx, dy);
        textPaint.setAlpha(30);
        float l = width / 25f;
        float r = com.applovin.exoplayer2.common.base.e_2.h(width, 74f, 240, width);
        float t = width * 131f /240;
        float b = width-l;
        m(canvas, textPaint, countdown, l, t, b, r);
        // Paint alpha is not part of the canvas save state, so it is restored by hand before the
        // second draw.
        textPaint.setAlpha(255);
        canvas.restore();
        // ===========================
        // vẽ countdown text trên cùng.
        m(canvas, textPaint, countdown, l, t, b, r);

        // ===============================
        // Vẽ chữ dưới
        // Tách các phần đồng hồ đếm ngược ra
        Rect countdownBoundSum = new Rect();
        // The countdown segments are measured here, before the fitTextSize calls below reset the
        // paint to size 100. The middle range runs from the first colon through the last colon
        // inclusive, so segment 2 covers both separators.
        textPaint.getTextBounds(countdown, 0, countdown.length(), countdownBoundSum);
        int index1 = countdown.indexOf(":");
        int index2 = countdown.lastIndexOf(":");
        Rect countdownBound1 = new Rect();
        textPaint.getTextBounds(countdown, 0, index1, countdownBound1);
        Rect countdownBound2 = new Rect();
        textPaint.getTextBounds(countdown, index1, index2+1, countdownBound2);
        Rect countdownBound3 = new Rect();
        textPaint.getTextBounds(countdown, index2 + 1, countdown.length(), countdownBound3);

        float x1 = (width - countdownBoundSum.width()) / 2f + countdownBound1.width()/2f;
        // Half the gap between the right edge of the first group and the left edge of the last
        // group. x2 is therefore the midpoint of that gap, and x1 and x3 are the centres of the
        // outer groups.
        float space = ((width + countdownBoundSum.width()) / 2f - countdownBound3.width() - (width - countdownBoundSum.width()) / 2f - countdownBound1.width()) / 2;
        float x2 = (width - countdownBoundSum.width()) / 2f + countdownBound1.width() + space;
        float x3 = (width + countdownBoundSum.width()) / 2f - countdownBound3.width()/2f;

        String time1 = WidgetUtils.getDaysLabel(arr[0], context);
        // nhãn giờ
        String time2 = context.getString(2131951854);
        // nhãn phút
        String time3 = context.getString(2131951942);
        float size = width * 12 / 240f;
        float ratio1 = fitTextSize(countdownBound1.width(), size, textPaint, time1);
        float ratio2 = fitTextSize(countdownBound2.width(), size, textPaint, time2);
        float ratio3 = fitTextSize(countdownBound3.width(), size, textPaint, time3);
        // The smallest of the three fitted sizes is used, so all three labels share one size and
        // each fits under its own segment.
        textPaint.setTextSize(Math.min(Math.min(ratio1, ratio2), ratio3));
        textPaint.setTextAlign(Paint.Align.CENTER);

        // The label gradient runs from colour 1 to colour 1 lightened by 60 per channel, capped at
        // 255. Example: (200,100,30) becomes (255,160,90).
        int color = Color.rgb(Math.min(255, Color.red(item.getColor(1)) + 60),
                Math.min(255, Color.green(item.getColor(1)) + 60),
                Math.min(255, Color.blue(item.getColor(1)) + 60));

        float bottom = com.applovin.exoplayer2.common.base.e_2.h(width, 52f, 240, width);
        textPaint.getTextBounds(time1, 0, time1.length(), countdownBound1);
        // Each label gets its own shader, spanning one label width either side of its centre x.
        // Reusing the previous shader would misplace the gradient.
        textPaint.setShader(new LinearGradient(x1- countdownBound1.width(),
                bottom - countdownBound1.height(),
                x1+ countdownBound1.width(),
                bottom,
                new int[] {item.getColor(1), color},
                null,
                Shader.TileMode.REPEAT
        ));
        canvas.drawText(time1, x1, bottom, textPaint);
        textPaint.getTextBounds(time2, 0, time2.length(), countdownBound1);
        textPaint.setShader(new LinearGradient(x2- countdownBound1.width(),
                bottom - countdownBound1.height(),
                x2+ countdownBound1.width(),
                bottom,
                new int[] {item.getColor(1), color},
                null,
                Shader.TileMode.REPEAT
        ));
        canvas.drawText(time2, x2, bottom, textPaint);
        textPaint.getTextBounds(time3, 0, time3.length(), countdownBound1);
        textPaint.setShader(new LinearGradient(x3 - countdownBound1.width(),
                bottom - countdownBound1.height(),
                x3 + countdownBound1.width(),
                bottom,
                new int[] {item.getColor(1), color},
                null,
                Shader.TileMode.REPEAT
        ));
        canvas.drawText(time3, x3, bottom, textPaint);

        WidgetRenderer.clipWidgetBorder(context, width, width, canvas, item);

        return bitmap;
    }

    /**
     * Lấy bitmap note widget, vẽ note nếu có.
     */
    public static Bitmap noteWidget(Context context, ItemRemiWidget item) {
        int width = com.applovin.exoplayer2.common.base.e_2.j(context, 7, 10, 1000);
        Bitmap bitmap = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888);
        Canvas canvas = com.applovin.exoplayer2.common.base.e_2.l(bitmap, context, width, width, item);

        if (item.getNote()!=null && !item.getNote().isEmpty()) {
            // The note is laid out in a 200/240 share of the width and centred by its trimmed
            // size. Example: width 480 gives a 400px box.
            int t = width * 200 / 240;
            Bitmap bm = noteWidgetBitmap(context, width, t, t, item);
            float x = (width - bm.getWidth()) / 2f;
            float y = (width - bm.getHeight()) / 2f;

            Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
            canvas.drawBitmap(bm, x, y, paint);
            bm.recycle();
        }

        WidgetRenderer.clipWidgetBorder(context, width, width, canvas, item);

        return bitmap;
    }

    /**
     * Lấy bitmap contact widget đôi.
     * @param context Context
     * @param item ItemRemiWidget
     * @return bitmap
     */
    public static Bitmap twoContactsWidget(Context context, ItemRemiWidget item) {
        int width = com.applovin.exoplayer2.common.base.e_2.j(context, 7, 10, 1000);

        Bitmap bitmap = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888);
        Canvas canvas =new Canvas(bitmap);

        h(context, width, canvas, item);

        if (item.getArrContact() != null && item.getArrContact().size() > 0) {

            Paint contactPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            String textFont = com.applovin.exoplayer2.common.base.e_2.q(item, 0, contactPaint, 0);
            if (textFont != null && !textFont.isEmpty()) {
                com.applovin.exoplayer2.common.base.e_2.z("fonts/", textFont, context.getAssets(), contactPaint);
            }
            // One size is fitted across all contacts, so both names are drawn at the same size.
            float textSize = x(width * 52 / 100, width * 24 / 100, width * 98 / 100, width * 30 / 100, contactPaint, item.getArrContact());
            contactPaint.setTextSize(textSize);

            // kích thước ảnh contact
            int l_t = width * 5 / 10;

            // Photos are half the width. The first is inset 2% and the second starts at 48%.
            // Example: width 500 puts them at 10 and 240. Only the first two contacts are drawn.
            int pl_pt = width * 2 /100;
            drawContactPhotoWithGlow(context, canvas, pl_pt, pl_pt, l_t, item.getArrContact().get(0), item);

            // Hiện tên người dùng ở bên 1.
            String name1 = item.getArrContact().get(0).name;
            if (name1!= null && !name1.isEmpty()) {

                int width_name1 = width * 52;
                float pl1 = width_name1 / 100f;
                float top = width * 29 / 100f;
                contactPaint.setTextAlign(Paint.Align.LEFT);
                // The first name starts at x=52% with its baseline at 29%. The second name,
                // right-aligned, ends at x=48% with its baseline at 75%.
                canvas.drawText(name1, pl1, top, contactPaint);
            }

            if (item.getArrContact().size()>1) {
                int width_name2 = width*48;
                int pl2 = width_name2/100;
                drawContactPhotoWithGlow(context, canvas, pl2, pl2, l_t, item.getArrContact().get(1), item);
                String name2 = item.getArrContact().get(1).name;
                if (name2!= null && !name2.isEmpty()) {
                    contactPaint.setTextAlign(Paint.Align.RIGHT);
                    float y2 = width * 75 / 100f;
                    canvas.drawText(name2, width_name2 / 100f, y2, contactPaint);
                }
            }
        }

        WidgetRenderer.clipWidgetBorder(context, width, width, canvas, item);
        return bitmap;
    }

    /**
     * Lấy bitmap đồng hồ đếm ngược theo style.
     * @param context Context
     * @param item ItemRemiWidget
     * @return bitmap
     */
    public static Bitmap styledCountdownWidget(Context context, ItemRemiWidget item) {
        int width = com.applovin.exoplayer2.common.base.e_2.j(context, 7, 10, 1000);
        // The height depends on the style. The shadow and labels below scale by width or by height
        // as each coordinate needs.
        int height = countdownHeightForStyle(width, item.getStyle());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = com.applovin.exoplayer2.common.base.e_2.l(bitmap, context, width, height, item);

        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        String textFont = com.applovin.exoplayer2.common.base.e_2.q(item, 0, textPaint, 0);
        d_2.c0(context, textPaint, textFont);

        int[] arr = timeUntilDayHourMinute(item.getTime());
        String countdown = WidgetUtils.formatTwoDigits(arr[0])+":"+
                WidgetUtils.formatTwoDigits(arr[1])+":"+
                WidgetUtils.formatTwoDigits(arr[2]);
        //=========================== Vẽ count down bóng ===========================
        canvas.save();
        float dx = (float) (width * 3) /512;
        float dy = (float) (height * 2) /240;
        canvas.translate(dx, dy);
        textPaint.setAlpha(30);
        float t = com.applovin.exoplayer2.common.base.e_2.h(height, 73f, 240, height);
        float l = width * 136 / 512f;
        float r = height * 132f /240;
        float b = width - width * 133 / 512f;
        m(canvas, textPaint, countdown, l, r, b, t);
        textPaint.setAlpha(255);
        canvas.restore();
        // ===========================
        // vẽ countdown text trên cùng.
        m(canvas, textPaint, countdown, l, r, b, t);


        // ===============================
        // Vẽ chữ dưới
        // Tách các phần đồng hồ đếm ngược ra
        Rect countdownBoundSum = new Rect();
        textPaint.getTextBounds(countdown, 0, countdown.length(), countdownBoundSum);
        int index1 = countdown.indexOf(":");
        int index2 = countdown.lastIndexOf(":");
        Rect countdownBound1 = new Rect();
        textPaint.getTextBounds(countdown, 0, index1, countdownBound1);
        Rect countdownBound2 = new Rect();
        textPaint.getTextBounds(countdown, index1, index2+1, countdownBound2);
        Rect countdownBound3 = new Rect();
        textPaint.getTextBounds(countdown, index2 + 1, countdown.length(), countdownBound3);

        float x1 = (width - countdownBoundSum.width()) / 2f + countdownBound1.width()/2f;
        float space = ((width + countdownBoundSum.width()) / 2f - countdownBound3.width() - (width - countdownBoundSum.width()) / 2f - countdownBound1.width()) / 2;
        float x2 = (width - countdownBoundSum.width()) / 2f + countdownBound1.width() + space;
        float x3 = (width + countdownBoundSum.width()) / 2f - countdownBound3.width()/2f;

        String time1 = WidgetUtils.getDaysLabel(arr[0], context);
        // nhãn giờ
        String time2 = context.getString(2131951854);
        // nhãn phút
        String time3 = context.getString(2131951942);
        float size = width * 12 / 240f;
        float ratio1 = fitTextSize(countdownBound1.width(), size, textPaint, time1);
        float ratio2 = fitTextSize(countdownBound2.width(), size, textPaint, time2);
        float ratio3 = fitTextSize(countdownBound3.width(), size, textPaint, time3);
        textPaint.setTextSize(Math.min(Math.min(ratio1, ratio2), ratio3));
        textPaint.setTextAlign(Paint.Align.CENTER);

        int color = Color.rgb(Math.min(255, Color.red(item.getColor(1)) + 60),
                Math.min(255, Color.green(item.getColor(1)) + 60),
                Math.min(255, Color.blue(item.getColor(1)) + 60));

        float bottom = com.applovin.exoplayer2.common.base.e_2.h(height, 52f, 240, height);
        textPaint.getTextBounds(time1, 0, time1.length(), countdownBound1);
        textPaint.setShader(new LinearGradient(x1- countdownBound1.width(),
                bottom - countdownBound1.height(),
                x1+ countdownBound1.width(),
                bottom,
                new int[] {item.getColor(1), color},
                null,
                Shader.TileMode.REPEAT
        ));
        canvas.drawText(time1, x1, bottom, textPaint);
        textPaint.getTextBounds(time2, 0, time2.length(), countdownBound1);
        textPaint.setShader(new LinearGradient(x2- countdownBound1.width(),
                bottom - countdownBound1.height(),
                x2+ countdownBound1.width(),
                bottom,
                new int[] {item.getColor(1), color},
                null,
                Shader.TileMode.REPEAT
        ));
        canvas.drawText(time2, x2, bottom, textPaint);
        textPaint.getTextBounds(time3, 0, time3.length(), countdownBound1);
        textPaint.setShader(new LinearGradient(x3 - countdownBound1.width(),
                bottom - countdownBound1.height(),
                x3 + countdownBound1.width(),
                bottom,
                new int[] {item.getColor(1), color},
                null,
                Shader.TileMode.REPEAT
        ));
        canvas.drawText(time3, x3, bottom, textPaint);

        WidgetRenderer.clipWidgetBorder(context, width, height, canvas, item);
        return bitmap;
    }

    /**
     * Each method renders one widget layout into a new ARGB_8888 bitmap. Lengths are written on a
     * 240-unit design grid (512 for a few in N), so they scale with the bitmap. For example, at size
     * 480 the corner radius is 14, the bar padding 12 and the bottom margin 126.
     */
    public static Bitmap M(Context context, ItemRemiWidget widgetInfo) {
        int size = com.applovin.exoplayer2.common.base.e_2.j(context, 7, 10, 1000);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = com.applovin.exoplayer2.common.base.e_2.l(bitmap, context, size, size, widgetInfo);

        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextAlign(Paint.Align.CENTER);
        d_2.c0(context, textPaint, widgetInfo.getFont(0));

        float sizeF = size;
        float cornerRadius = (7.0f * sizeF) / 240.0f;  // 圆角radius
        float barPadding = (6.0f * sizeF) / 240.0f;
        float bottomMargin = (63.0f * sizeF) / 240.0f;

        int[] timeParts = timeUntilDayHourMinute(widgetInfo.getTime());
        String strDay = WidgetUtils.formatTwoDigits(timeParts[0]);
        String strHour = WidgetUtils.formatTwoDigits(timeParts[1]);
        String strMinute = WidgetUtils.formatTwoDigits(timeParts[2]);
        String timeStr = strDay + "  :  " + strHour + "  :  " + strMinute;

        float timeTextSize = sizeF * 30.0f;
        float maxWidth = (sizeF * 200.0f) / 240.0f;

        Rect dayRect = com.applovin.exoplayer2.common.base.e_2.m(timeTextSize, 240.0f, maxWidth, textPaint, timeStr);
        Rect dayTextRect = TextLayoutFactory.newBoundsRect(timeStr, textPaint, timeStr, 0, dayRect); //获得文字的Rect
        // This overwrites dayTextRect with the bounds of only the first strDay.length() characters
        // of timeStr, so it measures the leading field alone.
        textPaint.getTextBounds(timeStr, 0, strDay.length(), dayTextRect);//计算文字Rect


        textPaint.setColor(Color.WHITE);
        float whiteBgTop = (150.0f * sizeF) / 240.0f - bottomMargin;
        float whiteBgBottom = sizeF - (38.0f * sizeF) / 240.0f - bottomMargin;


        //天数
        float dayTextLeft = (size - dayRect.width()) / 2.0f - barPadding;
        float dayTextRight = (size - dayRect.width()) / 2.0f + dayTextRect.width() + barPadding;

        RectF whiteBarForDays = new RectF(dayTextLeft, whiteBgTop, dayTextRight, whiteBgBottom);
        // 先画半透明放大的白条，再画不透明白条
        textPaint.setAlpha(113);

        // Halo pass: draw the bar at alpha 113 (about 44%) under a 1.2x scale about the pivot from
        // TextLayoutFactory.centerX/centerY, then restore so the opaque copy and the text are
        // unscaled.
        canvas.save();
        canvas.scale(1.2f, 1.2f,
                TextLayoutFactory.centerX(whiteBarForDays, 2f, whiteBarForDays.left),
                TextLayoutFactory.centerY(whiteBarForDays, 2f, whiteBarForDays.top)
        );

        canvas.drawRoundRect(whiteBarForDays, cornerRadius, cornerRadius, textPaint);
        canvas.restore();
        // Alpha must go back to 255 before the opaque bar, because the same paint later draws the
        // text.
        textPaint.setAlpha(255);
        canvas.drawRoundRect(whiteBarForDays, cornerRadius, cornerRadius, textPaint);


        //右侧白条
        Rect minuteRect = new Rect();
        textPaint.getTextBounds(strMinute, 0, strMinute.length(), minuteRect);
        // (size + dayRect.width()) / 2 is the right end of a dayRect-wide span centred in the
        // bitmap. The right bar reaches minuteRect.width() left of that end, plus barPadding on
        // both sides.
        float leftLeft = (size + dayRect.width()) / 2.0f - barPadding - minuteRect.width();
        float leftRight = (size + dayRect.width()) / 2.0f + barPadding;

        RectF whiteBarForHours = new RectF(leftLeft, whiteBgTop, leftRight, whiteBgBottom);
        textPaint.setAlpha(113);
        canvas.save();
        canvas.scale(1.2f, 1.2f,
                TextLayoutFactory.centerX(whiteBarForHours, 2f, whiteBarForHours.left),
                TextLayoutFactory.centerY(whiteBarForHours, 2f, whiteBarForHours.top)
        );
        canvas.drawRoundRect(whiteBarForHours, cornerRadius, cornerRadius, textPaint);
        canvas.restore();
        textPaint.setAlpha(255);
        canvas.drawRoundRect(whiteBarForHours, cornerRadius, cornerRadius, textPaint);


        Rect hourRect = new Rect();
        textPaint.getTextBounds(strHour, 0, strHour.length(), hourRect);


        // rest is half of what remains of dayRect after the left and right field widths. For
        // example, widths 300, 60 and 60 give 90, so the middle field's centre falls 90 past the
        // end of the left field.
        float rest = (dayRect.width() - dayTextRect.width() - minuteRect.width()) / 2.0f;

        //中间白条
        float midCenter = (size - dayRect.width()) / 2.0f + rest + dayTextRect.width();
        float midLeft = midCenter - hourRect.width() / 2.0f - barPadding;
        float midRight = hourRect.width() / 2.0f + midCenter + barPadding;

        RectF whiteBarForMinutes = new RectF(midLeft, whiteBgTop, midRight, whiteBgBottom);
        textPaint.setAlpha(113);
        canvas.save();
        canvas.scale(1.2f, 1.2f,
                TextLayoutFactory.centerX(whiteBarForMinutes, 2f, whiteBarForMinutes.left),
                TextLayoutFactory.centerY(whiteBarForMinutes, 2f, whiteBarForMinutes.top)
        );
        canvas.drawRoundRect(whiteBarForMinutes, cornerRadius, cornerRadius, textPaint);
        canvas.restore();
        textPaint.setAlpha(255);
        canvas.drawRoundRect(whiteBarForMinutes, cornerRadius, cornerRadius, textPaint);
        // The string is drawn after all six bar passes so it sits on top of them.
        canvas.drawText(timeStr, TimeTextFormatter.applyColorAndCenterX(widgetInfo, 0, textPaint, sizeF, 2.0f), sizeF - (54.5f * sizeF) / 240.0f - bottomMargin, textPaint);


        d_2.c0(context, textPaint, com.applovin.exoplayer2.common.base.e_2.q(widgetInfo, 1, textPaint, 1));


        // Label order matters. Index 0 goes under the left bar, index 1 under the middle bar
        // (whiteBarForMinutes) and index 2 under the right bar (whiteBarForHours).
        ArrayList unitList = new ArrayList<>();
        unitList.add(WidgetUtils.getDaysLabel(timeParts[0], context));
        unitList.add(context.getString(2131951854));
        unitList.add(context.getString(2131951942));


        textPaint.setTextSize(y(0, 0, size, (size * 13) / 240, textPaint, unitList));

        float labelX = TextLayoutFactory.centerX(whiteBarForDays, 2f, whiteBarForDays.left);
        float labelY = sizeF - (size * 15) / 240.0f - bottomMargin;
        canvas.drawText((String) unitList.get(0), labelX, labelY, textPaint);
        canvas.drawText((String) unitList.get(1), TextLayoutFactory.centerX(whiteBarForMinutes, 2f, whiteBarForMinutes.left), labelY, textPaint);
        canvas.drawText((String) unitList.get(2), TextLayoutFactory.centerX(whiteBarForHours, 2f, whiteBarForHours.left), labelY, textPaint);

        // Clipping runs last so it also trims everything drawn above.
        WidgetRenderer.clipWidgetBorder(context, size, size, canvas, widgetInfo);
        return bitmap;
    }

    public static Bitmap N(Context context, ItemRemiWidget widgetInfo) {
        int size = com.applovin.exoplayer2.common.base.e_2.j(context, 7, 10, 1000);

        int height = countdownHeightForStyle(size, widgetInfo.getStyle());

        Bitmap bitmap = Bitmap.createBitmap(size, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = com.applovin.exoplayer2.common.base.e_2.l(bitmap, context, size, height, widgetInfo);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.CENTER);
        d_2.c0(context, paint, widgetInfo.getFont(0));

        int[] parts = timeUntilDayHourMinute(widgetInfo.getTime());

        String timePart1 = WidgetUtils.formatTwoDigits(parts[0]);
        String timePart2 = WidgetUtils.formatTwoDigits(parts[1]);
        String timePart3 = WidgetUtils.formatTwoDigits(parts[2]);


        ArrayList midList = new ArrayList();
        midList.add(timePart1);
        midList.add(timePart2);
        midList.add(timePart3);

        float heightF = height;
        paint.setTextSize(y(0, 0, size, (int) ((41.0f * heightF) / 240.0f), paint, midList));

        float radius = (size * 10) / 512.0f;
        float barExtend = (height * 20) / 240.0f;
        float textShift = (height * 10) / 240.0f;
        float centerPadding = (size * 48) / 512.0f;

        Rect timePart2Rect = new Rect();
        paint.getTextBounds(timePart2, 0, timePart2.length(), timePart2Rect);
        float left2 = (size - timePart2Rect.width()) / 2.0f - radius;
        float right2 = (timePart2Rect.width() + size) / 2.0f + radius;
        // The middle bar is centred on the bitmap. It extends barExtend above and below the text
        // bounds and is raised by textShift. At height 240 that is 20 above and below, shifted up
        // 10.
        float top2 = (height - timePart2Rect.height()) / 2.0f - textShift - barExtend;
        float bottom2 = (timePart2Rect.height() + height) / 2.0f - textShift + barExtend;

        // Shared baseline for all three numbers, so they line up even when their bounds differ.
        float bottomPartBottom = (timePart2Rect.height() + height) / 2.0f - textShift;//文字底部的线的位置
        RectF bg2 = new RectF(left2, top2, right2, bottom2);
        paint.setColor(Color.WHITE);
        // 先画半透明放大的白条，再画不透明白条
        paint.setAlpha(113);

        canvas.save();
        canvas.scale(1.15f, 1.2f,
                TextLayoutFactory.centerX(bg2, 2f, bg2.left),
                TextLayoutFactory.centerY(bg2, 2f, bg2.top)
        );
        canvas.drawRoundRect(bg2, radius, radius, paint);
        canvas.restore();
        paint.setAlpha(255);
        canvas.drawRoundRect(bg2, radius, radius, paint);
        // The white used for the bars is replaced by colour 0 before the number is drawn.
        paint.setColor(widgetInfo.getColor(0));
        canvas.drawText(timePart2, size / 2f, bottomPartBottom, paint);


        //右侧
        paint.getTextBounds(timePart3, 0, timePart3.length(), timePart2Rect);
        // The right bar starts centerPadding past the middle bar and is its text width plus 2 *
        // radius wide.
        float left1 = right2 + centerPadding;
        float doubleRadius = radius * 2f;
        RectF bg1 = new RectF(left1, top2, timePart2Rect.width() + left1 + doubleRadius, bottom2);
        paint.setColor(Color.WHITE);
        paint.setAlpha(113);

        canvas.save();
        canvas.scale(1.15f, 1.2f,
                TextLayoutFactory.centerX(bg1, 2f, bg1.left),
                TextLayoutFactory.centerY(bg1, 2f, bg1.top)
        );
        canvas.drawRoundRect(bg1, radius, radius, paint);
        canvas.restore();
        paint.setAlpha(255);
        canvas.drawRoundRect(bg1, radius, radius, paint);

        paint.setColor(widgetInfo.getColor(0));
        canvas.drawText(timePart3, TextLayoutFactory.centerX(bg1, 2f, bg1.left), bottomPartBottom, paint);

        // 天数
        paint.getTextBounds(timePart1, 0, timePart1.length(), timePart2Rect);
        float dayBarStart = left2 - centerPadding;
        // The left bar spans from dayBarStart to a point that lies the text width plus 2 * radius
        // further left.
        RectF bg = new RectF(dayBarStart, top2, dayBarStart - timePart2Rect.width() - doubleRadius, bottom2);
        paint.setColor(Color.WHITE);
        paint.setAlpha(113);

        canvas.save();
        canvas.scale(1.15f, 1.2f,
                TextLayoutFactory.centerX(bg, 2f, bg.left),
                TextLayoutFactory.centerY(bg, 2f, bg.top)
        );
        canvas.drawRoundRect(bg, radius, radius, paint);
        canvas.restore();
        paint.setAlpha(255);
        canvas.drawRoundRect(bg, radius, radius, paint);

        paint.setColor(widgetInfo.getColor(0));
        canvas.drawText(timePart1, TextLayoutFactory.centerX(bg, 2f, bg.left), bottomPartBottom, paint);


        // The colons sit at centerPadding / 2, the midpoint of each gap between bars.
        float colonSize = centerPadding / 2.0f;
        canvas.drawText(":", left2 - colonSize, bottomPartBottom, paint);
        canvas.drawText(":", right2 + colonSize, bottomPartBottom, paint);


        // midList is cleared and reused for the unit labels, after the number size has been
        // fitted.
        midList.clear();
        midList.add(WidgetUtils.getDaysLabel(parts[0], context));
        midList.add(context.getString(2131951854));
        midList.add(context.getString(2131951942));


        // Labels switch to font 1 and colour 1 and are fitted separately from the numbers.
        d_2.c0(context, paint, widgetInfo.getFont(1));
        paint.setColor(widgetInfo.getColor(1));
        paint.setTextSize(y(0, 0, size, (height * 16) / 240, paint, midList));

        float labelX = TextLayoutFactory.centerX(bg, 2f, bg.left);
        float labelY = com.applovin.exoplayer2.common.base.e_2.h(heightF, 60.0f, 240.0f, heightF);
        canvas.drawText((String) midList.get(0), labelX, labelY, paint);
        canvas.drawText((String) midList.get(1), TextLayoutFactory.centerX(bg2, 2f, bg2.left), labelY, paint);
        canvas.drawText((String) midList.get(2), TextLayoutFactory.centerX(bg1, 2f, bg1.left), labelY, paint);

        WidgetRenderer.clipWidgetBorder(context, size, height, canvas, widgetInfo);
        return bitmap;
    }

    public static Bitmap O(Context context, ItemRemiWidget itemRemiWidget) {
        int size = com.applovin.exoplayer2.common.base.e_2.j(context, 7, 10, 1000);
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        Bitmap bitmap = Bitmap.createBitmap(size, size, config);
        Canvas canvas = com.applovin.exoplayer2.common.base.e_2.l(bitmap, context, size, size, itemRemiWidget);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.CENTER);
        d_2.c0(context, paint, itemRemiWidget.getFont(0));

        float sizeF = size;
        float padding = (7.0f * sizeF) / 240.0f;
        float centerOffset = (11.0f * sizeF) / 240.0f;
        float textHeight = (size * 36) / 240.0f;

        int[] timeParts = timeUntilDayHourMinute(itemRemiWidget.getTime());
        String day = WidgetUtils.formatTwoDigits(timeParts[0]);
        String hour = WidgetUtils.formatTwoDigits(timeParts[1]);

        // 先画在宽为2倍的临时图上，处理后再缩放画到目标画布
        Bitmap mathWhiteOnes = Bitmap.createBitmap(size * 2, size, config);
        Canvas mathCanvas = new Canvas(mathWhiteOnes);

        // The left block's width comes from the sample text "20", not from the actual value of
        // day.
        Rect whiteBarRect = TimeTextFormatter.fitTextBounds(sizeF, textHeight, paint, "20");
        Rect dayRect = TextLayoutFactory.newBoundsRect(day, paint, day, 0, whiteBarRect);
        // dayRect now holds the bounds of hour, so the right block's width follows the hour text.
        paint.getTextBounds(hour, 0, hour.length(), dayRect);

        // 带阴影的背景块
        paint.setShadowLayer(padding, 0f, 0f, Color.parseColor("#42000000"));
        paint.setColor(Color.parseColor("#0835FF"));

        // This is the total horizontal padding, 10 grid units on each side.
        float bgPadding = (10.0f * sizeF) / 240.0f * 2.0f;

        // 天的背景
        float dayBgStart = padding;
        float dayBgEnd = padding + bgPadding + whiteBarRect.width();
        float bgTop = padding;
        float bgBottom = (size * 80) / 240.0f + padding;
        RectF dayRect2 = new RectF(dayBgStart, bgTop, dayBgEnd, bgBottom);
        mathCanvas.drawRoundRect(dayRect2, centerOffset, centerOffset, paint);

        // 时的背景
        paint.setColor(Color.parseColor("#FF1ECA"));
        // The right block starts 28 grid units after the left block ends.
        float hourBgStart = (size * 28) / 240.0f + dayBgEnd;
        float hourBgEnd = bgPadding + hourBgStart + dayRect.width();
        RectF hourRect = new RectF(hourBgStart, bgTop, hourBgEnd, bgBottom);
        mathCanvas.drawRoundRect(hourRect, centerOffset, centerOffset, paint);

        paint.clearShadowLayer();

        paint.setColor(itemRemiWidget.getColor(0));
        float textOffset = textHeight / 2;

        // 时间主文字
        mathCanvas.drawText(day, TextLayoutFactory.centerX(dayRect2, 2f, dayRect2.left), TextLayoutFactory.centerYOffset(dayRect2, 2f, dayRect2.top, textOffset), paint);
        mathCanvas.drawText(hour, TextLayoutFactory.centerX(hourRect, 2f, hourRect.left), TextLayoutFactory.centerYOffset(hourRect, 2f, hourRect.top, textOffset), paint);

        paint.setColor(itemRemiWidget.getColor(1));
        String dayLabel = WidgetUtils.getDaysLabel(timeParts[0], context); // 日标签

        d_2.c0(context, paint, itemRemiWidget.getFont(1));
        float labelSize = fitTextSize(sizeF, (size * 13) / 240.0f, paint, dayLabel);
        paint.setTextSize(labelSize);

        // 标签随时间主文字对齐
        float labelTop = (size * 22) / 240.0f;
        mathCanvas.drawText(dayLabel, TextLayoutFactory.centerX(dayRect2, 2f, dayRect2.left), TextLayoutFactory.bottomInset(dayRect2, dayRect2.top, labelTop), paint);
        mathCanvas.drawText(context.getString(2131951854), TextLayoutFactory.centerX(hourRect, 2f, hourRect.left), TextLayoutFactory.bottomInset(hourRect, hourRect.top, labelTop), paint);

        // The dots are drawn as outlines one grid unit wide. The style goes back to FILL
        // afterwards because the paint is still used for drawBitmap.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(sizeF / 240.0f);

        // 两个背景块之间的冒号圆点
        float dotSpacing = (size * 14) / 240.0f;
        float dotVerticalOffset = (size * 9) / 240.0f;
        float dotRadius = (size * 5) / 240.0f;

        // The two dots sit dotSpacing past the left block's right edge. The first is
        // dotVerticalOffset above the block's vertical centre.
        mathCanvas.drawCircle(dayRect2.left + dayRect2.width() + dotSpacing, dayRect2.top + dayRect2.height() / 2 - dotVerticalOffset, dotRadius, paint);
        mathCanvas.drawCircle(dayRect2.left + dayRect2.width() + dotSpacing, TextLayoutFactory.centerYOffset(dayRect2, 2f, dayRect2.top, dotVerticalOffset), dotRadius, paint);

        paint.setStyle(Paint.Style.FILL);

        Bitmap finalWhiteOnes = WidgetUtils.trimTransparentBorders(mathWhiteOnes);
        // setFlags replaces every flag, including ANTI_ALIAS_FLAG, leaving only bitmap filtering
        // for the scaled draw.
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);

        // 按原始宽高比缩放到固定宽度并居中
        float finalWidth = (size * 190) / 240.0f;
        // The trimmed image keeps its aspect ratio at a width of 190 grid units. For example, at
        // size 480 a 600x250 image becomes 380x158.3 and is centred.
        float finalHeight = finalWhiteOnes.getHeight() * finalWidth / finalWhiteOnes.getWidth();
        RectF finalWhiteOnesBgRectF = new RectF((sizeF - finalWidth) / 2f,
                (sizeF - finalHeight) / 2f,
                (finalWidth + sizeF) / 2f,
                (finalHeight + sizeF) / 2f
        );

        canvas.drawBitmap(finalWhiteOnes, null, finalWhiteOnesBgRectF, paint);

        // Both temporary bitmaps are recycled once drawn into the target, so neither may be used
        // after this.
        mathWhiteOnes.recycle();
        finalWhiteOnes.recycle();

        WidgetRenderer.clipWidgetBorder(context, size, size, canvas, itemRemiWidget);
        return bitmap;
    }

    public static Bitmap P(Context context, ItemRemiWidget widgetInfo) {
        int size = com.applovin.exoplayer2.common.base.e_2.j(context, 7, 10, 1000);
        int height = countdownHeightForStyle(size, widgetInfo.getStyle());

        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        Bitmap bitmap = Bitmap.createBitmap(size, height, config);
        Canvas canvas = com.applovin.exoplayer2.common.base.e_2.l(bitmap, context, size, height, widgetInfo);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.CENTER);
        d_2.c0(context, paint, widgetInfo.getFont(0));

        float heightF = height;
        float padding = (7.0f * heightF) / 240.0f;
        float centerOffset = (11.0f * heightF) / 240.0f;
        float textHeight = (height * 36) / 240.0f;

        int[] timeParts = timeUntilDayHourMinute(widgetInfo.getTime());
        String day = WidgetUtils.formatTwoDigits(timeParts[0]);
        String hour = WidgetUtils.formatTwoDigits(timeParts[1]);

        // P repeats O's layout but scales by height and uses a temporary bitmap height * 2 wide.
        Bitmap mathWhiteOnes = Bitmap.createBitmap(height * 2, height, config);
        Canvas mathCanvas = new Canvas(mathWhiteOnes);

        float sizeF = size;
        Rect whiteBarRect = TimeTextFormatter.fitTextBounds(sizeF, textHeight, paint, "20");
        Rect dayRect = TextLayoutFactory.newBoundsRect(day, paint, day, 0, whiteBarRect);
        paint.getTextBounds(hour, 0, hour.length(), dayRect);

        paint.setShadowLayer(padding, 0f, 0f, Color.parseColor("#42000000"));
        paint.setColor(Color.parseColor("#0835FF"));

        // This is the total horizontal padding, 13 height units on each side, wider than O's 10.
        float bgPadding = (13.0f * heightF) / 240.0f * 2.0f;

        float dayBgStart = padding;
        float dayBgEnd = padding + bgPadding + whiteBarRect.width();
        float bgTop = padding;
        float bgBottom = (height * 80) / 240.0f + padding;
        RectF dayRect2 = new RectF(dayBgStart, bgTop, dayBgEnd, bgBottom);
        mathCanvas.drawRoundRect(dayRect2, centerOffset, centerOffset, paint);

        paint.setColor(Color.parseColor("#FF1ECA"));
        float spacing = (height * 28) / 240.0f;
        float hourBgStart = dayBgEnd + spacing;
        float hourBgEnd = bgPadding + hourBgStart + dayRect.width();
        RectF hourRect = new RectF(hourBgStart, bgTop, hourBgEnd, bgBottom);
        mathCanvas.drawRoundRect(hourRect, centerOffset, centerOffset, paint);

        paint.clearShadowLayer();
        paint.setColor(widgetInfo.getColor(0));

        float textOffset = textHeight / 2;
        mathCanvas.drawText(day, TextLayoutFactory.centerX(dayRect2, 2f, dayRect2.left), TextLayoutFactory.centerYOffset(dayRect2, 2f, dayRect2.top, textOffset), paint);
        mathCanvas.drawText(hour, TextLayoutFactory.centerX(hourRect, 2f, hourRect.left), TextLayoutFactory.centerYOffset(hourRect, 2f, hourRect.top, textOffset), paint);

        paint.setColor(widgetInfo.getColor(1));
        String dayLabel = WidgetUtils.getDaysLabel(timeParts[0], context);

        d_2.c0(context, paint, widgetInfo.getFont(1));
        float labelSize = fitTextSize(sizeF, height * 15 / 240.0f, paint, dayLabel);
        paint.setTextSize(labelSize);

        // The labels are inset from the block bottom by spacing (28 units), where O uses 22.
        mathCanvas.drawText(dayLabel, TextLayoutFactory.centerX(dayRect2, 2f, dayRect2.left),
                TextLayoutFactory.bottomInset(dayRect2, dayRect2.top, spacing), paint);
        mathCanvas.drawText(context.getString(2131951854), TextLayoutFactory.centerX(hourRect, 2f, hourRect.left),
                TextLayoutFactory.bottomInset(hourRect, hourRect.top, spacing), paint);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(heightF / 240.0f);

        float dotSpacing = (height * 14) / 240.0f;
        float dotVerticalOffset = (height * 9) / 240.0f;
        float dotRadius = (height * 5) / 240.0f;

        mathCanvas.drawCircle(dayRect2.left + dayRect2.width() + dotSpacing,
                dayRect2.top + dayRect2.height() / 2 - dotVerticalOffset, dotRadius, paint);
        mathCanvas.drawCircle(dayRect2.left + dayRect2.width() + dotSpacing,
                TextLayoutFactory.centerYOffset(dayRect2, 2f, dayRect2.top, dotVerticalOffset), dotRadius, paint);

        paint.setStyle(Paint.Style.FILL);

        Bitmap finalWhiteOnes = WidgetUtils.trimTransparentBorders(mathWhiteOnes);
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        // Unlike O, the trimmed image is drawn at its natural size and only centred, so it can
        // exceed the bitmap if it is wider than size.
        canvas.drawBitmap(finalWhiteOnes, (size - finalWhiteOnes.getWidth()) / 2f,
                (height - finalWhiteOnes.getHeight()) / 2f, paint);

        mathWhiteOnes.recycle();
        finalWhiteOnes.recycle();

        // Clipping uses the layout's own height rather than size.
        WidgetRenderer.clipWidgetBorder(context, size, height, canvas, widgetInfo);
        return bitmap;
    }

    /**
     * Holds two static renderers that draw the same three-card countdown layout, one for a wide widget
     * and one for a square one. It has no instance members.
     */
    /**
     * 日・時間・分のカウントダウンを 3 枚のカードとして横長ウィジェットに描画する。
     */
    public static Bitmap createRectWidgetBitmap(Context context, ItemRemiWidget w) {
        int wBit = com.applovin.exoplayer2.common.base.e_2.j(context, 7, 10, 1000);
        int hBit = countdownHeightForStyle(wBit, w.getStyle());
        Bitmap out = Bitmap.createBitmap(wBit, hBit, Bitmap.Config.ARGB_8888);
        Canvas canvas = com.applovin.exoplayer2.common.base.e_2.l(out, context, wBit, hBit, w);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.CENTER);
        d_2.c0(context, paint, w.getFont(0));
        // All sizes scale from a 240-pixel design height. At hBit 480, spacing is 14, the corner
        // radius 22 and the digit text size 84.
        float spacing = 7.0f * hBit / 240.0f;
        float radius = (11.0f * hBit) / 240.0f;
        float textSize = (42 * hBit) / 240.0f;

        int[] dayHourMinute = timeUntilDayHourMinute(w.getTime());
        String str = WidgetUtils.formatTwoDigits(dayHourMinute[0]);
        String str2 = WidgetUtils.formatTwoDigits(dayHourMinute[1]);
        String str3 = WidgetUtils.formatTwoDigits(dayHourMinute[2]);
        // The scratch bitmap is twice the widget width so the three cards fit side by side. Its
        // unused transparent area is trimmed away before the cards are scaled into the widget.
        Bitmap cardsBitmap = Bitmap.createBitmap(wBit * 2, hBit, Bitmap.Config.ARGB_8888);
        Canvas cardsCanvas = new Canvas(cardsBitmap);

        // The first card's width comes from these bounds, measured on the reference string "20".
        Rect bounds = TimeTextFormatter.fitTextBounds(wBit, textSize, paint, "20");
        Rect bounds2 = TextLayoutFactory.measureTextBounds(str, paint, str, 0, bounds);
        Rect bounds3 = TextLayoutFactory.measureTextBounds(str2, paint, str2, 0, bounds2);
        // This writes the minute text's extents into bounds3, and the third card's width is taken
        // from it.
        paint.getTextBounds(str3, 0, str3.length(), bounds3);

        float f4 = spacing * 2.0f;
        float f5 = (8.0f * hBit) / 240.0f * 2.0f;
        float f11 = f4 + f5 + bounds.width();
        paint.setStrokeWidth((1.2f * hBit) / 240.0f);
        paint.setColor(w.getColor(0));
        // setColor replaces the alpha too, so the 48 alpha has to be set after it. Swapping these
        // two calls would draw the backing fill fully opaque.
        paint.setAlpha(48);
        float cardHeight = (90 * hBit) / 240.0f;
        float f9 = f4 + cardHeight;
        RectF cardRect = new RectF(f4, f4, f11, f9);
        cardsCanvas.drawRoundRect(cardRect, radius, radius, paint);
        float f13 = f11 + spacing;
        float f14 = spacing + f4 + cardHeight;
        // The outline reuses cardRect and is one spacing larger on every side than the fill drawn
        // above it. Text and dots are later centred on these outline bounds. At hBit 240 the fill
        // runs from 14 to 104 vertically and the outline from 7 to 111.
        cardRect.set(spacing, spacing, f13, f14);
        float f12 = (7.0f * spacing) / 10.0f;
        paint.setShadowLayer(f12, 0.0f, 0.0f, Color.parseColor("#4481FF"));
        paint.setColor(Color.parseColor("#4481FF"));
        paint.setStyle(Paint.Style.STROKE);
        // Each stroked pass adds another copy of the coloured shadow, so four passes build up a
        // stronger glow. The white stroke that follows, with the shadow cleared, draws the sharp
        // edge on top.
        for (int i = 0; i < 4; i++) cardsCanvas.drawRoundRect(cardRect, radius, radius, paint);
        paint.setColor(-1);
        paint.clearShadowLayer();
        cardsCanvas.drawRoundRect(cardRect, radius, radius, paint);

        float gap = (34 * hBit) / 240.0f;
        float f16 = f13 + gap;
        // The second card starts one gap after the first card's outline. Its fill is again inset
        // by one spacing from the outline set below.
        RectF cardRect2 = new RectF(f16 + spacing, f4, f16 + spacing + f5 + bounds2.width(), f9);
        paint.setColor(w.getColor(0));
        paint.setAlpha(48);
        paint.setStyle(Paint.Style.FILL);
        cardsCanvas.drawRoundRect(cardRect2, radius, radius, paint);
        float f15 = f4 + f5;
        float f20 = f15 + bounds2.width() + f16;
        cardRect2.set(f16, spacing, f20, f14);
        paint.setShadowLayer(f12, 0.0f, 0.0f, Color.parseColor("#FF225D"));
        paint.setColor(Color.parseColor("#FF225D"));
        paint.setStyle(Paint.Style.STROKE);
        for (int i2 = 0; i2 < 4; i2++) cardsCanvas.drawRoundRect(cardRect2, radius, radius, paint);
        paint.setColor(-1);
        paint.clearShadowLayer();
        cardsCanvas.drawRoundRect(cardRect2, radius, radius, paint);

        float f17 = f20 + gap;
        RectF cardRect3 = new RectF(f17 + spacing, f4, f5 + (f17 + spacing) + bounds3.width(), f9);
        paint.setColor(w.getColor(0));
        paint.setAlpha(48);
        paint.setStyle(Paint.Style.FILL);
        cardsCanvas.drawRoundRect(cardRect3, radius, radius, paint);
        cardRect3.set(f17, spacing, f17 + f15 + bounds3.width(), f14);
        paint.setShadowLayer(f12, 0.0f, 0.0f, Color.parseColor("#EF7F11"));
        paint.setColor(Color.parseColor("#EF7F11"));
        paint.setStyle(Paint.Style.STROKE);
        for (int i3 = 0; i3 < 4; i3++) cardsCanvas.drawRoundRect(cardRect3, radius, radius, paint);
        paint.setColor(-1);
        paint.clearShadowLayer();
        cardsCanvas.drawRoundRect(cardRect3, radius, radius, paint);

        paint.setStyle(Paint.Style.FILL);
        paint.clearShadowLayer();
        paint.setColor(w.getColor(0));
        // Numbers are drawn in the first font with the first colour at full alpha, because
        // setColor drops the 48 alpha used for the fills.
        cardsCanvas.drawText(str, TextLayoutFactory.centerX(cardRect, 2.0f, cardRect.left), TextLayoutFactory.centerBaselineY(cardRect, 2.0f, cardRect.top, textSize / 2.0f), paint);
        cardsCanvas.drawText(str2, TextLayoutFactory.centerX(cardRect2, 2.0f, cardRect2.left), TextLayoutFactory.centerBaselineY(cardRect2, 2.0f, cardRect2.top, textSize / 2.0f), paint);
        cardsCanvas.drawText(str3, TextLayoutFactory.centerX(cardRect3, 2.0f, cardRect3.left), TextLayoutFactory.centerBaselineY(cardRect3, 2.0f, cardRect3.top, textSize / 2.0f), paint);
        String temperatureLabel = WidgetUtils.getDaysLabel(dayHourMinute[0], context);
        // The font switch must come after the three numbers are drawn, since they share this
        // paint.
        d_2.c0(context, paint, w.getFont(1));
        // The label size is fitted to the day label only and then reused for the two other labels
        // drawn with this paint.
        paint.setTextSize(fitTextSize(wBit, (18 * hBit) / 240.0f, paint, temperatureLabel));
        float textPadding = (hBit * 28) / 240.0f;
        cardsCanvas.drawText(temperatureLabel, TextLayoutFactory.centerX(cardRect, 2.0f, cardRect.left), TextLayoutFactory.bottomBaselineY(cardRect, cardRect.top, textPadding), paint);
        cardsCanvas.drawText(context.getString(2131951854), TextLayoutFactory.centerX(cardRect2, 2.0f, cardRect2.left), TextLayoutFactory.bottomBaselineY(cardRect2, cardRect2.top, textPadding), paint);
        cardsCanvas.drawText(context.getString(2131951942), TextLayoutFactory.centerX(cardRect3, 2.0f, cardRect3.left), TextLayoutFactory.bottomBaselineY(cardRect3, cardRect3.top, textPadding), paint);

        // Dot inset and radius scale from a 512-pixel design width. At wBit 512 the dots sit 8 in
        // from each card edge with radius 3.5.
        float f18 = (8.0f * wBit) / 512.0f;
        float f19 = (3.5f * wBit) / 512.0f;
        paint.setColor(Color.parseColor("#7B9EFF"));
        paint.setStyle(Paint.Style.FILL);
        cardsCanvas.drawCircle(cardRect.left + f18, TextLayoutFactory.centerY(cardRect, 2.0f, cardRect.top), f19, paint);
        cardsCanvas.drawCircle((cardRect.left + cardRect.width()) - f18, TextLayoutFactory.centerY(cardRect, 2.0f, cardRect.top), f19, paint);
        // The connecting line uses the stroke width set earlier, which is 1.2 at hBit 240.
        paint.setStyle(Paint.Style.STROKE);
        cardsCanvas.drawLine(cardRect.left + f18, cardRect.top + (cardRect.height() / 2.0f), (cardRect.left + cardRect.width()) - f18, cardRect.top + (cardRect.height() / 2.0f), paint);
        paint.setColor(Color.parseColor("#FF4F94"));
        paint.setStyle(Paint.Style.FILL);
        cardsCanvas.drawCircle(cardRect2.left + f18, TextLayoutFactory.centerY(cardRect2, 2.0f, cardRect2.top), f19, paint);
        cardsCanvas.drawCircle((cardRect2.left + cardRect2.width()) - f18, TextLayoutFactory.centerY(cardRect2, 2.0f, cardRect2.top), f19, paint);
        paint.setStyle(Paint.Style.STROKE);
        cardsCanvas.drawLine(cardRect2.left + f18, TextLayoutFactory.centerY(cardRect2, 2.0f, cardRect2.top), (cardRect2.left + cardRect2.width()) - f18, TextLayoutFactory.centerY(cardRect2, 2.0f, cardRect2.top), paint);
        paint.setColor(Color.parseColor("#FF9F6F"));
        paint.setStyle(Paint.Style.FILL);
        cardsCanvas.drawCircle(cardRect3.left + f18, TextLayoutFactory.centerY(cardRect3, 2.0f, cardRect3.top), f19, paint);
        cardsCanvas.drawCircle((cardRect3.left + cardRect3.width()) - f18, TextLayoutFactory.centerY(cardRect3, 2.0f, cardRect3.top), f19, paint);
        paint.setStyle(Paint.Style.STROKE);
        cardsCanvas.drawLine(cardRect3.left + f18, TextLayoutFactory.centerY(cardRect3, 2.0f, cardRect3.top), (cardRect3.left + cardRect3.width()) - f18, TextLayoutFactory.centerY(cardRect3, 2.0f, cardRect3.top), paint);

        Bitmap trimmed = WidgetUtils.trimTransparentBorders(cardsBitmap);
        // setFlags replaces every flag. This turns on bitmap filtering for the scaled draw and
        // also drops the anti-alias flag the paint was created with.
        paint.setFlags(2);
        // Width is capped at the widget width minus a margin computed in integer arithmetic. A
        // narrower strip keeps its own width and is not enlarged. With wBit 1000 the margin is
        // 40000 / 512 = 78 after truncation, so the strip is at most 922 wide.
        float f22 = Math.min(trimmed.getWidth(), wBit - ((40 * wBit) / 512));
        // The bottom edge sits one tenth of the height above the widget's bottom, which is 216
        // when hBit is 240.
        float f23 = hBit - ((24 * hBit) / 240.0f);
        // Height follows the trimmed bitmap's aspect ratio, and the strip is centred horizontally
        // with its bottom edge on f23.
        canvas.drawBitmap(trimmed, (Rect) null, new RectF((wBit - f22) / 2.0f, f23 - ((trimmed.getHeight() * f22) / trimmed.getWidth()), (wBit + f22) / 2.0f, f23), paint);
        // Both bitmaps are recycled only after the strip has been drawn into the widget canvas.
        cardsBitmap.recycle();
        trimmed.recycle();
        WidgetRenderer.clipWidgetBorder(context, wBit, hBit, canvas, w);
        return out;
    }

    /**
     * 正方形ウィジェット版のカウントダウンカード描画。
     */
    public static Bitmap createSquareWidgetBitmap(Context context, ItemRemiWidget w) {
        int wBit = com.applovin.exoplayer2.common.base.e_2.j(context, 7, 10, 1000);
        // The square widget uses the width for both sides, so every 240-based size here scales
        // with the width.
        int hBit = wBit;
        Bitmap out = Bitmap.createBitmap(wBit, hBit, Bitmap.Config.ARGB_8888);
        Canvas canvas = com.applovin.exoplayer2.common.base.e_2.l(out, context, wBit, hBit, w);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.CENTER);
        d_2.c0(context, paint, w.getFont(0));
        float spacing = 7.0f * hBit / 240.0f;
        float radius = (11.0f * hBit) / 240.0f;
        float textSize = (42 * hBit) / 240.0f;

        int[] dayHourMinute = timeUntilDayHourMinute(w.getTime());
        String str = WidgetUtils.formatTwoDigits(dayHourMinute[0]);
        String str2 = WidgetUtils.formatTwoDigits(dayHourMinute[1]);
        String str3 = WidgetUtils.formatTwoDigits(dayHourMinute[2]);
        Bitmap cardsBitmap = Bitmap.createBitmap(wBit * 2, hBit, Bitmap.Config.ARGB_8888);
        Canvas cardsCanvas = new Canvas(cardsBitmap);

        Rect bounds = TimeTextFormatter.fitTextBounds(wBit, textSize, paint, "20");
        Rect bounds2 = TextLayoutFactory.measureTextBounds(str, paint, str, 0, bounds);
        Rect bounds3 = TextLayoutFactory.measureTextBounds(str2, paint, str2, 0, bounds2);
        paint.getTextBounds(str3, 0, str3.length(), bounds3);

        float f4 = spacing * 2.0f;
        float f5 = (8.0f * hBit) / 240.0f * 2.0f;
        float f11 = f4 + f5 + bounds.width();
        paint.setStrokeWidth((1.2f * hBit) / 240.0f);
        paint.setColor(w.getColor(0));
        paint.setAlpha(48);
        float cardHeight = (90 * hBit) / 240.0f;
        float f9 = f4 + cardHeight;
        RectF cardRect = new RectF(f4, f4, f11, f9);
        cardsCanvas.drawRoundRect(cardRect, radius, radius, paint);
        float f13 = f11 + spacing;
        float f14 = spacing + f4 + cardHeight;
        cardRect.set(spacing, spacing, f13, f14);
        float f12 = (7.0f * spacing) / 10.0f;
        paint.setShadowLayer(f12, 0.0f, 0.0f, Color.parseColor("#4481FF"));
        paint.setColor(Color.parseColor("#4481FF"));
        paint.setStyle(Paint.Style.STROKE);
        for (int i = 0; i < 4; i++) cardsCanvas.drawRoundRect(cardRect, radius, radius, paint);
        paint.setColor(-1);
        paint.clearShadowLayer();
        cardsCanvas.drawRoundRect(cardRect, radius, radius, paint);

        float gap = (34 * hBit) / 240.0f;
        float f16 = f13 + gap;
        RectF cardRect2 = new RectF(f16 + spacing, f4, f16 + spacing + f5 + bounds2.width(), f9);
        paint.setColor(w.getColor(0));
        paint.setAlpha(48);
        paint.setStyle(Paint.Style.FILL);
        cardsCanvas.drawRoundRect(cardRect2, radius, radius, paint);
        float f15 = f4 + f5;
        float f20 = f15 + bounds2.width() + f16;
        cardRect2.set(f16, spacing, f20, f14);
        paint.setShadowLayer(f12, 0.0f, 0.0f, Color.parseColor("#FF225D"));
        paint.setColor(Color.parseColor("#FF225D"));
        paint.setStyle(Paint.Style.STROKE);
        for (int i2 = 0; i2 < 4; i2++) cardsCanvas.drawRoundRect(cardRect2, radius, radius, paint);
        paint.setColor(-1);
        paint.clearShadowLayer();
        cardsCanvas.drawRoundRect(cardRect2, radius, radius, paint);

        float f17 = f20 + gap;
        RectF cardRect3 = new RectF(f17 + spacing, f4, f5 + (f17 + spacing) + bounds3.width(), f9);
        paint.setColor(w.getColor(0));
        paint.setAlpha(48);
        paint.setStyle(Paint.Style.FILL);
        cardsCanvas.drawRoundRect(cardRect3, radius, radius, paint);
        cardRect3.set(f17, spacing, f17 + f15 + bounds3.width(), f14);
        paint.setShadowLayer(f12, 0.0f, 0.0f, Color.parseColor("#EF7F11"));
        paint.setColor(Color.parseColor("#EF7F11"));
        paint.setStyle(Paint.Style.STROKE);
        for (int i3 = 0; i3 < 4; i3++) cardsCanvas.drawRoundRect(cardRect3, radius, radius, paint);
        paint.setColor(-1);
        paint.clearShadowLayer();
        cardsCanvas.drawRoundRect(cardRect3, radius, radius, paint);

        paint.setStyle(Paint.Style.FILL);
        paint.clearShadowLayer();
        paint.setColor(w.getColor(0));
        cardsCanvas.drawText(str, TextLayoutFactory.centerX(cardRect, 2.0f, cardRect.left), TextLayoutFactory.centerBaselineY(cardRect, 2.0f, cardRect.top, textSize / 2.0f), paint);
        cardsCanvas.drawText(str2, TextLayoutFactory.centerX(cardRect2, 2.0f, cardRect2.left), TextLayoutFactory.centerBaselineY(cardRect2, 2.0f, cardRect2.top, textSize / 2.0f), paint);
        cardsCanvas.drawText(str3, TextLayoutFactory.centerX(cardRect3, 2.0f, cardRect3.left), TextLayoutFactory.centerBaselineY(cardRect3, 2.0f, cardRect3.top, textSize / 2.0f), paint);
        String temperatureLabel = WidgetUtils.getDaysLabel(dayHourMinute[0], context);
        d_2.c0(context, paint, w.getFont(1));
        paint.setTextSize(fitTextSize(wBit, (18 * hBit) / 240.0f, paint, temperatureLabel));
        float textPadding = (hBit * 28) / 240.0f;
        cardsCanvas.drawText(temperatureLabel, TextLayoutFactory.centerX(cardRect, 2.0f, cardRect.left), TextLayoutFactory.bottomBaselineY(cardRect, cardRect.top, textPadding), paint);
        cardsCanvas.drawText(context.getString(2131951854), TextLayoutFactory.centerX(cardRect2, 2.0f, cardRect2.left), TextLayoutFactory.bottomBaselineY(cardRect2, cardRect2.top, textPadding), paint);
        cardsCanvas.drawText(context.getString(2131951942), TextLayoutFactory.centerX(cardRect3, 2.0f, cardRect3.left), TextLayoutFactory.bottomBaselineY(cardRect3, cardRect3.top, textPadding), paint);

        // Here the dot inset and radius divide by 240 instead of 512. At wBit 240 they are 8 and
        // 3.5.
        float f18 = (8.0f * wBit) / 240.0f;
        float f19 = (3.5f * wBit) / 240.0f;
        paint.setColor(Color.parseColor("#7B9EFF"));
        paint.setStyle(Paint.Style.FILL);
        cardsCanvas.drawCircle(cardRect.left + f18, TextLayoutFactory.centerY(cardRect, 2.0f, cardRect.top), f19, paint);
        cardsCanvas.drawCircle((cardRect.left + cardRect.width()) - f18, TextLayoutFactory.centerY(cardRect, 2.0f, cardRect.top), f19, paint);
        paint.setStyle(Paint.Style.STROKE);
        cardsCanvas.drawLine(cardRect.left + f18, cardRect.top + (cardRect.height() / 2.0f), (cardRect.left + cardRect.width()) - f18, cardRect.top + (cardRect.height() / 2.0f), paint);
        paint.setColor(Color.parseColor("#FF4F94"));
        paint.setStyle(Paint.Style.FILL);
        cardsCanvas.drawCircle(cardRect2.left + f18, TextLayoutFactory.centerY(cardRect2, 2.0f, cardRect2.top), f19, paint);
        cardsCanvas.drawCircle((cardRect2.left + cardRect2.width()) - f18, TextLayoutFactory.centerY(cardRect2, 2.0f, cardRect2.top), f19, paint);
        paint.setStyle(Paint.Style.STROKE);
        cardsCanvas.drawLine(cardRect2.left + f18, TextLayoutFactory.centerY(cardRect2, 2.0f, cardRect2.top), (cardRect2.left + cardRect2.width()) - f18, TextLayoutFactory.centerY(cardRect2, 2.0f, cardRect2.top), paint);
        paint.setColor(Color.parseColor("#FF9F6F"));
        paint.setStyle(Paint.Style.FILL);
        cardsCanvas.drawCircle(cardRect3.left + f18, TextLayoutFactory.centerY(cardRect3, 2.0f, cardRect3.top), f19, paint);
        cardsCanvas.drawCircle((cardRect3.left + cardRect3.width()) - f18, TextLayoutFactory.centerY(cardRect3, 2.0f, cardRect3.top), f19, paint);
        paint.setStyle(Paint.Style.STROKE);
        cardsCanvas.drawLine(cardRect3.left + f18, TextLayoutFactory.centerY(cardRect3, 2.0f, cardRect3.top), (cardRect3.left + cardRect3.width()) - f18, TextLayoutFactory.centerY(cardRect3, 2.0f, cardRect3.top), paint);

        Bitmap trimmed = WidgetUtils.trimTransparentBorders(cardsBitmap);
        paint.setFlags(2);
        // The side margin is 9/240 of the size on each side, leaving 222/240 for the strip width.
        // The height uses the same 222/240 times the trimmed aspect ratio. At hBit 240 the strip
        // spans 9 to 231.
        float f22 = (9 * hBit) / 240.0f;
        float f23 = com.applovin.exoplayer2.common.base.e_2.h(hBit, 40.0f, 240.0f, hBit);
        // Unlike the wide version, the strip is always scaled to this width, whether that enlarges
        // or shrinks it.
        canvas.drawBitmap(trimmed, (Rect) null, new RectF(f22, f23 - (222 * hBit) / 240.0f * trimmed.getHeight() / trimmed.getWidth(), hBit - f22, f23), paint);
        cardsBitmap.recycle();
        trimmed.recycle();
        // Width and height are both hBit because this bitmap is square.
        WidgetRenderer.clipWidgetBorder(context, hBit, hBit, canvas, w);
        return out;
    }

    /**
     * Static renderers that lay out the time as rounded boxes on an oversized scratch bitmap, trim its
     * transparent edges, then scale the strip into the widget bitmap. All sizes are written against a
     * 240-unit design and scaled to the real pixel size.
     */
    /**
     * Renders a square widget with two boxes for timeUnits[0] and timeUnits[1], each with a
     * caption below. The result is width × width.
     */
    public static Bitmap S(Context context, ItemRemiWidget itemRemiWidget) {
        int width = com.applovin.exoplayer2.common.base.e_2.j(context, 7, 10, 1000);
        Bitmap bitmapResult = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888);
        Canvas canvasResult = com.applovin.exoplayer2.common.base.e_2.l(bitmapResult, context, width, width, itemRemiWidget);

        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextAlign(Paint.Align.CENTER);
        d_2.c0(context,textPaint,itemRemiWidget.getFont(0));

        // Design sizes are in 240-unit space. With width 480, padding is 18, cornerRadius 10 and
        // timeTextSize 114.
        float baseWidth = 240f;
        float padding = 9f * width / baseWidth;
        float cornerRadius = 5f * width / baseWidth;
        float timeTextSize = 57 * width / baseWidth;

        int[] timeUnits = timeUntilDayHourMinute(itemRemiWidget.getTime());
        String hourStr = WidgetUtils.formatTwoDigits(timeUnits[0]);
        String minuteStr = WidgetUtils.formatTwoDigits(timeUnits[1]);

        // The scratch strip is twice the widget width so the row of boxes can run past the widget
        // edge. It is trimmed and scaled down afterwards.
        Bitmap bitmap = Bitmap.createBitmap(width * 2, width, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        // The hour box width comes from the reference string "20", not the current digits.
        Rect boundsHourMinute = TimeTextFormatter.fitTextBounds(width, timeTextSize, textPaint, "20");
        Rect bounds;
        bounds = TextLayoutFactory.measureAndNewRect(hourStr, textPaint, hourStr, 0, boundsHourMinute);
        // getTextBounds overwrites bounds with the minute string's own bounds, so the minute box
        // width follows the actual minute digits.
        textPaint.getTextBounds(minuteStr, 0, minuteStr.length(), bounds);

        // === Rect Hour ===
        float left1 = padding;
        float right1 = left1 + padding * 2 + boundsHourMinute.width();
        float top1 = padding;
        float bottom1 = padding + TimeTextFormatter.scaledTextHeight(itemRemiWidget,1,textPaint,width,77)/baseWidth;
        RectF rectHour = new RectF(left1, top1, right1, bottom1);

        // Boxes are drawn with whatever colour and style the paint holds so far. The text colour
        // is only set afterwards.
        canvas.drawRoundRect(rectHour, cornerRadius, cornerRadius, textPaint);

        // === Rect Minute ===
        float gap = 24 * width / baseWidth;
        float left2 = right1 + gap;
        float right2 = left2 + padding * 2 + bounds.width();
        RectF rectMinute = new RectF(left2, padding, right2, bottom1);
        canvas.drawRoundRect(rectMinute, cornerRadius, cornerRadius, textPaint);

        // Any shadow on the paint applies to the boxes above but not to the digits and captions
        // drawn after this.
        textPaint.clearShadowLayer();
        textPaint.setColor(itemRemiWidget.getColor(0));

        canvas.drawText(hourStr, TextLayoutFactory.centerX(rectHour, 2.0f, left1),TextLayoutFactory.centeredTextY(rectHour, 2.0f, top1, timeTextSize / 2f),textPaint);
        canvas.drawText(minuteStr, TextLayoutFactory.centerX(rectMinute, 2.0f, left2), TextLayoutFactory.centeredTextY(rectMinute, 2.0f, top1, timeTextSize / 2f), textPaint);

        String dateYear = WidgetUtils.getDaysLabel(timeUnits[0], context);
        d_2.c0(context,textPaint,com.applovin.exoplayer2.common.base.e_2.q(itemRemiWidget,1,textPaint,1));
        // The caption size is derived from dateYear alone. The hours caption below reuses the same
        // size.
        textPaint.setTextSize(fitTextSize(width,18*width/baseWidth,textPaint,dateYear));
        float dateTimeTextSize = 34 * width / baseWidth;
        canvas.drawText(dateYear,TextLayoutFactory.centerX(rectHour, 2.0f, left1), TextLayoutFactory.belowRectY(rectHour, top1,dateTimeTextSize),textPaint);
        canvas.drawText(context.getString(2131951854),TextLayoutFactory.centerX(rectMinute, 2.0f, left2), TextLayoutFactory.belowRectY(rectMinute, top1, dateTimeTextSize),textPaint);



        // Each channel is darkened by 40 and clamped at 0, and alpha becomes opaque. For example,
        // rgb(30,100,200) becomes rgb(0,60,160).
        int darkerColor = Color.rgb(
                Math.max(0, Color.red(itemRemiWidget.getColor(0)) - 40),
                Math.max(0, Color.green(itemRemiWidget.getColor(0)) - 40),
                Math.max(0, Color.blue(itemRemiWidget.getColor(0)) - 40)
        );
        float piecesWidth = 3*width/baseWidth;
        float centerY1 = TextLayoutFactory.centerY(rectHour,2.0f,top1);
        // This stroke width stays on the paint. It sets both the divider lines and, later, the
        // gradient border width.
        textPaint.setStrokeWidth(1.6f*width/baseWidth);
        textPaint.setColor(itemRemiWidget.getColor(0));
        textPaint.setStyle(Paint.Style.FILL);
        // Small tabs, 3 × 15 units, sit on each box's left and right edges at the box's vertical
        // centre.
        float halfHeightPiece = 15 * width / baseWidth / 2f;
        canvas.drawRect(left1,centerY1-halfHeightPiece,left1+piecesWidth,centerY1+halfHeightPiece,textPaint);
        canvas.drawRect(right1,centerY1-halfHeightPiece,right1-piecesWidth,centerY1+halfHeightPiece,textPaint);

        textPaint.setColor(darkerColor);
        textPaint.setStyle(Paint.Style.STROKE);
        // The divider runs across the full box width at the same centre line as the tabs.
        canvas.drawLine(rectHour.left,centerY1,rectHour.right,centerY1,textPaint);


        textPaint.setColor(itemRemiWidget.getColor(0));
        textPaint.setStyle(Paint.Style.FILL);
        canvas.drawRect(left2,centerY1-halfHeightPiece,left2+piecesWidth,centerY1+halfHeightPiece,textPaint);
        canvas.drawRect(right2,centerY1-halfHeightPiece,right2-piecesWidth,centerY1+halfHeightPiece,textPaint);

        textPaint.setColor(darkerColor);
        textPaint.setStyle(Paint.Style.STROKE);
        canvas.drawLine(rectMinute.left,centerY1,rectMinute.right,centerY1,textPaint);
        // Each channel is lightened by 40 and clamped at 255. This colour is only used as the
        // gradient's end colour.
        int lighterColor = Color.rgb(
                Math.min(255, Color.red(itemRemiWidget.getColor(0)) + 40),
                Math.min(255, Color.green(itemRemiWidget.getColor(0)) + 40),
                Math.min(255, Color.blue(itemRemiWidget.getColor(0)) + 40)
        );

        float widthOutline = 6.5f*width/baseWidth;

        float rOutline = width * 10 / baseWidth;
        // Background plate drawn behind the boxes already on the canvas
        textPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OVER));
        textPaint.setColor(darkerColor);
        textPaint.setStyle(Paint.Style.FILL);
        // The plate spans from the hour box's left edge to the last box's right edge, widthOutline
        // beyond each side. With width 480 that is 13 px out, with a corner radius of 20.
        canvas.drawRoundRect(rectHour.left-widthOutline,rectHour.top-widthOutline,rectMinute.right+widthOutline,rectHour.bottom+widthOutline,rOutline,rOutline,textPaint);
        // Clearing the mode makes later draws paint over the canvas again instead of behind it.
        textPaint.setXfermode(null);


        // The gradient runs from bottom-left to top-right of the first width × width area. REPEAT
        // tiles it across the rest of the double-width strip.
        LinearGradient gradient = new LinearGradient( 0, width,width, 0,new int[]{itemRemiWidget.getColor(0), lighterColor},null,Shader.TileMode.REPEAT);
        textPaint.setShader(gradient);
        textPaint.setStyle(Paint.Style.STROKE);
        // The border sits 0.5 unit outside the plate edge and uses the stroke width set earlier
        // (1.6 units).
        float borderWidth = 0.5f*width/baseWidth+widthOutline;
        canvas.drawRoundRect(rectHour.left-borderWidth,rectHour.top-borderWidth,rectMinute.right+borderWidth,rectHour.bottom+borderWidth,rOutline,rOutline,textPaint);

        // The shader is removed before the strip is drawn into the result.
        textPaint.setShader(null);
        textPaint.setStyle(Paint.Style.FILL);

        // Scale the trimmed strip down to fit and center it on the widget
        Bitmap bitmapCrop = WidgetUtils.trimTransparentBorders(bitmap);
        // setFlags replaces every flag, so anti-aliasing is dropped here and only bitmap filtering
        // remains.
        textPaint.setFlags(Paint.FILTER_BITMAP_FLAG);
        // The strip is never scaled up, and is capped at width minus width*20/240 in integer math.
        // With width 480 the cap is 440.
        float w = Math.min(bitmapCrop.getWidth(),width - width * 20/240);
        // The height keeps the trimmed strip's aspect ratio.
        float h = w * bitmapCrop.getHeight() / bitmapCrop.getWidth();
        canvasResult.drawBitmap(bitmapCrop,null, new RectF((width-w)/2f,(width- h)/2f,(width+w)/2f,(width+h)/2f), textPaint);

        bitmap.recycle();
        bitmapCrop.recycle();
        // The border clip runs last, so it also cuts the pasted strip.
        WidgetRenderer.clipWidgetBorder(context, width, width, canvasResult, itemRemiWidget);

        return bitmapResult;
    }

    /**
     * Three-box variant for timeUnits[0..2]. The height comes from v and the widget style, and
     * every size is scaled by height instead of width.
     */
    public static Bitmap T(Context context, ItemRemiWidget itemRemiWidget){
        int width = com.applovin.exoplayer2.common.base.e_2.j(context, 7, 10, 1000);
        int height = countdownHeightForStyle(width,itemRemiWidget.getStyle());
        Bitmap bitmapResult = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvasResult = com.applovin.exoplayer2.common.base.e_2.l(bitmapResult, context, width, height, itemRemiWidget);

        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextAlign(Paint.Align.CENTER);
        d_2.c0(context,textPaint,itemRemiWidget.getFont(0));

        float baseHeight = 240f;
        float padding = 9f * height / baseHeight;
        float cornerRadius = 5f * height / baseHeight;
        float timeTextSize = 57 * height / baseHeight;

        int[] timeUnits = timeUntilDayHourMinute(itemRemiWidget.getTime());
        String hourStr = WidgetUtils.formatTwoDigits(timeUnits[0]);
        String minuteStr = WidgetUtils.formatTwoDigits(timeUnits[1]);
        String secondStr = WidgetUtils.formatTwoDigits(timeUnits[2]);

        // rect : hour
        float left1 = padding, top = padding;

        Bitmap bitmap = Bitmap.createBitmap(width*2,height,Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        Rect boundsHourMinute = TimeTextFormatter.fitTextBounds(width,timeTextSize,textPaint,"20");
        Rect bounds;
        bounds = TextLayoutFactory.measureAndNewRect(hourStr, textPaint, hourStr, 0, boundsHourMinute);
        Rect boundsSecond = TextLayoutFactory.measureAndNewRect(minuteStr,textPaint,minuteStr,0,bounds);
        // getTextBounds overwrites boundsSecond with the seconds string's bounds, so the third box
        // follows the actual seconds digits.
        textPaint.getTextBounds(secondStr, 0, secondStr.length(),boundsSecond);

        float right1 = left1 + padding * 2 + boundsHourMinute.width();
        float bottom = padding + TimeTextFormatter.scaledTextHeight(itemRemiWidget,1,textPaint,height,77)/baseHeight;;
        RectF rectHour = new RectF(left1, top, right1, bottom);
        canvas.drawRoundRect(rectHour, cornerRadius, cornerRadius, textPaint);

        // === Rect Minute ===
        float gap = 24 * height / baseHeight;

        float left2 = right1 + gap;
        float right2 = left2 + padding * 2 + bounds.width();
        RectF rectMinute = new RectF(left2, top, right2, bottom);
        canvas.drawRoundRect(rectMinute, cornerRadius, cornerRadius, textPaint);

        // === Rect Second ===
        float left3 = right2 + gap;
        float right3 = left3 + padding * 2 + boundsSecond.width();
        RectF rectSecond = new RectF(left3, top, right3, bottom);
        canvas.drawRoundRect(rectSecond, cornerRadius, cornerRadius, textPaint);
        textPaint.clearShadowLayer();
        textPaint.setColor(itemRemiWidget.getColor(0));
        canvas.drawText(hourStr, TextLayoutFactory.centerX(rectHour, 2.0f, left1),TextLayoutFactory.centeredTextY(rectHour, 2.0f, top, timeTextSize / 2f),textPaint);
        canvas.drawText(minuteStr, TextLayoutFactory.centerX(rectMinute, 2.0f, left2), TextLayoutFactory.centeredTextY(rectMinute, 2.0f, top, timeTextSize / 2f), textPaint);
        canvas.drawText(secondStr, TextLayoutFactory.centerX(rectSecond, 2.0f, left3), TextLayoutFactory.centeredTextY(rectSecond, 2.0f, top, timeTextSize / 2f), textPaint);

        String dateYear = WidgetUtils.getDaysLabel(timeUnits[0], context);

        d_2.c0(context,textPaint,com.applovin.exoplayer2.common.base.e_2.q(itemRemiWidget,1,textPaint,1));
        float typing = 18*height/baseHeight;

        textPaint.setTextSize(fitTextSize(width,typing,textPaint,dateYear));

        float dateTimeTextSize = height*34/baseHeight;

        canvas.drawText(dateYear, TextLayoutFactory.centerX(rectHour, 2.0f, left1), TextLayoutFactory.belowRectY(rectHour, top, dateTimeTextSize), textPaint);
        canvas.drawText(context.getString(2131951854), TextLayoutFactory.centerX(rectMinute, 2.0f, left2), TextLayoutFactory.belowRectY(rectMinute, top, dateTimeTextSize), textPaint);
        canvas.drawText(context.getString(2131951942), TextLayoutFactory.centerX(rectSecond, 2.0f, left3), TextLayoutFactory.belowRectY(rectSecond, top, dateTimeTextSize), textPaint);

        int darkerColor = Color.rgb(
                Math.max(0, Color.red(itemRemiWidget.getColor(0)) - 40),
                Math.max(0, Color.green(itemRemiWidget.getColor(0)) - 40),
                Math.max(0, Color.blue(itemRemiWidget.getColor(0)) - 40)
        );

        float pieceWidth = 3*height/baseHeight;

        // A single centre line from the hour box serves all three boxes, since they share top and
        // bottom.
        float centerY = TextLayoutFactory.centerY(rectHour,2.0f,top);

        textPaint.setStrokeWidth(1.6f*height/baseHeight);
        textPaint.setColor(itemRemiWidget.getColor(0));
        textPaint.setStyle(Paint.Style.FILL);
        float halfHeightPiece = 15 * height / baseHeight / 2f;
        canvas.drawRect(left1,centerY-halfHeightPiece,left1+pieceWidth,centerY+halfHeightPiece,textPaint);
        canvas.drawRect(right1,centerY-halfHeightPiece,right1-pieceWidth,centerY+halfHeightPiece,textPaint);

        textPaint.setColor(darkerColor);
        textPaint.setStyle(Paint.Style.STROKE);
        canvas.drawLine(rectHour.left,centerY,rectHour.right,centerY,textPaint);


        textPaint.setColor(itemRemiWidget.getColor(0));
        textPaint.setStyle(Paint.Style.FILL);
        canvas.drawRect(left2,centerY-halfHeightPiece,left2+pieceWidth,centerY+halfHeightPiece,textPaint);
        canvas.drawRect(right2,centerY-halfHeightPiece,right2-pieceWidth,centerY+halfHeightPiece,textPaint);

        textPaint.setColor(darkerColor);
        textPaint.setStyle(Paint.Style.STROKE);
        canvas.drawLine(rectMinute.left,centerY,rectMinute.right,centerY,textPaint);


        textPaint.setColor(itemRemiWidget.getColor(0));
        textPaint.setStyle(Paint.Style.FILL);
        canvas.drawRect(left3,centerY-halfHeightPiece,left3+pieceWidth,centerY+halfHeightPiece,textPaint);
        canvas.drawRect(right3,centerY-halfHeightPiece,right3-pieceWidth,centerY+halfHeightPiece,textPaint);

        textPaint.setColor(darkerColor);
        textPaint.setStyle(Paint.Style.STROKE);
        canvas.drawLine(rectSecond.left,centerY,rectSecond.right,centerY,textPaint);

        int lighterColor = Color.rgb(
                Math.min(255, Color.red(itemRemiWidget.getColor(0)) + 40),
                Math.min(255, Color.green(itemRemiWidget.getColor(0)) + 40),
                Math.min(255, Color.blue(itemRemiWidget.getColor(0)) + 40)
        );

        float widthOutline = 6.5f*height/baseHeight;

        float rOutline = height * 10 / baseHeight;
        // Background plate drawn behind the boxes already on the canvas
        textPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OVER));
        textPaint.setColor(darkerColor);
        textPaint.setStyle(Paint.Style.FILL);
        canvas.drawRoundRect(rectHour.left-widthOutline,rectHour.top-widthOutline,rectSecond.right+widthOutline,rectHour.bottom+widthOutline,rOutline,rOutline,textPaint);
        textPaint.setXfermode(null);


        // The gradient goes from (0, height) to (width, 0) and repeats beyond x = width on the
        // double-width strip.
        LinearGradient gradient = new LinearGradient( 0, height,width, 0,new int[]{itemRemiWidget.getColor(0), lighterColor},null,Shader.TileMode.REPEAT);
        textPaint.setShader(gradient);
        textPaint.setStyle(Paint.Style.STROKE);
        float borderWidth = 0.5f*height/baseHeight+widthOutline;
        canvas.drawRoundRect(rectHour.left-borderWidth,rectHour.top-borderWidth,rectSecond.right+borderWidth,rectHour.bottom+borderWidth,rOutline,rOutline,textPaint);

        textPaint.setShader(null);
        textPaint.setStyle(Paint.Style.FILL);

        // Scale the trimmed strip down to fit and center it on the widget
        Bitmap bitmapCrop = WidgetUtils.trimTransparentBorders(bitmap);
        textPaint.setFlags(Paint.FILTER_BITMAP_FLAG);
        // The cap is width*40/512 under integer division. With width 512 the strip is at most 472
        // wide.
        float wBase = Math.min(bitmapCrop.getWidth(),width - width*40/512);
        float w = wBase;
        float h = w * bitmapCrop.getHeight() / bitmapCrop.getWidth();
        canvasResult.drawBitmap(bitmapCrop,null, new RectF((width-w)/2f,(height- h)/2f,(width+w)/2f,(height+h)/2f), textPaint);

        bitmap.recycle();
        bitmapCrop.recycle();
        WidgetRenderer.clipWidgetBorder(context, width, height, canvasResult, itemRemiWidget);

        return bitmapResult;
    }

    /**
     * Dashed-outline variant with barcode drawables at two corners of each box. The strip is
     * placed off-centre in the result.
     */
    public static Bitmap U(Context context, ItemRemiWidget itemRemiWidget){
        int width = com.applovin.exoplayer2.common.base.e_2.j(context, 7, 10, 1000);
        int height = countdownHeightForStyle(width,itemRemiWidget.getStyle());
        Bitmap bitmapResult = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvasResult = com.applovin.exoplayer2.common.base.e_2.l(bitmapResult, context, width, height, itemRemiWidget);

        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextAlign(Paint.Align.CENTER);
        d_2.c0(context,textPaint,itemRemiWidget.getFont(0));

        float baseHeight = 240f;
        // paddingX serves as both the left and the top inset of the first box.
        float paddingX = 40f * height / baseHeight;
        float cornerRadius = 5f * height / baseHeight;
        float timeTextSize = 27 * height / baseHeight;

        int[] timeUnits = timeUntilDayHourMinute(itemRemiWidget.getTime());
        String hourStr = WidgetUtils.formatTwoDigits(timeUnits[0]);
        String minuteStr = WidgetUtils.formatTwoDigits(timeUnits[1]);
        String secondStr = WidgetUtils.formatTwoDigits(timeUnits[2]);

        int borderColor = Color.rgb(
                Math.max(0, Color.red(itemRemiWidget.getColor(0)) - 30),
                Math.max(0, Color.green(itemRemiWidget.getColor(0)) - 30),
                Math.max(0, Color.blue(itemRemiWidget.getColor(0)) - 30)
        );

        // rect : hour
        float left1 = paddingX, top = paddingX;

        Bitmap bitmap = Bitmap.createBitmap(width*2,height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        Rect boundsHourMinute = TimeTextFormatter.fitTextBounds(width,timeTextSize,textPaint,"20");
        Rect bounds;

        bounds = TextLayoutFactory.measureAndNewRect(hourStr, textPaint, hourStr, 0, boundsHourMinute);
        Rect boundsSecond = TextLayoutFactory.measureAndNewRect(minuteStr,textPaint,minuteStr,0,bounds);
        textPaint.getTextBounds(secondStr, 0, secondStr.length(),boundsSecond);
        // This is the total horizontal padding for both sides of a box, 16 units.
        float padding = 8*height/baseHeight*2;
        float right1 = left1 + padding + boundsHourMinute.width();
        textPaint.setColor(borderColor);
        textPaint.setStyle(Paint.Style.STROKE);
        textPaint.setStrokeWidth(1.3f*height/baseHeight);

        // The dashes are 8 units on and 4 off. They apply to the stroked boxes only and are
        // cleared before the text.
        textPaint.setPathEffect(new DashPathEffect(new float[]{8*height/baseHeight,4*height/baseHeight}, 0));

        Drawable barcodeLeft = context.getDrawable(R.drawable.barcode_left_right);
        Drawable barcodeRight = context.getDrawable(R.drawable.barcode_right);


        // Box height here is a fixed 72 units rather than derived from the text height.
        float bottom = paddingX + height*72/baseHeight;
        RectF rectHour = new RectF(left1, top, right1, bottom);
        canvas.drawRoundRect(rectHour, cornerRadius, cornerRadius, textPaint);
        // Offsets use integer division on purpose
        int barcodeLeftWidth = (int) (height*29.43f/baseHeight);
        int barcodeLeftHeight = (int) (height*48.31f/baseHeight);
        // The left barcode hangs 12 units left of and 24 units above each box's top-left corner.
        barcodeLeft.setBounds((int) (rectHour.left - height*12/240), (int) (rectHour.top - height*24/240), (int) (rectHour.left - height*12/240 + barcodeLeftWidth), (int) (rectHour.top - height*24/240 + barcodeLeftHeight));
        barcodeLeft.draw(canvas);

        int barcodeRightWidth = (int) (height*36.96f/baseHeight);
        int barcodeRightHeight = (int) (height*47.63f/baseHeight);
        // The right barcode is anchored 23 units left of and 29 units above each box's
        // bottom-right corner.
        barcodeRight.setBounds((int) (rectHour.right - height*23/240), (int) (rectHour.bottom - height*29/240), (int) (rectHour.right - height*23/240 + barcodeRightWidth), (int) (rectHour.bottom - height*29/240 + barcodeRightHeight));
        barcodeRight.draw(canvas);

        // === Rect Minute ===
        float gap = 43 * height / baseHeight;
        float left2 = right1 + gap;
        float right2 = left2 + padding + bounds.width();
        RectF rectMinute = new RectF(left2, top, right2, bottom);
        canvas.drawRoundRect(rectMinute, cornerRadius, cornerRadius, textPaint);
        barcodeLeft.setBounds((int) (rectMinute.left - height*12/240), (int) (rectMinute.top - height*24/240), (int) (rectMinute.left - height*12/240 + barcodeLeftWidth), (int) (rectMinute.top - height*24/240 + barcodeLeftHeight));
        barcodeLeft.draw(canvas);

        barcodeRight.setBounds((int) (rectMinute.right - height*23/240), (int) (rectMinute.bottom - height*29/240), (int) (rectMinute.right - height*23/240 + barcodeRightWidth), (int) (rectMinute.bottom - height*29/240 + barcodeRightHeight));
        barcodeRight.draw(canvas);

        // === Rect Second ===
        float left3 = right2 + gap;
        float right3 = left3 + padding + boundsSecond.width();
        RectF rectSecond = new RectF(left3, top, right3, bottom);
        canvas.drawRoundRect(rectSecond, cornerRadius, cornerRadius, textPaint);
        barcodeLeft.setBounds((int) (rectSecond.left - height*12/240), (int) (rectSecond.top - height*24/240), (int) (rectSecond.left - height*12/240 + barcodeLeftWidth), (int) (rectSecond.top - height*24/240 + barcodeLeftHeight));
        barcodeLeft.draw(canvas);

        barcodeRight.setBounds((int) (rectSecond.right - height*23/240), (int) (rectSecond.bottom - height*29/240), (int) (rectSecond.right - height*23/240 + barcodeRightWidth), (int) (rectSecond.bottom - height*29/240 + barcodeRightHeight));
        barcodeRight.draw(canvas);
        // Style and path effect are reset before the text, so the digits draw filled and without
        // dashes.
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setPathEffect(null);
        textPaint.setColor(itemRemiWidget.getColor(0));

        canvas.drawText(hourStr, TextLayoutFactory.centerX(rectHour, 2.0f, left1),TextLayoutFactory.centeredTextY(rectHour, 2.0f, top, timeTextSize / 2f),textPaint);
        canvas.drawText(minuteStr, TextLayoutFactory.centerX(rectMinute, 2.0f, left2), TextLayoutFactory.centeredTextY(rectMinute, 2.0f, top, timeTextSize / 2f), textPaint);
        canvas.drawText(secondStr, TextLayoutFactory.centerX(rectSecond, 2.0f, left3), TextLayoutFactory.centeredTextY(rectSecond, 2.0f, top, timeTextSize / 2f), textPaint);

        String dateYear = WidgetUtils.getDaysLabel(timeUnits[0], context);
        // Captions here use font slot 1 directly.
        d_2.c0(context,textPaint,itemRemiWidget.getFont(1));
        float typing = 13*height/baseHeight;

        textPaint.setTextSize(fitTextSize(width,typing,textPaint,dateYear));

        float dateTimeTextSize = height*31/baseHeight;

        // rectHour.height() + top equals rectHour.bottom, so this baseline is dateTimeTextSize
        // below the box, as for the other captions.
        canvas.drawText(dateYear, TextLayoutFactory.centerX(rectHour, 2.0f, left1), rectHour.height() + top + dateTimeTextSize, textPaint);
        canvas.drawText(context.getString(2131951854), TextLayoutFactory.centerX(rectMinute, 2.0f, left2), TextLayoutFactory.belowRectY(rectMinute, top, dateTimeTextSize), textPaint);
        canvas.drawText(context.getString(2131951942), TextLayoutFactory.centerX(rectSecond, 2.0f, left3), TextLayoutFactory.belowRectY(rectSecond, top, dateTimeTextSize), textPaint);

        Bitmap bitmapCrop = WidgetUtils.trimTransparentBorders(bitmap);

        textPaint.setFlags(Paint.FILTER_BITMAP_FLAG);

        // The strip is centred on x = 346 units and y = 74 units rather than on the widget centre.
        // With height 240 that is (346, 74).
        float widthCrossByX = height * 346/baseHeight;

        // The width cap scales with height, 295 units in integer math, not with the widget width.
        float w = Math.min(bitmapCrop.getWidth(),height * 295/240);
        float h = w * bitmapCrop.getHeight() / bitmapCrop.getWidth();
        canvasResult.drawBitmap(bitmapCrop,null, new RectF((widthCrossByX-w/2f),height * 74/baseHeight-h/2f,(widthCrossByX+w/2f),height * 74/baseHeight+h/2f), textPaint);

        bitmap.recycle();
        bitmapCrop.recycle();
        WidgetRenderer.clipWidgetBorder(context, width, height, canvasResult, itemRemiWidget);

        return bitmapResult;
    }

    /**
     * Creates widget bitmaps from widget data.
     */
    /**
     * Two dashed cards with corner ornaments, drawn on a wide canvas,
     * trimmed and then scaled onto the widget.
     */
    public static Bitmap V(Context context, ItemRemiWidget widget) {
        int targetSize = com.applovin.exoplayer2.common.base.e_2.j(context, 7, 10, 1000);
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        Bitmap bitmap = Bitmap.createBitmap(targetSize, targetSize, config);
        Canvas canvas = com.applovin.exoplayer2.common.base.e_2.l(bitmap, context, targetSize, targetSize, widget);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.CENTER);
        d_2.c0(context, paint, widget.getFont(0));

        float size = targetSize;
        // Sizes are given in a 240-unit design scaled to the bitmap. At a targetSize of 480, the
        // inset is 80 and the radius is 10.
        float cardInset = 40.0F * size / 240.0F;
        float radius = 5.0F * size / 240.0F;
        float cardHeight = targetSize * 27 / 240.0F;

        int[] remaining = timeUntilDayHourMinute(widget.getTime());
        String dayText = WidgetUtils.formatTwoDigits(remaining[0]);
        String hourText = WidgetUtils.formatTwoDigits(remaining[1]);

        // Each channel is lowered by 30 and clamped at 0, so a red of 20 becomes 0.
        int colorDarker = Color.rgb(
                Math.max(0, Color.red(widget.getColor(0)) - 30),
                Math.max(0, Color.green(widget.getColor(0)) - 30),
                Math.max(0, Color.blue(widget.getColor(0)) - 30));

        // Both cards are drawn side by side on a wide canvas that is trimmed afterwards;
        // each card's width follows the measured text.
        Bitmap cardBitmap = Bitmap.createBitmap(targetSize * 2, targetSize, config);
        Canvas cardCanvas = new Canvas(cardBitmap);

        Rect topBounds = TimeTextFormatter.fitSampleBounds(size, cardHeight, paint, "20");
        Rect hourBounds = TextLayoutFactory.measureInto(dayText, paint, dayText, 0, topBounds);
        // getTextBounds overwrites the rect that measureInto returned, so hourBounds ends up
        // holding the hour text's bounds, and r2 is sized from them.
        paint.getTextBounds(hourText, 0, hourText.length(), hourBounds);

        // Text padding for both sides, 8 units each. At 480 this is 32 px in total.
        float paddingRect = 8.0F * size / 240.0F * 2.0F;
        float dayRight = cardInset + paddingRect + topBounds.width();

        paint.setColor(colorDarker);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1.3F * size / 240.0F);
        paint.setPathEffect(new DashPathEffect(new float[]{targetSize * 8 / 240.0F, targetSize * 4 / 240.0F}, 0.0F));

        Drawable logoImageTopCorner = context.getDrawable(2131231265);
        Drawable logoImageBottomCorner = context.getDrawable(2131231266);

        float cardBottom = targetSize * 72 / 240.0F + cardInset;

        RectF r1 = new RectF(cardInset, cardInset, dayRight, cardBottom);
        cardCanvas.drawRoundRect(r1, radius, radius, paint);
        // Integer division truncates. For example, a targetSize of 250 gives 3000 / 240 = 12, not
        // 12.5.
        float topStartX = targetSize * 12 / 240;
        float topStartY = targetSize * 24 / 240;
        float topWidth = (int) (29.43F * size / 240.0F);
        float topHeight = (int) (48.31F * size / 240.0F);
        // The same drawable is reused for both cards by resetting its bounds before each draw. It
        // sits up and to the left of the card's corner so that it overlaps it.
        logoImageTopCorner.setBounds((int) (r1.left - topStartX), (int) (r1.top - topStartY), (int) (r1.left - topStartX + topWidth), (int) (r1.top - topStartY + topHeight));
        logoImageTopCorner.draw(cardCanvas);

        float bottomStartX = targetSize * 23 / 240;
        float bottomStartY = targetSize * 29 / 240;
        float bottomWidth = (int) (36.96F * size / 240.0F);
        float bottomHeight = (int) (47.63F * size / 240.0F);
        logoImageBottomCorner.setBounds((int) (r1.right - bottomStartX), (int) (r1.bottom - bottomStartY), (int) (r1.right - bottomStartX + bottomWidth), (int) (r1.bottom - bottomStartY + bottomHeight));
        logoImageBottomCorner.draw(cardCanvas);

        float hourLeft = targetSize * 43 / 240.0F + dayRight;
        RectF r2 = new RectF(hourLeft, cardInset, paddingRect + hourLeft + hourBounds.width(), cardBottom);
        cardCanvas.drawRoundRect(r2, radius, radius, paint);
        logoImageTopCorner.setBounds((int) (r2.left - topStartX), (int) (r2.top - topStartY), (int) (r2.left - topStartX + topWidth), (int) (r2.top - topStartY + topHeight));
        logoImageTopCorner.draw(cardCanvas);

        logoImageBottomCorner.setBounds((int) (r2.right - bottomStartX), (int) (r2.bottom - bottomStartY), (int) (r2.right - bottomStartX + bottomWidth), (int) (r2.bottom - bottomStartY + bottomHeight));
        logoImageBottomCorner.draw(cardCanvas);

        // Back to a plain fill without the dash effect, or the digits would be stroked and dashed.
        paint.setStyle(Paint.Style.FILL);
        paint.setPathEffect(null);
        paint.setColor(widget.getColor(0));
        float rectArcRatio = cardHeight / 2.0F;
        cardCanvas.drawText(dayText, TextLayoutFactory.centerX(r1, 2.0F, r1.left), TextLayoutFactory.centerYWithOffset(r1, 2.0F, r1.top, rectArcRatio), paint);
        cardCanvas.drawText(hourText, TextLayoutFactory.centerX(r2, 2.0F, r2.left), TextLayoutFactory.centerYWithOffset(r2, 2.0F, r2.top, rectArcRatio), paint);

        String dayLabel = WidgetUtils.getDaysLabel(remaining[0], context);
        // The label font is applied only after both numbers are drawn, and the numbers keep font
        // 0.
        d_2.c0(context, paint, widget.getFont(1));
        paint.setTextSize(fitTextSize(size, targetSize * 13 / 240.0F, paint, dayLabel));

        float translateY1 = targetSize * 31 / 240.0F;
        cardCanvas.drawText(dayLabel, TextLayoutFactory.centerX(r1, 2.0F, r1.left), TextLayoutFactory.labelY(r1, r1.top, translateY1), paint);
        cardCanvas.drawText(context.getString(2131951854), TextLayoutFactory.centerX(r2, 2.0F, r2.left), TextLayoutFactory.labelY(r2, r2.top, translateY1), paint);

        Bitmap trimmedCardBitmap = WidgetUtils.trimTransparentBorders(cardBitmap);
        // setFlags replaces every flag, so anti-aliasing is dropped here. Only bitmap filtering
        // remains, which smooths the downscale.
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        // Width is capped at targetSize minus 20/240 of it and is never larger than the trimmed
        // bitmap, so it is never upscaled. At 480 the cap is 480 - 40 = 440.
        float desiredWidth = Math.min(trimmedCardBitmap.getWidth(), targetSize - targetSize * 20 / 240);
        float desiredY = 10 * targetSize / 240.0F;
        // Height keeps the trimmed aspect ratio. The image is centred horizontally, with its top
        // at 10/240 of the size.
        RectF dst = new RectF((size - desiredWidth) / 2.0F, desiredY, (size + desiredWidth) / 2.0F,
                trimmedCardBitmap.getHeight() * desiredWidth / trimmedCardBitmap.getWidth() + desiredY);
        canvas.drawBitmap(trimmedCardBitmap, null, dst, paint);
        // Recycle only after drawBitmap has used the trimmed copy, because drawing a recycled
        // bitmap throws.
        cardBitmap.recycle();
        trimmedCardBitmap.recycle();

        // Clipping comes last so everything drawn above is clipped to the border.
        WidgetRenderer.clipWidgetBorder(context, targetSize, targetSize, canvas, widget);
        return bitmap;
    }

    /**
     * A row of equally spaced photo slots, each with a contact name below it.
     * The height depends on the style.
     */
    public static Bitmap W(Context context, ItemRemiWidget widget) {
        int targetSize = com.applovin.exoplayer2.common.base.e_2.j(context, 7, 10, 1000);
        int height = contactHeightForStyle(targetSize, widget.getStyle());
        Bitmap bitmap = Bitmap.createBitmap(targetSize, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        h(context, targetSize, canvas, widget);

        // With no contacts, only the background and border are drawn.
        if (widget.getArrContact() == null || widget.getArrContact().size() <= 0) {
            WidgetRenderer.clipWidgetBorder(context, targetSize, height, canvas, widget);
            return bitmap;
        }

        int margin = targetSize * 3 / 100;
        // Three slots take four margins. At 1000, the margin is 30, each photo is 293, and the
        // slots start at 30, 353 and 676.
        int photoSize = (targetSize - margin * 4) / 3;

        Paint txtName = new Paint(Paint.ANTI_ALIAS_FLAG);
        txtName.setColor(widget.getColor(0));
        txtName.setTextAlign(Paint.Align.CENTER);
        String font = widget.getFont(0);
        // An empty or null font keeps the paint's default typeface.
        if (font != null && !font.isEmpty()) {
            com.applovin.exoplayer2.common.base.e_2.z("fonts/", font, context.getAssets(), txtName);
        }
        int boxSize = targetSize * 33 / 100;
        // Name baseline scaled by 100; divided where it is used.
        int nameBaseline = targetSize * 37;
        // nameBaseline / 100 is integer division. At 1000 it gives 370.
        txtName.setTextSize(x(targetSize / 20, boxSize, boxSize, nameBaseline / 100, txtName, widget.getArrContact()));

        for (int i = 0; i < widget.getArrContact().size(); i++) {
            // The photo is drawn first so the name can overlap it.
            drawContactPhotoWithGlow(context, canvas, (photoSize + margin) * i + margin, margin, photoSize, widget.getArrContact().get(i), widget);
            String name = widget.getArrContact().get(i).name;
            // A slot whose name is null or empty still gets its photo.
            if (name != null && !name.isEmpty()) {
                // The x position is (31i + 19)% of the width. At 1000 the centres are 190, 500 and
                // 810.
                canvas.drawText(name, (i * 31 + 19) * targetSize / 100.0F, nameBaseline / 100.0F, txtName);
            }
        }

        WidgetRenderer.clipWidgetBorder(context, targetSize, height, canvas, widget);
        return bitmap;
    }

    /**
     * Three glowing boxes with a gradient fill, separated by colons, each with
     * a marker line across its middle and a label below.
     */
    public static Bitmap X(Context context, ItemRemiWidget widget) {
        int targetSize = com.applovin.exoplayer2.common.base.e_2.j(context, 7, 10, 1000);
        int heightStyle = countdownHeightForStyle(targetSize, widget.getStyle());
        Bitmap bitmap = Bitmap.createBitmap(targetSize, heightStyle, Bitmap.Config.ARGB_8888);
        Canvas canvas = com.applovin.exoplayer2.common.base.e_2.l(bitmap, context, targetSize, heightStyle, widget);

        int[] remaining = timeUntilDayHourMinute(widget.getTime());

        // Each channel is raised by 40 and clamped at 255, so 230 becomes 255.
        int colorLight = Color.rgb(
                Math.min(255, Color.red(widget.getColor(0)) + 40),
                Math.min(255, Color.green(widget.getColor(0)) + 40),
                Math.min(255, Color.blue(widget.getColor(0)) + 40));
        int colorDarker = Color.rgb(
                Math.max(0, Color.red(widget.getColor(0)) - 30),
                Math.max(0, Color.green(widget.getColor(0)) - 30),
                Math.max(0, Color.blue(widget.getColor(0)) - 30));

        // Vertical positions scale by the style height over 240, and horizontal ones by the width
        // over 512.
        float height = heightStyle;
        float cardTop = 121.01F * height / 240.0F;
        float cardBottom = com.applovin.exoplayer2.common.base.e_2.h(height, 40.76F, 240.0F, height);
        LinearGradient centerGradient = new LinearGradient(0.0F, cardTop, 0.0F, cardBottom, new int[]{colorLight, widget.getColor(0)}, null, Shader.TileMode.REPEAT);
        float width = targetSize;
        // The glow radius is a fiftieth of the width, which is 20 px at 1000.
        BlurMaskFilter centerShadow = new BlurMaskFilter(width / 50.0F, BlurMaskFilter.Blur.OUTER);
        float cardRadius = targetSize * 7 / 512.0F;
        float strokeWidth = 1.8F * height / 240.0F;
        Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        boxPaint.setStrokeWidth(strokeWidth);
        boxPaint.setStrokeCap(Paint.Cap.ROUND);
        boxPaint.setStrokeJoin(Paint.Join.ROUND);
        boxPaint.setColor(widget.getColor(0));
        d_2.c0(context, boxPaint, widget.getFont(0));
        // One number size for all boxes, taken from the tighter of the two fixed-width ones.
        float bwText = targetSize * 54 / 512.0F;
        float bhText = heightStyle * 34 / 240.0F;
        boxPaint.setTextSize(Math.min(fitTextSize(bwText, bhText, boxPaint, WidgetUtils.formatTwoDigits(remaining[1])),
                fitTextSize(bwText, bhText, boxPaint, WidgetUtils.formatTwoDigits(remaining[2]))));
        boxPaint.setTextAlign(Paint.Align.CENTER);

        float cardZ1StartX = 221.0F * width / 512.0F;
        float cardZ1EndX = 291.0F * width / 512.0F;
        RectF hourBox = new RectF(cardZ1StartX, cardTop, cardZ1EndX, cardBottom);
        // Glow pass: with an OUTER blur, only the halo outside the box is painted. The filter must
        // be cleared before the gradient fill, or the fill would blur as well.
        boxPaint.setMaskFilter(centerShadow);
        canvas.drawRoundRect(hourBox, cardRadius, cardRadius, boxPaint);
        boxPaint.setMaskFilter(null);
        boxPaint.setShader(centerGradient);
        canvas.drawRoundRect(hourBox, cardRadius, cardRadius, boxPaint);
        // Clear the shader before drawing the number, or the text would take the gradient instead
        // of color 1.
        boxPaint.setShader(null);
        boxPaint.setColor(widget.getColor(1));
        float numberY = height - 63.76F * height / 240.0F;
        // width / 2 is the hour box centre: (221 + 291) / 2 = 256 of 512.
        canvas.drawText(WidgetUtils.formatTwoDigits(remaining[1]), width / 2.0F, numberY, boxPaint);

        boxPaint.setColor(colorDarker);
        float centerLine = TextLayoutFactory.centerY(hourBox, 2.0F, hourBox.top);
        float tickHalfHeight = 7.5F * height / 240.0F;
        boxPaint.setStyle(Paint.Style.STROKE);
        float halfStroke = strokeWidth / 2.0F;
        // Lines are inset by half the stroke, so the stroke stays inside the box edges.
        canvas.drawLine(hourBox.left + halfStroke, centerLine, hourBox.right - halfStroke, centerLine, boxPaint);
        float tickTop = centerLine - tickHalfHeight;
        float tickBottom = centerLine + tickHalfHeight;
        canvas.drawLine(hourBox.left + halfStroke, tickTop, hourBox.left + halfStroke, tickBottom, boxPaint);
        canvas.drawLine(hourBox.right - halfStroke, tickTop, hourBox.right - halfStroke, tickBottom, boxPaint);
        boxPaint.setStyle(Paint.Style.FILL);

        boxPaint.setColor(widget.getColor(0));
        RectF minuteBox = new RectF(width * 314.85F / 512.0F, cardTop, 384.85F * width / 512.0F, cardBottom);
        boxPaint.setMaskFilter(centerShadow);
        canvas.drawRoundRect(minuteBox, cardRadius, cardRadius, boxPaint);
        boxPaint.setMaskFilter(null);
        boxPaint.setShader(centerGradient);
        canvas.drawRoundRect(minuteBox, cardRadius, cardRadius, boxPaint);
        boxPaint.setShader(null);
        boxPaint.setColor(widget.getColor(1));
        // 349.85 is the minute box centre: (314.85 + 384.85) / 2.
        canvas.drawText(WidgetUtils.formatTwoDigits(remaining[2]), 349.85F * width / 512.0F, numberY, boxPaint);

        boxPaint.setColor(colorDarker);
        boxPaint.setStyle(Paint.Style.STROKE);
        canvas.drawLine(minuteBox.left + halfStroke, centerLine, minuteBox.right - halfStroke, centerLine, boxPaint);
        canvas.drawLine(minuteBox.left + halfStroke, tickTop, minuteBox.left + halfStroke, tickBottom, boxPaint);
        canvas.drawLine(minuteBox.right - halfStroke, tickTop, minuteBox.right - halfStroke, tickBottom, boxPaint);
        boxPaint.setStyle(Paint.Style.FILL);

        // The first box grows to the left with the width of its number.
        String textDay = WidgetUtils.formatTwoDigits(remaining[0]);
        Rect bounds = new Rect();
        // Measured with the number size already set, so the box fits the drawn text.
        boxPaint.getTextBounds(textDay, 0, textDay.length(), bounds);
        boxPaint.setColor(widget.getColor(0));
        boxPaint.setMaskFilter(centerShadow);
        float dayBoxRight = 197.0F * width / 512.0F;
        // The right edge is fixed at 197/512, and the width is the text plus 10 units on each
        // side. At a width of 512 and text 60 px wide, the left edge is at 117.
        RectF dayBox = new RectF(dayBoxRight - 10.0F * width / 512.0F * 2.0F - bounds.width(), cardTop, dayBoxRight, cardBottom);
        canvas.drawRoundRect(dayBox, cardRadius, cardRadius, boxPaint);
        boxPaint.setMaskFilter(null);
        boxPaint.setShader(centerGradient);
        canvas.drawRoundRect(dayBox, cardRadius, cardRadius, boxPaint);
        boxPaint.setShader(null);
        boxPaint.setColor(widget.getColor(1));
        canvas.drawText(textDay, TextLayoutFactory.centerX(dayBox, 2.0F, dayBox.left), numberY, boxPaint);
        boxPaint.setColor(colorDarker);
        boxPaint.setStyle(Paint.Style.STROKE);
        canvas.drawLine(dayBox.left + halfStroke, centerLine, dayBox.right - halfStroke, centerLine, boxPaint);
        canvas.drawLine(dayBox.left + halfStroke, tickTop, dayBox.left + halfStroke, tickBottom, boxPaint);
        canvas.drawLine(dayBox.right - halfStroke, tickTop, dayBox.right - halfStroke, tickBottom, boxPaint);

        boxPaint.setStyle(Paint.Style.FILL);
        boxPaint.setColor(widget.getColor(1));
        float colonY = height - height * 65.76F / 240.0F;
        // The colons sit in the gaps: 209 lies between 197 and 221, and 303 between 291 and
        // 314.85.
        canvas.drawText(":", width * 209.0F / 512.0F, colonY, boxPaint);
        canvas.drawText(":", 303.0F * width / 512.0F, colonY, boxPaint);

        // The label font is set after all numbers and colons are drawn.
        d_2.c0(context, boxPaint, widget.getFont(1));
        ArrayList<String> texts = new ArrayList<>();
        texts.add(WidgetUtils.getDaysLabel(remaining[0], context));
        texts.add(context.getString(2131951854));
        texts.add(context.getString(2131951942));
        boxPaint.setTextSize(y(0, 0, targetSize, heightStyle * 13 / 240, boxPaint, texts));
        float titleY = height - heightStyle * 21 / 240.0F;
        canvas.drawText(texts.get(0), TextLayoutFactory.centerX(dayBox, 2.0F, dayBox.left), titleY, boxPaint);
        canvas.drawText(texts.get(1), TextLayoutFactory.centerX(hourBox, 2.0F, hourBox.left), titleY, boxPaint);
        canvas.drawText(texts.get(2), TextLayoutFactory.centerX(minuteBox, 2.0F, minuteBox.left), titleY, boxPaint);

        // Clipping comes last so the glows and labels are clipped too.
        WidgetRenderer.clipWidgetBorder(context, targetSize, heightStyle, canvas, widget);
        return bitmap;
    }

    /**
     * Three rounded cards with a line across their middle and a band behind
     * it, drawn on a wide canvas, trimmed and then scaled onto the widget.
     */
    public static Bitmap Y(Context context, ItemRemiWidget widget) {
        int targetSize = com.applovin.exoplayer2.common.base.e_2.j(context, 7, 10, 1000);
        int heightStyle = countdownHeightForStyle(targetSize, widget.getStyle());
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        Bitmap bitmap = Bitmap.createBitmap(targetSize, heightStyle, config);
        Canvas canvas = com.applovin.exoplayer2.common.base.e_2.l(bitmap, context, targetSize, heightStyle, widget);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.CENTER);
        d_2.c0(context, paint, widget.getFont(0));

        float height = heightStyle;
        // This layout scales every offset, horizontal ones included, by the style height over 240.
        float cardInset = 4.0F * height / 240.0F;
        float radius = 9.0F * height / 240.0F;
        float cardHeight = heightStyle * 36 / 240.0F;

        int[] remaining = timeUntilDayHourMinute(widget.getTime());
        String dayText = WidgetUtils.formatTwoDigits(remaining[0]);
        String hourText = WidgetUtils.formatTwoDigits(remaining[1]);
        String minuteText = WidgetUtils.formatTwoDigits(remaining[2]);

        Bitmap cardBitmap = Bitmap.createBitmap(targetSize * 2, heightStyle, config);
        Canvas cardCanvas = new Canvas(cardBitmap);

        float width = targetSize;
        Rect topBounds = TimeTextFormatter.fitSampleBounds(width, cardHeight, paint, "20");
        Rect hourBounds = TextLayoutFactory.measureInto(dayText, paint, dayText, 0, topBounds);
        Rect minuteBounds = TextLayoutFactory.measureInto(hourText, paint, hourText, 0, hourBounds);
        // getTextBounds overwrites minuteBounds with the minute text's bounds, and r3 is sized
        // from them.
        paint.getTextBounds(minuteText, 0, minuteText.length(), minuteBounds);

        float paddingCard = 12.5F * height / 240.0F * 2.0F;
        float dayRight = cardInset + paddingCard + topBounds.width();
        float cardBottom = TimeTextFormatter.applyColorAndScale(widget, 0, paint, heightStyle, 91) / 240.0F + cardInset;
        RectF r1 = new RectF(cardInset, cardInset, dayRight, cardBottom);
        cardCanvas.drawRoundRect(r1, radius, radius, paint);

        float gap = heightStyle * 45 / 240.0F;
        float hourLeft = dayRight + gap;
        RectF r2 = new RectF(hourLeft, cardInset, hourLeft + paddingCard + hourBounds.width(), cardBottom);
        cardCanvas.drawRoundRect(r2, radius, radius, paint);

        // This equals r2.right plus the gap, so the three cards are spaced evenly.
        float minuteLeft = hourLeft + gap + paddingCard + hourBounds.width();
        RectF r3 = new RectF(minuteLeft, cardInset, paddingCard + minuteLeft + minuteBounds.width(), cardBottom);
        cardCanvas.drawRoundRect(r3, radius, radius, paint);

        float rectArcRatio = TimeTextFormatter.applyTextStyle(widget, 1, paint, cardHeight, 2.0F);
        cardCanvas.drawText(dayText, TextLayoutFactory.centerX(r1, 2.0F, r1.left), TextLayoutFactory.centerYWithOffset(r1, 2.0F, r1.top, rectArcRatio), paint);
        cardCanvas.drawText(hourText, TextLayoutFactory.centerX(r2, 2.0F, r2.left), TextLayoutFactory.centerYWithOffset(r2, 2.0F, r2.top, rectArcRatio), paint);
        cardCanvas.drawText(minuteText, TextLayoutFactory.centerX(r3, 2.0F, r3.left), TextLayoutFactory.centerYWithOffset(r3, 2.0F, r3.top, rectArcRatio), paint);

        String dayLabel = WidgetUtils.getDaysLabel(remaining[0], context);
        d_2.c0(context, paint, widget.getFont(1));
        paint.setTextSize(fitTextSize(width, heightStyle * 14 / 240.0F, paint, dayLabel));

        float translateY1 = heightStyle * 24 / 240.0F;
        cardCanvas.drawText(dayLabel, TextLayoutFactory.centerX(r1, 2.0F, r1.left), TextLayoutFactory.labelY(r1, r1.top, translateY1), paint);
        cardCanvas.drawText(context.getString(2131951854), TextLayoutFactory.centerX(r2, 2.0F, r2.left), TextLayoutFactory.labelY(r2, r2.top, translateY1), paint);
        cardCanvas.drawText(context.getString(2131951942), TextLayoutFactory.centerX(r3, 2.0F, r3.left), TextLayoutFactory.labelY(r3, r3.top, translateY1), paint);

        // A band drawn behind the cards across their middle.
        float outerX = 1.5F * height / 240.0F;
        float outerY = heightStyle * 9 / 240.0F;
        float centerLine = TextLayoutFactory.centerY(r1, 2.0F, r1.top);
        paint.setStyle(Paint.Style.FILL);
        // DST_OVER paints only under what the card canvas already holds, so the bands show just
        // outside the cards and text and never cover them.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OVER));
        cardCanvas.drawRoundRect(r1.left - outerX, centerLine - outerY, r1.right + outerX, centerLine + outerY, outerX, outerX, paint);
        cardCanvas.drawRoundRect(r2.left - outerX, centerLine - outerY, r2.right + outerX, centerLine + outerY, outerX, outerX, paint);
        cardCanvas.drawRoundRect(r3.left - outerX, centerLine - outerY, r3.right + outerX, centerLine + outerY, outerX, outerX, paint);
        // Reset before the lines below, or they would also land behind the cards.
        paint.setXfermode(null);

        // Half-transparent line across the middle of each card.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(height * 1.6F / 240.0F);
        // setAlpha keeps the current RGB and only changes opacity. It must be restored to 255
        // afterwards.
        paint.setAlpha(130);
        cardCanvas.drawLine(r1.left, centerLine, r1.right, centerLine, paint);
        cardCanvas.drawLine(r2.left, centerLine, r2.right, centerLine, paint);
        cardCanvas.drawLine(r3.left, centerLine, r3.right, centerLine, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setAlpha(255);

        Bitmap trimmedCardBitmap = WidgetUtils.trimTransparentBorders(cardBitmap);
        // setFlags replaces every flag and keeps only filtering for the scaled draw.
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        // At a heightStyle of 240 the width cap is 452 px.
        float desiredWidth = Math.min(trimmedCardBitmap.getWidth(), heightStyle * 452 / 240.0F);
        float desiredY = heightStyle * 167 / 240.0F;
        // Half of the aspect-kept height, so the strip is centred vertically on desiredY.
        float halfHeight = trimmedCardBitmap.getHeight() * desiredWidth / trimmedCardBitmap.getWidth() / 2.0F;
        RectF dst = new RectF((width - desiredWidth) / 2.0F, desiredY - halfHeight, (width + desiredWidth) / 2.0F,
                desiredY + halfHeight);
        canvas.drawBitmap(trimmedCardBitmap, null, dst, paint);
        cardBitmap.recycle();
        trimmedCardBitmap.recycle();

        WidgetRenderer.clipWidgetBorder(context, targetSize, heightStyle, canvas, widget);
        return bitmap;
    }

    /**
     * Renders the square three-box widget. Each box is sized to its own value, with labels, a bar
     * behind the boxes and a faint line through them. The row is trimmed and scaled into the
     * widget.
     */
    public static Bitmap Z(
            Context context,
            ItemRemiWidget widget
    ) {

        int size = com.applovin.exoplayer2.common.base.e_2.j
                (context, 7, 10, 1000);

        Bitmap out = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);

        Canvas canvas = com.applovin.exoplayer2.common.base.e_2.l
                (out, context, size, size, widget);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.CENTER);

        // Font for the day/hour/minute values
        d_2.c0(context, paint, widget.getFont(0));

        // All sizes scale from a 240 px reference. At size 480: pad 8, radius 18, boxTop 72.
        final float pad = size * 4 / 240f;        // inner padding
        final float radius = size * 9 / 240f;     // rounded corners
        final float boxTop = size * 36 / 240f;
        int[] time = timeUntilDayHourMinute(widget.getTime());

        String h = WidgetUtils.formatTwoDigits(time[0]);
        String m = WidgetUtils.formatTwoDigits(time[1]);
        String s = WidgetUtils.formatTwoDigits(time[2]);

        // The scratch bitmap is twice as wide as the widget so the row of boxes is not cut off
        // before trimming.
        Bitmap bitmapText = Bitmap.createBitmap(size * 2, size, Bitmap.Config.ARGB_8888);
        Canvas canvasText = new Canvas(bitmapText);

        // Text size is set from a reference string, then each value is measured
        Rect hourBounds = TimeTextFormatter.sizedTextBounds(size, boxTop, paint, "20");
        Rect minuteBounds = TextLayoutFactory.measureTextBounds(h, paint, h, 0, hourBounds);
        Rect secondBounds = TextLayoutFactory.measureTextBounds(m, paint, m, 0, minuteBounds);
        // getTextBounds writes into the Rect passed in, so secondBounds ends up holding the bounds
        // of s.
        paint.getTextBounds(s, 0, s.length(), secondBounds);

        // This is 25/240 of size in total: 25 px at size 240, added to each box's text width.
        float timePad = 12.5f * size / 240f * 2f;
        float boxH = TimeTextFormatter.scaledTextHeight(widget, 0, paint, size, 91) / 240f;

        // RECT 1: days
        float left1 = pad;
        // Box widths follow each value's measured width, so the three boxes may differ in width.
        float right1 = left1 + hourBounds.width() + timePad;
        RectF h1 = new RectF(left1, pad, right1, pad + boxH);
        canvasText.drawRoundRect(h1, radius, radius, paint);

        // RECT 2: hours
        float gap = size * 20 / 240f;
        float left2 = right1 + gap;
        float right2 = left2 + minuteBounds.width() + timePad;
        RectF h2 = new RectF(left2, pad, right2, pad + boxH);
        canvasText.drawRoundRect(h2, radius, radius, paint);

        // RECT 3: minutes
        float left3 = right2 + gap;
        float right3 = left3 + secondBounds.width() + timePad;
        RectF h3 = new RectF(left3, pad, right3, pad + boxH);
        canvasText.drawRoundRect(h3, radius, radius, paint);

        // ---- VALUES IN BOXES ----
        float offsetY = TimeTextFormatter.textVerticalOffset(widget, 1, paint, boxTop, 2);

        // 1st box
        float textX1 = TextLayoutFactory.centerX(h1, 2, h1.left);
        float textY1 = TextLayoutFactory.centeredBaseline(h1, 2, h1.top, offsetY);

        canvasText.drawText(h, textX1, textY1, paint);

        // 2nd box
        float textX2 = TextLayoutFactory.centerX
                (h2, 2, h2.left);
        float textY2 = TextLayoutFactory.centeredBaseline(h2, 2, h2.top, offsetY);

        canvasText.drawText(m, textX2, textY2, paint);

        // 3rd box
        float textX3 = TextLayoutFactory.centerX(h3, 2, h3.left);
        float textY3 = TextLayoutFactory.centeredBaseline(h3, 2, h3.top, offsetY);

        canvasText.drawText(s, textX3, textY3, paint);

        // ---- LABELS ----
        String label1 = WidgetUtils.getDaysLabel(time[0], context);
        String label2 = context.getString(2131951854);
        String label3 = context.getString(2131951942);

        // The label font is set before fitTextSize measures label1, since the fitted size depends on the
        // typeface.
        d_2.c0(context, paint, widget.getFont(1));

        paint.setTextSize(
                fitTextSize
                        (size, size * 16 / 240f, paint, label1)
        );
        float offset = size * 24 / 240f;
        canvasText.drawText(label1, TextLayoutFactory.centerX(h1, 2, h1.left), TextLayoutFactory.labelBaseline(h1, h1.top, offset), paint);
        canvasText.drawText(label2, TextLayoutFactory.centerX(h2, 2, h2.left), TextLayoutFactory.labelBaseline(h2, h2.top, offset), paint);
        canvasText.drawText(label3, TextLayoutFactory.centerX(h3, 2, h3.left), TextLayoutFactory.labelBaseline(h3, h3.top, offset), paint);

        // ---- OUTLINE STROKE ----

        float strokeW = 1.5f * size / 240f;  // outline thickness
        // The bar spans cy ± cut, 18 px high at size 240, and is widened by strokeW on each side
        // of its box.
        float cut = size * 9 / 240f;     // center cut height

        float cy = TextLayoutFactory.centerY(h1, 2, h1.top);

        // ---- BOX SEPARATOR (drawn behind existing content) ----
        paint.setStyle(Paint.Style.FILL);
        // DST_OVER paints only where the text bitmap is still transparent. The bars show behind
        // the boxes and the digits and never cover them.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OVER));

        canvasText.drawRoundRect(h1.left - strokeW, cy - cut, h1.right + strokeW, cy + cut, strokeW, strokeW, paint);
        canvasText.drawRoundRect(h2.left - strokeW, cy - cut, h2.right + strokeW, cy + cut, strokeW, strokeW, paint);
        canvasText.drawRoundRect(h3.left - strokeW, cy - cut, h3.right + strokeW, cy + cut, strokeW, strokeW, paint);

        // The xfermode must be cleared before the lines. Otherwise they too would only fill
        // transparent pixels.
        paint.setXfermode(null);

        // ---- LINE SEPARATOR ----
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1.6f * size / 240f);
        paint.setAlpha(130);
        canvasText.drawLine(h1.left, cy, h1.right, cy, paint);
        canvasText.drawLine(h2.left, cy, h2.right, cy, paint);
        canvasText.drawLine(h3.left, cy, h3.right, cy, paint);

        // Restore paint at the end
        paint.setStyle(Paint.Style.FILL);
        // This restores full alpha, since the same paint draws the trimmed bitmap below.
        paint.setAlpha(255);

        // Trim transparent borders from text bitmap
        Bitmap trimmedText = WidgetUtils.trimTransparentBorders(bitmapText);

        // setFlags replaces every flag, so anti-aliasing is cleared here and only bitmap filtering
        // applies to the scaled draw.
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        // The width is capped at size minus gap and the height follows the trimmed aspect. At size
        // 240 the row is at most 220 px wide.
        float target = Math.min(trimmedText.getWidth(), size - gap);
        float aspect = (float) trimmedText.getHeight() / trimmedText.getWidth();
        float hScaled = target * aspect;

        canvas.drawBitmap(trimmedText, null,
                new RectF(
                        (size - target) / 2f,
                        TimeTextFormatter.centeredTop(size, hScaled, 2, gap),
                        (size + target) / 2f,
                        TimeTextFormatter.centeredBottom(size, hScaled, 2, gap)
                ),
                paint);


        // Both scratch bitmaps are freed only after the draw that reads trimmedText.
        bitmapText.recycle();
        trimmedText.recycle();

        // The border clip comes last so it applies over everything drawn on the canvas.
        WidgetRenderer.clipWidgetBorder(context, size, size, canvas, widget);

        return out;
    }

    /**
     * Draws "count/max" in white on a transparent 128×128 bitmap.
     */
    public static Bitmap createCountBadge(int count, int max) {
        int w = 128, h = 128;
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        android.graphics.Canvas c = new android.graphics.Canvas(b);
        android.graphics.Paint p = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        p.setColor(android.graphics.Color.WHITE);
        if (Build.VERSION.SDK_INT >= 28) {
            p.setTypeface(TypefaceFactory.create(android.graphics.Typeface.SANS_SERIF));
        } else {
            p.setTypeface(android.graphics.Typeface.create(android.graphics.Typeface.SANS_SERIF, android.graphics.Typeface.NORMAL));
        }
        p.setTextSize(50.0f);
        p.setTextAlign(android.graphics.Paint.Align.CENTER);
        String txt = count + "/" + max;
        // The y of drawText is the baseline. Moving it 21 px down puts the size-50 glyphs near the
        // vertical center.
        c.drawText(txt, w / 2f, h / 2f + 21f, p);
        return b;
    }
    /**
     * Renders the date and time in two rows: year, month and day on top, hour and minute below.
     * Each row is drawn, trimmed and scaled on its own.
     */
    public static Bitmap a0(
            Context context,
            ItemRemiWidget widget
    ) {

        int size = com.applovin.exoplayer2.common.base.e_2.j
                (context, 7, 10, 1000);

        Bitmap out = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);

        Canvas canvas = com.applovin.exoplayer2.common.base.e_2.l
                (out, context, size, size, widget);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.CENTER);

        d_2.c0(context, paint, widget.getFont(0));
        paint.setColor(widget.getColor(0));

        final float footerTextSize = size * 35 / 240f;

        int[] data = timeUntilYearMonthDayHourMinute(widget.getTime());

        String y = WidgetUtils.formatTwoDigits(data[0]);
        String m = WidgetUtils.formatTwoDigits(data[1]);
        String d = WidgetUtils.formatTwoDigits(data[2]);
        String h = WidgetUtils.formatTwoDigits(data[3]);
        String mi = WidgetUtils.formatTwoDigits(data[4]);

        Rect b1 = TimeTextFormatter.sizedTextBounds(size, footerTextSize, paint, "20");
        Rect b2 = TextLayoutFactory.measureTextBounds(y, paint, y, 0, b1);
        Rect b3 = TextLayoutFactory.measureTextBounds(m, paint, m, 0, b2);
        paint.getTextBounds(d, 0, d.length(), b3);

        paint.getTextBounds(h, 0, h.length(), new Rect());
        Rect b5 = new Rect();
        paint.getTextBounds(mi, 0, mi.length(), b5);

        float height = size * 64 / 240f;
        float pad = size * 16 / 240f * 2;

        RectF r1 = new RectF(0, 0, b1.width() + pad, height);
        RectF r2 = new RectF(r1.right, 0, r1.right + b2.width() + pad, height);
        RectF r3 = new RectF(r2.right, 0, r2.right + b3.width() + pad, height);

        // The hour box takes its width from b1, the "20" reference width. The bounds measured for
        // h just above go into a Rect that is dropped.
        RectF r4 = new RectF(0, 0, b1.width() + pad, height);
        RectF r5 = new RectF(r4.right, 0, r4.right + b5.width() + pad, height);

        // Each row gets its own scratch bitmap twice the widget width, so it can be trimmed and
        // placed in its own half.
        Bitmap bitmapY = Bitmap.createBitmap(size * 2, size, Bitmap.Config.ARGB_8888);
        Canvas c_yy = new Canvas(bitmapY);

        Bitmap bitmapH = Bitmap.createBitmap(size * 2, size, Bitmap.Config.ARGB_8888);
        Canvas c_hh = new Canvas(bitmapH);

        // --- TEXT ---
        float txtY = footerTextSize / 2f;

        c_yy.drawText(y, TextLayoutFactory.centerX(r1, 2, r1.left), TextLayoutFactory.centeredBaseline(r1, 2, r1.top, txtY), paint);
        c_yy.drawText(m, TextLayoutFactory.centerX(r2, 2, r2.left), TextLayoutFactory.centeredBaseline(r2, 2, r2.top, txtY), paint);
        c_yy.drawText(d, TextLayoutFactory.centerX(r3, 2, r3.left), TextLayoutFactory.centeredBaseline(r3, 2, r3.top, txtY), paint);

        c_hh.drawText(h, TextLayoutFactory.centerX(r4, 2, r4.left), TextLayoutFactory.centeredBaseline(r4, 2, r4.top, txtY), paint);
        c_hh.drawText(mi, TextLayoutFactory.centerX(r5, 2, r5.left), TextLayoutFactory.centeredBaseline(r5, 2, r5.top, txtY), paint);

        // --- LABELS ---
        float labelOffset = size * 10 / 240f;

        // Values 0 and 1 pick the first string. Values of 2 and above pick the second.
        String ly = data[0] < 2 ? context.getString(2131952127) : context.getString(2131952128);
        String lm = data[1] < 2 ? context.getString(2131951945) : context.getString(2131951946);
        String ld = WidgetUtils.getDaysLabel(data[2], context);
        String lh = context.getString(2131951854);
        String lmi = context.getString(2131951942);

        d_2.c0(context, paint, widget.getFont(1));
        // The size is fitted to ld only, and every label in both rows uses it.
        paint.setTextSize(fitTextSize(size, labelOffset, paint, ld));

        c_yy.drawText(ly, TextLayoutFactory.centerX(r1, 2, r1.left), r1.bottom + labelOffset, paint);
        c_yy.drawText(lm, TextLayoutFactory.centerX(r2, 2, r2.left), r2.bottom + labelOffset, paint);
        c_yy.drawText(ld, TextLayoutFactory.centerX(r3, 2, r3.left), r3.bottom + labelOffset, paint);

        c_hh.drawText(lh, TextLayoutFactory.centerX(r4, 2, r4.left), r4.bottom + labelOffset, paint);
        c_hh.drawText(lmi, TextLayoutFactory.centerX(r5, 2, r5.left), r5.bottom + labelOffset, paint);

        // --- SEPARATORS ---
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(size / 240f);

        // Separators run to 82/240 of size. At 240 the box is 64 high, the labels sit on 74, and
        // the line ends at 82, below the labels.
        c_yy.drawLine(r1.right, 0, r1.right, size * 82 / 240f, paint);
        c_yy.drawLine(r2.right, 0, r2.right, size * 82 / 240f, paint);

        c_hh.drawLine(r4.right, 0, r4.right, size * 82 / 240f, paint);

        paint.setStyle(Paint.Style.FILL);

        float gap = size * 8 / 240f;

        // Trim transparent borders for cleaner scaling
        Bitmap trimmedY = WidgetUtils.trimTransparentBorders(bitmapY);
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        // Each row is capped at 220/240 of size wide. At size 240 that is 220 px.
        float yyTarget = Math.min(trimmedY.getWidth(), size * 220 / 240f);
        float yyAspect = (float) trimmedY.getHeight() / trimmedY.getWidth();
        float yyHeight = yyTarget * yyAspect;

        canvas.drawBitmap(trimmedY, null,
                new RectF(
                        (size - yyTarget) / 2f,
                        TimeTextFormatter.centeredTop(size / 2f, yyHeight, 2, gap),
                        (size + yyTarget) / 2f,
                        TimeTextFormatter.centeredBottom(yyHeight, size / 2f, 2, gap)
                ),
                paint);

        bitmapY.recycle();
        trimmedY.recycle();

        Bitmap trimmedH = WidgetUtils.trimTransparentBorders(bitmapH);
        float hhTarget = Math.min(trimmedH.getWidth(), size * 220 / 240f);
        float hhAspect = (float) trimmedH.getHeight() / trimmedH.getWidth();
        float hhHeight = hhTarget * hhAspect;

        // This places the hour row in the lower half and raises it by gap. At size 240 with
        // hhHeight 60 it spans 142 to 202.
        canvas.drawBitmap(trimmedH, null,
                new RectF(
                        (size - hhTarget) / 2f,
                        (size / 2f - hhHeight) / 2f + size / 2f - gap,
                        (size + hhTarget) / 2f,
                        (hhHeight + size / 2f) / 2f + size / 2f - gap
                ),
                paint);

        bitmapH.recycle();
        trimmedH.recycle();

        WidgetRenderer.clipWidgetBorder(context, size, size, canvas, widget);

        return out;
    }
    public static void fitAndClipToPath(Canvas canvas, Path path) {
        RectF bounds = new RectF();
        path.computeBounds(bounds, true);

        // The path's left and top offsets are counted twice, as a margin on both sides, so a path
        // drawn at (10, 10) with size 100 is fitted as 120 units. The float from Math.max keeps
        // this a float division.
        float scale = canvas.getWidth() / Math.max(bounds.width() + bounds.left * 2, bounds.height() + bounds.top * 2);
        canvas.scale(scale, scale);

        float dx = (canvas.getWidth() - (bounds.width() + bounds.left * 2) * scale) / 2f;
        float dy = (canvas.getHeight() - (bounds.height() + bounds.top * 2) * scale) / 2f;
        // This translate runs after the scale, so dx and dy are multiplied by scale on the canvas.
        canvas.translate(dx, dy);

        canvas.clipPath(path);
        // Only the scale is undone. The translation and the clip stay on the canvas, so later
        // drawing is shifted and limited to the path.
        canvas.scale(1 / scale, 1 / scale);
    }
    /**
     * Renders all five values in one row, on a widget whose height comes from the style. Vertical
     * sizes scale by h and the row is centered in w × h.
     */
    public static Bitmap b0(Context context,
                            ItemRemiWidget widget) {

        int w = com.applovin.exoplayer2.common.base.e_2.j
                (context, 7, 10, 1000);
        int h = countdownHeightForStyle(w, widget.getStyle()); // dynamic height

        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = com.applovin.exoplayer2.common.base.e_2.l
                (bitmap, context, w, h, widget);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        paint.setTextAlign(Paint.Align.CENTER);

        // Apply custom font
        d_2.c0(context, paint, widget.getFont(0));

        // Set color from widget
        paint.setColor(widget.getColor(0));

        final float footer = h * 35 / 240f;

        int[] timeVal = timeUntilYearMonthDayHourMinute(widget.getTime());

        String y = WidgetUtils.formatTwoDigits(timeVal[0]);
        String m = WidgetUtils.formatTwoDigits(timeVal[1]);
        String d = WidgetUtils.formatTwoDigits(timeVal[2]);
        String hour = WidgetUtils.formatTwoDigits(timeVal[3]);
        String minute = WidgetUtils.formatTwoDigits(timeVal[4]);

        // The scratch bitmap is twice the widget width so five boxes fit before trimming.
        Bitmap bitmapText = Bitmap.createBitmap(w * 2, h, Bitmap.Config.ARGB_8888);
        Canvas textCanvas = new Canvas(bitmapText);

        // Measure text bounds
        Rect r1 = TimeTextFormatter.sizedTextBounds(w, footer, paint, "20");
        Rect r2 = TextLayoutFactory.measureTextBounds(y, paint, y, 0, r1);
        Rect r3 = TextLayoutFactory.measureTextBounds(m, paint, m, 0, r2);
        Rect r4 = TextLayoutFactory.measureTextBounds(d, paint, d, 0, r3);
        Rect r5 = TextLayoutFactory.measureTextBounds(hour, paint, hour, 0, r4);

        // r5 ends up holding the bounds of the minute string.
        paint.getTextBounds(minute, 0, minute.length(), r5);

        // Calculate dynamic rectangle height
        float padding = h * 16 / 240f * 2;
        float rectHeight = h * 64 / 240f;

        // Create rectangles for each number
        RectF row1 = new RectF(0, 0, r1.width() + padding, rectHeight);
        RectF row2 = new RectF(row1.right, 0, row1.right + r2.width() + padding, rectHeight);
        RectF row3 = new RectF(row2.right, 0, row2.right + r3.width() + padding, rectHeight);
        RectF row4 = new RectF(row3.right, 0, row3.right + r4.width() + padding, rectHeight);
        RectF row5 = new RectF(row4.right, 0, row4.right + r5.width() + padding, rectHeight);

        // Draw numbers vertically centered
        float textY = footer / 2f;

        textCanvas.drawText(y, TextLayoutFactory.centerX(row1, 2, row1.left), TextLayoutFactory.centeredBaseline(row1, 2, row1.top, textY), paint);
        textCanvas.drawText(m, TextLayoutFactory.centerX(row2, 2, row2.left), TextLayoutFactory.centeredBaseline(row2, 2, row2.top, textY), paint);
        textCanvas.drawText(d, TextLayoutFactory.centerX(row3, 2, row3.left), TextLayoutFactory.centeredBaseline(row3, 2, row3.top, textY), paint);
        textCanvas.drawText(hour, TextLayoutFactory.centerX(row4, 2, row4.left), TextLayoutFactory.centeredBaseline(row4, 2, row4.top, textY), paint);
        textCanvas.drawText(minute, TextLayoutFactory.centerX(row5, 2, row5.left), TextLayoutFactory.centeredBaseline(row5, 2, row5.top, textY), paint);

        // Dynamic labels based on values
        String label1 = timeVal[0] < 2 ? context.getString(2131952127) : context.getString(2131952128);
        String label2 = timeVal[1] < 2 ? context.getString(2131951945) : context.getString(2131951946);
        String label3 = WidgetUtils.getDaysLabel(timeVal[2], context);
        String label4 = context.getString(2131951854);
        String label5 = context.getString(2131951942);

        // Calculate padding for labels
        float labelPadding = h * 10 / 240f;

        d_2.c0(context, paint, widget.getFont(1));

        // Set label size before drawing
        paint.setTextSize(fitTextSize(w, labelPadding, paint, label3));

        textCanvas.drawText(label1, TextLayoutFactory.centerX(row1, 2, row1.left), row1.bottom + labelPadding, paint);
        textCanvas.drawText(label2, TextLayoutFactory.centerX(row2, 2, row2.left), row2.bottom + labelPadding, paint);
        textCanvas.drawText(label3, TextLayoutFactory.centerX(row3, 2, row3.left), row3.bottom + labelPadding, paint);
        textCanvas.drawText(label4, TextLayoutFactory.centerX(row4, 2, row4.left), row4.bottom + labelPadding, paint);
        textCanvas.drawText(label5, TextLayoutFactory.centerX(row5, 2, row5.left), row5.bottom + labelPadding, paint);

        // Draw separators
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(h / 240f);

        textCanvas.drawLine(row1.right, 0, row1.right, h * 82 / 240f, paint);
        textCanvas.drawLine(row2.right, 0, row2.right, h * 82 / 240f, paint);
        textCanvas.drawLine(row3.right, 0, row3.right, h * 82 / 240f, paint);
        textCanvas.drawLine(row4.right, 0, row4.right, h * 82 / 240f, paint);

        // Reset paint
        paint.setStyle(Paint.Style.FILL);

        // Trim transparent borders from text bitmap
        Bitmap trimmedTextBitmap = WidgetUtils.trimTransparentBorders(bitmapText);

        // Scale and draw text bitmap centered
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        // The width cap scales with h, not w. At h 240 the text row may be up to 452 px wide
        // before centering in w.
        float textWidth = Math.min(trimmedTextBitmap.getWidth(), h * 452 / 240f);
        float aspect = (float) trimmedTextBitmap.getHeight() / trimmedTextBitmap.getWidth();
        float textHeight = textWidth * aspect;

        // The scaled row is centered on both axes of the w × h bitmap.
        canvas.drawBitmap(trimmedTextBitmap, null,
                new RectF(
                        (w - textWidth) / 2f,
                        (h - textHeight) / 2f,
                        (w + textWidth) / 2f,
                        (h + textHeight) / 2f
                ),
                paint);

        bitmapText.recycle();
        trimmedTextBitmap.recycle();

        WidgetRenderer.clipWidgetBorder(context, w, h, canvas, widget);

        return bitmap;
    }
    /**
     * Builds the emoji font config from the first system-app provider of the emoji font action. It
     * returns null when none can be used.
     */
    public static FontRequestEmojiCompatConfig
    c(Context context) {

        // On API 28 and up a different signature helper is used.
        DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper resolver =
                Build.VERSION.SDK_INT >= 28
                        ? new DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper_API28()
                        : new DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper();

        PackageManager pm = context.getPackageManager();
        Preconditions.checkNotNull(pm, "Package manager required to locate emoji font provider");

        Intent intent = new Intent("androidx.content.action.LOAD_EMOJI_FONT");

        List<ResolveInfo> providers =
                pm.queryIntentContentProviders(intent, 0);

        ProviderInfo providerInfo = null;

        // Only a provider from a system app is accepted
        for (ResolveInfo resolveInfo : providers) {
            ProviderInfo info = resolveInfo.providerInfo;
            // Entries with no providerInfo are skipped.
            if (info == null) continue;

            ApplicationInfo applicationInfo = info.applicationInfo;
            if (applicationInfo != null
                    && (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM) {
                providerInfo = info;
                // The first system provider in the order the PackageManager returned wins.
                break;
            }
        }

        FontRequest fontRequest = null;

        if (providerInfo != null) {
            try {
                String authority = providerInfo.authority;
                String packageName = providerInfo.packageName;

                // This throws NameNotFoundException if the package is gone between the query and
                // the lookup. The request then stays null.
                Signature[] signatures =
                        resolver.getSignatures(pm, packageName);

                ArrayList<byte[]> sigList = new ArrayList<>();
                for (Signature sig : signatures) {
                    sigList.add(sig.toByteArray());
                }

                // One certificate set holds every signature of the provider package.
                List<List<byte[]>> certs =
                        Collections.singletonList(sigList);

                fontRequest = new FontRequest(
                        authority,
                        packageName,
                        "emojicompat-emoji-font",
                        certs
                );

            } catch (PackageManager.NameNotFoundException e) {
                // The failure is logged and fontRequest stays null, so null is returned below.
                Log.wtf("emoji2.text.DefaultEmojiConfig", e);
            }
        }

        // This is null when no system provider was found or its signatures could not be read, so
        // callers must handle null.
        return fontRequest != null
            ? new FontRequestEmojiCompatConfig(context, fontRequest)
            : null;
    }

    /**
     * Each flag records that its reflective lookup has been tried, even if the lookup failed, so
     * it runs at most once per process. When the lookup fails, the matching b or d stays null and
     * that step is skipped from then on.
     */
    public static boolean a;
    public static Method b;
    public static boolean c;
    public static Field d;

    /**
     * Draws a days, hours and minutes widget on a square bitmap. Every length is written on a
     * 240-unit grid and scaled by size/240. For example, at size 480, padding is 80, gap is 54 and
     * colonGap is 20.
     */
    public static Bitmap e0(Context context, ItemRemiWidget item) {
        int size = com.applovin.exoplayer2.common.base.e_2.j(context, 7, 10, 1000);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = com.applovin.exoplayer2.common.base.e_2.l(bitmap, context, size, size, item);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.CENTER);
        TimeTextFormatter.applyWidgetTextStyle(item, 0, context, paint, 1);

        float padding = 40f * size / 240f;
        float gap = 27f * size / 240f;
        float colonGap = 10f * size / 240f;
        int[] parts = timeUntilDayHourMinute(item.getTime());
        String d0 = WidgetUtils.formatTwoDigits(parts[0]);
        String h1 = WidgetUtils.formatTwoDigits(parts[1]);
        String m2 = WidgetUtils.formatTwoDigits(parts[2]);
        // The scratch bitmap is twice as wide as the widget so the row of boxes is not clipped
        // before it is cropped to its content.
        Bitmap temp = Bitmap.createBitmap(size * 2, size, Bitmap.Config.ARGB_8888);
        Canvas tempCanvas = new Canvas(temp);

        Rect b0 = TimeTextFormatter.measureSampleText(size, gap, paint, "20");
        Rect b1 = TextLayoutFactory.measureBounds(d0, paint, d0, 0, b0);
        Rect b2 = TextLayoutFactory.measureBounds(h1, paint, h1, 0, b1);
        paint.getTextBounds(m2, 0, m2.length(), b2);

        // This is 12 units on the 240 grid, added to each measured text width as horizontal room
        // around the digits.
        float boxWidth = 6f * size / 240f * 2f;
        // This is 66 + 40 = 106 units on the 240 grid, so each box is 66 units tall.
        float boxBottom = 66f * size / 240f + padding;

        // The three boxes sit left to right, and each one starts colonGap after the right edge of
        // the one before it.
        RectF rect1 = new RectF(padding, padding, padding + boxWidth + b0.width(), boxBottom);
        RectF rect2 = new RectF(rect1.right + colonGap, padding, rect1.right + colonGap + boxWidth + b1.width(), boxBottom);
        RectF rect3 = new RectF(rect2.right + colonGap, padding, rect2.right + colonGap + boxWidth + b2.width(), boxBottom);

        float textY = TimeTextFormatter.applyColorAndOffset(item, 0, paint, gap, 2f);
        tempCanvas.drawText(d0, TextLayoutFactory.horizontalCenter(rect1, 2f, rect1.left), TextLayoutFactory.verticalCenter(rect1, 2f, rect1.top, textY), paint);
        tempCanvas.drawText(h1, TextLayoutFactory.horizontalCenter(rect2, 2f, rect2.left), TextLayoutFactory.verticalCenter(rect2, 2f, rect2.top, textY), paint);
        tempCanvas.drawText(m2, TextLayoutFactory.horizontalCenter(rect3, 2f, rect3.left), TextLayoutFactory.verticalCenter(rect3, 2f, rect3.top, textY), paint);

        Rect colonRect = new Rect();
        paint.getTextBounds(":", 0, 1, colonRect);
        float colonBase = TextLayoutFactory.baselineOffset(rect1, 2f, rect1.top);
        float colonY = colonBase + (colonRect.height() / 2f);
        // Each colon is centred in the gap between two neighbouring boxes. All colons share one
        // baseline, taken from the first box.
        tempCanvas.drawText(":", TimeTextFormatter.centerBetween(rect2.left, rect1.right, 2f, rect1.right), colonY, paint);
        tempCanvas.drawText(":", TimeTextFormatter.centerBetween(rect3.left, rect2.right, 2f, rect2.right), colonY, paint);

        float labelGap = 3f * size / 240f;
        String dayLabel = WidgetUtils.getDaysLabel(parts[0], context);
        String hourLabel = context.getString(2131951854);
        String minuteLabel = context.getString(2131951942);
        // The label size is worked out from dayLabel alone, and all three labels use it.
        paint.setTextSize(fitTextSize(size, 12f * size / 240f, paint, dayLabel));
        tempCanvas.drawText(dayLabel, TextLayoutFactory.horizontalCenter(rect1, 2f, rect1.left), rect1.bottom - labelGap, paint);
        tempCanvas.drawText(hourLabel, TextLayoutFactory.horizontalCenter(rect2, 2f, rect2.left), rect2.bottom - labelGap, paint);
        tempCanvas.drawText(minuteLabel, TextLayoutFactory.horizontalCenter(rect3, 2f, rect3.left), rect3.bottom - labelGap, paint);

        paint.setStyle(Paint.Style.FILL);
        // The cropped image is drawn 130 units wide, and its height keeps the aspect ratio. For
        // example, a 300x100 crop at size 240 is drawn 130x43.3 starting at y = 127.
        Bitmap scaledTemp = WidgetUtils.trimTransparentBorders(temp);
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        float contentWidth = 130f * size / 240f;
        float contentTop = 127f * size / 240f;
        float contentHeight = contentWidth * scaledTemp.getHeight() / scaledTemp.getWidth();
        canvas.drawBitmap(scaledTemp, null, new RectF((size - contentWidth) / 2f, contentTop, (size + contentWidth) / 2f, contentTop + contentHeight), paint);
        // Both scratch bitmaps are recycled only after the last draw from them. The returned
        // bitmap is a separate object and is not affected.
        temp.recycle();
        scaledTemp.recycle();
        // The border clip runs last so it applies on top of everything drawn above.
        WidgetRenderer.clipWidgetBorder(context, size, size, canvas, item);
        return bitmap;
    }

    /**
     * Draws a year, month, day, hour and minute widget. The height comes from the style, and every
     * length scales by height/240, not by size.
     */
    public static Bitmap c0(Context context, ItemRemiWidget item) {
        int size = com.applovin.exoplayer2.common.base.e_2.j(context, 7, 10, 1000);
        int height = countdownHeightForStyle(size, item.getStyle());
        Bitmap bitmap = Bitmap.createBitmap(size, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = com.applovin.exoplayer2.common.base.e_2.l(bitmap, context, size, height, item);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.CENTER);
        TimeTextFormatter.applyWidgetTextStyle(item, 0, context, paint, 1);

        float padding = 40f * height / 240f;
        float gap = 7f * height / 240f;
        float largeText = 27f * height / 240f;
        float smallText = 20f * height / 240f;
        int[] parts = timeUntilYearMonthDayHourMinute(item.getTime());
        String year = WidgetUtils.formatTwoDigits(parts[0]);
        String month = WidgetUtils.formatTwoDigits(parts[1]);
        String day = WidgetUtils.formatTwoDigits(parts[2]);
        String hour = WidgetUtils.formatTwoDigits(parts[3]);
        String minute = WidgetUtils.formatTwoDigits(parts[4]);
        Bitmap temp = Bitmap.createBitmap(size * 2, height, Bitmap.Config.ARGB_8888);
        Canvas tempCanvas = new Canvas(temp);

        Rect b0 = TimeTextFormatter.measureSampleText(size, largeText, paint, "20");
        Rect b1 = TextLayoutFactory.measureBounds(year, paint, year, 0, b0);
        Rect b2 = TextLayoutFactory.measureBounds(month, paint, month, 0, b1);
        Rect b3 = TextLayoutFactory.measureBounds(day, paint, day, 0, b2);
        Rect b4 = TextLayoutFactory.measureBounds(hour, paint, hour, 0, b3);
        paint.getTextBounds(minute, 0, minute.length(), b4);

        // The shadow is set only while the box backgrounds are drawn, then cleared before the
        // digits so the text has no glow.
        paint.setShadowLayer(3f * gap, 0, 0, Color.parseColor("#50ffffff"));
        float boxY = 8f * height / 240f;
        float boxBottom = 66f * height / 240f + padding;
        float boxWidth = 2f * boxY;

        RectF rect1 = new RectF(padding, padding, padding + boxWidth + b0.width(), boxBottom);
        tempCanvas.drawRoundRect(rect1, gap, gap, paint);
        RectF rect2 = new RectF(rect1.right + smallText, padding, rect1.right + smallText + boxWidth + b1.width(), boxBottom);
        tempCanvas.drawRoundRect(rect2, gap, gap, paint);
        RectF rect3 = new RectF(rect2.right + smallText, padding, rect2.right + smallText + boxWidth + b2.width(), boxBottom);
        tempCanvas.drawRoundRect(rect3, gap, gap, paint);
        RectF rect4 = new RectF(rect3.right + smallText, padding, rect3.right + smallText + boxWidth + b3.width(), boxBottom);
        tempCanvas.drawRoundRect(rect4, gap, gap, paint);
        RectF rect5 = new RectF(rect4.right + smallText, padding, rect4.right + smallText + boxWidth + b4.width(), boxBottom);
        tempCanvas.drawRoundRect(rect5, gap, gap, paint);

        paint.clearShadowLayer();
        paint.setColor(item.getColor(0));
        float textY = largeText / 2f;
        tempCanvas.drawText(year, TextLayoutFactory.horizontalCenter(rect1, 2f, rect1.left), TextLayoutFactory.verticalCenter(rect1, 2f, rect1.top, textY), paint);
        tempCanvas.drawText(month, TextLayoutFactory.horizontalCenter(rect2, 2f, rect2.left), TextLayoutFactory.verticalCenter(rect2, 2f, rect2.top, textY), paint);
        tempCanvas.drawText(day, TextLayoutFactory.horizontalCenter(rect3, 2f, rect3.left), TextLayoutFactory.verticalCenter(rect3, 2f, rect3.top, textY), paint);
        tempCanvas.drawText(hour, TextLayoutFactory.horizontalCenter(rect4, 2f, rect4.left), TextLayoutFactory.verticalCenter(rect4, 2f, rect4.top, textY), paint);
        tempCanvas.drawText(minute, TextLayoutFactory.horizontalCenter(rect5, 2f, rect5.left), TextLayoutFactory.verticalCenter(rect5, 2f, rect5.top, textY), paint);

        float labelGap = 14f * height / 240f;
        // The year and month labels each choose between two strings depending on whether the count
        // is below 2.
        String yearLabel = parts[0] < 2 ? context.getString(2131952127) : context.getString(2131952128);
        String monthLabel = parts[1] < 2 ? context.getString(2131951945) : context.getString(2131951946);
        String dayLabel = WidgetUtils.getDaysLabel(parts[2], context);
        String hourLabel = context.getString(2131951854);
        String minuteLabel = context.getString(2131951942);
        // The label font is applied before the label size is computed, so the size fits the label
        // font and not the digit font.
        d_2.c0(context, paint, item.getFont(1));
        paint.setTextSize(fitTextSize(size, 12f * height / 240f, paint, dayLabel));
        tempCanvas.drawText(yearLabel, TextLayoutFactory.horizontalCenter(rect1, 2f, rect1.left), rect3.top - labelGap, paint);
        tempCanvas.drawText(monthLabel, TextLayoutFactory.horizontalCenter(rect2, 2f, rect2.left), rect2.top - labelGap, paint);
        tempCanvas.drawText(dayLabel, TextLayoutFactory.horizontalCenter(rect3, 2f, rect3.left), rect3.top - labelGap, paint);
        tempCanvas.drawText(hourLabel, TextLayoutFactory.horizontalCenter(rect4, 2f, rect4.left), rect4.top - labelGap, paint);
        tempCanvas.drawText(minuteLabel, TextLayoutFactory.horizontalCenter(rect5, 2f, rect5.left), rect5.top - labelGap, paint);

        float border = 1.5f * height / 240f;
        float lineGap = 6f * height / 240f;
        float lineY = TextLayoutFactory.baselineOffset(rect3, 2f, rect3.top);
        paint.setStyle(Paint.Style.FILL);
        // DST_OVER paints behind pixels that are already there. The strips across the middle of
        // each box fill only the empty area and do not cover the digits or boxes.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OVER));
        tempCanvas.drawRoundRect(rect1.left - border, lineY - lineGap, rect1.right + border, lineY + lineGap, border, border, paint);
        tempCanvas.drawRoundRect(rect2.left - border, lineY - lineGap, rect2.right + border, lineY + lineGap, border, border, paint);
        tempCanvas.drawRoundRect(rect3.left - border, lineY - lineGap, rect3.right + border, lineY + lineGap, border, border, paint);
        tempCanvas.drawRoundRect(rect4.left - border, lineY - lineGap, rect4.right + border, lineY + lineGap, border, border, paint);
        tempCanvas.drawRoundRect(rect5.left - border, lineY - lineGap, rect5.right + border, lineY + lineGap, border, border, paint);
        // The transfer mode is reset so the divider lines below draw normally on top.
        paint.setXfermode(null);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1.6f * height / 240f);
        // The divider lines are drawn at alpha 60 out of 255. The alpha is restored to 255 before
        // the bitmap is drawn.
        paint.setAlpha(60);
        tempCanvas.drawLine(rect1.left, lineY, rect1.right, lineY, paint);
        tempCanvas.drawLine(rect2.left, lineY, rect2.right, lineY, paint);
        tempCanvas.drawLine(rect3.left, lineY, rect3.right, lineY, paint);
        tempCanvas.drawLine(rect4.left, lineY, rect4.right, lineY, paint);
        tempCanvas.drawLine(rect5.left, lineY, rect5.right, lineY, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setAlpha(255);

        Bitmap scaledTemp = WidgetUtils.trimTransparentBorders(temp);
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        // The width is capped at 452/240 of the height and never exceeds the cropped width, so the
        // image is only scaled down. It is centred on both axes.
        float maxWidth = 452f * height / 240f;
        float targetWidth = Math.min(scaledTemp.getWidth(), maxWidth);
        float targetHeight = targetWidth * scaledTemp.getHeight() / scaledTemp.getWidth();
        canvas.drawBitmap(scaledTemp, null, new RectF((size - targetWidth) / 2f, (height - targetHeight) / 2f, (size + targetWidth) / 2f, (height + targetHeight) / 2f), paint);
        temp.recycle();
        scaledTemp.recycle();
        WidgetRenderer.clipWidgetBorder(context, size, height, canvas, item);
        return bitmap;
    }

    /**
     * This is the three-box days, hours and minutes layout with boxes and middle strips, on a
     * square canvas that scales by size/240.
     */
    public static Bitmap d0(Context context, ItemRemiWidget item) {
        int size = com.applovin.exoplayer2.common.base.e_2.j(context, 7, 10, 1000);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = com.applovin.exoplayer2.common.base.e_2.l(bitmap, context, size, size, item);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.CENTER);
        TimeTextFormatter.applyWidgetTextStyle(item, 0, context, paint, 1);

        float padding = 40f * size / 240f;
        float gap = 7f * size / 240f;
        float largeText = 27f * size / 240f;
        float smallText = 20f * size / 240f;
        int[] parts = timeUntilDayHourMinute(item.getTime());
        String day = WidgetUtils.formatTwoDigits(parts[0]);
        String hour = WidgetUtils.formatTwoDigits(parts[1]);
        String minute = WidgetUtils.formatTwoDigits(parts[2]);
        Bitmap temp = Bitmap.createBitmap(size * 2, size, Bitmap.Config.ARGB_8888);
        Canvas tempCanvas = new Canvas(temp);

        Rect b0 = TimeTextFormatter.measureSampleText(size, largeText, paint, "20");
        Rect b1 = TextLayoutFactory.measureBounds(day, paint, day, 0, b0);
        Rect b2 = TextLayoutFactory.measureBounds(hour, paint, hour, 0, b1);
        paint.getTextBounds(minute, 0, minute.length(), b2);

        paint.setShadowLayer(3f * gap, 0, 0, Color.parseColor("#50ffffff"));
        float boxY = 8f * size / 240f;
        float boxBottom = 66f * size / 240f + padding;
        float boxWidth = 2f * boxY;

        RectF rect1 = new RectF(padding, padding, padding + boxWidth + b0.width(), boxBottom);
        tempCanvas.drawRoundRect(rect1, gap, gap, paint);
        RectF rect2 = new RectF(rect1.right + smallText, padding, rect1.right + smallText + boxWidth + b1.width(), boxBottom);
        tempCanvas.drawRoundRect(rect2, gap, gap, paint);
        RectF rect3 = new RectF(rect2.right + smallText, padding, rect2.right + smallText + boxWidth + b2.width(), boxBottom);
        tempCanvas.drawRoundRect(rect3, gap, gap, paint);

        paint.clearShadowLayer();
        paint.setColor(item.getColor(0));
        float textY = largeText / 2f;
        tempCanvas.drawText(day, TextLayoutFactory.horizontalCenter(rect1, 2f, rect1.left), TextLayoutFactory.verticalCenter(rect1, 2f, rect1.top, textY), paint);
        tempCanvas.drawText(hour, TextLayoutFactory.horizontalCenter(rect2, 2f, rect2.left), TextLayoutFactory.verticalCenter(rect2, 2f, rect2.top, textY), paint);
        tempCanvas.drawText(minute, TextLayoutFactory.horizontalCenter(rect3, 2f, rect3.left), TextLayoutFactory.verticalCenter(rect3, 2f, rect3.top, textY), paint);

        float labelGap = 14f * size / 240f;
        String dayLabel = WidgetUtils.getDaysLabel(parts[0], context);
        String hourLabel = context.getString(2131951854);
        String minuteLabel = context.getString(2131951942);
        d_2.c0(context, paint, item.getFont(1));
        paint.setTextSize(fitTextSize(size, 12f * size / 240f, paint, dayLabel));
        tempCanvas.drawText(dayLabel, TextLayoutFactory.horizontalCenter(rect1, 2f, rect1.left), rect1.top - labelGap, paint);
        tempCanvas.drawText(hourLabel, TextLayoutFactory.horizontalCenter(rect2, 2f, rect2.left), rect2.top - labelGap, paint);
        tempCanvas.drawText(minuteLabel, TextLayoutFactory.horizontalCenter(rect3, 2f, rect3.left), rect3.top - labelGap, paint);

        float border = 1.5f * size / 240f;
        float lineGap = 6f * size / 240f;
        float lineY = TextLayoutFactory.baselineOffset(rect1, 2f, rect1.top);
        paint.setStyle(Paint.Style.FILL);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OVER));
        tempCanvas.drawRoundRect(rect1.left - border, lineY - lineGap, rect1.right + border, lineY + lineGap, border, border, paint);
        tempCanvas.drawRoundRect(rect2.left - border, lineY - lineGap, rect2.right + border, lineY + lineGap, border, border, paint);
        tempCanvas.drawRoundRect(rect3.left - border, lineY - lineGap, rect3.right + border, lineY + lineGap, border, border, paint);
        paint.setXfermode(null);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1.6f * size / 240f);
        paint.setAlpha(60);
        tempCanvas.drawLine(rect1.left, lineY, rect1.right, lineY, paint);
        tempCanvas.drawLine(rect2.left, lineY, rect2.right, lineY, paint);
        tempCanvas.drawLine(rect3.left, lineY, rect3.right, lineY, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setAlpha(255);

        Bitmap scaledTemp = WidgetUtils.trimTransparentBorders(temp);
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        // This leaves a margin of smallText in total. At size 480, smallText is 40, so the content
        // is at most 440 wide.
        float maxWidth = (float) size - smallText;
        float targetWidth = Math.min(scaledTemp.getWidth(), maxWidth);
        float targetHeight = targetWidth * scaledTemp.getHeight() / scaledTemp.getWidth();
        canvas.drawBitmap(scaledTemp, null, new RectF(((float) size - targetWidth) / 2f, ((float) size - targetHeight) / 2f, ((float) size + targetWidth) / 2f, ((float) size + targetHeight) / 2f), paint);
        temp.recycle();
        scaledTemp.recycle();
        WidgetRenderer.clipWidgetBorder(context, size, size, canvas, item);
        return bitmap;
    }

    /**
     * Wraps the throwable in a FailureResult.
     */
    public static final FailureResult d(Throwable exception) {
        Preconditions.checkNotNull(exception, "exception");
        return new FailureResult(exception);
    }

    // Before API 28, unhandled key events are routed by hand through the tags stored on the view.
    public static boolean e(View view, KeyEvent event) {
        WeakHashMap trackedViews = DispatchCompat.viewMap;
        int sdk = Build.VERSION.SDK_INT;
        boolean handled = false;
        if (sdk < 28) {
            ArrayList pendingViews = PendingViewFinder.sPool;
            // Per-view routing state is kept in a view tag and created on first use.
            PendingViewFinder finder = (PendingViewFinder) view.getTag(2131362392);
            if (finder == null) {
                finder = new PendingViewFinder();
                finder.trackedViews = null;
                finder.tagValues = null;
                finder.lastView = null;
                view.setTag(2131362392, finder);
            }
            Reference lastEvent = finder.lastView;
            // The same event object is handled only once per view. The weak reference avoids
            // keeping the event alive.
            if (lastEvent == null || lastEvent.get() != event) {
                finder.lastView = new WeakReference<>(event);
                if (finder.tagValues == null) {
                    finder.tagValues = new SparseArray<>();
                }
                SparseArray capturedKeys = finder.tagValues;
                int index;
                Reference reference;
                // Action 1 is ACTION_UP. On key up, the captured entry for that key code is
                // removed, so a capture ends when its key is released.
                if (event.getAction() == 1 && (index = capturedKeys.indexOfKey(event.getKeyCode())) >= 0) {
                    reference = (WeakReference) capturedKeys.valueAt(index);
                    capturedKeys.removeAt(index);
                } else {
                    reference = null;
                }
                // For any other action, or if nothing was removed, the entry is only looked up and
                // left in place.
                if (reference == null) {
                    reference = (WeakReference) capturedKeys.get(event.getKeyCode());
                }
                if (reference != null) {
                    View target = (View) reference.get();
                    if (target != null && ViewCompat.isAttachedToWindow(target)) {
                        ArrayList listeners = (ArrayList) target.getTag(2131362393);
                        if (listeners != null) {
                            int last = listeners.size() - 1;
                            if (last >= 0) {
                                ((ViewCompat.OnUnhandledKeyEventListenerCompat) listeners.get(last)).onUnhandledKeyEvent(target, event);
                            }
                        }
                    }
                    // Any captured entry marks the event as handled, even when its target view has
                    // been collected or is detached from the window.
                    handled = true;
                }
            }
        }
        return handled;
    }

    // Dispatches a key event to an activity or dialog the way the platform does before API 28.
    public static boolean f(KeyEventDispatcher.Component owner, View view, Window.Callback callback, KeyEvent event) {
        boolean handled = true;
        boolean menuHandled = false;
        if (owner == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= 28) {
            return owner.superDispatchKeyEvent(event);
        }
        boolean isActivity = callback instanceof Activity;
        KeyEvent.DispatcherState state = null;
        if (isActivity) {
            Activity activity = (Activity) callback;
            activity.onUserInteraction();
            Window window = activity.getWindow();
            // Feature 8 is the action bar window feature, and key code 82 is the menu key. The
            // action bar gets the first chance at the menu key.
            if (window.hasFeature(8)) {
                ActionBar actionBar = activity.getActionBar();
                if (event.getKeyCode() == 82 && actionBar != null) {
                    if (!a) {
                        try {
                            b = actionBar.getClass().getMethod("onMenuKeyEvent", KeyEvent.class);
                        } catch (NoSuchMethodException ignored) {}
                        a = true;
                    }
                    Method menuKeyMethod = b;
                    if (menuKeyMethod != null) {
                        try {
                            Object result = menuKeyMethod.invoke(actionBar, event);
                            // A null result from the reflective call means not handled.
                            if (result != null) {
                                menuHandled = (Boolean) result;
                            }
                        } catch (IllegalAccessException | InvocationTargetException ignored) {}
                    }
                    // When the action bar consumes the menu key, this returns true and skips all
                    // other dispatch.
                    if (menuHandled) {
                        return handled;
                    }
                }
            }
            // The order is window, then unhandled-key routing from the decor view, then the
            // activity as the key callback. The result stays true if an earlier stage consumes the
            // event.
            if (!window.superDispatchKeyEvent(event)) {
                View decorView = window.getDecorView();
                if (!DispatchCompat.dispatchUnhandledKeyEvent(decorView, event)) {
                    // When there is no decor view, a null dispatcher state is passed.
                    handled = event.dispatch(activity, decorView != null ? decorView.getKeyDispatcherState() : state,
                            activity);
                }
            }
            return handled;
        }
        if (callback instanceof Dialog) {
            Dialog dialog = (Dialog) callback;
            // The dialog's private key listener field is found and made accessible once, and the
            // result is cached in d.
            if (!c) {
                try {
                    (e_2.d = Dialog.class.getDeclaredField("mOnKeyListener")).setAccessible(true);
                } catch (NoSuchFieldException ignored) {}
                c = true;
            }
            Field listenerField = e_2.d;
            DialogInterface.OnKeyListener listener;
            if (listenerField != null) {
                try {
                    listener = (DialogInterface.OnKeyListener) listenerField.get(dialog);
                } catch (IllegalAccessException ignored) {
                    listener = null;
                }
            } else {
                listener = null;
            }
            // The dialog's key listener runs first. If it returns true, no later stage runs and
            // the result is true.
            if (listener == null || !listener.onKey(dialog, event.getKeyCode(), event)) {
                Window window = dialog.getWindow();
                if (!window.superDispatchKeyEvent(event)) {
                    View decorView = window.getDecorView();
                    if (!DispatchCompat.dispatchUnhandledKeyEvent(decorView, event)) {
                        handled = event.dispatch(dialog, decorView != null ? decorView.getKeyDispatcherState() : state,
                                dialog);
                    }
                }
            }
            return handled;
        }
        // For other callbacks, the view's unhandled-key routing runs first, then the owner's own
        // dispatch. The result is true if either one handles the event.
        return (view == null || !DispatchCompat.dispatchUnhandledKeyEvent(view, event)) && !owner.superDispatchKeyEvent(event) ? false : handled;
    }

    /**
     * Static renderers that draw widget bitmaps and their backgrounds.
     */
  /**
   * Renders a wide widget showing three two-digit values with colons between them and a label
   * under each. The text block is placed unscaled in the bottom-left corner.
   */
  public static Bitmap f0(Context context, ItemRemiWidget widget) {
    int width = com.applovin.exoplayer2.common.base.e_2.j(context, 7, 10, 1000);
    int height = countdownHeightForStyle(width, widget.getStyle());
    Bitmap.Config config = Bitmap.Config.ARGB_8888;
    Bitmap bitmap = Bitmap.createBitmap(width, height, config);
    Canvas canvas = com.applovin.exoplayer2.common.base.e_2.l(bitmap, context, width, height, widget);
    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    paint.setTextAlign(Paint.Align.CENTER);
    TimeTextFormatter.applyWidgetTextStyle(widget, 0, context, paint, 1);
    float fullHeight = height;
    // Every size is a fraction of a 240-unit design height. At height 240 the margin is 40, the
    // digits are 36, the gap is 10, the box padding is 22 and the box bottom is 106.
    float margin = 40.0f * fullHeight / 240.0f;
    float digitTextSize = height * 36 / 240.0f;
    float gap = height * 10 / 240.0f;
    int[] parts = timeUntilDayHourMinute(widget.getTime());
    String firstText = WidgetUtils.formatTwoDigits(parts[0]);
    String secondText = WidgetUtils.formatTwoDigits(parts[1]);
    String thirdText = WidgetUtils.formatTwoDigits(parts[2]);
    // Digits, colons and labels are drawn into this scratch bitmap, then trimmed, so only the
    // inked area lands on the widget. The buffer is twice the height wide, and anything past that
    // is cut off. At height 240 the buffer is 480 wide, and each box is 22 plus its text width,
    // with 10 between boxes after a left margin of 40.
    Bitmap bufferBitmap = Bitmap.createBitmap(height * 2, height, config);
    Canvas bufferCanvas = new Canvas(bufferBitmap);
    Rect firstBounds = TimeTextFormatter.scaledTextBounds(fullHeight, digitTextSize, paint, "20");
    Rect secondBounds =
        TextLayoutFactory.measureTextBounds(firstText, paint, firstText, 0, firstBounds);
    Rect thirdBounds =
        TextLayoutFactory.measureTextBounds(secondText, paint, secondText, 0, secondBounds);
    // Fills thirdBounds with the ink bounds of thirdText, and that width sets thirdBox's width.
    paint.getTextBounds(thirdText, 0, thirdText.length(), thirdBounds);
    float boxPadding = height * 11 / 240.0f * 2.0f;
    float boxBottom = height * 66 / 240.0f + margin;
    RectF firstBox = new RectF(margin, margin, margin + boxPadding + firstBounds.width(), boxBottom);
    RectF secondBox =
        new RectF(
            firstBox.right + gap,
            margin,
            firstBox.right + gap + boxPadding + secondBounds.width(),
            boxBottom);
    RectF thirdBox =
        new RectF(
            secondBox.right + gap,
            margin,
            secondBox.right + gap + boxPadding + thirdBounds.width(),
            boxBottom);
    float textOffset = TimeTextFormatter.baselineOffset(widget, 0, paint, digitTextSize, 2.0f);
    bufferCanvas.drawText(
        firstText,
        TextLayoutFactory.centerX(firstBox, 2.0f, firstBox.left),
        TextLayoutFactory.centerYWithOffset(firstBox, 2.0f, firstBox.top, textOffset),
        paint);
    bufferCanvas.drawText(
        secondText,
        TextLayoutFactory.centerX(secondBox, 2.0f, secondBox.left),
        TextLayoutFactory.centerYWithOffset(secondBox, 2.0f, secondBox.top, textOffset),
        paint);
    bufferCanvas.drawText(
        thirdText,
        TextLayoutFactory.centerX(thirdBox, 2.0f, thirdBox.left),
        TextLayoutFactory.centerYWithOffset(thirdBox, 2.0f, thirdBox.top, textOffset),
        paint);
    Rect colonBounds = new Rect();
    paint.getTextBounds(":", 0, 1, colonBounds);
    float firstCenterY = TextLayoutFactory.centerY(firstBox, 2.0f, firstBox.top);
    // Adding half the colon's ink height to the box center places the baseline so the colon glyph
    // sits vertically centered. All boxes share one top and bottom, so firstBox's center serves
    // both colons.
    float colonY = colonBounds.height() / 2.0f + firstCenterY;
    float firstRight = firstBox.right;
    bufferCanvas.drawText(
        ":", TimeTextFormatter.spanCenter(secondBox.left, firstRight, 2.0f, firstRight), colonY, paint);
    float secondRight = secondBox.right;
    bufferCanvas.drawText(
        ":", TimeTextFormatter.spanCenter(thirdBox.left, secondRight, 2.0f, secondRight), colonY, paint);
    float labelGap = height * 4 / 240.0f;
    String firstLabel = WidgetUtils.getDaysLabel(parts[0], context);
    String secondLabel = context.getString(2131951854);
    String thirdLabel = context.getString(2131951942);
    // The label size is set only after all digits and colons are drawn, because the same paint is
    // reused. It is derived from firstLabel alone, and the other two labels share that size.
    paint.setTextSize(fitTextSize(fullHeight, height * 15 / 240.0f, paint, firstLabel));
    bufferCanvas.drawText(
        firstLabel, TextLayoutFactory.centerX(firstBox, 2.0f, firstBox.left), firstBox.bottom + labelGap, paint);
    bufferCanvas.drawText(
        secondLabel, TextLayoutFactory.centerX(secondBox, 2.0f, secondBox.left), secondBox.bottom + labelGap, paint);
    bufferCanvas.drawText(
        thirdLabel, TextLayoutFactory.centerX(thirdBox, 2.0f, thirdBox.left), thirdBox.bottom + labelGap, paint);
    paint.setStyle(Paint.Style.FILL);
    Bitmap trimmed = WidgetUtils.trimTransparentBorders(bufferBitmap);
    // Replaces every paint flag with FILTER_BITMAP_FLAG (2), which drops anti-aliasing. From here
    // on this paint only draws the trimmed bitmap, so bilinear filtering is the flag that matters.
    paint.setFlags(2);
    float left = height * 21 / 240.0f;
    float bottom = fullHeight - height * 8 / 240.0f;
    // The bitmap is drawn at its own pixel size. Its left edge sits 21/240 of the height in, and
    // its bottom sits 8/240 of the height above the widget's bottom.
    canvas.drawBitmap(
        trimmed,
        (Rect) null,
        new RectF(left, bottom - trimmed.getHeight(), trimmed.getWidth() + left, bottom),
        paint);
    // Both bitmaps are recycled only after the draw that reads trimmed.
    bufferBitmap.recycle();
    trimmed.recycle();
    // Border clipping runs last so it applies over everything drawn before it.
    WidgetRenderer.clipWidgetBorder(context, width, height, canvas, widget);
    return bitmap;
  }

  /**
   * Builds a rounded-rectangle clip over the whole width and height, then paints the background
   * through i.
   */
  public static void g(Context context, int width, int height, Canvas canvas, ItemRemiWidget widget) {
    float fullWidth = width;
    // round is a percentage of the width. A round of 10 on width 1000 gives a corner radius of 100
    // on both axes.
    float round = widget.getRound() * fullWidth / 100.0f;
    Path path = new Path();
    path.addRoundRect(new RectF(0.0f, 0.0f, fullWidth, height), round, round, Path.Direction.CW);
    i(context, path, width, height, canvas, widget);
  }

  /**
   * Square variant with digits at 37/240, a label gap of 3/240 and labels at 14/240. The text
   * block is scaled to 195/240 of the size and centered horizontally.
   */
  public static Bitmap g0(Context context, ItemRemiWidget widget) {
    int size = com.applovin.exoplayer2.common.base.e_2.j(context, 7, 10, 1000);
    Bitmap.Config config = Bitmap.Config.ARGB_8888;
    Bitmap bitmap = Bitmap.createBitmap(size, size, config);
    Canvas canvas = com.applovin.exoplayer2.common.base.e_2.l(bitmap, context, size, size, widget);
    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    paint.setTextAlign(Paint.Align.CENTER);
    TimeTextFormatter.applyWidgetTextStyle(widget, 0, context, paint, 1);
    float fullSize = size;
    float margin = 40.0f * fullSize / 240.0f;
    float digitTextSize = size * 37 / 240.0f;
    float gap = size * 10 / 240.0f;
    int[] parts = timeUntilDayHourMinute(widget.getTime());
    String firstText = WidgetUtils.formatTwoDigits(parts[0]);
    String secondText = WidgetUtils.formatTwoDigits(parts[1]);
    String thirdText = WidgetUtils.formatTwoDigits(parts[2]);
    Bitmap bufferBitmap = Bitmap.createBitmap(size * 2, size, config);
    Canvas bufferCanvas = new Canvas(bufferBitmap);
    Rect firstBounds = TimeTextFormatter.scaledTextBounds(fullSize, digitTextSize, paint, "20");
    Rect secondBounds =
        TextLayoutFactory.measureTextBounds(firstText, paint, firstText, 0, firstBounds);
    Rect thirdBounds =
        TextLayoutFactory.measureTextBounds(secondText, paint, secondText, 0, secondBounds);
    paint.getTextBounds(thirdText, 0, thirdText.length(), thirdBounds);
    float boxPadding = size * 11 / 240.0f * 2.0f;
    float boxBottom = size * 66 / 240.0f + margin;
    RectF firstBox = new RectF(margin, margin, margin + boxPadding + firstBounds.width(), boxBottom);
    RectF secondBox =
        new RectF(
            firstBox.right + gap,
            margin,
            firstBox.right + gap + boxPadding + secondBounds.width(),
            boxBottom);
    RectF thirdBox =
        new RectF(
            secondBox.right + gap,
            margin,
            secondBox.right + gap + boxPadding + thirdBounds.width(),
            boxBottom);
    float textOffset = TimeTextFormatter.baselineOffset(widget, 0, paint, digitTextSize, 2.0f);
    bufferCanvas.drawText(
        firstText,
        TextLayoutFactory.centerX(firstBox, 2.0f, firstBox.left),
        TextLayoutFactory.centerYWithOffset(firstBox, 2.0f, firstBox.top, textOffset),
        paint);
    bufferCanvas.drawText(
        secondText,
        TextLayoutFactory.centerX(secondBox, 2.0f, secondBox.left),
        TextLayoutFactory.centerYWithOffset(secondBox, 2.0f, secondBox.top, textOffset),
        paint);
    bufferCanvas.drawText(
        thirdText,
        TextLayoutFactory.centerX(thirdBox, 2.0f, thirdBox.left),
        TextLayoutFactory.centerYWithOffset(thirdBox, 2.0f, thirdBox.top, textOffset),
        paint);
    Rect colonBounds = new Rect();
    paint.getTextBounds(":", 0, 1, colonBounds);
    float firstCenterY = TextLayoutFactory.centerY(firstBox, 2.0f, firstBox.top);
    float colonY = colonBounds.height() / 2.0f + firstCenterY;
    float firstRight = firstBox.right;
    bufferCanvas.drawText(
        ":", TimeTextFormatter.spanCenter(secondBox.left, firstRight, 2.0f, firstRight), colonY, paint);
    float secondRight = secondBox.right;
    bufferCanvas.drawText(
        ":", TimeTextFormatter.spanCenter(thirdBox.left, secondRight, 2.0f, secondRight), colonY, paint);
    float labelGap = size * 3 / 240.0f;
    String firstLabel = WidgetUtils.getDaysLabel(parts[0], context);
    String secondLabel = context.getString(2131951854);
    String thirdLabel = context.getString(2131951942);
    paint.setTextSize(fitTextSize(fullSize, size * 14 / 240.0f, paint, firstLabel));
    bufferCanvas.drawText(
        firstLabel, TextLayoutFactory.centerX(firstBox, 2.0f, firstBox.left), firstBox.bottom + labelGap, paint);
    bufferCanvas.drawText(
        secondLabel, TextLayoutFactory.centerX(secondBox, 2.0f, secondBox.left), secondBox.bottom + labelGap, paint);
    bufferCanvas.drawText(
        thirdLabel, TextLayoutFactory.centerX(thirdBox, 2.0f, thirdBox.left), thirdBox.bottom + labelGap, paint);
    paint.setStyle(Paint.Style.FILL);
    Bitmap trimmed = WidgetUtils.trimTransparentBorders(bufferBitmap);
    // Only the trimmed bitmap is drawn from here on, so the paint keeps bitmap filtering alone.
    paint.setFlags(2);
    // At size 240 the target width is 195, spanning x 22.5 to 217.5, starting at top 160. A 300×60
    // trimmed bitmap becomes 195×39, which keeps its aspect ratio.
    float targetWidth = size * 195 / 240.0f;
    float top = size * 160 / 240.0f;
    // Scaled to the target width, horizontally centered
    canvas.drawBitmap(
        trimmed,
        (Rect) null,
        new RectF(
            (fullSize - targetWidth) / 2.0f,
            top,
            (fullSize + targetWidth) / 2.0f,
            trimmed.getHeight() * targetWidth / trimmed.getWidth() + top),
        paint);
    // Both bitmaps are recycled only after the draw that reads trimmed.
    bufferBitmap.recycle();
    trimmed.recycle();
    WidgetRenderer.clipWidgetBorder(context, size, size, canvas, widget);
    return bitmap;
  }

  /**
   * Takes the height from contactHeightForStyle(width, style) and hands off to g.
   */
  public static void h(Context context, int width, Canvas canvas, ItemRemiWidget widget) {
    g(context, width, contactHeightForStyle(width, widget.getStyle()), canvas, widget);
  }

  /**
   * Same layout as f0, except the text block is placed unscaled in the bottom-right corner.
   */
  public static Bitmap h0(Context context, ItemRemiWidget widget) {
    int width = com.applovin.exoplayer2.common.base.e_2.j(context, 7, 10, 1000);
    int height = countdownHeightForStyle(width, widget.getStyle());
    Bitmap.Config config = Bitmap.Config.ARGB_8888;
    Bitmap bitmap = Bitmap.createBitmap(width, height, config);
    Canvas canvas = com.applovin.exoplayer2.common.base.e_2.l(bitmap, context, width, height, widget);
    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    paint.setTextAlign(Paint.Align.CENTER);
    TimeTextFormatter.applyWidgetTextStyle(widget, 0, context, paint, 1);
    float fullHeight = height;
    float margin = 40.0f * fullHeight / 240.0f;
    float digitTextSize = height * 36 / 240.0f;
    float gap = height * 10 / 240.0f;
    int[] parts = timeUntilDayHourMinute(widget.getTime());
    String firstText = WidgetUtils.formatTwoDigits(parts[0]);
    String secondText = WidgetUtils.formatTwoDigits(parts[1]);
    String thirdText = WidgetUtils.formatTwoDigits(parts[2]);
    Bitmap bufferBitmap = Bitmap.createBitmap(height * 2, height, config);
    Canvas bufferCanvas = new Canvas(bufferBitmap);
    Rect firstBounds = TimeTextFormatter.scaledTextBounds(fullHeight, digitTextSize, paint, "20");
    Rect secondBounds =
        TextLayoutFactory.measureTextBounds(firstText, paint, firstText, 0, firstBounds);
    Rect thirdBounds =
        TextLayoutFactory.measureTextBounds(secondText, paint, secondText, 0, secondBounds);
    paint.getTextBounds(thirdText, 0, thirdText.length(), thirdBounds);
    float boxPadding = height * 11 / 240.0f * 2.0f;
    float boxBottom = height * 66 / 240.0f + margin;
    RectF firstBox = new RectF(margin, margin, margin + boxPadding + firstBounds.width(), boxBottom);
    RectF secondBox =
        new RectF(
            firstBox.right + gap,
            margin,
            firstBox.right + gap + boxPadding + secondBounds.width(),
            boxBottom);
    RectF thirdBox =
        new RectF(
            secondBox.right + gap,
            margin,
            secondBox.right + gap + boxPadding + thirdBounds.width(),
            boxBottom);
    float textOffset = TimeTextFormatter.baselineOffset(widget, 0, paint, digitTextSize, 2.0f);
    bufferCanvas.drawText(
        firstText,
        TextLayoutFactory.centerX(firstBox, 2.0f, firstBox.left),
        TextLayoutFactory.centerYWithOffset(firstBox, 2.0f, firstBox.top, textOffset),
        paint);
    bufferCanvas.drawText(
        secondText,
        TextLayoutFactory.centerX(secondBox, 2.0f, secondBox.left),
        TextLayoutFactory.centerYWithOffset(secondBox, 2.0f, secondBox.top, textOffset),
        paint);
    bufferCanvas.drawText(
        thirdText,
        TextLayoutFactory.centerX(thirdBox, 2.0f, thirdBox.left),
        TextLayoutFactory.centerYWithOffset(thirdBox, 2.0f, thirdBox.top, textOffset),
        paint);
    Rect colonBounds = new Rect();
    paint.getTextBounds(":", 0, 1, colonBounds);
    float firstCenterY = TextLayoutFactory.centerY(firstBox, 2.0f, firstBox.top);
    float colonY = colonBounds.height() / 2.0f + firstCenterY;
    float firstRight = firstBox.right;
    bufferCanvas.drawText(
        ":", TimeTextFormatter.spanCenter(secondBox.left, firstRight, 2.0f, firstRight), colonY, paint);
    float secondRight = secondBox.right;
    bufferCanvas.drawText(
        ":", TimeTextFormatter.spanCenter(thirdBox.left, secondRight, 2.0f, secondRight), colonY, paint);
    float labelGap = height * 4 / 240.0f;
    String firstLabel = WidgetUtils.getDaysLabel(parts[0], context);
    String secondLabel = context.getString(2131951854);
    String thirdLabel = context.getString(2131951942);
    paint.setTextSize(fitTextSize(fullHeight, height * 15 / 240.0f, paint, firstLabel));
    bufferCanvas.drawText(
        firstLabel, TextLayoutFactory.centerX(firstBox, 2.0f, firstBox.left), firstBox.bottom + labelGap, paint);
    bufferCanvas.drawText(
        secondLabel, TextLayoutFactory.centerX(secondBox, 2.0f, secondBox.left), secondBox.bottom + labelGap, paint);
    bufferCanvas.drawText(
        thirdLabel, TextLayoutFactory.centerX(thirdBox, 2.0f, thirdBox.left), thirdBox.bottom + labelGap, paint);
    paint.setStyle(Paint.Style.FILL);
    Bitmap trimmed = WidgetUtils.trimTransparentBorders(bufferBitmap);
    // Only the trimmed bitmap is drawn from here on, so the paint keeps bitmap filtering alone.
    paint.setFlags(2);
    // The right inset is 24/240 of the height, not of the width.
    float right = width - height * 24 / 240.0f;
    float bottom = fullHeight - height * 8 / 240.0f;
    // Anchored to the bottom-right corner
    canvas.drawBitmap(
        trimmed,
        (Rect) null,
        new RectF(right - trimmed.getWidth(), bottom - trimmed.getHeight(), right, bottom),
        paint);
    // Both bitmaps are recycled only after the draw that reads trimmed.
    bufferBitmap.recycle();
    trimmed.recycle();
    WidgetRenderer.clipWidgetBorder(context, width, height, canvas, widget);
    return bitmap;
  }

  /**
   * Fills the clipped area with the widget background, preferring a decoded image and otherwise
   * using the color list.
   */
  public static void i(
      Context context, Path path, int width, int height, Canvas canvas, ItemRemiWidget widget) {
    // The clip comes first so the white base, the image and any gradient all stay inside the path.
    canvas.clipPath(path);
    // -1 is opaque white (0xFFFFFFFF). It stays visible when there is no background, no image
    // decodes and no colors are set.
    canvas.drawColor(-1);
    ItemBorder itemBackground = widget.getItemBackground();
    if (itemBackground != null) {
      String imagePath = itemBackground.path;
      Bitmap backgroundBitmap;
      if (imagePath == null || imagePath.isEmpty()) {
        backgroundBitmap = null;
      } else {
        // Paths containing "online" load from the online background directory, and all others from
        // the local one. decodeFile returns null for a missing or undecodable file, which falls
        // through to the color list.
        if (itemBackground.path.contains("online")) {
          backgroundBitmap =
              BitmapFactory.decodeFile(
                  WidgetUtils.getOnlineBackgroundDir(context) + "/" + itemBackground.path);
        } else {
          backgroundBitmap =
              BitmapFactory.decodeFile(
                  WidgetUtils.getBackgroundDir(context) + "/" + itemBackground.path);
        }
      }
      if (backgroundBitmap != null) {
        canvas.drawBitmap(
            backgroundBitmap, (Rect) null, new RectF(0.0f, 0.0f, width, height), new Paint(Paint.FILTER_BITMAP_FLAG));
      } else {
        ArrayList<Integer> colorList = itemBackground.arrColor;
        if (colorList != null && colorList.size() > 0) {
          // One color fills flatly, while two or more build a gradient.
          if (itemBackground.arrColor.size() == 1) {
            canvas.drawColor(itemBackground.arrColor.get(0).intValue());
          } else {
            int size = itemBackground.arrColor.size();
            int[] colors = new int[size];
            for (int index = 0; index < itemBackground.arrColor.size(); index++) {
              colors[index] = itemBackground.arrColor.get(index).intValue();
            }
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            if (itemBackground.radian) {
              // The sweep runs back to the first color so the circle closes smoothly
              int[] sweepColors = new int[size * 2];
              if (size == 2) {
                sweepColors[0] = colors[0];
                sweepColors[1] = colors[1];
                sweepColors[2] = colors[1];
                sweepColors[3] = colors[0];
              } else if (size == 3) {
                sweepColors[0] = colors[0];
                sweepColors[1] = colors[1];
                sweepColors[2] = colors[1];
                int lastColor = colors[2];
                sweepColors[4] = lastColor;
                sweepColors[3] = lastColor;
                sweepColors[5] = colors[0];
              }
              // Null positions space the colors evenly around the center. For three colors the
              // order is c0, c1, c1, c2, c2, c0.
              paint.setShader(
                  new SweepGradient(width / 2.0f, height / 2.0f, sweepColors, (float[]) null));
            } else {
              // angle selects the direction of the linear gradient
              switch (itemBackground.angle) {
                // The direction runs 0 top to bottom, 1 top-right to bottom-left, 2 right to left,
                // 3 bottom-right to top-left, 4 bottom to top, 5 bottom-left to top-right, 6 left
                // to right and 7 top-left to bottom-right. Each step turns it 45 degrees
                // clockwise. Vertical coordinates use width as well.
                case 0:
                  paint.setShader(
                      new LinearGradient(
                          0.0f,
                          0.0f,
                          0.0f,
                          width,
                          colors,
                          (float[]) null,
                          Shader.TileMode.CLAMP));
                  break;
                case 1:
                  paint.setShader(
                      new LinearGradient(
                          width,
                          0.0f,
                          0.0f,
                          width,
                          colors,
                          (float[]) null,
                          Shader.TileMode.CLAMP));
                  break;
                case 2:
                  paint.setShader(
                      new LinearGradient(
                          width,
                          0.0f,
                          0.0f,
                          0.0f,
                          colors,
                          (float[]) null,
                          Shader.TileMode.CLAMP));
                  break;
                case 3:
                  paint.setShader(
                      new LinearGradient(
                          width,
                          width,
                          0.0f,
                          0.0f,
                          colors,
                          (float[]) null,
                          Shader.TileMode.CLAMP));
                  break;
                case 4:
                  paint.setShader(
                      new LinearGradient(
                          0.0f,
                          width,
                          0.0f,
                          0.0f,
                          colors,
                          (float[]) null,
                          Shader.TileMode.CLAMP));
                  break;
                case 5:
                  paint.setShader(
                      new LinearGradient(
                          0.0f,
                          width,
                          width,
                          0.0f,
                          colors,
                          (float[]) null,
                          Shader.TileMode.CLAMP));
                  break;
                case 6:
                  paint.setShader(
                      new LinearGradient(
                          0.0f,
                          0.0f,
                          width,
                          0.0f,
                          colors,
                          (float[]) null,
                          Shader.TileMode.CLAMP));
                  break;
                case 7:
                  paint.setShader(
                      new LinearGradient(
                          0.0f,
                          0.0f,
                          width,
                          width,
                          colors,
                          (float[]) null,
                          Shader.TileMode.CLAMP));
                  break;
                // Any other angle leaves the paint without a shader, so drawPaint fills with the
                // paint's default color.
                default:
                  break;
              }
            }
            canvas.drawPaint(paint);
          }
        }
      }
    }
  }

  /**
   * Renders a contact widget: the first contact's glowing photo on the left and its name, if any,
   * to the right.
   */
  public static Bitmap i0(Context context, ItemRemiWidget widget) {
    int width = com.applovin.exoplayer2.common.base.e_2.j(context, 7, 10, 1000);
    int height = contactHeightForStyle(width, widget.getStyle());
    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    h(context, width, canvas, widget);
    if (widget.getArrContact() != null && widget.getArrContact().size() > 0) {
      // At width 1000 the margin is 60, and the photo is a square of height minus 120 placed at
      // (60, 60).
      int margin = (width * 6) / 100;
      int photoSize = height - (margin * 2);
      // Only the first contact is drawn.
      drawContactPhotoWithGlow(context, canvas, margin, margin, photoSize, widget.getArrContact().get(0), widget);
      String name = widget.getArrContact().get(0).name;
      if (name != null && !name.isEmpty()) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        String fontName = com.applovin.exoplayer2.common.base.e_2.q(widget, 0, paint, 0);
        // The asset font is applied only when the returned name is non-empty; otherwise the paint
        // keeps its default typeface.
        if (fontName != null && !fontName.isEmpty()) {
          com.applovin.exoplayer2.common.base.e_2.z("fonts/", fontName, context.getAssets(), paint);
        }
        int centerY = height / 2;
        // The name box is 6% of the width tall and centered vertically. It starts one margin right
        // of the photo and ends at 94% of the width.
        int halfTextHeight = (width * 3) / 100;
        l(
            canvas,
            paint,
            Paint.Align.LEFT,
            name,
            new Rect(
                photoSize + (margin * 2),
                centerY - halfTextHeight,
                (width * 94) / 100,
                centerY + halfTextHeight));
      }
    }
    WidgetRenderer.clipWidgetBorder(context, width, height, canvas, widget);
    return bitmap;
  }

  /**
   * Draws a contact photo with a glow whose mode depends on the widget style.
   */
  public static void drawContactPhotoWithGlow(
      Context context,
      Canvas canvas,
      int left,
      int top,
      int size,
      ItemContact contact,
      ItemRemiWidget widget) {
    int glowMode;
    Bitmap photo = contactAvatarBitmap(context, size, contact, widget);
    int alphaShadow = widget.getAlphaShadow();
    // The glow radius is a tenth of the photo size, for example 30 for a 300-pixel photo.
    int glowRadius = size / 10;
    int color = widget.getColor(1);
    int style = widget.getStyle();
    // Styles up to 5 use glow mode -1, style 6 uses 0, and every higher style uses 7.
    if (style <= 5) {
      glowMode = -1;
    } else {
      glowMode = style == 6 ? 0 : 7;
    }
    Bitmap glowBitmap = WidgetUtils.createGlowBitmap(photo, alphaShadow, glowRadius, color, glowMode);
    // The source photo is recycled once the glow bitmap has been built from it, and glowBitmap is
    // recycled after it is drawn.
    photo.recycle();
    Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    // The glow bitmap is scaled into a size-by-size square at (left, top) using bitmap filtering.
    canvas.drawBitmap(
        glowBitmap,
        (Rect) null,
        new RectF(left, top, left + size, top + size),
        paint);
    glowBitmap.recycle();
  }

    public static Bitmap j0(Context context, ItemRemiWidget widget) {
        int size = com.applovin.exoplayer2.common.base.e_2.j(context, 7, 10, 1000);

        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);

        Canvas canvas = com.applovin.exoplayer2.common.base.e_2.l(bitmap, context, size, size, widget);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(widget.getColor(0));
        d_2.c0(context, paint, widget.getFont(0));

        int red = Color.red(widget.getColor(0));
        int green = Color.green(widget.getColor(0));
        int blue = Color.blue(widget.getColor(0));

        float ratio = 50;
        // Each channel is clamped. The cast binds to ratio before the arithmetic, so the shadow
        // subtracts 50*3/5 = 30. Example: a red of 240 gives 255 light and 210 shadow.
        int lightingColor = Color.rgb(Math.min(255, red + (int) ratio), Math.min(255, green + (int) ratio), Math.min(255, blue + (int) ratio));
        int shadowColor = Color.rgb(Math.max(0, red - (int) ratio*3/5), Math.max(0, green - (int) ratio*3/5), Math.max(0, blue - (int) ratio*3/5));

        // Positions are on a 240-unit design grid scaled to size; at size 480, yPosition is 300.
        float yPosition = 150f * (float) size /240;
        float height = com.applovin.exoplayer2.common.base.e_2.h(size, 38f, 240f, size);
        LinearGradient gradient = new LinearGradient(0, yPosition, 0, height, new int[]{lightingColor, widget.getColor(0)}, null, Shader.TileMode.REPEAT);

        // OUTER blurs only outside the shape. At size 500 the radius is 10px.
        BlurMaskFilter glowFilter = new BlurMaskFilter((float) size / 50, BlurMaskFilter.Blur.OUTER);

        float cornerSize = 7f * (float) size /240;
        float sidePadding = 6f * (float) size /240;

        int[] intPlaytime = timeUntilDayHourMinute(widget.getTime());

        String hourPlaytime = WidgetUtils.formatTwoDigits(intPlaytime[0]);
        String minutePlaytime = WidgetUtils.formatTwoDigits(intPlaytime[1]);
        String secondPlaytime = WidgetUtils.formatTwoDigits(intPlaytime[2]);

        String fullText = hourPlaytime + "  :  " + minutePlaytime + "  :  " + secondPlaytime;

        Rect textBounds = com.applovin.exoplayer2.common.base.e_2.m((float) size * 25f, 240, size* 180f/ 240, paint, fullText);

        Rect textBoundsHour = TextLayoutFactory.measureTextBounds(fullText, paint, fullText, 0, textBounds);

        // Only the hour digits' bounds are left in textBoundsHour after this call, whatever
        // measureTextBounds put there. They are the first hourPlaytime.length() characters of
        // fullText.
        paint.getTextBounds(fullText, 0, hourPlaytime.length(), textBoundsHour);

        // The full text is drawn centred at size/2, so its left edge is (size - width)/2. The hour
        // box runs from there to the end of the hour digits, padded by sidePadding on each side.
        RectF hourBox = new RectF((size - textBounds.width()) / 2f - sidePadding,
                yPosition,
                (size - textBounds.width()) / 2f + (textBoundsHour.width()) + sidePadding,
                height);

        // Each box is drawn twice. The first pass uses the flat paint colour with the outer glow
        // and no shader. The second pass lays the gradient fill on top without a mask, which keeps
        // the glow visible only outside the box.
        paint.setShader(null);
        paint.setMaskFilter(glowFilter);
        canvas.drawRoundRect(hourBox, cornerSize, cornerSize, paint);
        paint.setShader(gradient);
        paint.setMaskFilter(null);
        canvas.drawRoundRect(hourBox, cornerSize, cornerSize, paint);

        Rect textBoundsSecond = new Rect();
        paint.getTextBounds(secondPlaytime, 0, secondPlaytime.length(), textBoundsSecond);
        // This mirrors the hour box: it ends at the right edge of the centred text and reaches
        // back over the second digits' width.
        RectF secondBox = new RectF((size + textBounds.width()) / 2f - sidePadding - textBoundsSecond.width(),
                yPosition,
                (size + textBounds.width()) / 2f + sidePadding,
                height);

        paint.setShader(null);
        paint.setMaskFilter(glowFilter);
        canvas.drawRoundRect(secondBox, cornerSize, cornerSize, paint);
        paint.setShader(gradient);
        paint.setMaskFilter(null);
        canvas.drawRoundRect(secondBox, cornerSize, cornerSize, paint);

        Rect textBoundsMinute = new Rect();
        paint.getTextBounds(minutePlaytime, 0, minutePlaytime.length(), textBoundsMinute);
        // The minute box is centred on the minute digits, between the hour and second digits
        float minuteGap = (textBounds.width() - textBoundsHour.width() - textBoundsSecond.width()) / 2f;
        // Example: a text width of 200 and hour and second widths of 40 give a gap of 60. The
        // centre is then left edge + 100, the middle of the text.
        float minuteCenterX = (size - textBounds.width()) / 2f + minuteGap + textBoundsHour.width();
        RectF minuteBox = new RectF(minuteCenterX - textBoundsMinute.width() / 2f - sidePadding,
                yPosition,
                textBoundsMinute.width() / 2f + minuteCenterX + sidePadding,
                height);

        paint.setShader(null);
        paint.setMaskFilter(glowFilter);
        canvas.drawRoundRect(minuteBox, cornerSize, cornerSize, paint);
        paint.setShader(gradient);
        paint.setMaskFilter(null);
        canvas.drawRoundRect(minuteBox, cornerSize, cornerSize, paint);

        // Shader and mask are cleared so the digits draw in flat colour 1 with no glow, over the
        // boxes already drawn.
        paint.setShader(null);
        paint.setMaskFilter(null);

        paint.setColor(widget.getColor(1));
        canvas.drawText(fullText, size / 2f, com.applovin.exoplayer2.common.base.e_2.h(size, 54.5f, 240f, size), paint);

        d_2.c0(context, paint, widget.getFont(1));

        ArrayList<String> str = new ArrayList<>();
        str.add(WidgetUtils.getDaysLabel(intPlaytime[0], context));
        str.add(context.getString(2131951854));
        str.add(context.getString(2131951942));

        float textSize = y(0, 0, size, size*10/240, paint, str);
        paint.setTextSize(textSize);

        float yTextPosition = size - size * 23 / 240f;

        float xHour = TextLayoutFactory.divideWidthAndAdd(hourBox, 2, hourBox.left);
        canvas.drawText(str.get(0), xHour, yTextPosition, paint);

        float xminute = TextLayoutFactory.divideWidthAndAdd(minuteBox, 2, minuteBox.left);
        canvas.drawText(str.get(1), xminute, yTextPosition, paint);

        float xSecond = TextLayoutFactory.divideWidthAndAdd(secondBox, 2, secondBox.left);
        canvas.drawText(str.get(2), xSecond, yTextPosition, paint);

        // All three boxes share the same top and bottom, so the minute box's vertical centre
        // serves as the line height for every box.
        float baseLineHourBox = TextLayoutFactory.divideHeightAndAdd(minuteBox, 2, minuteBox.top);

        float baseLineHalfLength = 6.5f * (float) size /240;
        float lineWidth = 1.4f * (float) size /240;
        paint.setColor(shadowColor);
        // The paint stays in stroke mode from here on; only the border clip follows.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(lineWidth);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // Ends are inset by half the stroke width so the round caps stay inside the box edges.
        canvas.drawLine(hourBox.left + lineWidth/2, baseLineHourBox, hourBox.right - lineWidth/2, baseLineHourBox, paint);
        float verLengthSt = baseLineHourBox - baseLineHalfLength;
        float verLengthFn = baseLineHourBox + baseLineHalfLength;
        canvas.drawLine(hourBox.left + lineWidth/2, verLengthSt, hourBox.left + lineWidth/2, verLengthFn, paint);
        canvas.drawLine(hourBox.right  - lineWidth/2, verLengthSt, hourBox.right  - lineWidth/2, verLengthFn, paint);

        canvas.drawLine(minuteBox.left + lineWidth/2, baseLineHourBox, minuteBox.right - lineWidth/2, baseLineHourBox, paint);
        canvas.drawLine(minuteBox.left + lineWidth/2, verLengthSt, minuteBox.left + lineWidth/2, verLengthFn, paint);
        canvas.drawLine(minuteBox.right  - lineWidth/2, verLengthSt, minuteBox.right  - lineWidth/2, verLengthFn, paint);

        canvas.drawLine(secondBox.left + lineWidth/2, baseLineHourBox, secondBox.right - lineWidth/2, baseLineHourBox, paint);
        canvas.drawLine(secondBox.left + lineWidth/2, verLengthSt, secondBox.left + lineWidth/2, verLengthFn, paint);
        canvas.drawLine(secondBox.right  - lineWidth/2, verLengthSt, secondBox.right - lineWidth/2, verLengthFn, paint);


        // Applied last so it trims everything drawn before it.
        WidgetRenderer.clipWidgetBorder(context, size, size, canvas, widget);

        return bitmap;
    }

    public static void k(Canvas canvas, Paint paint, Paint.Align align,
                                                String text, float cellLeft, float cellTop, float cellRight, float cellBottom) {
        // Float cell edges are truncated to whole pixels, so 10.9 becomes 10.
        Rect cellRect = new Rect((int) cellLeft, (int) cellTop, (int) cellRight, (int) cellBottom);
        l(canvas, paint, align, text, cellRect);
    }

    public static Bitmap k0(Context context, ItemRemiWidget widget) {
        int size = com.applovin.exoplayer2.common.base.e_2.j(context, 7, 10, 1000);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        h(context, size, canvas, widget);

        if (widget.getArrContact() != null && widget.getArrContact().size() > 0) {
            Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            textPaint.setColor(widget.getColor(0));
            textPaint.setTextAlign(Paint.Align.CENTER);
            String fontFileName = widget.getFont(0);

            // Without a font name the paint keeps its default typeface.
            if (fontFileName != null && !fontFileName.isEmpty()) {
                com.applovin.exoplayer2.common.base.e_2.z("fonts/", fontFileName, context.getAssets(), textPaint);
            }

            // Example at size 500: margin 10, container 460, imageSize 153 and textHeight 30.
            // Contact 4 then sits at x 173, y 270.
            int margin = 2 * size / 100;
            int spacing = margin;
            int containerWidth = size - (4 * margin);
            int imageSize = containerWidth / 3;
            int textHeight = 6 * size / 100;

            textPaint.setTextSize(x(spacing/3, 0, margin*2/3 + imageSize, textHeight, textPaint, widget.getArrContact()));

            for (int i = 0; i < widget.getArrContact().size(); i++) {
                // Contacts fill three columns per row; i = 4 gives column 1, row 1.
                int col = i % 3;
                int row = i / 3;

                int imageX = margin + col * (imageSize + spacing);
                int imageY = row * size / 2 + margin * 2;

                drawContactPhotoWithGlow(context, canvas, imageX, imageY, imageSize, widget.getArrContact().get(i), widget);

                // Draw Contact Name
                String contactName = widget.getArrContact().get(i).name;
                // A null or empty name skips only the text; the image is still drawn.
                if (contactName != null && !contactName.isEmpty()) {
                    float textX = imageX + imageSize / 2f;
                    // The name baseline sits 6% of size below the image's bottom edge.
                    float textY = size * 6 / 100f + (imageY + imageSize);
                    canvas.drawText(contactName, textX, textY, textPaint);
                }
            }
        }

        WidgetRenderer.clipWidgetBorder(context, size, size, canvas, widget);

        return bitmap;
    }

    public static void l(Canvas canvas, Paint paint, Paint.Align align, String text, Rect targetRect) {
        final float INITIAL_SIZE = 100f;
        final float SCALE_RATIO = 0.95f;

        // This overwrites the caller's paint size and alignment, and they stay set after the call.
        // A single drawText is used, so text never wraps; it only shrinks.
        paint.setTextSize(INITIAL_SIZE);
        paint.setTextAlign(align);

        Rect textBounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), textBounds);

        // The text is measured at 100px and scaled so it fills 95% of the rect on its tighter
        // axis. Example: a 200x60 rect and bounds of 400x70 give scaleX 0.475 and scaleY about
        // 0.81, so the size becomes 47.5. The text must measure non-zero in both directions, since
        // both ratios divide by the bounds.
        float scaleX = (targetRect.width() * SCALE_RATIO) / textBounds.width();
        float scaleY = (targetRect.height() * SCALE_RATIO) / textBounds.height();
        float scale = Math.min(scaleX, scaleY);
        paint.setTextSize(INITIAL_SIZE * scale);

        // Bounds are integer pixels, so they are measured again at the new size rather than scaled
        // from the 100px ones.
        paint.getTextBounds(text, 0, text.length(), textBounds);

        float targetCenterY = targetRect.top + targetRect.height() / 2f;
        // drawText takes a baseline, so the baseline goes half the fitted bounds' height below the
        // rect's vertical centre. The glyph box is exactly centred only when the bounds have no
        // descent below the baseline.
        float textY = targetCenterY + textBounds.height() /2f;

        float textX = targetRect.exactCenterX();

        // The x anchor has to match the alignment set on the paint above: centre for CENTER, left
        // edge for LEFT, right edge for RIGHT.
        if (align == Paint.Align.LEFT) {
            textX = targetRect.left;
        } else if (align == Paint.Align.RIGHT) {
            textX = targetRect.right;
        }

        canvas.drawText(text, textX, textY, paint);
    }

    public static Bitmap l0(Context context, ItemRemiWidget widget) {
        int size = com.applovin.exoplayer2.common.base.e_2.j(context, 7, 10, 1000);

        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = com.applovin.exoplayer2.common.base.e_2.l(bitmap, context, size, size, widget);

        // 1. Thiết lập Paint
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(widget.getColor(0));
        d_2.c0(context, paint, widget.getFont(0));

        int[] intPlaytime = timeUntilDayHourMinute(widget.getTime());
        String fullText = intPlaytime[0] + "";

        // 2. Định nghĩa Rect và Vẽ Văn bản

        // Rect Giờ:
        Rect hourBox = new Rect(
                (int) (19f * (float) size / 240f),
                (int) (170f * (float) size / 240f), // Top
                (int) com.applovin.exoplayer2.common.base.e_2.h(size, 85f, 240f, size), // Right
                (int) com.applovin.exoplayer2.common.base.e_2.h(size, 10f, 240f, size)  // Bottom
        );
        l(canvas, paint, Paint.Align.RIGHT, fullText, hourBox);

        // 3. Thiết lập Font cho nhãn phụ
        TimeTextFormatter.applyTextStyle(widget, 1, context, paint, 1);

        int lighterColor = Color.rgb(Math.min(255, Color.red(widget.getColor(0)) + 50),
                Math.min(255, Color.green(widget.getColor(0)) + 50),
                Math.min(255, Color.blue(widget.getColor(0)) + 50));
        // The gradient runs from 2/3 of the width to 1.5 times the width. At the right edge it is
        // only 40% of the way to lighterColor.
        LinearGradient textGradient = new LinearGradient(
                160f * (float) size / 240f, 0,
                size * 3 / 2f, 0,
                new int[]{widget.getColor(0), lighterColor},
                null, Shader.TileMode.REPEAT
        );

        Rect pressureBox = new Rect(
                (int) (163f * (float) size / 240f), // Left
                (int) (214f * (float) size / 240f), // Top
                (int) (size - 5f * (float) size / 240f), // Right
                (int) com.applovin.exoplayer2.common.base.e_2.h(size, 10f, 240f, size) // Bottom
        );
        // The shader stays on the paint, so the note is drawn with a gradient too unless it is
        // replaced.
        paint.setShader(textGradient);
        l(canvas, paint, Paint.Align.LEFT, WidgetUtils.getDaysLeftLabel(intPlaytime[0], context), pressureBox);

        // --- Vẽ Ghi chú (Note) ---

            String textNote = widget.getNote();

            if (textNote != null && !textNote.isEmpty()) {
                LinearGradient noteGradient = new LinearGradient(
                        16f * (float) size / 240f, 0,
                        size, 0,
                        new int[]{widget.getColor(0), lighterColor},
                        null, Shader.TileMode.REPEAT
                );
                paint.setShader(noteGradient);
                // The note is laid out over several lines from its left edge, unlike the fitted
                // single-line labels.
                paint.setTextAlign(Paint.Align.LEFT);

                int maxWidth = size * 206 / 240;
                MultiLineText text_note = TextLayoutFactory.createMultiLineText(widget.getTextSize() * (float) size, 240, paint, paint);
                text_note.layout(maxWidth, size * 108 / 240, textNote);

                int left = (int) (17f *(float) size / 240f);
                int top = (int) (12f *(float) size /240f);
                text_note.draw(canvas, left, top);
            }

        WidgetRenderer.clipWidgetBorder(context, size, size, canvas, widget);
        return bitmap;
    }

    public static void m(Canvas canvas, Paint paint, String text,
                                                float cellLeft, float cellTop, float cellRight, float cellBottom) {
        Rect cellRect = new Rect((int) cellLeft, (int) cellTop, (int) cellRight, (int) cellBottom);
        n(canvas, paint, text, cellRect);
    }

    /**
     * x positions use a 512-unit grid of size and y positions a 240-unit grid of height, so the
     * two axes scale independently.
     */
    public static Bitmap m0(Context context, ItemRemiWidget widget){
        int size = com.applovin.exoplayer2.common.base.e_2.j(context, 7, 10, 1000);

        int height = countdownHeightForStyle(size, widget.getStyle());

        Bitmap bitmap = Bitmap.createBitmap(size, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = com.applovin.exoplayer2.common.base.e_2.l(bitmap, context, size, height, widget);

        // 1. Thiết lập Paint
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(widget.getColor(0));
        d_2.c0(context, paint, widget.getFont(0));

        int[] intPlaytime = timeUntilDayHourMinute(widget.getTime());
        String fullText = intPlaytime[0] + "";

        // 2. Định nghĩa Rect và Vẽ Văn bản

        // Rect Giờ:
        Rect hourBox = new Rect(
                (int) (34f * (float) size / 512f),
                (int) (99f * height / 240f), // Top
                (int) com.applovin.exoplayer2.common.base.e_2.h(size, 209f, 512f, size), // Right
                (int) com.applovin.exoplayer2.common.base.e_2.h(height, 22f, 240f, height)  // Bottom
        );
        l(canvas, paint, Paint.Align.RIGHT, fullText, hourBox);

        // 3. Thiết lập Font cho nhãn phụ
        TimeTextFormatter.applyTextStyle(widget, 1, context, paint, 1);

        int lighterColor = Color.rgb(Math.min(255, Color.red(widget.getColor(0)) + 50),
                Math.min(255, Color.green(widget.getColor(0)) + 50),
                Math.min(255, Color.blue(widget.getColor(0)) + 50));
        // With null positions the three stops are spaced evenly. The second half of the run is
        // therefore flat lighterColor.
        LinearGradient textGradient = new LinearGradient(
                320f * (float) size / 512f, 0,
                size, 0,
                new int[]{widget.getColor(0), lighterColor, lighterColor},
                null, Shader.TileMode.REPEAT
        );

        Rect pressureBox = new Rect(
                (int) (322f * (float) size / 512f), // Left
                (int) (198f * height / 240f), // Top
                (int) (com.applovin.exoplayer2.common.base.e_2.h(size, 5f, 512f, size)), // Right
                (int) com.applovin.exoplayer2.common.base.e_2.h(height, 22f, 240f, height) // Bottom
        );
        paint.setShader(textGradient);
        l(canvas, paint, Paint.Align.LEFT, WidgetUtils.getDaysLeftLabel(intPlaytime[0], context), pressureBox);

        // --- Vẽ Ghi chú (Note) ---

        String textNote = widget.getNote();

        if (textNote != null && !textNote.isEmpty()) {
            LinearGradient noteGradient = new LinearGradient(
                    30f * (float) size / 512f, 0,
                    size, 0,
                    new int[]{widget.getColor(0), lighterColor, lighterColor},
                    null, Shader.TileMode.REPEAT
            );
            paint.setShader(noteGradient);

            float left = 32f * (float) size / 512f;
            float right = size - left;
            float top = 16f * (float) height / 240f;
            float bottom = com.applovin.exoplayer2.common.base.e_2.h(height, 184f, 240f, height);
            // The note goes through the fit-to-rect path, so a long note shrinks onto one line
            // rather than wrapping.
            k(canvas, paint, Paint.Align.LEFT, widget.getNote(), left, top, right, bottom);
        }
        WidgetRenderer.clipWidgetBorder(context, size, height, canvas, widget);
        return bitmap;
    }
    public static void n(Canvas canvas, Paint paint, String text, Rect targetRect) {
        l(canvas, paint, Paint.Align.CENTER, text, targetRect);
    }

    public static Bitmap n0(Context context, ItemRemiWidget widget) {
        int size = com.applovin.exoplayer2.common.base.e_2.j(context, 7, 10, 1000);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        h(context, size, canvas, widget);

        if (widget.getArrContact() != null && widget.getArrContact().size() > 0) {

            int imageSize = 2 * size / 3;

            // Only the first contact is drawn; it is wrapped with a fixed SVG path string.
            ItemContact contact = new ItemContact(widget.getArrContact().get(0),"M75.32,6.02L123.4,54.1A15,15 0,0 1,123.4 75.32L75.32,123.4A15,15 98.76,0 1,54.1 123.4L6.02,75.32A15,15 64.59,0 1,6.02 54.1L54.1,6.02A15,15 106.23,0 1,75.32 6.02z");

            Bitmap contactBitmap = contactAvatarBitmap(context, imageSize, contact, widget);

            // A non-empty mask is drawn as the union of all its parsed paths; otherwise a circle
            // of imageSize is used.
            boolean isMask = contact.mask != null && contact.mask.size() > 0;

            Path contactPath = new Path();
            if (isMask) {
                for (String s : contact.mask) {
                    contactPath.addPath(PathParser.createPathFromPathData(s));
                }
            } else {
                RectF oval = new RectF(0, 0, imageSize, imageSize);
                contactPath.addOval(oval, Path.Direction.CW);
            }

            // Integer division: an imageSize of 333 gives 9.
            Bitmap contactBitmapGradient = WidgetUtils.drawGradientInPath(contactBitmap, imageSize/34, contactPath, new int[]{Color.WHITE});

            // The last colour depends on style: 5 or below uses white and 6 uses transparent.
            Bitmap shadow = WidgetUtils.createGlowBitmap(contactBitmapGradient, widget.getAlphaShadow(), imageSize/10, widget.getColor(1), (widget.getStyle() <= 5) ? Color.WHITE : ((widget.getStyle() == 6) ? Color.TRANSPARENT : 7));

            float left = (size - imageSize) / 2f;
            // At size 500 the image top is 28.5px.
            float top = size * 5.7f/100;
            RectF imageRect = new RectF(left, top, left + imageSize, top + imageSize);

            // Draw
            canvas.drawBitmap(shadow, null, imageRect, new Paint(Paint.FILTER_BITMAP_FLAG));
            // These are recycled only after drawBitmap, because a recycled bitmap cannot be drawn.
            contactBitmap.recycle();
            contactBitmapGradient.recycle();
            shadow.recycle();

            // Draw Contact Name
            String contactName = widget.getArrContact().get(0).name;
            if (contactName != null && !contactName.isEmpty()) {
                Paint paintTmp = new Paint(Paint.ANTI_ALIAS_FLAG);

                String typeface = com.applovin.exoplayer2.common.base.e_2.q(widget, 0, paintTmp, 0);
                // The font file is loaded only when a non-empty name comes back.
                if (typeface != null && !typeface.isEmpty()) {
                    com.applovin.exoplayer2.common.base.e_2.z("fonts/", typeface, context.getAssets(), paintTmp);
                }

                // The name is fitted into a band from 10% to 90% of the width and 71% to 80% of
                // the height.
                Rect rect = new Rect(size/10, size * 71/100, size * 9/10, size* 80/100);
                n(canvas, paintTmp, contactName, rect);
            }
        }

        WidgetRenderer.clipWidgetBorder(context, size, size, canvas, widget);

        return bitmap;
    }

    public static Bitmap o0(Context context, ItemRemiWidget widget) {
        int size = com.applovin.exoplayer2.common.base.e_2.j(context, 7, 10, 1000);

        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = com.applovin.exoplayer2.common.base.e_2.l(bitmap, context, size, size, widget);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(widget.getColor(0));
        d_2.c0(context, paint, widget.getFont(0));

        int[] intPlaytime = timeUntilDayHourMinute(widget.getTime());

        // Cột Giờ:
        Rect hourBox = new Rect(
                (int) (37f * (float) size / 240f), // Left
                (int) (42f * (float) size / 240f), // Top
                (int) (size - 37f * (float) size / 240f), // Right
                (int) com.applovin.exoplayer2.common.base.e_2.h(size, 132f, 240f, size) // Bottom
        );
        n(canvas, paint, intPlaytime[0] + "", hourBox);

        // From here the pressure label and note use font 1; only the hour number uses font 0.
        d_2.c0(context, paint, widget.getFont(1));

        Rect pressureBox = new Rect(
                0, // Left
                (int) (117f * (float) size / 240f), // Top
                size, // Right
                (int) com.applovin.exoplayer2.common.base.e_2.h(size, 106f, 240f, size) // Bottom
        );
        n(canvas, paint, WidgetUtils.getDaysLeftLabel(intPlaytime[0], context), pressureBox);

        String textNote = widget.getNote();

        if (textNote != null && !textNote.isEmpty()) {
            Rect boxRect = new Rect(
                    (int) (35f * (float) size / 240f), // Left
                    (int) (159f * (float) size / 240f), // Top
                    (int) (size - 35f * (float) size / 240f), // Right
                    (int) com.applovin.exoplayer2.common.base.e_2.h(size, 52f, 240f, size) // Bottom
            );
            n(canvas, paint, widget.getNote(), boxRect);
        }

        // The divider is drawn after all text because the paint switches to stroke mode below,
        // which would outline any text drawn later. Each channel is darkened by 50 and clamped at
        // 0.
        paint.setColor(Color.rgb(Math.max(0, Color.red(widget.getColor(0)) - 50),
                Math.max(0, Color.green(widget.getColor(0)) - 50),
                Math.max(0, Color.blue(widget.getColor(0)) - 50)));
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(size * 2f/240f);
        // At 148/240 the line sits above the note box, which starts at 159/240.
        float yLine = 148f * (float) size / 240f;
        canvas.drawLine(41f * (float) size / 240f, yLine, size - 41f * (float) size / 240f, yLine, paint);

        WidgetRenderer.clipWidgetBorder(context, size, size, canvas, widget);

        return bitmap;
    }

    /**
     * Abstract, so it cannot be instantiated; rendering is reached only through the static method
     * below.
     */
    // Renders the widget bitmap for the widget's style; unknown styles fall back to style 0.
    public static Bitmap renderCountdownWidget(Context context, ItemRemiWidget widget) {
        // Cases 30 to 35 are built inline and share one digit-and-label layout, differing in
        // scale, background and placement. A style number without a case here, including a
        // negative one, silently renders as style 0.
        switch (widget.getStyle()) {
            case 0:
                return countdownWidget(context, widget);
            case 1:
                return styledCountdownWidget(context, widget);
            case 2:
                return X(context, widget);
            case 3:
                return j0(context, widget);
            case 4:
                return l0(context, widget);
            case 5:
                return m0(context, widget);
            case 6:
                return o0(context, widget);
            case 7:
                return p0(context, widget);
            case 8:
                return q0(context, widget);
            case 9:
                return r0(context, widget);
            case 10:
                return M(context, widget);
            case 11:
                return N(context, widget);
            case 12:
                return O(context, widget);
            case 13:
                return P(context, widget);
            case 14:
                return createRectWidgetBitmap(context, widget);
            case 15:
                return createSquareWidgetBitmap(context, widget);
            case 16:
                return S(context, widget);
            case 17:
                return T(context, widget);
            case 18:
                return U(context, widget);
            case 19:
                return V(context, widget);
            case 20:
                return Y(context, widget);
            case 21:
                return Z(context, widget);
            case 22:
                return a0(context, widget);
            case 23:
                return b0(context, widget);
            case 24:
                return c0(context, widget);
            case 25:
                return d0(context, widget);
            case 26:
                return e0(context, widget);
            case 27:
                return f0(context, widget);
            case 28:
                return g0(context, widget);
            case 29:
                return h0(context, widget);
            case 30:
                {
                    int width = com.applovin.exoplayer2.common.base.e_2.j(context, 7, 10, 1000);
                    // Only styles 30, 32 and 35 use a separate height computed from the width and
                    // the style number. Styles 31, 33 and 34 are square.
                    int height = countdownHeightForStyle(width, widget.getStyle());
                    Bitmap.Config config = Bitmap.Config.ARGB_8888;
                    Bitmap bitmap = Bitmap.createBitmap(width, height, config);
                    Canvas canvas = com.applovin.exoplayer2.common.base.e_2.l(bitmap, context, width, height, widget);
                    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    paint.setTextAlign(Paint.Align.CENTER);
                    // Index 0 of the widget's text styles drives the digits, colons and labels.
                    TimeTextFormatter.applyTextStyle(widget, 0, context, paint, 1);
                    float heightF = height;
                    // Every metric in this style scales with height on a 240-unit grid. Height 240
                    // gives margin 40, digit size 36 and gap 10; height 480 gives 80, 72 and 20.
                    // Width only sets the bitmap and overlay size.
                    float margin = 40.0F * heightF / 240.0F;
                    float digitSize = height * 36 / 240.0F;
                    float gap = height * 10 / 240.0F;
                    // parts must hold at least three values, or reading the third throws. Each
                    // value is shown as a two-digit string.
                    int[] parts = timeUntilDayHourMinute(widget.getTime());
                    String firstText = WidgetUtils.formatTwoDigits(parts[0]);
                    String secondText = WidgetUtils.formatTwoDigits(parts[1]);
                    String thirdText = WidgetUtils.formatTwoDigits(parts[2]);
                    // The three values are drawn offscreen, cropped, then placed on the widget.
                    Bitmap textBitmap = Bitmap.createBitmap(height * 2, height, config);
                    Canvas textCanvas = new Canvas(textBitmap);
                    // Box widths follow these measured bounds, so wider glyphs in the chosen font
                    // widen the boxes and push the later boxes and colons to the right.
                    Rect firstBounds = TimeTextFormatter.sizedTextBounds(heightF, digitSize, paint, "20");
                    Rect secondBounds = TextLayoutFactory.measureIntoNewRect(firstText, paint, firstText, 0, firstBounds);
                    Rect thirdBounds = TextLayoutFactory.measureIntoNewRect(secondText, paint, secondText, 0, secondBounds);
                    paint.getTextBounds(thirdText, 0, thirdText.length(), thirdBounds);
                    // Padding is 11/240 of height on each side, doubled because the text is
                    // centered in its box. At height 240 each box is 22 px wider than its text.
                    float padding = height * 11 / 240.0F * 2.0F;
                    // Box tops sit at the margin and their bottoms 66/240 of height below it. At
                    // height 240 that is 40 to 106.
                    float boxBottom = height * 66 / 240.0F + margin;
                    // Boxes are chained left to right: each starts one gap after the previous
                    // right edge and is its text width plus padding wide. At height 240 with a
                    // first text width w, firstBox spans 40..62+w and secondBox starts at 72+w.
                    RectF firstBox = new RectF(margin, margin, margin + padding + firstBounds.width(), boxBottom);
                    float secondLeft;
                    RectF secondBox = new RectF(secondLeft = firstBox.right + gap, margin, secondLeft + padding + secondBounds.width(), boxBottom);
                    float thirdLeft;
                    RectF thirdBox = new RectF(thirdLeft = secondBox.right + gap, margin, padding + thirdLeft + thirdBounds.width(), boxBottom);
                    float baselineOffset = TimeTextFormatter.baselineOffset(widget, 0, paint, digitSize, 2.0F);
                    textCanvas.drawText(firstText, TextLayoutFactory.centerX(firstBox, 2.0F, firstBox.left), TextLayoutFactory.baselineY(firstBox, 2.0F, firstBox.top, baselineOffset), paint);
                    textCanvas.drawText(secondText, TextLayoutFactory.centerX(secondBox, 2.0F, secondBox.left), TextLayoutFactory.baselineY(secondBox, 2.0F, secondBox.top, baselineOffset), paint);
                    textCanvas.drawText(thirdText, TextLayoutFactory.centerX(thirdBox, 2.0F, thirdBox.left), TextLayoutFactory.baselineY(thirdBox, 2.0F, thirdBox.top, baselineOffset), paint);
                    Rect colonBounds = new Rect();
                    paint.getTextBounds(":", 0, 1, colonBounds);
                    float centerY = TextLayoutFactory.centerY(firstBox, 2.0F, firstBox.top);
                    // drawText takes the baseline as y. Adding half the colon's bounds height to
                    // the box's vertical center lowers the baseline just enough to center the
                    // glyph on that line, instead of letting it sit on top of it.
                    float colonY = colonBounds.height() / 2.0F + centerY;
                    float firstRight = firstBox.right;
                    // The colon's x is taken from the first box's right edge and the second box's
                    // left edge, which keeps it inside the gap between the two boxes.
                    textCanvas.drawText(":", TimeTextFormatter.midpoint(secondBox.left, firstRight, 2.0F, firstRight), colonY, paint);
                    float secondRight = secondBox.right;
                    textCanvas.drawText(":", TimeTextFormatter.midpoint(thirdBox.left, secondRight, 2.0F, secondRight), colonY, paint);
                    float labelOffset = height * 6 / 240.0F;
                    // Only the first label depends on the value itself, through parts[0]. The
                    // other two come from fixed string resources.
                    String firstLabel = WidgetUtils.getDaysLabel(parts[0], context);
                    String secondLabel = context.getString(2131951854);
                    String thirdLabel = context.getString(2131951942);
                    // Label size is set only after all digits and both colons are drawn, because
                    // they share this paint. Setting it earlier would shrink the digits and change
                    // the colon bounds measured above. The size is fitted against the first label
                    // only, and all three labels then share it.
                    paint.setTextSize(fitTextSize(heightF, height * 15 / 240.0F, paint, firstLabel));
                    // Label baselines sit 6/240 of height below the box bottoms, 112 under a
                    // bottom of 106 at height 240. The label glyphs therefore hang below the
                    // boxes.
                    textCanvas.drawText(firstLabel, TextLayoutFactory.centerX(firstBox, 2.0F, firstBox.left), firstBox.bottom + labelOffset, paint);
                    textCanvas.drawText(secondLabel, TextLayoutFactory.centerX(secondBox, 2.0F, secondBox.left), secondBox.bottom + labelOffset, paint);
                    textCanvas.drawText(thirdLabel, TextLayoutFactory.centerX(thirdBox, 2.0F, thirdBox.left), thirdBox.bottom + labelOffset, paint);
                    paint.setStyle(Paint.Style.FILL);
                    Bitmap cropped = WidgetUtils.trimTransparentBorders(textBitmap);
                    // Flag 2 is Paint.FILTER_BITMAP_FLAG. setFlags replaces the whole set, so the
                    // anti-alias flag given to the constructor is cleared from here on.
                    paint.setFlags(2);
                    float left = height * 43 / 240.0F;
                    // The crop is drawn unscaled, with its bottom 20/240 of height above the
                    // bitmap's lower edge and its left edge at 43/240. At height 240 that is
                    // bottom 220 and left 43.
                    float bottom = heightF - height * 20 / 240.0F;
                    canvas.drawBitmap(cropped, null,
                            new RectF(left, bottom - cropped.getHeight(), cropped.getWidth() + left, bottom), paint);
                    // Both scratch bitmaps are recycled only after drawBitmap has used the crop.
                    // Drawing a recycled bitmap throws, so these calls must stay after the draw.
                    textBitmap.recycle();
                    cropped.recycle();
                    // The overlay is drawn last, so it covers the digits and labels.
                    WidgetRenderer.clipWidgetBorder(context, width, height, canvas, widget);
                    return bitmap;
                }
            case 31:
                {
                    int size = com.applovin.exoplayer2.common.base.e_2.j(context, 7, 10, 1000);
                    Bitmap.Config config = Bitmap.Config.ARGB_8888;
                    Bitmap bitmap = Bitmap.createBitmap(size, size, config);
                    Canvas canvas = com.applovin.exoplayer2.common.base.e_2.l(bitmap, context, size, size, widget);
                    // The background drawable fills the whole square first, so the digits and the
                    // note land on top of it.
                    Drawable drawable = context.getDrawable(2131231267);
                    drawable.setBounds(0, 0, size, size);
                    drawable.draw(canvas);
                    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    Paint.Align align = Paint.Align.CENTER;
                    paint.setTextAlign(align);
                    TimeTextFormatter.applyTextStyle(widget, 0, context, paint, 1);
                    float sizeF = size;
                    float margin = 40.0F * sizeF / 240.0F;
                    // The square layout scales with size: digits are 37/240, labels 14/240, and
                    // label baselines sit 3/240 below the boxes.
                    float digitSize = size * 37 / 240.0F;
                    float gap = size * 10 / 240.0F;
                    int[] parts = timeUntilDayHourMinute(widget.getTime());
                    String firstText = WidgetUtils.formatTwoDigits(parts[0]);
                    String secondText = WidgetUtils.formatTwoDigits(parts[1]);
                    String thirdText = WidgetUtils.formatTwoDigits(parts[2]);
                    Bitmap textBitmap = Bitmap.createBitmap(size * 2, size, config);
                    Canvas textCanvas = new Canvas(textBitmap);
                    Rect firstBounds = TimeTextFormatter.sizedTextBounds(sizeF, digitSize, paint, "20");
                    Rect secondBounds = TextLayoutFactory.measureIntoNewRect(firstText, paint, firstText, 0, firstBounds);
                    Rect thirdBounds = TextLayoutFactory.measureIntoNewRect(secondText, paint, secondText, 0, secondBounds);
                    paint.getTextBounds(thirdText, 0, thirdText.length(), thirdBounds);
                    float padding = size * 11 / 240.0F * 2.0F;
                    float boxBottom = size * 66 / 240.0F + margin;
                    RectF firstBox = new RectF(margin, margin, margin + padding + firstBounds.width(), boxBottom);
                    float secondLeft;
                    RectF secondBox = new RectF(secondLeft = firstBox.right + gap, margin, secondLeft + padding + secondBounds.width(), boxBottom);
                    float thirdLeft;
                    RectF thirdBox = new RectF(thirdLeft = secondBox.right + gap, margin, padding + thirdLeft + thirdBounds.width(), boxBottom);
                    float baselineOffset = TimeTextFormatter.baselineOffset(widget, 0, paint, digitSize, 2.0F);
                    textCanvas.drawText(firstText, TextLayoutFactory.centerX(firstBox, 2.0F, firstBox.left), TextLayoutFactory.baselineY(firstBox, 2.0F, firstBox.top, baselineOffset), paint);
                    textCanvas.drawText(secondText, TextLayoutFactory.centerX(secondBox, 2.0F, secondBox.left), TextLayoutFactory.baselineY(secondBox, 2.0F, secondBox.top, baselineOffset), paint);
                    textCanvas.drawText(thirdText, TextLayoutFactory.centerX(thirdBox, 2.0F, thirdBox.left), TextLayoutFactory.baselineY(thirdBox, 2.0F, thirdBox.top, baselineOffset), paint);
                    Rect colonBounds = new Rect();
                    paint.getTextBounds(":", 0, 1, colonBounds);
                    float centerY = TextLayoutFactory.centerY(firstBox, 2.0F, firstBox.top);
                    float colonY = colonBounds.height() / 2.0F + centerY;
                    float firstRight = firstBox.right;
                    textCanvas.drawText(":", TimeTextFormatter.midpoint(secondBox.left, firstRight, 2.0F, firstRight), colonY, paint);
                    float secondRight = secondBox.right;
                    textCanvas.drawText(":", TimeTextFormatter.midpoint(thirdBox.left, secondRight, 2.0F, secondRight), colonY, paint);
                    float labelOffset = size * 3 / 240.0F;
                    String firstLabel = WidgetUtils.getDaysLabel(parts[0], context);
                    String secondLabel = context.getString(2131951854);
                    String thirdLabel = context.getString(2131951942);
                    paint.setTextSize(fitTextSize(sizeF, size * 14 / 240.0F, paint, firstLabel));
                    textCanvas.drawText(firstLabel, TextLayoutFactory.centerX(firstBox, 2.0F, firstBox.left), firstBox.bottom + labelOffset, paint);
                    textCanvas.drawText(secondLabel, TextLayoutFactory.centerX(secondBox, 2.0F, secondBox.left), secondBox.bottom + labelOffset, paint);
                    textCanvas.drawText(thirdLabel, TextLayoutFactory.centerX(thirdBox, 2.0F, thirdBox.left), thirdBox.bottom + labelOffset, paint);
                    Bitmap cropped = WidgetUtils.trimTransparentBorders(textBitmap);
                    paint.setFlags(2);
                    float digitsWidth = size * 115 / 240.0F;
                    float top = size * 131 / 240.0F;
                    // The crop is scaled to a fixed width with its aspect ratio kept. At size 480,
                    // digitsWidth is 230 and x spans 125..355; a 300x120 crop then becomes 92
                    // tall, starting 262 down.
                    canvas.drawBitmap(cropped, null,
                            new RectF((sizeF - digitsWidth) / 2.0F, top, (sizeF + digitsWidth) / 2.0F,
                            cropped.getHeight() * digitsWidth / cropped.getWidth() + top), paint);
                    textBitmap.recycle();
                    cropped.recycle();
                    // After the crop is drawn, the same paint switches to the index 1 font and
                    // color for the note. Its flags stay as set for the bitmap draw.
                    d_2.c0(context, paint, widget.getFont(1));
                    paint.setColor(widget.getColor(1));
                    // The note is drawn only when it is non-null and non-empty. Both null and ""
                    // skip straight to the overlay.
                    if (widget.getNote() != null && !widget.getNote().isEmpty()) {
                        // CENTER is applied again after the font call, so the note lines center on
                        // x = size/2.
                        paint.setTextAlign(align);
                        MultiLineText noteText = TextLayoutFactory.createMultiLineText(widget.getTextSize() * size, 240.0F, paint, paint);
                        String note = widget.getNote();
                        // The note box uses integer math and truncates: 148/240 by 71/240 of size.
                        // Size 500 gives 308 by 147.
                        noteText.layout(size * 148 / 240, size * 71 / 240, note);
                        // The note is anchored at x = size/2, y = 53/240 of size. Size 500 gives
                        // (250, 110), which puts it above the digits drawn from 131/240 down.
                        noteText.draw(canvas, size / 2, size * 53 / 240);
                    }
                    WidgetRenderer.clipWidgetBorder(context, size, size, canvas, widget);
                    return bitmap;
                }
            case 32:
                {
                    int width = com.applovin.exoplayer2.common.base.e_2.j(context, 7, 10, 1000);
                    int height = countdownHeightForStyle(width, widget.getStyle());
                    Bitmap.Config config = Bitmap.Config.ARGB_8888;
                    Bitmap bitmap = Bitmap.createBitmap(width, height, config);
                    Canvas canvas = com.applovin.exoplayer2.common.base.e_2.l(bitmap, context, width, height, widget);
                    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    paint.setTextAlign(Paint.Align.CENTER);
                    TimeTextFormatter.applyTextStyle(widget, 0, context, paint, 1);
                    float heightF = height;
                    float margin = 40.0F * heightF / 240.0F;
                    float digitSize = height * 36 / 240.0F;
                    float gap = height * 10 / 240.0F;
                    int[] parts = timeUntilDayHourMinute(widget.getTime());
                    String firstText = WidgetUtils.formatTwoDigits(parts[0]);
                    String secondText = WidgetUtils.formatTwoDigits(parts[1]);
                    String thirdText = WidgetUtils.formatTwoDigits(parts[2]);
                    Bitmap textBitmap = Bitmap.createBitmap(height * 2, height, config);
                    Canvas textCanvas = new Canvas(textBitmap);
                    Rect firstBounds = TimeTextFormatter.sizedTextBounds(heightF, digitSize, paint, "20");
                    Rect secondBounds = TextLayoutFactory.measureIntoNewRect(firstText, paint, firstText, 0, firstBounds);
                    Rect thirdBounds = TextLayoutFactory.measureIntoNewRect(secondText, paint, secondText, 0, secondBounds);
                    paint.getTextBounds(thirdText, 0, thirdText.length(), thirdBounds);
                    float padding = height * 11 / 240.0F * 2.0F;
                    float boxBottom = height * 66 / 240.0F + margin;
                    RectF firstBox = new RectF(margin, margin, margin + padding + firstBounds.width(), boxBottom);
                    float secondLeft;
                    RectF secondBox = new RectF(secondLeft = firstBox.right + gap, margin, secondLeft + padding + secondBounds.width(), boxBottom);
                    float thirdLeft;
                    RectF thirdBox = new RectF(thirdLeft = secondBox.right + gap, margin, padding + thirdLeft + thirdBounds.width(), boxBottom);
                    float baselineOffset = TimeTextFormatter.baselineOffset(widget, 0, paint, digitSize, 2.0F);
                    textCanvas.drawText(firstText, TextLayoutFactory.centerX(firstBox, 2.0F, firstBox.left), TextLayoutFactory.baselineY(firstBox, 2.0F, firstBox.top, baselineOffset), paint);
                    textCanvas.drawText(secondText, TextLayoutFactory.centerX(secondBox, 2.0F, secondBox.left), TextLayoutFactory.baselineY(secondBox, 2.0F, secondBox.top, baselineOffset), paint);
                    textCanvas.drawText(thirdText, TextLayoutFactory.centerX(thirdBox, 2.0F, thirdBox.left), TextLayoutFactory.baselineY(thirdBox, 2.0F, thirdBox.top, baselineOffset), paint);
                    Rect colonBounds = new Rect();
                    paint.getTextBounds(":", 0, 1, colonBounds);
                    float centerY = TextLayoutFactory.centerY(firstBox, 2.0F, firstBox.top);
                    float colonY = colonBounds.height() / 2.0F + centerY;
                    float firstRight = firstBox.right;
                    textCanvas.drawText(":", TimeTextFormatter.midpoint(secondBox.left, firstRight, 2.0F, firstRight), colonY, paint);
                    float secondRight = secondBox.right;
                    textCanvas.drawText(":", TimeTextFormatter.midpoint(thirdBox.left, secondRight, 2.0F, secondRight), colonY, paint);
                    float labelOffset = height * 6 / 240.0F;
                    String firstLabel = WidgetUtils.getDaysLabel(parts[0], context);
                    String secondLabel = context.getString(2131951854);
                    String thirdLabel = context.getString(2131951942);
                    paint.setTextSize(fitTextSize(heightF, height * 15 / 240.0F, paint, firstLabel));
                    textCanvas.drawText(firstLabel, TextLayoutFactory.centerX(firstBox, 2.0F, firstBox.left), firstBox.bottom + labelOffset, paint);
                    textCanvas.drawText(secondLabel, TextLayoutFactory.centerX(secondBox, 2.0F, secondBox.left), secondBox.bottom + labelOffset, paint);
                    textCanvas.drawText(thirdLabel, TextLayoutFactory.centerX(thirdBox, 2.0F, thirdBox.left), thirdBox.bottom + labelOffset, paint);
                    paint.setStyle(Paint.Style.FILL);
                    Bitmap cropped = WidgetUtils.trimTransparentBorders(textBitmap);
                    paint.setFlags(2);
                    float bottom = heightF - height * 22 / 240.0F;
                    canvas.drawBitmap(cropped, null,
                            new RectF((width - cropped.getWidth()) / 2.0F, bottom - cropped.getHeight(),
                            (cropped.getWidth() + width) / 2.0F, bottom), paint);
                    textBitmap.recycle();
                    cropped.recycle();
                    WidgetRenderer.clipWidgetBorder(context, width, height, canvas, widget);
                    return bitmap;
                }
            case 33:
                {
                    int size = com.applovin.exoplayer2.common.base.e_2.j(context, 7, 10, 1000);
                    Bitmap.Config config = Bitmap.Config.ARGB_8888;
                    Bitmap bitmap = Bitmap.createBitmap(size, size, config);
                    Canvas canvas = com.applovin.exoplayer2.common.base.e_2.l(bitmap, context, size, size, widget);
                    // Same square scheme as style 31 but with a different background. Here the
                    // digits go above the note rather than below it.
                    Drawable drawable = context.getDrawable(2131231268);
                    drawable.setBounds(0, 0, size, size);
                    drawable.draw(canvas);
                    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    Paint.Align align = Paint.Align.CENTER;
                    paint.setTextAlign(align);
                    TimeTextFormatter.applyTextStyle(widget, 0, context, paint, 1);
                    float sizeF = size;
                    float margin = 40.0F * sizeF / 240.0F;
                    float digitSize = size * 37 / 240.0F;
                    float gap = size * 10 / 240.0F;
                    int[] parts = timeUntilDayHourMinute(widget.getTime());
                    String firstText = WidgetUtils.formatTwoDigits(parts[0]);
                    String secondText = WidgetUtils.formatTwoDigits(parts[1]);
                    String thirdText = WidgetUtils.formatTwoDigits(parts[2]);
                    Bitmap textBitmap = Bitmap.createBitmap(size * 2, size, config);
                    Canvas textCanvas = new Canvas(textBitmap);
                    Rect firstBounds = TimeTextFormatter.sizedTextBounds(sizeF, digitSize, paint, "20");
                    Rect secondBounds = TextLayoutFactory.measureIntoNewRect(firstText, paint, firstText, 0, firstBounds);
                    Rect thirdBounds = TextLayoutFactory.measureIntoNewRect(secondText, paint, secondText, 0, secondBounds);
                    paint.getTextBounds(thirdText, 0, thirdText.length(), thirdBounds);
                    float padding = size * 11 / 240.0F * 2.0F;
                    float boxBottom = size * 66 / 240.0F + margin;
                    RectF firstBox = new RectF(margin, margin, margin + padding + firstBounds.width(), boxBottom);
                    float secondLeft;
                    RectF secondBox = new RectF(secondLeft = firstBox.right + gap, margin, secondLeft + padding + secondBounds.width(), boxBottom);
                    float thirdLeft;
                    RectF thirdBox = new RectF(thirdLeft = secondBox.right + gap, margin, padding + thirdLeft + thirdBounds.width(), boxBottom);
                    float baselineOffset = TimeTextFormatter.baselineOffset(widget, 0, paint, digitSize, 2.0F);
                    textCanvas.drawText(firstText, TextLayoutFactory.centerX(firstBox, 2.0F, firstBox.left), TextLayoutFactory.baselineY(firstBox, 2.0F, firstBox.top, baselineOffset), paint);
                    textCanvas.drawText(secondText, TextLayoutFactory.centerX(secondBox, 2.0F, secondBox.left), TextLayoutFactory.baselineY(secondBox, 2.0F, secondBox.top, baselineOffset), paint);
                    textCanvas.drawText(thirdText, TextLayoutFactory.centerX(thirdBox, 2.0F, thirdBox.left), TextLayoutFactory.baselineY(thirdBox, 2.0F, thirdBox.top, baselineOffset), paint);
                    Rect colonBounds = new Rect();
                    paint.getTextBounds(":", 0, 1, colonBounds);
                    float centerY = TextLayoutFactory.centerY(firstBox, 2.0F, firstBox.top);
                    float colonY = colonBounds.height() / 2.0F + centerY;
                    float firstRight = firstBox.right;
                    textCanvas.drawText(":", TimeTextFormatter.midpoint(secondBox.left, firstRight, 2.0F, firstRight), colonY, paint);
                    float secondRight = secondBox.right;
                    textCanvas.drawText(":", TimeTextFormatter.midpoint(thirdBox.left, secondRight, 2.0F, secondRight), colonY, paint);
                    float labelOffset = size * 3 / 240.0F;
                    String firstLabel = WidgetUtils.getDaysLabel(parts[0], context);
                    String secondLabel = context.getString(2131951854);
                    String thirdLabel = context.getString(2131951942);
                    paint.setTextSize(fitTextSize(sizeF, size * 14 / 240.0F, paint, firstLabel));
                    textCanvas.drawText(firstLabel, TextLayoutFactory.centerX(firstBox, 2.0F, firstBox.left), firstBox.bottom + labelOffset, paint);
                    textCanvas.drawText(secondLabel, TextLayoutFactory.centerX(secondBox, 2.0F, secondBox.left), secondBox.bottom + labelOffset, paint);
                    textCanvas.drawText(thirdLabel, TextLayoutFactory.centerX(thirdBox, 2.0F, thirdBox.left), thirdBox.bottom + labelOffset, paint);
                    Bitmap cropped = WidgetUtils.trimTransparentBorders(textBitmap);
                    paint.setFlags(2);
                    // The crop is scaled to 101/240 of size wide, starting 45/240 down. At size
                    // 240 that is x 69.5..170.5 from y 45.
                    float digitsWidth = size * 101 / 240.0F;
                    float top = size * 45 / 240.0F;
                    canvas.drawBitmap(cropped, null,
                            new RectF((sizeF - digitsWidth) / 2.0F, top, (sizeF + digitsWidth) / 2.0F,
                            cropped.getHeight() * digitsWidth / cropped.getWidth() + top), paint);
                    textBitmap.recycle();
                    cropped.recycle();
                    d_2.c0(context, paint, widget.getFont(1));
                    paint.setColor(widget.getColor(1));
                    if (widget.getNote() != null && !widget.getNote().isEmpty()) {
                        paint.setTextAlign(align);
                        MultiLineText noteText = TextLayoutFactory.createMultiLineText(widget.getTextSize() * size, 240.0F, paint, paint);
                        String note = widget.getNote();
                        // The note box is 134/240 by 78/240 of size, truncated, and is anchored
                        // 91/240 down, so it starts below the crop's top.
                        noteText.layout(size * 134 / 240, size * 78 / 240, note);
                        noteText.draw(canvas, size / 2, size * 91 / 240);
                    }
                    WidgetRenderer.clipWidgetBorder(context, size, size, canvas, widget);
                    return bitmap;
                }
            case 34:
                {
                    int size = com.applovin.exoplayer2.common.base.e_2.j(context, 7, 10, 1000);
                    Bitmap.Config config = Bitmap.Config.ARGB_8888;
                    Bitmap bitmap = Bitmap.createBitmap(size, size, config);
                    Canvas canvas = com.applovin.exoplayer2.common.base.e_2.l(bitmap, context, size, size, widget);
                    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    paint.setTextAlign(Paint.Align.CENTER);
                    TimeTextFormatter.applyTextStyle(widget, 0, context, paint, 1);
                    float sizeF = size;
                    float margin = 40.0F * sizeF / 240.0F;
                    float digitSize = size * 37 / 240.0F;
                    float gap = size * 10 / 240.0F;
                    int[] parts = timeUntilDayHourMinute(widget.getTime());
                    String firstText = WidgetUtils.formatTwoDigits(parts[0]);
                    String secondText = WidgetUtils.formatTwoDigits(parts[1]);
                    String thirdText = WidgetUtils.formatTwoDigits(parts[2]);
                    Bitmap textBitmap = Bitmap.createBitmap(size * 2, size, config);
                    Canvas textCanvas = new Canvas(textBitmap);
                    Rect firstBounds = TimeTextFormatter.sizedTextBounds(sizeF, digitSize, paint, "20");
                    Rect secondBounds = TextLayoutFactory.measureIntoNewRect(firstText, paint, firstText, 0, firstBounds);
                    Rect thirdBounds = TextLayoutFactory.measureIntoNewRect(secondText, paint, secondText, 0, secondBounds);
                    paint.getTextBounds(thirdText, 0, thirdText.length(), thirdBounds);
                    float padding = size * 11 / 240.0F * 2.0F;
                    float boxBottom = size * 66 / 240.0F + margin;
                    RectF firstBox = new RectF(margin, margin, margin + padding + firstBounds.width(), boxBottom);
                    float secondLeft;
                    RectF secondBox = new RectF(secondLeft = firstBox.right + gap, margin, secondLeft + padding + secondBounds.width(), boxBottom);
                    float thirdLeft;
                    RectF thirdBox = new RectF(thirdLeft = secondBox.right + gap, margin, padding + thirdLeft + thirdBounds.width(), boxBottom);
                    float baselineOffset = TimeTextFormatter.baselineOffset(widget, 0, paint, digitSize, 2.0F);
                    textCanvas.drawText(firstText, TextLayoutFactory.centerX(firstBox, 2.0F, firstBox.left), TextLayoutFactory.baselineY(firstBox, 2.0F, firstBox.top, baselineOffset), paint);
                    textCanvas.drawText(secondText, TextLayoutFactory.centerX(secondBox, 2.0F, secondBox.left), TextLayoutFactory.baselineY(secondBox, 2.0F, secondBox.top, baselineOffset), paint);
                    textCanvas.drawText(thirdText, TextLayoutFactory.centerX(thirdBox, 2.0F, thirdBox.left), TextLayoutFactory.baselineY(thirdBox, 2.0F, thirdBox.top, baselineOffset), paint);
                    Rect colonBounds = new Rect();
                    paint.getTextBounds(":", 0, 1, colonBounds);
                    float centerY = TextLayoutFactory.centerY(firstBox, 2.0F, firstBox.top);
                    float colonY = colonBounds.height() / 2.0F + centerY;
                    float firstRight = firstBox.right;
                    textCanvas.drawText(":", TimeTextFormatter.midpoint(secondBox.left, firstRight, 2.0F, firstRight), colonY, paint);
                    float secondRight = secondBox.right;
                    textCanvas.drawText(":", TimeTextFormatter.midpoint(thirdBox.left, secondRight, 2.0F, secondRight), colonY, paint);
                    float labelOffset = size * 3 / 240.0F;
                    String firstLabel = WidgetUtils.getDaysLabel(parts[0], context);
                    String secondLabel = context.getString(2131951854);
                    String thirdLabel = context.getString(2131951942);
                    paint.setTextSize(fitTextSize(sizeF, size * 14 / 240.0F, paint, firstLabel));
                    textCanvas.drawText(firstLabel, TextLayoutFactory.centerX(firstBox, 2.0F, firstBox.left), firstBox.bottom + labelOffset, paint);
                    textCanvas.drawText(secondLabel, TextLayoutFactory.centerX(secondBox, 2.0F, secondBox.left), secondBox.bottom + labelOffset, paint);
                    textCanvas.drawText(thirdLabel, TextLayoutFactory.centerX(thirdBox, 2.0F, thirdBox.left), thirdBox.bottom + labelOffset, paint);
                    paint.setStyle(Paint.Style.FILL);
                    Bitmap cropped = WidgetUtils.trimTransparentBorders(textBitmap);
                    paint.setFlags(2);
                    // The crop is scaled to 73/240 of size wide, with its top-left corner at
                    // (113/240, 127/240). At size 240 it spans x 113..186 from y 127, right of
                    // center and below the middle.
                    float digitsWidth = size * 73 / 240.0F;
                    float left = size * 113 / 240.0F;
                    float top = size * 127 / 240.0F;
                    canvas.drawBitmap(cropped, null,
                            new RectF(left, top, digitsWidth + left, cropped.getHeight() * digitsWidth / cropped.getWidth() + top), paint);
                    textBitmap.recycle();
                    cropped.recycle();
                    WidgetRenderer.clipWidgetBorder(context, size, size, canvas, widget);
                    return bitmap;
                }
            case 35:
                {
                    int width = com.applovin.exoplayer2.common.base.e_2.j(context, 7, 10, 1000);
                    int height = countdownHeightForStyle(width, widget.getStyle());
                    Bitmap.Config config = Bitmap.Config.ARGB_8888;
                    Bitmap bitmap = Bitmap.createBitmap(width, height, config);
                    Canvas canvas = com.applovin.exoplayer2.common.base.e_2.l(bitmap, context, width, height, widget);
                    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    paint.setTextAlign(Paint.Align.CENTER);
                    TimeTextFormatter.applyTextStyle(widget, 0, context, paint, 1);
                    float heightF = height;
                    float margin = 40.0F * heightF / 240.0F;
                    // This style uses smaller digits (25/240 of height) and smaller labels (13/240
                    // of height).
                    float digitSize = height * 25 / 240.0F;
                    float gap = height * 10 / 240.0F;
                    int[] parts = timeUntilDayHourMinute(widget.getTime());
                    String firstText = WidgetUtils.formatTwoDigits(parts[0]);
                    String secondText = WidgetUtils.formatTwoDigits(parts[1]);
                    String thirdText = WidgetUtils.formatTwoDigits(parts[2]);
                    Bitmap textBitmap = Bitmap.createBitmap(height * 2, height, config);
                    Canvas textCanvas = new Canvas(textBitmap);
                    Rect firstBounds = TimeTextFormatter.sizedTextBounds(heightF, digitSize, paint, "20");
                    Rect secondBounds = TextLayoutFactory.measureIntoNewRect(firstText, paint, firstText, 0, firstBounds);
                    Rect thirdBounds = TextLayoutFactory.measureIntoNewRect(secondText, paint, secondText, 0, secondBounds);
                    paint.getTextBounds(thirdText, 0, thirdText.length(), thirdBounds);
                    float padding = height * 11 / 240.0F * 2.0F;
                    float boxBottom = height * 66 / 240.0F + margin;
                    RectF firstBox = new RectF(margin, margin, margin + padding + firstBounds.width(), boxBottom);
                    float secondLeft;
                    RectF secondBox = new RectF(secondLeft = firstBox.right + gap, margin, secondLeft + padding + secondBounds.width(), boxBottom);
                    float thirdLeft;
                    RectF thirdBox = new RectF(thirdLeft = secondBox.right + gap, margin, padding + thirdLeft + thirdBounds.width(), boxBottom);
                    float baselineOffset = TimeTextFormatter.baselineOffset(widget, 0, paint, digitSize, 2.0F);
                    textCanvas.drawText(firstText, TextLayoutFactory.centerX(firstBox, 2.0F, firstBox.left), TextLayoutFactory.baselineY(firstBox, 2.0F, firstBox.top, baselineOffset), paint);
                    textCanvas.drawText(secondText, TextLayoutFactory.centerX(secondBox, 2.0F, secondBox.left), TextLayoutFactory.baselineY(secondBox, 2.0F, secondBox.top, baselineOffset), paint);
                    textCanvas.drawText(thirdText, TextLayoutFactory.centerX(thirdBox, 2.0F, thirdBox.left), TextLayoutFactory.baselineY(thirdBox, 2.0F, thirdBox.top, baselineOffset), paint);
                    Rect colonBounds = new Rect();
                    paint.getTextBounds(":", 0, 1, colonBounds);
                    float centerY = TextLayoutFactory.centerY(firstBox, 2.0F, firstBox.top);
                    float colonY = colonBounds.height() / 2.0F + centerY;
                    float firstRight = firstBox.right;
                    textCanvas.drawText(":", TimeTextFormatter.midpoint(secondBox.left, firstRight, 2.0F, firstRight), colonY, paint);
                    float secondRight = secondBox.right;
                    textCanvas.drawText(":", TimeTextFormatter.midpoint(thirdBox.left, secondRight, 2.0F, secondRight), colonY, paint);
                    // Here the offset is subtracted, so label baselines sit 1/240 of height inside
                    // the box bottoms. In the other styles the labels hang below the boxes.
                    float labelOffset = heightF / 240.0F;
                    String firstLabel = WidgetUtils.getDaysLabel(parts[0], context);
                    String secondLabel = context.getString(2131951854);
                    String thirdLabel = context.getString(2131951942);
                    paint.setTextSize(fitTextSize(heightF, height * 13 / 240.0F, paint, firstLabel));
                    textCanvas.drawText(firstLabel, TextLayoutFactory.centerX(firstBox, 2.0F, firstBox.left), firstBox.bottom - labelOffset, paint);
                    textCanvas.drawText(secondLabel, TextLayoutFactory.centerX(secondBox, 2.0F, secondBox.left), secondBox.bottom - labelOffset, paint);
                    textCanvas.drawText(thirdLabel, TextLayoutFactory.centerX(thirdBox, 2.0F, thirdBox.left), thirdBox.bottom - labelOffset, paint);
                    paint.setStyle(Paint.Style.FILL);
                    Bitmap cropped = WidgetUtils.trimTransparentBorders(textBitmap);
                    paint.setFlags(2);
                    // The crop is centered horizontally at its native size, with its bottom only
                    // 5/240 of height above the lower edge. At height 240 that is bottom 235.
                    float bottom = heightF - height * 5 / 240.0F;
                    canvas.drawBitmap(cropped, null,
                            new RectF((width - cropped.getWidth()) / 2.0F, bottom - cropped.getHeight(),
                            (cropped.getWidth() + width) / 2.0F, bottom), paint);
                    textBitmap.recycle();
                    cropped.recycle();
                    WidgetRenderer.clipWidgetBorder(context, width, height, canvas, widget);
                    return bitmap;
                }
            default:
                return countdownWidget(context, widget);
        }
    }

    /**
     * Renders widget bitmaps. Positions and sizes are fractions of a design grid, 512 units wide for
     * wide styles and 240 for square ones, by 240 tall, scaled to the real bitmap; for example 268/512
     * of a 1024-pixel width is 536.
     */
    /**
     * Draws a value with its label, an optional note and a vertical divider. One paint is shared
     * by every step, so each step sets the color, alignment or style it needs before drawing.
     */
    public static Bitmap p0(Context ctx, ItemRemiWidget item) {
        int baseW = com.applovin.exoplayer2.common.base.e_2.j(ctx, 7, 10, 1000);
        int h = countdownHeightForStyle(baseW, item.getStyle());
        Bitmap bitmap = Bitmap.createBitmap(baseW, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = com.applovin.exoplayer2.common.base.e_2.l(bitmap, ctx, baseW, h, item);
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, giving smooth edges to the text and the rounded divider
        // ends.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(item.getColor(0));
        d_2.c0(ctx, paint, item.getFont(0));
        int[] dhmCustom = timeUntilDayHourMinute(item.getTime());
        float x = com.applovin.exoplayer2.common.base.e_2.h((float) baseW, 250.0f, 512.0f, (float) baseW);
        String titleText = TextLayoutFactory.buildString(new StringBuilder(), dhmCustom[0], "");
        float y = com.applovin.exoplayer2.common.base.e_2.h((float) h, 99.0f, 240.0f, (float) h);
        // 80/512 of the width; with a 512-pixel width this is 80.
        float originalWidth = 80.0f * ((float) baseW);
        float width = originalWidth / 512.0f;
        m(canvas, paint, titleText, width, 68.0f * h / 240.0f, x, y);
        d_2.c0(ctx, paint, item.getFont(1));
        m(canvas, paint, WidgetUtils.getDaysLeftLabel(dhmCustom[0], ctx), width, ((float) h) * 155.0f / 240.0f, x,
                com.applovin.exoplayer2.common.base.e_2.h((float) h, 64.0f, 240.0f, (float) h));
        // The note is drawn only when it is non-null and non-empty; otherwise that area stays
        // blank.
        if (!(item.getNote() == null || item.getNote().isEmpty())) {
            // Left alignment stays on the paint after this branch; only the divider follows, and
            // it does not use alignment.
            paint.setTextAlign(Paint.Align.LEFT);
            MultiLineText noteText = TextLayoutFactory.createMultiLineText(item.getTextSize() * baseW, 240.0f, paint, paint);
            String note2 = item.getNote();
            int i = baseW * 174 / 512;
            noteText.layout(i, h * 123 / 240, note2);
            // The note starts at 284/512 of the width, 16 design units right of the divider at
            // 268/512, so it stays clear of the line.
            noteText.draw(canvas, (int) (((float) baseW) * 284.0f / 512.0f), h * 66 / 240);
        }
        // Divider line drawn in a darker shade of the main color
        paint.setColor(Color.rgb(Math.max(0, Color.red(item.getColor(0)) - 50), Math.max(0, Color.green(item.getColor(0)) - 50), Math.max(0, Color.blue(item.getColor(0)) - 50)));
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        // Stroke style is set only after all text is drawn, so the text above stays filled.
        paint.setStyle(Paint.Style.STROKE);
        // Line thickness is 2/240 of the height, 2 pixels at a height of 240.
        paint.setStrokeWidth((((float) h) * 2.0f) / 240.0f);
        float startX = ((float) baseW) * 268.0f / 512.0f;
        float startY = (((float) h) * 41.0f) / 240.0f;
        // The line runs from 41/240 of the height to the same distance from the bottom; at a
        // height of 240 it spans y 41 to 199.
        canvas.drawLine(startX, startY, startX, ((float) h) - startY, paint);
        // Border clipping is the last canvas step, as in every renderer in this class.
        WidgetRenderer.clipWidgetBorder(ctx, baseW, h, canvas, item);
        return bitmap;
    }

    // Each style places the note bitmap in its own box on the widget
    public static Bitmap renderQuotesWidget(Context ctx, ItemRemiWidget item) {
        // Style numbers pick the bitmap shape and the note box. Square styles use the width as the
        // height, so their 240-based fractions apply to both axes. Styles not listed fall back to
        // the same renderer as style 0.
        switch (item.getStyle()) {
            case 0:
            case 15:
            case 19:
            case 25:
            case 26:
            case 30:
                return noteWidget(ctx, item);
            case 1:
                int baseW1 = com.applovin.exoplayer2.common.base.e_2.j(ctx, 7, 10, 1000);
                int h1 = baseW1;
                Bitmap bitmap1 = Bitmap.createBitmap(baseW1, h1, Bitmap.Config.ARGB_8888);
                Canvas canvas1 = com.applovin.exoplayer2.common.base.e_2.l(bitmap1, ctx, baseW1, h1, item);
                if (!(item.getNote() == null || item.getNote().isEmpty())) {
                    // At a side of 240 this asks for a 110 by 176 box; the returned bitmap is then
                    // centred on the canvas by its own size, not by the requested box.
                    Bitmap bMp = noteWidgetBitmap(ctx, baseW1, h1 * 110 / 240, h1 * 176 / 240, item);
                    float lefOffset = (((float) baseW1) - ((float) bMp.getWidth())) / 2.0f;
                    float topOffset = (((float) h1) - ((float) bMp.getHeight())) / 2.0f;
                    // Flag 2 is Paint.FILTER_BITMAP_FLAG, used for every note bitmap drawn in this
                    // method.
                    Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
                    canvas1.drawBitmap(bMp, lefOffset, topOffset, paint);
                    // The temporary note bitmap is recycled right after it is copied onto the
                    // canvas; it must not be used after this call.
                    bMp.recycle();
                }
                WidgetRenderer.clipWidgetBorder(ctx, baseW1, h1, canvas1, item);
                return bitmap1;
            case 2:
                int baseW2 = com.applovin.exoplayer2.common.base.e_2.j(ctx, 7, 10, 1000);
                int h2 = baseW2;
                Bitmap bitmap2 = Bitmap.createBitmap(baseW2, h2, Bitmap.Config.ARGB_8888);
                Canvas canvas2 = com.applovin.exoplayer2.common.base.e_2.l(bitmap2, ctx, baseW2, h2, item);
                if (!(item.getNote() == null || item.getNote().isEmpty())) {
                    Bitmap bMp2 = noteWidgetBitmap(ctx, baseW2, h2 * 119 / 240, h2 * 129 / 240, item);
                    float lefOffset2 = ((float) baseW2) * 112.0f / 240.0f;
                    // Vertically centred, then raised by 10/240 of the height, 10 pixels at a side
                    // of 240.
                    float topOffset2 = ((((float) h2) - ((float) bMp2.getHeight())) / 2.0f) - (((float) (h2 * 10)) / 240.0f);
                    Paint paint2 = new Paint(Paint.FILTER_BITMAP_FLAG);
                    canvas2.drawBitmap(bMp2, lefOffset2, topOffset2, paint2);
                    bMp2.recycle();
                }
                WidgetRenderer.clipWidgetBorder(ctx, baseW2, h2, canvas2, item);
                return bitmap2;
            case 3:
            case 5:
            case 8:
            case 9:
            case 13:
            case 17:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 27:
            case 28:
            case 31:
                int baseW3 = com.applovin.exoplayer2.common.base.e_2.j(ctx, 7, 10, 1000);
                // These styles are not square: the height comes from quotesHeightForStyle(), so
                // horizontal fractions use 512 and vertical ones use 240.
                int h3 = quotesHeightForStyle(baseW3, item.getStyle());
                Bitmap bitmap3 = Bitmap.createBitmap(baseW3, h3, Bitmap.Config.ARGB_8888);
                Canvas canvas3 = com.applovin.exoplayer2.common.base.e_2.l(bitmap3, ctx, baseW3, h3, item);
                if (!(item.getNote() == null || item.getNote().isEmpty())) {
                    // The box spans 462/512 of the width, leaving 25 design units on each side
                    // once centred.
                    Bitmap bMp3 = noteWidgetBitmap(ctx, baseW3, baseW3 * 462 / 512, h3 * 198 / 240, item);
                    float lefOffset3 = (((float) baseW3) - ((float) bMp3.getWidth())) / 2.0f;
                    float topOffset3 = (((float) h3) - ((float) bMp3.getHeight())) / 2.0f;
                    Paint paint3 = new Paint(Paint.FILTER_BITMAP_FLAG);
                    canvas3.drawBitmap(bMp3, lefOffset3, topOffset3, paint3);
                    bMp3.recycle();
                }
                WidgetRenderer.clipWidgetBorder(ctx, baseW3, h3, canvas3, item);
                return bitmap3;
            case 4:
                int baseW4 = com.applovin.exoplayer2.common.base.e_2.j(ctx, 7, 10, 1000);
                int h4 = baseW4;
                Bitmap bitmap4 = Bitmap.createBitmap(baseW4, h4, Bitmap.Config.ARGB_8888);
                Canvas canvas4 = com.applovin.exoplayer2.common.base.e_2.l(bitmap4, ctx, baseW4, h4, item);
                if (!(item.getNote() == null || item.getNote().isEmpty())) {
                    Bitmap bMp4 = noteWidgetBitmap(ctx, baseW4, h4 * 96 / 240, h4 * 81 / 240, item);
                    float lefOffset4 = (((float) baseW4) - ((float) bMp4.getWidth())) / 2.0f;
                    // 195/240 is where the note's vertical centre goes, so half the bitmap height
                    // is subtracted when drawing; at a side of 240 the centre lands on y 195.
                    float topOffset4 = (((float) h4) * 195.0f) / 240.0f;
                    Paint paint4 = new Paint(Paint.FILTER_BITMAP_FLAG);
                    canvas4.drawBitmap(bMp4, lefOffset4, topOffset4 - (((float) bMp4.getHeight()) / 2.0f), paint4);
                    bMp4.recycle();
                }
                WidgetRenderer.clipWidgetBorder(ctx, baseW4, h4, canvas4, item);
                return bitmap4;
            case 6:
                int baseW5 = com.applovin.exoplayer2.common.base.e_2.j(ctx, 7, 10, 1000);
                int h5 = baseW5;
                Bitmap bitmap5 = Bitmap.createBitmap(baseW5, h5, Bitmap.Config.ARGB_8888);
                Canvas canvas5 = com.applovin.exoplayer2.common.base.e_2.l(bitmap5, ctx, baseW5, h5, item);
                if (!(item.getNote() == null || item.getNote().isEmpty())) {
                    Bitmap bMp5 = noteWidgetBitmap(ctx, baseW5, h5 * 148 / 240, h5 * 108 / 240, item);
                    float lefOffset5 = (((float) baseW5) - ((float) bMp5.getWidth())) / 2.0f;
                    float topOffset5 = (((float) h5) - ((float) bMp5.getHeight())) / 2.0f;
                    Paint paint5 = new Paint(Paint.FILTER_BITMAP_FLAG);
                    canvas5.drawBitmap(bMp5, lefOffset5, topOffset5, paint5);
                    bMp5.recycle();
                }
                WidgetRenderer.clipWidgetBorder(ctx, baseW5, h5, canvas5, item);
                return bitmap5;
            case 7:
                int baseW6 = com.applovin.exoplayer2.common.base.e_2.j(ctx, 7, 10, 1000);
                int h6 = baseW6;
                Bitmap bitmap6 = Bitmap.createBitmap(baseW6, h6, Bitmap.Config.ARGB_8888);
                Canvas canvas6 = com.applovin.exoplayer2.common.base.e_2.l(bitmap6, ctx, baseW6, h6, item);
                if (!(item.getNote() == null || item.getNote().isEmpty())) {
                    int noteH6 = baseW6 * 56 / 240;
                    Bitmap bMp6 = noteWidgetBitmap(ctx, baseW6, baseW6 * 196 / 240, noteH6, item);
                    float lefOffset6 = (((float) baseW6) - ((float) bMp6.getWidth())) / 2.0f;
                    // The note is centred inside a band 56/240 tall starting 170/240 down; at a
                    // side of 240 the band spans y 170 to 226.
                    float topOffset6 = ((((float) noteH6) - ((float) bMp6.getHeight())) / 2.0f) + ((((float) baseW6) * 170.0f) / 240.0f);
                    Paint paint6 = new Paint(Paint.FILTER_BITMAP_FLAG);
                    canvas6.drawBitmap(bMp6, lefOffset6, topOffset6, paint6);
                    bMp6.recycle();
                }
                WidgetRenderer.clipWidgetBorder(ctx, baseW6, h6, canvas6, item);
                return bitmap6;
            case 10:
                int baseW7 = com.applovin.exoplayer2.common.base.e_2.j(ctx, 7, 10, 1000);
                int h7 = baseW7;
                Bitmap bitmap7 = Bitmap.createBitmap(baseW7, h7, Bitmap.Config.ARGB_8888);
                Canvas canvas7 = com.applovin.exoplayer2.common.base.e_2.l(bitmap7, ctx, baseW7, h7, item);
                if (!(item.getNote() == null || item.getNote().isEmpty())) {
                    int noteH7 = baseW7 * 56 / 240;
                    Bitmap bMp7 = noteWidgetBitmap(ctx, baseW7, baseW7 * 196 / 240, noteH7, item);
                    float lefOffset7 = (((float) baseW7) - ((float) bMp7.getWidth())) / 2.0f;
                    // Same band height as style 7, but starting 53/240 down, so y 53 to 109 at a
                    // side of 240.
                    float topOffset7 = ((((float) noteH7) - ((float) bMp7.getHeight())) / 2.0f) + ((((float) baseW7) * 53.0f) / 240.0f);
                    Paint paint7 = new Paint(Paint.FILTER_BITMAP_FLAG);
                    canvas7.drawBitmap(bMp7, lefOffset7, topOffset7, paint7);
                    bMp7.recycle();
                }
                WidgetRenderer.clipWidgetBorder(ctx, baseW7, h7, canvas7, item);
                return bitmap7;
            case 11:
                int baseW8 = com.applovin.exoplayer2.common.base.e_2.j(ctx, 7, 10, 1000);
                int h8 = baseW8;
                Bitmap bitmap8 = Bitmap.createBitmap(baseW8, h8, Bitmap.Config.ARGB_8888);
                Canvas canvas8 = com.applovin.exoplayer2.common.base.e_2.l(bitmap8, ctx, baseW8, h8, item);
                if (!(item.getNote() == null || item.getNote().isEmpty())) {
                    Bitmap bMp8 = noteWidgetBitmap(ctx, baseW8, baseW8 * 202 / 240, h8 * 148 / 240, item);
                    float lefOffset8 = (((float) baseW8) - ((float) bMp8.getWidth())) / 2.0f;
                    float topOffset8 = (((float) h8) - ((float) bMp8.getHeight())) / 2.0f;
                    Paint paint8 = new Paint(Paint.FILTER_BITMAP_FLAG);
                    canvas8.drawBitmap(bMp8, lefOffset8, topOffset8, paint8);
                    bMp8.recycle();
                }
                WidgetRenderer.clipWidgetBorder(ctx, baseW8, h8, canvas8, item);
                return bitmap8;
            case 12:
                int baseW9 = com.applovin.exoplayer2.common.base.e_2.j(ctx, 7, 10, 1000);
                int h9 = quotesHeightForStyle(baseW9, item.getStyle());
                Bitmap bitmap9 = Bitmap.createBitmap(baseW9, h9, Bitmap.Config.ARGB_8888);
                Canvas canvas9 = com.applovin.exoplayer2.common.base.e_2.l(bitmap9, ctx, baseW9, h9, item);
                if (!(item.getNote() == null || item.getNote().isEmpty())) {
                    int N = baseW9 * 325 / 512;
                    int i = h9 * 155 / 240;
                    // Centred inside a 325/512 by 155/240 box whose top-left corner is offset by
                    // lip and topOffset9.
                    Bitmap bMp9 = noteWidgetBitmap(ctx, baseW9, N, i, item);
                    float lw = ((float) N) - ((float) bMp9.getWidth());
                    float lip = (((float) baseW9) * 23.0f) / 523.0f;
                    float topOffset9 = (((float) h9) * 23.0f) / 240.0f;
                    float lh = ((float) i) - ((float) bMp9.getHeight());
                    Paint paint9 = new Paint(Paint.FILTER_BITMAP_FLAG);
                    canvas9.drawBitmap(bMp9, (lw / 2.0f) + lip, (lh / 2.0f) + topOffset9, paint9);
                    bMp9.recycle();
                }
                WidgetRenderer.clipWidgetBorder(ctx, baseW9, h9, canvas9, item);
                return bitmap9;
            case 14:
                int baseW10 = com.applovin.exoplayer2.common.base.e_2.j(ctx, 7, 10, 1000);
                int h10 = baseW10;
                Bitmap bitmap10 = Bitmap.createBitmap(baseW10, h10, Bitmap.Config.ARGB_8888);
                Canvas canvas10 = com.applovin.exoplayer2.common.base.e_2.l(bitmap10, ctx, baseW10, h10, item);
                if (!(item.getNote() == null || item.getNote().isEmpty())) {
                    int N2 = baseW10 * 202 / 240;
                    Bitmap bMp10 = noteWidgetBitmap(ctx, baseW10, N2, baseW10 * 174 / 240, item);
                    float lw2 = (((float) baseW10) - ((float) bMp10.getWidth())) / 2.0f;
                    // The note area starts 41/240 down the square.
                    float topOffset10 = ((float) (baseW10 * 41)) / 240.0f;
                    float lh2 = ((float) N2) - ((float) bMp10.getHeight());
                    Paint paint10 = new Paint(Paint.FILTER_BITMAP_FLAG);
                    canvas10.drawBitmap(bMp10, lw2, (lh2 / 2.0f) + topOffset10, paint10);
                    bMp10.recycle();
                }
                WidgetRenderer.clipWidgetBorder(ctx, baseW10, h10, canvas10, item);
                return bitmap10;
            case 16:
                int baseW11 = com.applovin.exoplayer2.common.base.e_2.j(ctx, 7, 10, 1000);
                int h11 = quotesHeightForStyle(baseW11, item.getStyle());
                Bitmap bitmap11 = Bitmap.createBitmap(baseW11, h11, Bitmap.Config.ARGB_8888);
                Canvas canvas11 = com.applovin.exoplayer2.common.base.e_2.l(bitmap11, ctx, baseW11, h11, item);
                if (!(item.getNote() == null || item.getNote().isEmpty())) {
                    int i2 = h11 * 126 / 240;
                    Bitmap bMp11 = noteWidgetBitmap(ctx, baseW11, baseW11 * 448 / 512, i2, item);
                    float lw3 = (((float) baseW11) - ((float) bMp11.getWidth())) / 2.0f;
                    // Centred vertically in a band 126/240 tall starting 25/240 down; at a height
                    // of 240 that is y 25 to 151.
                    float lip2 = (((float) h11) * 25.0f) / 240.0f;
                    float lh3 = ((float) i2) - ((float) bMp11.getHeight());
                    Paint paint11 = new Paint(Paint.FILTER_BITMAP_FLAG);
                    canvas11.drawBitmap(bMp11, lw3, lip2 + (lh3 / 2.0f), paint11);
                    bMp11.recycle();
                }
                WidgetRenderer.clipWidgetBorder(ctx, baseW11, h11, canvas11, item);
                return bitmap11;
            case 18:
                int baseW12 = com.applovin.exoplayer2.common.base.e_2.j(ctx, 7, 10, 1000);
                int h12 = baseW12;
                Bitmap bitmap12 = Bitmap.createBitmap(baseW12, h12, Bitmap.Config.ARGB_8888);
                Canvas canvas12 = com.applovin.exoplayer2.common.base.e_2.l(bitmap12, ctx, baseW12, h12, item);
                if (!(item.getNote() == null || item.getNote().isEmpty())) {
                    Bitmap bMp12 = noteWidgetBitmap(ctx, baseW12, baseW12 * 201 / 240, h12 * 152 / 240, item);
                    float lw4 = (((float) baseW12) - ((float) bMp12.getWidth())) / 2.0f;
                    // The band is 152/240 tall and starts 14/240 down; the canvas is square, so
                    // taking this offset from the width gives the same value as from the height.
                    float lip3 = (((float) baseW12) * 14.0f) / 240.0f;
                    float lh4 = ((float) (h12 * 152 / 240)) - ((float) bMp12.getHeight());
                    Paint paint12 = new Paint(Paint.FILTER_BITMAP_FLAG);
                    canvas12.drawBitmap(bMp12, lw4, lip3 + (lh4 / 2.0f), paint12);
                    bMp12.recycle();
                }
                WidgetRenderer.clipWidgetBorder(ctx, baseW12, h12, canvas12, item);
                return bitmap12;
            case 29:
                int baseW13 = com.applovin.exoplayer2.common.base.e_2.j(ctx, 7, 10, 1000);
                int h13 = baseW13;
                Bitmap bitmap13 = Bitmap.createBitmap(baseW13, h13, Bitmap.Config.ARGB_8888);
                Canvas canvas13 = com.applovin.exoplayer2.common.base.e_2.l(bitmap13, ctx, baseW13, h13, item);
                if (!(item.getNote() == null || item.getNote().isEmpty())) {
                    Bitmap bMp13 = noteWidgetBitmap(ctx, baseW13, baseW13 * 214 / 240, h13 * 101 / 240, item);
                    float lw5 = (((float) baseW13) - ((float) bMp13.getWidth())) / 2.0f;
                    // The band is 101/240 tall and starts 124/240 down, so at a side of 240 it
                    // spans y 124 to 225.
                    float lip4 = (((float) h13) * 124.0f) / 240.0f;
                    float lh5 = ((float) (h13 * 101 / 240)) - ((float) bMp13.getHeight());
                    Paint paint13 = new Paint(Paint.FILTER_BITMAP_FLAG);
                    canvas13.drawBitmap(bMp13, lw5, lip4 + (lh5 / 2.0f), paint13);
                    bMp13.recycle();
                }
                WidgetRenderer.clipWidgetBorder(ctx, baseW13, h13, canvas13, item);
                return bitmap13;
            default:
                return noteWidget(ctx, item);
        }
    }

    /**
     * Draws three values in rounded boxes separated by colons, with a label under each. The hour
     * box is centred and the day and minute boxes are placed outward from it.
     */
    public static Bitmap q0(Context ctx, ItemRemiWidget item) {
        int baseW1 = com.applovin.exoplayer2.common.base.e_2.j(ctx, 7, 10, 1000);
        int h1 = countdownHeightForStyle(baseW1, item.getStyle());
        Bitmap bitmap1 = Bitmap.createBitmap(baseW1, h1, Bitmap.Config.ARGB_8888);
        Canvas canvas1 = com.applovin.exoplayer2.common.base.e_2.l(bitmap1, ctx, baseW1, h1, item);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.CENTER);
        d_2.c0(ctx, paint, item.getFont(0));
        // Indices 0, 1 and 2 are shown as day, hour and minute, left to right.
        int[] timeData = timeUntilDayHourMinute(item.getTime());
        String dayStr = WidgetUtils.formatTwoDigits(timeData[0]);
        String hourStr = WidgetUtils.formatTwoDigits(timeData[1]);
        String minuteStr = WidgetUtils.formatTwoDigits(timeData[2]);
        ArrayList<String> measureStrings = new ArrayList<>();
        measureStrings.add(dayStr);
        measureStrings.add(hourStr);
        measureStrings.add(minuteStr);
        float heightF = h1;
        // All three strings go into one call and the single result is set for all of them, so the
        // digits share one text size.
        paint.setTextSize(y(0, 0, baseW1, (int) (37.0f * heightF / 240.0f), paint, measureStrings));
        float widthF = baseW1;
        // OUTER blurs only outside the shape, giving a soft shadow around each box; the radius is
        // 1/50 of the width, about 10 pixels at 512.
        BlurMaskFilter filter = new BlurMaskFilter(widthF / 50.0f, BlurMaskFilter.Blur.OUTER);
        float boxPadding = ((float) (baseW1 * 10)) / 512.0f;
        float boxVPadHalf = ((float) (h1 * 20)) / 240.0f;
        float yOff = ((float) (h1 * 10)) / 240.0f;
        float segmentX = ((float) (baseW1 * 28)) / 512.0f;
        Rect bounds = new Rect();
        // The hour text's height sets boxTop, boxBottom and the baseline for all three boxes;
        // bounds is then overwritten by the minute and day strings.
        paint.getTextBounds(hourStr, 0, hourStr.length(), bounds);
        // Hour box sits in the middle, day box to its left, minute box to its right
        float hourLeft = (baseW1 - bounds.width()) / 2.0f - boxPadding;
        float hourRight = (bounds.width() + baseW1) / 2.0f + boxPadding;
        float boxTop = (h1 - bounds.height()) / 2.0f - yOff - boxVPadHalf;
        float boxBottom = (bounds.height() + h1) / 2.0f - yOff + boxVPadHalf;
        // The baseline is the bottom of the centred text bounds, lifted by yOff like the boxes, so
        // the digits sit inside with boxVPadHalf of padding above and below.
        float textBaseline = (bounds.height() + h1) / 2.0f - yOff;
        RectF hourBoxRect = new RectF(hourLeft, boxTop, hourRight, boxBottom);
        // "#50000000" is black at alpha 0x50 out of 0xFF, used for the shadow pass.
        paint.setColor(Color.parseColor("#50000000"));
        paint.setMaskFilter(filter);
        // Shadow pass first, then the mask filter is cleared so the solid fill drawn over it is
        // not blurred as well. The same steps repeat for each box.
        canvas1.drawRoundRect(hourBoxRect, boxPadding, boxPadding, paint);
        paint.setMaskFilter(null);
        paint.setColor(item.getColor(0));
        canvas1.drawRoundRect(hourBoxRect, boxPadding, boxPadding, paint);
        // -1 is opaque white, used for the digits.
        paint.setColor(-1);
        canvas1.drawText(hourStr, widthF / 2.0f, textBaseline, paint);
        paint.getTextBounds(minuteStr, 0, minuteStr.length(), bounds);
        // The minute box starts segmentX right of the hour box and is as wide as the minute text
        // plus boxPadding on each side.
        float bL3 = hourRight + segmentX;
        float doublePadding = boxPadding * 2.0f;
        RectF minuteBoxRect = new RectF(bL3, boxTop, bounds.width() + bL3 + doublePadding, boxBottom);
        paint.setColor(Color.parseColor("#50000000"));
        paint.setMaskFilter(filter);
        canvas1.drawRoundRect(minuteBoxRect, boxPadding, boxPadding, paint);
        paint.setMaskFilter(null);
        paint.setColor(item.getColor(0));
        canvas1.drawRoundRect(minuteBoxRect, boxPadding, boxPadding, paint);
        paint.setColor(-1);
        canvas1.drawText(minuteStr, TextLayoutFactory.centerX(minuteBoxRect, 2.0f, minuteBoxRect.left), textBaseline, paint);
        paint.getTextBounds(dayStr, 0, dayStr.length(), bounds);
        // Mirrors the minute box: the day box's edge is segmentX left of the hour box.
        float dayRight = hourLeft - segmentX;
        RectF dayBoxRect = new RectF(dayRight, boxTop, dayRight - bounds.width() - doublePadding, boxBottom);
        paint.setColor(Color.parseColor("#50000000"));
        paint.setMaskFilter(filter);
        canvas1.drawRoundRect(dayBoxRect, boxPadding, boxPadding, paint);
        paint.setMaskFilter(null);
        paint.setColor(item.getColor(0));
        canvas1.drawRoundRect(dayBoxRect, boxPadding, boxPadding, paint);
        paint.setColor(-1);
        canvas1.drawText(dayStr, TextLayoutFactory.centerX(dayBoxRect, 2.0f, dayBoxRect.left), textBaseline, paint);
        float desc1 = TimeTextFormatter.colonOffset(item, 0, paint, segmentX, 2.0f);
        // Colons are placed symmetrically, the same distance outside the left and right edges of
        // the hour box.
        canvas1.drawText(":", hourLeft - desc1, textBaseline, paint);
        canvas1.drawText(":", hourRight + desc1, textBaseline, paint);
        // The list is reused for the labels; positions 0, 1 and 2 go under the day, hour and
        // minute boxes.
        measureStrings.clear();
        measureStrings.add(WidgetUtils.getDaysLabel(timeData[0], ctx));
        measureStrings.add(ctx.getString(2131951854));
        measureStrings.add(ctx.getString(2131951942));
        d_2.c0(ctx, paint, item.getFont(1));
        paint.setColor(item.getColor(1));
        // Labels get one shared text size, computed with 16/240 of the height, in the second font
        // and color.
        paint.setTextSize(y(0, 0, baseW1, h1 * 16 / 240, paint, measureStrings));
        float oB2xL = TextLayoutFactory.centerX(dayBoxRect, 2.0f, dayBoxRect.left);
        float labelY = com.applovin.exoplayer2.common.base.e_2.h(heightF, 67.0f, 240.0f, heightF);
        canvas1.drawText(measureStrings.get(0), oB2xL, labelY, paint);
        canvas1.drawText(measureStrings.get(1), TextLayoutFactory.centerX(hourBoxRect, 2.0f, hourBoxRect.left), labelY, paint);
        canvas1.drawText(measureStrings.get(2), TextLayoutFactory.centerX(minuteBoxRect, 2.0f, minuteBoxRect.left), labelY, paint);
        WidgetRenderer.clipWidgetBorder(ctx, baseW1, h1, canvas1, item);
        return bitmap1;
    }

    /**
     * Renders the contact widget for item.getStyle() into a new ARGB_8888 bitmap. Each style
     * builds its own layout from a base width and scales every position from it as a percentage.
     */
    public static Bitmap renderContactWidget(Context context, ItemRemiWidget item) {
        switch (item.getStyle()) {
            case 0:
                return singleContactWidget(context, item);
            case 1:
                return twoContactsWidget(context, item);
            case 2:
                return W(context, item);
            case 3:
                return i0(context, item);
            case 4:
                return k0(context, item);
            case 5: {
                int width = com.applovin.exoplayer2.common.base.e_2.j(context, 7, 10, 1000);
                int height = contactHeightForStyle(width, item.getStyle());
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                h(context, width, canvas, item);
                if (item.getArrContact() != null && item.getArrContact().size() > 0) {
                    // Four avatar blocks and five gaps fill the width. For width 1000, margin = 10
                    // and blockWidth = (1000 - 50) / 4 = 237.
                    int margin = width / 100;
                    int blockWidth = (width - margin * 5) / 4;
                    Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
                    p.setColor(item.getColor(0));
                    p.setTextAlign(Paint.Align.CENTER);
                    String font = item.getFont(0);
                    if (font != null && !font.isEmpty()) {
                        com.applovin.exoplayer2.common.base.e_2.z("fonts/", font, context.getAssets(), p);
                    }
                    p.setTextSize(x(0, 0, width / 50 + blockWidth, width * 4 / 100, p, item.getArrContact()));
                    for (int index = 0; index < item.getArrContact().size(); index++) {
                        // Block index runs left to right at (blockWidth + margin) * index +
                        // margin. Four contacts fit across. Higher indexes land past the right
                        // edge.
                        int xLeft = (blockWidth + margin) * index + margin;
                        // Blocks sit three margins above vertical centre, and names are drawn one
                        // margin below the block's bottom.
                        drawContactPhotoWithGlow(context, canvas, xLeft, (height - blockWidth) / 2 - margin * 3, blockWidth, item.getArrContact().get(index), item);
                        String nameTp = item.getArrContact().get(index).name;
                        if (nameTp != null && !nameTp.isEmpty()) {
                            canvas.drawText(nameTp, blockWidth / 2.0f + xLeft, (height + blockWidth) / 2.0f + margin, p);
                        }
                    }
                }
                WidgetRenderer.clipWidgetBorder(context, width, height, canvas, item);
                return bitmap;
            }
            case 6:
                return n0(context, item);
            case 7: {
                int width = com.applovin.exoplayer2.common.base.e_2.j(context, 7, 10, 1000);
                Bitmap bitmap = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888);
                Canvas canvas2 = new Canvas(bitmap);
                // With no contacts, style 7 returns a fully transparent bitmap, and
                // clipWidgetBorder is never applied. Style 8 behaves the same way.
                if (item.getArrContact() != null && item.getArrContact().size() != 0) {
                    ItemContact itemContact = item.getArrContact().get(0);
                    String photo = itemContact.photo;
                    Bitmap bitmap2 = null;
                    if (photo != null && !photo.isEmpty()) {
                        bitmap2 = f.loadContactPhoto(context, itemContact.photo);
                    }
                    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    // Without a photo the plain background is drawn and no blurred band is made.
                    // The name and icon still follow.
                    if (bitmap2 == null) {
                        h(context, width, canvas2, item);
                    } else {
                        int h = contactHeightForStyle(width, item.getStyle());
                        float widthF = width;
                        // The corner radius is given as a percentage of the width. For example,
                        // round 20 at width 1000 gives 200 px.
                        float round = item.getRound() * widthF / 100.0f;
                        Path path = new Path();
                        // The clip uses the height from contactHeightForStyle(), while the photo below
                        // is stretched to a width x width square.
                        path.addRoundRect(new RectF(0.0f, 0.0f, widthF, h), round, round, Path.Direction.CW);
                        canvas2.clipPath(path);
                        canvas2.drawColor(Color.WHITE);
                        canvas2.drawBitmap(bitmap2, null, new RectF(0.0f, 0.0f, widthF, widthF), new Paint(Paint.FILTER_BITMAP_FLAG));
                        // The blur runs on a half-size copy, which does a quarter of the per-pixel
                        // work. The result is stretched back over the widget, so the fixed
                        // 16-pixel radius looks wider on screen.
                        Bitmap resizedBmp = Bitmap.createScaledBitmap(bitmap2, Math.round(bitmap2.getWidth() * 0.5f), Math.round(bitmap2.getHeight() * 0.5f), false);
                        // setPixels below needs a mutable bitmap, so a mutable copy is taken
                        // before writing.
                        Bitmap copy = resizedBmp.copy(resizedBmp.getConfig(), true);
                        int w = copy.getWidth();
                        int h2 = copy.getHeight();
                        int wh = w * h2;
                        int[] pix = new int[wh];
                        copy.getPixels(pix, 0, w, 0, 0, w, h2);
                        int wm = w - 1;
                        int hm = h2 - 1;
                        int[] reds = new int[wh];
                        int[] greens = new int[wh];
                        int[] blues = new int[wh];
                        // Holds clamped offsets for both passes, so it must be as long as the
                        // larger of width and height.
                        int[] vmin = new int[Math.max(w, h2)];
                        // Lookup table that turns a weighted channel sum into an average. The
                        // weights 17 - |i| over i = -16..16 add up to 289 (17 + 2 * (16 + ... +
                        // 1)), so dv[s] = s / 289. The largest sum is 255 * 289 = 73695, which is
                        // below 73984 = 256 * 289, so every index stays in range. Changing the
                        // radius means changing 17, 33, 289 and 73984 together.
                        int[] dv = new int[73984];
                        for (int i2 = 0; i2 < 73984; i2++) {
                            dv[i2] = i2 / 289;
                        }
                        // Ring buffer of the 33 (2 * 16 + 1) RGB samples currently inside the blur
                        // window. Each row or column reuses it, so every entry is overwritten
                        // before it is read.
                        int[][] stack = (int[][]) Array.newInstance(Integer.TYPE, 33, 3);
                        // stack blur with radius 16: horizontal pass into reds/greens/blues
                        int yi = 0;
                        int yw = 0;
                        for (int y = 0; y < h2; y++) {
                            int rsum = 0;
                            int gsum = 0;
                            int bsum = 0;
                            int routsum = 0;
                            int goutsum = 0;
                            int boutsum = 0;
                            int rinsum = 0;
                            int ginsum = 0;
                            int binsum = 0;
                            // Seeds the window for x = 0. Samples left of the edge repeat pixel 0,
                            // and each sample is weighted 17 - |i|, so the centre counts 17 times
                            // and the outermost ones once.
                            for (int i = -16; i <= 16; i++) {
                                // Clamps the column to 0..wm, so images narrower than 17 pixels
                                // still read valid indices.
                                int p2 = pix[Math.min(wm, Math.max(i, 0)) + yi];
                                int[] st = stack[i + 16];
                                st[0] = (p2 & 0xff0000) >> 16;
                                st[1] = (p2 & 0xff00) >> 8;
                                st[2] = p2 & 0xff;
                                int rbs = 17 - Math.abs(i);
                                rsum += st[0] * rbs;
                                gsum += st[1] * rbs;
                                bsum += st[2] * rbs;
                                // Samples right of the centre go into the "in" sums and the centre
                                // and left samples into the "out" sums. Each step subtracts the
                                // out sums and adds the in sums, which shifts every weight by one
                                // without re-summing 33 values.
                                if (i > 0) {
                                    rinsum += st[0];
                                    ginsum += st[1];
                                    binsum += st[2];
                                } else {
                                    routsum += st[0];
                                    goutsum += st[1];
                                    boutsum += st[2];
                                }
                            }
                            // The pointer starts at the centre slot, which holds the current
                            // pixel.
                            int stackpointer = 16;
                            for (int x = 0; x < w; x++) {
                                reds[yi] = dv[rsum];
                                greens[yi] = dv[gsum];
                                blues[yi] = dv[bsum];
                                rsum -= routsum;
                                gsum -= goutsum;
                                bsum -= boutsum;
                                // (stackpointer + 17) % 33 is the same as stackpointer - 16 modulo
                                // 33. That slot holds the oldest, leftmost sample, which leaves
                                // the window now and is replaced by the incoming one.
                                int[] stackstart = stack[(stackpointer + 17) % 33];
                                routsum -= stackstart[0];
                                goutsum -= stackstart[1];
                                boutsum -= stackstart[2];
                                if (y == 0) {
                                    // The incoming column x + 17 is clamped to the last one. It is
                                    // the same for every row, so it is computed only on the first
                                    // row and reused.
                                    vmin[x] = Math.min(x + 17, wm);
                                }
                                int p3 = pix[yw + vmin[x]];
                                stackstart[0] = (p3 & 0xff0000) >> 16;
                                stackstart[1] = (p3 & 0xff00) >> 8;
                                stackstart[2] = p3 & 0xff;
                                rinsum += stackstart[0];
                                ginsum += stackstart[1];
                                binsum += stackstart[2];
                                rsum += rinsum;
                                gsum += ginsum;
                                bsum += binsum;
                                stackpointer = (stackpointer + 1) % 33;
                                int[] stackstart2 = stack[stackpointer];
                                routsum += stackstart2[0];
                                goutsum += stackstart2[1];
                                boutsum += stackstart2[2];
                                rinsum -= stackstart2[0];
                                ginsum -= stackstart2[1];
                                binsum -= stackstart2[2];
                                yi++;
                            }
                            yw += w;
                        }
                        // vertical pass back into pix, keeping the alpha channel
                        for (int x2 = 0; x2 < w; x2++) {
                            int yp = -16 * w;
                            int rsum = 0;
                            int gsum = 0;
                            int bsum = 0;
                            int routsum = 0;
                            int goutsum = 0;
                            int boutsum = 0;
                            int rinsum = 0;
                            int ginsum = 0;
                            int binsum = 0;
                            for (int i = -16; i <= 16; i++) {
                                int index = Math.max(0, yp) + x2;
                                int[] st2 = stack[i + 16];
                                st2[0] = reds[index];
                                st2[1] = greens[index];
                                st2[2] = blues[index];
                                int rbs2 = 17 - Math.abs(i);
                                rsum += reds[index] * rbs2;
                                gsum += greens[index] * rbs2;
                                bsum += blues[index] * rbs2;
                                if (i > 0) {
                                    rinsum += st2[0];
                                    ginsum += st2[1];
                                    binsum += st2[2];
                                } else {
                                    routsum += st2[0];
                                    goutsum += st2[1];
                                    boutsum += st2[2];
                                }
                                // Stops advancing once the last row is reached. Together with
                                // Math.max(0, yp) this clamps the seed rows to 0..hm, for example
                                // when the image is shorter than 33 rows.
                                if (i < hm) {
                                    yp += w;
                                }
                            }
                            int yi3 = x2;
                            int stackpointer = 16;
                            for (int y2 = 0; y2 < h2; y2++) {
                                // Keeps the original alpha byte and replaces only the RGB bits.
                                // The transparency of the copy therefore passes through the blur
                                // unchanged.
                                pix[yi3] = pix[yi3] & ~0xffffff | dv[rsum] << 16 | dv[gsum] << 8 | dv[bsum];
                                rsum -= routsum;
                                gsum -= goutsum;
                                bsum -= boutsum;
                                int[] stackstart3 = stack[(stackpointer + 17) % 33];
                                routsum -= stackstart3[0];
                                goutsum -= stackstart3[1];
                                boutsum -= stackstart3[2];
                                if (x2 == 0) {
                                    // Same caching for the vertical pass. Here the value is
                                    // pre-multiplied by w, which turns it into a row offset into
                                    // the channel arrays.
                                    vmin[y2] = Math.min(y2 + 17, hm) * w;
                                }
                                int p4 = vmin[y2] + x2;
                                stackstart3[0] = reds[p4];
                                stackstart3[1] = greens[p4];
                                stackstart3[2] = blues[p4];
                                rinsum += stackstart3[0];
                                ginsum += stackstart3[1];
                                binsum += stackstart3[2];
                                rsum += rinsum;
                                gsum += ginsum;
                                bsum += binsum;
                                stackpointer = (stackpointer + 1) % 33;
                                int[] stackstart4 = stack[stackpointer];
                                routsum += stackstart4[0];
                                goutsum += stackstart4[1];
                                boutsum += stackstart4[2];
                                rinsum -= stackstart4[0];
                                ginsum -= stackstart4[1];
                                binsum -= stackstart4[2];
                                yi3 += w;
                            }
                        }
                        copy.setPixels(pix, 0, w, 0, 0, w, h2);
                        // The photo may be recycled only here. It has already been drawn full size
                        // and downscaled, and both steps read it.
                        bitmap2.recycle();
                        // Adds a soft edge on top of the stack blur. It is cleared below so that
                        // the name text and the icon drawn with the same paint stay sharp.
                        paint.setMaskFilter(new BlurMaskFilter(50.0f, BlurMaskFilter.Blur.NORMAL));
                        // Only the bottom 28% of the blurred copy is drawn, onto the bottom 28% of
                        // the widget. This gives a frosted band behind the name. The source and
                        // destination line up because the photo was stretched to the full width x
                        // width square. For width 1000, the band runs from y = 720 to 1000.
                        canvas2.drawBitmap(copy, new Rect(0, copy.getHeight() * 72 / 100, copy.getWidth(), copy.getHeight()), new RectF(0.0f, width * 72 / 100.0f, widthF, widthF), paint);
                        copy.recycle();
                        paint.setMaskFilter(null);
                    }
                    String name2 = itemContact.name;
                    if (name2 != null && !name2.isEmpty()) {
                        String typeText = com.applovin.exoplayer2.common.base.e_2.q(item, 0, paint, 0);
                        if (typeText != null && !typeText.isEmpty()) {
                            com.applovin.exoplayer2.common.base.e_2.z("fonts/", typeText, context.getAssets(), paint);
                        }
                        l(canvas2, paint, Paint.Align.LEFT, name2, new Rect(width * 10 / 100, width * 81 / 100, width * 75 / 100, width * 90 / 100));
                    }
                    // The icon square spans 78% to 93% of the width on both axes. For width 1000
                    // that is 780..930, a 150 px square in the bottom-right corner.
                    int o = width * 78 / 100;
                    int e = width * 93 / 100;
                    Rect dst = new Rect(o, o, e, e);
                    if (item.getArrIcon() != null && item.getArrIcon().size() != 0) {
                        ArrayList<ItemPaths> arrIcon = item.getArrIcon();
                        Drawable iconDrw = IconDrawer.createIconDrawable(paint.getColor(), dst.width(), context, arrIcon);
                        iconDrw.setBounds(dst);
                        iconDrw.draw(canvas2);
                    } else {
                        Bitmap bitIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.logo_system_remi);
                        // setFlags replaces all flags. The paint keeps bitmap filtering (2) and
                        // loses anti-aliasing (1).
                        paint.setFlags(2);
                        // SRC_IN tints every opaque pixel of the logo with the paint's current
                        // color, so the fallback logo matches the text color.
                        paint.setColorFilter(new PorterDuffColorFilter(paint.getColor(), PorterDuff.Mode.SRC_IN));
                        canvas2.drawBitmap(bitIcon, null, dst, paint);
                        bitIcon.recycle();
                    }
                    WidgetRenderer.clipWidgetBorder(context, width, width, canvas2, item);
                }
                return bitmap;
            }
            case 8: {
                int width = com.applovin.exoplayer2.common.base.e_2.j(context, 7, 10, 1000);
                Bitmap bitmap = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888);
                if (item.getArrContact() != null && item.getArrContact().size() != 0) {
                    ItemBorder itemBorder = item.getItemBorder();
                    Canvas canvas3 = new Canvas(bitmap);
                    Paint paint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
                    Path path2 = new Path();
                    float widthF = width;
                    path2.addOval(new RectF(0.0f, 0.0f, widthF, widthF), Path.Direction.CW);
                    // save/restore confines the outer oval clip to the border fill. Only that clip
                    // is undone before the inner oval is applied.
                    canvas3.save();
                    canvas3.clipPath(path2);
                    if (itemBorder == null) {
                        paint2.setColor(-16777216);
                        canvas3.drawPaint(paint2);
                    } else {
                        WidgetRenderer.drawBorder(context, canvas3, width, width, itemBorder);
                    }
                    canvas3.restore();
                    path2.reset();
                    // The border thickness is item.getBorder() percent of one sixth of the width.
                    // For width 1200 and border 50, br = 100, so the photo oval spans 100..1100.
                    float br = widthF / 6.0f * item.getBorder() / 100.0f;
                    float r2 = widthF - br;
                    RectF rect2 = new RectF(br, br, r2, r2);
                    path2.addOval(rect2, Path.Direction.CW);
                    // This clip is never restored. The name band, the text and clipWidgetBorder
                    // all draw inside the inner oval.
                    canvas3.clipPath(path2);
                    ItemContact itemContact2 = item.getArrContact().get(0);
                    String photo = itemContact2.photo;
                    Bitmap bitmap4 = null;
                    if (photo != null && !photo.isEmpty()) {
                        bitmap4 = f.loadContactPhoto(context, itemContact2.photo);
                    }
                    if (bitmap4 != null) {
                        canvas3.drawBitmap(bitmap4, null, rect2, new Paint(Paint.FILTER_BITMAP_FLAG));
                        bitmap4.recycle();
                    } else {
                        h(context, width, canvas3, item);
                    }
                    String name3 = item.getArrContact().get(0).name;
                    if (name3 != null && !name3.isEmpty()) {
                        // Translucent black strip from 70% of the height down, which keeps the
                        // name readable over the photo.
                        paint2.setColor(Color.parseColor("#34000000"));
                        canvas3.drawRect(new RectF(0.0f, width * 70 / 100.0f, widthF, widthF), paint2);
                        paint2.setColor(item.getColor(0));
                        String fontName = item.getFont(0);
                        if (fontName != null && !fontName.isEmpty()) {
                            com.applovin.exoplayer2.common.base.e_2.z("fonts/", fontName, context.getAssets(), paint2);
                        }
                        n(canvas3, paint2, name3, new Rect(width * 25 / 100, width * 79 / 100, width * 75 / 100, width * 89 / 100));
                    }
                    WidgetRenderer.clipWidgetBorder(context, width, width, canvas3, item);
                }
                return bitmap;
            }
            case 9: {
                int width = com.applovin.exoplayer2.common.base.e_2.j(context, 7, 10, 1000);
                Bitmap.Config config = Bitmap.Config.ARGB_8888;
                Bitmap bitmap = Bitmap.createBitmap(width, width, config);
                Canvas canvas4 = new Canvas(bitmap);
                h(context, width, canvas4, item);
                if (item.getArrContact() != null && item.getArrContact().size() > 0) {
                    // The avatar frame is two thirds of the widget and is centred horizontally
                    // with a top offset of 7.7% of the width.
                    int w3 = width * 2 / 3;
                    Bitmap b2 = Bitmap.createBitmap(w3, w3, config);
                    Canvas tempCanvas = new Canvas(b2);
                    Path circle = new Path();
                    float size = w3;
                    float inSet = size / 2.0f;
                    circle.addCircle(inSet, inSet, inSet, Path.Direction.CW);
                    tempCanvas.clipPath(circle);
                    Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    bgPaint.setColor(Color.parseColor("#272A2F"));
                    tempCanvas.drawPaint(bgPaint);
                    int blur = w3 / 10;
                    // A black shadow and a colored outline are both made from the same filled
                    // circle, then drawn behind the avatar in the same rect.
                    Bitmap shaBit = WidgetUtils.createGlowBitmap(b2, 100, blur, -16777216, 0);
                    Bitmap olbit = WidgetUtils.createGlowBitmap(b2, item.getAlphaShadow(), blur, item.getColor(1), 4);
                    float l = (width - w3) / 2.0f;
                    float t = width * 7.7f / 100.0f;
                    float r3 = (width + w3) / 2.0f;
                    float b3 = size + t;
                    RectF avatarRect = new RectF(l, t, r3, b3);
                    bgPaint.setFlags(2);
                    canvas4.drawBitmap(shaBit, null, avatarRect, bgPaint);
                    canvas4.drawBitmap(olbit, null, avatarRect, bgPaint);
                    shaBit.recycle();
                    olbit.recycle();
                    // Both glows are drawn already, so the circle used as their source can be
                    // released.
                    b2.recycle();
                    Bitmap avatar = contactAvatarBitmap(context, w3, item.getArrContact().get(0), item);
                    // The avatar is inset by a fifth of the frame on each side, so it covers 3/5
                    // of it. For w3 = 600, padding is 120 and the avatar is 360 px.
                    float padding = size / 5.0f;
                    canvas4.drawBitmap(avatar, null, new RectF(l + padding, t + padding, r3 - padding, b3 - padding), bgPaint);
                    avatar.recycle();
                    String name4 = item.getArrContact().get(0).name;
                    if (name4 != null && !name4.isEmpty()) {
                        Paint paint3 = new Paint(Paint.ANTI_ALIAS_FLAG);
                        String imtype = com.applovin.exoplayer2.common.base.e_2.q(item, 0, paint3, 0);
                        if (imtype != null && !imtype.isEmpty()) {
                            com.applovin.exoplayer2.common.base.e_2.z("fonts/", imtype, context.getAssets(), paint3);
                        }
                        n(canvas4, paint3, name4, new Rect(width / 10, width * 75 / 100, width * 9 / 10, width * 85 / 100));
                    }
                }
                WidgetRenderer.clipWidgetBorder(context, width, width, canvas4, item);
                return bitmap;
            }
            case 10: {
                int width = com.applovin.exoplayer2.common.base.e_2.j(context, 7, 10, 1000);
                int height = contactHeightForStyle(width, item.getStyle());
                Bitmap.Config config = Bitmap.Config.ARGB_8888;
                Bitmap bitmap = Bitmap.createBitmap(width, height, config);
                Canvas canvas5 = new Canvas(bitmap);
                h(context, width, canvas5, item);
                if (item.getArrContact() != null && item.getArrContact().size() > 0) {
                    int margin2 = width / 100;
                    int blockWidth2 = (width - margin2 * 5) / 4;
                    Paint paint4 = new Paint(Paint.ANTI_ALIAS_FLAG);
                    paint4.setColor(item.getColor(0));
                    paint4.setTextAlign(Paint.Align.CENTER);
                    String fontName = item.getFont(0);
                    if (fontName != null && !fontName.isEmpty()) {
                        com.applovin.exoplayer2.common.base.e_2.z("fonts/", fontName, context.getAssets(), paint4);
                    }
                    paint4.setTextSize(x(0, 0, width / 50 + blockWidth2, width * 4 / 100, paint4, item.getArrContact()));
                    // One circle and one pair of glow bitmaps are built once and drawn for every
                    // contact. They are recycled only after the loop.
                    Bitmap bitmap5 = Bitmap.createBitmap(blockWidth2, blockWidth2, config);
                    Canvas canvas6 = new Canvas(bitmap5);
                    Path path3 = new Path();
                    float blockSize = blockWidth2;
                    float half = blockSize / 2.0f;
                    path3.addCircle(half, half, half, Path.Direction.CW);
                    canvas6.clipPath(path3);
                    Paint paint5 = new Paint(Paint.ANTI_ALIAS_FLAG);
                    paint5.setColor(Color.parseColor("#272A2F"));
                    canvas6.drawPaint(paint5);
                    int blur2 = blockWidth2 / 10;
                    Bitmap shbit2 = WidgetUtils.createGlowBitmap(bitmap5, 100, blur2, -16777216, 0);
                    Bitmap olbit2 = WidgetUtils.createGlowBitmap(bitmap5, item.getAlphaShadow(), blur2, item.getColor(1), 4);
                    // The glows are already made from bitmap5, so it can be released before the
                    // loop.
                    bitmap5.recycle();
                    paint5.setFlags(2);
                    // Same vertical placement as style 5: block top is three margins above centre.
                    float yp4 = (height - blockWidth2) / 2.0f - margin2 * 3;
                    for (int x3 = 0; x3 < item.getArrContact().size(); x3++) {
                        float xl = (blockWidth2 + margin2) * x3 + margin2;
                        float xr = xl + blockSize;
                        float yb = yp4 + blockSize;
                        RectF avatarRect2 = new RectF(xl, yp4, xr, yb);
                        canvas5.drawBitmap(shbit2, null, avatarRect2, paint5);
                        canvas5.drawBitmap(olbit2, null, avatarRect2, paint5);
                        Bitmap avatar2 = contactAvatarBitmap(context, blockWidth2, item.getArrContact().get(x3), item);
                        float padding2 = blockSize / 5.0f;
                        canvas5.drawBitmap(avatar2, null, new RectF(xl + padding2, yp4 + padding2, xr - padding2, yb - padding2), paint5);
                        avatar2.recycle();
                        String nameTp2 = item.getArrContact().get(x3).name;
                        if (nameTp2 != null && !nameTp2.isEmpty()) {
                            // CENTER alignment plus xl + half centres each name under its avatar.
                            canvas5.drawText(nameTp2, xl + half, (height + blockWidth2) / 2.0f + margin2, paint4);
                        }
                    }
                    shbit2.recycle();
                    olbit2.recycle();
                }
                WidgetRenderer.clipWidgetBorder(context, width, height, canvas5, item);
                return bitmap;
            }
            case 11: {
                int width = com.applovin.exoplayer2.common.base.e_2.j(context, 7, 10, 1000);
                Bitmap.Config config = Bitmap.Config.ARGB_8888;
                Bitmap bitmap = Bitmap.createBitmap(width, width, config);
                Canvas canvas7 = new Canvas(bitmap);
                h(context, width, canvas7, item);
                if (item.getArrContact() != null && item.getArrContact().size() > 0) {
                    int w4 = width * 2 / 3;
                    // The ring width is 8% of the frame. For w4 = 600, bor = 48, the inner
                    // gradient disc has radius 252 and the avatar disc has radius 204.
                    float bor = w4 * 8 / 100.0f;
                    Paint paint6 = new Paint(Paint.ANTI_ALIAS_FLAG);
                    float size = w4;
                    Shader.TileMode mode = Shader.TileMode.CLAMP;
                    paint6.setShader(new LinearGradient(0.0f, 0.0f, size, size, new int[]{Color.parseColor("#3E444F"), Color.parseColor("#202429")}, null, mode));
                    Bitmap b4 = Bitmap.createBitmap(w4, w4, config);
                    Canvas tempCanvas2 = new Canvas(b4);
                    Path circle2 = new Path();
                    float inSet2 = size / 2.0f;
                    Path.Direction direction = Path.Direction.CW;
                    circle2.addCircle(inSet2, inSet2, inSet2, direction);
                    tempCanvas2.save();
                    tempCanvas2.clipPath(circle2);
                    tempCanvas2.drawPaint(paint6);
                    tempCanvas2.restore();
                    circle2.reset();
                    circle2.addCircle(inSet2, inSet2, inSet2 - bor, direction);
                    tempCanvas2.save();
                    tempCanvas2.clipPath(circle2);
                    // The inner disc uses a gradient in the opposite direction to the outer one,
                    // which gives the ring a bevelled look.
                    paint6.setShader(new LinearGradient(0.0f, 0.0f, size, size, new int[]{Color.parseColor("#191C20"), Color.parseColor("#454C58")}, null, mode));
                    tempCanvas2.drawPaint(paint6);
                    tempCanvas2.restore();
                    circle2.reset();
                    float inner = bor * 2.0f;
                    // This clip stays active for the avatar draw, so the photo fills only the
                    // innermost disc at inset 2 * bor.
                    circle2.addCircle(inSet2, inSet2, inSet2 - inner, direction);
                    tempCanvas2.clipPath(circle2);
                    paint6.setShader(null);
                    paint6.setFlags(2);
                    Bitmap avatar3 = contactAvatarBitmap(context, w4, item.getArrContact().get(0), item);
                    float innerEnd = size - inner;
                    tempCanvas2.drawBitmap(avatar3, null, new RectF(inner, inner, innerEnd, innerEnd), paint6);
                    avatar3.recycle();
                    int blur3 = w4 / 10;
                    // The glows are computed from b4 after the avatar is drawn into it, so they
                    // follow the finished frame.
                    Bitmap shaBit2 = WidgetUtils.createGlowBitmap(b4, 100, blur3, -16777216, 7);
                    Bitmap olbit3 = WidgetUtils.createGlowBitmap(b4, item.getAlphaShadow(), blur3, item.getColor(1), 3);
                    float t2 = width * 7.7f / 100.0f;
                    RectF avatarRect3 = new RectF((width - w4) / 2.0f, t2, (w4 + width) / 2.0f, size + t2);
                    canvas7.drawBitmap(shaBit2, null, avatarRect3, paint6);
                    canvas7.drawBitmap(olbit3, null, avatarRect3, paint6);
                    shaBit2.recycle();
                    olbit3.recycle();
                    b4.recycle();
                    String name5 = item.getArrContact().get(0).name;
                    if (name5 != null && !name5.isEmpty()) {
                        Paint paint7 = new Paint(Paint.ANTI_ALIAS_FLAG);
                        String imtype2 = com.applovin.exoplayer2.common.base.e_2.q(item, 0, paint7, 0);
                        if (imtype2 != null && !imtype2.isEmpty()) {
                            com.applovin.exoplayer2.common.base.e_2.z("fonts/", imtype2, context.getAssets(), paint7);
                        }
                        n(canvas7, paint7, name5, new Rect(width / 10, width * 70 / 100, width * 9 / 10, width * 81 / 100));
                    }
                }
                WidgetRenderer.clipWidgetBorder(context, width, width, canvas7, item);
                return bitmap;
            }
            case 12: {
                int width = com.applovin.exoplayer2.common.base.e_2.j(context, 7, 10, 1000);
                Bitmap.Config config = Bitmap.Config.ARGB_8888;
                Bitmap bitmap = Bitmap.createBitmap(width, width, config);
                Canvas canvas8 = new Canvas(bitmap);
                h(context, width, canvas8, item);
                if (item.getArrContact() != null && item.getArrContact().size() > 0) {
                    int w5 = width * 3 / 4;
                    Paint paint8 = new Paint(Paint.ANTI_ALIAS_FLAG);
                    float size = w5;
                    paint8.setShader(new LinearGradient(0.0f, 0.0f, size, size, new int[]{Color.parseColor("#3E444F"), Color.parseColor("#202429")}, null, Shader.TileMode.CLAMP));
                    Bitmap b5 = Bitmap.createBitmap(w5, w5, config);
                    Canvas tempCanvas3 = new Canvas(b5);
                    Path starPath = new Path();
                    // The same starPath is used for the frame and for the avatar mask below, so
                    // both outlines match.
                    starPath.addPath(PathParser.createPathFromPathData("M75.32,6.02L123.4,54.1A15,15 0,0 1,123.4 75.32L75.32,123.4A15,15 98.76,0 1,54.1 123.4L6.02,75.32A15,15 64.59,0 1,6.02 54.1L54.1,6.02A15,15 106.23,0 1,75.32 6.02z"));
                    fitAndClipToPath(tempCanvas3, starPath);
                    tempCanvas3.drawPaint(paint8);
                    paint8.setShader(null);
                    Bitmap b6 = WidgetUtils.drawGradientInPath(b5, size / 50.0f, starPath, new int[]{-1});
                    b5.recycle();
                    int blur4 = w5 / 10;
                    Bitmap shaBit3 = WidgetUtils.createGlowBitmap(b6, 100, blur4, -16777216, 7);
                    Bitmap olbit4 = WidgetUtils.createGlowBitmap(b6, item.getAlphaShadow(), blur4, item.getColor(1), 3);
                    float l2 = (width - w5) / 2.0f;
                    float t3 = width * 7.7f / 100.0f;
                    float r4 = (width + w5) / 2.0f;
                    float b7 = size + t3;
                    RectF avatarRect4 = new RectF(l2, t3, r4, b7);
                    paint8.setFlags(2);
                    canvas8.drawBitmap(shaBit3, null, avatarRect4, paint8);
                    canvas8.drawBitmap(olbit4, null, avatarRect4, paint8);
                    shaBit3.recycle();
                    olbit4.recycle();
                    b6.recycle();
                    Bitmap tmp = Bitmap.createBitmap(w5, w5, config);
                    Canvas tempCanvas4 = new Canvas(tmp);
                    fitAndClipToPath(tempCanvas4, starPath);
                    tempCanvas4.drawBitmap(contactAvatarBitmap(context, w5, item.getArrContact().get(0), item), null, new RectF(0.0f, 0.0f, size, size), paint8);
                    // The avatar is inset 23% of the frame on each side. For w5 = 750 that is
                    // 172.5 px, leaving a 405 px avatar.
                    float padding3 = w5 * 23 / 100.0f;
                    canvas8.drawBitmap(tmp, null, new RectF(l2 + padding3, t3 + padding3, r4 - padding3, b7 - padding3), paint8);
                    String name6 = item.getArrContact().get(0).name;
                    if (name6 != null && !name6.isEmpty()) {
                        String imtype3 = com.applovin.exoplayer2.common.base.e_2.q(item, 0, paint8, 0);
                        if (imtype3 != null && !imtype3.isEmpty()) {
                            com.applovin.exoplayer2.common.base.e_2.z("fonts/", imtype3, context.getAssets(), paint8);
                        }
                        l(canvas8, paint8, Paint.Align.LEFT, name6, new Rect(width * 10 / 100, width * 81 / 100, width * 75 / 100, width * 90 / 100));
                    }
                    int o2 = width * 78 / 100;
                    int e2 = width * 93 / 100;
                    Rect dst2 = new Rect(o2, o2, e2, e2);
                    if (item.getArrIcon() != null && item.getArrIcon().size() != 0) {
                        ArrayList<ItemPaths> arrIcon = item.getArrIcon();
                        Drawable iconDrw2 = IconDrawer.createIconDrawable(paint8.getColor(), dst2.width(), context, arrIcon);
                        iconDrw2.setBounds(dst2);
                        iconDrw2.draw(canvas8);
                    } else {
                        Bitmap bitIcon2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.logo_system_remi);
                        paint8.setFlags(2);
                        paint8.setColorFilter(new PorterDuffColorFilter(paint8.getColor(), PorterDuff.Mode.SRC_IN));
                        canvas8.drawBitmap(bitIcon2, null, dst2, paint8);
                        bitIcon2.recycle();
                    }
                }
                WidgetRenderer.clipWidgetBorder(context, width, width, canvas8, item);
                return bitmap;
            }
            case 13: {
                int width = com.applovin.exoplayer2.common.base.e_2.j(context, 7, 10, 1000);
                Bitmap.Config config = Bitmap.Config.ARGB_8888;
                Bitmap bitmap = Bitmap.createBitmap(width, width, config);
                Canvas canvas9 = new Canvas(bitmap);
                h(context, width, canvas9, item);
                if (item.getArrContact() != null && item.getArrContact().size() > 0) {
                    int w6 = width * 2 / 3;
                    Bitmap b8 = Bitmap.createBitmap(w6, w6, config);
                    Canvas tempCanvas5 = new Canvas(b8);
                    Path circle3 = new Path();
                    float size = w6;
                    float inSet3 = size / 2.0f;
                    circle3.addCircle(inSet3, inSet3, inSet3, Path.Direction.CW);
                    tempCanvas5.clipPath(circle3);
                    tempCanvas5.drawColor(Color.WHITE);
                    // The white disc is never drawn itself. It only gives createGlowBitmap a round
                    // source, and it is recycled right after.
                    Bitmap olbit5 = WidgetUtils.createGlowBitmap(b8, item.getAlphaShadow(), w6 / 10, item.getColor(1), -1);
                    float l3 = (width - w6) / 2.0f;
                    float t4 = width * 7.7f / 100.0f;
                    float r5 = (width + w6) / 2.0f;
                    float b9 = size + t4;
                    RectF avatarRect5 = new RectF(l3, t4, r5, b9);
                    Paint paint9 = new Paint(Paint.FILTER_BITMAP_FLAG);
                    canvas9.drawBitmap(olbit5, null, avatarRect5, paint9);
                    olbit5.recycle();
                    b8.recycle();
                    Bitmap avatar4 = contactAvatarBitmap(context, w6, item.getArrContact().get(0), item);
                    // The avatar is inset 15.6% of the frame. For w6 = 600 that is 93.6 px,
                    // leaving about 413 px.
                    float padding4 = size * 15.6f / 100.0f;
                    canvas9.drawBitmap(avatar4, null, new RectF(l3 + padding4, t4 + padding4, r5 - padding4, b9 - padding4), paint9);
                    avatar4.recycle();
                    String name7 = item.getArrContact().get(0).name;
                    if (name7 != null && !name7.isEmpty()) {
                        // The paint was created with filtering only. Switching to anti-aliasing
                        // here makes the name text smooth.
                        paint9.setFlags(1);
                        paint9.setColor(item.getColor(0));
                        String fontName2 = item.getFont(0);
                        if (fontName2 != null && !fontName2.isEmpty()) {
                            com.applovin.exoplayer2.common.base.e_2.z("fonts/", fontName2, context.getAssets(), paint9);
                        }
                        l(canvas9, paint9, Paint.Align.LEFT, name7, new Rect(width * 10 / 100, width * 81 / 100, width * 75 / 100, width * 90 / 100));
                    }
                    int o3 = width * 78 / 100;
                    int e3 = width * 93 / 100;
                    Rect dst3 = new Rect(o3, o3, e3, e3);
                    if (item.getArrIcon() != null && item.getArrIcon().size() != 0) {
                        ArrayList<ItemPaths> arrIcon = item.getArrIcon();
                        Drawable iconDrw3 = IconDrawer.createIconDrawable(paint9.getColor(), dst3.width(), context, arrIcon);
                        iconDrw3.setBounds(dst3);
                        iconDrw3.draw(canvas9);
                    } else {
                        Bitmap bitIcon3 = BitmapFactory.decodeResource(context.getResources(), R.drawable.logo_system_remi);
                        paint9.setFlags(2);
                        paint9.setColorFilter(new PorterDuffColorFilter(paint9.getColor(), PorterDuff.Mode.SRC_IN));
                        canvas9.drawBitmap(bitIcon3, null, dst3, paint9);
                        bitIcon3.recycle();
                    }
                }
                WidgetRenderer.clipWidgetBorder(context, width, width, canvas9, item);
                return bitmap;
            }
            // Unknown styles render like style 0.
            default:
                return singleContactWidget(context, item);
        }
    }

    public static Bitmap r0(Context context, ItemRemiWidget item) {
        int finalBitmapSize = com.applovin.exoplayer2.common.base.e_2.j(context, 7, 10, 1000);
        Bitmap bitmap = Bitmap.createBitmap(finalBitmapSize, finalBitmapSize, Bitmap.Config.ARGB_8888);

        Canvas canvas = com.applovin.exoplayer2.common.base.e_2.l(bitmap, context, finalBitmapSize, finalBitmapSize, item);

        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextAlign(Paint.Align.CENTER);
        d_2.c0(context, textPaint, item.getFont(0));
        // The blur radius scales with the bitmap, so a 500 px bitmap gets a 10 px radius. OUTER
        // keeps the blur outside the shape, so only a halo shows around each box.
        BlurMaskFilter blurMaskFilter = new BlurMaskFilter(finalBitmapSize / (50f),
                BlurMaskFilter.Blur.OUTER);

        // Sizes are given on a 240-unit design grid and scaled to the bitmap. At 480 px the radius
        // is 14, the padding 12 and overlapFix 126.
        float borderRadius = 7f * finalBitmapSize / 240f;
        float padding = 6f * finalBitmapSize / 240f;
        float overlapFix = 63f * finalBitmapSize / 240f;

        int[] time = timeUntilDayHourMinute(item.getTime());
        String hours = WidgetUtils.formatTwoDigits(time[0]);
        String minutes = WidgetUtils.formatTwoDigits(time[1]);
        String seconds = WidgetUtils.formatTwoDigits(time[2]);
        String timeString = hours + "  :  " + minutes + "  :  " + seconds;

        float timeTextBounding = 200f * finalBitmapSize / 240f;
        Rect textSizeTitle1 = com.applovin.exoplayer2.common.base.e_2.m(finalBitmapSize * 30f, 240f, timeTextBounding, textPaint, timeString);
        Rect textSizeTime1 = TextLayoutFactory.boundsRect(timeString, textPaint, timeString, 0, textSizeTitle1);
        // This overwrites textSizeTime1 with the bounds of the hours digits alone, so from here on
        // its width is the hours width and no longer the full string's.
        textPaint.getTextBounds(timeString, 0, hours.length(), textSizeTime1);





        float firstTopBox = 150f * finalBitmapSize / 240f - overlapFix;
        float firstBottomBox = finalBitmapSize - 38f * finalBitmapSize / 240f - overlapFix;

        // The hours box starts where the centered full time string would start and spans only the
        // hours digits plus padding on each side.
        RectF firstBounding = new RectF(
                (finalBitmapSize - textSizeTitle1.width()) / 2f - padding,
                firstTopBox,
                (finalBitmapSize - textSizeTitle1.width()) / 2f + textSizeTime1.width() + padding, firstBottomBox);

        // Each box is drawn twice: first a blurred, translucent black shadow, then the solid fill.
        // The mask filter must be cleared before the fill, or the fill would blur too.
        textPaint.setMaskFilter(blurMaskFilter);
        textPaint.setColor(Color.parseColor("#50000000"));
        canvas.drawRoundRect(firstBounding, borderRadius, borderRadius, textPaint);
        textPaint.setColor(item.getColor(0));
        textPaint.setMaskFilter(null);
        canvas.drawRoundRect(firstBounding, borderRadius, borderRadius, textPaint);

        Rect textSizeSecond1 = new Rect();
        textPaint.getTextBounds(seconds, 0, seconds.length(), textSizeSecond1);
        // The seconds box is right-aligned to the end of the centered full time string.
        RectF thirdBounding = new RectF(
                (textSizeTitle1.width() + finalBitmapSize) / 2f - padding - textSizeSecond1.width(),
                firstTopBox,
                (textSizeTitle1.width() + finalBitmapSize) / 2f + padding, firstBottomBox);

        textPaint.setMaskFilter(blurMaskFilter);
        textPaint.setColor(Color.parseColor("#50000000"));
        canvas.drawRoundRect(thirdBounding, borderRadius, borderRadius, textPaint);
        textPaint.setColor(item.getColor(0));
        textPaint.setMaskFilter(null);
        canvas.drawRoundRect(thirdBounding, borderRadius, borderRadius, textPaint);

        Rect textSizeMinute1 = new Rect();
        textPaint.getTextBounds(minutes, 0, minutes.length(), textSizeMinute1);
        // This is the midpoint of the gap between the end of the hours and the start of the
        // seconds. With the string at 40, a full width of 200, hours 50 and seconds 50, it gives
        // 40 + 50 + 50 = 140.
        float secondXCoordinate = (textSizeTitle1.width() - textSizeTime1.width() - textSizeSecond1.width()) / 2f +
                (finalBitmapSize - textSizeTitle1.width()) / 2f + textSizeTime1.width();
        RectF secondBounding =
                new RectF(
                        secondXCoordinate - textSizeMinute1.width() / 2f - padding,
                        firstTopBox,
                        secondXCoordinate + textSizeMinute1.width() / 2f + padding, firstBottomBox);

        textPaint.setMaskFilter(blurMaskFilter);
        textPaint.setColor(Color.parseColor("#50000000"));
        canvas.drawRoundRect(secondBounding, borderRadius, borderRadius, textPaint);
        textPaint.setColor(item.getColor(0));
        textPaint.setMaskFilter(null);
        canvas.drawRoundRect(secondBounding, borderRadius, borderRadius, textPaint);

        float verticalHour =
                TimeTextFormatter.centeredBaseline(firstBounding.height(), textSizeTime1.height(), 2f, firstBounding.top);

        // Digits are drawn in white over the colored boxes, and the colons in the item color
        // between the boxes.
        textPaint.setColor(Color.WHITE);
        canvas.drawText(hours, TextLayoutFactory.centerX(firstBounding, 2f, firstBounding.left), verticalHour, textPaint);
        canvas.drawText(minutes, TextLayoutFactory.centerX(secondBounding, 2f, secondBounding.left), verticalHour, textPaint);
        canvas.drawText(seconds, TextLayoutFactory.centerX(thirdBounding, 2f, thirdBounding.left), verticalHour, textPaint);

        textPaint.setColor(item.getColor(0));
        canvas.drawText(":", TimeTextFormatter.midpoint(secondBounding.left, firstBounding.right, 2f, firstBounding.right), verticalHour, textPaint);
        canvas.drawText(":", TimeTextFormatter.midpoint(thirdBounding.left, secondBounding.right, 2f, secondBounding.right), verticalHour, textPaint);

        // The labels switch to their own font before they are measured, so the fitted size matches
        // the glyphs that are drawn.
        d_2.c0(context, textPaint, com.applovin.exoplayer2.common.base.e_2.q(item, 1, textPaint, 1));

        ArrayList<String> titleArray = new ArrayList<>();
        titleArray.add(WidgetUtils.getDaysLabel(time[0], context));
        titleArray.add(context.getString(2131951854));
        titleArray.add(context.getString(2131951942));
        // Integer division truncates, so a 240 px bitmap gives 13 and a 100 px bitmap gives 5.
        int titleHeight = finalBitmapSize * 13 / 240;
        float totalTitleSize = y(0, 0, finalBitmapSize, titleHeight, textPaint, titleArray);
        // y leaves the paint at size 100, so the fitted size has to be applied here.
        textPaint.setTextSize(totalTitleSize);

        float verticalTitle = finalBitmapSize - finalBitmapSize * 19 / 240f - overlapFix;

        canvas.drawText(titleArray.get(0),TextLayoutFactory.centerX(firstBounding, 2f, firstBounding.left), verticalTitle
                , textPaint);
        canvas.drawText(titleArray.get(1), TextLayoutFactory.centerX(secondBounding, 2f, secondBounding.left),verticalTitle
                , textPaint);
        canvas.drawText(titleArray.get(2), TextLayoutFactory.centerX(thirdBounding, 2f, thirdBounding.left),verticalTitle
                , textPaint);

        WidgetRenderer.clipWidgetBorder(context, finalBitmapSize, finalBitmapSize, canvas, item);
        return bitmap;
    }

    /**
     * Every string is measured at size 100 and scaled so that it fills 95% of the box. The
     * smallest result is kept, so all strings fit at one shared size. A 200 px wide box and a 50
     * px wide text give 190 / 50 * 100 = 380. With an empty list the result is 1000000. On return
     * the paint's size is left at 100.
     */
    public static float y(int x, int y, int right, int bottom, Paint textPaint, ArrayList<String> textArray) {
        Rect boundaryRect = new Rect(x, y, right, bottom);
        float resultSize = 1000000.0f;

        for (String text : textArray) {
            textPaint.setTextSize(100f);
            Rect textSizeRect = new Rect();
            textPaint.getTextBounds(text, 0, text.length(), textSizeRect);

            float scaleW = (boundaryRect.width() * 0.95f) / textSizeRect.width();
            float scaleH = (boundaryRect.height() * 0.95f) / textSizeRect.height();

            float textSize = Math.min(scaleW * 100, scaleH * 100);

            if (resultSize > textSize) {
                resultSize = textSize;
            }
        }

        return resultSize;
    }

    public static int [] w0(){
        return new int[]{1, 3, 5, 6, 8, 11, 14, 15, 17, 18, 25, 34, 35, 32,30, 29};
    }

    /**
     * Same fitting as y, for a box anchored at the origin.
     */
    public static float z(int width, int height, Paint textPaint, String [] stringArray) {
        Rect boundaryRect = new Rect(0, 0, width, height);
        float resultSize = 1000000.0f;

        for (String text : stringArray) {
            textPaint.setTextSize(100f);
            Rect textSizeRect = new Rect();
            textPaint.getTextBounds(text, 0, text.length(), textSizeRect);

            float scaleW = (boundaryRect.width() * 0.95f) / textSizeRect.width();
            float scaleH = (boundaryRect.height() * 0.95f) / textSizeRect.height();

            float textSize = Math.min(scaleW * 100, scaleH * 100);

            if (resultSize > textSize) {
                resultSize = textSize;
            }
        }

        return resultSize;
    }

    /**
     * Null and empty names are dropped before fitting, because a zero-size bounds would divide by
     * zero.
     */
    public static float x(int x, int y, int right, int bottom, Paint textPaint, ArrayList<ItemContact> textArray) {
        ArrayList<String> stringData = new ArrayList<>();
        for(ItemContact text : textArray) {
            if (text.name != null) {
                if (!text.name.isEmpty()) {
                    stringData.add(text.name);
                }
            }
        }
        return y(x, y, right, bottom, textPaint, stringData);
    }

    /**
     * Two nulls count as equal. A null paired with a non-null value never does.
     */
    public static boolean y0(Object a, Object b) {
        if (a == b) {
            return true;
        }
        return a != null && a.equals(b);
    }

    // Rethrows the stored exception when the value is a failure result.
    public static final void x0(Object result) {
        if (result instanceof FailureResult) {
            throw sneakyThrow(((FailureResult) result).exception);
        }
    }

    /**
     * The listed codes scale the input by 15/32 with integer truncation, so 64 becomes 30. Every
     * other code returns the input unchanged.
     */
    public static int contactHeightForStyle(int input, int code) {
        switch (code) {
            case 2:
            case 3:
            case 5:
            case 10:
                return input * 15 / 32;
        }
        return input;
    }

    public static int countdownHeightForStyle(int input, int code) {
        switch (code) {
            case 1:
            case 2:
            case 5:
            case 7:
            case 8:
            case 11:
            case 13:
            case 14:
            case 17:
            case 18:
            case 20:
            case 23:
            case 24:
            case 27:
            case 29:
            case 30:
            case 32:
            case 35:
                return input * 15 / 32;
        }
        return input;
    }

    public static int quotesHeightForStyle(int input, int code) {
        switch (code) {
            case 3:
            case 5:
            case 8:
            case 9:
            case 12:
            case 13:
            case 16:
            case 17:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 27:
            case 28:
            case 31:
                return input * 15 / 32;
        }
        return input;
    }

    /**
     * A status code of zero or below completes the task with the result. Any other value fails it,
     * with a resolvable exception when the status has a resolution.
     */
    public static void v0(Status status, Object result, TaskCompletionSource taskCompletionSource) {
        if (status.getStatusCode() <= 0) {
            taskCompletionSource.setResult(result);
        } else {
            Exception exception;
            if (status.getResolution() != null) {
                exception = new ResolvableApiException(status);
            } else {
                exception = new ApiException(status);
            }

            taskCompletionSource.setException(exception);
        }
    }

    /**
     * Before API 31 no distance is reported, so this always returns 0.
     */
    public static float t(EdgeEffect edgeEffect) {
        if (Build.VERSION.SDK_INT >= 31) {
            return edgeEffect.getDistance();
        } else {
            return 0.0F;
        }
    }

    public void o(JobRequest request) {
        List<JobRequest> requests = Collections.singletonList(request);
        // Only a JobManagerImpl may call this, because any other subclass fails the cast.
        JobManagerImpl manager = (JobManagerImpl) this;
        if (requests.isEmpty()) {
            throw new IllegalArgumentException("enqueue needs at least one WorkRequest.");
        }
        JobContinuation continuation = new JobContinuation(manager, requests);
        // Work that is already enqueued is only logged, never submitted again.
        if (!continuation.enqueued) {
            EnqueueTask task = new EnqueueTask(continuation);
            ((Executor) manager.taskExecutor).execute(task);
        } else {
            JobLogger logger = JobLogger.getInstance();
            String message = TextLayoutFactory.concat("Already enqueued work ids (", TextUtils.join(", ", continuation.workIds), ")");
            Throwable[] throwables = new Throwable[0];
            logger.log(JobContinuation.TAG, message, throwables);
        }
    }

    public abstract void s(PathTarget target, float first, float second);

    public static float s0(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        if (Build.VERSION.SDK_INT >= 31) {
            return edgeEffect.onPullDistance(deltaDistance, displacement);
        } else {
            // Before API 31 the pull is applied and the whole delta is reported as consumed.
            EdgeEffectCompat.onPull(edgeEffect, deltaDistance, displacement);
            return deltaDistance;
        }
    }

    // Adds an empty animator as long as the longest one so the set lasts until every animator ends.
    public static void t0(AnimatorSet animatorSet, ArrayList<Animator> animators) {
        // Start delays count toward the length. Delay 100 with duration 300 against duration 350
        // gives 400.
        long totalDuration = 0;
        for (int i = 0, size = animators.size(); i < size; i++) {
            Animator animator = animators.get(i);
            long delay = animator.getStartDelay();
            totalDuration = Math.max(totalDuration, delay + animator.getDuration());
        }
        ValueAnimator anim = ValueAnimator.ofInt(0, 0);
        anim.setDuration(totalDuration);
        // This mutates the caller's list by inserting the placeholder at the front.
        animators.add(0, anim);
        animatorSet.playTogether(animators);
    }

    public static ScopeContext u0(ScopeContext left, ScopeContext right) {
        Preconditions.checkNotNull(right, "context");
        // An empty right context returns left unchanged. Otherwise right is folded onto left.
        return right == EmptyScopeContext.INSTANCE ? left : (ScopeContext) right.fold(left, ContextCombiner.INSTANCE);
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
