/*
 * Runs off the UI thread and posts count messages to the activity's handler. Each message has what
 * 1 and arg1 from 0 up to count-1, spaced about 10 ms apart.
 */
package com.dradalio.jzchongwubao.pregnant_prepare;

class ProgressThread extends Thread {
    private int count;
    final PreparePregnant activity;

    public ProgressThread(PreparePregnant preparePregnant, int count) {
        this.activity = preparePregnant;
        this.count = count;
    }

    @Override
    public void run() {
        for (int i = 0; i < count; i++) {
             activity.handler.sendMessage(activity.handler.obtainMessage(1, i, 0));
             try {
                 // With a count of 50 the sequence takes roughly 500 ms. An interrupted sleep is
                 // swallowed and the loop goes on.
                 sleep(10);
             } catch (Exception e) {
                         
             }
        }
    }
}
