// Stand-in for the colour-picker paint holder (PaintBuilder.PaintHolder); used only by
// app.widget.render2.WidgetRenderer.newPaintHolder/createCheckerboardShader.
package loader;

public class PaintHolder {
    public Object paint;
}
