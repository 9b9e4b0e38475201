/*
 * Lays out the editor in onCreate and offers builders that subclasses call afterwards, each
 * appending a titled section to settingsContainer in call order. Sliders and pickers report to
 * MultiCallback with a mode number. Image picks rely on the stored cell ratio and picked file
 * names, and their crop results come back through onActivityResult, which updates the widget and
 * redraws the preview through refreshPreview. Saving ends in saveAndFinish, either at once or,
 * when a rating is asked for, through needsRefresh on the next resume.
 */
package com.bramerel.beautifulwidgets;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.FontListener;
import app.dialogs.RatingDialog;
import app.ui.widget.BitmapPreviewView;
import app.ui.widget.ValueListener;

import com.bramerel.beautifulwidgets.adapter.ColorSelectListener;
import com.bramerel.beautifulwidgets.adapter.ContentAdapter;
import com.bramerel.beautifulwidgets.custom.TextW;
import com.bramerel.beautifulwidgets.item.ItemBorder;
import com.bramerel.beautifulwidgets.item.ItemColorDefault;
import com.bramerel.beautifulwidgets.utils.BaseProvider;
import com.bramerel.beautifulwidgets.utils.WidgetUtils;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

import widget.SeekBarView;
import widget.picker.PickerAdapter;

/**
 * Base of the widget editors: a preview of the widget on top, a column of settings sections that
 * the subclass adds, and a cancel / save bar. Saving returns the widget as "data_widget" JSON with
 * RESULT_OK; a premium style first asks for a rating (shouldShowRate).
 */
