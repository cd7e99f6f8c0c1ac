/*
 * Collects choices in three lists kept in step by addSheetItem, and turns them into rows of a
 * dialog only when show() runs. builder() has to be called first, since it creates the dialog and
 * the content layout that setCancelable, setCanceledOnTouchOutside and show() use; before it those
 * calls throw NullPointerException. Each row's click is handed to an ItemClickListener built from
 * this sheet, the caller's listener and the row's index.
 */
package com.prisatix.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prisatix.yiyuanhuopin.com.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Sheet of choices sliding up from the bottom, with a cancel entry under them. builder() makes the
 * dialog; items are laid out by show().
 */
public class ActionSheetDialog {
    private final Context context;
    Dialog dialog;
    private LinearLayout content;
    /**
     * names, colors and listeners are parallel: index i of each describes row i, and only
     * addSheetItem adds to them, one entry to each.
     */
    private final List<String> names = new ArrayList<>();
    private final List<SheetColor> colors = new ArrayList<>();
    private final List<OnSheetItemClickListener> listeners = new ArrayList<>();

    public ActionSheetDialog(Context context) {
        this.context = context;
    }

    public ActionSheetDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.toast_view_actionsheet, null);
        // The minimum width is the screen width in pixels, so the sheet is never narrower than the
        // display.
        view.setMinimumWidth(context.getResources().getDisplayMetrics().widthPixels);
        content = (LinearLayout) view.findViewById(R.id.lLayout_content);
        view.findViewById(R.id.txt_cancel).setOnClickListener(new DismissClickListener(this));
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        // Pins the dialog window to the bottom-left corner, where the full-width content lies
        // along the bottom edge.
        window.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        return this;
    }

    public ActionSheetDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public ActionSheetDialog addSheetItem(String name, SheetColor color, OnSheetItemClickListener listener) {
        names.add(name);
        colors.add(color);
        listeners.add(listener);
        return this;
    }

    public void show() {
        float density = context.getResources().getDisplayMetrics().density;
        // Removes the rows of an earlier call, so calling show() again rebuilds them from the
        // lists instead of adding duplicates.
        content.removeAllViews();
        for (int i = 0; i < names.size(); i++) {
            TextView item = new TextView(context);
            item.setText(names.get(i));
            item.setTextSize(18);
            item.setGravity(Gravity.CENTER);
            // Color.parseColor reads the enum's hex string, so the color passed to addSheetItem
            // must not be null.
            item.setTextColor(Color.parseColor(colors.get(i).color));
            item.setBackgroundColor(Color.WHITE);
            item.setOnClickListener(new ItemClickListener(this, listeners.get(i), i));
            // Row height is 45 dp in pixels: at density 2.0 that is 90 px; the int cast drops the
            // fraction, so at 1.5 the 67.5 becomes 67.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, (int) (45 * density));
            // Leaves a 1-pixel gap above every row but the first, a thin line between the white
            // rows.
            params.topMargin = i == 0 ? 0 : 1;
            content.addView(item, params);
        }
        dialog.show();
    }

    /**
     * which is the row's 0-based position, in the order the items were added.
     */
    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    /**
     * Text colours of the rows, each a hex string that show() passes to Color.parseColor.
     */
    public enum SheetColor {
        Blue("#037BFF"), LightBlack("#333333"), Red("#FD4A2E");

        final String color;

        SheetColor(String color) {
            this.color = color;
        }
    }
}
