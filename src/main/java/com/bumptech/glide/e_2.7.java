package com.bumptech.glide;

import app.view.compat.DispatchCompat;
import app.view.compat.KeyDispatchOwner;
import app.view.compat.PendingViewFinder;
import app.view.compat.ViewStateCompat;
import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import app.widget.render.WidgetRenderer;
import com.bumptech.glide.TextFormatHelper;
import com.bramerel.beautifulwidgets.item.ItemRemiWidget;
import com.bramerel.beautifulwidgets.utils.WidgetUtils;
import result.FailureResult;

import textlayout.TextLayoutFactory;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.WeakHashMap;

public abstract class e_2 {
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
        TextFormatHelper.applyWidgetTextStyle(item, 0, context, paint, 1);

        float padding = 40f * size / 240f;
        float gap = 27f * size / 240f;
        float colonGap = 10f * size / 240f;
        int[] parts = B(item.getTime());
        String d0 = WidgetUtils.padTwoDigits(parts[0]);
        String h1 = WidgetUtils.padTwoDigits(parts[1]);
        String m2 = WidgetUtils.padTwoDigits(parts[2]);
        // The scratch bitmap is twice as wide as the widget so the row of boxes is not clipped
        // before it is cropped to its content.
        Bitmap temp = Bitmap.createBitmap(size * 2, size, Bitmap.Config.ARGB_8888);
        Canvas tempCanvas = new Canvas(temp);

        Rect b0 = TextFormatHelper.measureSampleText(size, gap, paint, "20");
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

        float textY = TextFormatHelper.applyColorAndOffset(item, 0, paint, gap, 2f);
        tempCanvas.drawText(d0, TextLayoutFactory.horizontalCenter(rect1, 2f, rect1.left), TextLayoutFactory.verticalCenter(rect1, 2f, rect1.top, textY), paint);
        tempCanvas.drawText(h1, TextLayoutFactory.horizontalCenter(rect2, 2f, rect2.left), TextLayoutFactory.verticalCenter(rect2, 2f, rect2.top, textY), paint);
        tempCanvas.drawText(m2, TextLayoutFactory.horizontalCenter(rect3, 2f, rect3.left), TextLayoutFactory.verticalCenter(rect3, 2f, rect3.top, textY), paint);

        Rect colonRect = new Rect();
        paint.getTextBounds(":", 0, 1, colonRect);
        float colonBase = TextLayoutFactory.baselineOffset(rect1, 2f, rect1.top);
        float colonY = colonBase + (colonRect.height() / 2f);
        // Each colon is centred in the gap between two neighbouring boxes. All colons share one
        // baseline, taken from the first box.
        tempCanvas.drawText(":", TextFormatHelper.centerBetween(rect2.left, rect1.right, 2f, rect1.right), colonY, paint);
        tempCanvas.drawText(":", TextFormatHelper.centerBetween(rect3.left, rect2.right, 2f, rect2.right), colonY, paint);

        float labelGap = 3f * size / 240f;
        String dayLabel = WidgetUtils.getDayUnitLabel(parts[0], context);
        String hourLabel = context.getString(2131951854);
        String minuteLabel = context.getString(2131951942);
        // The label size is worked out from dayLabel alone, and all three labels use it.
        paint.setTextSize(A(size, 12f * size / 240f, paint, dayLabel));
        tempCanvas.drawText(dayLabel, TextLayoutFactory.horizontalCenter(rect1, 2f, rect1.left), rect1.bottom - labelGap, paint);
        tempCanvas.drawText(hourLabel, TextLayoutFactory.horizontalCenter(rect2, 2f, rect2.left), rect2.bottom - labelGap, paint);
        tempCanvas.drawText(minuteLabel, TextLayoutFactory.horizontalCenter(rect3, 2f, rect3.left), rect3.bottom - labelGap, paint);

        paint.setStyle(Paint.Style.FILL);
        // The cropped image is drawn 130 units wide, and its height keeps the aspect ratio. For
        // example, a 300x100 crop at size 240 is drawn 130x43.3 starting at y = 127.
        Bitmap scaledTemp = WidgetUtils.cropToContent(temp);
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
        int height = v(size, item.getStyle());
        Bitmap bitmap = Bitmap.createBitmap(size, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = com.applovin.exoplayer2.common.base.e_2.l(bitmap, context, size, height, item);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.CENTER);
        TextFormatHelper.applyWidgetTextStyle(item, 0, context, paint, 1);

