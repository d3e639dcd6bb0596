/*
 * Holds a progress value, a title, a step and a count as public mutable fields with plain getters
 * and setters; nothing is checked or bounded, so any int or string is accepted.
 */
package model.task;

/**
 * @Description: 进度信息
 */

public class ProgressInfo {
    public int progress;//进度
    public String title;//标题
    public int step;
    public int count;

    public ProgressInfo() {
    }

    public int getProgress() {
        return progress;
    }

    public String getTitle() {
        return title;
    }

    public int getStep() {
        return step;
    }

    public int getCount() {
        return count;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
