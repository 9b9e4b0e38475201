/*
 * Declares an empty abstract class that extends a Glide class.
 */
package app.text.split;

public abstract class GlideAppModuleBase extends com.bumptech.glide.f {
}
