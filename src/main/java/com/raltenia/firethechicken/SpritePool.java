/*
 * Pools sprites built from one texture region, and stamps each prepared sprite with a string tag
 * so it can be found among a layer's children. The overridden hooks delegate to helpers: b()
 * creates a sprite, a(Object) runs initSprite to tag it, and b(Object) runs resetSprite to clear
 * the tag. recycleTaggedSprites scans a layer and passes each child whose H() equals the tag to
 * recyclePoolItem.
 */
package com.raltenia.firethechicken;

import org.andengine.c.a_2;
import org.andengine.c.b_2;

public class SpritePool extends org.andengine.f.a.f.a {
	private org.andengine.opengl.c.c.b spriteRegion;
	private String tag;
	
	public SpritePool(org.andengine.opengl.c.c.b region, String tag) {
		spriteRegion = region;
		this.tag = tag;
	}
	
	protected org.andengine.c.f.d createSprite() {
		org.andengine.c.f.d sprite = new org.andengine.c.f.d(0f, 0f, spriteRegion.i(),
				ResourceManager.getInstance().vertexBufferManager);
		sprite.b(true);
		
		return sprite;
	}
	
	@Override
	protected void a(Object pObject) {
		org.andengine.c.f.d sprite = (org.andengine.c.f.d) pObject;
		initSprite(sprite);
	}
	
	/* Recycle tagged sprites. */
	public synchronized void recycleTaggedSprites(a_2 layer) {
		b_2 entity;
		// Walks from the last child down to index 0, so that if recycling detaches a child, the
		// indices still to be visited do not shift.
		for (int i = layer.w() - 1; i >= 0; i--) {
			entity = layer.f(i);
			if (entity != null) {
				// Untagged children are skipped. Any child with an equal tag is recycled, even one
				// made by another pool that uses the same tag string.
				if (entity.H() != null && entity.H().equals(tag))
					recyclePoolItem(entity);
			}
		}
	}
	
	protected void initSprite(org.andengine.c.f.d sprite) {
		sprite.k_();
		// This is the value recycleTaggedSprites matches on. resetSprite replaces it with null, so
		// a reset sprite no longer matches.
		sprite.a(tag);
		sprite.a(false);
		sprite.z();
	}
	
	@Override
	protected Object b() {
		return createSprite();
	}
	
	@Override
	protected void b(Object pObject) {
		org.andengine.c.f.d sprite = (org.andengine.c.f.d) pObject;
		resetSprite(sprite);
	}
	
	protected void resetSprite(org.andengine.c.f.d sprite) {
		sprite.a((Object) null);
		sprite.a(false);
		sprite.b(true);
	}
}
