/*
 * Holds one shared instance carrying the engine, activity, camera and vertex buffer manager, plus
 * every texture region, font and sound that the scenes read from public fields. initialize must
 * run first, because every loader reads engine and mainActivity. Loading is grouped by stage:
 * splash textures alone, then fonts, sounds and menu textures together, then game textures. All
 * loaders are synchronized on the instance. Callers read the fields directly, so a field is null
 * until its loader has run, or if its load failed.
 */
package com.raltenia.firethechicken;

import java.io.IOException;

import android.graphics.Color;

import org.andengine.opengl.a.a_2;

public class ResourceManager {
	/**
	 * Created eagerly, so getInstance never returns null, but the fields stay empty until
	 * initialize and the loaders run.
	 */
	private static final ResourceManager INSTANCE = new ResourceManager();
	
	public org.andengine.b.a_2 engine;
	public MainActivity mainActivity;
	public org.andengine.b.a.a_2 camera;
	public org.andengine.opengl.d.e vertexBufferManager;
	
	/* Texture regions. */
	public org.andengine.opengl.c.a.a.a_2 splashAtlas;
	public org.andengine.opengl.c.c.b introSplashRegion;
	public org.andengine.opengl.c.c.f splashLoadingRegion;
	
	public org.andengine.opengl.c.a.a.c menuAtlas;
	public org.andengine.opengl.c.c.b menuSplashRegion;
	public org.andengine.opengl.c.c.b instructionRegion;
	public org.andengine.opengl.c.c.b buttonReadyRegion;
	public org.andengine.opengl.c.c.b buttonFreeRegion;
	public org.andengine.opengl.c.c.b buttonPlayRegion;
	
	public org.andengine.opengl.c.a.a.c gameAtlas;
	public org.andengine.opengl.c.c.b backgroundRegion;
	public org.andengine.opengl.c.c.f progressBarRegion;
	public org.andengine.opengl.c.c.f coinRegion;
	public org.andengine.opengl.c.c.f textRegion;
	public org.andengine.opengl.c.c.b gameOverRegion;
	public org.andengine.opengl.c.c.f gunRegion;
	public org.andengine.opengl.c.c.b targetRegion;
	public org.andengine.opengl.c.c.f buttonReplayRegion;
	public org.andengine.opengl.c.c.f gameLoadingRegion;
	public org.andengine.opengl.c.c.b clockRegion;
	public org.andengine.opengl.c.c.b bigShitRegion;
	public org.andengine.opengl.c.c.b shitRegion;
	
	public org.andengine.opengl.c.c.f chickenRegion;
	public org.andengine.opengl.c.c.b boltEndRegion;
	public org.andengine.opengl.c.c.b boltMidRegion;
	
	public org.andengine.opengl.c.a.a.c chickenAtlas;
	
	/* Font resources. */
	public org.andengine.opengl.c.a_2 largeFontTexture;
	public org.andengine.opengl.c.a_2 smallFontTexture;
	public a_2 largeFont;
	public a_2 smallFont;
	
	/* Sound resources. */
	public org.andengine.a.b.a_2 menuMusic;
	public org.andengine.a.b.a_2 menuMusicQuiet;
	public org.andengine.a.c.a_2 chickenSound;
	public org.andengine.a.c.a_2 electricSound;
	public org.andengine.a.c.a_2 cashSound;
	
	public static ResourceManager getInstance() {
		return INSTANCE;
	}
	
	public static void initialize(org.andengine.b.a_2 pEngine, MainActivity pMainActivity,
			org.andengine.b.a.a_2 pCamera, org.andengine.opengl.d.e pVertexBufferManager) {
		ResourceManager.getInstance().engine = pEngine;
		ResourceManager.getInstance().mainActivity = pMainActivity;
		ResourceManager.getInstance().camera = pCamera;
		ResourceManager.getInstance().vertexBufferManager = pVertexBufferManager;
		
		// Sets folder prefixes on the same factory classes that are later given bare names such as
		// splash.jpg, comicbd.ttf and cash.wav. Both sound factories use sound/.
		org.andengine.opengl.c.a.a.b.a("images/");
		org.andengine.opengl.a.b.a("fonts/");
		org.andengine.a.c.b.a("sound/");
		org.andengine.a.b.b.a("sound/");
	}
	
