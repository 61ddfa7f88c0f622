/*
 * Wraps a list of BannerInfo entries under the dataList field.
 */
package com.galsalia.myjb.data.model.banner;

import java.util.List;

public class BannerInfos {
    public List<BannerInfo> dataList;
}
