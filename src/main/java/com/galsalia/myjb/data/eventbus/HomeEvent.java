/*
 * Event object that carries one integer type value.
 */
package com.galsalia.myjb.data.eventbus;

/**
 * @desc     : 首页事件
 */
public class HomeEvent {

    public int type;

    public HomeEvent(int type) {
        this.type = type;
    }
}
