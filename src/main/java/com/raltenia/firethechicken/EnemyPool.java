/*
 * Gives SpritePool its "enemy" sprites as Enemy instances, each created with b(true) already set.
 */
package com.raltenia.firethechicken;

/**
 * Pool of chickens, tagged like the other pools so recycleTaggedSprites clears them.
 */
public class EnemyPool extends SpritePool {
	public EnemyPool() {
		super(ResourceManager.getInstance().chickenRegion, "enemy");
	}
	
	@Override
	protected org.andengine.c.f.d createSprite() {
		Enemy enemy = new Enemy();
		enemy.b(true);
		
		return enemy;
	}
}
