/*
 * Uploads an identity-card image as a multipart form for recognition. The form carries the file, a
 * fixed type field, the role stored under "userRole" in shared preferences, and the card side
 * passed in as type.
 */
package com.caltezo.utils;

import com.blankj.utilcode.util.SPUtils;
import com.caltezo.bean.CardInfo;
import com.caltezo.bean.ResultBean;
import com.caltezo.network.network.HttpResult;
import com.caltezo.network.network.HttpUtils;
import com.caltezo.network.network.ResultCallBack;
import com.caltezo.network.network.RetrofitUtils;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ScanCardUtils {

  public static void scanCard(File file, String type, OnUpdateListener onUpdateListener) {
    // Size is logged in whole kilobytes by integer division, so a 1536-byte file shows as 1K.
    Klog.Companion.d("文件大小  ： " + (file.length() / 1024) + "K");
    MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);

    RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), file);
    body.addFormDataPart("image", file.getName(), fileBody);
    body.addFormDataPart("type", "IdCardDiscern");
    body.addFormDataPart("role_id", SPUtils.getInstance().getString("userRole"));
    body.addFormDataPart("side", type);
    HttpUtils.Companion.initUtils().method(RetrofitUtils.getInstance().scanCard(
        body.build()), new ResultCallBack<HttpResult<ResultBean>>() {
      @Override
      public void returnBody(HttpResult<ResultBean> result) {
      }
    }, true, true);

  }

  public interface OnUpdateListener {
    void updateUrl(CardInfo value, String url);
  }

}
