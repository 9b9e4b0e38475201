// Stand-in for androidx.emoji2's FontRequestEmojiCompatConfig (emoji2 is not on the class path);
// used only by the unreachable emoji-config residue com.bumptech.glide.e_2.c.
package androidx.emoji2.text;

import android.content.Context;

import androidx.core.provider.FontRequest;

public class FontRequestEmojiCompatConfig {
    public final Context context;
    public final FontRequest request;

    /**
     * Only stores both arguments; emoji2's constructor builds a font-request metadata loader from
     * them.
     */
    public FontRequestEmojiCompatConfig(Context context, FontRequest request) {
        this.context = context;
        this.request = request;
    }
}
