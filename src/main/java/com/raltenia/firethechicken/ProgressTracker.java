/*
 * A static hook with an empty body: calling update has no effect.
 */
package com.raltenia.firethechicken;

/**
 * Called by both progress bars on every update. It tracks nothing yet.
 */
public class ProgressTracker {
	public static void update() {
	}
}
