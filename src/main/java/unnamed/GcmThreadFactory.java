/*
 * Creates named threads for task execution, numbering them from a shared atomic counter.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.gcm.GcmTaskService;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Thread factory.
 */
public final class GcmThreadFactory implements ThreadFactory {
	public final AtomicInteger counter;

	/**
	 * Create
	 * @param outer Service
	 */
	public GcmThreadFactory(GcmTaskService outer) {
			this.counter = new AtomicInteger(1);
	}

	@Override
	public final Thread newThread(@NonNull Runnable runnable) {
			int taskNumber = this.counter.getAndIncrement();
			String threadName = String.valueOf(new StringBuilder(20).append("gcm-task#").append(taskNumber));
			Thread thread = new Thread(runnable, threadName);
			// Priority 4 is one below Thread.NORM_PRIORITY. Names run gcm-task#1, gcm-task#2 and
			// so on, and stay distinct even under concurrent calls because getAndIncrement is
			// atomic.
			thread.setPriority(4);
			return thread;
	}
}
