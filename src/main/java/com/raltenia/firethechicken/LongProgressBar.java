/*
 * Builds a progress bar from nested children: a base sprite, a clip rectangle built from the base
 * sprite's measurements, a colored fill sprite inside that rectangle, and a clock indicator
 * sprite. setProgress moves the fill in proportion to a value out of 120 and notifies the
 * listener. k_ clears the filled flag and resets the value to zero. The filled flag limits onFull
 * to once per reset, while onEmpty can fire on every call with a value of zero or less.
 */
package com.raltenia.firethechicken;

import org.andengine.c.a_2;

public class LongProgressBar extends a_2 {
	/**
	 * Set when the value first reaches 120, and blocks further onFull calls until k_ clears it.
	 */
	private boolean filled;
	
	public interface LongProgressBarListener {
		public abstract void onFull();
		public abstract void onEmpty();
	}
	
	private org.andengine.c.f.e barSprite;
	private org.andengine.c.f.d indicatorSprite;
	private org.andengine.c.a.a clipRect;
	
	private LongProgressBarListener listener;
	
	LongProgressBar(float pX, float pY, int pColor, LongProgressBarListener listener) {
		super(pX, pY);
		ResourceManager rm = ResourceManager.getInstance();
		
		barSprite = new org.andengine.c.f.e(0f, 0f, rm.progressBarRegion,
				rm.vertexBufferManager);
		barSprite.a(0);
		b(barSprite);
		
		// Its position comes from half of barSprite's t() and u(), and its size arguments from the
		// full values.
		clipRect = new org.andengine.c.a.a(barSprite.t() / 2, barSprite.u() / 2, 
				barSprite.t(), barSprite.u());
		barSprite.b(clipRect);
		
		org.andengine.c.f.e fill = new org.andengine.c.f.e(-clipRect.t() / 2, clipRect.u() / 2,
				rm.progressBarRegion, rm.vertexBufferManager);
		fill.a(pColor);
		clipRect.b(fill);
		
		indicatorSprite = new org.andengine.c.f.d(-12f, 13f,
				rm.clockRegion, rm.vertexBufferManager);
		barSprite.b(indicatorSprite);
		
		this.listener = listener;
	}
	
	/* Set the progress bar value. */
	public void setProgress(int value) {
		// The fill is read back as clipRect's first child, so it must stay the first child added
		// to clipRect in the constructor.
		final org.andengine.c.f.e progress = (org.andengine.c.f.e) clipRect.f(0);
		ProgressTracker.update();
		// The offset is value/120 times the fill's t(), minus half of t(). With a t() of 240,
		// value 0 gives -120, 60 gives 0 and 120 gives 120. Values past 120 are not clamped.
		progress.b(((float) value / 120) * progress.t() - progress.t() / 2);
		
		if (!filled) {
			ProgressTracker.update();
			// Returning after onFull skips the empty check. While filled stays true, values of 120
			// or more still move the fill but fire nothing.
			if (value >= 120) {
				filled = true;
				if (listener != null)
					listener.onFull();
				return;
			}
		}
		// This check is not guarded by filled, so every call with zero or less notifies onEmpty,
		// including the call made from k_.
		if (value <= 0)
			if (listener != null)
				listener.onEmpty();
	}

	@Override
	public void k_() {
		super.k_();
		// Clearing filled before setProgress(0) lets the next climb to 120 report onFull again.
		// The reset itself also triggers onEmpty.
		filled = false;
		indicatorSprite.f(0.9f);
		setProgress(0);
	}
}
