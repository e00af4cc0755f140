/*
 * onCreate sets up ResourceManager before any scene is built, shows the splash and starts the
 * engine; a 2-second engine timer then builds the menu, frees the splash, starts the quiet menu
 * music and may offer the rate dialog. Touches go to the engine first and the back key always to
 * the current scene. startGame and returnToMenu switch scene type and music, while
 * GameManager.stage decides whether a round runs.
 */
package com.raltenia.firethechicken;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

/**
 * Starts the engine on an 800x480 camera, shows the splash, then the menu. Touches and the back key
 * go to the engine and the current scene.
 */
public class MainActivity extends org.andengine.e.a.b {
	public AdController adController;
	private org.andengine.b.a_2 engine;
	private RateManager rateManager;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		adController = new AdController();
		rateManager = new RateManager(this);
		
		org.andengine.b.a.a_2 camera = new org.andengine.b.a.a_2(0, 0, 800, 480);
		engine = new org.andengine.b.a_2(camera);
		// Must come before any scene: BaseScene's constructor reads these fields.
		ResourceManager.initialize(engine, this, camera, new org.andengine.opengl.d.e());
		
		final SceneManager sceneManager = SceneManager.getInstance();
		// Scenes of an earlier launch in this process belong to its engine.
		sceneManager.gameScene = null;
		sceneManager.setScene(sceneManager.createSplashScene());
		sceneManager.setSceneType(SceneManager.SceneType.SCENE_SPLASH);
		
		engine.a(new org.andengine.b.b.b.b(2f, new org.andengine.b.b.b.a() {
			@Override
			public void a(org.andengine.b.b.b.b pTimerHandler) {
				sceneManager.createMenuScene();
				sceneManager.disposeSplashScene();
				sceneManager.setSceneType(SceneManager.SceneType.SCENE_MENU);
				// The music fields are null-checked, so a track that was not loaded is skipped
				// rather than failing.
				if (ResourceManager.getInstance().menuMusicQuiet != null)
					ResourceManager.getInstance().menuMusicQuiet.d();
				if (rateManager.shouldShowRate())
					rateManager.showRateDialog(MainActivity.this);
			}
		}));
		engine.b();
	}
	
	@Override
	protected void onDestroy() {
		engine.c();
		super.onDestroy();
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// The engine gets each touch first; the Activity default only sees touches it does not
		// consume.
		return engine.a(event) || super.onTouchEvent(event);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			SceneManager.getInstance().getScene().onBackKeyPressed();
			// Returning true for every back press keeps Android's default back handling from
			// running; leaving is up to the scene.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	
	/* The menu's play button: the game scene, made once, starts a new round. */
	public void startGame() {
		SceneManager sceneManager = SceneManager.getInstance();
		// Made once and reused: a later Play shows the same GameScene.
		if (sceneManager.gameScene == null)
			sceneManager.createGameScene();
		if (ResourceManager.getInstance().menuMusicQuiet != null)
			ResourceManager.getInstance().menuMusicQuiet.e();
		// A round left with the back key is still in play: none runs until the new one's panel fades.
		GameManager.stage = 0;
		sceneManager.setSceneType(SceneManager.SceneType.SCENE_GAME);
	}
	
	/* From the game: the menu shows, the game's track pauses and the menu's plays. */
	public void returnToMenu() {
		SceneManager.getInstance().setSceneType(SceneManager.SceneType.SCENE_MENU);
		if (ResourceManager.getInstance().menuMusic != null)
			ResourceManager.getInstance().menuMusic.e();
		if (ResourceManager.getInstance().menuMusicQuiet != null)
			ResourceManager.getInstance().menuMusicQuiet.d();
	}
}
