/*
 * One row of the countdown demo: an id, a name, the remaining time in milliseconds and whether
 * its countdown is running. A new item starts running.
 */
package com.example.up_data.countdown_templates.countdown;

public class ItemData_templates {
    private int id;
    private String name;
    private long remainingTime;
    private boolean running = true;

    public ItemData_templates(int id, String name, long remainingTimeMillis) {
        this.id = id;
        this.name = name;
        this.remainingTime = remainingTimeMillis;
    }

    public String getName() {
        return name;
    }

    public long getRemainingTime() {
        return remainingTime;
    }

    public void setRemainingTime(long remainingTime) {
        this.remainingTime = remainingTime;
    }

    public boolean isRunning() {
        return running;
    }

    public void setRunning(boolean running) {
        this.running = running;
    }
}
