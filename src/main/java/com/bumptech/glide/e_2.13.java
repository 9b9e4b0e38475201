package com.bumptech.glide;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.text.TextUtils;
import android.widget.EdgeEffect;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.bramerel.beautifulwidgets.R;
import com.bramerel.beautifulwidgets.item.ItemContact;
import com.bramerel.beautifulwidgets.item.ItemRemiWidget;
import com.bramerel.beautifulwidgets.utils.WidgetUtils;

import apierrors.ResolvableStatusException;
import apierrors.StatusException;
import checks.ArgChecks;
import contexts.ContextCombiner;
import contexts.EmptyScopeContext;
import contexts.ScopeContext;
import edge.EdgeEffectApi31;
import edge.EdgeEffectLegacy;
import executors.BackgroundExecutor;
import format.TimeTextFormatter;
import jobcore.JobContinuation;
import jobcore.JobManagerImpl;
import jobs.JobLogger;
import jobs.JobRequest;
import jobtasks.EnqueueTask;
import layout.TextLayoutFactory;
import overlay.WidgetOverlay;
import results.FailureResult;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import shape.PathTarget;

public abstract class e_2 {
    public static boolean a;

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

        int[] time = B(item.getTime());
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
        titleArray.add(WidgetUtils.getTemperatureLabel(time[0], context));
        titleArray.add(context.getString(R.string.minute));
        titleArray.add(context.getString(R.string.second2));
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

        WidgetOverlay.clipWidgetBorder(context, finalBitmapSize, finalBitmapSize, canvas, item);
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
    public static int u(int input, int code) {
        switch (code) {
            case 2:
            case 3:
            case 5:
            case 10:
                return input * 15 / 32;
        }
        return input;
    }

    public static int v(int input, int code) {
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

    public static int w(int input, int code) {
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
     * A b of zero or below completes the task with the result. Any other value fails it, with a
     * resolvable exception when d is set.
     */
    public static void v0(Status status, Object result, TaskCompletionSource taskCompletionSource) {
        if (status.b <= 0) {
            taskCompletionSource.setResult(result);
        } else {
            Exception exception;
            if (status.d != null) {
                exception = new ResolvableStatusException(status);
            } else {
                exception = new StatusException(status);
            }

            taskCompletionSource.setException(exception);
        }
    }

    /**
     * Before API 31 no distance is reported, so this always returns 0.
     */
    public static float t(EdgeEffect edgeEffect) {
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectApi31.getDistance(edgeEffect);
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
            ((BackgroundExecutor) manager.taskExecutor).execute(task);
        } else {
            JobLogger logger = JobLogger.getInstance();
            String message = TimeTextFormatter.concat("Already enqueued work ids (", TextUtils.join(", ", continuation.workIds), ")");
            Throwable[] throwables = new Throwable[0];
            logger.log(JobContinuation.TAG, message, throwables);
        }
    }

    public abstract void s(PathTarget target, float first, float second);

    public static float s0(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectApi31.onPullDistance(edgeEffect, deltaDistance, displacement);
        } else {
            // Before API 31 the pull is applied and the whole delta is reported as consumed.
            EdgeEffectLegacy.onPull(edgeEffect, deltaDistance, displacement);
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
        ArgChecks.checkParamNotNull(right, "context");
        // An empty right context returns left unchanged. Otherwise right is folded onto left.
        return right == EmptyScopeContext.INSTANCE ? left : (ScopeContext) right.fold(left, ContextCombiner.INSTANCE);
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
