/*
 * While GameManager.stage is 3, each frame moves the chicken by its speed, releases one drop from
 * GameScene.dropPool as it passes dropX, and tests it against GameScene's target; a hit scores a
 * point and, like leaving the screen, returns it to GameScene.enemyPool. startRandomFlight reads
 * the current position, so it must follow placement.
 */
package com.raltenia.firethechicken;

/**
 * A chicken. Its depth, 0 to 2, is drawn each time it is taken from the pool and picks its row of
 * the sheet. While the round is in play it flies across to the other side, drops once on the way,
 * and is hit when the target shows over it; off screen or hit, it goes back to the pool.
 */
public class Enemy extends org.andengine.c.f.a_2 {
	private static final float GROUND_Y = 30f;
	
	private int depth;
	private float speed;
	private float dropX;
	private boolean dropped;
	
	public Enemy() {
		super(0f, 0f, ResourceManager.getInstance().chickenRegion.i(),
				ResourceManager.getInstance().vertexBufferManager);
	}
	
	public int getDepth() {
		return depth;
	}
	
	@Override
	public void k_() {
		super.k_();
		depth = GameManager.random.nextInt(3);
		// The sheet has four frames a row, one row a depth.
		a(100L, depth * 4, depth * 4 + 3);
	}
	
	/* From the right it flies left, from the left right, at 120 to 240 a second. */
	public void startRandomFlight() {
		// Example: at 650, nextInt(121) of 80 gives speed -200, flying left at 200 a second; at
		// 400 or less the sign stays positive.
		speed = (120 + GameManager.random.nextInt(121)) * (r() > 400 ? -1 : 1);
		dropX = 100 + GameManager.random.nextInt(601);
		dropped = false;
	}
	
	@Override
	protected void a(float seconds) {
		super.a(seconds);
		if (GameManager.stage != 3)
			return;
		
		b(r() + speed * seconds);
		// dropped limits each flight to one drop, however many frames pass beyond dropX.
		if (!dropped && (speed < 0 ? r() <= dropX : r() >= dropX)) {
			dropped = true;
			drop();
		}
		
		GameScene scene = SceneManager.getInstance().gameScene;
		org.andengine.c.f.d target = scene.target;
		// Overlap on each axis: the gap between positions must be under half the summed sizes.
		if (target.m() && Math.abs(target.r() - r()) < (target.t() + t()) / 2
				&& Math.abs(target.s() - s()) < (target.u() + u()) / 2) {
			ResourceManager.getInstance().chickenSound.d();
			scene.addScore(1);
			GameScene.enemyPool.recyclePoolItem(this);
		} else if (speed < 0 ? r() < -150 : r() > 950) {
			GameScene.enemyPool.recyclePoolItem(this);
		}
	}
	
	/* The drop falls to the ground, where it counts while the round is in play. */
	private void drop() {
		final GameScene scene = SceneManager.getInstance().gameScene;
		org.andengine.c.f.d dropSprite = (org.andengine.c.f.d) GameScene.dropPool.obtainPoolItem();
		if (!dropSprite.n())
			scene.layerBack.b(dropSprite);
		dropSprite.b(r(), s());
		dropSprite.a(true);
		// Fall time is the height above GROUND_Y over 300: from 330 it is (330 - 30) / 300 = 1 s.
		dropSprite.a(new org.andengine.c.b.i((s() - GROUND_Y) / 300f, s(), GROUND_Y,
				new org.andengine.c.b.f.a() {
					public void a(org.andengine.f.g.e<org.andengine.c.b_2> pModifier, org.andengine.c.b_2 pDrop) {
					}
					public void b(org.andengine.f.g.e<org.andengine.c.b_2> pModifier, org.andengine.c.b_2 pDrop) {
						GameScene.dropPool.recyclePoolItem(pDrop);
						// Drops landing once play has stopped are recycled uncounted.
						if (GameManager.stage == 3)
							scene.addProgress();
					}
				}, org.andengine.f.g.a.b.a()));
	}
}
