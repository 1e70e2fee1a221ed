/*
 * Checks that tasks from add and addRange run in submission order on one pool thread, that
 * addRange empties the list it is given, and that add is rejected after finalize.
 */
package zalvivel.android.messagequeue;

import static org.junit.Assert.*;
import java.util.*;
import java.util.concurrent.*;
import org.junit.Test;

public class MQTest {
	@Test
	public void runsAddedTasksThenRangeInOrderOnOneWorker() throws Exception {
		MQ mq = new MQ();
		List<String> seen = new Vector<>();
		mq.add(() -> seen.add("a"));
		List<Runnable> range = new ArrayList<>(Arrays.asList(() -> seen.add("b"), () -> seen.add("c")));
		mq.addRange(range);
		// Queued last, so its countdown marks that the earlier tasks have run, given the order
		// checked below.
		CountDownLatch done = new CountDownLatch(1);
		mq.add(done::countDown);
		assertTrue(done.await(5, TimeUnit.SECONDS));
		assertEquals(Arrays.asList("a", "b", "c"), seen);
		assertEquals(1, mq.threadPoolExecutor.getLargestPoolSize());
		assertTrue(range.isEmpty());
	}

	@Test(expected = RejectedExecutionException.class)
	public void finalizeStopsTheWorker() throws Throwable {
		MQ mq = new MQ();
		mq.finalize();
		mq.add(() -> {});
	}
}
