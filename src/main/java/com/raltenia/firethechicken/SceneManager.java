/*
 * Tracks the active scene and scene type in one shared instance, and creates each scene after
 * asking ResourceManager to load its resources. setSceneType installs the menu or game scene and
 * runs its entry step. createMenuScene or createGameScene must therefore be called first, or
 * startFadeIn or prepareScene is called on null. Every method is synchronized on the instance.
 */
package com.raltenia.firethechicken;

public class SceneManager {
	private static final SceneManager INSTANCE = new SceneManager();
	
	public enum SceneType {
		SCENE_SPLASH,
		SCENE_MENU,
		SCENE_GAME
	}
	
	private SceneType sceneType;
	private BaseScene currentScene;
	public SplashScene splashScene;
	public MenuScene menuScene;
	public GameScene gameScene;
	
	public static SceneManager getInstance() {
		return INSTANCE;
	}
	
	public synchronized void setScene(BaseScene scene) {
		currentScene = scene;
		ResourceManager.getInstance().engine.a(scene);
	}
	
	public synchronized void setSceneType(SceneType sceneType) {
		this.sceneType = sceneType;
		switch (sceneType) {
		case SCENE_SPLASH:
			// SCENE_SPLASH only records the type and leaves currentScene unchanged, since
			// createSplashScene returns its scene instead of setting it.
			break;
		case SCENE_MENU:
			setScene(menuScene);
			menuScene.startFadeIn();
			break;
		case SCENE_GAME:
			setScene(gameScene);
			gameScene.prepareScene();
			break;
		}
	}
	
	public synchronized SceneType getSceneType() {
		return sceneType;
	}
	
	public synchronized BaseScene getScene() {
		return currentScene;
	}
	
	public synchronized BaseScene createSplashScene() {
		ResourceManager.getInstance().loadSplashTextures();
		splashScene = new SplashScene();
		return splashScene;
	}
	
	public synchronized void disposeSplashScene() {
		ResourceManager.getInstance().unloadSplashTextures();
		// Textures are unloaded before startSplash runs, and the field is cleared afterwards. Call
		// this only once per createSplashScene, since a second call reaches startSplash on null.
		splashScene.startSplash();
		splashScene = null;
	}
	
	public synchronized void createMenuScene() {
		ResourceManager.getInstance().loadMenuResources();
		menuScene = new MenuScene();
	}
	
	public synchronized void createGameScene() {
		ResourceManager.getInstance().loadGameResources();
		gameScene = new GameScene();
	}
}
