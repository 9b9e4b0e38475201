// Stand-in for the colour-picker paint holder (PaintBuilder.PaintHolder) that R8 merged under this
// name; used only by app.widget.render2.WidgetRenderer.newPaintHolder/createCheckerboardShader.
// The photo-size listener of the same simple name is app.loaders.PhotoSourceLoader.
package loader;

public class PhotoSourceLoader {
    public Object paint;
}
