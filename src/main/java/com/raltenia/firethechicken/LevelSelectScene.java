/*
 * Builds the end-of-round panel from a background sprite, a score text, a best-score text and two
 * replay buttons. refreshScores stores a new best and slides the panel in from y 660 to 240. A
 * button tap calls transitionTo, which slides the panel back out and then passes an index to the
 * listener. The transitioning flag links the two: transitionTo sets it and only refreshScores
 * clears it.
 */
package com.raltenia.firethechicken;

import android.view.MotionEvent;

import org.andengine.c.a_2;
import org.andengine.c.g.b_2;

public class LevelSelectScene extends a_2 {

	public interface LevelSelectListener {
		public void onLevelSelected(int levelIndex);
	}

	private LevelSelectListener listener;
	
	/**
	 * Allows at most one slide-out and one listener call each time the panel is shown.
	 */
	private boolean transitioning;
	
	public org.andengine.c.f.e[] levelButtons;
	
	public LevelSelectScene(LevelSelectListener listener) {
		super();
		
		this.listener = listener;
		
		b(new org.andengine.c.f.d(
				0, 
				0, 
				ResourceManager.getInstance().gameOverRegion, 
				ResourceManager.getInstance().vertexBufferManager));
		
		// refreshScores casts this.f(1) and this.f(2) to b_2 as the score and best texts, which
		// matches the order the children are added here.
		b(new b_2(
				0, 
				-6, 
				ResourceManager.getInstance().largeFont, 
				"0000000000", 
				ResourceManager.getInstance().vertexBufferManager));

		b_2 bestText = new b_2(
				0, 
				-33, 
				ResourceManager.getInstance().smallFont, 
				"BEST: 0000000000", 
				ResourceManager.getInstance().vertexBufferManager);
		bestText.a(new org.andengine.f.a.c.a(1.0f, 1.0f, 0.0f));
		b(bestText);
		
		// The array has three slots, but the loop fills only two, at x -40 and 40 relative to the
		// panel.
		levelButtons = new org.andengine.c.f.e[3];
		
		for(int i=0; i<2; i++)
		{
			levelButtons[i] = new org.andengine.c.f.e(
					i * 80 - 40, 
					-90, 
					ResourceManager.getInstance().buttonReplayRegion, 
					ResourceManager.getInstance().vertexBufferManager) {
				@Override
				public boolean a(org.andengine.d.b.a_2 touchEvent, float localX, float localY) {
					switch(touchEvent.e()){
					case MotionEvent.ACTION_DOWN:
						LevelSelectScene.this.transitionTo(p());
						break;
					default:
						
						break;
					}
					return true;
				}
			};
			levelButtons[i].c(i);
			levelButtons[i].a(i);
			b(levelButtons[i]);
		}
	}
	
	/**
	 * Slides from 240 to 660 over 0.6 seconds and only then tells the listener, which may be null.
	 * GameScene sends index 0 to mainActivity.returnToMenu() and any other index to resetScene.
	 * Later taps are ignored until refreshScores shows the panel again.
	 */
	public void transitionTo(final int levelIndex)
	{
		if(transitioning)
			return;
		transitioning = true;
		org.andengine.c.b.i slide = new org.andengine.c.b.i(0.6f, 
				240.0f, 
				660.0f, 
				new org.andengine.c.b.f.a() {

			public void a(org.andengine.f.g.e<org.andengine.c.b_2> pModifier, org.andengine.c.b_2 pEntity) {
				
			}

			public void b(org.andengine.f.g.e<org.andengine.c.b_2> pModifier, org.andengine.c.b_2 pEntity) {
				if(listener != null)
				{
					listener.onLevelSelected(levelIndex);
				}
			}
			
		}, org.andengine.f.g.a.b.a());
		a(slide);
	}
	
	public void refreshScores() {
		// Clearing the flag first lets the buttons work again once the panel is back.
		transitioning = false;
		GameManager.getInstance().loadScores();
		
		int score = GameManager.getInstance().getScore();
		int bestScore = GameManager.getInstance().getBestScore(0, 0);
		
		// The best is saved only when beaten: score 1234 over a best of 1000 stores 1234 and shows
		// 123400 and BEST: 123400, without the zero padding used by GameScene's score text.
		if(score > bestScore)
		{
			GameManager.getInstance().setBestScore(0, 0, score);
			GameManager.getInstance().saveScores();
			bestScore = score;
		}
		
		((b_2)this.f(1)).a(String.format("%d00", score));
		((b_2)this.f(2)).a(String.format("BEST: %d00", bestScore));
		
		// Slides the panel in from 660 to 240 over 0.6 seconds, the reverse of transitionTo.
		org.andengine.c.b.i slide = new org.andengine.c.b.i(0.6f, 
				660.0f, 
				240.0f, 
				new org.andengine.c.b.f.a() {

			public void a(org.andengine.f.g.e<org.andengine.c.b_2> pModifier, org.andengine.c.b_2 pEntity) {
				
			}

			public void b(org.andengine.f.g.e<org.andengine.c.b_2> pModifier, org.andengine.c.b_2 pEntity) {
				
			}
			
		}, org.andengine.f.g.a.a.a());
		a(slide);
	}
}
