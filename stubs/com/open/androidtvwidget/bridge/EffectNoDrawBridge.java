/*
 * Stand-in for the androidtvwidget library's border bridge (no registry serves it): holds how long
 * MainUpView takes to move its border from one view to the next.
 */
package com.open.androidtvwidget.bridge;

public class EffectNoDrawBridge {
    private int tranDurAnimTime = 300;

    public void setTranDurAnimTime(int time) {
        tranDurAnimTime = time;
    }

    public int getTranDurAnimTime() {
        return tranDurAnimTime;
    }
}
