/*
 * Static helpers for the widget app that store and reload state, prepare folders and files, draw
 * bitmap effects, restart the timer, and pick weather colors, icon paths and labels from string
 * resources. Persisted state goes through getPreferences into one preferences file. There,
 * saveWidgetList and saveWeather write Gson JSON that loadWidgetList and loadWeather later parse
 * from the same keys, and formatTemperature reads the unit flag. The folder getters build on
 * getExternalDataPath and create their folder on first use. The bitmap helpers draw into new,
 * padded ARGB_8888 bitmaps, and createShadowBitmap recycles its input, so callers must keep only
 * the returned bitmap. Weather lookups work from the numeric condition id and the icon code of a
 * Weather, with getWeatherColors choosing a day or night palette through getWeatherGradientColors.
 */
package com.bramerel.beautifulwidgets.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;

import com.bramerel.beautifulwidgets.item.ItemColorDefault;
import com.bramerel.beautifulwidgets.item.ItemColorWeather;
import com.bramerel.beautifulwidgets.service.MyService;
import com.bramerel.beautifulwidgets.service.MyTimerBroadcast;
import com.bramerel.beautifulwidgets.widget.weather.item_weather.ItemWeather;
import com.bramerel.beautifulwidgets.widget.weather.item_weather.Weather;

import app.appset.TaskDispatcher;

import textlayout.TextLayoutFactory;

import toast.SafeToast;
import toast.SafeToastContext;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import com.google.gson.Gson;

/**
 * Declared abstract with only static members, so it is used without creating instances.
 */
public abstract class WidgetUtils {

    public static String defaultText = "";

    /**
     * Returns the external data root that each folder getter below appends a name to. On API 29
     * and above it uses getExternalFilesDir(null), which lies inside the app's own
     * Android/data/<package> folder. When that returns null, as it can while shared storage is not
     * mounted, a fixed path under /storage/emulated/0 is used instead. Below API 29 the path is
     * built from the external storage root plus Android/data/<package>.
     */
    public static String getExternalDataPath(Context context) {
        if (Build.VERSION.SDK_INT >= 29) { // Android 10+
            File externalDir = context.getExternalFilesDir(null);
            if (externalDir != null) return externalDir.getAbsolutePath();
            else
                return "/storage/emulated/0/Android/data/" + context.getPackageName(); // 🔧 fallback cứng

        } else {
            return Environment.getExternalStorageDirectory() + "/Android/data/" + context.getPackageName();
        }
    }

    /**
     * Treats the input as Celsius and rounds it to a whole number with a degree sign. The
     * temp_value preference is true when unset and keeps Celsius; false converts with 1.8t + 32.
     * Example: 21.6 gives "22°" when true, and 1.8 × 21.6 + 32 = 70.88, so "71°" when false.
     * Math.round on a float rounds halves up, so -0.5 becomes 0.
     */
    public static String formatTemperature(Context context, float temperature) {
        SharedPreferences pref = getPreferences(context);
        if (pref.getBoolean("temp_value", true)) {
            return Math.round(temperature) + "°";
        } else {
            return Math.round(1.8f * temperature + 32) + "°";
        }
    }

    /**
     * Tải văn bản từ internet theo URL
     *
     * @param URL địa chỉ URL cần lấy nội dung của nó
     * @return trả về nội dụng của địa chỉ URL nếu thành công, không thì trả về rỗng
     */
    public static String downloadText(String URL) {
        // Reads the whole response line by line with readLine, which strips line terminators, so a
        // body with lines "a" and "b" comes back as "ab". Any exception yields an empty string: a
        // malformed URL, a network error or a read failure. Callers therefore cannot tell a
        // failure from an empty body. The call blocks while the stream is open, and on Android
        // network access on the main thread throws NetworkOnMainThreadException, which is also
        // caught here and turned into an empty string.
        String l = "";
        StringBuilder sb=new StringBuilder();
        try {
            URL url = new URL(URL);
            BufferedReader in = new BufferedReader(
                    new InputStreamReader(url.openStream()));
            while ((l=in.readLine())!=null) {
                sb.append(l);
            }
            in.close();
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Đọc file văn bản trong thư mục assets
     *
     * @param context  để gọi getAssets()
     * @param fileName Tên file kèm đuôi mở rộng
     * @return trả về nội dung của file trong thư mục assets
     */
    public static String readAssetText(Context context, String fileName) {
        // Sizes the buffer from available(), fills it with a single read call, and decodes the
        // bytes with the platform default charset. A missing asset or any other IOException yields
        // an empty string.
        String text = "";
        try {
            InputStream is = context.getAssets().open(fileName);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            text = new String(buffer);
        } catch (IOException ex) {
            return "";
        }
        return text;
    }

    /**
     * Shorter side of the display in pixels, the same in either orientation: a 1080×2400 display
     * gives 1080 in portrait and in landscape. createCardBackground scales its corner radius and
     * stroke from this value.
     */
    public static int getMinScreenSize(Context context) {
        return Math.min(context.getResources().getDisplayMetrics().widthPixels, context.getResources().getDisplayMetrics().heightPixels);
    }

    /**
     * Unit code 0 maps to km/h and 1 to m/s; every other value, negatives included, falls through
     * to mph.
     */
    public static String getSpeedUnit(int windSpeedUnit) {
        switch (windSpeedUnit) {
            case 0:
                return "km/h";
            case 1:
                return "m/s";
            default:
                return "mph";
        }
    }

    public static Bitmap createShadowBitmap(Bitmap original, int alpha) {
        // The blur radius grows with the source width by integer division. A 350 px wide image
        // gets radius 10 and a padding of 40 px per dimension, 20 px on each side. An image
        // narrower than 35 px gets radius 0.
        int blurRadius = original.getWidth() / 35;
        int padding = blurRadius * 4;

        Bitmap result = Bitmap.createBitmap(original.getWidth() + padding, original.getHeight() + padding, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);

        // A freshly created ARGB_8888 bitmap starts transparent, so this clear only makes sure the
        // padding stays see-through under the shadow.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        Paint blurPaint = new Paint();
        blurPaint.setMaskFilter(new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL));

        int[] offsetXY = new int[2];
        // extractAlpha returns only the source's alpha channel, blurred by the mask filter.
        // Drawing such an alpha-only bitmap takes its color from the paint, which is why
        // shadowPaint's black tints it.
        Bitmap shadowBitmap = original.extractAlpha(blurPaint, offsetXY);

        Paint shadowPaint = new Paint();
        shadowPaint.setColor(Color.BLACK);
        // The shadow is drawn 20 alpha units stronger than asked: a requested alpha of 100 paints
        // at 120.
        shadowPaint.setAlpha(alpha + 20);

        canvas.drawBitmap(shadowBitmap, null, new RectF(0, 0, result.getWidth(), result.getHeight()), shadowPaint);
        // Both the mask and the caller's original are recycled once drawn, so the caller must not
        // draw or reuse original after this call; only the returned bitmap stays valid.
        shadowBitmap.recycle();

        // An offset of 2 × blurRadius is half of the padding, which centres the sharp image over
        // the stretched shadow. With radius 10 it lands at (20, 20).
        canvas.drawBitmap(original, blurRadius * 2f, blurRadius * 2f, null);
        original.recycle();
        return result;
    }

    /**
     * White, anti-aliased paint with round caps and joins, so stroked text gets soft corners. A
     * null or empty fontName keeps the default typeface.
     */
    public static Paint createTextPaint(Context context, String fontName) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setColor(Color.WHITE);
        if (fontName != null && (!fontName.isEmpty()))
            // applies the font from assets/fonts/ to the paint
            com.applovin.exoplayer2.common.base.e_2.z("fonts/", fontName, context.getAssets(), paint);
        return paint;
    }


