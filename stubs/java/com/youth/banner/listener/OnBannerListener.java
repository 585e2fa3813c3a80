// Stand-in for the OnBannerListener of the Banner library (com.youth.banner 1.x, not served in a
// support-library form): told which image of the banner was tapped.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
