// Stand-in for androidx.emoji2's DefaultEmojiCompatConfig signature helpers (emoji2 is not on the
// class path); used only by the unreachable emoji-config residue com.bumptech.glide.e_2.c.
package androidx.emoji2.text;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public final class DefaultEmojiCompatConfig {
    public static class DefaultEmojiCompatConfigHelper {
        @SuppressWarnings("deprecation")
        public Signature[] getSignatures(PackageManager pm, String pkg) throws PackageManager.NameNotFoundException {
            return pm.getPackageInfo(pkg, PackageManager.GET_SIGNATURES).signatures;
        }
    }

    public static class DefaultEmojiCompatConfigHelper_API28 extends DefaultEmojiCompatConfigHelper {
        @Override
        public Signature[] getSignatures(PackageManager pm, String pkg) throws PackageManager.NameNotFoundException {
            return pm.getPackageInfo(pkg, PackageManager.GET_SIGNING_CERTIFICATES).signingInfo.getApkContentsSigners();
        }
    }
}
