// Stand-in for AndroidVideoCache (com.danikula:videocache), which is not served. Written from the
// app's calls (HttpProxyCacheUtil, VideoMomentDetailActivity); it is not the library. There is no
// proxy and no cache: the video plays straight from the given address.
package com.danikula.videocache;

import android.content.Context;

public class HttpProxyCacheServer {

    public HttpProxyCacheServer(Context context) {
    }

    /**
     * Returns the given address unchanged.
     */
    public String getProxyUrl(String url) {
        // Library returns a proxy address.
        return url;
    }
}