    /**
     * Each folder getter below builds its folder under getExternalDataPath and creates it,
     * together with any missing parents, the first time it is asked for.
     */
    public static String getBackgroundDir(Context context) {
        String dir = getExternalDataPath(context) + "/background";
        File file = new File(dir);
        if (!file.exists()) {
            file.mkdirs(); // 🔹 Chỉ tạo nếu chưa tồn tại
        }
        // The path is returned even when mkdirs fails, for example while storage is unavailable,
        // so writers must still handle a missing folder.
        return dir;
    }

    public static String getOnlineBackgroundDir(Context context) {
        String dir = getExternalDataPath(context) + "/background_online";
        File file = new File(dir);
        if (!file.exists()) {
            file.mkdirs(); // 🔹 Chỉ tạo nếu chưa tồn tại
        }
        return dir;
    }

    public static String getWeatherBackgroundDir(Context context) {
        String dir = getExternalDataPath(context) + "/bg_weather";
        File file = new File(dir);
        if (!file.exists()) {
            file.mkdirs(); // 🔹 Chỉ tạo nếu chưa tồn tại
        }
        return dir;
    }

    public static String getPackStickerDir(Context context) {
        String dir = getExternalDataPath(context) + "/packsticker";
        File file = new File(dir);
        if (!file.exists()) {
            file.mkdirs(); // 🔹 Chỉ tạo nếu chưa tồn tại
        }
        return dir;
    }

    public static String getPhotoDir(Context context) {
        String dir = getExternalDataPath(context) + "/photo";
        File file = new File(dir);
        if (!file.exists()) {
            file.mkdirs(); // 🔹 Chỉ tạo nếu chưa tồn tại
        }
        return dir;
    }

    public static String getStickerDir(Context context) {
        String dir = getExternalDataPath(context) + "/sticker";
        File file = new File(dir);
        if (!file.exists()) {
            file.mkdirs(); // 🔹 Chỉ tạo nếu chưa tồn tại
        }
        return dir;
    }

    public static String getWeatherIconDir(Context context) {
        String dir = getExternalDataPath(context) + "/icon_weather";
        File file = new File(dir);
        if (!file.exists()) {
            file.mkdirs(); // 🔹 Chỉ tạo nếu chưa tồn tại
        }
        return dir;
    }


    /**
     * Tạo glow bitmap theo direction riêng (0=BOTTOM, 1=BOTTOM_LEFT, 2=LEFT, ...)
     */
    public static Bitmap createGlowBitmap(Bitmap image, int alpha, int blurRadius, int color, int overlayStyle) {
        // The blur radius here comes from the caller, and the source image is not recycled, unlike
        // in createShadowBitmap. The padding is four radii, so radius 8 adds 32 px to each
        // dimension.
        int padding = blurRadius * 4;

        Bitmap result = Bitmap.createBitmap(
                image.getWidth() + padding,
                image.getHeight() + padding,
                Bitmap.Config.ARGB_8888
        );

        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

        Paint blurPaint = new Paint();
        blurPaint.setMaskFilter(new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL));

        int[] offsetXY = new int[2];
        Bitmap glow = image.extractAlpha(blurPaint, offsetXY);

        // FILTER_BITMAP_FLAG smooths the mask when it is scaled into a destination rectangle of a
        // different size.
        Paint glowPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
        glowPaint.setColor(color);
        glowPaint.setAlpha(alpha);
        // d is both the shift for a directional glow and the inset of the glow rectangle; radius 8
        // gives d = 4.
        float d = blurRadius / 2f;

        // Style -1 draws the mask once, stretched over the whole result with no inset, for an even
        // glow all round. Any other style saves the canvas first, so restore can undo the shift
        // before the image is drawn and the image itself stays in place. Values other than -1 and
        // 0 to 7 match no case: they get no shift but still take the triple-draw branch.
        if (overlayStyle!=-1){
            canvas.save();
            switch (overlayStyle) {
                case 0: // BOTTOM
                    canvas.translate(0, d);
                    break;
                case 1: // BOTTOM_LEFT
                    canvas.translate(-d, d);
                    break;
                case 2: // LEFT
                    canvas.translate(-d, 0);
                    break;
                case 3: // TOP_LEFT
                    canvas.translate(-d, -d);
                    break;
                case 4: // TOP
                    canvas.translate(0, -d);
                    break;
                case 5: // TOP_RIGHT
                    canvas.translate(d, -d);
                    break;
                case 6: // RIGHT
                    canvas.translate(d, 0);
                    break;
                case 7: // BOTTOM_RIGHT
                    canvas.translate(d, d);
                    break;
            }
        }


        // The mask is drawn three times into the same inset rectangle, and each pass composites
        // over the last, so the glow comes out denser than a single draw at the same alpha. With
        // radius 8 the rectangle runs from 4 to width - 4. Style 1 moves it to run from 0 to width
        // - 8 horizontally and from 8 to height vertically.
        if (overlayStyle!=-1){

            canvas.drawBitmap(
                    glow,
                    null,
                    new RectF(d, d, result.getWidth() - d, result.getHeight() - d),
                    glowPaint
            );
            canvas.drawBitmap(
                    glow,
                    null,
                    new RectF(d, d, result.getWidth() - d, result.getHeight() - d),
                    glowPaint
            );
            canvas.drawBitmap(
                    glow,
                    null,
                    new RectF(d, d, result.getWidth() - d, result.getHeight() - d),
                    glowPaint
            );

            canvas.restore();
        }else

        canvas.drawBitmap(
                glow,
                null,
                new RectF(0, 0, result.getWidth(), result.getHeight()),
                glowPaint
        );

        // The image is drawn after the glow so it sits on top, offset by half the padding to
        // centre it; radius 8 places it at (16, 16).
        canvas.drawBitmap(
                image,
                (blurRadius * 2),
                (blurRadius * 2),
                null
        );

        // Only the intermediate mask is recycled; image stays with the caller and remains usable.
        glow.recycle();


