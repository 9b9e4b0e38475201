/*
 * Turns stored widget descriptions into bitmaps and shows them on home-screen app widgets through
 * RemoteViews. renderWidgetBitmap picks a renderer by widget type and, for type 10, by style, and
 * draws several day-counter layouts itself. buildWidgetViews attaches a click PendingIntent, and
 * updateWidget and updateAllWidgets combine the two and pass the result to AppWidgetManager. The
 * provider callbacks read the saved widget list through WidgetUtils: onUpdate redraws the
 * requested ids and restarts the timer service, while onDeleted deletes files tied to removed
 * widgets and saves the shorter list. Each update builds the views first and then sets the bitmap
 * on layout_widget_parent, which is also the click target.
 */
package com.bramerel.beautifulwidgets.utils;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.widget.RemoteViews;

import com.applovin.exoplayer2.common.base.e_2;
import com.bramerel.beautifulwidgets.MainActivity;
import com.bramerel.beautifulwidgets.R;
import com.bramerel.beautifulwidgets.item.ItemBgWeather;
import com.bramerel.beautifulwidgets.item.ItemRemiWidget;
import com.bramerel.beautifulwidgets.widget.contact.ActivityShowContact;

import app.widget.render2.WidgetRenderer;
import format.TimeTextFormatter;
import androidx.core.graphics.PathParser;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;

/**
 * The helper methods are static and need only a Context, so they can be called outside the
 * broadcast callbacks. The two overridden callbacks are final.
 */
public class BaseProvider extends AppWidgetProvider {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Walks the list by index. Each pass builds fresh RemoteViews, renders the bitmap and pushes
     * both under the widget's stored id. An empty list does nothing. Rendering runs inside the
     * per-widget try, so a widget whose renderer throws keeps the image it already had.
     */
    public static void updateAllWidgets(Context context, ArrayList<ItemRemiWidget> widgets) {
        for (int i = 0; i < widgets.size(); i++) {
            // A failure for one widget is swallowed, so the remaining widgets still update.
            try {
                RemoteViews views = buildWidgetViews(context, widgets.get(i));
                // The bitmap goes on the same view that buildWidgetViews makes clickable, so the
                // picture and the tap area match.
                views.setImageViewBitmap(R.id.layout_widget_parent,
                        renderWidgetBitmap(context, widgets.get(i)));
                AppWidgetManager.getInstance(context).updateAppWidget(widgets.get(i).getIdWidget(), views);
            } catch (Exception ignored) {
            }
        }
    }


