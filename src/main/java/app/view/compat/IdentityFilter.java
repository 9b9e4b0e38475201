/*
 * Content filter that hands back each payload as it came.
 */
package app.view.compat;

public final class IdentityFilter implements ContentFilter {
    @Override
    public final ContentInfoCompat apply(ContentInfoCompat payload) {
        return payload;
    }
}
