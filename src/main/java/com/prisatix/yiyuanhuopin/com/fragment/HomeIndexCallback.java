/*
 * Handles the home-page index response. It stops the refresh spinner and, if checkResult accepts
 * the response, stores the response on the fragment and drives each home section from it in turn:
 * banner, red-packet dialog, newest list, horn marquee, ads, share button, menu and top countdown.
 * All state is written directly into the fragment's fields. A parse failure only stops the
 * spinner.
 */
package com.prisatix.yiyuanhuopin.com.fragment;

import android.text.TextUtils;
import android.view.View;

import com.prisatix.app.AppConfig;
import com.prisatix.eneity.EHomeIndex;
import com.prisatix.event.EventUtils;
import com.prisatix.help.AppUtils;
import com.prisatix.help.ImageLoader;
import com.prisatix.help.Logger;
import com.prisatix.net.JsonRequestCallback;
import com.prisatix.yiyuanhuopin.com.MainNewActivity;

class HomeIndexCallback extends JsonRequestCallback<EHomeIndex> {
    final HomeFragment homeFragment;

    HomeIndexCallback(HomeFragment fragment, Class beanClass) {
        super(beanClass);
        homeFragment = fragment;
    }

    @Override
    public void onSuccess(final EHomeIndex result) {
        // Stopped before the check, so the spinner also stops for a null or rejected response.
        homeFragment.refreshLayout.setRefreshing(false);
        if (homeFragment.checkResult(result)) {
            homeFragment.homeIndex = result;
            homeFragment.bannerElements = homeFragment.homeIndex.getElements1();
            // scrollState 0 means the banner images have not been set. The first accepted response
            // sets them and moves scrollState to 1, so later refreshes store new bannerElements
            // but do not reload the images unless something resets scrollState to 0.
            if (homeFragment.scrollState == 0) {
                homeFragment.setRollImages(homeFragment.bannerElements);
                homeFragment.scrollState = 1;
            }

            Logger.trace();
            String hongbaoOut = homeFragment.homeIndex.getHongbaoout();
            if(homeFragment.getActivity() != null) {
                // The dialog path runs only when the flag is exactly "1" and the host is
                // MainNewActivity. The red-packet URL is written into AppConfig.userId before the
                // show event is posted.
                if(!TextUtils.isEmpty(hongbaoOut) && hongbaoOut.equals("1") && homeFragment.getActivity() instanceof MainNewActivity) {
                    ((MainNewActivity)homeFragment.getActivity()).showRedDialog = true;
                    AppConfig.userId = homeFragment.homeIndex.getHongbao_url();
                    EventUtils.showRedDialog();
                }
            }

            homeFragment.newestElements = homeFragment.homeIndex.getElements2();
            homeFragment.hornElements = homeFragment.homeIndex.getElements4();
            String adCount = homeFragment.homeIndex.getADCount();
            // A null, empty or "0" count hides the ad area. Any other value is parsed with
            // Integer.valueOf; for example, "3" leads to setAdImages(3), and a non-numeric value
            // throws NumberFormatException inside this callback.
            if(!TextUtils.isEmpty(adCount) && !"0".equals(adCount)) {
                homeFragment.adElements = homeFragment.homeIndex.getADElements();
                homeFragment.setAdImages(Integer.valueOf(adCount));
                homeFragment.adLayout.setVisibility(View.VISIBLE);
            }
            else {
                homeFragment.adLayout.setVisibility(View.GONE);
            }

            // shareReady is recomputed on every response, but this code only ever shows
            // shareButton and never hides it.
            homeFragment.shareReady = "1".equals(homeFragment.homeIndex.getFLHBshow());
            if(homeFragment.shareReady) {
                homeFragment.shareButton.setVisibility(View.VISIBLE);
            }

            // The newest adapter gets the new list with removeAll true, which empties its previous
            // list object. The product adapter is only told to redraw, because its data is not
            // changed here.
            homeFragment.newestAdapter.setDataListNotinfyChanged(true, homeFragment.newestElements);
            homeFragment.productAdapter.notifyDataSetChanged();
            homeFragment.startHornMarquee();
            // Without menu elements, the hot menu grid is hidden while the menu layout is still
            // shown.
            if(homeFragment.homeIndex.getMenuElements() != null) {
                homeFragment.setMenu();
            }
            else {
                homeFragment.hotMenuGrid.setVisibility(View.GONE);
                homeFragment.menuLayout.setVisibility(View.VISIBLE);
            }

            Logger.trace();
            // The share button image is chosen by login state. If the URL for the current state is
            // empty, the button keeps whatever image it already had.
            if(homeFragment.isLoggedIn) {
                if(!TextUtils.isEmpty(homeFragment.homeIndex.getHadLoginHBPhotoURL())) {
                    ImageLoader.load(AppUtils.getAppContext(), homeFragment.homeIndex.getHadLoginHBPhotoURL(), homeFragment.shareButton);
                }
            }
            else if(!TextUtils.isEmpty(homeFragment.homeIndex.getNoLoginHBPhotoURL())) {
                ImageLoader.load(AppUtils.getAppContext(), homeFragment.homeIndex.getNoLoginHBPhotoURL(), homeFragment.shareButton);
            }

            Logger.d("setTopCountdown -- " + homeFragment.homeIndex.getHDPhotoUrl());
            // An empty HD photo URL hides the countdown area and stops the timer if it exists.
            // Otherwise the area is shown and setTopCountdown starts it.
            if(TextUtils.isEmpty(homeFragment.homeIndex.getHDPhotoUrl())) {
                homeFragment.countdownLayout.setVisibility(View.GONE);
                if(homeFragment.countdownView != null) {
                    homeFragment.countdownView.stop();
                }
            }
            else {
                homeFragment.countdownLayout.setVisibility(View.VISIBLE);
                homeFragment.setTopCountdown();
            }
        }

    }

    @Override
    public void onParseFailed() {
        homeFragment.refreshLayout.setRefreshing(false);
    }
}
