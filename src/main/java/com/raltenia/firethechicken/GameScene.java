/*
 * Runs one round of a tap-to-shoot game: enemies spawn in waves from static pools, each tap in
 * play draws two jagged bolts toward the touch point, and two bars end the round in a bonus or a
 * game over. GameManager.stage drives the flow: resetScene sets 1 after its fade, the first tap
 * moves the gun and then sets 3, a full time bar sets 4 until the bonus banner leaves, and a full
 * progress bar sets 6 and shows levelSelect. Spawning and both timer effects act only in stage 3.
 * createScene must run before prepareScene, because it builds the timers and pools that resetScene
 * uses.
 */
package com.raltenia.firethechicken;

import java.util.ArrayList;
import java.util.Collections;

import android.opengl.GLES20;
import android.view.MotionEvent;

import org.andengine.c.f.a_2;
import org.andengine.c.g.b_2;

import com.badlogic.gdx.math.Vector2;

public class GameScene extends BaseScene implements org.andengine.c.d.c {

	/**
	 * Holds the two repeating timers built in initTimers; pauseTimers and resumeTimers walk this
	 * list.
	 */
	private ArrayList<org.andengine.b.b.b.b> timers;
	
	private b_2 scoreText;
	
	private LongProgressBar timeBar;
	private ShortProgressBar progressBar;
	
	private org.andengine.c.f.e bonusBanner;
	private a_2 gun;

	private org.andengine.c.c.a_2 gameOverPanel;
	
	private org.andengine.c.f.d readyBanner;
	private org.andengine.c.f.d instructionBanner;
	private boolean showInstruction;
	
	private LevelSelectScene levelSelect;
	
	/**
	 * These pools are public static shared state, and initPools replaces all four each time
	 * createScene runs.
	 */
	public static EnemyPool enemyPool;
	public static SpritePool dropPool;
	public static SpritePool boltJoinPool;
	public static SpritePool boltSegmentPool;

	/**
	 * elapsed gathers frame time during stage 3, and a wave spawns each time it passes
	 * spawnInterval; the 20-second timer lowers spawnInterval, and resetScene and showBonus put
	 * both back to 2.0.
	 */
	private float elapsed;
	private float spawnInterval; 

	// LAYERS
	public org.andengine.c.a_2 layerBack;
	public org.andengine.c.a_2 layerMiddle;
	public org.andengine.c.a_2 layerBolts;
	public org.andengine.c.a_2 layerUI;
	
	public org.andengine.c.f.d target;
	
