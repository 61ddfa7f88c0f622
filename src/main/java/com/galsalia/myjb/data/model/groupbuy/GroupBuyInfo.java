/*
 * Record with an Integer id plus title, image address and creation time strings.
 */
package com.galsalia.myjb.data.model.groupbuy;

public class GroupBuyInfo {
    private Integer id;
    /** 标题 */
    private String title;
    /** 图片地址 */
    private String imgUrl;
    /** 创建时间 */
    private String createTime;
}
