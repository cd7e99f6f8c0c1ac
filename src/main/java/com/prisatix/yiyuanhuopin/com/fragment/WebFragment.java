/*
 * Hosts an X5WebView in a tab. loadUrl stores an address and loads it. When the tab is shown,
 * setUserVisibleHint loads the stored address again; when it is hidden and a page is loaded, it
 * loads an empty address. The view is inflated once and reused, and on later calls it is detached
 * from its old parent before being returned.
 */
package com.prisatix.yiyuanhuopin.com.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prisatix.help.Logger;
import com.prisatix.view.X5WebView.X5WebView;
import com.prisatix.yiyuanhuopin.com.R;
import com.prisatix.yiyuanhuopin.com.base.BaseFragment;

public class WebFragment extends BaseFragment {
    private View rootView;
    private X5WebView webView;
    /**
     * The last address stored by loadUrl; null until the first call.
     */
    private String url;

    public WebFragment(){

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_web, container, false);
            webView = (X5WebView) rootView.findViewById(R.id.webView);
        } else {
            final ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }

        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Logger.d("setUserVisibleHint " + isVisibleToUser);
        // webView is null until onCreateView. Hints that arrive before then do nothing, so the
        // page loads on the next visible hint or loadUrl call.
        if (webView != null){
            if (isVisibleToUser){
                Logger.d("setUserVisibleHint " + url);
                webView.loadUrl(url);
            }else if (!TextUtils.isEmpty(webView.getUrl())){
                webView.loadUrl("");
            }
        }
    }

    /**
     * A null or empty newUrl falls back to the stored url. The page loaded is stored, so the tab
     * shows it again when it becomes visible. The call does nothing before the view exists.
     */
    public void loadUrl(String newUrl){
        if (webView != null){
            String loadUrl = TextUtils.isEmpty(newUrl) ? url : newUrl;
            url = loadUrl;
            webView.loadUrl(loadUrl);
        }
    }

}
