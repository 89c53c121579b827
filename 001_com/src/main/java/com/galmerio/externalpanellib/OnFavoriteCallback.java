/*
 * Abstract callback with a single no-argument onClick for subclasses to implement.
 */
package com.galmerio.externalpanellib;

public abstract class OnFavoriteCallback {
	abstract public void onClick();
}
