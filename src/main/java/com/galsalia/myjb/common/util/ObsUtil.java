/*
 * Wraps one lazily created OBS client that uploads image and video files into a bucket and signs
 * download URLs for the stored objects. Uploads run inside RxJava Observables, so the work starts
 * when a subscriber subscribes, and the emitted value is the generated object key, not a URL.
 * getUrl turns a key into a GET URL. It reuses a signed URL cached in MMKV until the Expires time
 * in its query string passes, and signs a new one otherwise.
 */
package com.galsalia.myjb.common.util;

import android.text.TextUtils;

import com.obs.services.ObsClient;
import com.obs.services.model.HttpMethodEnum;
import com.obs.services.model.TemporarySignatureRequest;
import com.obs.services.model.TemporarySignatureResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

public class ObsUtil {

    private static String AK = "YOUR_ACCESS_KEY";
    private static String SK = "YOUR_SECRET_KEY";
    public static String ENDPOINT = "https://obs.cn-east-3.myhuaweicloud.com";
    /**
     * Signed-URL lifetime in seconds: 60·60·24·30·6 = 15,552,000, which is 180 days.
     */
    private static long EXPIRESECONDS = 60 * 60 * 24 * 30 * 6;
    private static ObsUtil mInstance;
    private ObsClient obsClient;

    private final static String bucket_test = "galsalia-myjb-bucket-test";
    private final static String bucket_prd = "myjb-bucket";

    private final static String IMAGE = "image/";
    private final static String VIDEO = "video/";

    private ObsUtil() {
        obsClient = new ObsClient(AK, SK, ENDPOINT);
    }

    /**
     * Double-checked creation means the first caller builds the client and later callers reuse it;
     * the lock object is MMKVUtil.class.
     */
    public static ObsUtil Instance() {
        if (mInstance == null) {
            synchronized (MMKVUtil.class) {
                if (mInstance == null) {
                    mInstance = new ObsUtil();
                }
            }
        }
        return mInstance;
    }

    private String uploadFile(String filterType, File file) throws Exception {
        String objectKey = filterType + new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + "/"
                + UUID.randomUUID().toString().replace("-", "") + "_" + file.getName();
        if (file != null) {
            // Uploads and getUrl both target bucket_prd, so the keys returned here resolve through
            // getUrl.
            obsClient.putObject(bucket_prd, objectKey, file);
        }
        return objectKey;
    }

    public Observable uploadImg(File image) {
        return Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                try {
                    String url = uploadFile(IMAGE, image);
                    emitter.onNext(url);
                } catch (Exception e) {
                    // Upload failures reach the subscriber's onError instead of being thrown out
                    // of subscribe.
                    emitter.onError(e);
                }
            }
        });
    }

    public Observable uploadVideo(File video) {
        return Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                try {
                    String url = uploadFile(VIDEO, video);
                    emitter.onNext(url);
                } catch (Exception e) {
                    emitter.onError(e);
                }

            }
        });
    }

    public String getUrl(String objectKey) {
        String signedUrl = null;
        try {
            // The cache is keyed by object key and stores the full signed URL.
            String url = MMKVUtil.Instance().getString(objectKey);
            if (!TextUtils.isEmpty(url)) {
                long expire = urlParser(url);
                long currentTime = System.currentTimeMillis();
                // A cached URL without an Expires parameter gets expire set to the moment
                // urlParser ran. currentTime cannot be lower than that, so such a URL counts as
                // expired and is signed again.
                if (currentTime < expire) {
                    return url;
                } else {
                    MMKVUtil.Instance().removeKey(objectKey);
                }
            }
            TemporarySignatureRequest request = new TemporarySignatureRequest(HttpMethodEnum.GET, EXPIRESECONDS);
            request.setBucketName(bucket_prd);
            request.setObjectKey(objectKey);
            TemporarySignatureResponse response = obsClient.createTemporarySignature(request);
            //缓存签名地址
            MMKVUtil.Instance().put(objectKey, response.getSignedUrl());
            signedUrl = response.getSignedUrl();
        } catch (Exception e) {
            // On any failure the cache entry is dropped and null is returned, so the next call
            // signs a fresh URL.
            MMKVUtil.Instance().removeKey(objectKey);
            e.printStackTrace();
        }
        return signedUrl;
    }

    /**
     * Returns the Expires query value turned from seconds into milliseconds by appending three
     * zeros, so Expires=1000 yields 1000000. Without that parameter it returns the current time.
     * Only the first Expires pair that splits into exactly a name and a value counts, and a
     * non-numeric value throws NumberFormatException.
     */
    public long urlParser(String url) throws MalformedURLException {
        long expire = System.currentTimeMillis();
        URL urlObj = new URL(url);
        String query = urlObj.getQuery();
        if (query == null || query.isEmpty()) {
        } else {
            String[] queries = query.split("\\&");
            for (int i = 0; i < queries.length; i++) {
                String[] qu = queries[i].split("\\=");
                if (qu.length == 2) {
                    if (qu[0].equals("Expires")) {
                        expire = Long.valueOf(qu[1] + "000");
                        break;
                    }
                }
            }
        }
        return expire;
    }

}
