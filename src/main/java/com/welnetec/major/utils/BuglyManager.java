/*
 * Configures and starts Bugly crash reporting together with its Beta upgrade module, and lets
 * callers trigger an upgrade check. Both operations run inside try blocks that print and swallow
 * any exception.
 */
package com.welnetec.major.utils;

import android.content.Context;
import android.os.Environment;

import com.welnetec.major.R;
import com.welnetec.major.config.AppConfig;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;

public class BuglyManager {

    private static BuglyManager instance;

    public static BuglyManager getInstance() {
        // Double-checked creation: the unlocked check skips synchronizing once the instance
        // exists, and the second check stops two racing threads from each creating one.
        if (instance == null) {
            synchronized (BuglyManager.class) {
                if (instance == null) {
                    instance = new BuglyManager();
                }
            }
        }
        return instance;
    }


    public void init(Context context) {
        // Every Beta field is assigned before Bugly.init and Beta.init run, so those calls start
        // with this configuration; the AppConfig debug flag is passed to both calls.
        try {
            // 自动初始化开关
            Beta.autoInit = false;
            // 是否自动检查升级
            Beta.autoCheckUpgrade = false;
            // 升级检查周期限制(单位为ms)
            Beta.upgradeCheckPeriod = 60000;
            // 设置启动延时为1s
            Beta.initDelay = 1 * 1000;
            // 设置通知栏大图标，largeIconId为项目中的图片资源；
            Beta.largeIconId = R.mipmap.icon_major_logo;
            // 设置状态栏小图标，smallIconId为项目中的图片资源id;
            Beta.smallIconId = R.mipmap.icon_major_logo;
            // 设置更新弹窗默认展示的banner，defaultBannerId为项目中的图片资源Id;
            Beta.defaultBannerId = R.drawable.ic_launcher_background;
            // 设置sd卡的Download为更新资源保存目录;
            Beta.storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            // 设置更新弹窗的布局资源Id
            Beta.upgradeDialogLayoutId = R.layout.upgrade_dialog;
            // 开启该模式，只要更新断线，重连后，继续下载
            Beta.showInterruptedStrategy = true;
            // 允许通知弹启
            Beta.enableNotification = true;
            // 关闭已是最新版本的toast
            Beta.strToastYourAreTheLatestVersion = "";
            // 关闭正在查询更新的toast
            Beta.strToastCheckingUpgrade = "";
            // 初始化Bugly
            Bugly.init(context, "YOUR_BUGLY_APP_ID", AppConfig.isDebug());
            // Bugly-Beta初始化
            Beta.init(context, AppConfig.isDebug());
            Logger.debug("","bugLy初始化============");
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    public void checkUpdate() {
        try {
            // With autoCheckUpgrade turned off in init, upgrade checks start from calls to this
            // method.
            Beta.checkUpgrade();
            Logger.debug("","bugLy检测更新===========");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