	@Override
	public void createScene() {
		a(new org.andengine.c.d.a.d(
				new org.andengine.c.f.d(400, 
						240, 
						resources.backgroundRegion, 
						vertexBufferManager)));
		
		layerBack = new org.andengine.c.a_2();
		layerMiddle = new org.andengine.c.a_2();
		layerBolts = new org.andengine.c.a_2();
		layerUI = new org.andengine.c.a_2();
		
		b(layerBack);
		b(layerMiddle);
		b(layerBolts);
		b(layerUI);

		// The ten-character placeholder matches the width of the "%08d00" text that addScore and
		// resetScene write for scores below 100,000,000.
		scoreText = new b_2(
				440, 
				450, 
				resources.largeFont, 
				"0000000000", 
				vertexBufferManager);
		layerUI.b(scoreText);
		
		org.andengine.c.f.e coinIcon = new org.andengine.c.f.e(-20,20, resources.coinRegion, vertexBufferManager);
		coinIcon.f(0.4f);
		coinIcon.b(true);
		scoreText.b(coinIcon);

		// When this bar fills, showBonus gets variant 0, 1 or 2; variant 0 later pays 20000 and
		// the other two pay 10000.
		timeBar = new LongProgressBar(
				700, 
				450, 
				3,
				new LongProgressBar.LongProgressBarListener() {
					@Override
					public void onEmpty() {
					}
					@Override
					public void onFull() {
						GameScene.this.showBonus(GameManager.random.nextInt(3));
					}
				});
		timeBar.b(true);
		layerUI.b(timeBar);
		
		// Filling this bar through addProgress ends the round with showGameOver.
		progressBar = new ShortProgressBar(
				120, 
				450, 
				5,
				new ShortProgressBar.ShortProgressBarListener() {
					@Override
					public void onEmpty() {}
					@Override
					public void onFull() {
						GameScene.this.showGameOver();
					}
				});
		progressBar.b(true);
		layerUI.b(progressBar);
		
		gun = new a_2(0, 0, resources.gunRegion, vertexBufferManager);
		gun.a(100L);
		layerUI.b(gun);
		
		bonusBanner = new org.andengine.c.f.e(
				0, 0, resources.textRegion, resources.vertexBufferManager);
		bonusBanner.a(0);
		layerUI.b(bonusBanner);

		target = new org.andengine.c.f.d(0,
				0, 
				resources.targetRegion, 
				vertexBufferManager);

		target.a(false);
		target.b(true);
		b(target);

		instructionBanner = new org.andengine.c.f.d(400, 
				280,
				resources.instructionRegion, 
				vertexBufferManager);
		instructionBanner.a(false);
		layerUI.b(instructionBanner);
		
		readyBanner = new org.andengine.c.f.d(400, 
				150, 
				resources.buttonReadyRegion, 
				vertexBufferManager);
		readyBanner.a(false);
		layerUI.b(readyBanner);
		
		gameOverPanel = new org.andengine.c.c.a_2(400, 240, 800, 480, vertexBufferManager) {
			@Override
			protected void a_(org.andengine.opengl.util.d glState, org.andengine.b.a.a_2 pCamera) {
				super.a_(glState, pCamera);
				
				glState.f();
			}
		};
		gameOverPanel.a(org.andengine.f.a.c.a.b_3);
		gameOverPanel.g(0.0f);
		layerUI.b(gameOverPanel);
		
		// resetScene and the panel's fade listener both cast gameOverPanel.f(0) to a_2 and use it
		// as this sprite, which is the first child given to the panel.
		a_2 loadingSprite = new a_2(
				400, 
				240, 
				resources.gameLoadingRegion, 
				vertexBufferManager);
		loadingSprite.a(120L);
		gameOverPanel.b(loadingSprite);

		levelSelect = new LevelSelectScene(
				new LevelSelectScene.LevelSelectListener() {
					@Override
					public void onLevelSelected(int levelIndex) {
						if(levelIndex == 0)
						{
							resources.mainActivity.returnToMenu();
						}
						else
						{
							resetScene();
						}
					}
				});
		// LevelSelectScene fills only the first two of its three levelButtons slots, and both are
		// passed here.
		a((org.andengine.c.d.d)levelSelect.levelButtons[0]);
		a((org.andengine.c.d.d)levelSelect.levelButtons[1]);
		layerUI.b(levelSelect);

		a((org.andengine.c.d.c)this);
		
		initTimers();
		
		// Pools must exist before prepareScene, whose resetScene calls resetPools, and before the
		// first stage-3 update obtains enemies.
		initPools();
	}

