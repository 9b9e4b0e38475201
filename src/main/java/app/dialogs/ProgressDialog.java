/*
 * Progress dialog inflated from a layout, showing a percentage in its text view and an optional
 * message set before it is created.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.TextView;

import com.bramerel.beautifulwidgets.R;
import com.bramerel.beautifulwidgets.custom.ViewLoading;

public final class ProgressDialog extends Dialog {
    public ViewLoading loadingView;
    public String message;
    public TextView percentText;

    public ProgressDialog(Context context) {
        super(context, android.R.style.Theme_Dialog);

    }


    /**
     * Ignored until onCreate has found the text view, and while hidden; 42 shows as "42%".
     */
    public final void setPercent(int progress) {
        if (this.percentText != null) {
            if (!this.isShowing()) return;
            percentText.setText(progress + "%");

        }
    }

    @Override
    public final void cancel() {
        super.cancel();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.progress_dialog);

        this.percentText = findViewById(R.id.tv);
        this.percentText.setTextColor(Color.parseColor("#666666"));
        this.loadingView =findViewById(R.id.loadingView);
        // A message set before onCreate replaces the label text until the first setPercent.
        if (this.message != null)
            this.percentText.setText(this.message);
        // A transparent window background lets only the layout's own shape show.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }


}
