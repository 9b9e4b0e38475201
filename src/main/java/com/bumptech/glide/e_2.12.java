package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import com.bramerel.beautifulwidgets.R;
import com.bramerel.beautifulwidgets.item.ItemBorder;
import com.bramerel.beautifulwidgets.item.ItemContact;
import com.bramerel.beautifulwidgets.item.ItemRemiWidget;
import com.bramerel.beautifulwidgets.utils.IconDrawer;
import com.bramerel.beautifulwidgets.utils.WidgetUtils;
import com.bramerel.beautifulwidgets.utils.icon.item.ItemPaths;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.ArrayList;
import app.widget.render.WidgetRenderer;
import svg.SvgPathParser;

public abstract class e_2 {
    public static Method b;

    /**
     * Renders the contact widget for item.getStyle() into a new ARGB_8888 bitmap. Each style
     * builds its own layout from a base width and scales every position from it as a percentage.
     */
    public static Bitmap r(Context context, ItemRemiWidget item) {
        switch (item.getStyle()) {
            case 0:
                return H(context, item);
            case 1:
                return K(context, item);
            case 2:
                return W(context, item);
            case 3:
                return i0(context, item);
            case 4:
                return k0(context, item);
            case 5: {
                int width = com.applovin.exoplayer2.common.base.e_2.j(context, 7, 10, 1000);
                int height = u(width, item.getStyle());
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                h(context, width, canvas, item);
                if (item.getArrContact() != null && item.getArrContact().size() > 0) {
                    // Four avatar blocks and five gaps fill the width. For width 1000, margin = 10
                    // and blockWidth = (1000 - 50) / 4 = 237.
                    int margin = width / 100;
                    int blockWidth = (width - margin * 5) / 4;
                    Paint p = new Paint(1);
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
                        j(context, canvas, xLeft, (height - blockWidth) / 2 - margin * 3, blockWidth, (ItemContact) item.getArrContact().get(index), item);
                        String nameTp = ((ItemContact) item.getArrContact().get(index)).name;
                        if (nameTp != null && !nameTp.isEmpty()) {
                            canvas.drawText(nameTp, blockWidth / 2.0f + xLeft, (height + blockWidth) / 2.0f + margin, p);
                        }
                    }
                }
                WidgetRenderer.clipWidgetBorder(context, width, width, canvas, item);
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
                    ItemContact itemContact = (ItemContact) item.getArrContact().get(0);
                    String photo = itemContact.photo;
                    Bitmap bitmap2 = null;
                    if (photo != null && !photo.isEmpty()) {
                        bitmap2 = f.i(context, itemContact.photo);
                    }
                    Paint paint = new Paint(1);
                    // Without a photo the plain background is drawn and no blurred band is made.
                    // The name and icon still follow.
                    if (bitmap2 == null) {
                        h(context, width, canvas2, item);
                    } else {
                        int h = u(width, item.getStyle());
                        float widthF = width;
                        // The corner radius is given as a percentage of the width. For example,
                        // round 20 at width 1000 gives 200 px.
                        float round = item.getRound() * widthF / 100.0f;
                        Path path = new Path();
                        // The clip uses the height from u(), while the photo below is stretched to
                        // a width x width square.
                        path.addRoundRect(new RectF(0.0f, 0.0f, widthF, h), round, round, Path.Direction.CW);
                        canvas2.clipPath(path);
                        canvas2.drawColor(Color.WHITE);
                        canvas2.drawBitmap(bitmap2, null, new RectF(0.0f, 0.0f, widthF, widthF), new Paint(2));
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
                    Paint paint2 = new Paint(1);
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
                    ItemContact itemContact2 = (ItemContact) item.getArrContact().get(0);
                    String photo = itemContact2.photo;
                    Bitmap bitmap4 = null;
                    if (photo != null && !photo.isEmpty()) {
                        bitmap4 = f.i(context, itemContact2.photo);
                    }
                    if (bitmap4 != null) {
                        canvas3.drawBitmap(bitmap4, null, rect2, new Paint(2));
                        bitmap4.recycle();
                    } else {
                        h(context, width, canvas3, item);
                    }
                    String name3 = ((ItemContact) item.getArrContact().get(0)).name;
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
                    Paint bgPaint = new Paint(1);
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
                    Bitmap avatar = E(context, w3, (ItemContact) item.getArrContact().get(0), item);
                    // The avatar is inset by a fifth of the frame on each side, so it covers 3/5
                    // of it. For w3 = 600, padding is 120 and the avatar is 360 px.
                    float padding = size / 5.0f;
                    canvas4.drawBitmap(avatar, null, new RectF(l + padding, t + padding, r3 - padding, b3 - padding), bgPaint);
                    avatar.recycle();
                    String name4 = ((ItemContact) item.getArrContact().get(0)).name;
                    if (name4 != null && !name4.isEmpty()) {
                        Paint paint3 = new Paint(1);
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
                int height = u(width, item.getStyle());
                Bitmap.Config config = Bitmap.Config.ARGB_8888;
                Bitmap bitmap = Bitmap.createBitmap(width, height, config);
                Canvas canvas5 = new Canvas(bitmap);
                h(context, width, canvas5, item);
                if (item.getArrContact() != null && item.getArrContact().size() > 0) {
                    int margin2 = width / 100;
                    int blockWidth2 = (width - margin2 * 5) / 4;
                    Paint paint4 = new Paint(1);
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
                    Paint paint5 = new Paint(1);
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
                        Bitmap avatar2 = E(context, blockWidth2, (ItemContact) item.getArrContact().get(x3), item);
                        float padding2 = blockSize / 5.0f;
                        canvas5.drawBitmap(avatar2, null, new RectF(xl + padding2, yp4 + padding2, xr - padding2, yb - padding2), paint5);
                        avatar2.recycle();
                        String nameTp2 = ((ItemContact) item.getArrContact().get(x3)).name;
                        if (nameTp2 != null && !nameTp2.isEmpty()) {
                            // CENTER alignment plus xl + half centres each name under its avatar.
                            canvas5.drawText(nameTp2, xl + half, (height + blockWidth2) / 2.0f + margin2, paint4);
                        }
                    }
                    shbit2.recycle();
                    olbit2.recycle();
                }
                WidgetRenderer.clipWidgetBorder(context, width, width, canvas5, item);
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
                    Paint paint6 = new Paint(1);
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
                    Bitmap avatar3 = E(context, w4, (ItemContact) item.getArrContact().get(0), item);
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
                    String name5 = ((ItemContact) item.getArrContact().get(0)).name;
                    if (name5 != null && !name5.isEmpty()) {
                        Paint paint7 = new Paint(1);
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
                    Paint paint8 = new Paint(1);
                    float size = w5;
                    paint8.setShader(new LinearGradient(0.0f, 0.0f, size, size, new int[]{Color.parseColor("#3E444F"), Color.parseColor("#202429")}, null, Shader.TileMode.CLAMP));
                    Bitmap b5 = Bitmap.createBitmap(w5, w5, config);
                    Canvas tempCanvas3 = new Canvas(b5);
                    Path starPath = new Path();
                    // The same starPath is used for the frame and for the avatar mask below, so
                    // both outlines match.
                    starPath.addPath(SvgPathParser.parsePathData("M75.32,6.02L123.4,54.1A15,15 0,0 1,123.4 75.32L75.32,123.4A15,15 98.76,0 1,54.1 123.4L6.02,75.32A15,15 64.59,0 1,6.02 54.1L54.1,6.02A15,15 106.23,0 1,75.32 6.02z"));
                    b(tempCanvas3, starPath);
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
                    b(tempCanvas4, starPath);
                    tempCanvas4.drawBitmap(E(context, w5, (ItemContact) item.getArrContact().get(0), item), null, new RectF(0.0f, 0.0f, size, size), paint8);
                    // The avatar is inset 23% of the frame on each side. For w5 = 750 that is
                    // 172.5 px, leaving a 405 px avatar.
                    float padding3 = w5 * 23 / 100.0f;
                    canvas8.drawBitmap(tmp, null, new RectF(l2 + padding3, t3 + padding3, r4 - padding3, b7 - padding3), paint8);
                    String name6 = ((ItemContact) item.getArrContact().get(0)).name;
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
                    Paint paint9 = new Paint(2);
                    canvas9.drawBitmap(olbit5, null, avatarRect5, paint9);
                    olbit5.recycle();
                    b8.recycle();
                    Bitmap avatar4 = E(context, w6, (ItemContact) item.getArrContact().get(0), item);
                    // The avatar is inset 15.6% of the frame. For w6 = 600 that is 93.6 px,
                    // leaving about 413 px.
                    float padding4 = size * 15.6f / 100.0f;
                    canvas9.drawBitmap(avatar4, null, new RectF(l3 + padding4, t4 + padding4, r5 - padding4, b9 - padding4), paint9);
                    avatar4.recycle();
                    String name7 = ((ItemContact) item.getArrContact().get(0)).name;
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
                return H(context, item);
        }
    }
}
