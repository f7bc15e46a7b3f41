/*
 * Full-screen sources; both implementations here show only when self is true.
 */
package com.engine;

public interface FullAdObj {
	void Show(boolean self);
	boolean IsShow();
	int GetIndex();
}
