/*
 * Runs submitted tasks one at a time, in submission order, on a single worker thread; single and
 * list submissions share one unbounded queue, and the pool is stopped on finalization.
 */
package zalvivel.android.messagequeue;

import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class MQ {
	
	ThreadPoolExecutor threadPoolExecutor;
	public MQ() {
		BlockingQueue<Runnable> queue = new LinkedBlockingQueue<Runnable>();
		// One thread and an unbounded queue keep tasks from overlapping or being rejected.
		threadPoolExecutor=new ThreadPoolExecutor(1, 1, 60, TimeUnit.SECONDS, queue);
	}
	
	public void add(Runnable runnable){
		threadPoolExecutor.execute(runnable);
	}
	
	public void addRange(List<Runnable> runnables){
		while(!runnables.isEmpty()){
			// Locking per removal empties the list front-first while letting other holders of its
			// lock act between removals.
			synchronized (runnables) {
				if(!runnables.isEmpty())
					threadPoolExecutor.execute(runnables.remove(0));
			}
		}
	}
	
	@Override
	protected void finalize() throws Throwable {
		// Interrupts the running task and drops queued ones.
		threadPoolExecutor.shutdownNow();
		super.finalize();
	}

}
