// Stand-in for androidx.core OnReceiveContentViewBehavior (core 1.5+, newer than the core on the class path).
package app.view.compat;

public interface ContentFilter {
    ContentInfoCompat apply(ContentInfoCompat payload);
}
