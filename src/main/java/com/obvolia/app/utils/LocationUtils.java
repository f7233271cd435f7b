/*
 * Wraps the AMap location client for a one-shot position request. pullLocationInfo lazily builds
 * an option object, a listener and a client, wires them together and starts locating. stopLocation
 * stops the client and drops all three, so the next pull builds them afresh. Fixes with error code
 * 0 go to the registered LocationCallBack, and any other result shows a short toast. The callback
 * is read from an instance field when a result arrives, so it should be set before results come
 * back.
 */
package com.obvolia.app.utils;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.ToastUtils;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;

public class LocationUtils {

    /**
     * Created from the weak reference's context on the first pull after construction or after
     * stopLocation, and set to null again by stopLocation.
     */
    private AMapLocationClient mLocationClient = null;
    private AMapLocationListener mLocationListener = null;
    public AMapLocationClientOption mLocationOption = null;


    private static LocationUtils locationUtils;

    private LocationCallBack locationCallBack;

    /**
     * Creates the shared static instance lazily, checking again inside the class lock so two
     * threads cannot both create it.
     */
    public LocationUtils getInstance() {
        if (locationUtils == null) {
            synchronized (LocationUtils.class) {
                if (locationUtils == null) {
                    locationUtils = new LocationUtils();
                }
            }
        }
        return locationUtils;
    }


    public LocationCallBack getLocationCallBack() {
        return locationCallBack;
    }

    public void setLocationCallBack(LocationCallBack locationCallBack) {
        this.locationCallBack = locationCallBack;
    }

    /**
     * 关闭定位销毁资源
     */
    public void stopLocation() {
        // Only the client needs a null check before stopping, but all three fields are cleared
        // regardless so a later pullLocationInfo recreates each of them.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
        }
        mLocationOption = null;
        mLocationListener = null;
        mLocationClient = null;
    }

    /**
     * 获取定位信息
     */
    public void pullLocationInfo(WeakReference<Context> weakReference) {
        // Each piece is reused if already present, so repeated pulls before stopLocation share one
        // option, one listener and one client.
        if (mLocationOption == null) {
            mLocationOption = new AMapLocationClientOption();
        }
        if (mLocationListener == null) {
            mLocationListener = new AMapLocationListener() {
                @Override
                public void onLocationChanged(final AMapLocation aMapLocation) {
                    if (aMapLocation != null) {
                        // Error code 0 is the success case; any other code, whatever its cause,
                        // gets the same GPS toast and the callback is not invoked.
                        if (aMapLocation.getErrorCode() == 0) {
                            //定位成功回调信息
                            aMapLocation.getLocationType();
                            aMapLocation.getLatitude();
                            aMapLocation.getLongitude();
                            aMapLocation.getAccuracy();
                            aMapLocation.getAddress();
                            aMapLocation.getCountry();
                            aMapLocation.getProvince();
                            aMapLocation.getCity();
                            aMapLocation.getDistrict();
                            aMapLocation.getStreet();
                            aMapLocation.getStreetNum();
                            aMapLocation.getCityCode();
                            aMapLocation.getAdCode();
                            aMapLocation.getAoiName();
                            aMapLocation.getBuildingId();
                            aMapLocation.getFloor();
                            aMapLocation.getGpsAccuracyStatus();
                            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            Date date = new Date(aMapLocation.getTime());
                            df.format(date);//定位时间

                            // The callback is read when the fix arrives, not when the pull
                            // started, so replacing it in between sends this result to the new
                            // callback.
                            if (locationCallBack != null) {
                                locationCallBack.locatCb(aMapLocation);
                            }
                        } else {
                            ToastUtils.showShort("请打开GPS定位");
                        }
                    }
                }
            };
        }
        //初始化定位
        if (mLocationClient == null) {
            // The weak reference is dereferenced only here, when the client is first made, so the
            // context must still be alive at that point.
            mLocationClient = new AMapLocationClient(weakReference.get());
        }
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        //获取最近一次精度最高的定位结果
        mLocationOption.setOnceLocationLatest(true);
        //返回地址信息
        mLocationOption.setNeedAddress(true);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }


    /**
     * Receives only successful fixes, called from inside the AMap listener.
     */
    public interface LocationCallBack {

        void locatCb(AMapLocation aMapLocation);
    }
}
