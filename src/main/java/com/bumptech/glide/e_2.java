package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Trace;
import android.util.Log;
import com.bramerel.beautifulwidgets.item.ItemContact;
import com.bramerel.beautifulwidgets.item.ItemRemiWidget;
import com.bramerel.beautifulwidgets.utils.MultiLineText;
import com.bramerel.beautifulwidgets.utils.WidgetUtils;
import app.widget.render.WidgetRenderer;
import shape.SvgPathParser;
import textlayout.TextLayoutFactory;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Calendar;

public abstract class e_2 {

    // Cached reflection lookups.
    public static boolean reflectedMethodFetched;
    public static Method reflectedMethod;
    public static boolean reflectedFieldFetched;
    public static Field reflectedField;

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
        // Get the current year
        Calendar calendar = Calendar.getInstance();
        int startYear = calendar.get(Calendar.YEAR);

        // Set the calendar to the start of the year
        calendar.set(startYear, Calendar.JANUARY, 1, 0, 0, 0);

        // Add the difference in seconds to the start of the year
        calendar.add(Calendar.SECOND, (int) (diff / 1000));

        // Calculate the remaining years, months, days, hours, and minutes
        int years = calendar.get(Calendar.YEAR) - startYear;
        // Calendar.MONTH is zero-based, so it reads directly as a count of whole months.
        int months = calendar.get(Calendar.MONTH);
        int days = calendar.get(Calendar.DAY_OF_MONTH);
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
                path.addPath(SvgPathParser.parse(s));
            }
            fitPathToCanvas(canvas, path);
        } else {
            RectF rectF = new RectF(0, 0, width, width);
            path.addOval(rectF, Path.Direction.CW);
            canvas.clipPath(path);
        }

        Bitmap bm = null;
        if (item.photo != null && !item.photo.isEmpty()) {
            bm = f.i(context, item.photo);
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

            String text = WidgetUtils.initials(item.name);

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
            drawCenteredFittedText(canvas, letterPaint, text, rect);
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
        Bitmap resultBitmap = WidgetUtils.trimBitmap(bm);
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

        drawRoundedBackgroundByWidth(context, width, canvas, item);

        if (item.getArrContact() != null && item.getArrContact().size() > 0) {
            // The photo takes 2/3 of the width, centred horizontally, with its top at 5.7%.
            // Example: width 600 gives a 400px photo at x=100, y=34. The name band below spans
            // 10%–90% across and 70%–81% down.
            int photoSize = width * 2 / 3;
            int l_t = (width - photoSize) / 2;
            int t = (int) (width * 5.7f / 100);
            drawContactPhoto(context, canvas, l_t, t, photoSize, item.getArrContact().get(0), item);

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
                drawCenteredFittedText(canvas, contactPaint, name, rect);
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
    public static Bitmap clockWidget(Context context, ItemRemiWidget item) {
        int width = com.applovin.exoplayer2.common.base.e_2.j(context, 7, 10, 1000);
        Bitmap bitmap = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888);
        Canvas canvas = com.applovin.exoplayer2.common.base.e_2.l(bitmap, context, width, width, item);

        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        String textFont = com.applovin.exoplayer2.common.base.e_2.q(item, 0, textPaint, 0);
        d_2.c0(context, textPaint, textFont);

        int[] arr = timeUntilDayHourMinute(item.getTime());
        String countdown = WidgetUtils.twoDigits(arr[0])+":"+
                WidgetUtils.twoDigits(arr[1])+":"+
                WidgetUtils.twoDigits(arr[2]);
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
        drawCenteredTextInBounds(canvas, textPaint, countdown, l, t, b, r);
        // Paint alpha is not part of the canvas save state, so it is restored by hand before the
        // second draw.
        textPaint.setAlpha(255);
        canvas.restore();
        // ===========================
        // vẽ countdown text trên cùng.
        drawCenteredTextInBounds(canvas, textPaint, countdown, l, t, b, r);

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

        String time1 = WidgetUtils.dayLabel(arr[0], context);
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

        drawRoundedBackgroundByWidth(context, width, canvas, item);

        if (item.getArrContact() != null && item.getArrContact().size() > 0) {

            Paint contactPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            String textFont = com.applovin.exoplayer2.common.base.e_2.q(item, 0, contactPaint, 0);
            if (textFont != null && !textFont.isEmpty()) {
                com.applovin.exoplayer2.common.base.e_2.z("fonts/", textFont, context.getAssets(), contactPaint);
            }
            // One size is fitted across all contacts, so both names are drawn at the same size.
            float textSize = fitContactNameTextSize(width * 52 / 100, width * 24 / 100, width * 98 / 100, width * 30 / 100, contactPaint, item.getArrContact());
            contactPaint.setTextSize(textSize);

            // kích thước ảnh contact
            int l_t = width * 5 / 10;

            // Photos are half the width. The first is inset 2% and the second starts at 48%.
            // Example: width 500 puts them at 10 and 240. Only the first two contacts are drawn.
            int pl_pt = width * 2 /100;
            drawContactPhoto(context, canvas, pl_pt, pl_pt, l_t, item.getArrContact().get(0), item);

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
                drawContactPhoto(context, canvas, pl2, pl2, l_t, item.getArrContact().get(1), item);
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
    public static Bitmap styledClockWidget(Context context, ItemRemiWidget item) {
        int width = com.applovin.exoplayer2.common.base.e_2.j(context, 7, 10, 1000);
        // The height depends on the style. The shadow and labels below scale by width or by height
        // as each coordinate needs.
        int height = heightForStyle(width, item.getStyle());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = com.applovin.exoplayer2.common.base.e_2.l(bitmap, context, width, height, item);

        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        String textFont = com.applovin.exoplayer2.common.base.e_2.q(item, 0, textPaint, 0);
        d_2.c0(context, textPaint, textFont);

        int[] arr = timeUntilDayHourMinute(item.getTime());
        String countdown = WidgetUtils.twoDigits(arr[0])+":"+
                WidgetUtils.twoDigits(arr[1])+":"+
                WidgetUtils.twoDigits(arr[2]);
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
        drawCenteredTextInBounds(canvas, textPaint, countdown, l, r, b, t);
        textPaint.setAlpha(255);
        canvas.restore();
        // ===========================
        // vẽ countdown text trên cùng.
        drawCenteredTextInBounds(canvas, textPaint, countdown, l, r, b, t);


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

        String time1 = WidgetUtils.dayLabel(arr[0], context);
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

}
