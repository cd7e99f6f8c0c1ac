/*
 * Shows a small drop-down popup with two tappable entries and reports which one was tapped to a
 * caller-supplied listener. The constructor inflates the layout, sizes the window to its content,
 * makes it focusable and closable by outside touches, and wires both entries to this object's
 * click handler. showPopupWindow toggles the popup under an anchor view. onClick maps the tapped
 * entry to index 0 or 1, forwards it with that entry's view, then closes the popup.
 */
package com.prisatix.view.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;

import com.prisatix.yiyuanhuopin.com.R;

/**
 * 带两个选项的下拉弹出窗口
 */
public class AddPopupWindow extends PopupWindow implements android.view.View.OnClickListener {

    /**
     * Must be set through setOnItemClick before either entry is tapped, because onClick calls it
     * without a null check.
     */
    private OnItemClickListener listener;

    private final View tvFirst;
    private final View tvSecond;
    private View contentView;

    @SuppressLint("InflateParams")
    public AddPopupWindow(Activity context) {
        final LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.popupwindow_add, null);
        setContentView(contentView);
        setWidth(LayoutParams.WRAP_CONTENT);
        setHeight(LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // Applies the size, focus and outside-touch settings made above to the window.
        update();
        // Sets a fully transparent background so the layout's own drawing shows through.
        setBackgroundDrawable(new ColorDrawable(0x0000));

        tvFirst = contentView.findViewById(R.id.tv_1);
        tvSecond = contentView.findViewById(R.id.tv_2);

        tvFirst.setOnClickListener(this);
        tvSecond.setOnClickListener(this);
    }

    /**
     * 显示popupWindow，已显示时则关闭
     */
    public void showPopupWindow(View parent) {
        // Acts as a toggle, so the same anchor tap opens the popup and a second tap closes it.
        if (!isShowing()) {
            // 以下拉方式显示popupwindow
            showAsDropDown(parent, 0, 0);
        } else {
            this.dismiss();
        }
    }

    public void setOnItemClick(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * popupwindow点击事件回调接口
     */
    public static interface OnItemClickListener {
        // 点击事件
        public void onItemSelected(int id, View v);
    }

    @Override
    public void onClick(View v) {
        // Entry tv_1 maps to index 0 and tv_2 to index 1. In both cases the popup closes after the
        // listener returns.
        switch (v.getId()) {
            case R.id.tv_1:
                listener.onItemSelected(0, tvFirst);
                dismiss();
                break;
            case R.id.tv_2:
                listener.onItemSelected(1, tvSecond);
                dismiss();
                break;
            default:
                break;
        }
    }

}
