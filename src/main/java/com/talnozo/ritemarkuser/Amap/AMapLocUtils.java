package com.talnozo.ritemarkuser.Amap;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * Asks the AMap location client for one location with its address, and hands what comes back (a
 * fix, or a failure without an AOI name) to the listener.
 */
public class AMapLocUtils {

    public interface LonLatListener {
        void getLonLat(AMapLocation aMapLocation);
    }

    public void getLonLat(Context context, final LonLatListener listener) {
        final AMapLocationClient client = new AMapLocationClient(context.getApplicationContext());
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setOnceLocation(true);
        option.setNeedAddress(true);
        client.setLocationOption(option);
        client.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                client.onDestroy();
                if (aMapLocation != null) {
                    listener.getLonLat(aMapLocation);
                }
            }
        });
        client.startLocation();
    }
}
