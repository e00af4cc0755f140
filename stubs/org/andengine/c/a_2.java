/*
 * Stand-in for the game engine's entity (the real engine is not served here). It keeps position,
 * size, visibility, parent and children, modifiers and user data, and runs the modifiers and the
 * children on each update. Nothing is drawn, so colour, alpha, scale and rotation are not kept.
 */
package org.andengine.c;

import java.util.ArrayList;

public class a_2 implements b_2 {
	private float x;
	private float y;
	private final float width;
	private final float height;
	private boolean visible = true;
	private boolean ignoreUpdate;
	private Object userData;
	private a_2 parent;
	private final ArrayList<a_2> children = new ArrayList<a_2>();
	private final ArrayList<org.andengine.c.b.f> modifiers = new ArrayList<org.andengine.c.b.f>();

	public a_2() {
		this(0f, 0f);
	}

	public a_2(float x, float y) {
		this(x, y, 0f, 0f);
	}

	protected a_2(float x, float y, float width, float height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public void a(boolean visible) {
		this.visible = visible;
	}

	public boolean m() {
		return visible;
	}

	public void b(boolean ignoreUpdate) {
		this.ignoreUpdate = ignoreUpdate;
	}

	public void b(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public void b(float x) {
		this.x = x;
	}

	public float r() {
		return x;
	}

	public float s() {
		return y;
	}

	public float t() {
		return width;
	}

	public float u() {
		return height;
	}

	/* Attach a child; its position is relative to this entity. */
	public void b(b_2 child) {
		// No check for an existing parent here: the child is re-parented and stays in the old
		// parent's list too, whereas AndEngine's attachChild throws IllegalStateException for a
		// child that already has a parent.
		a_2 entity = (a_2) child;
		entity.parent = this;
		children.add(entity);
	}

	public b_2 f(int index) {
		return children.get(index);
	}

	public int w() {
		return children.size();
	}

	public boolean n() {
		return parent != null;
	}

	/* Detach from the parent. */
	public void x() {
		if (parent != null) {
			parent.children.remove(this);
			parent = null;
		}
	}

	/* Dispose: detached, with no children or modifiers left. */
	public void I() {
		x();
		children.clear();
		modifiers.clear();
	}

	public void a(org.andengine.c.b.f modifier) {
		modifiers.add(modifier);
	}

	public void z() {
		modifiers.clear();
	}

	public void a(Object userData) {
		this.userData = userData;
	}

	public Object H() {
		return userData;
	}

	public void a(org.andengine.f.a.c.a colour) {
	}

	public void e(int argb) {
	}

	public void g(float alpha) {
	}

	public void f(float scale) {
	}

	public void e(float scaleX) {
	}

	public void e(float scaleX, float scaleY) {
	}

	public void d(float rotation) {
	}

	/* Back to a fresh state: visible and updating. */
	public void k_() {
		visible = true;
		ignoreUpdate = false;
	}

	/* The engine's per-frame call: nothing runs while updates are ignored. */
	public void v(float seconds) {
		if (!ignoreUpdate)
			a(seconds);
	}

	/* Runs the modifiers, dropping the finished ones, then updates the children. */
	protected void a(float seconds) {
		for (int i = 0; i < modifiers.size(); i++) {
			org.andengine.c.b.f modifier = modifiers.get(i);
			if (modifier.a(seconds, this) && modifiers.remove(modifier))
				i--;
		}
		for (int i = 0; i < children.size(); i++)
			children.get(i).v(seconds);
	}

	protected void a_(org.andengine.opengl.util.d glState, org.andengine.b.a.a_2 camera) {
	}

	/* The scene point in this entity's own coordinates (origin bottom left), or null outside it. */
	public float[] o(float sceneX, float sceneY) {
		float localX = sceneX + width / 2;
		float localY = sceneY + height / 2;
		for (a_2 entity = this; entity != null; entity = entity.parent) {
			localX -= entity.x;
			localY -= entity.y;
		}
		if (localX < 0 || localY < 0 || localX > width || localY > height)
			return null;
		return new float[] { localX, localY };
	}
}
