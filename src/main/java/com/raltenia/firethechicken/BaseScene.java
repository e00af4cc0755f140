/*
 * Gives each scene the engine, activity, vertex buffer manager and camera held by ResourceManager,
 * then lets it build itself in createScene.
 */
package com.raltenia.firethechicken;

/**
 * Base of the splash, menu and game scenes. The fields come from ResourceManager, so initialize
 * must have run; createScene builds the scene when it is made.
 */
public abstract class BaseScene extends org.andengine.c.d.e {
	protected ResourceManager resources;
	protected org.andengine.b.a_2 engine;
	protected MainActivity activity;
	protected org.andengine.opengl.d.e vertexBufferManager;
	protected org.andengine.b.a.a_2 camera;
	
	public BaseScene() {
		resources = ResourceManager.getInstance();
		engine = resources.engine;
		activity = resources.mainActivity;
		vertexBufferManager = resources.vertexBufferManager;
		camera = resources.camera;
		// createScene runs inside this constructor, before a subclass's own field initializers, so
		// it can use the fields above but not those.
		createScene();
	}
	
	public abstract void createScene();
	
	public abstract void onBackKeyPressed();
}
