/*
 * Reads a contact photo from a file path or, when the string has a scheme, through the content
 * resolver; any exception, including one from a null argument, yields null.
 */
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.InputStream;

/**
 * Loads the stored photo of a contact: a content URI (the contacts provider's photo) or a file
 * path. Returns null when it cannot be read, so the renderers fall back to the initials.
 */
public class f {
    public static Bitmap loadContactPhoto(Context context, String photo) {
        try {
            // Without "://" the string is treated as a file path; decodeFile returns null if the
            // file cannot be decoded.
            if (!photo.contains("://")) {
                return BitmapFactory.decodeFile(photo);
            }
            try (InputStream in = context.getContentResolver().openInputStream(Uri.parse(photo))) {
                return in == null ? null : BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            return null;
        }
    }
}
