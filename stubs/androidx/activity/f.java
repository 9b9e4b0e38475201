// Stand-in for an obfuscated androidx.activity ComponentActivity build whose back-press fallback
// calls Activity.onBackPressed through the synthetic accessor access$001.
package androidx.activity;

public class f extends ComponentActivity {
    public static void access$001(f activity) {
        // Finishes directly, skipping the action bar and fragment back stack checks that
        // Activity.onBackPressed makes first.
        activity.finishAfterTransition();
    }
}
