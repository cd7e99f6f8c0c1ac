/*
 * A TextView that starts limited to targetLine lines and animates its height between that
 * collapsed size and the full text height when onClick runs. The constructors read targetLine
 * (default 3) and textSize (default 16) from attributes in a namespace built from the app's
 * package name. toggleExpand measures both heights with throwaway TextViews, caches them in
 * currentHeight and targetHeight, and drives a nineoldandroids ValueAnimator. That animator's
 * update and end listeners receive this view and the expand direction.
 */
package com.prisatix.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

/**
 * 具有展开收起功能的TextView
 */
public class ExpandableTextView extends TextView implements View.OnClickListener{
    private Context context;
    private int currentHeight;          // textview 全部文本显示时的高度
    private int targetHeight;           // textview 折叠状态（targetLine行）的高度
    int targetLine;                     // textview 折叠状态需显示的行数
    private int textSize;

    public ExpandableTextView(Context context) {
        this(context, null, android.R.attr.textViewStyle);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        final String namespace = "http://schemas.android.com/apk/res/" + context.getPackageName();
        // The attributes are looked up by name, and any that are missing fall back to 3 lines and
        // size 16.
        targetLine = attrs.getAttributeIntValue(namespace, "targetLine", 3);
        textSize = attrs.getAttributeIntValue(namespace, "textSize", 16);
        setTextSize(textSize);
        setMaxLines(targetLine);
    }




    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        final String namespace = "http://schemas.android.com/apk/res/" + context.getPackageName();
        // This constructor also accepts the null attrs that the single-argument constructor
        // passes, and then it uses the defaults.
        targetLine = attrs == null ? 3 : attrs.getAttributeIntValue(namespace, "targetLine", 3);
        textSize = attrs == null ? 16 : attrs.getAttributeIntValue(namespace, "textSize", 16);
        setTextSize(textSize);
        setMaxLines(targetLine);
    }



    @Override
    public void onClick(View v) {
        // The direction comes from the clicked view's selected state: an unselected view expands
        // and a selected one collapses. The selected flag itself is not changed here.
        toggleExpand(!v.isSelected());
    }

    private void toggleExpand(boolean expand){
        // Heights are measured only while the cached value is 0, so later changes to text or width
        // keep the first measurement.
        currentHeight = currentHeight==0?getCurrentHeight():currentHeight;
        targetHeight = targetHeight==0?getTargetHeight():targetHeight;
        // Nothing animates when the full text is no taller than the collapsed height. For example,
        // with a target of 60 and a full height of 200, expanding animates 60 to 200 and
        // collapsing animates 200 to 60, each over 100 ms.
        if(currentHeight>targetHeight) {
            int start = expand ? targetHeight : currentHeight;
            int end = expand ? currentHeight : targetHeight;
            com.nineoldandroids.animation.ValueAnimator animator = com.nineoldandroids.animation.ValueAnimator.ofInt(new int[]{start, end});
            animator.addUpdateListener(new ExpandUpdateListener(this));
            animator.addListener(new ExpandAnimatorListener(this, expand));
            animator.setDuration(100L);
            animator.start();
        }
    }

    public int getCurrentHeight() {
        TextView textView = new TextView(context);
        textView.setTextSize(textSize);
        textView.setText(getText().toString());
        // A copy is measured at exactly this view's current width with no height limit, so the
        // result is the height of all wrapped lines. Before layout the width is 0.
        textView.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),0);
        Log.i("test", "getCurrentHeight: "+ textView.getMeasuredHeight());
        return textView.getMeasuredHeight();
    }

    public int getTargetHeight() {
        TextView textView = new TextView(context);
        textView.setTextSize(textSize);
        String aim = null;
        // The loop appends targetLine - 1 newlines so the measuring view spans about targetLine
        // lines, and that view is then measured with unconstrained width and height.
        for (int i = 1; i< targetLine; i++){
            aim += "\n";
        }
        textView.setText(aim);
        textView.measure(0,0);
        Log.i("test", "getTargetHeight: "+ textView.getMeasuredHeight());
        return textView.getMeasuredHeight();
    }

    /**
     * This holds the listener set through setOnExpandListener; its callbacks receive the view and
     * an animate flag.
     */
    OnExpandListener listener;
    public interface OnExpandListener{
        void onExpand(ExpandableTextView view,boolean animate);
        void onCollapse(ExpandableTextView view,boolean animate);

    }

    public void setOnExpandListener(OnExpandListener listener){
        this.listener = listener;
    }
}
