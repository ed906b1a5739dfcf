/*
 * Checks that ThreadPool.getInstance() always hands out the same executor, and that this executor
 * runs a submitted task.
 */
package com.elmelia.utils.threadpool;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.junit.Assert;
import org.junit.Test;

public class ThreadPoolTest {

	@Test
	public void sharedPoolRunsTasksAndReturnsResults() throws Exception {
		Assert.assertSame(ThreadPool.getInstance().getExecutorService(), ThreadPool.getInstance().getExecutorService());
		// Waits at most ten seconds for 6 * 7, so a stalled pool fails the test.
		Future<Integer> result = ThreadPool.getInstance().getExecutorService().submit(() -> 6 * 7);
		Assert.assertEquals(Integer.valueOf(42), result.get(10, TimeUnit.SECONDS));
	}
}
