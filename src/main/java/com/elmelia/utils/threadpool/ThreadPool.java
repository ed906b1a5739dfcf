/*
 * Exposes one process-wide cached thread pool: the nested holder class creates the instance on the
 * first getInstance call, and JVM class initialization makes that creation happen once across
 * threads.
 */
package com.elmelia.utils.threadpool;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadPool {
	private ExecutorService executor = Executors.newCachedThreadPool();
	
	private ThreadPool() {}
	
    private static class LazyHolder {
        private static final ThreadPool INSTANCE = new ThreadPool();
    }

    public static ThreadPool getInstance() {
        return LazyHolder.INSTANCE;
    }
    
    public ExecutorService getExecutorService() {
    	return executor;
    }
}
