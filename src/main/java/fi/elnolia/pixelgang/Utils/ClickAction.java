/*
 * Generic callback that receives a value of type T when clicked.
 */
package fi.elnolia.pixelgang.Utils;

public abstract class ClickAction<T> {
	public abstract void clicked(T args);
}