        float padding = 40f * height / 240f;
        float gap = 7f * height / 240f;
        float largeText = 27f * height / 240f;
        float smallText = 20f * height / 240f;
        int[] parts = C(item.getTime());
        String year = WidgetUtils.padTwoDigits(parts[0]);
        String month = WidgetUtils.padTwoDigits(parts[1]);
        String day = WidgetUtils.padTwoDigits(parts[2]);
        String hour = WidgetUtils.padTwoDigits(parts[3]);
        String minute = WidgetUtils.padTwoDigits(parts[4]);
        Bitmap temp = Bitmap.createBitmap(size * 2, height, Bitmap.Config.ARGB_8888);
        Canvas tempCanvas = new Canvas(temp);

        Rect b0 = TextFormatHelper.measureSampleText(size, largeText, paint, "20");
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
        String dayLabel = WidgetUtils.getDayUnitLabel(parts[2], context);
        String hourLabel = context.getString(2131951854);
        String minuteLabel = context.getString(2131951942);
        // The label font is applied before the label size is computed, so the size fits the label
        // font and not the digit font.
        d_2.c0(context, paint, item.getFont(1));
        paint.setTextSize(A(size, 12f * height / 240f, paint, dayLabel));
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

        Bitmap scaledTemp = WidgetUtils.cropToContent(temp);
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
        TextFormatHelper.applyWidgetTextStyle(item, 0, context, paint, 1);

        float padding = 40f * size / 240f;
        float gap = 7f * size / 240f;
        float largeText = 27f * size / 240f;
        float smallText = 20f * size / 240f;
        int[] parts = B(item.getTime());
        String day = WidgetUtils.padTwoDigits(parts[0]);
        String hour = WidgetUtils.padTwoDigits(parts[1]);
        String minute = WidgetUtils.padTwoDigits(parts[2]);
        Bitmap temp = Bitmap.createBitmap(size * 2, size, Bitmap.Config.ARGB_8888);
        Canvas tempCanvas = new Canvas(temp);

        Rect b0 = TextFormatHelper.measureSampleText(size, largeText, paint, "20");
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
        String dayLabel = WidgetUtils.getDayUnitLabel(parts[0], context);
        String hourLabel = context.getString(2131951854);
        String minuteLabel = context.getString(2131951942);
        d_2.c0(context, paint, item.getFont(1));
        paint.setTextSize(A(size, 12f * size / 240f, paint, dayLabel));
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

        Bitmap scaledTemp = WidgetUtils.cropToContent(temp);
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
        O3.j_2.e(exception, "exception");
        return new FailureResult(exception);
    }

    // Before API 28, unhandled key events are routed by hand through the tags stored on the view.
    public static boolean e(View view, KeyEvent event) {
        WeakHashMap trackedViews = DispatchCompat.trackedViews;
        int sdk = Build.VERSION.SDK_INT;
        boolean handled = false;
        if (sdk < 28) {
            ArrayList pendingViews = PendingViewFinder.pendingViews;
            // Per-view routing state is kept in a view tag and created on first use.
            PendingViewFinder finder = (PendingViewFinder) view.getTag(2131362392);
            if (finder == null) {
                finder = new PendingViewFinder();
                finder.viewsWithListeners = null;
                finder.capturedKeys = null;
                finder.lastEvent = null;
                view.setTag(2131362392, finder);
            }
            Reference lastEvent = finder.lastEvent;
            // The same event object is handled only once per view. The weak reference avoids
            // keeping the event alive.
            if (lastEvent == null || lastEvent.get() != event) {
                finder.lastEvent = new WeakReference<>(event);
                if (finder.capturedKeys == null) {
                    finder.capturedKeys = new SparseArray<>();
                }
                SparseArray capturedKeys = finder.capturedKeys;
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
                    if (target != null && ViewStateCompat.isAttachedToWindow(target)) {
                        ArrayList listeners = (ArrayList) target.getTag(2131362393);
                        if (listeners != null) {
                            int last = listeners.size() - 1;
                            if (last >= 0) {
                                TextLayoutFactory.castToListener(listeners.get(last));
                                throw null;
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
    public static boolean f(KeyDispatchOwner owner, View view, Window.Callback callback, KeyEvent event) {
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
}
