/*
 * Listener told the seconds left on each tick, and told when counting ends.
 */
package com.galsalia.myjb.common.util.timer;

public interface ICountTimer {
    public void onTick(long leftSeconds);
    public void onFinish();
}