        return result;
    }

    public static String getMonthName(int month, Context context) {
        // Months outside 0 to 10 fall through to the default label.
        switch (month) {
            case 0:
                return context.getResources().getString(2131951862);
            case 1:
                return context.getResources().getString(2131951817);
            case 2:
                return context.getResources().getString(2131951879);
            case 3:
                return context.getResources().getString(2131951657);
            case 4:
                return context.getResources().getString(2131951901);
            case 5:
                return context.getResources().getString(2131951864);
            case 6:
                return context.getResources().getString(2131951863);
            case 7:
                return context.getResources().getString(2131951659);
            case 8:
                return context.getResources().getString(2131952074);
            case 9:
                return context.getResources().getString(2131952021);
            case 10:
                return context.getResources().getString(2131952020);
            default:
                return context.getResources().getString(2131951739);
        }
    }

    public static String getShortMonthName(int month, Context context) {
        // Months outside 0 to 10 fall through to the default label.
        switch (month) {
            case 0:
                return context.getResources().getString(2131951831);
            case 1:
                return context.getResources().getString(2131951830);
            case 2:
                return context.getResources().getString(2131951834);
            case 3:
                return context.getResources().getString(2131951827);
            case 4:
                return context.getResources().getString(2131951835);
            case 5:
                return context.getResources().getString(2131951833);
            case 6:
                return context.getResources().getString(2131951832);
            case 7:
                return context.getResources().getString(2131951828);
            case 8:
                return context.getResources().getString(2131951838);
            case 9:
                return context.getResources().getString(2131951837);
            case 10:
                return context.getResources().getString(2131951836);
            default:
                return context.getResources().getString(2131951829);
        }
    }

    /**
     * content is a string resource id. Only on API level 25 is the toast shown through SafeToast,
     * after its view is given a SafeToastContext built from context. Every other level shows a
     * plain Toast; showToast makes the same split for literal text.
     */
    public static void showToastById(int content, Context context) {
        if(Build.VERSION.SDK_INT==25){
            Toast toast = Toast.makeText(context, context.getResources().getText(content), Toast.LENGTH_SHORT);
            SafeToast.setViewContext(toast.getView(), new SafeToastContext(context));
            new SafeToast(context, toast).show();
        }else
            Toast.makeText(context, content, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, String content) {
        if(Build.VERSION.SDK_INT==25){
            Toast toast = Toast.makeText(context, content, Toast.LENGTH_SHORT);
            SafeToast.setViewContext(toast.getView(), new SafeToastContext(context));
            new SafeToast(context, toast).show();
        }else
            Toast.makeText(context, content, Toast.LENGTH_SHORT).show();
    }

    /**
     * Mở trình thu chọn một ảnh trong bộ lưu trữ
     *
     * @param resultLauncher Gọi activityResultLauncher
     */
    public static void launchImagePicker(ActivityResultLauncher<Intent> resultLauncher) {
        Intent galleryIntent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        String[] mimeTypes = {"image/jpeg", "image/png"};
        galleryIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        resultLauncher.launch(Intent.createChooser(galleryIntent, "Beautiful Widget"));
    }




    /**
     * Serializes the raw list with Gson under the arr_widget key, and loadWidgetList parses that
     * key with a type token, so the objects written here must fit what that token expects. apply()
     * updates the in-memory preferences at once and writes to disk in the background.
     */
    public static void saveWidgetList(Context context, ArrayList list) {
        Gson serializable = new Gson();
        getPreferences(context).edit().putString("arr_widget", serializable.toJson(list)).apply();
    }


    /**
     * The load timestamp is written only when asked, in its own edit ahead of the weather JSON.
     * The two edits are applied separately, so the timestamp and item_weather are not stored as
     * one atomic change. loadWeather reads item_weather back.
     */
    public static void saveWeather(Context context, ItemWeather itemWeather, boolean isSaveTimeLoadWeather) {
        if (isSaveTimeLoadWeather)
            getPreferences(context).edit().putLong("time_load_weathers", System.currentTimeMillis()).apply();
        getPreferences(context).edit().putString("item_weather", new Gson().toJson(itemWeather)).apply();
    }


    /**
     * Numbers below 10 pass "0" as the prefix to TextLayoutFactory.prefixNumber, and all others
     * pass an empty prefix. Negative numbers are also below 10, so they also take the "0" branch.
     */
    public static String formatTwoDigits(int number) {
        if (number < 10) {
            return TextLayoutFactory.prefixNumber(number, "0");
        } else {
            return TextLayoutFactory.prefixNumber(number, "");
        }
    }


    /**
     * Khởi động lại dịch vụ timer
     *
     */
    public static void restartTimerService(final Context context) {
        // On API 26 and above the timer is driven by a one-shot alarm that targets
        // MyTimerBroadcast; below that MyService is started directly. Any exception is swallowed,
        // so a failed restart leaves no trace.
        try {
            if (Build.VERSION.SDK_INT >= 26) {
                // Request code 12222 with the same component intent makes this PendingIntent match
                // the one scheduled below. cancel() therefore removes any alarm still pending from
                // an earlier call before a new one is considered.
                PendingIntent penningIntent = PendingIntent.getBroadcast(context, 12222, new Intent(context, MyTimerBroadcast.class), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                AlarmManager mgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                mgr.cancel(penningIntent);
                // This secure setting lists the enabled notification listener components,
                // separated by colons, and a substring match on the package name counts the app as
                // listed. When the app is listed, no alarm is scheduled and the timer stays
                // cancelled.
                String enabledListeners = Settings.Secure.getString(context.getContentResolver(), "enabled_notification_listeners");
                if (enabledListeners == null||!enabledListeners.contains(context.getPackageName())){
                    AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                    PendingIntent alarmPendingIntent = PendingIntent.getBroadcast(context, 12222, new Intent(context, MyTimerBroadcast.class), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                    Calendar calendar = Calendar.getInstance();
                    // The alarm fires at the next minute boundary, except in the first five
                    // seconds of a minute, when it waits a full 60 seconds instead. At 10:15:03 it
                    // is set for 10:16:03. At 10:15:30 the minute advances and seconds become 0,
                    // giving 10:16:00. Milliseconds are kept in both cases.
                    if (calendar.get(Calendar.SECOND) <= 4) calendar.add(Calendar.SECOND, 60);
                    else {
                        calendar.add(Calendar.MINUTE, 1);
                        calendar.set(Calendar.SECOND, 0);
                    }
                    // AlarmManager.RTC does not wake the device, so a sleeping device gets the
                    // broadcast when it next wakes. From API 19 on, set() may also be deferred by
                    // the system.
                    alarmManager.set(AlarmManager.RTC, calendar.getTimeInMillis(), alarmPendingIntent);
                }
            } else {
                context.startService(new Intent(context, MyService.class));
            }
        } catch (Exception e) {
        }
    }


    public static Bitmap drawGradientInPath(Bitmap bitmapReturn, float space, Path path, int[] colorList) {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inMutable = true;
        // The output is square, sized from the source width alone plus space on each side. A 100
        // px wide source with space 10 gives 120×120, and the sweep gradient is centred at (60,
        // 60).
        int widthHeightReturn = (int) (bitmapReturn.getWidth() + space * 2);
        Bitmap finalBitmap = Bitmap.createBitmap(widthHeightReturn, widthHeightReturn, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(finalBitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // save and restore bracket the path clip, so only the gradient fill is clipped and the
        // source bitmap drawn afterwards is not.
        canvas.save();
        // restricts the following drawing to the path
        com.bumptech.glide.e_2.fitAndClipToPath(canvas, path);
        if (colorList.length == 1) paint.setColor(colorList[0]);
        else {
            // The first color is appended at the end so the sweep comes back to its starting color
            // at 360 degrees with no seam: [A, B, C] becomes [A, B, C, A]. A null positions array
            // spaces the colors evenly. An empty colorList also reaches this branch and throws
            // ArrayIndexOutOfBoundsException on colorList[0].
            int[] colorArr = new int[colorList.length + 1];
            System.arraycopy(colorList, 0, colorArr, 0, colorList.length);
            colorArr[colorList.length] = colorList[0];
            SweepGradient sweepGradient = new SweepGradient(((float) widthHeightReturn) / 2, ((float) widthHeightReturn) / 2, colorArr, null);
            paint.setShader(sweepGradient);
        }
        // drawPaint fills the whole current clip, which at this point is the path area.
        canvas.drawPaint(paint);
        canvas.restore();
        // The source is drawn unclipped at (space, space), over the filled path.
        canvas.drawBitmap(bitmapReturn, space, space, paint);
        return finalBitmap;
    }


    /**
     * The corner radius is 4/80, one twentieth, of the screen width in pixels: a 1080 px wide
     * screen gives 54 px. Because width is used rather than the shorter side, the radius changes
     * with orientation.
     */
    public static GradientDrawable createRoundedBackground(int color, Context context) {
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.RECTANGLE);
        background.setCornerRadius(4f*context.getResources().getDisplayMetrics().widthPixels/80);
        background.setColor(color);
        return background;
    }

    /**
     * Finds the bounding box of every pixel whose value is not exactly 0 (Color.TRANSPARENT) with
     * four scans: leftmost column, top row, rightmost column, bottom row. Each later scan starts
     * from the bounds already found. A pixel with zero alpha but non-zero color bits counts as
     * content.
     */
    public static Bitmap trimTransparentBorders(Bitmap sourceBitmap) {
        int firstX = 0, firstY = 0;
        // lastX and lastY start at the full size. A fully transparent bitmap, where no scan finds
        // a pixel, therefore ends with a crop of the whole bitmap from (0, 0).
        int lastX = sourceBitmap.getWidth();
        int lastY = sourceBitmap.getHeight();
        // pixels is row-major, so the pixel at (x, y) sits at index x + y × width.
        int[] pixels = new int[sourceBitmap.getWidth() * sourceBitmap.getHeight()];
        sourceBitmap.getPixels(pixels, 0, sourceBitmap.getWidth(), 0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight());

        loop:
        for (int x = 0; x < sourceBitmap.getWidth(); x++) {
            for (int y = 0; y < sourceBitmap.getHeight(); y++) {
                if (pixels[x + (y * sourceBitmap.getWidth())] != Color.TRANSPARENT) {
                    firstX = x;
                    break loop;
                }
            }
        }

        loop:
        for (int y = 0; y < sourceBitmap.getHeight(); y++) {
            for (int x = firstX; x < sourceBitmap.getWidth(); x++) {
                if (pixels[x + (y * sourceBitmap.getWidth())] != Color.TRANSPARENT) {
                    firstY = y;
                    break loop;
                }
            }
        }

        loop:
        for (int x = sourceBitmap.getWidth() - 1; x >= firstX; x--) {
            for (int y = sourceBitmap.getHeight() - 1; y >= firstY; y--) {
                if (pixels[x + (y * sourceBitmap.getWidth())] != Color.TRANSPARENT) {
                    lastX = x;
                    break loop;
                }
            }
        }
        loop:
        for (int y = sourceBitmap.getHeight() - 1; y >= firstY; y--) {
            for (int x = sourceBitmap.getWidth() - 1; x >= firstX; x--) {
                if (pixels[x + (y * sourceBitmap.getWidth())] != Color.TRANSPARENT) {
                    lastY = y;
                    break loop;
                }
            }
        }

        // The scans store inclusive indices, and the increment makes them exclusive ends for the
        // crop size. Example: in a 10×10 bitmap with content in columns 2 to 5 and rows 3 to 7,
        // firstX is 2, lastX 6, firstY 3 and lastY 8, giving a 4×5 crop at (2, 3).
        if (lastX < sourceBitmap.getWidth() - 1) lastX++;
        if (lastY < sourceBitmap.getHeight() - 1) lastY++;

        return Bitmap.createBitmap(sourceBitmap, firstX, firstY, lastX - firstX, lastY - firstY);
    }

    /**
     * The corner radius is 11/45 of oval, so an oval of 90 gives 22. The pressed layer keeps the
     * color's RGB at alpha 200, and the state list fades out of the pressed look over 150 ms.
     */
    public static StateListDrawable createButtonBackground(float oval, int color) {
        GradientDrawable pressedDrawable = new GradientDrawable();
        pressedDrawable.setShape(GradientDrawable.RECTANGLE);
        pressedDrawable.setCornerRadius(11f*oval/45);
        pressedDrawable.setColor(Color.argb(200, Color.red(color), Color.green(color), Color.blue(color)));
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(11f*oval/45);
        drawable.setColor(color);

        StateListDrawable stateListDrawable = new StateListDrawable();
        stateListDrawable.setExitFadeDuration(150);
        // Order matters here. StateListDrawable uses the first state set that matches, and the
        // empty set matches every state, so the pressed entry must come first or it would never
        // show.
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, pressedDrawable);
        stateListDrawable.addState(new int[]{}, drawable);
        return stateListDrawable;
    }

    /**
     * Sizes are fractions of the shorter screen side. With 1080 px the radius is 54 px and the
     * outline stroke is 1080 / 200 = 5 px by integer division; below 200 px the stroke truncates
     * to 0. The fill uses the given RGB at alpha 95, while the stroke uses color unchanged, alpha
     * included.
     */
    public static GradientDrawable createCardBackground(Context context, int color, boolean isOutline) {
        int minScreenSize = getMinScreenSize(context);
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.RECTANGLE);
        background.setCornerRadius(5f*minScreenSize/100);
        background.setColor(Color.argb(95, Color.red(color), Color.green(color), Color.blue(color)));
        if (isOutline) background.setStroke(minScreenSize / 200, color);
        return background;
    }


    /**
     * Trả về một bộ màu nếu bộ màu truyền vào chỉ có 2 màu hoặc 3 màu để tạo hiệu ứng khi tę yêu cầu
     *
     * @param colorList mãng màu đầu vào
     * @return trả về một mãng màu mới hoặc nguyên mãng màu lúc mới nhập vào
     */
    public static int[] mirrorColors(int[] colorList) {
        // Two colors A, B expand to A B B A three times over, 12 entries. Three colors A, B, C
        // expand to A B B C C B B A A B B C C A, 14 entries. Each inner color is doubled, and both
        // results start and end on A. Any other length, including 0 or 1, returns the same array
        // object, not a copy.
        int[] finalColorList;
        if (colorList.length == 2) {
            finalColorList = new int[12];
            finalColorList[0] = colorList[0];
            finalColorList[1] = colorList[1];
            finalColorList[2] = colorList[1];
            finalColorList[3] = colorList[0];
            finalColorList[4] = colorList[0];
            finalColorList[5] = colorList[1];
            finalColorList[6] = colorList[1];
            finalColorList[7] = colorList[0];
            finalColorList[8] = colorList[0];
            finalColorList[9] = colorList[1];
            finalColorList[10] = colorList[1];
            finalColorList[11] = colorList[0];
        } else if (colorList.length == 3) {
            finalColorList = new int[14];
            finalColorList[0] = colorList[0];
            finalColorList[1] = colorList[1];
            finalColorList[2] = colorList[1];
            finalColorList[3] = colorList[2];
            finalColorList[4] = colorList[2];
            finalColorList[5] = colorList[1];
            finalColorList[6] = colorList[1];
            finalColorList[7] = colorList[0];
            finalColorList[8] = colorList[0];
            finalColorList[9] = colorList[1];
            finalColorList[10] = colorList[1];
            finalColorList[11] = colorList[2];
            finalColorList[12] = colorList[2];
            finalColorList[13] = colorList[0];
        } else
            return colorList;
        return finalColorList;
    }

    /**
     * Compares the double's string form rather than its numeric value. 0.0 prints as "0.0" and
     * matches, while -0.0 prints as "-0.0" and 1.0E-10 as "1.0E-10", so neither of those matches.
     */
    public static boolean isZeroValue(double zero) {
        return Objects.equals("0.0", zero + "") || Objects.equals("0", zero + "");
    }

    /**
     * Groups ids by the hundreds digit through integer division, so 701 gives 7 and 531 gives 5.
     * In group 8, exactly 800 has its own label and 801 to 899 share another. Groups 1, 4, 7 and
     * every other unlisted group get the default label.
     */
    public static String getWeatherGroupName(int id, Context context) {
        switch (id / 100) {
            case 2:
                return context.getString(2131952097);
            case 3:
                return context.getString(2131951745);
            case 5:
                return context.getString(2131952058);
            case 6:
                return context.getString(2131952082);
            case 8:
                if (id == 800) {
                    return context.getString(2131952088);
                } else
                    return context.getString(2131951691);
            default:
                return context.getString(2131951658);
        }
    }

    /**
     * Values 2 to 7 each have their own label; 1 and any value outside 1 to 7 share the default
     * label.
     */
    public static String getDayName(int dayOfWeek, Context context) {
        switch (dayOfWeek) {
            case 7:
                return context.getResources().getString(2131952071);
            case 6:
                return context.getResources().getString(2131951825);
            case 5:
                return context.getResources().getString(2131952098);
            case 4:
                return context.getResources().getString(2131952121);
            case 3:
                return context.getResources().getString(2131952105);
            case 2:
                return context.getResources().getString(2131951944);
            default:
                return context.getResources().getString(2131952090);
        }
    }

    /**
     * Starts a new thread per call and returns at once without waiting, so the folder may still
     * exist when the caller continues. The thread runs a TaskDispatcher built from the path and
     * the value 26.
     */
    public static void deleteDirectoryAsync(String directoryPath) {
        Thread thread = new Thread(new TaskDispatcher(directoryPath, 26));
        thread.start();
    }

    /**
     * Xoá đệ quy một thừ mục
     *
     * @param fileOrDirectory địa chỉ thư mục
     */
    public static void deleteRecursive(String fileOrDirectory) {
        // Deletes everything inside the folder depth-first but never the given folder itself; each
        // child directory is emptied by the recursive call before its own delete. A plain file or
        // a missing path makes listFiles return null, and nothing is deleted. delete() results are
        // ignored, so an entry that cannot be removed is left behind without notice.
        File fileOrDirectory1 = new File(fileOrDirectory);
        File[] listFiles = fileOrDirectory1.listFiles();
        if (listFiles != null && listFiles.length > 0) {
            for (File child : listFiles) {
                if (child.isDirectory()) {
                    deleteRecursive(child.getPath());
                }
                child.delete();
            }
        }
    }

    /**
     * Chuyển đổi tọa độ của đường đi với hệ tọa độ từ đường path không nằm ở vị trí 0:0 vào hệ tọa độ hiện tại
     *
     * @param path         Đường path cần di chuyển tọa độ
     * @param x            Vị trí cần de qua bên phải x
     * @param y            Vị trí cần de qua bên dử y
     * @param paddingWidth Chiều rộng cần co về
     * @return trả về vị trị tiếp theo
     */
    public static float drawPathScaled(Canvas canvas, Path path, Paint paint, float paddingWidth, float x, float y) {
        // Scales uniformly so the path's bounds width becomes paddingWidth, then maps the path's
        // own origin, not its top-left corner, to (x, y), because the translate is applied before
        // the scale. It returns the y just below the scaled path: bounds of 50×20 with
        // paddingWidth 100 give scale 2 and a return of y + 40. A path of zero width makes the
        // scale infinite or NaN. save and restore leave the caller's canvas matrix unchanged.
        RectF pathRect = new RectF();
        path.computeBounds(pathRect, true);
        float scale = paddingWidth / pathRect.width();
        canvas.save();
        canvas.translate(x, y);
        canvas.scale(scale, scale);
        canvas.drawPath(path, paint);
        canvas.restore();
        return pathRect.height() * paddingWidth / pathRect.width() + y;
    }

    /**
     * Vẽ một đoạn văn bản bằng paint
     *
     * @param canvas   đối tượng CV để draw
     * @param paint    đối tượng parpain đã setting
     * @param text     nội dung cần vẽ
     * @param textSize kích cỡ văn bản
     * @param x        vị trí cần kéo bên phải x
     * @param y        vị trí cần kéo bên dử y
     * @param align    kiểu canh lề
     */
    public static void drawTextAligned(Canvas canvas, Paint paint, String text, float textSize, float x, float y, Paint.Align align) {
        // Null or empty text draws nothing and leaves paint untouched. Otherwise textSize and
        // align are set on the caller's paint and stay set after return. x is read according to
        // align, so with Align.CENTER it is the text's midpoint, and y is the baseline.
        if (text == null || text.isEmpty()) return;
        paint.setTextSize(textSize);
        paint.setTextAlign(align);
        canvas.drawText(text, x, y, paint);
    }

    /**
     * Gửi phản hồi tới nhà phát triển theo địa chỉ email
     *
     * @param context biến isContext
     */
    public static void sendFeedbackEmail(Context context) {
        // ACTION_SENDTO with a bare mailto: URI limits the intent to apps that handle email.
        // EXTRA_EMAIL carries the recipient array and EXTRA_SUBJECT the subject line. When no app
        // can handle it, startActivity throws ActivityNotFoundException and a toast is shown
        // instead.
        String[] TO = {"feedback@mail.example"};
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Widget: Feedback");
        try {
            context.startActivity(emailIntent);
        } catch (ActivityNotFoundException e) {
            showToast(context, context.getString(2131952010));
        }
    }

    /**
     * Asks the Geocoder for at most one address and returns the first non-empty of its
     * thoroughfare, sub-admin area and admin area, in that order, or an empty string. An empty
     * result list, a missing geocoder backend or any exception also give an empty string.
     * getFromLocation blocks on I/O, so callers belong off the main thread.
     */
    public static String getPlaceName(Context context, double lat, double lon) {
        String nameReturn = "";
        try {
            Geocoder gcd = new Geocoder(context, Locale.getDefault());
            List<Address> listAddress = gcd.getFromLocation(lat, lon, 1);
            if (listAddress != null && listAddress.size() != 0) {
                // By operator precedence the test reads as (empty && (thoroughfare assigned) ==
                // null) || isEmpty. nameReturn starts empty, so the first part always assigns the
                // thoroughfare, and the block runs when that value is null or empty. A non-empty
                // thoroughfare skips the block and is returned.
                if ((nameReturn == null || nameReturn.isEmpty()) && (nameReturn = listAddress.get(0).getThoroughfare()) == null || nameReturn.isEmpty())
                    if ((nameReturn = listAddress.get(0).getSubAdminArea()) == null || nameReturn.isEmpty()) {
                        nameReturn = listAddress.get(0).getAdminArea();
                        if (nameReturn == null || nameReturn.isEmpty()) {
                            nameReturn = "";
                        }
                    }
            }
        } catch (Exception ex) {
            return "";
        }
        return nameReturn;
    }


    /**
     * Each entry gets three color ints, and the two-color rows pass 0 as the second. A new list is
     * built on every call and keeps insertion order.
     */
    public static ArrayList<ItemColorDefault> createDefaultColorList() {
        ArrayList<ItemColorDefault> colorList = new ArrayList<>();
        colorList.add(new ItemColorDefault(Color.parseColor("#1CD6FF"), 0, Color.parseColor("#26E3AB")));
        colorList.add(new ItemColorDefault(Color.parseColor("#1CFF69"), 0, Color.parseColor("#26E372")));
        colorList.add(new ItemColorDefault(Color.parseColor("#fe5f75"), 0, Color.parseColor("#fc9842")));
        colorList.add(new ItemColorDefault(Color.parseColor("#f5e3e6"), 0, Color.parseColor("#d9e4f5")));
        colorList.add(new ItemColorDefault(Color.parseColor("#f67062"), 0, Color.parseColor("#fc5296")));
        colorList.add(new ItemColorDefault(Color.parseColor("#d5d0e5"), 0, Color.parseColor("#f3e6e8")));
        colorList.add(new ItemColorDefault(Color.parseColor("#55d284"), 0, Color.parseColor("#f2cf07")));
        colorList.add(new ItemColorDefault(Color.parseColor("#eb6b9d"), 0, Color.parseColor("#ee8c68")));
        colorList.add(new ItemColorDefault(Color.parseColor("#e975a8"), 0, Color.parseColor("#726cf8")));
        colorList.add(new ItemColorDefault(Color.parseColor("#E73333"), 0, Color.parseColor("#FF9A9A")));

        colorList.add(new ItemColorDefault(Color.parseColor("#fcfa67"), Color.parseColor("#8cfc6b"), Color.parseColor("#54d169")));
        colorList.add(new ItemColorDefault(Color.parseColor("#feb16d"), Color.parseColor("#e33981"), Color.parseColor("#ba3a69")));
        colorList.add(new ItemColorDefault(Color.parseColor("#ffa3d5"), Color.parseColor("#d76aff"), Color.parseColor("#7d17a2")));
        colorList.add(new ItemColorDefault(Color.parseColor("#5ff9ff"), Color.parseColor("#34e3af"), Color.parseColor("#29b58b")));

        colorList.add(new ItemColorDefault(Color.parseColor("#b9c3ff"), Color.parseColor("#14c1e0"), Color.parseColor("#009fd5")));
        colorList.add(new ItemColorDefault(Color.parseColor("#e1ff7e"), Color.parseColor("#ff9d00"), Color.parseColor("#e58f52")));
        colorList.add(new ItemColorDefault(Color.parseColor("#74276c"), Color.parseColor("#c53364"), Color.parseColor("#fd8263")));
        colorList.add(new ItemColorDefault(Color.parseColor("#274b74"), Color.parseColor("#8233c5"), Color.parseColor("#e863fd")));

        colorList.add(new ItemColorDefault(Color.parseColor("#6CC6F3"),0, Color.parseColor("#F29BF5")));
        colorList.add(new ItemColorDefault(Color.parseColor("#80ff72"),0, Color.parseColor("#7ee8fa")));
        colorList.add(new ItemColorDefault(Color.parseColor("#b279a7"),0, Color.parseColor("#d387ab")));
        colorList.add(new ItemColorDefault(Color.parseColor("#d387ab"),0, Color.parseColor("#e899dc")));
        colorList.add(new ItemColorDefault(Color.parseColor("#a7acd9"),0, Color.parseColor("#9e8fb2")));
        colorList.add(new ItemColorDefault(Color.parseColor("#e7a977"),0, Color.parseColor("#ebbe9b")));

        colorList.add(new ItemColorDefault(Color.parseColor("#ff928b"),0, Color.parseColor("#ffac81")));
        colorList.add(new ItemColorDefault(Color.parseColor("#233329"),0, Color.parseColor("#63d471")));
        colorList.add(new ItemColorDefault(Color.parseColor("#fc575e"),0, Color.parseColor("#90d5ec")));
        colorList.add(new ItemColorDefault(Color.parseColor("#fb8085"),0, Color.parseColor("#f9c1b1")));
        colorList.add(new ItemColorDefault(Color.parseColor("#3eadcf"),0, Color.parseColor("#abe9cd")));
        colorList.add(new ItemColorDefault(Color.parseColor("#a88beb"),0, Color.parseColor("#f8ceec")));
        colorList.add(new ItemColorDefault(Color.parseColor("#f1a7f1"),0, Color.parseColor("#fad0c4")));
        colorList.add(new ItemColorDefault(Color.parseColor("#ff8489"),0, Color.parseColor("#d5adc8")));
        colorList.add(new ItemColorDefault(Color.parseColor("#f9d976"),0, Color.parseColor("#f39f86")));
        colorList.add(new ItemColorDefault(Color.parseColor("#fb7ba2"),0, Color.parseColor("#fce043")));
        colorList.add(new ItemColorDefault(Color.parseColor("#b58ecc"),0, Color.parseColor("#5de6de")));
        colorList.add(new ItemColorDefault(Color.parseColor("#d99ec9"),0, Color.parseColor("#f6f0c4")));
        colorList.add(new ItemColorDefault(Color.parseColor("#0bab64"),0, Color.parseColor("#3bb78f")));
        colorList.add(new ItemColorDefault(Color.parseColor("#6782b4"),0, Color.parseColor("#b1bfd8")));
        colorList.add(new ItemColorDefault(Color.parseColor("#9795ef"),0, Color.parseColor("#f9c5d1")));
        colorList.add(new ItemColorDefault(Color.parseColor("#f53803"),0, Color.parseColor("#f5d020")));
        colorList.add(new ItemColorDefault(Color.parseColor("#dad2f3"),0, Color.parseColor("#fba8a4")));

        colorList.add(new ItemColorDefault(Color.parseColor("#574bcd"), Color.parseColor("#2999ad"), Color.parseColor("#41e975")));
        colorList.add(new ItemColorDefault(Color.parseColor("#363553"), Color.parseColor("#903775"), Color.parseColor("#e8458b")));
        colorList.add(new ItemColorDefault(Color.parseColor("#5c2774"), Color.parseColor("#335cc5"), Color.parseColor("#637ffd")));

        colorList.add(new ItemColorDefault(Color.parseColor("#ea5a6f"), Color.parseColor("#de791e"), Color.parseColor("#fccf3a")));
        colorList.add(new ItemColorDefault(Color.parseColor("#f17b41"), Color.parseColor("#e05ba2"), Color.parseColor("#cd4bc9")));
        colorList.add(new ItemColorDefault(Color.parseColor("#8929ad"), Color.parseColor("#436aac"), Color.parseColor("#43b7b8")));
        colorList.add(new ItemColorDefault(Color.parseColor("#276174"), Color.parseColor("#33c58e"), Color.parseColor("#63fd88")));
        colorList.add(new ItemColorDefault(Color.parseColor("#274b74"), Color.parseColor("#8233c5"), Color.parseColor("#e963fd")));
        colorList.add(new ItemColorDefault(Color.parseColor("#879af2"), Color.parseColor("#d3208b"), Color.parseColor("#fda000")));
        colorList.add(new ItemColorDefault(Color.parseColor("#07a3b2"),0, Color.parseColor("#d9ecc7")));
        colorList.add(new ItemColorDefault(Color.parseColor("#849b5c"),0, Color.parseColor("#bfffc7")));

        colorList.add(new ItemColorDefault(Color.parseColor("#eae5c9"),0, Color.parseColor("#6cc6cb")));
        colorList.add(new ItemColorDefault(Color.parseColor("#eef3d2"),0, Color.parseColor("#fc8884")));
        colorList.add(new ItemColorDefault(Color.parseColor("#50d5b7"),0, Color.parseColor("#067d68")));
        colorList.add(new ItemColorDefault(Color.parseColor("#b51f1a"),0, Color.parseColor("#f98ef6")));
        colorList.add(new ItemColorDefault(Color.parseColor("#9fa5d5"),0, Color.parseColor("#e8f5c8")));
        colorList.add(new ItemColorDefault(Color.parseColor("#014871"),0, Color.parseColor("#a0ebcf")));
        return colorList;
    }

    /**
     * Pairs each hex color string with an integer threshold in ascending order from -70 to 46.
     * Steps are 5 down to -35, then 3 to -32, then 2 up to 46. Some neighbouring thresholds share
     * a color, for example -65 and -60.
     */
    public static ArrayList<ItemColorWeather> createWeatherColorList() {
        ArrayList<ItemColorWeather> weatherColors = new ArrayList<>();
        weatherColors.add(new ItemColorWeather("#83c9d8", -70));
        weatherColors.add(new ItemColorWeather("#69c0d1", -65));
        weatherColors.add(new ItemColorWeather("#69c0d1", -60));
        weatherColors.add(new ItemColorWeather("#5f9cb6", -55));
        weatherColors.add(new ItemColorWeather("#5e8caa", -50));
        weatherColors.add(new ItemColorWeather("#5a7a9e", -45));
        weatherColors.add(new ItemColorWeather("#5a7a9e", -40));
        weatherColors.add(new ItemColorWeather("#5a7a9e", -35));
        weatherColors.add(new ItemColorWeather("#593e6e", -32));
        weatherColors.add(new ItemColorWeather("#593e6e", -30));

        weatherColors.add(new ItemColorWeather("#884593", -28));
        weatherColors.add(new ItemColorWeather("#985198", -26));
        weatherColors.add(new ItemColorWeather("#a05a9d", -24));
        weatherColors.add(new ItemColorWeather("#8e579d", -22));
        weatherColors.add(new ItemColorWeather("#7d569d", -20));
        weatherColors.add(new ItemColorWeather("#6b549e", -18));
        weatherColors.add(new ItemColorWeather("#51559f", -16));
        weatherColors.add(new ItemColorWeather("#5562a8", -14));
        weatherColors.add(new ItemColorWeather("#617bb8", -12));

        weatherColors.add(new ItemColorWeather("#759fd1", -10));
        weatherColors.add(new ItemColorWeather("#84bde6", -8));
        weatherColors.add(new ItemColorWeather("#8dd0f3", -6));
        weatherColors.add(new ItemColorWeather("#addbef", -4));
        weatherColors.add(new ItemColorWeather("#c0e2f0", -2));

        weatherColors.add(new ItemColorWeather("#83c18c", 0));
        weatherColors.add(new ItemColorWeather("#7dbc74", 2));
        weatherColors.add(new ItemColorWeather("#71b973", 4));
        weatherColors.add(new ItemColorWeather("#6dbb95", 6));
        weatherColors.add(new ItemColorWeather("#65947f", 8));
        weatherColors.add(new ItemColorWeather("#4e8d59", 10));
        weatherColors.add(new ItemColorWeather("#75b360", 12));
        weatherColors.add(new ItemColorWeather("#a2c96b", 14));
        weatherColors.add(new ItemColorWeather("#c9d968", 16));
        weatherColors.add(new ItemColorWeather("#e1eab8", 18));
        weatherColors.add(new ItemColorWeather("#f5ee61", 20));
        weatherColors.add(new ItemColorWeather("#f4e75f", 22));
        weatherColors.add(new ItemColorWeather("#f4e75f", 24));
        weatherColors.add(new ItemColorWeather("#f3bf54", 26));
        weatherColors.add(new ItemColorWeather("#eda84f", 28));
        weatherColors.add(new ItemColorWeather("#e68b4b", 30));
        weatherColors.add(new ItemColorWeather("#e37947", 32));
        weatherColors.add(new ItemColorWeather("#dc4b42", 34));
        weatherColors.add(new ItemColorWeather("#dd573f", 36));
        weatherColors.add(new ItemColorWeather("#dc5581", 38));
        weatherColors.add(new ItemColorWeather("#c0609e", 40));
        weatherColors.add(new ItemColorWeather("#c75197", 42));
        weatherColors.add(new ItemColorWeather("#b54479", 44));
        weatherColors.add(new ItemColorWeather("#9d3e4f", 46));
        return weatherColors;
    }

    /**
     * Tải danh sách các widget đang có trên màn hình
     *
     * @param context biến Context
     * @return trả về danh sách các Widget trên màn hình
     */
    public static ArrayList loadWidgetList(Context context) {
        // Returns a raw ArrayList. It is empty when arr_widget is missing or empty, or when the
        // stored JSON is the literal null, which Gson parses to null. Malformed JSON makes Gson
        // throw JsonSyntaxException, which this method does not catch. The element type comes from
        // RemiWidgetListTypeToken.
        ArrayList list = new ArrayList<>();
        SharedPreferences prefs = getPreferences(context);
        String arrText = prefs.getString("arr_widget", "");

        if (!arrText.isEmpty()) {
            Gson serializable = new Gson();
            Type type = new RemiWidgetListTypeToken().getType();
            list = serializable.fromJson(arrText, type);
            if (list == null) {
                return new ArrayList<>();
            }
        }
        return list;
    }

    public static Bitmap loadAssetBitmap(Context context, String assetPath) {
        // A missing or unreadable asset falls back to a bundled drawable resource. An asset that
        // opens but cannot be decoded makes decodeStream return null, and that null is returned as
        // is.
        Bitmap bitmapReturn;
        InputStream ims;
        try {
            ims = context.getAssets().open(assetPath);
            bitmapReturn = BitmapFactory.decodeStream(ims);
            ims.close();
        } catch (IOException ex) {
            bitmapReturn = BitmapFactory.decodeResource(context.getResources(), 2131231053);
        }
        return bitmapReturn;
    }



    /**
     * Tạo bộ màu sắc thời tiết cho bầu trời
     *
     * @param id id của loại thời tiết
     * @param autoNight dùng bộ màu ban đêm
     * @return trả về bộ màu của thời tiết theo loại thời tiết
     */
    public static int[] getWeatherGradientColors(int id, boolean autoNight) {
        // Exact ids are checked first: 800, 801, 802 and 600 use the sky palette and 601 the cloud
        // palette, overriding their groups. All other ids go to the hundreds-digit switch, so 803
        // and 804 reach the cloud palette through group 8. Every path assigns colors, so the
        // result is never null, but its length varies: 2 for snow and atmosphere, 4 for the day
        // default and 3 for the rest.
        int[] colors = null;
        switch (id) {
            case 800:
            case 801:
            case 802:
            case 600:
                // Sky: 5895e3, 60a2f7, 76b2ff

                if (autoNight)
                    colors = new int[]{Color.parseColor("#173150"), Color.parseColor("#23263e"), Color.parseColor("#080718")};
                else
                    colors = new int[]{Color.parseColor("#5895e3"), Color.parseColor("#60a2f7"), Color.parseColor("#76b2ff")};
                break;
            case 601: {
                // Sky: 5E6671, 6D7683, 747F8E
                if (autoNight) {
                    colors = new int[]{Color.parseColor("#515151"), Color.parseColor("#343d47"), Color.parseColor("#232e3a")};
                } else {
                    colors = new int[]{Color.parseColor("#5e6671"), Color.parseColor("#6d7683"), Color.parseColor("#747f8e")};
                }
                break;
            }
            default:
                switch (id / 100) {
                    case 8: {// Group 8xx: Clouds
                        // Sky: 5E6671, 6D7683, 747F8E
                        if (autoNight) {
                            colors = new int[]{Color.parseColor("#515151"), Color.parseColor("#343d47"), Color.parseColor("#232e3a")};
                        } else {
                            colors = new int[]{Color.parseColor("#5e6671"), Color.parseColor("#6d7683"), Color.parseColor("#747f8e")};
                        }
                        break;
                    }
                    case 2: {// Group 2xx: Thunderstorm
                        // Sky: 324D6D, 3C5370, 5D738D
                        if (autoNight) {
                            colors = new int[]{Color.parseColor("#1e2e42"), Color.parseColor("#3a4859"), Color.parseColor("#3a4859")};
                        } else {
                            colors = new int[]{Color.parseColor("#324D6D"), Color.parseColor("#3C5370"), Color.parseColor("#5D738D")};
                        }
                        break;
                    }
                    case 3: {// Group 3xx: Drizzle
                        // Sky: 5C89BF, 5383BB, 5C8BC2
                        if (autoNight) {
                            colors = new int[]{Color.parseColor("#25364b"), Color.parseColor("#22374f"), Color.parseColor("#344f6e")};
                        } else {
                            colors = new int[]{Color.parseColor("#5C89BF"), Color.parseColor("#5383BB"), Color.parseColor("#5C8BC2")};
                        }
                        break;
                    }
                    case 5: {// Group 5xx: Rain
                        // Sky: 626f7e, 606c79, 808c9a
                        if (autoNight) {
                            colors = new int[]{Color.parseColor("#36393c"), Color.parseColor("#37414c"), Color.parseColor("#333c47")};
                        } else {
                            colors = new int[]{Color.parseColor("#626f7e"), Color.parseColor("#606c79"), Color.parseColor("#808c9a")};
                        }
                        break;
                    }
                    case 6: {// Group 6xx: Snow
                        // Sky: 6D94B7, 79AED5
                        if (autoNight) {
                            colors = new int[]{Color.parseColor("#1c2429"), Color.parseColor("#424452")};
                        } else {
                            colors = new int[]{Color.parseColor("#6d94b7"), Color.parseColor("#79aed5")};
                        }
                        break;
                    }
                    case 7: {// Group 7xx: Atmosphere
                        // 721 is the only atmosphere id with a palette of its own; every other 7xx
                        // id shares the second one.
                        if (id == 721) {// Haze
                            if (autoNight) {
                                colors = new int[]{Color.parseColor("#171614"), Color.parseColor("#2d2b28")};
                            } else {
                                colors = new int[]{Color.parseColor("#4c4a44"), Color.parseColor("#7b7871")};
                            }
                        } else {
                            // Sky: 637481, 505D6B
                            if (autoNight) {
                                colors = new int[]{Color.parseColor("#373a3c"), Color.parseColor("#1a1d1f")};
                            } else {
                                colors = new int[]{Color.parseColor("#637481"), Color.parseColor("#505d6b")};
                            }
                        }
                        break;
                    }
                    // Reached by any id whose hundreds digit is not 2, 3, 5, 6, 7 or 8, such as 0,
                    // 1xx, 4xx or 9xx.
                    default: {// Sky: 89C6FF, 4FB5FF, 61BCFE, C1E5FF
                        if (autoNight) {
                            colors = new int[]{Color.parseColor("#1C3B5F"), Color.parseColor("#3B5777"), Color.parseColor("#173150")};
                        } else {
                            colors = new int[]{Color.parseColor("#89C6FF"), Color.parseColor("#4FB5FF"), Color.parseColor("#61BCFE"), Color.parseColor("#C1E5FF")};
                        }
                        break;
                    }
                }
                break;
        }
        return colors;
    }

    /**
     * Lấy bộ màu của kết quả thời tiết
     *
     * @param weather đối tượng chứa thông tin thời tiết tại một thời điểm
     * @return trả về bộ màu của thời tiết theo loại thời tiết
     */
    public static int[] getWeatherColors(Weather weather) {
        // A null weather falls back to id 800 with the day palette. Otherwise night depends on the
        // icon text alone, not on the clock.
        int weatherId = 800;
        boolean autoNight = false;
        if (weather != null) {
            weatherId = weather.getId();
            // Night means any icon containing the letter n, for example "01n". weather.getIcon()
            // must not be null.
            if (weather.getIcon().contains("n")) {
                autoNight = true;
            }
        }
        return getWeatherGradientColors(weatherId, autoNight);
    }

    /**
     * Uses the same 2 to 7 mapping as getDayName with its own short labels; 1 and any other value
     * share the default.
     */
    public static String getShortDayName(int dayOfWeek, Context context) {
        switch (dayOfWeek) {
            case 7:
                return context.getResources().getString(2131952070);
            case 6:
                return context.getResources().getString(2131951824);
            case 5:
                return context.getResources().getString(2131952096);
            case 4:
                return context.getResources().getString(2131952120);
            case 3:
                return context.getResources().getString(2131952104);
            case 2:
                return context.getResources().getString(2131951943);
            default:
                return context.getResources().getString(2131952089);
        }
    }

    /**
     * Any count below 2, including 0 and negatives, picks the first label; 2 and above pick the
     * second.
     */
    public static String getDaysLabel(int days, Context context) {
        if (days < 2) {
            return context.getString(2131951733);
        }
        return context.getString(2131951737);
    }

    /**
     * Uses the same threshold of 2 as getDaysLabel with a separate pair of labels.
     */
    public static String getDaysLeftLabel(int days, Context context) {
        if (days < 2) {
            return context.getString(2131951736);
        }
        return context.getString(2131951738);
    }

    /**
     * Takes the first character of up to two non-empty words split on single spaces, then
     * upper-cases the result with the default locale. Runs of spaces give empty tokens that are
     * skipped, so "blue  sky tree" yields "BS". A string of only spaces splits to an empty array
     * and returns "#". Tabs and other whitespace are not treated as separators.
     */
    public static String getInitials(String name) {
        if (name == null || name.isEmpty())
            return "#";
        String[] arrName = name.split(" ");
        if (arrName.length == 0)
            return "#";
        StringBuilder nameFinalCode = new StringBuilder();
        for (String s : arrName) {
            if (s == null || s.isEmpty()) {
                //bỏ qua khoảng trống
            } else
                nameFinalCode.append(s.charAt(0));
            if (nameFinalCode.length() == 2)
                break;
        }
        if (nameFinalCode.length() == 0)
            return "#";
        return nameFinalCode.toString().toUpperCase();
    }

    public static ItemWeather loadWeather(Context context) {
        // Returns null when item_weather is absent or empty, when parsing throws, or when the
        // stored JSON is the literal null. Unlike loadWidgetList, parse errors are caught here.
        // The value read is whatever saveWeather last wrote.
        String arrText = getPreferences(context).getString("item_weather", "");
        if (arrText.isEmpty()) {
            return null;
        }
        ItemWeather weatherSave;
        try {
            Type type = new StoredWeatherTypeToken().getType();
            Gson serializable = new Gson();

            weatherSave = serializable.fromJson(arrText, type);
        } catch (Exception e) {
            return null;
        }
        return weatherSave;
    }



    public static String getWeatherIconPath(String dir, Weather weather) {
        // weather must not be null. Id rules are checked first and win over the icon. The icon
        // switch below runs only when no id rule set a path.
        String pathWeather = null;
        if (weather.getId() == 500 || weather.getId() == 501) {
            try {
                // For ids 500 and 501 the icon code is followed by its own text from index 2 on:
                // icon "10d" gives "10d" + "d", so dir/10dd.png. An icon shorter than two
                // characters throws inside the try and leaves pathWeather null. A null icon does
                // the same here, but then throws at the icon switch below.
                pathWeather = dir + "/" + weather.getIcon() + weather.getIcon().substring(2) + ".png";
            } catch (Exception e) {
                // falls back to the icon-based path below
            }
        } else if (weather.getId() == 612 || weather.getId() == 613 || weather.getId() == 615 || weather.getId() == 616 || weather.getId() == 620) {
            // These five snow ids share one icon regardless of day or night.
            pathWeather = TextLayoutFactory.join(dir, "/13dn.png");
        } else if (weather.getId() == 731 || weather.getId() == 751 || weather.getId() == 781 || weather.getId() == 761 || weather.getId() == 762) {
            pathWeather = TextLayoutFactory.join(dir, "/51d.png");
        } else {
            // Only 200, 201 and 202 get the special thunderstorm file; other 2xx ids fall through
            // to the icon switch.
            switch (weather.getId()) {
                case 200:
                case 201:
                case 202:

                    //Drawable thunderstorm:
                    pathWeather = TextLayoutFactory.join(dir, "/11dn.png");
                    break;
                default:
                    break;
            }
        }
        if (pathWeather == null) {
            // Day and night codes in these groups map to the same day file. Codes not listed, such
            // as 01n or 02d, use their own name, so 01n gives dir/01n.png.
            switch (weather.getIcon()) {
                case "09d":
                case "09n":
                    //Drawable shower rain:
                    pathWeather = TextLayoutFactory.join(dir, "/09d.png");
                    break;
                case "10d":
                case "10n":
                    //Drawable rain:
                    pathWeather = TextLayoutFactory.join(dir, "/10d.png");
                    break;
                case "50d":
                case "50n":
                    //Drawable mist:
                    pathWeather = TextLayoutFactory.join(dir, "/50d.png");
                    break;
                case "03d":
                case "03n":
                    //Drawable scattered clouds:
                    pathWeather = TextLayoutFactory.join(dir, "/03d.png");
                    break;
                case "04d":
                case "04n":
                    //Drawable broken clouds:
                    pathWeather = TextLayoutFactory.join(dir, "/04d.png");
                    break;
                case "13d":
                case "13n":
                    //Drawable snow:
                    pathWeather = TextLayoutFactory.join(dir, "/13d.png");
                    break;
                case "11d":
                case "11n":
                    //Drawable thunderstorm:
                    pathWeather = TextLayoutFactory.join(dir, "/11d.png");
                    break;
                default:
                    pathWeather = new StringBuilder(dir).append("/").append(weather.getIcon()).append(".png").toString();
                    break;
            }
        }
        return pathWeather;
    }

    /**
     * Every key used in this class lives in this one private file: temp_value, arr_widget,
     * time_load_weathers and item_weather. getSharedPreferences returns the same instance for the
     * same name within a process, so an edit applied through one call is visible through the next.
     */
    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("SharedPreferences", Context.MODE_PRIVATE);
    }
}
