/*
 * Callback pair notified with a LoadTask when it starts and finishes.
 */
package unnamed;

public interface LoadStateListener {
	
	void onStarted(LoadTask loadTask);
	
	void onFinished(LoadTask loadTask);
	
}
