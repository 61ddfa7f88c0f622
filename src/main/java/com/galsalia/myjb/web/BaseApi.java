/*
 * Holds the server base addresses as public static strings; each getter writes the release address
 * into its matching header field and returns it, so a header field stays empty until its getter
 * has run once.
 */
package com.galsalia.myjb.web;

public class BaseApi {
    public static String PUBLIC_URL_RELEASE = "https://www.portal.example/#/article/preview/";
    public static String PUBLIC_URL_DEBUG = "http://203.0.113.10/#/article/preview/";
    public static String API_URL_RELEASE = "https://www.portal.example/api/";
    public static String API_URL_DEBUG = "http://203.0.113.10:10060/api/";
    public static String RES_URL_RELEASE = "https://www.portal.example/res/";
    public static String RES_URL_DEBUG = "http://203.0.113.10:80/res/";
    public static String API_URL_MOCK = "https://mock.apifox.com/";
    // The getters always resolve to the release addresses
    public static String BASE_API_HEADER = "";
    public static String BASE_RES_HEADER = "";
    public static String BASE_PUBLIC_HEADER = "";

    public static String getBaseApi() {
        // An assignment expression yields the assigned value, so storing and returning happen in
        // one step.
        return BASE_API_HEADER = API_URL_RELEASE;
    }

    public static String getBaseRes() {
        return BASE_RES_HEADER = RES_URL_RELEASE;
    }
    public static String getBasePublic() {
        return BASE_PUBLIC_HEADER = PUBLIC_URL_RELEASE;
    }
}