	/**
	 * Both fonts come from comicbd.ttf, at 30f and 15f, each on its own 256 by 256 texture, and
	 * d() is called on each right after creation.
	 */
	private synchronized void loadFontResources() {
		largeFontTexture = 
				new org.andengine.opengl.c.a.a.a_2(engine.h(), 256, 256, org.andengine.opengl.c.f.b);
		largeFont = 
				org.andengine.opengl.a.b.a(engine.i(), largeFontTexture, mainActivity.getAssets(), 
						"comicbd.ttf", 30f, true, Color.WHITE);
		largeFont.d();
		
		smallFontTexture = 
				new org.andengine.opengl.c.a.a.a_2(engine.h(), 256, 256, org.andengine.opengl.c.f.b);
		smallFont = 
				org.andengine.opengl.a.b.a(engine.i(), smallFontTexture, mainActivity.getAssets(), 
						"comicbd.ttf", 15f, true, Color.WHITE);
		smallFont.d();
	}
	
	private synchronized void loadSoundResources() {
		try {
			// menu-music.ogg is loaded twice. Both copies get a(true), and only menuMusicQuiet
			// also gets a(0.5f).
			menuMusicQuiet = org.andengine.a.b.b.a(engine.k(), mainActivity, "menu-music.ogg");
			menuMusicQuiet.a(true);
			menuMusicQuiet.a(0.5f);
			menuMusic = org.andengine.a.b.b.a(engine.k(), mainActivity, "menu-music.ogg");
			menuMusic.a(true);
			cashSound = org.andengine.a.c.b.a(engine.j(), 
					mainActivity, "cash.wav");
			chickenSound = org.andengine.a.c.b.a(engine.j(), 
					mainActivity, "chicken.mp3");
			electricSound = org.andengine.a.c.b.a(engine.j(), 
					mainActivity, "electric.mp3");
	    } catch (IllegalStateException e) {
	    	e.printStackTrace();
	    } catch (IOException e) {
	    	e.printStackTrace();
	    }
	}
	
	private synchronized void loadMenuTextures() {
		// An 800 by 700 atlas receives five regions. If the call in the try block below throws,
		// the error is only logged and the atlas is still passed to engine.h().a.
		menuAtlas = new org.andengine.opengl.c.a.a.c(engine.h(), 800, 700, org.andengine.opengl.c.f.f);
		
		menuSplashRegion = 
				org.andengine.opengl.c.a.a.b.a(menuAtlas, mainActivity, "splash.jpg");
		instructionRegion = 
				org.andengine.opengl.c.a.a.b.a(menuAtlas, mainActivity, "instruction.png");
		buttonReadyRegion =
				org.andengine.opengl.c.a.a.b.a(menuAtlas, mainActivity, "buttonready.png");
		buttonFreeRegion =
				org.andengine.opengl.c.a.a.b.a(menuAtlas, mainActivity, "buttonfree.png");
		buttonPlayRegion =
				org.andengine.opengl.c.a.a.b.a(menuAtlas, mainActivity, "buttonplay.png");
		
		try {
			menuAtlas.a(new org.andengine.opengl.c.a.b.a.a(0, 1, 0));
			menuAtlas.f();
		} catch (org.andengine.opengl.c.a.b.a.b.a e) {
			org.andengine.f.d.a.a(e);
		}
		
		engine.h().a(menuAtlas);
	}
	
