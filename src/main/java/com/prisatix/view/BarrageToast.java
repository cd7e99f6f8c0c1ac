package com.prisatix.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.prisatix.eneity.BarrageBean;
import com.prisatix.yiyuanhuopin.com.R;

/**
 * The barrage line of the product page: the server's message about a recent join, floating near
 * the top of the screen for a while. A new one replaces the one showing.
 */
public class BarrageToast {
    private Toast toast;

    public void show(Context context, BarrageBean bean) {
        dismiss();
        View view = LayoutInflater.from(context).inflate(R.layout.layout_barrage_toast, null);
        ((TextView) view.findViewById(R.id.tv_content)).setText(bean.getMsg());
        toast = new Toast(context.getApplicationContext());
        toast.setView(view);
        toast.setGravity(Gravity.TOP | Gravity.LEFT, 0, (int) (120 * context.getResources().getDisplayMetrics().density));
        toast.setDuration(Toast.LENGTH_LONG);
        toast.show();
    }

    /** Stops the barrage: hides the line showing. */
    public void cancel() {
        dismiss();
    }

    public void dismiss() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }
}