public class BaseCustomActivity extends BaseActivityWidget {
    public BitmapPreviewView previewView;
    public ViewGroup settingsContainer;
    public View borderSection;
    public View roundSection;
    /**
     * Cell ratio of the widget, used to crop a picked background image.
     */
    public float cellWidth = 1;
    public float cellHeight = 1;
    /**
     * File names (in the sticker and background folders) of the image being cropped.
     */
    public String pickedStickerPath;
    public String pickedBackgroundPath;
    public ContentAdapter stickerAdapter;
    public PickerAdapter backgroundAdapter;
    /**
     * Set once the rating asked for by a premium style was given; the widget is saved on return.
     */
    public boolean needsRefresh;
    public ActivityResultLauncher<Intent> pickStickerImageLauncher;
    public ActivityResultLauncher<Intent> pickBackgroundLauncher;
    public ActivityResultLauncher<Intent> stickerStoreLauncher;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The launchers are registered in onCreate because the activity result API rejects
        // registration once the activity has started; each one routes its result to MultiCallback
        // with its own mode.
        pickStickerImageLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MultiCallback(this, 1));
        pickBackgroundLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MultiCallback(this, 0));
        stickerStoreLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MultiCallback(this, 3));
        int size = WidgetUtils.getMinScreenSize(this);
        // With a shorter side of 1080 px the margin is 32, the preview 540 high and the button bar
        // 162 high.
        int margin = size * 3 / 100;
        previewView = new BitmapPreviewView(this);
        previewView.setId(View.generateViewId());
        previewView.setBackground(WidgetUtils.createRoundedBackground(Color.parseColor("#E5E5E5"), this));
        RelativeLayout.LayoutParams previewParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size / 2);
        previewParams.setMargins(margin, margin, margin, margin);
        contentLayout.addContent(previewView, previewParams);
        LinearLayout bar = new LinearLayout(this);
        bar.setId(View.generateViewId());
        bar.setPadding(margin, margin / 2, margin, margin);
        // Both buttons have weight 1 and width 0, so they split the bar evenly; only save gets a
        // start margin, which makes the gap between them.
        bar.addView(newButton(R.string.cancel, Color.parseColor("#999999"), 0), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        LinearLayout.LayoutParams saveParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
        saveParams.setMargins(margin, 0, 0, 0);
        bar.addView(newButton(R.string.save, Color.parseColor("#0C9059"), 1), saveParams);
        RelativeLayout.LayoutParams barParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size * 15 / 100);
        barParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        contentLayout.addContent(bar, barParams);
        ScrollView scrollView = new ScrollView(this);
        scrollView.setVerticalScrollBarEnabled(false);
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(column, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        settingsContainer = column;
        RelativeLayout.LayoutParams scrollParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The scroll area fills the space between the preview and the bar, which is why both were
        // given generated ids before these rules.
        scrollParams.addRule(RelativeLayout.BELOW, previewView.getId());
        scrollParams.addRule(RelativeLayout.ABOVE, bar.getId());
        contentLayout.addContent(scrollView, scrollParams);
    }

    private TextW newButton(int textRes, int color, int index) {
        TextW button = new TextW(this);
        button.setTextSizeAndTypeface(4.5f, 600);
        button.setGravity(Gravity.CENTER);
        button.setText(textRes);
        button.setBackground(WidgetUtils.createButtonBackground(WidgetUtils.getMinScreenSize(this) / 10f, color));
        // The index tells EditorButtonClickListener which button it serves: 0 for cancel, 1 for
        // save.
        button.setOnClickListener(new EditorButtonClickListener(this, index));
        return button;
    }

    private TextW newTitle(int titleRes) {
        int margin = WidgetUtils.getMinScreenSize(this) * 3 / 100;
        TextW title = new TextW(this);
        title.setTextSizeAndTypeface(4.3f, 500);
        title.setTextColor(Color.parseColor("#232323"));
        title.setText(titleRes);
        title.setPadding(margin, margin, margin, margin / 2);
        return title;
    }

    /**
     * Adds a row "- slider +" to parent; the slider and both steps report to listener.
     */
    private SeekBarView addSlider(ViewGroup parent, long progress, ValueListener listener) {
        int size = WidgetUtils.getMinScreenSize(this);
        LinearLayout row = new LinearLayout(this);
        row.setGravity(Gravity.CENTER_VERTICAL);
        // Progress is clamped to 0..100, so a stored 130 shows as 100 and a negative value shows
        // as 0.
        SeekBarView seekBar = new SeekBarView(this, listener, (int) Math.max(0, Math.min(100, progress)));
        // Pass 0 adds the minus step and then the slider, and pass 1 adds the plus step, giving
        // the order minus, slider, plus; both steps share the slider and the listener.
        for (int mode = 0; mode < 2; mode++) {
            TextW step = new TextW(this);
            step.setTextSizeAndTypeface(6.0f, 500);
            step.setTextColor(Color.parseColor("#232323"));
            step.setGravity(Gravity.CENTER);
            step.setText(mode == 0 ? "\u2212" : "+");
            step.setOnClickListener(new StepClickListener(seekBar, listener, mode));
            row.addView(step, size / 9, size / 9);
            if (mode == 0) {
                row.addView(seekBar, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
        }
        parent.addView(row, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return seekBar;
    }

    private LinearLayout addSection(int titleRes) {
        LinearLayout section = new LinearLayout(this);
        section.setOrientation(LinearLayout.VERTICAL);
        section.addView(newTitle(titleRes), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        settingsContainer.addView(section, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return section;
    }

    public void addTitle(int titleRes) {
        settingsContainer.addView(newTitle(titleRes), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Adds a horizontal list of the given height to parent; the caller sets the adapter.
     */
    public RecyclerView addRecyclerView(int height, ViewGroup parent) {
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // -1 is MATCH_PARENT for the width; the callers here pass -2, WRAP_CONTENT, as the height.
        parent.addView(recyclerView, -1, height);
        return recyclerView;
    }

    /**
     * Background of the widget (colours, gradients, a picked image) for a cell of w by h.
     */
    public void addShapeSection(int w, int h) {
        // Stored before the list is built, so a later background crop uses this cell ratio;
        // screens that never add this section keep 1 by 1.
        cellWidth = w;
        cellHeight = h;
        addTitle(R.string.background);
        backgroundAdapter = new PickerAdapter(this, new MultiCallback(this, 0));
        addRecyclerView(-2, settingsContainer).setAdapter(backgroundAdapter);
    }

    public void addColorSection(int titleRes, ItemColorDefault current, ColorSelectListener listener) {
        addTitle(titleRes);
        addRecyclerView(-2, settingsContainer).setAdapter(new PickerAdapter(this, current, listener));
    }

    /**
     * Colour slot 1 and the alpha of the widget's shadow layer.
     */
    public void addColorAndAlphaSections() {
        addColorSection(R.string.second_color, new ItemColorDefault(widget.getColor(1)), new MultiCallback(this, 3));
        // Shadow alpha runs 0..255 and the slider 0..100: an alpha of 255 shows 100, and 128 shows
        // 50 (12800 / 255 in integer arithmetic).
        addSlider(addSection(R.string.transparency), widget.getAlphaShadow() * 100L / 255, new MultiCallback(this, 14));
    }

    public void addFontSection(int titleRes, int fontIndex) {
        addTitle(titleRes);
        addRecyclerView(-2, settingsContainer).setAdapter(new PickerAdapter(this, widget.getFont(fontIndex), new FontListener(this, fontIndex)));
    }

    public void addTextSizeSection() {
        addSlider(addSection(R.string.text_size), widget.getTextSize(), new MultiCallback(this, 16));
    }

    public void addBorderSection() {
        LinearLayout section = addSection(R.string.ic_border);
        borderSection = section;
        ItemBorder border = widget.getItemBorder();
        // The picker marks the widget's border image, or "border_default" when it has none; the
        // picker and the slider both report through mode 15.
        addRecyclerView(-2, section).setAdapter(new PickerAdapter(this, border == null ? "border_default" : border.path, new MultiCallback(this, 15)));
        addSlider(section, widget.getBorder(), new MultiCallback(this, 15));
    }

    public void addRoundSection() {
        LinearLayout section = addSection(R.string.round_corner);
        roundSection = section;
        // MultiCallback 12 maps 0..100 to a radius of 0..24.
        addSlider(section, Math.round(widget.getRound() * 100 / 24), new MultiCallback(this, 12));
    }

    /**
     * Shadow switch, and the shadow size, dimmed while the shadow is off.
     */
    public void addShadowSection() {
        LinearLayout section = new LinearLayout(this);
        section.setOrientation(LinearLayout.VERTICAL);
        settingsContainer.addView(section, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout header = new LinearLayout(this);
        header.setGravity(Gravity.CENTER_VERTICAL);
        header.addView(newTitle(R.string.shadow), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        SwitchCompat toggle = new SwitchCompat(this);
        toggle.setChecked(widget.isShadow());
        toggle.setPadding(0, 0, WidgetUtils.getMinScreenSize(this) * 3 / 100, 0);
        header.addView(toggle, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        section.addView(header, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        SeekBarView sizeBar = addSlider(section, widget.getShadowValue(), new MultiCallback(this, 13));
        // The size slider is drawn at 30% opacity while the shadow is off, and the toggle's
        // listener is handed this slider.
        sizeBar.setAlpha(widget.isShadow() ? 1.0f : 0.3f);
        toggle.setOnCheckedChangeListener(new ShadowToggleListener(this, sizeBar));
    }

    /**
     * Sticker packs: "Default" (none), a picked image, the store, then the packs on the device.
     */
    public void addStickerSection() {
        addTitle(R.string.sticker);
        stickerAdapter = new ContentAdapter(this, new MultiCallback(this, 3));
        addRecyclerView(-2, settingsContainer).setAdapter(stickerAdapter);
    }

    public void refreshPreview() {
        // Renders the whole widget afresh; the crop results and a finished download call this
        // after they change the widget.
        previewView.setBitmap(BaseProvider.renderWidgetBitmap(this, widget));
    }

    /**
     * A preset background from the server ("online..." name) is fetched from the widget's link
     * when it is not on the device yet; the preview is redrawn once it is.
     */
    public void downloadMissingBorder() {
        ItemBorder background = widget.getItemBackground();
        String link = widget.getLinkBg();
        // Nothing is fetched for a background without "online" in its name, or for a widget with
        // no link.
        if (background == null || background.path == null || !background.path.contains("online") || link == null || link.isEmpty()) {
            return;
        }
        // File.length() is also 0 for a file that does not exist, so the check below covers both a
        // missing and an empty file.
        File file = new File(WidgetUtils.getOnlineBackgroundDir(this), background.path);
        // An empty file is no image (a failed read can leave one), so it is fetched again.
        if (file.length() > 0) {
            return;
        }
        // The download runs on its own thread; only the preview redraw goes back to the UI thread.
        new Thread(() -> {
            // Written under another name first, so a broken download never looks complete.
            File part = new File(file.getPath() + ".part");
            try (InputStream in = new URL(link).openStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                int count;
                while ((count = in.read(buffer)) != -1) {
                    out.write(buffer, 0, count);
                }
            } catch (Exception e) {
                // On any failure the partial file is removed and the preview stays as it is.
                part.delete();
                return;
            }
            // If the rename fails, the .part file is left and no redraw happens; the next call
            // still finds an empty target and downloads again.
            if (part.renameTo(file)) {
                runOnUiThread(() -> {
                    // The activity may have closed during the download, and a destroyed screen is
                    // not redrawn.
                    if (!isDestroyed()) {
                        refreshPreview();
                    }
                });
            }
        }).start();
    }

    /**
     * True when saving the current style must first ask for a rating.
     */
    public boolean shouldShowRate() {
        // Here no style needs a rating, so onSaveClick saves directly unless a subclass overrides
        // this.
        return false;
    }

    public void saveAndFinish() {
        // The full widget goes back as JSON under the same key that onCreate reads, so the caller
        // can parse it the same way.
        setResult(RESULT_OK, new Intent().putExtra("data_widget", new Gson().toJson(widget)));
        finish();
    }

    /**
     * Cancel button.
     */
    public void onCancelClick(View view) {
        // Cancel sets no result of its own and behaves like the back key.
        onBackPressed();
    }

    /**
     * Save button. A premium style asks for a rating first unless the app was rated already; the
     * rating (MultiCallback.onSubmit) sets needsRefresh, and onResume then saves.
     */
    public void onSaveClick(View view) {
        if (shouldShowRate() && !WidgetUtils.getPreferences(this).getBoolean("is_rate_app", false)) {
            new RatingDialog(this, new MultiCallback(this, 3)).show();
        } else {
            saveAndFinish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (needsRefresh) {
            // Cleared before saving, so that one rating leads to only one save.
            needsRefresh = false;
            saveAndFinish();
        }
    }

    /**
     * uCrop results: 12 a background image (MultiCallback 0), 13 a sticker image (MultiCallback 1).
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed crop changes nothing.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 12) {
            // Without a background list, the picked file is used directly as a new item.
            ItemBorder image = new ItemBorder(pickedBackgroundPath);
            if (backgroundAdapter != null) {
                // Row 1 of the background list is the picked image; it now shows this one.
                image = (ItemBorder) backgroundAdapter.items.get(1);
                image.path = pickedBackgroundPath;
                backgroundAdapter.selected = image;
                backgroundAdapter.notifyDataSetChanged();
            }
            widget.setItemBackground(image);
            refreshPreview();
        } else if (requestCode == 13) {
            // The sticker path is the sticker folder joined with the picked file name, which must
            // be set before the crop returns.
            widget.setSticker(WidgetUtils.getStickerDir(this) + "/" + pickedStickerPath);
            refreshPreview();
        }
    }
}
