/*
 * Stand-in for the game engine's object pool (the real engine is not served here). Subclasses make
 * the items in b(), and hear of each take in a(Object) and each return in b(Object).
 */
package org.andengine.f.a.f;

import java.util.ArrayList;

public abstract class a {
	private final ArrayList<Object> available = new ArrayList<Object>();

	protected abstract Object b();

	protected void a(Object item) {
	}

	protected void b(Object item) {
	}

	public synchronized Object obtainPoolItem() {
		Object item = available.isEmpty() ? b() : available.remove(available.size() - 1);
		a(item);
		return item;
	}

	public synchronized void recyclePoolItem(Object item) {
		b(item);
		available.add(item);
	}

	public synchronized void batchAllocatePoolItems(int count) {
		for (int i = 0; i < count; i++)
			available.add(b());
	}
}
