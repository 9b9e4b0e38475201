/*
 * Derives a weight-500, non-italic variant of a given typeface family through the API 28 factory.
 */
package typeface;

import android.graphics.Typeface;

/** API 28 typeface step: the family at medium weight (500), upright. Callers check SDK >= 28. */
public final class TypefaceFactory {
    private TypefaceFactory() {
    }

    public static Typeface create(Typeface family) {
        return Typeface.create(family, 500, false);
    }
}
