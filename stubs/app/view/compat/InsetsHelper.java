// Stand-in name of androidx.core ViewCompat (see DispatchCompat).
package app.view.compat;

public class InsetsHelper extends DispatchCompat {
}
