package com.galsalia.myjb.data.eventbus;

/**
 * @desc     : 刷新事件
 */
public class RefreshEvent {

}
