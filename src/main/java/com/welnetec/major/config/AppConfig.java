/*
 * Exposes fixed build values (debug flag, package name, version name and code, build type) and
 * builds the base URLs of three server services from one shared host.
 */
package com.welnetec.major.config;

public final class AppConfig {

    public static boolean isDebug() {
        return false;
    }

    /**
     * 获取应用包名
     */
    public static String getPackageName() {
        return "com.welnetec.major";
    }

    /**
     * 获取版本名
     */
    public static String getVersionName() {
        return "1.3.6";
    }

    /**
     * 获取版本号
     */
    public static int getVersionCode() {
        return 136;
    }

    /**
     * 获取编译类型
     */
    public static String getBuildType() {
        return "release";
    }


    /**
     * 服务器主机（系统属性 major.server.host 可指向别处，如 http://127.0.0.1:8080）
     */
    private static String getServerHost() {
        // The JVM system property major.server.host overrides the built-in default host. Each URL
        // getter below appends its own service path to this host, so changing the property moves
        // all three URLs together.
        return System.getProperty("major.server.host", "https://m.service.example");
    }

    /**
     * 专业app服务器根地址
     */
    public static String getHostUrl() {
        return getServerHost() + "/api-service-app";
    }

    /**
     * 专栏服务器根地址
     */
    public static String getMajorHostUrl() {
        return getServerHost() + "/api-service-major";
    }
    
    /**
     * 公司模式服务器根地址
     */
    public static String getCompanyHostUrl() {
        return getServerHost() + "/api-service-company";
    }

}
