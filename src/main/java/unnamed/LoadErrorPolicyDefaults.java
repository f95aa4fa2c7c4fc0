/*
 * Empty static fallback for a LoadErrorHandlingPolicy's task-concluded callback; it does nothing.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;

public final class LoadErrorPolicyDefaults {
	public static void $default$onLoadTaskConcluded(LoadErrorHandlingPolicy loadErrorHandlingPolicy, long j) {
	}
}
