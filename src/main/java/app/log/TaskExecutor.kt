/*
 * Runs submitted tasks on one shared cached thread pool, which reuses idle threads and creates new
 * ones as needed.
 */
package app.log

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

/**
 * 线程执行器
 */
object TaskExecutor {
    private var executorService: ExecutorService = Executors.newCachedThreadPool()

    /**
     * 提交任务
     */
    fun submit(runnable: Runnable): Future<*> {
        return executorService.submit(runnable)
    }
}