    /**
     * Returns the finished picture for one widget. getType picks the branch, and type 10 branches
     * again on getStyle. Styles 0 to 8 and 10 to 12 go to WidgetRenderer; styles 9 and 13 to 20
     * are drawn here. A type outside 1 to 10 gets the empty_widget drawable decoded from
     * resources, and an unlisted style of type 10 falls back to renderDateNoteStyle. Every
     * branch's bitmap then passes through the shadow check in the return.
     */
    public static Bitmap renderWidgetBitmap(Context context, ItemRemiWidget widget) {
        Bitmap baseBitmap;
        switch (widget.getType()) {
            case 1:
                // Only the weather branch loads stored weather data, and it does so on each call,
                // so a redraw picks up whatever WidgetUtils last saved.
                baseBitmap = WidgetRenderer.renderWeatherByStyle(
                        context,
                        WidgetUtils.loadWeather(context),
                        widget.getStyle(),
                        widget
                );
                break;
            case 2:
                baseBitmap = com.bumptech.glide.d_2.renderClockWidget(context, widget);
                break;
            case 3:
                baseBitmap = app.widget.render.WidgetRenderer.renderPhotoWidget(context, widget);
                break;
            case 4:
                baseBitmap = com.bumptech.glide.c_2.renderCalendarWidget(context, widget);
                break;
            case 5:
                baseBitmap = app.widget.render.WidgetRenderer.renderNoteWidget(context, widget);
                break;
            case 6:
                baseBitmap = app.widget.render.WidgetRenderer.renderBatteryWidget(context, widget);
                break;
            case 7:
                baseBitmap = com.bumptech.glide.e_2.renderContactWidget(context, widget);
                break;
            case 8:
                baseBitmap = com.bumptech.glide.e_2.renderCountdownWidget(context, widget);
                break;
            case 9:
                baseBitmap = com.bumptech.glide.e_2.renderQuotesWidget(context, widget);
                break;
            case 10:
                // The inline styles below follow one pattern. Width comes from e_2.j and height
                // from dayCounterHeightForStyle, or equals the width for the square styles 15, 16
                // and 19. The canvas comes from e_2.l, one paint is reused for all text, the
                // number comes from daysSince, the note is optional and the unit text comes from
                // getDaysLabel. clipWidgetBorder runs last. Positions are fractions of the width
                // in 512ths and the height in 240ths (240ths for both in square styles), so the
                // layout scales with the bitmap.
                switch (widget.getStyle()) {
                    case 0:
                        baseBitmap = WidgetRenderer.renderDateNoteStyle(context, widget);
                        break;
                    case 1:
                        baseBitmap = WidgetRenderer.renderCenterDateStyle(context, widget);
                        break;
                    case 2:
                        baseBitmap = WidgetRenderer.renderBottomDateStyle(context, widget);
                        break;
                    case 3:
                        baseBitmap = WidgetRenderer.renderLowerDateStyle(context, widget);
                        break;
                    case 4:
                        baseBitmap = WidgetRenderer.renderLeftFromDateStyle(context, widget);
                        break;
                    case 5:
                        baseBitmap = WidgetRenderer.renderPillTimeWidget(context, widget);
                        break;
                    case 6:
                        baseBitmap = WidgetRenderer.renderCenteredTimeWidget(context, widget);
                        break;
                    case 7:
                        baseBitmap = WidgetRenderer.renderSquareTimeWidget(context, widget);
                        break;
                    case 8:
                        baseBitmap = WidgetRenderer.renderSquareTimeWidgetAlt(context, widget);
                        break;
                    case 9: {
                        int size = e_2.j(context, 7, 10, 1000);
                        int h1 = WidgetRenderer.dayCounterHeightForStyle(size, widget.getStyle());
                        baseBitmap = Bitmap.createBitmap(size, h1, Bitmap.Config.ARGB_8888);
                        Canvas canvas = e_2.l(baseBitmap, context, size, h1, widget);
                        Paint p1 = new Paint(Paint.ANTI_ALIAS_FLAG);
                        String fontNum1 = e_2.q(widget, 0, p1, 0);
                        com.bumptech.glide.d_2.c0(context, p1, fontNum1);
                        int days1 = WidgetRenderer.daysSince(widget.getTime());
                        String num1 = e_2.o(days1, "");
                        // Number box for this style. At 512 by 240 it spans x 16 to 496 and y 120
                        // to 221, with the right edge mirroring the left margin.
                        float num1X1 = ((float) (size * 16)) / 512.0f;
                        float num1Y1 = ((float) (h1 * 120)) / 240.0f;
                        float num1X2 = ((float) size) - num1X1;
                        float num1Y2 = ((float) h1) - ((float) (h1 * 19)) / 240.0f;
                        com.bumptech.glide.e_2.m(canvas, p1, num1, num1X1, num1Y1, num1X2, num1Y2);
                        Rect rect1 = new Rect();
                        // The number's bounds are measured right after it is drawn and before the
                        // paint's font is switched for the other texts, so rect1 reflects the
                        // paint state used for the number. Its width later shifts the unit label.
                        p1.getTextBounds(num1, 0, num1.length(), rect1);

                        String fontText1 = widget.getFont(1);
                        com.bumptech.glide.d_2.c0(context, p1, fontText1);
                        // The note is drawn only when it is non-null and non-empty. At 512 by 240
                        // its box is x 10 to 502 and y 76 to 99.
                        if (widget.getNote() != null && !widget.getNote().isEmpty()) {
                            float cx1 = ((float) (size * 10)) / 512.0f;
                            float tx1 = ((float) (h1 * 76)) / 240.0f;
                            float tht1 = ((float) h1) - ((float) (h1 * 141)) / 240.0f;
                            com.bumptech.glide.e_2.m(canvas, p1, widget.getNote(), cx1, tx1, ((float) size) - cx1, tht1);
                        }

                        String temp1 = WidgetUtils.getDaysLabel(days1, context);

                        float availW1 = (float) size;
                        // The unit label gets a text size from fitTextSize for a strip the full
                        // width of the bitmap and 22/240 of its height, and that size is set on
                        // the paint before drawing.
                        float availH1 = ((float) h1) * 22.0f / 240.0f;
                        float tsize1 = com.bumptech.glide.e_2.fitTextSize(availW1, availH1, p1, temp1);
                        p1.setTextSize(tsize1);
                        float x1 = ((float) (size * 40)) / 512.0f;
                        // Label x is size*40/512 plus half of (size + number width). For example,
                        // size 512 and a 100 px wide number give 40 + 306 = 346. The baseline sits
                        // 20/240 of the height above the bottom, which is 220 at height 240.
                        float posX1 = x1 + (((float) size) + ((float) rect1.width())) / 2.0f;
                        canvas.drawText(temp1, posX1, ((float) h1) - ((float) (h1 * 20)) / 240.0f, p1);

                        // Border clipping comes after every layer is drawn, so it trims the
                        // number, note and label together.
                        app.widget.render.WidgetRenderer.clipWidgetBorder(context, size, h1, canvas, widget);
                        break;
                    }
                    case 10:
                        baseBitmap = WidgetRenderer.renderFromDateStyle(context, widget);
                        break;
                    case 11:
                        baseBitmap = WidgetRenderer.renderCenteredDateStyle(context, widget);
                        break;
                    case 12:
                        baseBitmap = WidgetRenderer.renderLeftDateStyle(context, widget);
                        break;
                    case 13: {
                        int size1 = e_2.j(context, 7, 10, 1000);
                        int h2 = WidgetRenderer.dayCounterHeightForStyle(size1, widget.getStyle());
                        baseBitmap = Bitmap.createBitmap(size1, h2, Bitmap.Config.ARGB_8888);
                        Canvas canvas1 = e_2.l(baseBitmap, context, size1, h2, widget);
                        Paint p2 = new Paint(Paint.ANTI_ALIAS_FLAG);
                        // Colour and centre alignment are set once here and carry through the
                        // number, note, date and badge, because all of them use this paint.
                        p2.setColor(widget.getColor(0));
                        p2.setTextAlign(Paint.Align.CENTER);
                        String fontNum1f1 = widget.getFont(0);
                        com.bumptech.glide.d_2.c0(context, p2, fontNum1f1);
                        int days1f1 = WidgetRenderer.daysSince(widget.getTime());
                        String num1f1 = e_2.o(days1f1, "");
                        float num1f1X1 = ((float) (size1 * 12)) / 512.0f;
                        float num1f1Y1 = ((float) (h2 * 72)) / 240.0f;
                        // The number sits in a left column. At 512 by 240 it spans x 12 to 235 and
                        // y 72 to 131. The note and date below reuse num1f1X2 as their right edge,
                        // so all three line up.
                        float num1f1X2 = ((float) size1) - ((float) (size1 * 277)) / 512.0f;
                        float num1f1Y2 = ((float) h2) - ((float) (h2 * 109)) / 240.0f;
                        com.bumptech.glide.e_2.m(canvas1, p2, num1f1, num1f1X1, num1f1Y1, num1f1X2, num1f1Y2);

                        String fontText1f1 = widget.getFont(1);
                        com.bumptech.glide.d_2.c0(context, p2, fontText1f1);
                        if (widget.getNote() != null && !widget.getNote().isEmpty()) {
                            float cx1f1 = ((float) (size1 * 12)) / 512.0f;
                            float tx1f1 = ((float) (h2 * 20)) / 240.0f;
                            float tht1f1 = ((float) h2) - ((float) (h2 * 199)) / 240.0f;
                            // At 512 by 240 the note box is x 12 to 235 and y 20 to 41, above the
                            // number.
                            com.bumptech.glide.e_2.m(canvas1, p2, widget.getNote(), cx1f1, tx1f1, num1f1X2, tht1f1);
                        }

                        Calendar calRightTop = Calendar.getInstance();
                        // Calendar.getInstance uses the device's default time zone, so the day
                        // shown follows that zone. MONTH counts from zero, hence the +1 below.
                        calRightTop.setTimeInMillis(widget.getTime());
                        int day = calRightTop.get(Calendar.DAY_OF_MONTH);
                        int month = calRightTop.get(Calendar.MONTH) + 1;
                        int year = calRightTop.get(Calendar.YEAR);
                        String dateStr = "From: " + WidgetUtils.formatTwoDigits(day) + "/"
                                + WidgetUtils.formatTwoDigits(month) + "/" + year;
                        float dt1X = ((float) (size1 * 12)) / 512.0f;
                        // The "From:" date line goes at the bottom of the left column, y 205 to
                        // 223 at height 240.
                        com.bumptech.glide.e_2.m(canvas1, p2, dateStr, dt1X, ((float) (h2 * 205)) / 240.0f, num1f1X2, ((float) h2) - ((float) (h2 * 17)) / 240.0f);
                        String temp1f1 = WidgetUtils.getDaysLabel(days1f1, context);

                        Rect bounds1f1 = e_2.m(((float) h2) * 20.0f, 240.0f, (float) size1, p2, temp1f1);
                        // bounds1f1 ends up holding the unit label's pixel bounds under the
                        // paint's current font and size, as filled in by getTextBounds.
                        p2.getTextBounds(temp1f1, 0, temp1f1.length(), bounds1f1);
                        float padX1f1 = ((float) size1) * 6.0f / 512.0f;
                        float padY1f1 = ((float) h2) * 4.0f / 240.0f;
                        // Badge size is the text bounds plus padding of size*6/512 on each side
                        // and h2*4/240 at top and bottom. For example, 80 by 20 text at 512 by 240
                        // gives a 92 by 28 badge. createBitmap gets the sizes cut to int.
                        RectF r1f1 = new RectF(0.0f, 0.0f, ((float) bounds1f1.width()) + (padX1f1 * 2.0f), ((float) bounds1f1.height()) + (padY1f1 * 2.0f));
                        Bitmap b1f1 = Bitmap.createBitmap((int) r1f1.width(), (int) r1f1.height(), Bitmap.Config.ARGB_8888);
                        Canvas c1f1 = new Canvas(b1f1);
                        // The rounded rectangle is filled in the paint's colour first, so the text
                        // drawn next has opaque pixels to remove. The corner radius is size*6/512,
                        // which is 6 at width 512.
                        c1f1.drawRoundRect(r1f1, ((float) size1) * 6.0f / 512.0f, ((float) size1) * 6.0f / 512.0f, p2);
                        // Cut the label text out of the rounded badge
                        p2.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
                        p2.setTextAlign(Paint.Align.CENTER);
                        float ty = e_2.h(padY1f1, 5.0f, 3.0f, r1f1.height());

                        c1f1.drawText(temp1f1, r1f1.width() / 2.0f, ty, p2);
                        // The transfer mode is cleared before the badge is composited onto the
                        // widget. If SRC_OUT stayed set, drawing the badge would also clear the
                        // widget pixels beneath it.
                        p2.setXfermode(null);
                        // setFlags replaces the whole flag set, so from here on this paint carries
                        // bitmap filtering and no longer has the anti-alias flag.
                        p2.setFlags(Paint.FILTER_BITMAP_FLAG);
                        float w1f1 = ((float) size1) - ((float) (size1 * 289)) / 512.0f;
                        // The badge's x comes from TimeTextFormatter.centeredStart, given the
                        // column extent w1f1 (size minus 289/512 of size, which is 223 at 512),
                        // the badge width, 2 and the column's left edge. Its top is fixed at
                        // 153/240 of the height.
                        float x1f1 = TimeTextFormatter.centeredStart(w1f1, b1f1.getWidth(), 2.0f, num1f1X1);
                        canvas1.drawBitmap(b1f1, x1f1, ((float) (h2 * 153)) / 240.0f, p2);
                        // Only the temporary badge bitmap is recycled. baseBitmap lives on as the
                        // return value.
                        b1f1.recycle();

                        app.widget.render.WidgetRenderer.clipWidgetBorder(context, size1, h2, canvas1, widget);
                        break;
                    }
                    case 14: {
                        // Same layout as style 13, except that the number, note, date and badge
                        // are painted through a linear gradient instead of a flat colour.
                        int size1f2 = e_2.j(context, 7, 10, 1000);
                        int h1f2 = WidgetRenderer.dayCounterHeightForStyle(size1f2, widget.getStyle());
                        baseBitmap = Bitmap.createBitmap(size1f2, h1f2, Bitmap.Config.ARGB_8888);
                        Canvas c1f2 = e_2.l(baseBitmap, context, size1f2, h1f2, widget);

                        Paint p1f2 = new Paint(Paint.ANTI_ALIAS_FLAG);
                        p1f2.setTextAlign(Paint.Align.CENTER);

                        String f1f2 = widget.getFont(0);
                        com.bumptech.glide.d_2.c0(context, p1f2, f1f2);

                        int[] grad1f2 = new int[2];
                        // The lighter gradient stop adds 70 to each RGB channel of colour 0,
                        // capped at 255. For example, (200, 100, 0) becomes (255, 170, 70).
                        // Color.rgb makes it fully opaque whatever alpha colour 0 had.
                        int lighter1f2 = Color.rgb(
                                Math.min(255, Color.red(widget.getColor(0)) + 70),
                                Math.min(255, Color.green(widget.getColor(0)) + 70),
                                Math.min(255, Color.blue(widget.getColor(0)) + 70));
                        grad1f2[0] = lighter1f2;
                        grad1f2[1] = widget.getColor(0);
                        float gs1f2x = ((float) (size1f2 * 10)) / 512.0f;
                        float gs1f2y = 0.0f;
                        float ge1f2x = ((float) size1f2) - ((float) (size1f2 * 275)) / 512.0f;
                        float ge1f2y = ((float) (h1f2 * 60)) / 240.0f;
                        // At 512 by 240 the gradient runs from (10, 0) to (237, 60). MIRROR
                        // reflects it past those ends, so text lower down keeps alternating
                        // between the two stops. The shader stays on the paint for every later
                        // draw in this case, including the badge fill.
                        Shader shader1f2 = new LinearGradient(gs1f2x, gs1f2y, ge1f2x, ge1f2y, grad1f2, null, Shader.TileMode.MIRROR);
                        p1f2.setShader(shader1f2);

                        int days1f2 = WidgetRenderer.daysSince(widget.getTime());
                        String num1f2 = e_2.o(days1f2, "");
                        float n1f2x1 = ((float) (size1f2 * 12)) / 512.0f;
                        float n1f2y1 = ((float) (h1f2 * 72)) / 240.0f;
                        float n1f2x2 = ((float) size1f2) - ((float) (size1f2 * 277)) / 512.0f;
                        float n1f2y2 = ((float) h1f2) - ((float) (h1f2 * 109)) / 240.0f;
                        com.bumptech.glide.e_2.m(c1f2, p1f2, num1f2, n1f2x1, n1f2y1, n1f2x2, n1f2y2);

                        String ft1f2 = widget.getFont(1);
                        com.bumptech.glide.d_2.c0(context, p1f2, ft1f2);
                        if (widget.getNote() != null && !widget.getNote().isEmpty()) {
                            float nx1f2 = ((float) (size1f2 * 12)) / 512.0f;
                            float ny1f2 = ((float) (h1f2 * 20)) / 240.0f;
                            float nht1f2 = ((float) h1f2) - ((float) (h1f2 * 199)) / 240.0f;
                            com.bumptech.glide.e_2.m(c1f2, p1f2, widget.getNote(), nx1f2, ny1f2, n1f2x2, nht1f2);
                        }
                        Calendar cal = Calendar.getInstance();
                        cal.setTimeInMillis(widget.getTime());
                        int dy = cal.get(Calendar.DAY_OF_MONTH);
                        int dm = cal.get(Calendar.MONTH) + 1;
                        int dyr = cal.get(Calendar.YEAR);
                        // The date text is built exactly as in style 13, using the day and month
                        // through formatTwoDigits and the full year.
                        String dStr = "From: " + WidgetUtils.formatTwoDigits(dy) + "/" + WidgetUtils.formatTwoDigits(dm) + "/" + dyr;
                        float dax = ((float) (size1f2 * 12)) / 512.0f;
                        float day_ = ((float) (h1f2 * 205)) / 240.0f;
                        float daw = n1f2x2;
                        float dah = ((float) h1f2) - ((float) (h1f2 * 17)) / 240.0f;
                        com.bumptech.glide.e_2.m(c1f2, p1f2, dStr, dax, day_, daw, dah);

                        String temp1f2 = WidgetUtils.getDaysLabel(days1f2, context);

                        Rect bounds1f2 = e_2.m(((float) h1f2) * 20.0f, 240.0f, (float) size1f2, p1f2, temp1f2);
                        p1f2.getTextBounds(temp1f2, 0, temp1f2.length(), bounds1f2);
                        float padX1f2 = ((float) size1f2) * 6.0f / 512.0f;
                        float padY1f2 = ((float) h1f2) * 4.0f / 240.0f;
                        RectF r1f2 = new RectF(0.0f, 0.0f, ((float) bounds1f2.width()) + (padX1f2 * 2.0f), ((float) bounds1f2.height()) + (padY1f2 * 2.0f));
                        Bitmap b1f2x = Bitmap.createBitmap((int) r1f2.width(), (int) r1f2.height(), Bitmap.Config.ARGB_8888);
                        Canvas c1f2x = new Canvas(b1f2x);
                        // With the shader still set, the badge fill is the gradient, and the
                        // SRC_OUT text drawn next removes its letter shapes from that fill.
                        c1f2x.drawRoundRect(r1f2, ((float) size1f2) * 6.0f / 512.0f, ((float) size1f2) * 6.0f / 512.0f, p1f2);
                        p1f2.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
                        p1f2.setTextAlign(Paint.Align.CENTER);
                        float ty1f2 = e_2.h(padY1f2, 5.0f, 3.0f, r1f2.height());
                        c1f2x.drawText(temp1f2, r1f2.width() / 2.0f, ty1f2, p1f2);
                        p1f2.setXfermode(null);
                        // As in style 13, this replaces every paint flag with bitmap filtering
                        // before the badge is drawn onto the main canvas.
                        p1f2.setFlags(Paint.FILTER_BITMAP_FLAG);
                        float dx1f2 = ((float) size1f2) - ((float) (size1f2 * 289)) / 512.0f;
                        float x1f2 = TimeTextFormatter.centeredStart(dx1f2, b1f2x.getWidth(), 2.0f, n1f2x1);
                        c1f2.drawBitmap(b1f2x, x1f2, ((float) (h1f2 * 153)) / 240.0f, p1f2);
                        b1f2x.recycle();

                        app.widget.render.WidgetRenderer.clipWidgetBorder(context, size1f2, h1f2, c1f2, widget);
                        break;
                    }
                    case 15: {
                        int size2 = e_2.j(context, 7, 10, 1000);
                        // Square style: height equals width, and every position below uses 240ths
                        // of the size.
                        int h2z = size2;
                        baseBitmap = Bitmap.createBitmap(size2, h2z, Bitmap.Config.ARGB_8888);
                        Canvas c2 = e_2.l(baseBitmap, context, size2, h2z, widget);
                        Paint p2z = new Paint(Paint.ANTI_ALIAS_FLAG);
                        String fontNum2 = e_2.q(widget, 0, p2z, 0);
                        com.bumptech.glide.d_2.c0(context, p2z, fontNum2);
                        int days2 = WidgetRenderer.daysSince(widget.getTime());
                        String num2 = e_2.o(days2, "");

                        // At size 480 the number box is x 36 to 470 and y 374 to 444. It is drawn
                        // left-aligned, in the bottom left.
                        float n2x1 = ((float) (size2 * 18)) / 240.0f;
                        float n2y1 = ((float) (h2z * 187)) / 240.0f;
                        float n2x2 = ((float) size2) - ((float) (h2z * 5)) / 240.0f;
                        float n2y2 = ((float) h2z) - n2x1;
                        com.bumptech.glide.e_2.k(c2, p2z, Paint.Align.LEFT, num2, n2x1, n2y1, n2x2, n2y2);
                        Rect r2 = new Rect();
                        // The number's width is captured right after drawing so that the unit
                        // label can start just after it on the same baseline.
                        p2z.getTextBounds(num2, 0, num2.length(), r2);

                        if (widget.getNote() != null && !widget.getNote().isEmpty()) {
                            float nx1 = ((float) (size2 * 18)) / 240.0f;
                            // At size 480 the note box is x 36 to 444 and y 210 to 242,
                            // left-aligned above the date.
                            float ny1 = ((float) (h2z * 105)) / 240.0f;
                            float nx2 = ((float) size2) - nx1;
                            float ny2 = ((float) h2z) - ((float) (h2z * 119)) / 240.0f;
                            com.bumptech.glide.e_2.k(c2, p2z, Paint.Align.LEFT, widget.getNote(), nx1, ny1, nx2, ny2);
                        }
                        // The date and unit label are drawn at alpha 150. Alpha goes back to 255
                        // before the sticker, because drawBitmap uses the paint's alpha and would
                        // otherwise fade the sticker.
                        p2z.setAlpha(150);
                        String dt2 = WidgetRenderer.formatDateInLabel(context, widget.getTime());
                        float dx2 = ((float) (size2 * 18)) / 240.0f;
                        // At size 480 the date box is x 36 to 444 and y 258 to 286.
                        float dy2 = ((float) (h2z * 129)) / 240.0f;
                        float dx2b = ((float) size2) - dx2;
                        float dy2b = ((float) h2z) - ((float) (h2z * 97)) / 240.0f;
                        com.bumptech.glide.e_2.k(c2, p2z, Paint.Align.LEFT, dt2, dx2, dy2, dx2b, dy2b);
                        String temp2 = WidgetUtils.getDaysLabel(days2, context);
                        // The label starts at the number width plus 30/240 of the size and shares
                        // the number box's bottom as its baseline. For example, size 480 and a 120
                        // px wide number give x 180 and y 444.
                        c2.drawText(temp2, ((float) r2.width()) + ((float) (size2 * 30)) / 240.0f, n2y2, p2z);
                        p2z.setAlpha(255);

                        Bitmap sticker2 = null;
                        // BitmapFactory.decodeFile returns null for a file it cannot decode, so an
                        // unreadable sticker path also falls through to the default phone icon.
                        if (widget.getSticker() != null && !widget.getSticker().isEmpty()) {
                            sticker2 = BitmapFactory.decodeFile(widget.getSticker());
                        }
                        // The sticker square is 82/240 of the size, placed 15/240 in from the top
                        // left. At 480 that is (30, 30) to (194, 194), the same box the fallback
                        // icon gets below.
                        float stickerSize2 = ((float) (size2 * 82)) / 240.0f;
                        float stickerX2 = ((float) (size2 * 15)) / 240.0f;
                        float stickerY2 = ((float) (size2 * 15)) / 240.0f;

                        if (sticker2 != null) {
                            p2z.setFlags(Paint.FILTER_BITMAP_FLAG);
                            // Only a non-empty mask list clips the sticker. Each mask string is
                            // parsed as SVG path data and added to one combined path.
                            if (widget.getArrMask() != null && widget.getArrMask().size() > 0) {
                                // Clip the sticker to the mask path, scaled to the sticker size
                                Bitmap maskedSticker2 = Bitmap.createBitmap(sticker2.getWidth(), sticker2.getHeight(), Bitmap.Config.ARGB_8888);
                                Canvas maskedCanvas2 = new Canvas(maskedSticker2);
                                Path path2 = new Path();
                                for (String one : widget.getArrMask()) {
                                    path2.addPath(PathParser.createPathFromPathData(one));
                                }
                                RectF bounds2 = new RectF();
                                path2.computeBounds(bounds2, true);
                                // The scale maps the path's extent, with its left and top margin
                                // doubled, onto the sticker width. For example, a path with bounds
                                // left 2, width 20, top 2 and height 16 gives max(24, 20) = 24,
                                // and a 240 px sticker then gives scale 10.
                                float scale2 = ((float) sticker2.getWidth()) / Math.max(bounds2.width() + bounds2.left * 2.0f, bounds2.height() + bounds2.top * 2.0f);
                                maskedCanvas2.scale(scale2, scale2);
                                // The clip is set while the canvas is scaled, so path units cover
                                // sticker pixels. The scale is then undone so the sticker draws at
                                // its own size while the clip stays where it was.
                                maskedCanvas2.clipPath(path2);
                                maskedCanvas2.scale(1.0f / scale2, 1.0f / scale2);
                                maskedCanvas2.drawBitmap(sticker2, 0.0f, 0.0f, p2z);
                                // The decoded sticker is recycled as soon as it has been copied
                                // into the masked bitmap, and the masked copy is recycled after it
                                // is drawn.
                                sticker2.recycle();
                                RectF stickerDst2 = new RectF(stickerX2, stickerY2, stickerX2 + stickerSize2, stickerY2 + stickerSize2);
                                // A null source rect stretches the whole masked bitmap into the
                                // square destination.
                                c2.drawBitmap(maskedSticker2, null, stickerDst2, p2z);
                                maskedSticker2.recycle();
                            } else {
                                RectF stickerDst2 = new RectF(stickerX2, stickerY2, stickerX2 + stickerSize2, stickerY2 + stickerSize2);
                                c2.drawBitmap(sticker2, null, stickerDst2, p2z);
                                sticker2.recycle();
                            }
                        } else {
                            Drawable d2 = context.getDrawable(R.drawable.ic_phone_widget);
                            // Integer arithmetic gives the same square as the sticker box. At size
                            // 480 the bounds are (30, 30, 194, 194).
                            d2.setBounds(new Rect(
                                    (size2 * 15) / 240,
                                    (size2 * 15) / 240,
                                    size2 - ((size2 * 143) / 240),
                                    size2 - ((size2 * 143) / 240)
                            ));
                            d2.draw(c2);
                        }
                        // The size is passed twice because this style is square.
                        app.widget.render.WidgetRenderer.clipWidgetBorder(context, size2, size2, c2, widget);
                        break;
                    }
                    case 16: {
                        // Square layout with the number in the bottom left, the note and date
                        // right-aligned near the top, and no sticker.
                        int size3 = e_2.j(context, 7, 10, 1000);
                        baseBitmap = Bitmap.createBitmap(size3, size3, Bitmap.Config.ARGB_8888);
                        Canvas c3 = e_2.l(baseBitmap, context, size3, size3, widget);
                        Paint p3 = new Paint(Paint.ANTI_ALIAS_FLAG);
                        String fontNum3 = e_2.q(widget, 0, p3, 0);
                        com.bumptech.glide.d_2.c0(context, p3, fontNum3);
                        int days3 = WidgetRenderer.daysSince(widget.getTime());
                        String num3 = e_2.o(days3, "");
                        float num3X1 = ((float) (size3 * 18)) / 240.0f;
                        float num3Y1 = ((float) (size3 * 187)) / 240.0f;
                        float n3x2 = ((float) size3) - num3X1;
                        float n3y2 = ((float) size3) - num3X1;
                        // At size 480 the number box is x 36 to 444 and y 374 to 444.
                        com.bumptech.glide.e_2.k(c3, p3, Paint.Align.LEFT, num3, num3X1, num3Y1, n3x2, n3y2);
                        Rect r3 = new Rect();
                        p3.getTextBounds(num3, 0, num3.length(), r3);

                        if (widget.getNote() != null && !widget.getNote().isEmpty()) {
                            float nx3 = ((float) (size3 * 18)) / 240.0f;
                            float ny3 = ((float) (size3 * 17)) / 240.0f;
                            float nx3b = ((float) size3) - nx3;
                            float ny3b = ((float) size3) - ((float) (size3 * 207)) / 240.0f;
                            // At size 480 the note box is x 36 to 444 and y 34 to 66,
                            // right-aligned.
                            com.bumptech.glide.e_2.k(c3, p3, Paint.Align.RIGHT, widget.getNote(), nx3, ny3, nx3b, ny3b);
                        }
                        p3.setAlpha(150);
                        String dt3 = WidgetRenderer.formatDateInLabel(context, widget.getTime());
                        float dx3 = ((float) (size3 * 18)) / 240.0f;
                        float dy3 = ((float) (size3 * 41)) / 240.0f;
                        float dx3b = ((float) size3) - dx3;
                        float dy3b = ((float) size3) - num3Y1;
                        // The date is drawn at alpha 150, right-aligned. At size 480 its box is y
                        // 82 to 106, since its bottom edge reuses num3Y1 as a margin.
                        com.bumptech.glide.e_2.k(c3, p3, Paint.Align.RIGHT, dt3, dx3, dy3, dx3b, dy3b);
                        String temp3 = WidgetUtils.getDaysLabel(days3, context);
                        float tx3x = ((float) (size3 * 30)) / 240.0f + ((float) r3.width());
                        float ty3y = ((float) size3) - ((float) (size3 * 20)) / 240.0f;
                        p3.setTextAlign(Paint.Align.LEFT);
                        // Alignment is set to LEFT just before this call, so tx3x is where the
                        // label starts: the number width plus 30/240 of the size, with the
                        // baseline 20/240 above the bottom.
                        c3.drawText(temp3, tx3x, ty3y, p3);

                        app.widget.render.WidgetRenderer.clipWidgetBorder(context, size3, size3, c3, widget);
                        break;
                    }
                    case 17: {
                        // Two-column layout where all text sits in a right column from 264/512 to
                        // size minus 13/512 of the width, which is x 264 to 499 at 512 by 240.
                        int size1f4 = e_2.j(context, 7, 10, 1000);
                        int h1f4 = WidgetRenderer.dayCounterHeightForStyle(size1f4, widget.getStyle());
                        baseBitmap = Bitmap.createBitmap(size1f4, h1f4, Bitmap.Config.ARGB_8888);
                        Canvas c1f4 = e_2.l(baseBitmap, context, size1f4, h1f4, widget);
                        Paint p1f4 = new Paint(Paint.ANTI_ALIAS_FLAG);
                        p1f4.setTextAlign(Paint.Align.CENTER);

                        String f1f4 = widget.getFont(0);
                        com.bumptech.glide.d_2.c0(context, p1f4, f1f4);
                        p1f4.setColor(widget.getColor(0));

                        int d4 = WidgetRenderer.daysSince(widget.getTime());
                        float n1f4x1 = ((float) (size1f4 * 264)) / 512.0f;
                        float n1f4y1 = ((float) (h1f4 * 69)) / 240.0f;
                        float n1f4x2 = ((float) size1f4) - ((float) (size1f4 * 13)) / 512.0f;
                        float n1f4y2 = ((float) h1f4) - ((float) (h1f4 * 113)) / 240.0f;
                        // At 512 by 240 the number box is y 69 to 127, and the note above it is y
                        // 27 to 48.
                        com.bumptech.glide.e_2.m(c1f4, p1f4, e_2.o(d4, ""), n1f4x1, n1f4y1, n1f4x2, n1f4y2);

                        String ft1f4 = widget.getFont(1);
                        com.bumptech.glide.d_2.c0(context, p1f4, ft1f4);
                        if (widget.getNote() != null && !widget.getNote().isEmpty()) {
                            float nx1f4 = ((float) (size1f4 * 264)) / 512.0f;
                            float ny1f4 = ((float) (h1f4 * 27)) / 240.0f;
                            float nht1f4 = ((float) h1f4) - ((float) (h1f4 * 192)) / 240.0f;
                            com.bumptech.glide.e_2.m(c1f4, p1f4, widget.getNote(), nx1f4, ny1f4, n1f4x2, nht1f4);
                        }
                        String dt4 = WidgetRenderer.formatDateInLabel(context, widget.getTime());
                        float n4x = ((float) (size1f4 * 264)) / 512.0f;
                        float n4y = ((float) (h1f4 * 201)) / 240.0f;
                        float n4x2 = ((float) size1f4) - ((float) (size1f4 * 13)) / 512.0f;
                        float n4y2 = ((float) h1f4) - ((float) (h1f4 * 24)) / 240.0f;
                        // At height 240 the date box runs from y 201 to 216, under the badge row.
                        com.bumptech.glide.e_2.m(c1f4, p1f4, dt4, n4x, n4y, n4x2, n4y2);

                        String tstr4 = WidgetUtils.getDaysLabel(d4, context);
                        Rect r4 = e_2.m(((float) h1f4) * 20.0f, 240.0f, (float) size1f4, p1f4, tstr4);
                        p1f4.getTextBounds(tstr4, 0, tstr4.length(), r4);
                        float pX4 = ((float) size1f4) * 6.0f / 512.0f;
                        float pY4 = ((float) h1f4) * 4.0f / 240.0f;
                        RectF bg4 = new RectF(0.0f, 0.0f, ((float) r4.width()) + pX4 * 2.0f, ((float) r4.height()) + pY4 * 2.0f);
                        Bitmap tbb4 = Bitmap.createBitmap((int) bg4.width(), (int) bg4.height(), Bitmap.Config.ARGB_8888);
                        Canvas cc4 = new Canvas(tbb4);
                        // The badge is built as in style 13: fill in colour 0, then cut the text
                        // out with SRC_OUT on a scratch bitmap.
                        cc4.drawRoundRect(bg4, ((float) size1f4) * 6.0f / 512.0f, ((float) size1f4) * 6.0f / 512.0f, p1f4);
                        p1f4.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
                        p1f4.setTextAlign(Paint.Align.CENTER);
                        float ty4 = e_2.h(pY4, 5.0f, 3.0f, bg4.height());
                        cc4.drawText(tstr4, bg4.width() / 2.0f, ty4, p1f4);
                        p1f4.setXfermode(null);
                        p1f4.setFlags(Paint.FILTER_BITMAP_FLAG);
                        float cx4 = ((float) size1f4) - ((float) (size1f4 * 277)) / 512.0f;
                        float tbX4 = TimeTextFormatter.centeredStart(cx4, tbb4.getWidth(), 2.0f, n1f4x1);
                        // The badge is placed from the same column extent (size minus 277/512) and
                        // left edge 264/512 as the number, with its top at 149/240 of the height.
                        c1f4.drawBitmap(tbb4, tbX4, ((float) (h1f4 * 149)) / 240.0f, p1f4);
                        tbb4.recycle();

                        app.widget.render.WidgetRenderer.clipWidgetBorder(context, size1f4, h1f4, c1f4, widget);
                        break;
                    }
                    case 18: {
                        // Same right-column layout as style 17, with a white rounded panel behind
                        // the text.
                        int size1f5 = e_2.j(context, 7, 10, 1000);
                        int h1f5 = WidgetRenderer.dayCounterHeightForStyle(size1f5, widget.getStyle());
                        baseBitmap = Bitmap.createBitmap(size1f5, h1f5, Bitmap.Config.ARGB_8888);
                        Canvas c1f5 = e_2.l(baseBitmap, context, size1f5, h1f5, widget);
                        Paint p1f5 = new Paint(Paint.ANTI_ALIAS_FLAG);
                        p1f5.setTextAlign(Paint.Align.CENTER);

                        String f1f5 = widget.getFont(0);
                        com.bumptech.glide.d_2.c0(context, p1f5, f1f5);
                        p1f5.setColor(Color.WHITE);

                        float rr1f5 = ((float) (size1f5 * 26)) / 512.0f;
                        float rs1f5x1 = ((float) (size1f5 * 264)) / 512.0f;
                        float rs1f5y1 = ((float) (h1f5 * 56)) / 240.0f;
                        float rs1f5x2 = ((float) size1f5) - ((float) (size1f5 * 13)) / 512.0f;
                        float rs1f5y2 = ((float) h1f5) - ((float) (h1f5 * 50)) / 240.0f;
                        // At 512 by 240 the panel spans x 264 to 499 and y 56 to 190 with a corner
                        // radius of 26. It is drawn before any text so it does not cover the
                        // number.
                        c1f5.drawRoundRect(rs1f5x1, rs1f5y1, rs1f5x2, rs1f5y2, rr1f5, rr1f5, p1f5);
                        // The paint switches from white to colour 0 so that the text and badge
                        // drawn on the panel come out in the widget colour.
                        p1f5.setColor(widget.getColor(0));

                        int d5 = WidgetRenderer.daysSince(widget.getTime());
                        float n1f5x1 = ((float) (size1f5 * 264)) / 512.0f;
                        float n1f5y1 = ((float) (h1f5 * 69)) / 240.0f;
                        float n1f5x2 = ((float) size1f5) - ((float) (size1f5 * 13)) / 512.0f;
                        float n1f5y2 = ((float) h1f5) - ((float) (h1f5 * 113)) / 240.0f;
                        com.bumptech.glide.e_2.m(c1f5, p1f5, e_2.o(d5, ""), n1f5x1, n1f5y1, n1f5x2, n1f5y2);

                        String ft1f5 = widget.getFont(1);
                        com.bumptech.glide.d_2.c0(context, p1f5, ft1f5);
                        if (widget.getNote() != null && !widget.getNote().isEmpty()) {
                            float nx1f5 = ((float) (size1f5 * 264)) / 512.0f;
                            float ny1f5 = ((float) (h1f5 * 27)) / 240.0f;
                            float nht1f5 = ((float) h1f5) - ((float) (h1f5 * 192)) / 240.0f;
                            com.bumptech.glide.e_2.m(c1f5, p1f5, widget.getNote(), nx1f5, ny1f5, n1f5x2, nht1f5);
                        }
                        String dt5 = WidgetRenderer.formatDateInLabel(context, widget.getTime());
                        float n5x = ((float) (size1f5 * 264)) / 512.0f;
                        float n5y = ((float) (h1f5 * 201)) / 240.0f;
                        float n5x2 = ((float) size1f5) - ((float) (size1f5 * 13)) / 512.0f;
                        float n5y2 = ((float) h1f5) - ((float) (h1f5 * 24)) / 240.0f;
                        com.bumptech.glide.e_2.m(c1f5, p1f5, dt5, n5x, n5y, n5x2, n5y2);

                        String tstr5 = WidgetUtils.getDaysLabel(d5, context);
                        Rect r5 = e_2.m(((float) h1f5) * 20.0f, 240.0f, (float) size1f5, p1f5, tstr5);
                        p1f5.getTextBounds(tstr5, 0, tstr5.length(), r5);
                        float pX5 = ((float) size1f5) * 6.0f / 512.0f;
                        float pY5 = ((float) h1f5) * 4.0f / 240.0f;
                        RectF bg5 = new RectF(0.0f, 0.0f, ((float) r5.width()) + pX5 * 2.0f, ((float) r5.height()) + pY5 * 2.0f);
                        Bitmap tbb5 = Bitmap.createBitmap((int) bg5.width(), (int) bg5.height(), Bitmap.Config.ARGB_8888);
                        Canvas cc5 = new Canvas(tbb5);
                        cc5.drawRoundRect(bg5, ((float) size1f5) * 6.0f / 512.0f, ((float) size1f5) * 6.0f / 512.0f, p1f5);
                        p1f5.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
                        p1f5.setTextAlign(Paint.Align.CENTER);
                        float ty5 = e_2.h(pY5, 5.0f, 3.0f, bg5.height());
                        cc5.drawText(tstr5, bg5.width() / 2.0f, ty5, p1f5);
                        p1f5.setXfermode(null);
                        // As in the other badge styles, this clears every other paint flag before
                        // the badge is drawn onto the main canvas.
                        p1f5.setFlags(Paint.FILTER_BITMAP_FLAG);
                        float cx5 = ((float) size1f5) - ((float) (size1f5 * 277)) / 512.0f;
                        float tbX5 = TimeTextFormatter.centeredStart(cx5, tbb5.getWidth(), 2.0f, n1f5x1);
                        c1f5.drawBitmap(tbb5, tbX5, ((float) (h1f5 * 149)) / 240.0f, p1f5);
                        tbb5.recycle();

                        app.widget.render.WidgetRenderer.clipWidgetBorder(context, size1f5, h1f5, c1f5, widget);
                        break;
                    }
                    case 19: {
                        // Square layout with a sticker or clock icon centred at the top, the
                        // number below it and the unit label along the bottom.
                        int size6 = e_2.j(context, 7, 10, 1000);
                        baseBitmap = Bitmap.createBitmap(size6, size6, Bitmap.Config.ARGB_8888);
                        Canvas c6 = e_2.l(baseBitmap, context, size6, size6, widget);
                        Paint p6 = new Paint(Paint.ANTI_ALIAS_FLAG);
                        String fontNum6 = e_2.q(widget, 0, p6, 0);
                        com.bumptech.glide.d_2.c0(context, p6, fontNum6);
                        int days6 = WidgetRenderer.daysSince(widget.getTime());
                        float num6X1 = ((float) (size6 * 18)) / 240.0f;
                        float num6Y1 = ((float) (size6 * 145)) / 240.0f;
                        float n6x2 = ((float) size6) - num6X1;
                        float n6y2 = ((float) size6) - ((float) (size6 * 37)) / 240.0f;
                        // At size 480 the number box is x 36 to 444 and y 290 to 406.
                        com.bumptech.glide.e_2.m(c6, p6, e_2.o(days6, ""), num6X1, num6Y1, n6x2, n6y2);

                        // e_2.q is called with index 1 to choose the font for the remaining texts,
                        // just as index 0 did for the number.
                        String fontText6 = e_2.q(widget, 1, p6, 1);
                        com.bumptech.glide.d_2.c0(context, p6, fontText6);

                        if (widget.getNote() != null && !widget.getNote().isEmpty()) {
                            float cx6 = ((float) (size6 * 18)) / 240.0f;
                            float cy6 = ((float) (size6 * 100)) / 240.0f;
                            float cx6b = ((float) size6) - cx6;
                            float cy6b = ((float) size6) - ((float) (size6 * 127)) / 240.0f;
                            // At size 480 the note box is x 36 to 444 and y 200 to 226.
                            com.bumptech.glide.e_2.m(c6, p6, widget.getNote(), cx6, cy6, cx6b, cy6b);
                        }

                        String tmp6 = WidgetUtils.getDaysLabel(days6, context);
                        float tx6 = ((float) size6) / 2.0f;
                        float ty6 = ((float) size6) - ((float) (size6 * 12)) / 240.0f;
                        // The label's x is half the width and its baseline sits 12/240 of the size
                        // above the bottom, which is (240, 456) at size 480.
                        c6.drawText(tmp6, tx6, ty6, p6);

                        p6.setAlpha(180);
                        String dt6 = WidgetRenderer.formatDateInLabel(context, widget.getTime());
                        float d6x1 = ((float) (size6 * 18)) / 240.0f;
                        float d6y1 = ((float) (size6 * 120)) / 240.0f;
                        float d6x2 = ((float) size6) - d6x1;
                        float d6y2 = ((float) size6) - ((float) (size6 * 109)) / 240.0f;
                        // The date is drawn at alpha 180 in a box of y 240 to 262 at size 480.
                        // Alpha goes back to 255 before the sticker so drawBitmap does not fade
                        // it.
                        com.bumptech.glide.e_2.m(c6, p6, dt6, d6x1, d6y1, d6x2, d6y2);
                        p6.setAlpha(255);

                        Bitmap fe6 = null;
                        if (widget.getSticker() != null && !widget.getSticker().isEmpty()) {
                            fe6 = BitmapFactory.decodeFile(widget.getSticker());
                        }
                        // The sticker is 80/240 of the size, centred horizontally, with its top at
                        // 11/240. At 480 it spans (160, 22) to (320, 182), which matches the
                        // fallback icon bounds for that size.
                        float ss6 = ((float) (size6 * 80)) / 240.0f;
                        float sx6 = ((float) (size6 * 11)) / 240.0f;
                        if (fe6 != null) {
                            p6.setFlags(Paint.FILTER_BITMAP_FLAG);
                            if (widget.getArrMask() != null && widget.getArrMask().size() > 0) {
                                Bitmap mbb6 = Bitmap.createBitmap(fe6.getWidth(), fe6.getHeight(), Bitmap.Config.ARGB_8888);
                                Canvas mc6 = new Canvas(mbb6);
                                Path pth6 = new Path();
                                for (String m6 : widget.getArrMask()) {
                                    pth6.addPath(PathParser.createPathFromPathData(m6));
                                }
                                RectF bb6 = new RectF();
                                pth6.computeBounds(bb6, true);
                                // The same mask scaling as style 15: the sticker width divided by
                                // the larger path extent with its margins doubled, and the clip
                                // set while scaled.
                                float sc6 = ((float) fe6.getWidth()) / Math.max(bb6.width() + bb6.left * 2.0f, bb6.height() + bb6.top * 2.0f);
                                mc6.scale(sc6, sc6);
                                mc6.clipPath(pth6);
                                mc6.scale(1.0f / sc6, 1.0f / sc6);
                                mc6.drawBitmap(fe6, 0.0f, 0.0f, p6);
                                fe6.recycle();
                                c6.drawBitmap(mbb6, null, new RectF((((float) size6) - ss6) / 2.0f, sx6, (((float) size6) + ss6) / 2.0f, sx6 + ss6), p6);
                                mbb6.recycle();
                            } else {
                                c6.drawBitmap(fe6, null, new RectF((((float) size6) - ss6) / 2.0f, sx6, (((float) size6) + ss6) / 2.0f, sx6 + ss6), p6);
                                fe6.recycle();
                            }
                        } else {
                            Drawable d6 = context.getDrawable(R.drawable.ic_weather_clock);
                            // Integer division gives the fallback icon the sticker's box. At 480
                            // the bounds are (160, 22, 320, 182).
                            d6.setBounds(new Rect(
                                    (size6 * 80) / 240,
                                    (size6 * 11) / 240,
                                    size6 - ((size6 * 80) / 240),
                                    size6 - ((size6 * 149) / 240)
                            ));
                            d6.draw(c6);
                        }
                        app.widget.render.WidgetRenderer.clipWidgetBorder(context, size6, size6, c6, widget);
                        break;
                    }
                    case 20: {
                        // Single-column layout: the number spans almost the full width, the note
                        // sits above it and the badge is centred horizontally near the bottom.
                        int size1f7 = e_2.j(context, 7, 10, 1000);
                        int h1f7 = WidgetRenderer.dayCounterHeightForStyle(size1f7, widget.getStyle());
                        baseBitmap = Bitmap.createBitmap(size1f7, h1f7, Bitmap.Config.ARGB_8888);
                        Canvas c1f7 = e_2.l(baseBitmap, context, size1f7, h1f7, widget);
                        Paint p1f7 = new Paint(Paint.ANTI_ALIAS_FLAG);
                        p1f7.setTextAlign(Paint.Align.CENTER);

                        String f1f7 = widget.getFont(0);
                        com.bumptech.glide.d_2.c0(context, p1f7, f1f7);
                        p1f7.setColor(widget.getColor(0));

                        int d7 = WidgetRenderer.daysSince(widget.getTime());
                        float n1f7x1 = ((float) (size1f7 * 15)) / 512.0f;
                        float n1f7y1 = ((float) (h1f7 * 96)) / 240.0f;
                        float n1f7x2 = ((float) size1f7) - n1f7x1;
                        float n1f7y2 = ((float) h1f7) - ((float) (h1f7 * 86)) / 240.0f;
                        // At 512 by 240 the number box is x 15 to 497 and y 96 to 154.
                        com.bumptech.glide.e_2.m(c1f7, p1f7, e_2.o(d7, ""), n1f7x1, n1f7y1, n1f7x2, n1f7y2);

                        String ft1f7 = e_2.q(widget, 1, p1f7, 1);
                        com.bumptech.glide.d_2.c0(context, p1f7, ft1f7);
                        if (widget.getNote() != null && !widget.getNote().isEmpty()) {
                            float ny1f7 = ((float) (h1f7 * 43)) / 240.0f;
                            float nht1f7 = ((float) h1f7) - ((float) (h1f7 * 168)) / 240.0f;
                            // The note shares the number's left and right edges. At height 240 its
                            // box is y 43 to 72.
                            com.bumptech.glide.e_2.m(c1f7, p1f7, widget.getNote(), n1f7x1, ny1f7, n1f7x2, nht1f7);
                        }
                        String tr1f7 = WidgetUtils.getDaysLabel(d7, context);
                        Rect r1f7 = e_2.m(((float) h1f7) * 20.0f, 240.0f, (float) size1f7, p1f7, tr1f7);
                        p1f7.getTextBounds(tr1f7, 0, tr1f7.length(), r1f7);
                        float padX1f7 = ((float) size1f7) * 6.0f / 512.0f;
                        float padY1f7 = ((float) h1f7) * 4.0f / 240.0f;
                        RectF rect1f7 = new RectF(0.0f, 0.0f, ((float) r1f7.width()) + padX1f7 * 2.0f, ((float) r1f7.height()) + padY1f7 * 2.0f);
                        Bitmap b1f7x = Bitmap.createBitmap((int) rect1f7.width(), (int) rect1f7.height(), Bitmap.Config.ARGB_8888);
                        Canvas cc1f7 = new Canvas(b1f7x);
                        // The badge is filled in colour 0 first, so the SRC_OUT text drawn after
                        // it leaves see-through letters.
                        cc1f7.drawRoundRect(rect1f7, ((float) size1f7) * 6.0f / 512.0f, ((float) size1f7) * 6.0f / 512.0f, p1f7);
                        p1f7.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
                        p1f7.setTextAlign(Paint.Align.CENTER);
                        float ty7 = e_2.h(padY1f7, 5.0f, 3.0f, rect1f7.height());
                        cc1f7.drawText(tr1f7, rect1f7.width() / 2.0f, ty7, p1f7);
                        p1f7.setXfermode(null);
                        p1f7.setFlags(Paint.FILTER_BITMAP_FLAG);
                        // The badge is centred by halving the free width. For example, a 512 wide
                        // bitmap and a 92 wide badge give x 210, and the top is 175 at height 240.
                        float cx1f7 = ((float) (size1f7 - b1f7x.getWidth())) / 2.0f;
                        float cy1f7 = ((float) (h1f7 * 175)) / 240.0f;
                        c1f7.drawBitmap(b1f7x, cx1f7, cy1f7, p1f7);
                        b1f7x.recycle();
                        app.widget.render.WidgetRenderer.clipWidgetBorder(context, size1f7, h1f7, c1f7, widget);
                        break;
                    }
                    default:
                        // Any type 10 style without its own case, including negative values, gets
                        // the date-note layout.
                        baseBitmap = WidgetRenderer.renderDateNoteStyle(context, widget);
                        break;
                }
                break;
            default:
                // Types outside 1 to 10 get a placeholder image decoded from resources.
                baseBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.empty_widget);
                break;
        }
        // When shadow is on, the bitmap is passed with the widget's shadow value to
        // createShadowBitmap, and that result is returned instead of the plain bitmap.
        return widget.isShadow() ? WidgetUtils.createShadowBitmap(baseBitmap, widget.getShadowValue()) : baseBitmap;
    }


    /**
     * Builds the widget's RemoteViews from layout_widget_provider and makes its parent view open
     * an activity for this widget. No image is set here; callers add the bitmap afterwards.
     */
    public static RemoteViews buildWidgetViews(Context context, ItemRemiWidget data) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.layout_widget_provider);
        Intent widgetIntent = new Intent();
        // Type 7 widgets open the contact screen; every other type opens MainActivity.
        if (data.getType() == 7)
            widgetIntent.setClass(context, ActivityShowContact.class);
        else widgetIntent.setClass(context, MainActivity.class);
        widgetIntent.setFlags(268435456);
        // The widget id travels as the extra data_widget so the opened activity can tell which
        // widget was tapped.
        widgetIntent.putExtra("data_widget", data.getIdWidget());
        // The widget id is also the request code. Intent matching ignores extras, so without
        // distinct codes, widgets opening the same activity would share one PendingIntent.
        // FLAG_UPDATE_CURRENT refreshes the extras of an existing PendingIntent for that id, and
        // FLAG_IMMUTABLE keeps the launcher from changing the intent.
        views.setOnClickPendingIntent(R.id.layout_widget_parent,
                PendingIntent.getActivity(context, data.getIdWidget(), widgetIntent, PendingIntent.FLAG_IMMUTABLE |
                        PendingIntent.FLAG_UPDATE_CURRENT));
        return views;
    }

    /**
     * Redraws one widget through the manager it is given. A null item is skipped silently, and the
     * same views-then-bitmap order as updateAllWidgets applies.
     */
    public static void updateWidget(Context context, AppWidgetManager appWidgetManager, ItemRemiWidget data) {
        if (data != null) {
            RemoteViews views = buildWidgetViews(context, data);
            views.setImageViewBitmap(R.id.layout_widget_parent, renderWidgetBitmap(context, data));
            appWidgetManager.updateAppWidget(data.getIdWidget(), views);
        }
    }

    /**
     * Removes the saved entries for deleted widget ids and starts deleting their files. The list
     * is loaded once, changed in memory and written back once at the end.
     */
    @Override
    public final void onDeleted(Context context, int[] iArr) {
        super.onDeleted(context, iArr);
        ArrayList<ItemRemiWidget> all_data = WidgetUtils.loadWidgetList(context);
        for (int i : iArr) {
            Iterator<ItemRemiWidget> iterator = all_data.iterator();
            while (true) {
                // Stops at the first entry whose id matches. Any later entries with the same id
                // stay in the list, and an id with no stored entry changes nothing.
                if (iterator.hasNext()) {
                    ItemRemiWidget data = iterator.next();
                    if (data.getIdWidget() == i) {
                        // Each named weather background is a folder under the weather background
                        // directory. Entries with a null name are skipped.
                        if (data.getArrBgWeather() != null && data.getArrBgWeather().size() > 0) {
                            for (ItemBgWeather v : data.getArrBgWeather()) {
                                if (v.getName() != null) {
                                    WidgetUtils.deleteDirectoryAsync(WidgetUtils.getWeatherBackgroundDir(context)
                                            + "/" + v.getName());
                                }
                            }
                        }

                        // Photo widgets (type 3) delete one folder per photo name under the photo
                        // directory.
                        if (data.getType() == 3 && data.getArrPhoto().size() > 0) {
                            for (String v : data.getArrPhoto()) {
                                WidgetUtils.deleteDirectoryAsync(WidgetUtils.getPhotoDir(context)
                                        + "/" + v);
                            }
                        }

                        // Stickers are deleted only for types 4 and 5, and only when the path
                        // contains the app's sticker directory, so sticker files stored elsewhere
                        // are left alone.
                        if ((data.getType() == 4 || data.getType() == 5) && data.getSticker() != null
                                && !data.getSticker().isEmpty() && data.getSticker().contains(WidgetUtils.getStickerDir(context))) {
                            WidgetUtils.deleteDirectoryAsync(data.getSticker());
                        }

                        // A custom background path is deleted relative to the background directory
                        // only when it is non-empty.
                        if (data.getItemBackground() != null && data.getItemBackground().path != null
                                && !data.getItemBackground().path.isEmpty()) {
                            WidgetUtils.deleteDirectoryAsync(WidgetUtils.getBackgroundDir(context)
                                    + "/" + data.getItemBackground().path);
                        }
                        // The entry is removed through the list, not the iterator, and the break
                        // right after means the iterator is never advanced again. Without the
                        // break, the next call on the iterator would throw
                        // ConcurrentModificationException.
                        all_data.remove(data);
                        break;
                    }
                } else {
                    break;
                }
            }
        }

        // The list is saved even when no id matched, so the stored list is rewritten on every
        // delete callback.
        WidgetUtils.saveWidgetList(context, all_data);
    }

    /**
     * Redraws each stored widget whose id appears in the requested ids, then restarts the timer
     * service.
     */
    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] iArr) {
        super.onUpdate(context, appWidgetManager, iArr);
        if (context != null) {
            // Redraws the stored widgets the launcher asks for, so they show at once after a
            // reboot or placement instead of waiting for the timer.
            ArrayList<ItemRemiWidget> stored = WidgetUtils.loadWidgetList(context);
            // Each stored item is checked against every requested id. Requested ids with no stored
            // entry are not redrawn, and an id listed twice in iArr redraws its widget twice.
            for (ItemRemiWidget data : stored) {
                for (int id : iArr) {
                    if (data.getIdWidget() == id) updateWidget(context, appWidgetManager, data);
                }
            }
            // The timer restart happens after the redraws and runs even when no requested id
            // matched.
            WidgetUtils.restartTimerService(context);
        }
    }
}