	private synchronized void loadGameTextures() {
		// A 1024 by 900 atlas holds the game art. progressBarRegion from it is used by both
		// progress bar classes.
		gameAtlas = new org.andengine.opengl.c.a.a.c(engine.h(), 1024, 900, org.andengine.opengl.c.f.f);
		
		backgroundRegion =
				org.andengine.opengl.c.a.a.b.a(gameAtlas, mainActivity, "background.jpg");
		progressBarRegion = 
				org.andengine.opengl.c.a.a.b.a(gameAtlas, mainActivity, "progressbar.png", 1, 6);
		coinRegion =
				org.andengine.opengl.c.a.a.b.a(gameAtlas, mainActivity, "coin.png", 4, 2);
		textRegion = 
				org.andengine.opengl.c.a.a.b.a(gameAtlas, mainActivity, "text.png", 1, 3);
		gameOverRegion = 
				org.andengine.opengl.c.a.a.b.a(gameAtlas, mainActivity, "gameover.png");
		gunRegion =
				org.andengine.opengl.c.a.a.b.a(gameAtlas, mainActivity, "gun.png", 2, 1);
		targetRegion =
				org.andengine.opengl.c.a.a.b.a(gameAtlas, mainActivity, "target.png");
		buttonReplayRegion =
				org.andengine.opengl.c.a.a.b.a(gameAtlas, mainActivity, "buttonreplay.png", 3, 1);
		gameLoadingRegion =
				org.andengine.opengl.c.a.a.b.a(gameAtlas, mainActivity, "loading.png", 1, 2);
		clockRegion =
				org.andengine.opengl.c.a.a.b.a(gameAtlas, mainActivity, "clock.png");
		bigShitRegion =
				org.andengine.opengl.c.a.a.b.a(gameAtlas, mainActivity, "bigshit.png");
		shitRegion =
				org.andengine.opengl.c.a.a.b.a(gameAtlas, mainActivity, "shit.png");
		
		// The chicken and bolt images get their own 400 by 300 atlas. It is created with
		// org.andengine.opengl.c.f.b, like the font textures, rather than the f option the other
		// atlases use.
		chickenAtlas = new org.andengine.opengl.c.a.a.c(engine.h(), 400, 300, org.andengine.opengl.c.f.b);
		
		chickenRegion =
				org.andengine.opengl.c.a.a.b.a(chickenAtlas, mainActivity, "chicken.png", 4, 3);
		boltEndRegion =
				org.andengine.opengl.c.a.a.b.a(chickenAtlas, mainActivity, "boltend.png");
		boltMidRegion =
				org.andengine.opengl.c.a.a.b.a(chickenAtlas, mainActivity, "boltmid.png");
		

		// Both atlases share one try block. If the game atlas call throws, the chicken atlas calls
		// are skipped, yet both atlases are still passed to engine.h().a below.
		try {
			gameAtlas.a(new org.andengine.opengl.c.a.b.a.a(0, 1, 0));
			gameAtlas.f();
			chickenAtlas.a(new org.andengine.opengl.c.a.b.a.a(0, 1, 0));
			chickenAtlas.f();
		} catch (org.andengine.opengl.c.a.b.a.b.a e) {
			org.andengine.f.d.a.a(e);
		}
		
		engine.h().a(gameAtlas);
		engine.h().a(chickenAtlas);
	}
	
	public synchronized void loadSplashTextures() {
		// Regions here take explicit positions inside the 800 by 600 atlas: splash.jpg at 0,0 and
		// loading.png at 0,480.
		splashAtlas = new org.andengine.opengl.c.a.a.a_2(engine.h(), 800, 600, org.andengine.opengl.c.f.f);
		
		introSplashRegion =
				org.andengine.opengl.c.a.a.b.a(splashAtlas, mainActivity, "splash.jpg", 0, 0);
		splashLoadingRegion =
				org.andengine.opengl.c.a.a.b.a(splashAtlas, mainActivity, "loading.png", 0, 480, 1, 2);
		
		engine.h().a(splashAtlas);
	}
	
	public synchronized void unloadSplashTextures() {
		// After splashAtlas.k(), only the two region fields are nulled. The atlas field stays set,
		// and sprites already built from these regions still hold their own references.
		splashAtlas.k();
		introSplashRegion = null;
		splashLoadingRegion = null;
	}
	
	public synchronized void loadMenuResources() {
		// All three loaders need initialize to have run. A sound failure does not stop the menu
		// textures, because loadSoundResources catches its own exceptions.
		loadFontResources();
		loadSoundResources();
		loadMenuTextures();
	}
	
	public synchronized void loadGameResources() {
		// Only game textures load here. Fonts and sounds are loaded only through
		// loadMenuResources.
		loadGameTextures();
	}
}
