/*
 * Keeps one shared queue of Runnable tasks, and submit starts a worker thread over it whenever
 * none is recorded. clearWorker drops that reference, so the next submit starts a new thread.
 */
package com.alipay.apmobilesecuritysdk.task;

import java.util.LinkedList;

/**
 * 采集任务队列。
 */
public final class TaskQueue {

    /**
     *  单例
     */
    public static TaskQueue instance     = new TaskQueue();
    /**
     * 异步线程
     */
    public Thread               worker           = null;
    /**
     * 任务队列
     */
    public LinkedList<Runnable> tasks            = null;

    public static TaskQueue getInstance() {
        return instance;
    }

    /**
     * 清除异步线程引用，始终返回 null。
     */
    public static Thread clearWorker(TaskQueue queue) {
        queue.worker = null;
        return null;
    }

    /**
     * 返回任务队列。
     */
    public static LinkedList getTasks(TaskQueue queue) {
        return queue.tasks;
    }

    public TaskQueue(){
        this.worker = null;//异步线程
        this.tasks = new LinkedList<Runnable>();//任务队列
    }
    /**
     * 提交任务，如果当前没有异步线程，则新开一个线程。
     */
    public final synchronized void submit(Runnable task) {
        // The task is queued before the worker check, so a newly started worker already has it in
        // the list.
        tasks.add(task);
        // Because submit is synchronized, concurrent callers cannot both see null here and start
        // two threads.
        if (worker == null) {
            worker = new Thread(new QueueDrainer(this));
            worker.start();
        }
    }


}
