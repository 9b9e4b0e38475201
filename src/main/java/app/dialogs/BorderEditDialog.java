/*
 * Lets the user build a gradient border and returns it on confirmation. The constructor seeds an
 * ItemBorder with two colors. onCreate builds the views and wires them to BorderCallback and
 * DialogClickListener, which change that same border in place and then call updateGradient.
 * updateGradient turns the border into a shader on the preview's paint and syncs the mode buttons
 * and angle list, so it must run only after onCreate has set the view fields. Only the OK button
 * hands the border to the BorderListener; the Cancel button closes without calling it.
 */
package app.dialogs;

import android.animation.LayoutTransition;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.beautifulwidgets.R;
import com.bramerel.beautifulwidgets.adapter.MultiTypeAdapter;
import com.bramerel.beautifulwidgets.adapter.SwatchAdapter;
import com.bramerel.beautifulwidgets.custom.TextW;
import com.bramerel.beautifulwidgets.item.ItemBorder;
import com.bramerel.beautifulwidgets.utils.WidgetUtils;

public final class BorderEditDialog extends Dialog {

    /**
     * Receives the edited border when OK is pressed.
     */
    public final   BorderListener listener;
    /**
     * The border being edited, shared with and mutated by the callbacks; updateGradient reads its
     * colors, angle and radian flag.
     */
    public final ItemBorder border;
    public GradientPreview leftP;
    public RecyclerView angleList;
    public  TextW  radianBn, linearBn;

