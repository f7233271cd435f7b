/*
 * Shares web links and images to WeChat chats or moments through the WeChat open SDK, and checks
 * whether WeChat or QQ is installed. Every share method first confirms that WeChat is installed,
 * showing a toast and returning if not. It then calls registerWeChat, which lazily creates the
 * shared mWXApi once and registers the app id on each call. Each method then builds a
 * WXMediaMessage with a 150 by 150 thumbnail, wraps it in a SendMessageToWX.Req stamped with the
 * current time, and sends it. bitmapBytes separately turns a bitmap into JPEG bytes cropped to a
 * square from its top-left corner.
 */
package com.caltezo;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhongding.commonlibrary.R;

import java.io.ByteArrayOutputStream;
import java.util.List;

/**
 *  第三方分享
 */
public class ShareUtils {
    /**
     * Used both when creating the API object and when registering it, so the two always match.
     */
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";//This is APP ID
    /**
     * Shared by every share method; null until the first registerWeChat call, after which that
     * instance is reused for the life of the process.
     */
    public static IWXAPI mWXApi;

    //注册分享
    public static void registerShare(Activity activity) {
        registerWeChat(activity);
    }

    public static void
    registerWeChat(Context context) {
        // Because of the null check, only the first context passed ever creates the API; later
        // calls reuse it.
        if (mWXApi == null) {
            mWXApi = WXAPIFactory.createWXAPI(context, WX_APP_ID, true);
        }
        // Registration runs on every call, even when the API already existed.
        mWXApi.registerApp(WX_APP_ID);
    }

    /**
     * 分享微信会话
     *
     * @param context
     * @param title
     * @param content
     * @param url
     * @param isCircle true为分享到朋友圈
     */
    public static void shareWX(Context context, String title, String content, String url, boolean isCircle) {
        // Checked before registering, so nothing is created or sent when WeChat is absent.
        if (!isWeixinAvailable(context)) {
            ToastUtils.showShort("请安装微信客户端");
            return;
        }
        registerWeChat(context);
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        // A null title or content becomes an empty string; the other share methods pass them
        // through unchanged.
        msg.title = (title == null ? "" : title);
        msg.description = (content == null ? "" : content);
        Bitmap thumb = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
        // The launcher icon is scaled to a fixed 150 by 150 thumbnail, whatever its original
        // aspect ratio.
        Bitmap imgThumb = Bitmap.createScaledBitmap(thumb, 150, 150, true);
        msg.setThumbImage(imgThumb);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction is the current time in milliseconds, so two shares in the same
        // millisecond get the same value.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // isCircle true sends to moments (timeline); false sends to a single chat (session).
        req.scene = isCircle ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        mWXApi.sendReq(req);
    }

    /**
     * 分享微信图片
     *
     * @param context
     * @param title
     * @param imgBitmap
     * @param isCircle  true为分享到朋友圈
     */
    public static void shareWXImg(Context context, String title, Bitmap imgBitmap, boolean isCircle) {
        if (!isWeixinAvailable(context)) {
            ToastUtils.showShort("请安装微信客户端");
            return;
        }
        registerWeChat(context);
        WXImageObject wxImageObject = new WXImageObject(imgBitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.title = title;
        msg.mediaObject = wxImageObject;
        Bitmap imgThumb = Bitmap.createScaledBitmap(imgBitmap, 150, 150, true);
        msg.setThumbImage(imgThumb);
        // The caller's bitmap is recycled here after the thumbnail is made, so it must not be
        // drawn or reused after this call.
        imgBitmap.recycle();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = isCircle ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        mWXApi.sendReq(req);
    }


    /**
     * 分享微信图片（二维码）
     *
     * @param context
     * @param title
     * @param imgBitmap
     */
    public static void shareWXQImg(Context context, String title, Bitmap imgBitmap) {
        if (!isWeixinAvailable(context)) {
            ToastUtils.showShort("请安装微信客户端");
            return;
        }
        registerWeChat(context);
        WXImageObject wxImageObject = new WXImageObject(imgBitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.title = title;
        msg.mediaObject = wxImageObject;
        Bitmap imgThumb = Bitmap.createScaledBitmap(imgBitmap, 150, 150, true);
        msg.setThumbImage(imgThumb);
        imgBitmap.recycle();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // Always the moments scene; there is no flag for sending to a chat.
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        mWXApi.sendReq(req);
    }

    /**
     * 分享微信网页（发送到会话）
     *
     * @param context
     * @param title
     * @param content
     * @param url
     * @param isCircle 未使用
     */
    public static void shareWXTimeline(Context context, String title, String content, String url, boolean isCircle) {
        if (!isWeixinAvailable(context)) {
            ToastUtils.showShort("请安装微信客户端");
            return;
        }
        registerWeChat(context);
        // Unlike shareWX, the webpage object is attached after the thumbnail rather than passed to
        // the constructor, and a null title or content is not replaced.
        WXMediaMessage msg = new WXMediaMessage();
        msg.title = title;
        msg.description = content;
        Bitmap thumb = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
        Bitmap imgThumb = Bitmap.createScaledBitmap(thumb, 150, 150, true);
        msg.setThumbImage(imgThumb);
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        msg.mediaObject = webpage;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        mWXApi.sendReq(req);
    }

    //验证是否安装微信
    public static boolean isWeixinAvailable(Context context) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        // Flag 0 asks only for basic package info; a null or empty list yields false.
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                // A linear scan for the exact package name; the first match returns true.
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    //验证是否安装QQ
    public static boolean isQQAvailable(Context context) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                // Either of the two package names counts as QQ being installed.
                if ("com.tencent.qqlite".equals(pn) || "com.tencent.mobileqq".equals(pn)) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Crops the largest top-left square and encodes it as JPEG at quality 100. For an 800 by 600
     * image the side is 600, so the left 600 by 600 region is kept. With needRecycle true, the
     * source bitmap is recycled after drawing.
     */
    public static byte[] bitmapBytes(Bitmap image, boolean needRecycle) {
        // 取宽高中较短的一边作为边长
        int sideLength = image.getHeight() > image.getWidth() ? image.getWidth() : image.getHeight();
        Bitmap thumbBmp;
        // 从图片左上角裁剪正方形图片
        thumbBmp = Bitmap.createBitmap(sideLength,
                sideLength, Bitmap.Config.RGB_565);
        // The target bitmap uses RGB_565, which has no alpha channel.
        Canvas canvas = new Canvas(thumbBmp);
        while (true) {
            Rect rect = new Rect(0, 0, sideLength,
                    sideLength);
            // Using the same rect for source and destination copies pixels one to one, without
            // scaling.
            canvas.drawBitmap(image, rect, rect, null);
            if (needRecycle)
                image.recycle();

            ByteArrayOutputStream output = new ByteArrayOutputStream();
            thumbBmp.compress(Bitmap.CompressFormat.JPEG, 100, output);
            // The square bitmap is recycled once its bytes are in the stream.
            thumbBmp.recycle();
            byte[] bytes = output.toByteArray();
            try {
                output.close();
                return bytes;
            } catch (Exception exce) {
                // 关闭失败时以高度为边长重试
                sideLength = image.getHeight();
            }
        }

    }

}