	@Override
	protected void a(float dt) {
		// elapsed grows only in stage 3, so time spent in stages 1, 4 and 6 never builds up a
		// burst of waves.
		if(GameManager.stage == 3)
		{
			elapsed += dt;
			if(elapsed > spawnInterval)
			{
				// Subtracting keeps the overshoot: with spawnInterval 2.0 and elapsed 2.03, the
				// next wave is timed from 0.03.
				elapsed -= spawnInterval; 
				
				// prevYIndex keeps consecutive enemies off the same row and carries over into the
				// left group; its start of 0 can never match, since rows run from 160 to 400 in
				// steps of 40.
				int prevYIndex = 0;
				int[] xIndexList = new int[3];
				int[] yIndexList = new int[3];
				int[] zIndexList = new int[3];
				Enemy[] enemyList = new Enemy[3];
				
				// Enemies entering from the right, drawn in depth order
				int fromRightCount = GameManager.random.nextInt(3) + 1;
				
				for(int i = 0; i<fromRightCount; i++)
				{
					// One to three enemies fit the three-slot arrays; x falls between 850 and 940,
					// right of the 800-wide scene.
					enemyList[i] = (Enemy)enemyPool.obtainPoolItem();
					zIndexList[i] = enemyList[i].getDepth();
					xIndexList[i] = 850 + GameManager.random.nextInt(10) * 10;
					
					do
					{
						yIndexList[i] = 160 + GameManager.random.nextInt(7) * 40;
					}
					while(yIndexList[i] == prevYIndex);
					prevYIndex = yIndexList[i];
				}
				
				// Exchange sort by ascending depth that moves each y with its depth but leaves
				// enemyList and xIndexList in place; for depths 3 and 1 with y 200 and 320, enemy
				// 0 ends up at y 320.
				for(int i = 0; i<fromRightCount - 1; i++)
				{
					for(int j= i+1; j<fromRightCount; j++)
					{
						if(zIndexList[i] > zIndexList[j])
						{
							int tempz = zIndexList[i];
							zIndexList[i] = zIndexList[j];
							zIndexList[j] = tempz;
							
							int tempy = yIndexList[i];
							yIndexList[i] = yIndexList[j];
							yIndexList[j] = tempy;
						}
					}
				}
				
				for(int i=0; i<fromRightCount; i++)
				{
					Enemy enemy = enemyList[i];
					enemy.b(xIndexList[i], yIndexList[i]);
					enemy.a(true);
					enemy.startRandomFlight();
					
					if(!enemy.n())
					{
						layerMiddle.b(enemy);
					}
				}

				// Enemies entering from the left
				int fromLeftCount = GameManager.random.nextInt(3) + 1;
				
				// The left group reuses the arrays, overwriting only the first fromLeftCount
				// entries, and starts enemies between x -140 and -50.
				for(int i = 0; i<fromLeftCount; i++)
				{
					enemyList[i] = (Enemy)enemyPool.obtainPoolItem();
					zIndexList[i] = enemyList[i].getDepth();
					xIndexList[i] = -50 - GameManager.random.nextInt(10) * 10;
					
					do
					{
						yIndexList[i] = 160 + GameManager.random.nextInt(7) * 40;
					}
					while(yIndexList[i] == prevYIndex);
					prevYIndex = yIndexList[i];
				}

				for(int i = 0; i<fromLeftCount - 1; i++)
				{
					for(int j= i+1; j<fromLeftCount; j++)
					{
						if(zIndexList[i] > zIndexList[j])
						{
							int tempz = zIndexList[i];
							zIndexList[i] = zIndexList[j];
							zIndexList[j] = tempz;
							
							int tempy = yIndexList[i];
							yIndexList[i] = yIndexList[j];
							yIndexList[j] = tempy;
						}
					}
				}
				
				for(int i=0; i<fromLeftCount; i++)
				{
					Enemy enemy = enemyList[i];
					enemy.b(xIndexList[i], yIndexList[i]);
					enemy.a(true);
					enemy.startRandomFlight();
					
					if(!enemy.n())
					{
						layerMiddle.b(enemy);
					}
				}
			}
		}
		
		super.a(dt);
	}

	// Builds a jagged bolt from randomly displaced points along the line
	private void drawBolt(float sx, float sy, float ex, float ey, float offset)
	{
		Vector2 distVec = new Vector2(ex - sx, ey - sy);
		// normVec is the unit perpendicular to the line, along which each point is pushed
		// sideways.
		Vector2 normVec = new Vector2(-distVec.y, distVec.x).nor();
		float distance = distVec.len();
		
		ArrayList<Float> pointList = new ArrayList<Float>();
		
		pointList.add(0f);
		
		// One random fraction per 5 units of length: distance 100 gives 20 fractions and 101 gives
		// 21, plus the 0 that anchors the start.
		for(int i=0; i< distance / 5; i++)
		{
			pointList.add(GameManager.random.nextFloat());
		}
		
		// Sorting turns the fractions into positions that advance from the start toward the end.
		Collections.sort(pointList);
		
		float amount = 1 / 20f;
		
		Vector2 cp = new Vector2(sx, sy);
		
		float prev = 0;
		
		for(int i=1; i<pointList.size(); i++)
		{
			float cur = pointList.get(i);
			
			float scale = cur - pointList.get(i - 1);
			
			// With distance 100 and a gap of 0.05, scale is 100 * 0.05 * 0.05 = 0.25.
			scale = distance * amount * scale;
			
			float envelope;
			// Within the last 5 percent the offset shrinks linearly toward 0 so the bolt closes on
			// its end point; cur 0.975 gives envelope 0.5.
			if(cur > 0.95) {
				envelope = 1f - cur;
				envelope *= 20.0f;
			}
			else {
				envelope = 1.0f;
			}
			
			// A uniform offset between -20 and 20 units across the line.
			float displacement = (float) (-20.0f + (20.0f + 20.0f) * GameManager.random.nextDouble());
			
			// This equals prev + (displacement - prev) * scale, so wider gaps move further toward
			// the new random offset. scale is not clamped; above 1 it passes displacement.
			float currentDepth = (displacement - (displacement - prev) * (1.0f - scale)) * envelope;
			
			Vector2 np = new Vector2(
					sx + cur * distVec.x + normVec.x * currentDepth, 
					sy + cur * distVec.y + normVec.y * currentDepth);
			
			// The first segment gets joint type 1 at its start; inner segments get none.
			drawSegment(cp, np, i == 1 ? 1 : 0, offset);
			
			cp = np;
			
			prev = currentDepth;
		}
		
		// The closing segment reaches exactly (ex, ey) and carries joint type 2 at that end.
		drawSegment(cp, new Vector2(ex, ey), 2, offset);
	}
	
