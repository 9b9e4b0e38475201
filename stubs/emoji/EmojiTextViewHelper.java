// Stand-in for androidx.emoji2's EmojiTextViewHelper (emoji2 is not on the class path): without
// emoji2 the text view shows the platform's emoji.
package emoji;

import android.widget.TextView;

public final class EmojiTextViewHelper {
    public final TextView view;

    public EmojiTextViewHelper(TextView view) {
        this.view = view;
    }
}
