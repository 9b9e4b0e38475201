// Stand-in for material's TextDrawableHelper.TextDrawableDelegate as its R8 build names it.
package f2;

public interface FontCallbackTarget {
}