    public BorderEditDialog(Context context, BorderListener callback) {
        super(context);
        this.listener = callback;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back press and outside touches cannot dismiss it, so only the Cancel and OK buttons
        // close it.
        setCancelable(false);
        border=new ItemBorder();
        // Two starting colors give the first preview the at least two colors a linear gradient
        // requires.
        border.addColor(Color.parseColor("#1CD6FF"),Color.parseColor("#26E3AB"));

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All sizes scale from the smaller screen side: for a 1080 px side the panel is 972 px
        // wide, the preview 360 px square, startPadding 43 and smallMargin 21.
        int size=WidgetUtils.getMinScreenSize(getContext());
        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setGravity(Gravity.CENTER);


        LinearLayout mainLayout = new LinearLayout(getContext());
        // Animates the panel when updateGradient shows or hides the angle list.
        mainLayout.setLayoutTransition(new LayoutTransition());
        mainLayout.setOrientation(LinearLayout.VERTICAL);
        mainLayout.setGravity(Gravity.CENTER_HORIZONTAL);

        linearLayout.addView(mainLayout, size * 9 / 10, LinearLayout.LayoutParams.WRAP_CONTENT);
        setContentView(linearLayout);
        int startPadding=size / 25;

        mainLayout.setBackground(WidgetUtils.createRoundedBackground(Color.WHITE,getContext()));

        TextW title = new TextW(getContext());
        title.setTextColor(Color.parseColor("#454545"));
        title.setTextSizeAndTypeface(4, 400);
        title.setPadding(startPadding, startPadding, startPadding,startPadding);
        title.setText(R.string.ic_border);
        mainLayout.addView(title, ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        leftP=new GradientPreview(getContext());
        int l2=size/3;
        // The size/3 edge matches the span updateGradient uses, so the gradient covers the preview
        // exactly.
        mainLayout.addView(leftP,l2,l2);

        int smallMargin=size/50;

        LinearLayout linearLayout1=new LinearLayout(getContext());
        linearLayout1.setOrientation(LinearLayout.HORIZONTAL);

        View view= new View(getContext());
        // Zero-width spacers with equal weight share the leftover width, so the two mode buttons
        // sit evenly spaced across the row.
        linearLayout1.addView(view,new LinearLayout.LayoutParams(0, 10,1.0f));

        TextW b = new TextW(getContext());
        b.setText(R.string.change_sweet);
        b.setTextColor(this.getContext().getColor(R.color.primary_color));
        b.setPadding(smallMargin*3, smallMargin, smallMargin*3, smallMargin);
        // Mode 0 switches to the sweep gradient; mode 1 below switches to linear.
        b.setOnClickListener(new DialogClickListener(this,0));
        linearLayout1.addView(b, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        this.radianBn =b;
        view= new View(getContext());
        linearLayout1.addView(view,new LinearLayout.LayoutParams(0, 10,1.0f));

        b = new TextW(getContext());
        b.setText(R.string.change_linear);
        b.setTextColor(this.getContext().getColor(R.color.primary_color));
        b.setPadding(smallMargin*3, smallMargin, smallMargin*3, smallMargin);
        b.setOnClickListener(new DialogClickListener(this,1));
        linearLayout1.addView(b, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        this.linearBn =b;
        view= new View(getContext());
        linearLayout1.addView(view,new LinearLayout.LayoutParams(0, 10,1.0f));

        mainLayout.addView(linearLayout1,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);

        RecyclerView angle = new RecyclerView(this.getContext(), null);
        this.angleList=angle;
        BorderCallback bc =new BorderCallback(this);
        // The angle list gets the current angle and a BorderCallback, whose onResultCode stores a
        // new angle.
        angle.setAdapter(new SwatchAdapter(this.border.angle,bc));
        this.angleList.setLayoutManager(new LinearLayoutManager(this.getContext(), RecyclerView.HORIZONTAL, false));

        LinearLayout.LayoutParams p2=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        p2.setMargins(startPadding,0,startPadding,2*smallMargin);
        mainLayout.addView(this.angleList, p2);


       RecyclerView mode = new RecyclerView(this.getContext(),null);
        // A second callback for the color grid; its onColorSelected adds the picked colors to the
        // same border.
        bc=new BorderCallback(this);
        mode.setAdapter(new MultiTypeAdapter(bc));
         // Two rows that scroll horizontally.
         mode.setLayoutManager(new GridLayoutManager(this.getContext(),2, RecyclerView.HORIZONTAL, false));
        p2=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        p2.setMargins(startPadding,0,startPadding,smallMargin);
        mainLayout.addView(mode, p2);



        linearLayout1=new LinearLayout(getContext());
        linearLayout1.setOrientation(LinearLayout.HORIZONTAL);
        p2= new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        p2.setMargins(smallMargin, 0, smallMargin, smallMargin);
        mainLayout.addView(linearLayout1, p2);

        int btnPadding = size / 35;

        b = new TextW(getContext());
        b.setTextSizeAndTypeface(4.3f, 400);
        b.setPadding(0, btnPadding, 0, btnPadding);
        b.setGravity(Gravity.CENTER_HORIZONTAL);
        // Mode 2 only cancels; mode 3 on OK cancels and then hands the border to the listener.
        b.setOnClickListener(new DialogClickListener(this,2));
        b.setText(R.string.cancel);
        b.setBackground(WidgetUtils.createRoundedBackground(Color.parseColor("#b0b0b0"),getContext()));
        LinearLayout.LayoutParams p=new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT,1.0f);
        p.setMargins(0,0,smallMargin,0);
        linearLayout1.addView(b,p);

        b = new TextW(getContext());
        b.setTextSizeAndTypeface(4.3f, 400);
        b.setPadding(0, btnPadding, 0, btnPadding);
        b.setGravity(Gravity.CENTER_HORIZONTAL);
        b.setOnClickListener(new DialogClickListener(this,3));
        b.setText(R.string.ok);
        b.setBackground(WidgetUtils.createRoundedBackground(getContext().getColor(R.color.primary_color),getContext()));
        linearLayout1.addView(b, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT,1.0f));
        // Applies the seeded border so the preview and the button highlight match it from the
        // first frame.
        updateGradient();

    }

    /**
     * Rebuilds the preview shader from the border and refreshes the controls; it dereferences
     * leftP, radianBn, linearBn and angleList, so onCreate must have run first.
     */
    public final void updateGradient() {

        final GradientPreview gp = this.leftP;
        // The gradient span equals the preview edge: with a 1080 px side, s is 360.
        int s = WidgetUtils.getMinScreenSize(gp.getContext()) / 3;

        final ItemBorder g = this.border;
        // Copies the boxed color list into the int array the shader constructors take; list order
        // becomes stop order.
        int[] haftSize =new int[g.arrColor.size()];
        for (int i = 0; i < g.arrColor.size(); i++) {
            haftSize[i] = g.arrColor.get(i);
        }
        boolean radian = g.radian;

        Paint paint = gp.paint;
        if (radian) {
            float p = (float) s / 2;
            // Sweep mode centres on the preview, at 180,180 when s is 360, and ignores the angle;
            // its colors pass through WidgetUtils.mirrorColors first.
            paint.setShader(new SweepGradient(p, p, WidgetUtils.mirrorColors(haftSize), null));
        } else {

            // Each angle step turns the start-to-end direction 45 degrees clockwise on screen:
            // top-to-bottom at 0, right-to-left at 2, bottom-to-top at 4, left-to-right at 6,
            // top-left-to-bottom-right at 7. Any other value leaves the paint's previous shader in
            // place, and CLAMP repeats the end colors past the line.
            switch (g.angle) {
                case 0:
                    paint.setShader(new LinearGradient(0,0,0,s, haftSize, null, Shader.TileMode.CLAMP));
                    break;
                case 1:
                    paint.setShader(new LinearGradient(s,0,0,s, haftSize, null, Shader.TileMode.CLAMP));
                    break;
                case 2:
                    paint.setShader(new LinearGradient(s,0,0,0, haftSize, null, Shader.TileMode.CLAMP));
                    break;
                case 3:
                    paint.setShader(new LinearGradient(s,s,0,0, haftSize, null, Shader.TileMode.CLAMP));
                    break;
                case 4:
                    paint.setShader(new LinearGradient(0,s,0,0, haftSize, null, Shader.TileMode.CLAMP));
                    break;
                case 5:
                    paint.setShader(new LinearGradient(0,s,s,0, haftSize, null, Shader.TileMode.CLAMP));
                    break;
                case 6:
                    paint.setShader(new LinearGradient(0,0,s,0, haftSize, null, Shader.TileMode.CLAMP));
                    break;
                case 7:
                    paint.setShader(new LinearGradient(0,0,s,s, haftSize, null, Shader.TileMode.CLAMP));
                    break;

            }


        }
        // Requests onDraw so the circle repaints with the new shader.
        gp.invalidate();
        // The active mode's button gets the highlighted card background and the other is cleared
        // to transparent; the angle list shows only in linear mode, the one mode that reads the
        // angle.
        if (radian) {

            this.radianBn.setBackground(WidgetUtils.createCardBackground(getContext(),getContext().getColor(R.color.primary_color),true));
            this.linearBn.setBackgroundColor(0);
            this.angleList.setVisibility(View.GONE);
        } else {
            this.linearBn.setBackground(WidgetUtils.createCardBackground(getContext(),getContext().getColor(R.color.primary_color),true));
            this.radianBn.setBackgroundColor(0);
            this.angleList.setVisibility(View.VISIBLE);
        }



    }


}
