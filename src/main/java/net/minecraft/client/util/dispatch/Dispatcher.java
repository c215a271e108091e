/*
 * Maps keys to the objects that handle them, such as blocks to their colorizers or models. A key
 * with no registered handler gets the subclass's default.
 */
package net.minecraft.client.util.dispatch;

import java.util.HashMap;
import java.util.Map;

public abstract class Dispatcher<K, V> {
	protected final Map<K, V> dispatches = new HashMap<>();

	public void addDispatch(K key, V value) {
		this.dispatches.put(key, value);
	}

	public V getDispatch(K key) {
		V value = this.dispatches.get(key);
		return value != null ? value : this.getDefault();
	}

	protected abstract V getDefault();
}
