/*
 * Routes a scanned QR result. Only the first string is used, and it must contain the expected
 * domain text. The part after "example/" is decoded with Base64Util and parsed as JSON into
 * ScanQrCodeBean. A "majorCoupon" type opens ScanCouponActivity with the coupon id; other results
 * open ScanFailActivity with a message. A null list returns without opening anything, and an empty
 * list shows the failure screen.
 */
package com.welnetec.major.orderTransaction;

import android.content.Context;
import android.content.Intent;

import com.welnetec.major.okhttp.JsonUtil;
import com.welnetec.major.orderTransaction.activity.ScanCouponActivity;
import com.welnetec.major.orderTransaction.activity.ScanFailActivity;
import com.welnetec.major.orderTransaction.bean.ScanQrCodeBean;
import com.welnetec.major.utils.Base64Util;
import com.welnetec.major.utils.Logger;

import java.util.ArrayList;

public class ScanQrCodeResult {

    public static void getScanResult(Context context, ArrayList<String> results){
        if(results == null) return;
        if (results.size() > 0) {
            // Any further scan results in the list are ignored.
            String result = results.get(0);
            // 当二维码内容中包含本应用域名才去解析
            if(!result.contains("couponapp.example")){
                Intent intent = new Intent(context, ScanFailActivity.class);
                intent.putExtra("message","您扫描的不是示例优惠券二维码");
                context.startActivity(intent);
                return;
            }
            // The text after "example/" is taken as the key; a match with nothing after it throws
            // ArrayIndexOutOfBoundsException, which the catch below handles like any other bad code.
            try {
                String resultKey = result.split("example/")[1];
                String toBase64String = Base64Util.decodeString(resultKey);
                ScanQrCodeBean scanQrCodeBean = JsonUtil.getInstance().fromJson(toBase64String,ScanQrCodeBean.class);
                // The comparison is written on the constant, so a null type goes to the failure
                // branch instead of throwing.
                if("majorCoupon".equals(scanQrCodeBean.getType())){
                    Intent intent = new Intent(context,ScanCouponActivity.class);
                    intent.putExtra("id",scanQrCodeBean.getCouponId());
                    context.startActivity(intent);
                }else {
                    Intent intent = new Intent(context, ScanFailActivity.class);
                    intent.putExtra("message","很抱歉，访问的页面不存在");
                    context.startActivity(intent);
                }
                // These logs run only after one of the two activities has been started, so a
                // failed decode or parse logs nothing.
                Logger.debug("MNScanManager","截取扫描结果==========="+resultKey);
                Logger.debug("MNScanManager","扫描结果==========="+result);
                Logger.debug("MNScanManager","解析加密后的结果==========="+toBase64String);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Intent intent = new Intent(context,ScanFailActivity.class);
            intent.putExtra("message","很抱歉，访问的页面不存在");
            context.startActivity(intent);
        }
    }

}
