/*
 * Builds the menu scene: a background sprite, a play button that starts the game on touch down,
 * and a black 800 by 480 overlay added as the last child. The button carries a modifier that wraps
 * a grow step and a shrink step together. startFadeIn puts the camera at 400,240 and gives the
 * overlay a modifier built with 0.6, 1 and 0. That modifier's second callback shows an ad
 * interstitial. The back key stops any playing menu music and ends the process.
 */
package com.raltenia.firethechicken;

import android.graphics.Color;
import android.view.MotionEvent;

import org.andengine.c.b_2;
import org.andengine.c.c.a_2;

public class MenuScene extends BaseScene {
	private a_2 overlay;
	
	@Override
	public void createScene() {
		org.andengine.c.f.d sprite;
		
		/* Background sprite. */
		sprite = new org.andengine.c.f.d(400f, 240f, resources.menuSplashRegion, vertexBufferManager);
		a(new org.andengine.c.d.a.d(sprite));
		
		/* Play button. */
		sprite = new org.andengine.c.f.d(660f, 120f, resources.buttonPlayRegion, vertexBufferManager) {
			@Override
            public boolean a(org.andengine.d.b.a_2 pSceneTouchEvent,
                    float pTouchAreaLocalX, float pTouchAreaLocalY) {
                // The handler always returns true, so every touch is consumed, but only
                // ACTION_DOWN starts the game.
                switch (pSceneTouchEvent.e()) {
                case MotionEvent.ACTION_DOWN:
                	activity.startGame();
                	break;
                }
                return true;
            }
		};
		
		b(sprite);
		a((org.andengine.c.d.d) sprite);
		
		/* Button animation. */
		org.andengine.c.b.j grow = new org.andengine.c.b.j(.5f, 1f, 1.1f);
		org.andengine.c.b.j shrink = new org.andengine.c.b.j(.5f, 1.1f, 1.0f);
		sprite.a(new org.andengine.c.b.g(new org.andengine.c.b.k(grow, shrink)));
		
		/* Overlay for splash fade. */
		overlay = new a_2(400f, 240f, 800f, 480f, vertexBufferManager) {
			@Override
			protected void a_(
					org.andengine.opengl.util.d pGLState, org.andengine.b.a.a_2 pCamera) {
				super.a_(pGLState, pCamera);
	            pGLState.f();
			}
		};
		
		overlay.e(Color.BLACK);
		
		b(overlay);
	}

	@Override
	public void onBackKeyPressed() {
		if (resources.menuMusicQuiet != null && resources.menuMusicQuiet.i())
			resources.menuMusicQuiet.f();
		if (resources.menuMusic != null && resources.menuMusic.i())
			resources.menuMusic.f();
		// Each music field is checked for null before i(), because ResourceManager only prints
		// sound-loading errors and can leave either field null.
		System.exit(0);
	}
	
	/* Start a fade-in animation. */
	public void startFadeIn() {
		// g(1f) runs before the new modifier is attached, so every call starts the fade from the
		// same value.
		overlay.g(1f);
		// The null casts select the overloads of camera.a. Both links are cleared before the
		// camera is placed at the overlay's center.
		camera.a((org.andengine.b.a.a.a) null);
		camera.a((b_2) null);
		camera.a(400f, 240f);
		
		overlay.a(new org.andengine.c.b.k(new org.andengine.c.b.a(.6f, 1f, 0f, new org.andengine.c.b.f.a() {
			@Override
			public void a(org.andengine.f.g.e<b_2> pModifier,
					b_2 pEntity) {
			}

			@Override
			public void b(
					org.andengine.f.g.e<b_2> pModifier,
					b_2 pEntity) {
				activity.adController.showInterstitial();
			}
		})));
	}
}
