package com.alipay.apmobilesecuritysdk.task;

import java.util.LinkedList;

/**
 * 异步线程的任务：按提交顺序逐个执行队列中的任务，队列为空时清除异步线程引用并结束，
 * 之后的 submit 会再开一个线程。
 */
public final class QueueDrainer implements Runnable {

    private final TaskQueue queue;

    public QueueDrainer(TaskQueue queue) {
        this.queue = queue;
    }

    @Override
    public void run() {
        while (true) {
            Runnable task;
            // Taken under the queue's lock, the one submit holds, so a task added while the
            // queue is being found empty is never left without a worker.
            synchronized (queue) {
                LinkedList tasks = TaskQueue.getTasks(queue);
                if (tasks.isEmpty()) {
                    TaskQueue.clearWorker(queue);
                    return;
                }
                task = (Runnable) tasks.removeFirst();
            }
            task.run();
        }
    }
}
