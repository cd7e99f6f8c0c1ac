/*
 * A list footer that inflates footer_view into itself and switches between three states: loading
 * (0), which runs the progress bar, and error (1) and no more data (2), which each show a text
 * message. The whole footer is its own click target. A click acts only in the error state, where
 * it switches back to loading and then notifies the OnLoadingMoreListener so the caller can retry.
 */
package com.prisatix.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.prisatix.yiyuanhuopin.com.R;

public class FooterView extends FrameLayout {
    private Context context;
    private LoadProgressBar progressBar;
    private TextView infoText;
    private View contentView;
    private int state = 0;//正在加载显示为0 加载错误显示为1 没有更多显示为2
    private OnLoadingMoreListener loadingMoreListener;

    public int getCurrentState() {
        return state;
    }

    public FooterView(Context context) {
        super(context);
        initView();
    }

    public FooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public FooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void setOnLoadingMoreListener(OnLoadingMoreListener loadingMoreListener) {
        this.loadingMoreListener = loadingMoreListener;
    }

    private void initView() {
        context = getContext();
        // The layout is inflated with attachToRoot false and then added explicitly, so it gets
        // this FrameLayout's layout parameters and is attached exactly once.
        contentView = LayoutInflater.from(context).inflate(R.layout.footer_view, this, false);

        addView(contentView);
        // These lookups run after addView so that findViewById on this container can reach the
        // inflated children.
        progressBar = (LoadProgressBar) findViewById(R.id.progress_bar);
        infoText = (TextView) findViewById(R.id.tv_info);

        setOnClickListener(new RetryClickListener());

    }

    public void showLoading() {
        state = 0;
        progressBar.setVisibility(View.VISIBLE);
        progressBar.startAnimation();
        infoText.setVisibility(View.GONE);
    }

    public void showError() {
        state = 1;
        // The animation is stopped before the bar is hidden, so none keeps running while the bar
        // is gone.
        progressBar.stopAnimation();
        progressBar.setVisibility(View.GONE);
        infoText.setVisibility(View.VISIBLE);
        infoText.setText("加载失败，点击重试");
    }

    public void showNoMore() {
        state = 2;
        progressBar.stopAnimation();
        progressBar.setVisibility(View.GONE);
        infoText.setVisibility(View.VISIBLE);
        infoText.setText("没有更多的数据了");
    }

    public interface OnLoadingMoreListener {
        public void onClickLoadErroView(FooterView footView);
    }

    public class RetryClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Clicks in the loading or no-more states are ignored, so repeated taps cannot start
            // duplicate loads. showLoading runs before the callback, so the state is already 0
            // when the listener reacts.
            if (state == 1 && loadingMoreListener != null) {
                showLoading();
                loadingMoreListener.onClickLoadErroView(FooterView.this);
            }

        }

    }

}