	private void drawSegment(Vector2 v1, Vector2 v2, int jointType, float offset) 
	{
		Vector2 distVec = new Vector2(v2.x - v1.x, v2.y - v1.y);
		Vector2 middle = new Vector2((v2.x + v1.x) / 2.0f, (v2.y + v1.y) / 2.0f);
		
		// 90 minus the direction in degrees, moved into 0 to 360: pointing right gives 90,
		// pointing up gives 0, and pointing left gives 90 - 180 + 360 = 270.
		float angle = (float) (90. - Math.toDegrees(Math.atan2(distVec.y, distVec.x)));
		if(angle < 0)
		{
			angle = angle + 360;
		}
		
		// Type 1 puts a joint sprite at v1 and type 2 at v2; type 0 draws only the segment.
		if (jointType != 0) {
			org.andengine.c.f.d joint = (org.andengine.c.f.d) boltJoinPool.obtainPoolItem();
			joint.a(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
			if(!joint.n()) {
				layerMiddle.b(joint);
			}

			if (jointType == 1) {
				joint.b(v1.x, v1.y);
				joint.e(true);
			} else if (jointType == 2) {
				joint.b(v2.x, v2.y);
			}

			joint.e(0.5f);
			joint.d(angle);
			
			// Each joint runs a 0.2-second modifier from 1.0 to 0.0 whose b callback returns the
			// sprite to boltJoinPool, so every bolt piece is recycled separately.
			joint.a(new org.andengine.c.b.k(
					new org.andengine.c.b.a(0.2f, 1.0f, 0.0f, 
							new org.andengine.c.b.f.a() {
								public void b(org.andengine.f.g.e<org.andengine.c.b_2> pModifier, org.andengine.c.b_2 pEntity) {
									boltJoinPool.recyclePoolItem(pEntity);
								}
								public void a(org.andengine.f.g.e<org.andengine.c.b_2> pModifier, org.andengine.c.b_2 pEntity) {
									pEntity.a(true);
								}
							})));
		}

		org.andengine.c.f.d segment = (org.andengine.c.f.d) boltSegmentPool.obtainPoolItem();
		segment.a(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
		if(!segment.n()) {
			layerBolts.b(segment);
		}
		// The segment sprite is centred on the midpoint between v1 and v2.
		segment.b(middle.x, middle.y);
		// The second value is distVec.len() plus 1.0.
		segment.e(0.5f, distVec.len() + 2.0f * 0.5f);
		segment.d(angle);

		// Same 0.2-second modifier as the joint, returning the segment to boltSegmentPool.
		segment.a(new org.andengine.c.b.k(
				new org.andengine.c.b.a(0.2f, 1.0f, 0.0f, 
						new org.andengine.c.b.f.a() {
							public void b(org.andengine.f.g.e<org.andengine.c.b_2> pModifier, org.andengine.c.b_2 pEntity) {
								boltSegmentPool.recyclePoolItem(pEntity);
							}
							public void a(org.andengine.f.g.e<org.andengine.c.b_2> pModifier, org.andengine.c.b_2 pEntity) {
								pEntity.a(true);
							}
						})));
	}
	
	public void addScore(int points) {
		GameManager.getInstance().addScore(points);

		// The two literal zeros show the stored score times 100: a stored 1234 appears as
		// 0000123400.
		scoreText.a(String.format("%08d00", 
				GameManager.getInstance().getScore()));
	}
	
	@Override
	public boolean a(org.andengine.c.d.e pScene, org.andengine.d.b.a_2 pSceneTouchEvent) {
		// In stage 1 a tap starts the gun motion; stage stays 1 until that 0.6-second motion's b
		// callback sets 3, so another tap within that time runs this case again.
		if(GameManager.stage == 1) {
			switch(pSceneTouchEvent.e()) {
			case MotionEvent.ACTION_DOWN:
				readyBanner.z();
				readyBanner.a(false);
				readyBanner.b(true);
				
				instructionBanner.a(false);
				instructionBanner.b(true);
				
				gun.a(new org.andengine.c.b.i(0.6f, -58, 58, new org.andengine.c.b.f.a() {
					public void a(org.andengine.f.g.e<org.andengine.c.b_2> pModifier, org.andengine.c.b_2 pEntity) {
					}
					public void b(org.andengine.f.g.e<org.andengine.c.b_2> pModifier, org.andengine.c.b_2 pEntity) {
						resumeTimers();
						GameManager.stage = 3;
					}
				}, org.andengine.f.g.a.d.a()));
				
				break;
			}
		} else if(GameManager.stage == 3) {
			// Taps are ignored while target.m() is true.
			if(pSceneTouchEvent.e() == MotionEvent.ACTION_DOWN && !target.m()) {
				// The target jumps to the touch point, and after a 0.1-second delay the sound
				// plays and both bolts are drawn.
				target.b(pSceneTouchEvent.b(), pSceneTouchEvent.c());
				
				target.b(false);
				target.a(new org.andengine.c.b.b(
						0.1f, new org.andengine.c.b.f.a() {
							public void a(org.andengine.f.g.e<org.andengine.c.b_2> pModifier, org.andengine.c.b_2 pEntity) {
								target.a(true);
							}
							public void b(org.andengine.f.g.e<org.andengine.c.b_2> pModifier, org.andengine.c.b_2 pEntity) {
								
								ResourceManager.getInstance().electricSound.d();

								// Both bolts start from fixed points 18 apart at y 117 and end at
								// the target's position.
								drawBolt(391, 117, pEntity.r(), pEntity.s(), 0);
								drawBolt(409, 117, pEntity.r(), pEntity.s(), 0);

								pEntity.a(false);
								pEntity.b(true);
							}
						}));
			}
		}
		
		// Every event is reported as handled, in any stage.
		return true;
	}

	@Override
	public void onBackKeyPressed() {
		// Pausing first means neither timer fires while the menu is shown.
		pauseTimers();
		activity.returnToMenu();
	}

	public void showBonus(final int variant) {
		// Stage 4 halts spawning and both timer effects while the banner shows; elapsed and
		// spawnInterval return to 2.0, undoing any speed-up.
		GameManager.stage = 4;
		pauseTimers();
		
		elapsed = 2.0f;
		spawnInterval = 2.0f; 
		
		// The banner starts and ends at 480 plus half of u().
		final float halfHeight = bonusBanner.u() / 2.0f;
		
		bonusBanner.a(variant);
		bonusBanner.b(false);
		// Slides in over 0.6 seconds, holds 2.0 and slides out over 0.6, 3.2 seconds in all; the
		// listener's b then pays out, clears enemies and bolts, empties both bars and
		// GameManager's progress and time, and returns to stage 3.
		bonusBanner.a(
				new org.andengine.c.b.k(
				new org.andengine.c.b.f.a() {
					public void a(org.andengine.f.g.e<org.andengine.c.b_2> pModifier, org.andengine.c.b_2 pEntity) {
						
					}
					public void b(org.andengine.f.g.e<org.andengine.c.b_2> pModifier, org.andengine.c.b_2 pEntity) {
						pEntity.b(true);

						resources.cashSound.d();
						
						addScore(variant == 0 ? 20000 : 10000);
						
						resetPools();
						
						resumeTimers();
						
						timeBar.k_();
						
						progressBar.k_();
						
						GameManager.getInstance().setProgress(0);
						GameManager.getInstance().setTime(0);
						GameManager.stage = 3;
					}
				},
				new org.andengine.c.b.i(
						0.6f, 
						480 + halfHeight, 
						240, 
						org.andengine.f.g.a.d.a()),
						new org.andengine.c.b.b(
								2.0f),
								new org.andengine.c.b.i(
										0.6f, 
										240, 
										480 + halfHeight, 
										org.andengine.f.g.a.d.a())));
	}
	
	/**
	 * Places levelSelect at y 780 and bonusBanner at y 540 before the first reset. refreshScores
	 * later slides levelSelect between 660 and 240.
	 */
	public void prepareScene() {
		showInstruction = true;
		
		scoreText.z();
		
		gun.z();
		
		gameOverPanel.b(true);
		gameOverPanel.z();
		
		bonusBanner.b(true);
		bonusBanner.b(400, 540);
		bonusBanner.z();

		levelSelect.b(true);
		levelSelect.b(400, 780);
		levelSelect.z();
		
		resetScene();
	}
	
	public void pauseTimers() {
		for(int i=0; i<timers.size(); i++) {
			timers.get(i).a(true);
		}
	}
	
	public void resumeTimers() {
		for(int i=0; i<timers.size(); i++) {
			timers.get(i).k_();
			timers.get(i).a(false);
		}
	}
	
	public void initPools() {
		enemyPool = new EnemyPool();
		enemyPool.batchAllocatePoolItems(50);
		
		dropPool = new SpritePool(
				resources.shitRegion, "shit");
		dropPool.batchAllocatePoolItems(10);
		
		boltJoinPool = new SpritePool(
				resources.boltEndRegion, "boltjoin");
		boltJoinPool.batchAllocatePoolItems(30);
		
		boltSegmentPool = new SpritePool(
				resources.boltMidRegion, "boltsegment");
		// A bolt of length 300 uses 61 segments and 2 joints, so one tap with two such bolts takes
		// 122 of the 300 segments for the 0.2 seconds they last.
		boltSegmentPool.batchAllocatePoolItems(300);
	}
	
	public void resetPools() {
		enemyPool.recycleTaggedSprites(layerMiddle);
		
		dropPool.recycleTaggedSprites(layerBack);
		
		boltJoinPool.recycleTaggedSprites(layerBolts);
		
		boltSegmentPool.recycleTaggedSprites(layerBolts);
	}
	
	public void resetScene() {
		gameOverPanel.g(1.0f);
		
		// With both at 2.0, elapsed passes spawnInterval on the first stage-3 frame, so the first
		// wave comes at once.
		elapsed = 2.0f;
		spawnInterval = 2.0f; 
		
		a_2 loadingSprite = (a_2) gameOverPanel.f(0);
		loadingSprite.a(true);
		loadingSprite.b(false);
			
		// GameManager is reset before the score text below is rebuilt from getScore.
		GameManager.getInstance().reset();
		
		resetPools();
			
		camera.a((org.andengine.b.a.a.a)null);
		
		camera.a((org.andengine.c.b_2)null);
		
		// Centres the camera on 400,240, the centre of the background and of the 800 by 480 panel.
		camera.a(400, 240);

		scoreText.b(400, 450);
		scoreText.a(String.format("%08d00", GameManager.getInstance().getScore()));

		timeBar.k_();
		
		progressBar.k_();
		
		gun.b(400, -50);

		// instructionBanner is set up only on the first reset after prepareScene; readyBanner is set
		// up on every reset.
		if(showInstruction)
		{
			instructionBanner.a(true);
			instructionBanner.b(false);
			showInstruction = false;
		}
		
		readyBanner.a(true);
		readyBanner.b(false);
		readyBanner.a(new org.andengine.c.b.g(
				new org.andengine.c.b.k(
					new org.andengine.c.b.j(
							0.5f, 1.0f, 1.1f), 
					new org.andengine.c.b.j(
							0.5f, 1.1f, 1.0f))));

		gameOverPanel.b(false);
		// The panel holds 2.0 seconds, then runs a 1.0-second modifier from 1.0 to 0.0 whose b
		// callback sets stage 1, so play can start no sooner than 3 seconds after a reset;
		// menuMusic restarts from 0 unless menuMusic.i() returns true.
		gameOverPanel.a(
				new org.andengine.c.b.k(
					new org.andengine.c.b.b(
							2.0f), 
					new org.andengine.c.b.a(
							1.0f, 1.0f, 0.0f, 
							new org.andengine.c.b.f.a() {
								public void a(org.andengine.f.g.e<org.andengine.c.b_2> pModifier, org.andengine.c.b_2 pEntity) {
									a_2 loadingSprite = (a_2) pEntity.f(0);
									loadingSprite.a(false);
									loadingSprite.b(true);
								}
								public void b(org.andengine.f.g.e<org.andengine.c.b_2> pModifier, org.andengine.c.b_2 pEntity) {
									gameOverPanel.b(true);
									
									GameManager.stage = 1;
									
									if(resources.menuMusic != null)
									{
										if(!resources.menuMusic.i())
										{
											resources.menuMusic.a(0);
											resources.menuMusic.d();
										}
									}
								}
							}
					)
				)
		);
	}
	
	private void initTimers()
	{
		timers = new ArrayList<org.andengine.b.b.b.b>();
		
		// Every 20 seconds of play, enemies spawn faster
		timers.add(new org.andengine.b.b.b.b(20, new org.andengine.b.b.b.a() {
			@Override
			public void a(org.andengine.b.b.b.b pTimerHandler) {
				pTimerHandler.k_();
				
				if(GameManager.stage == 3)
				{
					// With steps of 0.05 and a floor of 0.5, spawnInterval needs about 30 steps,
					// roughly ten minutes of stage-3 play, to fall from 2.0 to its minimum.
					spawnInterval -= 0.05f;
				    if(spawnInterval < 0.5f)
					{
				    	spawnInterval = 0.5f;
					}
				}
			}
		}));
		
		// Every second of play, advance the counter bar
		timers.add(new org.andengine.b.b.b.b(1, new org.andengine.b.b.b.a() {
			@Override
			public void a(org.andengine.b.b.b.b pTimerHandler) {
				pTimerHandler.k_();
				
				if(GameManager.stage == 3)
				{
					// GameManager holds the time and timeBar mirrors it each second; a full bar
					// leads to showBonus.
					GameManager.getInstance().addTime(1);
					
					timeBar.setProgress(GameManager.getInstance().getTime());
				}
			}
		}));
		
		// Timers are created in the same state pauseTimers sets. resumeTimers runs when the gun
		// motion from the first tap finishes.
		for(int i=0; i<timers.size(); i++)
		{
			timers.get(i).a(true);
			
			engine.a(timers.get(i));
		}
	}
	
	public void addProgress() {
		// GameManager holds the count and progressBar only mirrors it; showBonus zeroes both when
		// its banner leaves.
		GameManager.getInstance().addProgress(1);
		
		progressBar.setProgress(GameManager.getInstance().getProgress());
	}
	
	public void showGameOver() {
		// Stage 6 stops spawning and timer effects; after the panel's 0.6-second modifier from 0.0
		// to 0.6, its b callback calls levelSelect.refreshScores, which slides the score panel in.
		GameManager.stage = 6;
		
		ResourceManager.getInstance().menuMusic.e();
		
		pauseTimers();

		gameOverPanel.b(false);
		gameOverPanel.a(new org.andengine.c.b.a(
						0.6f, 
						0.0f, 
						0.6f, 
						new org.andengine.c.b.f.a() {
							public void a(org.andengine.f.g.e<org.andengine.c.b_2> pModifier, org.andengine.c.b_2 pEntity) {
								
							}
							public void b(org.andengine.f.g.e<org.andengine.c.b_2> pModifier, org.andengine.c.b_2 pEntity) {
								pEntity.b(true);
								
								levelSelect.b(false);
								levelSelect.refreshScores();
							}
				}));
	}
}
