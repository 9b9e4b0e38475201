/*
 * Immutable value of three ints: textRes and imageRes are resource ids, while label is a plain
 * number.
 */
package app.model;

/**
 * One help page: its number (shown in the title), its description and its picture.
 */
public final class PageItem {
    public final int label;
    public final int textRes;
    public final int imageRes;

    public PageItem(int label, int textRes, int imageRes) {
        this.label = label;
        this.textRes = textRes;
        this.imageRes = imageRes;
    }
}
