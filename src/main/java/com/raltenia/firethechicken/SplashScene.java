/*
 * Shows the intro splash image as the scene background and an animated loading sprite at 400,190.
 * Both use regions that ResourceManager.loadSplashTextures must have loaded. The back key stops
 * any playing menu music and exits. SceneManager.disposeSplashScene calls startSplash after the
 * splash textures are unloaded.
 */
package com.raltenia.firethechicken;

import org.andengine.c.f.a_2;

public class SplashScene extends BaseScene {
	@Override
	public void createScene() {
		org.andengine.c.f.d sprite;
		
		/* Background sprite. */
		sprite = new org.andengine.c.f.d(400f, 240f, resources.introSplashRegion, vertexBufferManager);
		a(new org.andengine.c.d.a.d(sprite));
		
		/* Loading progress. */
		a_2 animatedSprite = new a_2(400f, 190f, resources.splashLoadingRegion, vertexBufferManager);
		animatedSprite.a(120L);
		
		b(animatedSprite);
	}
	
	@Override
	public void onBackKeyPressed() {
		if (ResourceManager.getInstance().menuMusicQuiet != null &&
				ResourceManager.getInstance().menuMusicQuiet.i())
			ResourceManager.getInstance().menuMusicQuiet.f();
		if (ResourceManager.getInstance().menuMusic != null &&
				ResourceManager.getInstance().menuMusic.i())
			ResourceManager.getInstance().menuMusic.f();
		// The null checks matter because the music fields stay null until loadSoundResources
		// succeeds.
		System.exit(0);
	}
	
	public void startSplash() {
		x();
		I();
	}
}
